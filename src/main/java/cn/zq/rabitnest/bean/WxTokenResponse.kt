/*
 * Holds the WeChat OAuth access token reply; every property has a default, so it can be built with
 * no arguments.
 */
package cn.zq.rabitnest.bean

data class WxTokenResponse(
    // 接口调用凭证
    val access_token: String = "",
    // access_token接口调用凭证超时时间，单位（秒）
    val expires_in: Int = 0,
    // 用户刷新access_token
    val refresh_token: String = "",
    // 授权用户唯一标识
    val openid: String = "",
    // 用户授权的作用域，使用逗号分隔
    val scope: String = "",
    val unionid: String = "",
)
