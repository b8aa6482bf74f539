/*
 * Logs in through MeTab and opens settings from the intent the tab started, then checks the two
 * ways out: cancelling the account and logging out. Each path confirms through a DialogFragment
 * found by its tag. Each then checks that the activity is finishing, CacheUtil's login flag and
 * the tab's nickname. It also checks the stub server's code for a cancel call with the token
 * CacheUtil holds: 401 after cancellation, 200 after logout. A last test checks that deleteData
 * clears the token and history key but keeps the privacy consent.
 */
package cn.zq.rabitnest.me

import android.view.View
import android.widget.TextView
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.R
import cn.zq.rabitnest.screenTexts
import cn.zq.rabitnest.showScreen
import cn.zq.rabitnest.ui.activity.me.AboutActivity
import cn.zq.rabitnest.ui.activity.me.SettingActivity
import cn.zq.rabitnest.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings screen, account cancellation and logout, and the login state around them. */
class SettingTest : MeTest() {

    /**
     * Each test logs in with its own code, so each gets its own server user and token. The
     * settings row only starts the activity, which is then built from that intent.
     */
    private fun MeTab.openSettings(code: String): SettingActivity {
        logIn(code)
        b.setting.performClick()
        return Robolectric.buildActivity(SettingActivity::class.java, started()).setup().get()
    }

    @Test
    fun cancellingTheAccountEndsItAtTheServer() {
        val tab = MeTab()
        val settings = tab.openSettings("code-14")
        showScreen("14-settings", settings.window.decorView)
        assertEquals(CacheUtil.nickName, settings.findViewById<TextView>(R.id.tv_name).text)
        settings.findViewById<View>(R.id.tv_agreement).performClick()
        assertH5("用户协议", "http://h5.site.example/service.html")
        settings.findViewById<View>(R.id.tv_private).performClick()
        assertH5("隐私政策", "http://h5.site.example/privacy.html")
        settings.findViewById<View>(R.id.tv_about).performClick()
        assertEquals(AboutActivity::class.java.name, started().component!!.className)

        // tv_sign_out is the account-cancellation entry, confirmed through the "signout" dialog
        // rather than the logout one.
        settings.findViewById<View>(R.id.tv_sign_out).performClick()
        val confirm = settings.supportFragmentManager.dialog("signout")
        assertEquals("注销账号后，无法找回账号，所有资料都\n将清空，确认注销吗？", confirm.findViewById<TextView>(R.id.tv_msg).text)
        confirm.findViewById<View>(R.id.sure).performClick()
        assertTrue(settings.isFinishing)
        assertFalse(CacheUtil.isLogin)
        // utilcodex's ToastUtils (MeViewModel) shows its text in a view of its own
        waitUntil { ShadowToast.getLatestToast()?.view?.let(::screenTexts) == listOf("注销成功") }
        // serverCancel asks the stub server directly. The 401 here stands against the 200 a plain
        // logout gets, so the account must have ended at the server and not only in the local
        // cache.
        assertEquals("401", serverCancel(CacheUtil.token))
        assertEquals("点击登录", tab.b.tvNickname.text)
    }

    @Test
    fun loggingOutKeepsTheAccountAndAsksToLogInAgain() {
        val tab = MeTab()
        val settings = tab.openSettings("code-14b")
        settings.findViewById<View>(R.id.logout).performClick()
        var confirm = settings.supportFragmentManager.dialog("logout")
        assertEquals("确认要退出登录吗？", confirm.findViewById<TextView>(R.id.tv_msg).text)
        // Cancel must leave everything as it was: still logged in, and the screen still open.
        confirm.findViewById<View>(R.id.cancel).performClick()
        assertTrue(CacheUtil.isLogin)
        assertFalse(settings.isFinishing)

        settings.findViewById<View>(R.id.logout).performClick()
        confirm = settings.supportFragmentManager.dialog("logout")
        confirm.findViewById<View>(R.id.sure).performClick()
        // Runs the work the confirm posted to the main looper before the state is checked.
        idle()
        assertTrue(settings.isFinishing)
        assertFalse(CacheUtil.isLogin)
        assertEquals("点击登录", tab.b.tvNickname.text)
        // Logout keeps the account, so the server still accepts a cancel call for the cached token
        // with 200.
        assertEquals("200", serverCancel(CacheUtil.token))
        // Once logged out, the settings row must bring up the login dialog instead of opening
        // settings, so no activity is started.
        tab.b.setting.performClick()
        assertTrue(tab.loginDialog().isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun deleteDataKeepsThePrivacyConsent() {
        // Consent is stored first so the test shows deleteData spares it. After the wipe the token
        // reads back as an empty string and the history key as null.
        SharedPreferencesUtils.saveAgreePrivacy(true)
        SharedPreferencesUtils.saveToken("t")
        SharedPreferencesUtils.saveHistoryKey("k")
        SharedPreferencesUtils.deleteData()
        assertEquals("" to null, SharedPreferencesUtils.token to SharedPreferencesUtils.getHistoryKey())
        assertTrue(SharedPreferencesUtils.getAgreePrivacy())
    }
}
