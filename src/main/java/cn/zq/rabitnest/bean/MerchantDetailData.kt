/*
 * Holds one merchant's full details; phones, pictures and upgrade targets are lists here, where
 * MerchantInfo keeps them as single nullable strings.
 */
package cn.zq.rabitnest.bean

class MerchantDetailData {
    var phones: MutableList<String> = mutableListOf()
    var name: String = ""
    /**
     * These non-empty defaults mean an unfilled instance still carries a distance, a hot count and
     * fixed coordinates.
     */
    var distance: String = "2.2km"
    var hotNum: Int = 50
    var longitude: Double = 103.5986134
    var latitude: Double = 30.5980107
    var id: Int? = null
    var address: String = ""
    var pictures: MutableList<String> = mutableListOf()
    var upgradeContent: String = "2.2km"
    var upgradeTargets: MutableList<String> = mutableListOf()
    var authenticationStatus: String = ""
    var authenticationExpiration: String? = null
    var industry: String = ""
    var contributor: String? = null
    var commentLink: String? = null
    var services: Services? = null


}
