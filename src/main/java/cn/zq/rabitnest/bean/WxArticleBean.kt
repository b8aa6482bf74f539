package cn.zq.rabitnest.bean

/**
 * 微信公众号
 */
data class WxArticleBean(
    val id: Int,
    val name: String,
    val courseId: Int,
    val order: Int,
    val parentChapterId: Int,
    val visible: Int
)
