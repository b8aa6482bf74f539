/*
 * Holds one page of Article items; pages defaults to 1 and the neighbouring page numbers default
 * to 0.
 */
package cn.zq.rabitnest.bean

class ArticleData {

    var nextPage:Int = 0
    var prePage:Int = 0
    var pages:Int = 1
    var list:MutableList<Article> = mutableListOf()
}
