/*
 * Opens NewsDetailActivity for stub merchant ids and checks the loaded fields, the map marker and
 * camera, the bottom sheet states, and each action's dialog or started intent. open starts the
 * stub server and waits until tv_name has text; the tests read the page only after that. Dialogs
 * are found by fragment tag after idle(0), and started activities are popped one at a time from
 * the activity's shadow. Heat counts on the page are compared with the server's through hotNum.
 */
package cn.zq.rabitnest.map

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.R
import cn.zq.rabitnest.StubServer
import cn.zq.rabitnest.repository.HomeRepository
import cn.zq.rabitnest.screenTexts
import cn.zq.rabitnest.showScreen
import cn.zq.rabitnest.ui.activity.news.NewsDetailActivity
import cn.zq.rabitnest.waitUntil
import cn.zq.rabitnest.widget.content.GaoDeBottomSheetBehavior
import cn.zq.rabitnest.widget.dialog.AuthDialog
import cn.zq.rabitnest.widget.dialog.PhoneDialog
import cn.zq.rabitnest.widget.dialog.WxLoginDialog
import com.amap.api.maps.MapView
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The merchant detail page ("merchant/get") and its actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class NewsDetailActivityTest {

    /**
     * Each call builds a new activity, so the like test can open id 3 twice and see what state
     * carries over between pages.
     */
    private fun open(id: Int): NewsDetailActivity {
        StubServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java).putExtra("id", id)
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        // A filled tv_name means the merchant's detail has been bound to the page.
        waitUntil { detail.text(R.id.tv_name).isNotEmpty() }
        return detail
    }

    private fun NewsDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun NewsDetailActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * The cast fails the test if no fragment has that tag.
     */
    private fun NewsDetailActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    /**
     * Reads hotNum straight from the server through HomeRepository, blocking the test thread, so
     * page counts can be checked against stored values.
     */
    private fun hotNum(id: Int) = runBlocking { HomeRepository().merchantDetail(mapOf("id" to id)).hotNum }
    /**
     * Runs the main-looper tasks due within ms. idle(0) runs what is due now, such as a
     * DialogFragment's pending show.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun detailShowsMerchantAndOpensItsActions() {
        val detail = open(1)
        showScreen("12-detail", detail.window.decorView)
        assertEquals("景区", detail.text(R.id.tv_type))
        assertTrue(detail.shown(R.id.iv_authv) && detail.shown(R.id.ll_qrcode) && detail.shown(R.id.tv_gl))
        assertEquals(listOf("门票预约", "去预约"), listOf(detail.text(R.id.tv_industry), detail.text(R.id.tv_ct)))
        // Only shown tip views are read, so the list fixes both which tips are visible and their
        // order.
        assertEquals(listOf("世界文化遗产", "需预约", "免费停车"), listOf(R.id.tv_tips1, R.id.tv_tips2, R.id.tv_tips3).filter { detail.shown(it) }.map { detail.text(it) })
        assertEquals("贡献者：兔窝小编", detail.text(R.id.tv_contributor))
        assertEquals("苏州市姑苏区东北街178号", detail.text(R.id.tv_address))
        assertTrue(detail.text(R.id.tv_distance).matches(Regex("距你：\\d+\\.\\dkm")))
        assertEquals("江南古典园林的代表，明代园林艺术精华。", detail.text(R.id.tv_content))
        assertEquals(hotNum(1).toString(), detail.text(R.id.tv_dz_num))
        val map = detail.findViewById<MapView>(R.id.map)
        // One ImageView child means a single marker, for this merchant.
        assertEquals(1, (0 until map.childCount).count { map.getChildAt(it) is ImageView })
        // The camera is expected on the merchant's coordinates at zoom 14.
        assertEquals(listOf(31.3264, 120.6276, 14.0), map.map.cameraPosition.let { listOf(it.target.latitude, it.target.longitude, it.zoom.toDouble()) })

        // bottom sheet: back button hidden only when fully expanded
        val sheet = GaoDeBottomSheetBehavior.from(detail.findViewById<NestedScrollView>(R.id.bottom_sheet))
        // For each pair, sets the state, gives the sheet 1 s to settle, then checks the state held
        // and whether rl_back shows. Of the three states tried, only 3 hides it.
        for ((state, backShown) in listOf(4 to true, 3 to false, 6 to true)) {
            sheet.state = state
            idle(1000)
            assertEquals(state, sheet.state)
            assertEquals(backShown, detail.shown(R.id.rl_back))
        }

        // 已认证 badge -> AuthDialog with the expiry, its button -> H5
        detail.findViewById<View>(R.id.iv_authv).performClick()
        // Lets the dialog's fragment transaction run so the "auth" tag can be found.
        idle(0)
        val auth = detail.dialog("auth") as AuthDialog
        assertEquals("· 认证有效期:2025-12-31。", auth.dialog!!.findViewById<TextView>(R.id.tv_time).text.toString())
        auth.dialog!!.findViewById<View>(R.id.btn_suth).performClick()
        assertEquals(BaseH5Activity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // A dialog built here with setMsg and setBtn checks that the two setters reach tv_msg and
        // btn_suth.
        AuthDialog().setMsg("· 商家认证审核中。").setBtn("去认证").show(detail.supportFragmentManager, "auth2")
        idle(0)
        val set = detail.dialog("auth2").dialog!!
        assertEquals(listOf("· 商家认证审核中。", "去认证"), listOf(R.id.tv_msg, R.id.btn_suth).map { set.findViewById<TextView>(it).text.toString() })

        // guide link -> H5 with commentLink
        detail.findViewById<View>(R.id.rl_gl).performClick()
        val guide = shadowOf(detail).nextStartedActivity
        assertEquals("点评攻略", guide.getStringExtra("title"))
        assertTrue(guide.getStringExtra("url")!!.endsWith("/h5/guide/1"))

        // picture strip -> ImagePreview at the tapped picture
        val strip = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // The strip's pictures load asynchronously, so the test waits for all three children.
        waitUntil { strip.childCount == 3 }
        strip.getChildAt(1).performClick()
        // Tapping the second picture opens the preview on it, shown as "2/3".
        assertTrue(screenTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("2/3"))
        ShadowDialog.getLatestDialog().dismiss()

        // location -> MapDialog: no map app installed
        detail.findViewById<View>(R.id.location).performClick()
        idle(0)
        // Robolectric has no map app installed, so this choice ends in the toast.
        detail.dialog("items").dialog!!.findViewById<View>(R.id.tv_gaode).performClick()
        assertEquals("您未安装地图APP", ShadowToast.getTextOfLatestToast())

        // one phone number: one row, a tap dials it
        detail.findViewById<View>(R.id.phone).performClick()
        idle(0)
        // The location dialog also used the "items" tag, so the cast checks that the tag now finds
        // the PhoneDialog.
        val phone = (detail.dialog("items") as PhoneDialog).dialog!!
        assertEquals(View.GONE, phone.findViewById<View>(R.id.tv_tel2).visibility)
        phone.findViewById<View>(R.id.tv_tel1).performClick()
        val dial = shadowOf(detail).nextStartedActivity
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
        // the call.
        assertEquals(Intent.ACTION_DIAL to "tel:0512-67510286", dial.action to dial.dataString)
    }

    @Test
    fun twoPhoneNumbersNoneAndAnH5Service() {
        // Merchant 2 has two numbers, so the dialog fills both rows.
        val hotel = open(2)
        hotel.findViewById<View>(R.id.phone).performClick()
        idle(0)
        val phone = hotel.dialog("items").dialog!!
        assertEquals(listOf("0512-65800001", "13800000001"), listOf(R.id.tv_tel1, R.id.tv_tel2).map { phone.findViewById<TextView>(it).text.toString() })
        phone.findViewById<View>(R.id.tv_tel2).performClick()
        assertEquals("tel:13800000001", shadowOf(hotel).nextStartedActivity.dataString)

        val lake = open(4)
        // Merchant 4 has no tips and no guide label.
        assertTrue(listOf(R.id.tv_tips1, R.id.tv_tips2, R.id.tv_tips3, R.id.tv_gl).none { lake.shown(it) })
        // This guide tap must start nothing. The H5 intent checked below has to be the first one
        // started, and the queue must be empty afterwards.
        lake.findViewById<View>(R.id.rl_gl).performClick()
        lake.findViewById<View>(R.id.phone).performClick()
        assertEquals("暂无电话号码", ShadowToast.getTextOfLatestToast())
        // An empty phone list leaves both rows hidden.
        PhoneDialog().setPhones(listOf()).show(lake.supportFragmentManager, "none")
        idle(0)
        assertTrue(listOf(R.id.tv_tel1, R.id.tv_tel2).none { lake.dialog("none").dialog!!.findViewById<View>(it).visibility == View.VISIBLE })
        lake.findViewById<View>(R.id.tv_ct).performClick()
        val h5 = shadowOf(lake).nextStartedActivity
        assertEquals("天气预报", h5.getStringExtra("title"))
        assertTrue(shadowOf(lake).nextStartedActivity == null)
    }

    @Test
    fun likeNeedsLoginThenTogglesCountServerAndStoredState() {
        // Counts "detailLike" posts. The observer is added before the page opens, so no post is
        // missed.
        var posted = 0
        LiveEventBus.get("detailLike", String::class.java).observeForever { posted++ }
        // While logged out, a like tap opens the login dialog and leaves the count unchanged.
        CacheUtil.isLogin = false
        val detail = open(3)
        val count = { detail.text(R.id.tv_dz_num).toInt() }
        val before = count()
        detail.findViewById<View>(R.id.iv_dz).performClick()
        idle(0)
        assertTrue(detail.dialog("wxlogin") is WxLoginDialog)
        assertEquals(before, count())
        // The finally block restores the logged-out state and an empty token even when an
        // assertion fails, so later tests start logged out.
        try {
            CacheUtil.isLogin = true
            CacheUtil.token = "token-of-map-test"
            detail.findViewById<View>(R.id.iv_dz).performClick()
            // The count rises on the tap itself, before the server answers. The wait below then
            // covers both the post and the server's count.
            assertEquals(before + 1, count())
            // isUserDigg("3") is the stored liked flag for merchant 3.
            assertTrue(CacheUtil.isUserDigg("3"))
            waitUntil { posted == 1 && hotNum(3) == before + 1 }

            // the stored state survives: a new page starts liked, so the next tap takes the like back
            val again = open(3)
            // The new page starts from the server's raised count and the stored flag, so its first
            // tap takes the like back.
            assertEquals((before + 1).toString(), again.text(R.id.tv_dz_num))
            again.findViewById<View>(R.id.iv_dz).performClick()
            assertEquals(before.toString(), again.text(R.id.tv_dz_num))
            assertTrue(!CacheUtil.isUserDigg("3"))
            waitUntil { posted == 2 && hotNum(3) == before }
        } finally {
            CacheUtil.isLogin = false
            CacheUtil.token = ""
        }
    }
}
