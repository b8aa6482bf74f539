package cn.zq.base

import android.app.Application
import android.content.SharedPreferences

open class BaseApp : Application() {

    companion object {
        /**
         * Set in onCreate, so SharedPreferencesUtils can be used from then on.
         */
        lateinit var sp: SharedPreferences
    }

    override fun onCreate() {
        super.onCreate()
        sp = getSharedPreferences("base_sp", MODE_PRIVATE)
    }

    /**
     * 同意隐私政策后初始化SDK，子类在此初始化各自的SDK
     */
    open fun initSDK() {}
}
