/*
 * Checks WeChat login on the me tab against the stub server and the WeChat SDK's intents. The
 * first test logs in and compares the token, nickname and avatar with values derived from the
 * login code by SHA-1. The second shows that the login dialog blocks until the agreement is ticked
 * and then until WeChat is installed, and that its two links open UserPrict with types 1 and 2.
 * The third feeds WXEntryActivity several answers and checks that only a successful SendAuth posts
 * its code on the "login" LiveEventBus channel and stores it.
 */
package cn.zq.rabitnest.me

import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Observer
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.R
import cn.zq.rabitnest.showScreen
import cn.zq.rabitnest.waitUntil
import cn.zq.rabitnest.ui.activity.me.UserPrict
import cn.zq.rabitnest.wxapi.WXEntryActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.MessageDigest

/** WeChat login on the me tab. */
class WxLoginTest : MeTest() {

    /**
     * Gives lowercase hex of the SHA-1 of the string's UTF-8 bytes: two digits per byte, 40
     * characters in all. %02x keeps leading zeros, so byte 0x0a gives "0a", and negative bytes
     * come out unsigned, so -1 gives "ff".
     */
    private fun sha1(s: String) = MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun weChatLoginShowsAndCachesTheServersUser() {
        val tab = MeTab()
        assertEquals("点击登录", tab.b.tvNickname.text)
        tab.logIn("code-13")
        waitUntil { tab.b.ivLogo.drawable is TransitionDrawable }
        showScreen("13-me-logged-in", tab.main.window.decorView)
        // The token is the SHA-1 of "token:" plus the code. The nickname ends in the first 4 hex
        // digits of the code's SHA-1 and the avatar file name in the first 6, so "code-13" always
        // maps to the same user.
        assertEquals(sha1("token:code-13"), CacheUtil.token)
        assertEquals("微信用户" + sha1("code-13").take(4), tab.b.tvNickname.text)
        assertTrue(CacheUtil.headImg!!.endsWith("/img/u" + sha1("code-13").take(6) + ".png"))
        // Once logged in, tapping the login row must not add the dialog. idle() runs pending
        // fragment transactions first, so a dialog that had been added would be found.
        tab.b.llLogin.performClick()
        assertNull(tab.me.childFragmentManager.also { idle() }.findFragmentByTag("wxlogin"))
    }

    @Test
    fun loginDialogNeedsTheAgreementAndWeChat() {
        val tab = MeTab()
        // When logged out, the settings row brings up the login dialog too, and it must start
        // nothing until login goes through.
        tab.b.setting.performClick()
        val dialog = tab.loginDialog()
        assertNull(shadowOf(app).nextStartedActivity)
        // With the agreement unticked, login only toasts and the dialog stays up.
        dialog.findViewById<View>(R.id.ll_login).performClick()
        assertEquals("请同意用户协议及隐私", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        for ((link, type) in listOf(R.id.tv_yh to 1, R.id.tv_ys to 2)) {
            dialog.findViewById<View>(link).performClick()
            val page = started()
            assertEquals(UserPrict::class.java.name to type, page.component!!.className to page.getIntExtra("type", 0))
        }
        // Ticked but with no WeChat package installed, login stops at the install toast: nothing
        // is started and the user stays logged out.
        dialog.findViewById<CheckBox>(R.id.check_box).isChecked = true
        dialog.findViewById<View>(R.id.ll_login).performClick()
        assertEquals("请先安装微信客户端！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(CacheUtil.isLogin)
    }

    @Test
    fun onlyASuccessfulAuthAnswerPostsItsCode() {
        val posted = mutableListOf<String>()
        val observer = Observer<String> { posted += it }
        LiveEventBus.get("login", String::class.java).observeForever(observer)
        // Every answer, whatever its type or result, must leave WXEntryActivity finishing.
        fun answer(resp: BaseResp) =
            assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, wxAnswer(resp)).setup().get().isFinishing)
        // A cancelled auth, a share result and a mini-program result must post nothing, even the
        // two that succeeded.
        answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; code = "refused" })
        answer(SendMessageToWX.Resp().apply { errCode = 0 })
        answer(WXLaunchMiniProgram.Resp().apply { errCode = 0; extMsg = "{}" })
        idle()
        assertEquals(emptyList<String>(), posted)
        answer(SendAuth.Resp().apply { errCode = 0; code = "granted" })
        idle()
        assertEquals(listOf("granted"), posted)
        // The granted code is also stored under the "aaaacode" key.
        assertEquals("granted", SharedPreferencesUtils.getString("aaaacode"))
        // LiveEventBus is a static singleton, so removing the observer keeps it from collecting
        // posts made in later tests.
        LiveEventBus.get("login", String::class.java).removeObserver(observer)
    }
}
