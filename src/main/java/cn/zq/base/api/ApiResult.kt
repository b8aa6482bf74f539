package cn.zq.base.api

/**
 * 接口返回 {"code":200,"msg":"success","data":...}
 */
data class ApiResult<T>(val code: Int, val msg: String?, val data: T?) {

    /**
     * Returns data for code 200 with data present; anything else throws ApiException with msg.
     */
    fun apiData(): T & Any {
        if (code == 200 && data != null) return data
        throw ApiException(code, msg)
    }
}
