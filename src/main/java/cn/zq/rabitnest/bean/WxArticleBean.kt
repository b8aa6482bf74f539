package cn.zq.rabitnest.bean

/**
 * 微信公众号（BookService.getWxArticle 的条目；app 不读它的字段）
 */
class WxArticleBean
