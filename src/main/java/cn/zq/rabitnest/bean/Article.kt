/*
 * Holds one article; every field defaults to zero or an empty string, never null.
 */
package cn.zq.rabitnest.bean

class Article {
    var id:Int = 0
    var cover:String = ""
    var title:String = ""
    var content:String = ""
    var createTime:String = ""
}
