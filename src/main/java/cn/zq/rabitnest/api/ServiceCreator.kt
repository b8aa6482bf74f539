package cn.zq.rabitnest.api

import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.App
import cn.zq.rabitnest.ext.getAppMetaData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Tolerates non-numeric values where the beans expect an Int.
 */
val GSON: Gson = GsonBuilder()
    .registerTypeAdapter(Int::class.java, IntJsonDeserializer())
    .registerTypeAdapter(Int::class.javaObjectType, IntJsonDeserializer())
    .create()

object ServiceCreator {

    /**
     * The base URL is the manifest meta-data BASE_URL; every request carries the stored token.
     */
    private val service: BookService by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", CacheUtil.token).build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(getAppMetaData(App.instance, "BASE_URL"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .build()
            .create(BookService::class.java)
    }

    fun getApiService(): BookService = service
}
