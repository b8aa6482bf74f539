package cn.zq.rabitnest.me

import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.App
import cn.zq.rabitnest.MainVMActivity
import cn.zq.rabitnest.R
import cn.zq.rabitnest.StubServer
import cn.zq.rabitnest.databinding.MineFragmentBinding
import cn.zq.rabitnest.ext.getAppMetaData
import cn.zq.rabitnest.ui.fragment.MeFragment
import cn.zq.rabitnest.waitUntil
import cn.zq.rabitnest.wxapi.WXEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import java.net.URL

val app: App get() = RuntimeEnvironment.getApplication() as App

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The activity the app started last. */
fun started(): Intent = shadowOf(app).nextStartedActivity

fun assertH5(title: String, url: String) = started().let {
    assertEquals(BaseH5Activity::class.java.name, it.component!!.className)
    assertEquals(title to url, it.getStringExtra("title") to it.getStringExtra("url"))
}

/** The dialog a DialogFragment shown under [tag] put up. */
fun FragmentManager.dialog(tag: String): Dialog = idle().let { (findFragmentByTag(tag) as DialogFragment).dialog!! }

/** The WeChat app as the SDK checks it: its package with Tencent's certificate (taken from the SDK) and API level. */
fun installWeChat() {
    val sdk = MMessageActV2::class.java.classLoader!!.getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!
    val cert = Regex("308202eb[0-9a-f]+").find(String(sdk.readBytes(), Charsets.ISO_8859_1))!!.value
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        signatures = arrayOf(Signature(cert))
        applicationInfo = ApplicationInfo().apply {
            packageName = "com.tencent.mm"
            metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x2A000000) }
        }
    })
}

/** WeChat's provider, which the SDK asks for a customer-service chat; returns the requests it got. */
fun weChatProvider(): List<String> = mutableListOf<String>().also { asked ->
    ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", object : ContentProvider() {
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? =
            null.also { asked += uri.lastPathSegment + a.orEmpty().toList() }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    })
}

/** WeChat's answer [resp] as WeChat delivers it: the SDK's message intent to the app's WXEntryActivity. */
fun wxAnswer(resp: BaseResp): Intent {
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        launchMode = 0
        bundle = Bundle().also(resp::toBundle)
    })
    return started().putExtra("wx_token_key", "com.tencent.mm.openapi.token")
}

/** The stub server's own answer code to cancelling the account of [token]. */
fun serverCancel(token: String): String {
    val call = URL(getAppMetaData(app, "BASE_URL") + "user/cancel").openConnection().apply { setRequestProperty("token", token) }
    return Regex("\"code\": (\\d+)").find(call.getInputStream().reader().readText())!!.groupValues[1]
}

/** The me tests: WeChat's SDK instrumented (its classes lack the stack map frames a JVM verifier needs). */
@RunWith(RobolectricTestRunner::class)
abstract class MeTest {
    // A me tab left open would take the next test's "login" and "logout" events too.
    @After
    fun closeMeTab() {
        MeTab.open?.destroy()
        MeTab.open = null
    }
}

/** A later launch (consent stored) on the main screen's me tab. */
class MeTab {
    val main: MainVMActivity
    val me: MeFragment
    val b: MineFragmentBinding

    companion object {
        var open: ActivityController<MainVMActivity>? = null
    }

    init {
        StubServer.start()
        SharedPreferencesUtils.saveAgreePrivacy(true)
        app.initSDK()
        open = Robolectric.buildActivity(MainVMActivity::class.java).setup()
        main = open!!.get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        nav.selectedItemId = nav.menu.getItem(2).itemId
        waitUntil { main.supportFragmentManager.findFragmentByTag("f2")?.view != null }
        me = main.supportFragmentManager.findFragmentByTag("f2") as MeFragment
        b = MineFragmentBinding.bind(me.requireView())
    }

    fun loginDialog() = me.childFragmentManager.dialog("wxlogin")

    /** 点击登录 -> 微信一键登录 with the agreement ticked -> WeChat asked for auth -> its answer with [code]. */
    fun logIn(code: String) {
        installWeChat()
        b.llLogin.performClick()
        loginDialog().apply {
            findViewById<CheckBox>(R.id.check_box).isChecked = true
            findViewById<View>(R.id.ll_login).performClick()
        }
        val req = started()
        assertEquals("com.tencent.mm" to "snsapi_userinfo", req.component!!.packageName to req.getStringExtra("_wxapi_sendauth_req_scope"))
        Robolectric.buildActivity(WXEntryActivity::class.java, wxAnswer(SendAuth.Resp().also { it.errCode = 0; it.code = code })).setup()
        waitUntil { CacheUtil.isLogin && b.tvNickname.text == CacheUtil.nickName }
    }
}
