/*
 * Logs any object as Gson JSON at info level under the tag "aaaa" plus the key.
 */
package cn.zq.base.util

import android.util.Log
import com.google.gson.Gson

/*
打印日志
 */
object GsonLog {
    @JvmStatic
    fun Log(key: String = "", obj: Any) {
        Log.i("aaaa$key", Gson().toJson(obj))
    }
}
