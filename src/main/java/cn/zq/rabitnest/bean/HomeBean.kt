/*
 * Bundles message, service, module and banner lists; modules reuses the Services type, and each
 * list starts empty rather than null.
 */
package cn.zq.rabitnest.bean

class HomeBean {

    var messages:MutableList<Messages> = mutableListOf()
    var services:MutableList<Services> = mutableListOf()
    var modules:MutableList<Services> = mutableListOf()
    var banners:MutableList<Banners> = mutableListOf()
}
