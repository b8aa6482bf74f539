/*
 * Drives the home tab from a cold start against the stub server. openHome goes through
 * StartActivity and its privacy dialog to MainVMActivity and returns the home fragment's binding.
 * The tests then tap tiles, header buttons and the city label, and read back the started intents,
 * dialogs, cached values and log lines. waitTiles and row poll until the RecyclerView has bound
 * the positions a check needs. ask answers the TipsDialog that guards each jump out of the app.
 * nextFix sets the location and city that the next locating call sees. Started intents are
 * consumed one at a time, so each check reads the start that its own tap caused.
 */
package cn.zq.rabitnest.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.databinding.ActivityBaseH5Binding
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.App
import cn.zq.rabitnest.MainVMActivity
import cn.zq.rabitnest.R
import cn.zq.rabitnest.StartActivity
import cn.zq.rabitnest.StubServer
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.databinding.ActivityAddWidgetBinding
import cn.zq.rabitnest.databinding.ActivityNewsContentBinding
import cn.zq.rabitnest.databinding.HomeFragmentBinding
import cn.zq.rabitnest.showScreen
import cn.zq.rabitnest.ui.activity.home.AddWidgetActivity
import cn.zq.rabitnest.ui.activity.home.HomeMoreActivity
import cn.zq.rabitnest.ui.activity.home.NewsContentActivity
import cn.zq.rabitnest.ui.activity.home.NewsListActivity
import cn.zq.rabitnest.ui.fragment.HomeFragment
import cn.zq.rabitnest.waitUntil
import cn.zq.rabitnest.widget.PrivateDialog
import cn.zq.rabitnest.widget.TipsDialog
import com.amap.api.location.AMapLocationClient
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.net.URLEncoder
import java.time.Duration
import java.util.Locale

/** The backend's base URL: the manifest's BASE_URL. */
val BASE = Regex("http://127\\.0\\.0\\.1:\\d+/").find(java.io.File("src/main/AndroidManifest.xml").readText())!!.value

/** Starts the app as a user does (launcher, 同意 in the privacy dialog); with [loaded] it waits for the home data. */
internal fun openHome(loaded: Boolean = true): Pair<MainVMActivity, HomeFragmentBinding> {
    // The stub server is started first so that every request the app makes during startup gets an
    // answer.
    StubServer.start()
    val start = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    (ShadowDialog.getLatestDialog() as PrivateDialog).findViewById<View>(R.id.agree).performClick()
    val looper = shadowOf(Looper.getMainLooper())
    // Advances the main looper's clock by 600 ms so that the posted step starting MainVMActivity
    // runs.
    looper.idleFor(Duration.ofMillis(600))
    // The main screen is built from the exact intent StartActivity started for result, so any
    // extras it carries arrive as the app would pass them.
    val c = Robolectric.buildActivity(MainVMActivity::class.java, shadowOf(start).nextStartedActivityForResult.intent)
    // Empties StartActivity's queue of started intents so that this launch is not read again
    // later.
    shadowOf(start).clearNextStartedActivities()
    val main = c.get()
    // This is a lambda rather than a value. The HomeFragment and its view exist only once the
    // activity's lifecycle has run, so it is looked up on every call and returns null until then.
    val home = { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.view }
    if (loaded) c.setup() else {
        // Shown without idling, then one main-looper task at a time: the home view is caught before the server's answer is applied.
        c.create().start().postCreate(null).resume()
        // The staged lifecycle without visible() leaves the decor view unattached. Setting mDecor
        // and calling Activity.makeVisible by reflection attaches it without draining the main
        // looper.
        ReflectionHelpers.setField(main, "mDecor", main.window.decorView)
        ReflectionHelpers.callInstanceMethod<Unit>(main, "makeVisible")
        // Runs queued main-looper tasks one at a time, and only until the fragment's view exists.
        // Stopping there means the binding is taken before the stub server's reply is applied.
        while (home() == null) looper.runOneTask()
    }
    val b = HomeFragmentBinding.bind(home()!!)
    // Ten tiles is the full grid for the default city's home data.
    if (loaded) b.waitTiles(10)
    return main to b
}

/** Waits until the grid shows [count] tiles and returns their titles. */
internal fun HomeFragmentBinding.waitTiles(count: Int): List<String> {
    // Both conditions are needed. The adapter can report its items before the RecyclerView has
    // laid them out, and tile would then fail on a null view holder.
    waitUntil { recyclerView.adapter!!.itemCount == count && recyclerView.findViewHolderForAdapterPosition(count - 1) != null }
    return (0 until count).map { tile(it).findViewById<TextView>(R.id.nav_tv_title).text.toString() }
}

/**
 * The tile at position i must already be laid out, otherwise the !! throws, so call waitTiles
 * first.
 */
internal fun HomeFragmentBinding.tile(i: Int): View = recyclerView.findViewHolderForAdapterPosition(i)!!.itemView

internal fun RecyclerView.row(i: Int): View {
    // Polls until the row at position i is bound, which matters when the adapter is filled after
    // the screen appears.
    waitUntil { findViewHolderForAdapterPosition(i) != null }
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/**
 * Pops the next intent that from started, or returns null if there is none. Each call consumes
 * one, so a second call sees the following start.
 */
internal fun started(from: android.app.Activity): Intent? = shadowOf(from).nextStartedActivity

/** Taps [v], checks the TipsDialog it opens, answers it and returns the activity started then. */
internal fun ask(from: android.app.Activity, v: View, message: String, agree: Boolean = true): Intent? {
    v.performClick()
    // The tap must have made TipsDialog the most recently shown dialog, otherwise this cast fails.
    val d = ShadowDialog.getLatestDialog() as TipsDialog
    assertTrue(d.isShowing)
    assertEquals(message, d.findViewById<TextView>(R.id.message).text.toString())
    // agree answers yes and refuse answers no. Either way the dialog must close.
    d.findViewById<View>(if (agree) R.id.agree else R.id.refuse).performClick()
    assertFalse(d.isShowing)
    // Returns null after a refusal, or when the jump does not start an activity, as with the
    // WeChat SDK.
    return started(from)
}

internal fun assertH5(intent: Intent?, title: String, url: String) {
    // The page must be BaseH5Activity, with its title and address carried in the string extras
    // title and url.
    assertEquals(BaseH5Activity::class.java.name, intent!!.component!!.className)
    assertEquals(title, intent.getStringExtra("title"))
    assertEquals(url, intent.getStringExtra("url"))
}

/** The WeChat SDK's attempts to send a request (each fails here: WeChat is not installed). */
internal fun wxSends() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").count { it.msg.startsWith("sendReq") }

/** The next location fix as Android gives it: a last known network location, and its city from the AMap stand-in's Geocoder. */
internal fun nextFix(lat: Double, lng: Double, city: String) {
    // Robolectric's LocationManager returns this as the last known network location. It is
    // timestamped now.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
        Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    // The app's AMapLocationClient, App.mLocationManager, holds a private Geocoder field. Reading
    // that field by reflection lets the test choose the address that the next reverse lookup
    // returns.
    val geocoder = AMapLocationClient::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(App.mLocationManager) as Geocoder
    // Only locality is set, which is the city name the home tab shows after a fix.
    shadowOf(geocoder).setFromLocation(listOf(Address(Locale.CHINA).apply { locality = city }))
}

/**
 * Searches depth-first for the first TextView whose text equals text, checking the view itself and
 * then its children in order. Returns null when nothing matches.
 */
internal fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The home tab and the pages it opens, from the app's start, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class HomeTabTest {

    @Test
    fun messageOpensWebPageUnderItsTitle() {
        val (main, b) = openHome()
        // Tapping the first message line opens BaseH5Activity with that message's title and page.
        // The page shows the title in its header, loads the address in the one WebView in its
        // container, and finishes on back.
        b.tvContent.performClick()
        val intent = started(main)
        assertH5(intent, "苏州地铁6号线今日开通试运营", BASE + "h5/metro6")
        val h5 = Robolectric.buildActivity(BaseH5Activity::class.java, intent).setup().get()
        val page = ActivityBaseH5Binding.bind(h5.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("苏州地铁6号线今日开通试运营", page.tvHeadTitle.text.toString())
        // single() also fails the test unless the container holds exactly one WebView.
        val web = (0 until page.container.childCount).map { page.container.getChildAt(it) }.filterIsInstance<WebView>().single()
        assertEquals(BASE + "h5/metro6", shadowOf(web).lastLoadedUrl)
        page.ivHeadBack.performClick()
        assertTrue(h5.isFinishing)
    }

    @Test
    fun homeDataFillsGridMessagesBannerButtonsAndCache() {
        val (main, b) = openHome()
        val tiles = b.waitTiles(10)
        showScreen("4-home", main.window.decorView)
        // 12 services: ten tiles at most, the tenth is 更多
        assertEquals(listOf("社保查询", "公积金", "交通违章", "医保凭证", "苏周到", "地铁乘车码", "天气预报", "公交查询", "停车缴费", "更多"), tiles)
        assertEquals("公告  苏州地铁6号线今日开通试运营", b.tvContent.text.toString())
        assertEquals("便民   社保卡线上申领已开放", b.tvContent2.text.toString())
        assertEquals(listOf("门票预约", "健康码", "城市资讯"), listOf(b.tabTv2, b.tabTv3, b.tabTv4).map { it.text.toString() })
        assertTrue(listOf(b.headerBtn2, b.headerBtn3, b.headerBtn4).all { it.visibility == View.VISIBLE })
        // The banner's first child is its ViewPager2, and the adapter's count is the number of
        // banner pages.
        val pager = b.banner.getChildAt(0) as ViewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        // CacheUtil.homeData keeps the home data as JSON. Parsing it back shows that all 12
        // services were stored, not only the ten that are shown.
        val cached = Gson().fromJson(CacheUtil.homeData, HomeBean::class.java)
        assertEquals(12, cached.services.size)
        assertEquals("城市资讯", cached.modules[2].title)
    }

    @Test
    fun tapsDispatchByJumpMethodAfterAsking() {
        // Each tile's jump method chooses the route: an Alipay page or applet, WeChat through its
        // SDK, a local app by package or deep link, or an in-app web page. Of tiles 0 to 6, only
        // the web page (tile 6) opens without asking through TipsDialog first.
        val (main, b) = openHome()
        // 支付宝端内H5 is matched before contains("支付宝"): the page opens inside Alipay
        assertEquals("alipays://platformapi/startapp?appId=2021000000000001&url=" + URLEncoder.encode(BASE + "h5/shebao", "UTF-8"),
            ask(main, b.tile(0), "允许跳转到支付宝")!!.dataString)
        assertEquals("alipays://platformapi/startapp?appId=2021000000000002", ask(main, b.tile(1), "允许跳转到支付宝")!!.dataString)
        // Refusing sends nothing to WeChat. Agreeing on the same tile sends exactly one request,
        // counted from the SDK's log.
        assertNull(ask(main, b.tile(2), "允许跳转到微信", agree = false))
        assertEquals(0, wxSends())
        assertNull(ask(main, b.tile(2), "允许跳转到微信"))
        assertEquals(1, wxSends())
        // While the app is not installed, the tap only shows a toast. Once the package manager
        // knows a launcher activity for it, the same tap starts that component.
        assertNull(ask(main, b.tile(4), "允许打开本地应用"))
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast())
        val app = ComponentName("com.example.suzhoudao", "com.example.suzhoudao.Main")
        shadowOf(main.packageManager).addActivityIfNotPresent(app)
        shadowOf(main.packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertEquals(app, ask(main, b.tile(4), "允许打开本地应用")!!.component)
        assertEquals("rabitnest://metro?city=suzhou", ask(main, b.tile(5), "允许打开本地应用")!!.dataString)
        b.tile(6).performClick()
        assertH5(started(main), "天气预报", BASE + "h5/weather")
        // the fixed tiles: WeChat mini programs after asking, the shops in the browser
        for (v in listOf(b.llMt1, b.llMt2, b.llXc, b.llElm, b.llPdd, b.rlDd)) assertNull(ask(main, v, "允许跳转到微信"))
        // Seven WeChat requests in total: one from tile 2 earlier and one from each of the six
        // fixed tiles.
        assertEquals(7, wxSends())
        // These two tiles open a view intent on their link host straight away, with no TipsDialog.
        for ((v, host) in listOf(b.llTb to "s.click.taobao.com", b.llJd to "union-click.jd.com")) {
            v.performClick()
            val intent = started(main)!!
            assertEquals(Intent.ACTION_VIEW to host, intent.action to intent.data!!.host)
        }
    }

    @Test
    fun moreTileListsEveryClassifyAsFiveColumnGrid() {
        val (main, b) = openHome()
        // Tile 9 is 更多, and it opens HomeMoreActivity.
        b.tile(9).performClick()
        val intent = started(main)
        assertEquals(HomeMoreActivity::class.java.name, intent!!.component!!.className)
        val more = Robolectric.buildActivity(HomeMoreActivity::class.java, intent).setup().get()
        val list = more.findViewById<RecyclerView>(R.id.recycler_view)
        // Four classify rows, each holding its own RecyclerView of services.
        waitUntil { list.adapter!!.itemCount == 4 }
        showScreen("6-more", more.window.decorView)
        assertEquals(listOf("社保医疗", "交通出行", "生活缴费", "资讯"), (0..3).map { list.row(it).findViewById<TextView>(R.id.tv_title).text.toString() })
        val grid = list.row(3).findViewById<RecyclerView>(R.id.recycler_view)
        // The inner grid of a row lays out five services per line.
        assertEquals(5, (grid.layoutManager as GridLayoutManager).spanCount)
        // Inner tiles follow the same jump rules as the home grid. Row 3's second tile opens a web
        // page directly, while row 0's third tile asks before going to WeChat.
        grid.row(1).performClick()
        assertH5(started(more), "政务服务", BASE + "h5/gov")
        assertNull(ask(more, list.row(0).findViewById<RecyclerView>(R.id.recycler_view).row(2), "允许跳转到微信"))
    }

    @Test
    fun locationFixSetsCityThenPickerWithin48Hours() {
        val (_, b) = openHome()
        // Granted in advance, so tapping the city locates at once without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        nextFix(30.259, 120.148, "杭州市")
        val posted = mutableListOf<String>()
        // Collects every city the app posts on the mapLocation event.
        LiveEventBus.get("mapLocation", String::class.java).observeForever { posted += it }

        // The first tap asks for a location fix rather than opening the picker.
        b.tvCity.performClick()
        // rlLocation is shown while permission is being asked for. With permission already held,
        // it is gone right after the tap.
        assertEquals(View.GONE, b.rlLocation.visibility)
        // 杭州市 loses its trailing 市; its six services get 更多 as the seventh tile
        assertEquals("更多", b.waitTiles(7).last())
        assertEquals(listOf("杭州", "杭州", "杭州"), listOf(b.tvCity.text.toString(), CacheUtil.cityData, posted.single()))
        assertEquals("公告  西湖景区周末交通管制", b.tvContent.text.toString())
        assertEquals(1, (b.banner.getChildAt(0) as ViewPager2).adapter!!.itemCount)
        // The fix's latitude is cached as well. The delta only allows for Double rounding.
        assertEquals(30.259, CacheUtil.latitudeData, 1e-9)

        // Within 48 hours of the last fix, tapping the city opens AddressPicker instead of
        // locating.
        b.tvCity.performClick()
        val picker = ShadowDialog.getLatestDialog() as AddressPicker
        assertTrue(picker.isShowing)
        // Index 2 on the first wheel is 上海市, as the title read back shows.
        picker.firstWheelView.value = 2
        assertEquals("上海市上海市", picker.titleView.text.toString())
        showScreen("7-picker", picker.window!!.decorView)
        // The confirm button is found by its text in the picker's window, and tapping it applies
        // the chosen city.
        picker.window!!.decorView.withText("确定")!!.performClick()
        // 上海: no modules, so header buttons 2-4 hide
        b.waitTiles(5)
        assertEquals("上海", b.tvCity.text.toString())
        assertTrue(listOf(b.headerBtn2, b.headerBtn3, b.headerBtn4).all { it.visibility == View.INVISIBLE })

        // past 48 hours the location is asked for again instead of the picker
        CacheUtil.locationTime = System.currentTimeMillis() - 49 * 3600_000L
        b.tvCity.performClick()
        // The picker stays closed. The last known fix is still the 杭州 one, which gives 7 tiles
        // again.
        assertFalse(picker.isShowing)
        b.waitTiles(7)
        assertEquals("杭州", b.tvCity.text.toString())

        // a fix without a city name still loads the home data
        nextFix(31.3, 120.6, "")
        CacheUtil.locationTime = System.currentTimeMillis() - 49 * 3600_000L
        b.tvCity.performClick()
        b.waitTiles(10)
        // With an empty locality, the city label is left empty.
        assertEquals("", b.tvCity.text.toString())
    }

    @Test
    fun deniedLocationKeepsDefaultCityAndAsksAgain() {
        val (main, b) = openHome()
        val app = RuntimeEnvironment.getApplication()
        // Taps the city and waits for the activity's next permission request. It then answers that
        // request as the system would, with result for both permissions. A grant is applied to the
        // shadow app first so that later permission checks see it.
        fun answer(result: Int) {
            val old = shadowOf(main).lastRequestedPermission
            b.tvCity.performClick()
            assertEquals(View.VISIBLE, b.rlLocation.visibility)
            // Compared by identity with the request seen before the tap, so an older request is
            // never taken for the new one.
            waitUntil { shadowOf(main).lastRequestedPermission !== old }
            val request = shadowOf(main).lastRequestedPermission
            if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
            assertEquals(setOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), request.requestedPermissions.toSet())
            // the system's answer, as Activity gets it
            ReflectionHelpers.callInstanceMethod<Unit>(main, "dispatchRequestPermissionsResult", ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
                ClassParameter.from(Intent::class.java, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(2) { result })))
            // Runs everything the permission callback posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
        val before = System.currentTimeMillis()
        answer(PackageManager.PERMISSION_DENIED)
        // A refusal opens the app's details settings page. It also records that location is off,
        // stamps the time, hides the tip, and keeps the default city 苏州 with its ten tiles.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(main)!!.action)
        assertFalse(CacheUtil.isLocation)
        // locationTime is stamped on refusal too, at or after the moment this test took before.
        assertTrue(CacheUtil.locationTime >= before)
        assertEquals(View.GONE, b.rlLocation.visibility)
        assertEquals("苏州", b.tvCity.text.toString())
        b.waitTiles(10)

        // asked again (no picker without permission); a city name without 市 stays whole
        nextFix(30.25, 120.16, "杭州")
        // A granted answer locates with the fix set just above, giving 杭州's seven tiles.
        answer(PackageManager.PERMISSION_GRANTED)
        assertTrue(CacheUtil.isLocation)
        b.waitTiles(7)
        assertEquals("杭州", b.tvCity.text.toString())
    }

    @Test
    fun widgetIntroShowsCachedHomeData() {
        val (main, b) = openHome()
        // headerBtn1 opens AddWidgetActivity, whose preview must match the home data cached
        // earlier.
        b.headerBtn1.performClick()
        val intent = started(main)
        assertEquals(AddWidgetActivity::class.java.name, intent!!.component!!.className)
        val page = Robolectric.buildActivity(AddWidgetActivity::class.java, intent).setup().get()
        val w = ActivityAddWidgetBinding.bind(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        showScreen("8-add-widget", page.window.decorView)
        // The preview's fields are not in header order: tv3 holds the first module title and tv2
        // the second.
        assertEquals(listOf("门票预约", "健康码", "城市资讯", "苏州地铁6号线今日开通试运营", "社保卡线上申领已开放"),
            listOf(w.tv3, w.tv2, w.tv4, w.tvRabitMessage, w.tvRabitMessage2).map { it.text.toString() })
        // The add button opens the widget guide as an in-app web page.
        w.btnAdd.performClick()
        assertH5(started(page), "桌面组件介绍", "https://docs.qq.com/doc/DZXRjZkl6QlFMVlJG")
    }

    @Test
    fun newsListOpensArticleAndAsksForItById() {
        // The binding is taken before the home data is applied, so the header still shows its text
        // from before the data.
        val (main, b) = openHome(loaded = false)
        // 地方政务 until a third module takes the button's place
        assertEquals("地方政务", b.tabTv4.text.toString())
        // headerBtn4 already opens NewsListActivity at this point.
        b.headerBtn4.performClick()
        val intent = started(main)
        assertEquals(NewsListActivity::class.java.name, intent!!.component!!.className)
        val news = Robolectric.buildActivity(NewsListActivity::class.java, intent).setup().get()
        val list = news.findViewById<RecyclerView>(R.id.recycler_view)
        // The list is complete once the stub server's seven articles are bound.
        waitUntil { list.adapter!!.itemCount == 7 }
        showScreen("9-news", news.window.decorView)
        list.row(2).performClick()
        val open = started(news)!!
        // Row 2 is the article with id 3, passed in the int extra id.
        assertEquals(3, open.getIntExtra("id", 0))
        val page = Robolectric.buildActivity(NewsContentActivity::class.java, open).setup().get()
        val c = ActivityNewsContentBinding.bind(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals(listOf("新生儿医保参保指南", "出生后90天内参保，可享受出生之日起的医保待遇。", "2024-06-12 15:00:00"),
            listOf(c.tvTitle, c.content, c.time).map { it.text.toString() })
        // The detail request is logged under this tag. Its body must carry "id":3 followed by a
        // comma, so an id such as 30 or 31 would not match.
        waitUntil { ShadowLog.getLogsForTag("aaaaaDetail").isNotEmpty() }
        assertTrue(ShadowLog.getLogsForTag("aaaaaDetail").single().msg.contains("\"id\":3,"))
    }
}
