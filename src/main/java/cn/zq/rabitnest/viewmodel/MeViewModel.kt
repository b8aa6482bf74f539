/*
 * Runs the repository's WeChat login and account cancellation inside BaseViewModel launch blocks.
 * On login, the returned user is written to preferences and CacheUtil, then published through user
 * LiveData.
 */
package cn.zq.rabitnest.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.zq.base.ext.toJson
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.base.viewmodel.BaseViewModel
import cn.zq.rabitnest.bean.UserData
import cn.zq.rabitnest.repository.HomeRepository
import com.blankj.utilcode.util.ToastUtils

class MeViewModel(application: Application) : BaseViewModel(application) {
    var user = MutableLiveData<UserData>()
    private val homeRepository by lazy { HomeRepository() }
    fun wxLogin(map: MutableMap<String, Any>) {
        launch({
            val wxLogin = homeRepository.wxLogin(map)
            // Both the login result and the request map are stored as JSON strings under fixed
            // keys.
            SharedPreferencesUtils.saveString("aaaa", wxLogin.toJson())
            SharedPreferencesUtils.saveString("aaaa2", map.toJson())
            CacheUtil.nickName = wxLogin.nickName
            CacheUtil.headImg = wxLogin.headUrl
            CacheUtil.token = wxLogin.token
            CacheUtil.isLogin = true
            // postValue can be called from any thread, unlike setValue.
            user.postValue(wxLogin)
        }, {
            Log.i("aaaaerror", it.message.toString())
        })
    }

    fun cancel() {
        launch({
            val cancel = homeRepository.cancel()
            Log.i("aaaaauser", cancel.toJson())
            // The login flag is cleared only when the repository returns a non-null result.
            if (cancel != null){
                CacheUtil.isLogin = false
            }
        }, {
            // A successful cancellation can also arrive through the error path
            if (it.message == "success"){
                // Only a message exactly equal to "success" counts; any other failure leaves the
                // login state unchanged and shows nothing.
                ToastUtils.showShort("注销成功")
                CacheUtil.isLogin = false
            } }, isShowDialog = false)
    }

}
