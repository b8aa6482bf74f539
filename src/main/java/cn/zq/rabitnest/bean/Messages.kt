/*
 * Holds one message's type, title, link and jump settings, all defaulting to empty strings.
 */
package cn.zq.rabitnest.bean

class Messages {
    var type:String = ""
    var title:String = ""
    var link:String = ""
    var jumpMethod:String = ""
    var jumpParam:String = ""

}
