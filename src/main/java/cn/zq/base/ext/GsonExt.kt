/*
 * Serializes any value, null included, to JSON with one shared Gson.
 */
package cn.zq.base.ext

import com.google.gson.Gson

private val gson = Gson()

fun Any?.toJson(): String = gson.toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()
