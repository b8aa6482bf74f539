package cn.zq.base.api

/**
 * 接口返回的错误，message为接口的msg
 */
class ApiException(val code: Int, msg: String?) : Exception(msg)
