/*
 * Drives FeedBackActivity's form checks, its delayed close and its two contact buttons. It then
 * checks that TestActivity prints values stored by a login. Both pages are built directly with
 * Robolectric, and started() is inherited from MeTest.
 */
package cn.zq.rabitnest.me

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.R
import cn.zq.rabitnest.showScreen
import cn.zq.rabitnest.ui.activity.me.FeedBackActivity
import cn.zq.rabitnest.ui.activity.me.TestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** FeedBackActivity and TestActivity (nothing in the app opens either; both are declared activities). */
class FeedBackTest : MeTest() {

    @Test
    fun feedbackAsksForTextAndContactThenReportsAndCloses() {
        val page = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val submit = page.findViewById<View>(R.id.tv_right)
        // Submit checks the text before the contact, so an empty form asks for the text first.
        submit.performClick()
        assertEquals("请输入要反馈的意见", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.edit_text).setText("地图定位不准")
        // The counter counts the characters of the input: the six characters entered give
        // 已输入6/200字.
        assertEquals("已输入6/200字", page.findViewById<TextView>(R.id.tv_num).text)
        submit.performClick()
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.edit_contact).setText("555010")
        showScreen("16-feedback", page.window.decorView)
        submit.performClick()
        // Idling 999 ms and then 1 ms shows that the success toast and the close come exactly 1000
        // ms after submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertFalse(page.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)

        // The contact buttons still start activities after the page has begun finishing.
        page.findViewById<View>(R.id.tv_join).performClick()
        started().let { assertEquals(Intent.ACTION_VIEW to "mqqwpa://im/chat?chat_type=wpa&uin=123456789", it.action to it.dataString) }
        page.findViewById<View>(R.id.tv_call).performClick()
        started().let { assertEquals(Intent.ACTION_DIAL to "tel:555010", it.action to it.dataString) }
    }

    @Test
    fun testActivityShowsTheValuesStoredByTheLogin() {
        // Logs in with a code, then stores an update JSON and a connection string for the page to
        // read.
        MeTab().logIn("code-16")
        SharedPreferencesUtils.saveUpdateAppJson("{\"v\":4}")
        SharedPreferencesUtils.saveConnection("wifi")
        val page = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        showScreen("16-test", page.window.decorView)
        val shown = listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5).map { page.findViewById<TextView>(it).text.toString() }
        assertTrue(shown[0], shown[0].contains(CacheUtil.token) && shown[0].contains(CacheUtil.nickName))
        // tv2 to tv5 show the update JSON, the connection, the login code wrapped as JSON, and the
        // code alone.
        assertEquals(listOf("{\"v\":4}", "wifi", "{\"code\":\"code-16\"}", "code-16"), shown.drop(1))
    }
}
