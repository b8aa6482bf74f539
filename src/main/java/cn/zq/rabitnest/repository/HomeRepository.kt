/*
 * Wraps the remote API calls as suspend functions. Each call switches to Dispatchers.IO, gets the
 * service from ServiceCreator, and returns the payload unwrapped by apiData() rather than the raw
 * response, except articleDetail. Request maps are serialized with GSON into a JSON body before
 * sending, except in login, which hands the map to the service unchanged. The class holds no
 * state, so calls can be made in any order.
 */
package cn.zq.rabitnest.repository

import cn.zq.base.api.ApiResult
import cn.zq.rabitnest.api.GSON
import cn.zq.rabitnest.api.ServiceCreator
import cn.zq.rabitnest.bean.ArticleData
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.bean.MerchantData
import cn.zq.rabitnest.bean.MerchantDetailData
import cn.zq.rabitnest.bean.ServicesMore
import cn.zq.rabitnest.bean.User
import cn.zq.rabitnest.bean.UserData
import cn.zq.rabitnest.bean.WxArticleBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

class HomeRepository {

    /**
     * Unlike the other calls, the map goes straight to the service and is not turned into a JSON
     * body first.
     */
    suspend fun login(map: Map<String, Any>): User = withContext(Dispatchers.IO) {
        val response = ServiceCreator.getApiService().login(map)
        response.apiData()
    }

    suspend fun home(map: Map<String, Any>): HomeBean = withContext(Dispatchers.IO) {
        val response = ServiceCreator.getApiService().home(mapToBody(map))
        response.apiData()
    }

    suspend fun services(map: Map<String, Any>): List<ServicesMore> = withContext(Dispatchers.IO) {
        val response = ServiceCreator.getApiService().services(mapToBody(map))
        response.apiData()
    }

    suspend fun article(map: Map<String, Any>): ArticleData = withContext(Dispatchers.IO) {
        val response = ServiceCreator.getApiService().article(mapToBody(map))
        response.apiData()
    }

    /**
     * Returns the whole ApiResult without calling apiData(), so the caller has to inspect the
     * result itself.
     */
    suspend fun articleDetail(map: Map<String, Any>): ApiResult<ArticleData> = withContext(Dispatchers.IO) {
        ServiceCreator.getApiService().articleDetail(mapToBody(map))
    }

    suspend fun merchant(map: Map<String, Any>): MerchantData = withContext(Dispatchers.IO) {
        val response = ServiceCreator.getApiService().merchant(mapToBody(map))
        response.apiData()
    }

    suspend fun merchantDetail(map: Map<String, Any>): MerchantDetailData = withContext(Dispatchers.IO) {
        val response = ServiceCreator.getApiService().merchantDetail(mapToBody(map))
        response.apiData()
    }

    suspend fun merchantLike(map: Map<String, Any>): String = withContext(Dispatchers.IO) {
        ServiceCreator.getApiService().merchantLike(mapToBody(map)).apiData()
    }

    /**
     * Takes no arguments, so no request body is built here, and the same holds for wxArticle
     * below.
     */
    suspend fun cancel(): String = withContext(Dispatchers.IO) {
        ServiceCreator.getApiService().cancel().apiData()
    }

    suspend fun wxLogin(map: Map<String, Any>): UserData = withContext(Dispatchers.IO) {
        ServiceCreator.getApiService().wxLogin(mapToBody(map)).apiData()
    }
    suspend fun wxArticle(): List<WxArticleBean> = withContext(Dispatchers.IO) {
        ServiceCreator.getApiService().getWxArticle().apiData()
    }

    /**
     * Serializes the whole map as one JSON object with a UTF-8 JSON media type. For example,
     * mapOf("page" to 1) becomes {"page":1}.
     */
    private fun mapToBody(map: Map<String, Any>): RequestBody =
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GSON.toJson(map))

    fun beanToBody(bean: Any): RequestBody =
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GSON.toJson(bean))

    /**
     * Unlike beanToBody, the string is not serialized again but sent as is under the JSON media
     * type, so it should already hold JSON text.
     */
    fun arrayToBody(bean: String): RequestBody =
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bean)
}
