/*
 * Holds headUrl, nickName and token strings, each defaulting to an empty string.
 */
package cn.zq.rabitnest.bean

class UserData {

    var headUrl: String = ""
    var nickName: String = ""
    var token: String = ""
}
