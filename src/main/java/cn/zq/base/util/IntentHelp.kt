package cn.zq.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.os.Bundle
import java.io.Serializable
import java.net.URLEncoder
import kotlin.Pair

object IntentHelp {
    inline fun <reified T> activityIntent(context: Context, bundle: Bundle? = null) {
        val intent = Intent(context, T::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    /**
     * 如果需要跳转传递的参数为对象类型可以传递此方法
     * 但是注意对象需要是Serializable类型
     */
    inline fun <reified T> activityIntentSerializable(
        context: Context,
        serializable: Serializable? = null
    ) {
        val intent = Intent(context, T::class.java)
        // The object always goes under the key "obj", so getSerializable(intent, "obj") reads it
        // back.
        intent.putExtra("obj", serializable)
        context.startActivity(intent)
    }

    inline fun <reified T> activityIntent(context: Context, vararg pairs: Pair<String, String>?) {
        val intent = Intent(context, T::class.java)
        pairs.forEach {
            // A null pair passes null as both key and value.
            intent.putExtra(it?.first, it?.second)
        }
        context.startActivity(intent)
    }

    inline fun <reified T> activityIntentInt(context: Context, vararg pairs: Pair<String, Int>?) {
        val intent = Intent(context, T::class.java)
        pairs.forEach {
            intent.putExtra(it?.first, it?.second)
        }
        context.startActivity(intent)
    }

    inline fun <reified T> activityIntentResult(context: Activity, vararg pairs: Pair<String, String>?) {
        val intent = Intent(context, T::class.java)
        pairs.forEach {
            intent.putExtra(it?.first, it?.second)
        }
        // The request code is fixed at 1, so each result from this helper reaches onActivityResult
        // with requestCode 1.
        context.startActivityForResult(intent, 1)
    }

    fun getString(intent: Intent, key: String): String {
        return intent.getStringExtra(key)!!
    }

    fun getInt(intent: Intent, key: String): Int {
        return intent.getIntExtra(key, 0)
    }

    fun getSerializable(intent: Intent, key: String): Serializable {
        return intent.getSerializableExtra(key)!!
    }


    /**
     * 支付宝小程序打开
     */
    fun openAlipayApplet(context: Context, appId: String) {
        val uri = Uri.parse("alipays://platformapi/startapp?appId=$appId")
        context.startActivity(Intent("android.intent.action.VIEW", uri))
    }

    /**
     * 支付宝小程序打开
     */
    fun openAlipayUrl(context: Context, appId: String, url: String = "") {
        Log.i("aaaaaa", url)
        // Encodes the target URL so its own ?, = and & do not split the outer query, e.g. "a?b=1"
        // becomes "a%3Fb%3D1"; spaces become +.
        var arg = URLEncoder.encode(url, "UTF-8")
        val uri = Uri.parse("alipays://platformapi/startapp?appId=$appId&url=${arg}")
        Log.i("aaaaaa", arg)
        Log.i("aaaaaa", uri.toString())
        context.startActivity(Intent("android.intent.action.VIEW", uri))
    }
}
