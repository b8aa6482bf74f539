/*
 * Holds one page of MerchantInfo items; unlike ArticleData, its page numbers default to null
 * rather than 0.
 */
package cn.zq.rabitnest.bean

class MerchantData {
    var pages: Int? = null
    var prePage: Int? = null
    var nextPage: Int? = null
    var list: MutableList<MerchantInfo> = mutableListOf()
}
