/*
 * Drives the me tab's entries under Robolectric and checks where each tap leads. Help and feedback
 * must open the H5 activity with a title and URL, while share and the short-video link send
 * ACTION_VIEW intents. Customer service goes through a TipsDialog to WeChat's content provider.
 * The about and share pages are only started by the tab, so each test taps the tab and then builds
 * the activity from the intent that started() hands back. Other apps are faked by installing their
 * packages into the shadow package manager before the tap that needs them.
 */
package cn.zq.rabitnest.me

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import cn.zq.rabitnest.R
import cn.zq.rabitnest.showScreen
import cn.zq.rabitnest.ui.activity.me.AboutActivity
import cn.zq.rabitnest.ui.activity.me.ShareActivity
import cn.zq.rabitnest.widget.TipsDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The me tab's help, links, customer service, about and share pages. */
class MeLinksTest : MeTest() {

    /**
     * Returns the same view so taps can be chained. performClick runs the listener at once, so any
     * intent it starts is already queued for the next assertion.
     */
    private fun View.tap(): View = also { performClick() }

    /**
     * Action and data URI are compared as one pair, so a failure shows both. started() takes the
     * intent off Robolectric's queue, so each tap's intent is checked once and the next call sees
     * the following one.
     */
    private fun assertView(url: String) = started().let { assertEquals(Intent.ACTION_VIEW to url, it.action to it.dataString) }

    @Test
    fun helpLinksAndCustomerService() {
        val tab = MeTab()
        showScreen("15-me", tab.main.window.decorView)
        tab.b.mineHelp.tap()
        assertH5("帮助中心", "https://docs.qq.com/doc/DZXJLR0NWdkpsUkZP")
        tab.b.mineTc.tap()
        assertH5("吐槽我们", "https://docs.qq.com/doc/DZXRuRVRnbmZDV3NM")
        tab.b.mineShare.tap()
        assertView("http://download.example/download.html")
        tab.b.mineAppDouyin.tap()
        assertView("https://v.douyin.com/ir1bou96/")

        // WeChat must be installed with its certificate, and its provider registered, before the
        // tap. Otherwise the SDK never reaches the customer-service query. asked collects each
        // query as the URI's last segment followed by the selection arguments.
        installWeChat()
        val asked = weChatProvider()
        tab.b.mineAppKf.tap()
        // The first round refuses, which must close the dialog without any query. The size check
        // after the second round relies on that.
        var tips = ShadowDialog.getLatestDialog() as TipsDialog
        assertEquals("去微信联系客服哦", tips.findViewById<TextView>(R.id.message).text)
        tips.findViewById<View>(R.id.refuse).tap()
        assertFalse(tips.isShowing)
        tab.b.mineAppKf.tap()
        tips = ShadowDialog.getLatestDialog() as TipsDialog
        tips.findViewById<View>(R.id.agree).tap()
        assertFalse(tips.isShowing)
        // Exactly one request means refuse sent none and agree sent one. The prefix covers the app
        // id, corp id and kf URL, and whatever the SDK appends after them is left unchecked.
        assertEquals(1, asked.size)
        assertTrue(asked[0], asked[0].startsWith("openCustomerServiceChat[YOUR_WX_APP_ID, YOUR_CORP_ID, https://work.weixin.qq.com/kfid/YOUR_KF_ID"))
    }

    @Test
    fun aboutPage() {
        MeTab().b.mineAppAbout.tap()
        // Building the activity from the started intent runs it with exactly the extras the tab
        // put in.
        val about = Robolectric.buildActivity(AboutActivity::class.java, started()).setup().get()
        showScreen("15-about", about.window.decorView)
        assertEquals("version: 1.0.4", about.findViewById<TextView>(R.id.tv_version).text)
        about.findViewById<View>(R.id.tv_agreement).tap()
        assertH5("用户协议", "http://h5.app.example/service.html")
        about.findViewById<View>(R.id.tv_private).tap()
        assertH5("隐私政策", "http://h5.app.example/privacy.html")
        about.findViewById<View>(R.id.tv_icp).tap()
        assertH5("备案信息", "https://beian.miit.gov.cn/#/Integrated/index")
        about.findViewById<View>(R.id.tv_update_app).tap()
        // The update check answers after a delay. At 999 ms its toast must not be up yet, and one
        // more millisecond must bring it, which pins the delay at 1000 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertNotEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sharePage() {
        MeTab().b.btnShare.tap()
        val share = Robolectric.buildActivity(ShareActivity::class.java, started()).setup().get()
        showScreen("15-share", share.window.decorView)
        installWeChat()
        // Each WeChat row must send the SDK's message intent to WeChat with its own scene and the
        // same download page. The extras are read back by the SDK's bundle keys.
        for ((row, scene) in listOf(R.id.ll_wx to SendMessageToWX.Req.WXSceneSession, R.id.ll_pyq to SendMessageToWX.Req.WXSceneTimeline)) {
            share.findViewById<View>(row).tap()
            val req = started()
            assertEquals("com.tencent.mm", req.component!!.packageName)
            assertEquals(scene, req.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
            assertEquals("http://h5.app.example/download.html", req.getStringExtra("_wxwebpageobject_webpageUrl"))
        }
        // With QQ not installed, the first tap must only toast. After the package is installed,
        // the same tap sends ACTION_SEND text addressed to QQ's package.
        share.findViewById<View>(R.id.ll_qq).tap()
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        share.findViewById<View>(R.id.ll_qq).tap()
        val qq = started()
        assertEquals(listOf(Intent.ACTION_SEND, "com.tencent.mobileqq", "http://h5.site.example/download.html"),
            listOf(qq.action, qq.`package`, qq.getStringExtra(Intent.EXTRA_TEXT)))
        // The copy row must put the same link QQ gets on the clipboard, which is on the h5.site
        // host rather than the h5.app host the WeChat rows use.
        share.findViewById<View>(R.id.ll_fzlj).tap()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("http://h5.site.example/download.html", clip.getItemAt(0).text)
    }
}
