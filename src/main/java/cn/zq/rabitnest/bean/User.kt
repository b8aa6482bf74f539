/*
 * Immutable user record; every field is nullable and has no default, so each must be passed to the
 * constructor.
 */
package cn.zq.rabitnest.bean

data class User(
    val admin: Boolean?,
    val email: String?,
    val icon: String?,
    val id: Int?,
    val nickname: String?,
    val publicName: String?,
    val username: String?
)
