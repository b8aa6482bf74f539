/*
 * Receives results from the WeChat open SDK. onCreate and onNewIntent hand each intent to
 * handleIntent, which calls onReq or onResp on this activity. A successful auth result posts its
 * code on the "login" LiveEventBus channel and saves it to shared preferences. Every other
 * successful type, and every failure, just closes the activity. The API handle is registered in
 * onCreate and unregistered in onDestroy.
 */
package cn.zq.rabitnest.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.bean.WxUserInfoResponse

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent and onDestroy rely on that having run.
     */
    private lateinit var wxAPI: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        wxAPI.registerApp("YOUR_WX_APP_ID")
        // The SDK parses the intent and calls back onReq or onResp on this handler.
        wxAPI.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to the existing instance is dispatched the same way as the launching
        // one.
        wxAPI.handleIntent(intent, this)
        Log.i("aaa", "WXEntryActivity onNewIntent")
    }

    override fun onReq(req: BaseReq) {
        Log.i("aaa", "WXEntryActivity onReq:${req}")
    }

    override fun onResp(baseResp: BaseResp) {
        // 0 means success; any other code, such as a cancelled login, only closes the activity.
        if (baseResp.errCode == 0) {
            if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                finish()
            } else if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                val resp = baseResp as WXLaunchMiniProgram.Resp
                Log.i("aaafan12 CODE===", "" + resp.extMsg)
                finish()
            } else {
                val resp = baseResp as SendAuth.Resp
                val code = resp.code
                // finish only schedules closing, so the save and log below still run.
                getAccessToken(code)
                SharedPreferencesUtils.saveString("aaaacode", code)
                Log.i("aaafan12 CODE===", "" + code)
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        wxAPI.unregisterApp()
    }

    /**
     * Makes no token request: it forwards the raw code to "login" subscribers, then closes.
     */
    private fun getAccessToken(code: String) {
        LiveEventBus.get("login", String::class.java).post(code)
        finish()
    }

    /**
     * Requests the profile using the token and openid; OkHttp calls back on a background thread,
     * and a failure only closes the activity.
     */
    private fun getUserInfo(access: String, openid: String) {
        val url = "https://api.weixin.qq.com/sns/userinfo?access_token=$access&openid=$openid"
        val client = OkHttpClient()
        val get = Request.Builder().url(url).get().build()
        client.newCall(get).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish()
            }

            override fun onResponse(call: Call, response: Response) {
                val s = response.body()?.string()
                Log.i("aaa", "onResponse: " + s)
                val fromJson = GsonUtils.fromJson(s, WxUserInfoResponse::class.java)
                if (s != null) {
                    // Stores the raw JSON only when a body was returned.
                    SharedPreferencesUtils.saveConnection(s)//保存信息
                }
                LiveEventBus.get("wx", WxUserInfoResponse::class.java).post(fromJson)
                finish()
            }
        })
    }
}
