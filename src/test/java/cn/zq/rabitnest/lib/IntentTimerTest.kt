/*
 * Checks small helpers on a bare Robolectric Activity. IntentHelp's builders put extras under
 * fixed keys and start the target class. The Alipay helpers build alipays URIs. TimeCount counts
 * down on a TextView and blocks clicks meanwhile. EmtTool's functions format an integer as
 * hundredths, check mobile numbers and open map apps. Started intents are read back through the
 * shadow activity, one per read.
 */
package cn.zq.rabitnest.lib

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.util.IntentHelp
import cn.zq.base.util.TimeCount
import cn.zq.rabitnest.ext.isMobileNum
import cn.zq.rabitnest.ext.startMap
import cn.zq.rabitnest.ext.stringDecimal
import cn.zq.rabitnest.ui.activity.news.NewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** IntentHelp, TimeCount and EmtTool's helpers. */
@RunWith(RobolectricTestRunner::class)
class IntentTimerTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A getter, so each read pops the next started intent. Two reads therefore see two different
     * starts.
     */
    private val started get() = shadowOf(activity).nextStartedActivity

    @Test
    fun intentHelpSetsExtrasAndRequestCode() {
        IntentHelp.activityIntentResult<BaseH5Activity>(activity, "title" to "关于", "url" to "http://a/b")
        val forResult = shadowOf(activity).nextStartedActivityForResult
        // activityIntentResult starts for result with request code 1.
        assertEquals(1, forResult.requestCode)
        assertEquals(BaseH5Activity::class.java.name, forResult.intent.component!!.className)
        assertEquals("关于", IntentHelp.getString(forResult.intent, "title"))
        assertEquals("http://a/b", IntentHelp.getString(forResult.intent, "url"))

        IntentHelp.activityIntentInt<NewsDetailActivity>(activity, "id" to 9)
        val detail = started
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(9, IntentHelp.getInt(detail, "id"))
        // An int extra that was never put reads as 0.
        assertEquals(0, IntentHelp.getInt(detail, "other"))

        IntentHelp.activityIntentSerializable<BaseH5Activity>(activity, arrayListOf("x"))
        // The Serializable is carried under the key obj.
        assertEquals(arrayListOf("x"), IntentHelp.getSerializable(started, "obj"))
        IntentHelp.activityIntent<BaseH5Activity>(activity, Bundle().apply { putString("url", "u") })
        assertEquals("u", started.getStringExtra("url"))
    }

    @Test
    fun alipayIntentsCarryAppIdAndEncodedUrl() {
        IntentHelp.openAlipayUrl(activity, "2021001", "pages/a?b=1&c=d e")
        val uri = started.data!!
        // The url parameter is form-encoded. / ? = and & become %XX escapes and the space becomes
        // +. getQueryParameter decodes it back to the original string.
        assertEquals("alipays://platformapi/startapp?appId=2021001&url=pages%2Fa%3Fb%3D1%26c%3Dd+e", uri.toString())
        assertEquals("pages/a?b=1&c=d e", uri.getQueryParameter("url"))
        IntentHelp.openAlipayApplet(activity, "2021002")
        val applet = started
        assertEquals("android.intent.action.VIEW", applet.action)
        // An applet intent carries only appId, with no url parameter.
        assertEquals("alipays://platformapi/startapp?appId=2021002", applet.dataString)
    }

    @Test
    fun timeCountTicksUnclickableThenRestores() {
        val tv = TextView(activity).apply { setOnClickListener {} }
        TimeCount(5000, 1000, tv, "重新获取", "获取验证码").start()
        // Idling runs the first tick straight after start, which shows 5s and makes the view
        // unclickable.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("重新获取(5s)", tv.text.toString())
        assertFalse(tv.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("重新获取(4s)", tv.text.toString())
        // Idling past the remaining 4 s ends the countdown: the finish text is set and clicks work
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        assertEquals("获取验证码", tv.text.toString())
        assertTrue(tv.isClickable)
    }

    @Test
    fun stringDecimalAndMobileNumber() {
        // The value is divided by 100 and always shown with two decimals: 1234 gives 12.34, 5
        // gives 0.05 and 300 gives 3.00.
        assertEquals("12.34", stringDecimal(1234))
        assertEquals("0.05", stringDecimal(5))
        assertEquals("3.00", stringDecimal(300))
        // Accepted: eleven digits starting 138, 150 or 189. Rejected: a number starting 154, a
        // ten-digit number, and a number whose second digit is 2.
        assertEquals(
            listOf(true, true, true, false, false, false),
            listOf("13812345678", "15012345678", "18912345678", "15412345678", "1381234567", "12812345678").map { isMobileNum(it) }
        )
    }

    @Test
    fun startMapToastsWhenTheMapAppIsAbsent() {
        // With no map app installed, types 1 to 3 each show the same toast and start nothing.
        for (type in 1..3) {
            startMap(type, "苏州站", activity)
            assertEquals("您未安装地图APP", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(3, ShadowToast.shownToastCount())
        assertNull(started)
        // Once this package is installed, type 1 targets it and passes the place name as the
        // keyword query parameter.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        startMap(1, "苏州站", activity)
        val amap = started
        assertEquals("com.autonavi.minimap", amap.`package`)
        assertEquals("苏州站", amap.data!!.getQueryParameter("keyword"))
    }
}
