/*
 * Declares the app's HTTP API as suspend Retrofit calls, each decoded into a bean type. Ten
 * endpoints are POSTs and two are GETs. All POSTs except login send a RequestBody the caller
 * builds, and login sends form fields instead. Most calls return ApiResult, but logout returns a
 * bare map.
 */
package cn.zq.rabitnest.api

import cn.zq.base.api.ApiResult
import cn.zq.rabitnest.bean.ArticleData
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.bean.MerchantData
import cn.zq.rabitnest.bean.MerchantDetailData
import cn.zq.rabitnest.bean.ServicesMore
import cn.zq.rabitnest.bean.User
import cn.zq.rabitnest.bean.UserData
import cn.zq.rabitnest.bean.WxArticleBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface BookService {

    @POST("home")
    suspend fun home(@Body requestBody: RequestBody): ApiResult<HomeBean>

    @POST("merchant/get")
    suspend fun merchantDetail(@Body requestBody: RequestBody): ApiResult<MerchantDetailData>

    @POST("user/weixin/login")
    suspend fun wxLogin(@Body requestBody: RequestBody): ApiResult<UserData>

    @POST("user/login")
    @FormUrlEncoded
    suspend fun login(@FieldMap map: Map<String, Any>): ApiResult<User>

    /**
     * The body is decoded as a plain map rather than an ApiResult, so callers read any status keys
     * from it themselves.
     */
    @POST("user/logout")
    suspend fun logout(@Body requestBody: RequestBody): Map<String, Any>

    @GET("user/cancel")
    suspend fun cancel(): ApiResult<String>

    @POST("merchant/query")
    suspend fun merchant(@Body requestBody: RequestBody): ApiResult<MerchantData>

    @POST("merchant/like")
    suspend fun merchantLike(@Body requestBody: RequestBody): ApiResult<String>

    @POST("article/query")
    suspend fun article(@Body requestBody: RequestBody): ApiResult<ArticleData>

    @POST("article/get")
    suspend fun articleDetail(@Body requestBody: RequestBody): ApiResult<ArticleData>

    @POST("services/list")
    suspend fun services(@Body requestBody: RequestBody): ApiResult<List<ServicesMore>>

    /** 获取微信公众号数据 **/
    @GET("wxarticle/chapters/json")
    suspend fun getWxArticle(): ApiResult<List<WxArticleBean>?>
}
