/*
 * Holds one service entry; only jumpParam and buttonText may be null.
 */
package cn.zq.rabitnest.bean

class Services {
    var jumpParam:String? = null
    var id:Int = 0
    var link:String = ""
    var icon:String = ""
    var title:String = ""
    var buttonText:String? = null
    var jumpMethod:String = ""

}
