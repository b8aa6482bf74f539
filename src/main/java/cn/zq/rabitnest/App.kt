/*
 * Application class that publishes itself through the static instance and runs HookMacAddressUtils
 * on every start. onCreate initialises the SDKs only when privacy consent is already stored; on
 * first consent StartActivity calls initSDK.
 */
package cn.zq.rabitnest

import android.content.SharedPreferences

import cn.zq.base.BaseApp
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.ext.HookMacAddressUtils

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.tencent.mmkv.MMKV

class App : BaseApp() {

    companion object {
        lateinit var mLocationManager: AMapLocationClient
        lateinit var instance: App
        lateinit var sp: SharedPreferences
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        HookMacAddressUtils.hookMacAddress(this)
        if (SharedPreferencesUtils.getAgreePrivacy()) {
            initSDK()
        }
    }

    override fun initSDK() {
        super.initSDK()
        MMKV.initialize(this)
        //地图隐私政策
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        // 定位隐私政策
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // The map and location SDKs are marked as shown and agreed before the client is built.
        // mLocationManager stays unset, and throws on read, until initSDK runs.
        mLocationManager = AMapLocationClient(applicationContext)

    }


}
