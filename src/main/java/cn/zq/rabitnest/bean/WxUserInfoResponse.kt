/*
 * Holds the WeChat user profile reply; each property defaults to an empty string or empty list, so
 * a no-argument instance is possible.
 */
package cn.zq.rabitnest.bean

/**
 * Properties are var, so they can be reassigned after creation; sex stays a string holding 0, 1 or
 * 2.
 */
data class WxUserInfoResponse(
    // 普通用户的标识，对当前开发者帐号唯一
    var openid: String = "",
    // 用户昵称
    var nickname: String = "",
    // 用户语言
    var language: String = "",
    // 用户所在城市
    var city: String = "",
    // 用户性别，值为1时是男性，值为2时是女性，值为0时是未知
    var sex: String = "",
    // 用户所在省份
    var province: String = "",
    // 用户所在国家
    var country: String = "",
    // 用户头像，最后一个数值代表正方形头像大小（有0、46、64、96、132数值可选，0代表640*640正方形头像），用户没有头像时该项为空
    var headimgurl: String = "",
    // 用户特权信息，json数组，如微信沃卡用户为（chinaunicom）
    var privilege: List<String> = emptyList(),
    // 只有在用户将公众号绑定到微信开放平台帐号后，才会出现该字段
    var unionid: String = "",
)
