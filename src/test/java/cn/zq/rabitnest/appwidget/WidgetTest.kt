/*
 * Tests the home-screen widget from the launcher's side under Robolectric: the broadcasts the host
 * sends, the RemoteViews that the provider and UpdateWidgetService push, and the activities each
 * slot's PendingIntent starts. ShadowWidgetHost adds the provider-wide updateAppWidget, so updates
 * addressed by ComponentName reach the ids bound in the shadow. The tests bind a widget id, send
 * ENABLED and UPDATE, fill CacheUtil.homeData through openHome or by hand, and read the shown
 * texts back through getViewFor. The first test walks every slot through StartActivity and
 * MainVMActivity, and the second runs the service, its refresh and its module taps. The third
 * checks which slots hide for short data and which request code holds which target.
 */
package cn.zq.rabitnest.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetManager.ACTION_APPWIDGET_DISABLED
import android.appwidget.AppWidgetManager.ACTION_APPWIDGET_ENABLED
import android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import cn.zq.base.ext.toJson
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.MainVMActivity
import cn.zq.rabitnest.R
import cn.zq.rabitnest.RabitAppWidget
import cn.zq.rabitnest.StartActivity
import cn.zq.rabitnest.api.UpdateWidgetService
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.bean.Messages
import cn.zq.rabitnest.bean.Services
import cn.zq.rabitnest.ext.AppWidgetUtil
import cn.zq.rabitnest.home.BASE
import cn.zq.rabitnest.home.openHome
import cn.zq.rabitnest.home.wxSends
import cn.zq.rabitnest.screenTexts
import cn.zq.rabitnest.ui.activity.home.AddWidgetActivity
import cn.zq.rabitnest.ui.activity.home.WidgetClickActivity
import cn.zq.rabitnest.waitUntil
import cn.zq.rabitnest.widget.TipsDialog
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The host's update of every placed widget of a provider, which Robolectric's ShadowAppWidgetManager leaves out. */
@Implements(AppWidgetManager::class)
class ShadowWidgetHost : ShadowAppWidgetManager() {
    /**
     * Maps the ComponentName form onto the id-array form that the shadow implements;
     * getAppWidgetIds returns the ids bound with bindAppWidgetId.
     */
    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)
}

/** The home-screen widget as the launcher (host) runs it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidgetHost::class])
class WidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)
    /**
     * The provider receiver that the broadcasts and id lookups target.
     */
    private val provider = ComponentName(app, RabitAppWidget::class.java)
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Slot order is the two message lines and then three buttons; the first test expects slot i to
     * reach the main screen with item i+1.
     */
    private val messageSlots = listOf(R.id.tv_rabit_message, R.id.tv_rabit_message2)
    private val slots = messageSlots + listOf(R.id.ll_btn_electricitywidget_rabit3, R.id.ll_btn_electricitywidget_rabit2, R.id.ll_btn_electricitywidget_rabit4)

    /** The host's broadcast to the provider about widget [id]: placed (ENABLED for the first, UPDATE) or the last removed. */
    private fun host(action: String, id: Int = 1) {
        // The explicit component sends the broadcast to this provider only, and idle runs
        // onReceive and whatever it posts.
        app.sendBroadcast(Intent(action).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        looper.idle()
    }

    /**
     * Lists the texts of widget id's current RemoteViews as the shadow renders them.
     */
    private fun texts(id: Int = 1) = screenTexts(shadowOf(manager).getViewFor(id))

    /** Taps [slot] of widget [id] and returns the intent its PendingIntent started. */
    private fun tap(slot: Int, id: Int = 1): Intent {
        // Drains earlier starts so the returned intent belongs to this tap.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // performClick fires the PendingIntent attached to the slot.
        shadowOf(manager).getViewFor(id).findViewById<View>(slot).performClick()
        return shadowOf(app).nextStartedActivity
    }

    /** What the app opened: a page (title, url) or, after 同意 in the TipsDialog, its question and the started URI. */
    private fun opened(): String {
        var page: Intent? = null
        // Stops at whichever comes first, a started page or a showing TipsDialog; the assignment
        // inside the lambda keeps the page for the next line.
        waitUntil { page = shadowOf(app).nextStartedActivity; page != null || (ShadowDialog.getLatestDialog() as? TipsDialog)?.isShowing == true }
        // For a page: its simple class name, then the title and url extras.
        page?.let { return "${it.component!!.className.substringAfterLast('.')} ${it.getStringExtra("title")} ${it.getStringExtra("url")}" }
        val tips = ShadowDialog.getLatestDialog()
        // Agreeing lets the app start the outside URI, read back from the next started activity;
        // the result is null when nothing was started or the start carries no data.
        tips.findViewById<View>(R.id.agree).performClick()
        return "${tips.findViewById<TextView>(R.id.message).text} ${shadowOf(app).nextStartedActivity?.data}"
    }

    @Test
    fun placedWidgetShowsHomeDataAndEachSlotOpensItThroughStart() {
        val receiver = app.packageManager.getReceiverInfo(provider, PackageManager.GET_META_DATA)
        // The receiver's provider meta-data must point at rabit_app_widget_info.
        assertEquals(R.xml.rabit_app_widget_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Binds id 1, so the host has a placed widget to update.
        shadowOf(manager).bindAppWidgetId(1, provider)
        host(ACTION_APPWIDGET_ENABLED)
        host(ACTION_APPWIDGET_UPDATE)
        // Handling UPDATE starts UpdateWidgetService.
        assertEquals(UpdateWidgetService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(listOf<String>(), texts()) // nothing cached yet

        openHome() // the home tab caches the home data and refreshes the placed widget
        val home = listOf("苏州地铁6号线今日开通试运营", "社保卡线上申领已开放", "门票预约", "健康码", "城市资讯")
        // The five texts in layout order once the home data has arrived: two messages, then three
        // module titles.
        waitUntil { texts() == home }
        // The image arrives later than the texts, so its drawable is awaited on its own.
        waitUntil { shadowOf(manager).getViewFor(1).findViewById<ImageView>(R.id.iv_rabit_widget3).drawable != null }
        println("== 17-widget: " + texts().joinToString(" | "))

        // For each slot: the tap's intent starts StartActivity, 600 ms lets it forward to the main
        // screen with item i+1, and the main screen then opens the matching target.
        val opened = slots.mapIndexed { i, slot ->
            Robolectric.buildActivity(StartActivity::class.java, tap(slot)).setup()
            looper.idleFor(Duration.ofMillis(600))
            val main = shadowOf(app).nextStartedActivity
            assertEquals(i + 1, main.getIntExtra("item", 0))
            Robolectric.buildActivity(MainVMActivity::class.java, main).setup()
            opened()
        }
        // Slots 1 and 5 open H5 pages, slots 2 and 4 ask before an Alipay URI, and slot 3 asks
        // before WeChat but starts no activity, hence null.
        assertEquals(listOf(
            "BaseH5Activity 苏州地铁6号线今日开通试运营 ${BASE}h5/metro6",
            "允许跳转到支付宝 alipays://platformapi/startapp?appId=2021000000000001&url=http%3A%2F%2F127.0.0.1%3A8765%2Fh5%2Fshebao",
            "允许跳转到微信 null",
            "允许跳转到支付宝 alipays://platformapi/startapp?appId=2021000000000014",
            "BaseH5Activity 城市资讯 ${BASE}h5/news"), opened)

        // the logo: a plain launch, whose main screen closes the splash with result 1
        val start = Robolectric.buildActivity(StartActivity::class.java, tap(R.id.ll_btn_electricitywidget_rabit1)).setup().get()
        // The same 600 ms as for the slots, for the forward to the main screen.
        looper.idleFor(Duration.ofMillis(600))
        // Started for result, unlike the slot forwards read through nextStartedActivity above.
        val plain = shadowOf(start).nextStartedActivityForResult
        assertFalse(plain.intent.hasExtra("item"))
        val main = Robolectric.buildActivity(MainVMActivity::class.java, plain.intent).setup().get()
        main.finish()
        // Returning the main screen's result must finish the start screen.
        shadowOf(start).receiveResult(plain.intent, shadowOf(main).resultCode, null)
        assertTrue(start.isFinishing)
    }

    @Test
    fun serviceRefreshesFromCacheEvery3sAndItsTapsOpenModules() {
        // The home data is cached first, so the service has something to show.
        openHome()
        shadowOf(manager).bindAppWidgetId(1, provider)
        host(ACTION_APPWIDGET_ENABLED)
        host(ACTION_APPWIDGET_UPDATE)
        // Builds the service from the intent that the UPDATE broadcast started; create() runs only
        // onCreate.
        val service = Robolectric.buildService(UpdateWidgetService::class.java, shadowOf(app).nextStartedService!!).create()
        try {
            // the service's slots: the first message, modules[0] top right, modules[1] below it
            waitUntil { texts().takeLast(2) == listOf("门票预约", "健康码") }
            // Changes two titles in the cache only; the service must pick the first one up from
            // the cache on a later refresh.
            CacheUtil.homeData = Gson().fromJson(CacheUtil.homeData, HomeBean::class.java).apply {
                messages[0].title = "末班车延后"
                messages[1].title = "社保卡补办"
            }.toJson()
            // 6 s covers two of the 3 s refresh periods.
            waitUntil(6000) { texts()[0] == "末班车延后" }
            assertEquals("社保卡线上申领已开放", texts()[1]) // a line the service leaves alone
            service.destroy() // its timer thread would otherwise swap the views under the taps below
            // Gives the timer thread time to stop before the views are tapped.
            Thread.sleep(100)
            // One tap per service slot, in slot order: first module, add, second module.
            val (one, add, two) = listOf(R.id.ll_btn_electricitywidget_rabit2, R.id.ll_btn_electricitywidget_rabit3, R.id.ll_btn_electricitywidget_rabit4).map { tap(it) }
            // AddWidgetActivity refreshes the placed widget through AppWidgetUtil (.cc)
            assertEquals(AddWidgetActivity::class.java.name, add.component!!.className)
            // Starting AddWidgetActivity rebuilds the widget, which then shows the second changed
            // title too.
            Robolectric.buildActivity(AddWidgetActivity::class.java, add).setup()
            assertEquals("社保卡补办", texts()[1])

            // The number of WeChat launches so far, as wxSends counts them.
            val sends = wxSends()
            Robolectric.buildActivity(WidgetClickActivity::class.java, one).setup()
            // 1.9 s and then 0.2 s more: no launch before the 2 s mark, exactly one after it.
            looper.idleFor(Duration.ofMillis(1900))
            assertEquals(sends, wxSends())
            looper.idleFor(Duration.ofMillis(200))
            assertEquals(sends + 1, wxSends()) // modules[0]: 门票预约, a WeChat mini program
            Robolectric.buildActivity(WidgetClickActivity::class.java, two).setup()
            looper.idleFor(Duration.ofMillis(2000))
            // 2 s lets the second module's delayed start run; the Alipay URI is its data.
            assertEquals("alipays://platformapi/startapp?appId=2021000000000014", shadowOf(app).nextStartedActivity.dataString)

            // Removing the last widget must stop the service.
            host(ACTION_APPWIDGET_DISABLED)
            assertEquals(UpdateWidgetService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        } finally {
            // runCatching keeps a failing destroy, including a repeated one, from replacing the
            // test's own outcome.
            runCatching { service.destroy() }
        }
    }

    @Test
    fun slotsHideForFewerMessagesOrModulesAndRequestCodesStayApart() {
        // Writes homeData with the given numbers of messages and modules, titled m0, m1 and s0,
        // s1, s2 and so on.
        fun cache(messages: Int, modules: Int) {
            CacheUtil.homeData = HomeBean().apply {
                repeat(messages) { this.messages.add(Messages().apply { title = "m$it" }) }
                repeat(modules) { this.modules.add(Services().apply { title = "s$it" }) }
            }.toJson()
        }
        // Visibility of five views as a bit string, in this order: message 1, message 2, button 3,
        // the right block, button 4.
        fun shown(view: View) = (messageSlots + listOf(R.id.ll_btn_electricitywidget_rabit3, R.id.ll_btn_electricitywidget_right, R.id.ll_btn_electricitywidget_rabit4))
            .joinToString("") { if (view.findViewById<View>(it).visibility == View.VISIBLE) "1" else "0" }
        // Example: 1 message and 2 modules show message 1, button 3 and the right block (10110); 0
        // and 1 show only button 3; 2 and 0 show both messages.
        for ((counts, expected) in listOf(Pair(1, 2) to "10110", Pair(0, 1) to "00100", Pair(2, 0) to "11000")) {
            cache(counts.first, counts.second)
            // A fresh widget for each case, so the provider renders the current cache.
            val id = shadowOf(manager).createWidget(RabitAppWidget::class.java, R.layout.rabit_app_widget)
            assertEquals("provider $counts", expected, shown(shadowOf(manager).getViewFor(id)))
            // AppWidgetUtil must produce the same visibility as the provider; its views are
            // applied into a throwaway FrameLayout to read them.
            assertEquals("AppWidgetUtil $counts", expected, shown(AppWidgetUtil.updateAppWidgetViews(app, id).apply(app, FrameLayout(app))))
        }

        // the provider's six StartActivity slots and the service's four share the widget: each keeps its own target
        cache(2, 3)
        val id = shadowOf(manager).createWidget(RabitAppWidget::class.java, R.layout.rabit_app_widget)
        val service = Robolectric.buildService(UpdateWidgetService::class.java).create()
        try {
            // Waits until the service has written the second module's title s1 as the last text.
            waitUntil { texts(id).last() == "s1" }
            // Even after the service has written its views, the logo slot stays a plain
            // StartActivity launch without item.
            assertFalse(tap(R.id.ll_btn_electricitywidget_rabit1, id).hasExtra("item"))
        } finally {
            runCatching { service.destroy() }
        }
        // FLAG_NO_CREATE only looks up an existing PendingIntent, so this reads back what the
        // widget registered under that code and target.
        fun pending(code: Int, target: Class<*>) = shadowOf(
            PendingIntent.getActivity(app, code, Intent(app, target), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)).savedIntent
        // Codes 1 to 5 carry items 1 to 5, and code 6, the logo, has item 0.
        assertEquals(listOf(1, 2, 3, 4, 5, 0), (1..6).map { pending(it, StartActivity::class.java).getIntExtra("item", 0) })
        // The service's codes 2 and 4 open WidgetClickActivity with aaaa 1 and 2, and code 3 opens
        // AddWidgetActivity.
        assertEquals(listOf("1", "2"), listOf(2, 4).map { pending(it, WidgetClickActivity::class.java).getStringExtra("aaaa") })
        assertNotNull(pending(3, AddWidgetActivity::class.java))

        // a tap on a module that nothing cached holds opens nothing
        while (shadowOf(app).nextStartedActivity != null) Unit
        // With an empty cache, module 1 cannot be found.
        CacheUtil.homeData = ""
        Robolectric.buildActivity(WidgetClickActivity::class.java, Intent().putExtra("aaaa", "1")).setup()
        // 2 s covers the delayed start seen in the previous test.
        looper.idleFor(Duration.ofMillis(2000))
        // Only one module is cached, so module 2 cannot be found either; neither tap may start an
        // activity.
        cache(0, 1)
        Robolectric.buildActivity(WidgetClickActivity::class.java, Intent().putExtra("aaaa", "2")).setup()
        looper.idleFor(Duration.ofMillis(2000))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
