/*
 * Holds one merchant entry from a MerchantData page; phones, pictures and upgrade targets are
 * single nullable strings here.
 */
package cn.zq.rabitnest.bean

class MerchantInfo {
    var name: String = ""
    /**
     * id, coordinates, distance and hotNum start at fixed non-zero values, so an unfilled entry is
     * never blank in these fields.
     */
    var id: Int = 22
    var longitude: Double = 103.5986134
    var latitude: Double = 30.5980107
    var distance: String = "0.9KM"
    var hotNum: Int = 126
    var authenticationStatus: String = ""
    var authenticationExpiration: String? = null
    var industry: String? = null
    var phones: String? = null
    var address: String? = null
    var pictures: String? = null
    var coverPic: String? = null
    var upgradeContent: String? = null
    var upgradeTargets: String? = null
    var services: Services? = null

}
