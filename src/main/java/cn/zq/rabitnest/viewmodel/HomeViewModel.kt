/*
 * Loads home-screen data through HomeRepository and hands it to observers through MutableLiveData
 * fields. Each request method builds a parameter map, passes a success block and an error lambda
 * to the inherited launch, and only logs failures. On success, results are published with
 * postValue, which LiveData accepts from any thread. home also caches the response as JSON and
 * routes its modules either into modules or into the moduleNo flag before posting the whole bean.
 */
package cn.zq.rabitnest.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.zq.base.ext.toJson
import cn.zq.base.util.CacheUtil
import cn.zq.base.viewmodel.BaseViewModel
import cn.zq.rabitnest.bean.Article
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.bean.Services
import cn.zq.rabitnest.bean.ServicesMore
import cn.zq.rabitnest.repository.HomeRepository

class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access, so no repository exists until a request method runs.
     */
    private val homeRepository: HomeRepository by lazy {
        HomeRepository()
    }

    var homeBean = MutableLiveData<HomeBean>()
    var services = MutableLiveData<List<ServicesMore>>()
    var modules = MutableLiveData<List<Services>>()
    /**
     * Only home writes this, and it only ever posts true; nothing here resets it to false.
     */
    var moduleNo = MutableLiveData<Boolean>()
    var articleList = MutableLiveData<List<Article>>()

    fun home(city:String) {
        try {
            val map:MutableMap<String, Any> = mutableMapOf()
            map["city"] = city
            Log.i("aaaamap", map.toJson())
            launch(
                {
                    val bean: HomeBean = homeRepository.home(map)
                    // The JSON is cached before any LiveData is updated.
                    CacheUtil.setHomeData(bean.toJson())
                    Log.i("aaaaaMessgae", bean.messages.toJson())
                    Log.i("aaaaaModel", bean.modules.toJson())
                    //模块为空时通过 moduleNo 通知
                    if (!bean.modules.isEmpty()){
                        // On an empty list, modules is not posted and keeps whatever it held
                        // before.
                        modules.postValue(bean.modules)
                    }else{
                        moduleNo.postValue(true)
                    }
                    homeBean.postValue(bean)
                }, { error ->
                    Log.i("aaaaerror", error.message.toString())
                }
            )
        } catch (e: Exception) {

        }
    }

    fun getServices(map:Map<String, Any>){
        launch(
            {
                val list = homeRepository.services(map)
                Log.i("aaaaaservices", list.toJson())
                if (list!=null){
                    services.postValue(list)
                }
            }, { error ->
                Log.i("aaaaerror", error.message.toString())
            }
        )
    }

    fun article(map:MutableMap<String, Any>){
        // These writes go into the caller's own map and overwrite any paging keys it carried, so
        // each call requests page 1 with up to 50 items.
        map["pageNum"] = 1
        map["pageSize"] = 50
        launch(
            {
                val article = homeRepository.article(map)
                Log.i("aaaaaarticle", article.toJson())
                if (article!=null){
                    articleList.postValue(article.list)
                }
            }, { error ->
                Log.i("aaaaerror", error.message.toString())
            }
        )
    }

    fun articleDetail(id:Int){
        val map:HashMap<String, Any> = HashMap()
        map["id"] = id
        launch(
            {
                val article = homeRepository.articleDetail(map)
                Log.i("aaaaaDetail", article.toJson())
            }, { error ->
                Log.i("aaaaerror", error.message.toString())
            }
        )
    }
}
