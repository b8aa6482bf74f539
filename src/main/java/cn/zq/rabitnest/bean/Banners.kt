/*
 * Holds one banner's picture, link and jump settings, all defaulting to empty strings.
 */
package cn.zq.rabitnest.bean

class Banners {
    var picture:String = ""
    var link:String = ""
    var jumpMethod = ""
    var jumpParam = ""

}
