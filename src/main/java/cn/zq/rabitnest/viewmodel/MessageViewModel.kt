/*
 * Loads articles, merchant lists and merchant details, and sends like actions, through a lazily
 * created HomeRepository, then posts the results into LiveData fields that observers read. Each
 * method builds a request map and runs the repository call inside launch from BaseViewModel2, with
 * a success block and an error block. Merchant requests add the cached latitude and longitude.
 * Errors are only logged, except in merchant, which also posts noData.
 */
package cn.zq.rabitnest.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.zq.base.base.BaseViewModel2
import cn.zq.base.ext.toJson
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.bean.Article
import cn.zq.rabitnest.bean.MerchantDetailData
import cn.zq.rabitnest.bean.MerchantInfo
import cn.zq.rabitnest.bean.ServicesMore
import cn.zq.rabitnest.repository.HomeRepository

class MessageViewModel : BaseViewModel2() {

    var services: MutableLiveData<List<ServicesMore>> = MutableLiveData()
    private val homeRepository: HomeRepository by lazy { HomeRepository() }


    var articleList: MutableLiveData<List<Article>> = MutableLiveData()
    var merchantList: MutableLiveData<List<MerchantInfo>> = MutableLiveData()
    var noData: MutableLiveData<Boolean> = MutableLiveData()
    var detail: MutableLiveData<MerchantDetailData> = MutableLiveData()

    fun article(map: MutableMap<String, Any>) {

        // Overwrites any paging keys the caller supplied, so the request always asks for the first
        // page of 20; the caller's map is changed in place.
        map["pageNum"] = 1
        map["pageSize"] = 20

        launch(
            {
                val data = homeRepository.article(map)
                Log.i("aaaaaarticle", toJson(data))

                // A null response posts nothing, so articleList keeps its previous value.
                if (data != null) {
                    articleList.postValue(data.list)
                }
            }, { e ->
                Log.i("aaaaerror", e.message.toString())
            }
        )
    }

    fun merchant(map: MutableMap<String, Any>) {

        map["pageNum"] = 1
        // Asks for a single first page of up to 500 merchants, using the location that CacheUtil
        // holds at call time.
        map["pageSize"] = 500
        map["currentLat"] = CacheUtil.getLatitudeData()
        map["currentLng"] = CacheUtil.getLongitudeData()

        Log.i("aaaaamap",toJson(map))

        launch(
            {
                val data = homeRepository.merchant(map)
                Log.i("aaaaamerchant", toJson(data))

                // An empty list and a failed request both post true to noData, so observers get
                // the same signal for either case; merchantList is left unchanged then.
                if (data.list.isNotEmpty())
                    merchantList.postValue(data.list)
                else
                    noData.postValue(true)
            }, { e ->
                noData.postValue(true)
                Log.i("aaaaerror", e.message.toString())
            }
        )
    }

    fun merchantDetail(id: Int) {

        val map = mutableMapOf<String, Any>().apply {
            this["id"] = id

            this["currentLat"] = CacheUtil.getLatitudeData()
            this["currentLng"] = CacheUtil.getLongitudeData()
        }

        launch(
            {
                val data = homeRepository.merchantDetail(map)
                Log.i("aaaaaarticle", toJson(data))

                // A null response leaves detail unchanged.
                if (data != null) {
                    detail.postValue(data)
                }
            }, { e ->
                Log.i("aaaaerror", e.message.toString())
            }
        )
    }

    fun merchantLike(id: Int, type: Int) {

        val map = mutableMapOf<String, Any>().apply {
            this["id"] = id
            this["type"] = type
        }

        launch(
            {
                // The result is only logged; no LiveData is updated, so observers are not told the
                // outcome of the like.
                val result = homeRepository.merchantLike(map)
                Log.i("aaaaaaLike", toJson(result))
            }, { e ->
                Log.i("aaaaerror", e.message.toString())
            }
        )

    }
}
