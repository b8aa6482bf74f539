package cn.zq.rabitnest.ext

import android.content.Context

object HookMacAddressUtils {
    /**
     * Nothing to replace: from Android 6 (the app's minSdkVersion 23) apps get only the anonymous
     * 02:00:00:00:00:00 instead of the device's MAC address, so the SDKs can't read it before (or
     * after) consent.
     */
    fun hookMacAddress(context: Context) {}
}
