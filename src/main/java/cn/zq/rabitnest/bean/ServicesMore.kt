/*
 * Groups a list of Services under a classify label that may be null.
 */
package cn.zq.rabitnest.bean

class ServicesMore {
    var classify: String? = null
    var services: MutableList<Services> = mutableListOf()
}
