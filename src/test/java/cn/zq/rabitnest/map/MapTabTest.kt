/*
 * Opens the main screen on its map tab against StubServer and drives it through taps, a city
 * picker, event bus posts and a drag. After each step it checks the list rows, the markers and the
 * started activities. The helpers are shared with the other map tests: openMapTab must come first,
 * and requery wraps any action that starts a new merchant query so the assertions see its answer.
 * startedDetailId consumes the next started intent from the activity's shadow. The list header is
 * read as the list's first child, which holds while the list is not scrolled.
 */
package cn.zq.rabitnest.map

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.MainVMActivity
import cn.zq.rabitnest.R
import cn.zq.rabitnest.StubServer
import cn.zq.rabitnest.databinding.ActivityMainBinding
import cn.zq.rabitnest.repository.HomeRepository
import cn.zq.rabitnest.screenTexts
import cn.zq.rabitnest.showScreen
import cn.zq.rabitnest.ui.activity.news.NewsDetailActivity
import cn.zq.rabitnest.ui.fragment.MapFragment
import cn.zq.rabitnest.viewmodel.MessageViewModel
import cn.zq.rabitnest.waitUntil
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The map tab of the main screen, opened by its bottom navigation item, with the first query's merchants shown. */
internal fun openMapTab(): Pair<MainVMActivity, MapFragment> {
    // The stub server must be running before the activity starts, because the tab's first query
    // goes to it.
    StubServer.start()
    val main = Robolectric.buildActivity(MainVMActivity::class.java).setup().get()
    // The bottom navigation is reached by binding ActivityMainBinding to the root layout, the
    // first child of android.R.id.content.
    val nav = ActivityMainBinding.bind(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).bottomNavigationView
    // Menu item 1, the second item, is the map tab.
    nav.selectedItemId = nav.menu.getItem(1).itemId
    // A count above 1 means the header plus at least one merchant row, so the first query has been
    // answered.
    waitUntil { (main.findViewById<ListView>(R.id.list_view)?.adapter?.count ?: 0) > 1 }
    // 2 s on, the tab has put the cached location's marker and the camera there
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    // single() fails the test unless exactly one MapFragment is attached.
    return main to main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
}

/** The MapView's marker views but the location's, in the order added. */
internal fun merchantMarkers(map: ViewGroup) = (0 until map.childCount).map { map.getChildAt(it) }
    .filterIsInstance<ImageView>().filter { shadowOf(it.drawable).createdFromResId != R.drawable.location2 }

/** Runs [action] and waits for the query it starts to be answered. */
internal fun MessageViewModel.requery(action: () -> Unit) {
    // Counts any emission of either LiveData, so either a list answer or a no-data answer ends the
    // wait.
    var answers = 0
    val observer = Observer<Any> { answers++ }
    merchantList.observeForever(observer)
    noData.observeForever(observer)
    // observeForever delivers a LiveData's current value at once, so the count is reset after
    // registering. Without this, an old answer would end the wait before the action had run.
    answers = 0
    action()
    waitUntil { answers > 0 }
    // Removing both observers keeps later requery calls from being counted by observers left
    // behind.
    merchantList.removeObserver(observer)
    noData.removeObserver(observer)
}

/**
 * Each call pops one intent from the shadow's started-activity queue. It asserts the target is
 * NewsDetailActivity and returns the "id" extra, or -1 if the extra is absent.
 */
internal fun startedDetailId(activity: android.app.Activity): Int {
    val intent: Intent = shadowOf(activity).nextStartedActivity
    assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
    return intent.getIntExtra("id", -1)
}

/** Merchants of the city as markers and rows, sorting, tabs, city, events, marker and row taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class MapTabTest {

    @Test
    fun mapTabShowsCityMerchantsAndOpensThem() {
        val (main, fragment) = openMapTab()
        // ViewModelProvider scoped to the fragment returns the fragment's own ViewModel, whose
        // LiveData requery watches.
        val vm = ViewModelProvider(fragment)[MessageViewModel::class.java]
        val list = main.findViewById<ListView>(R.id.list_view)
        val map = main.findViewById<com.amap.api.maps.MapView>(R.id.map)
        // Re-read on each call, so it is the current first child after each requery.
        val header = { list.getChildAt(0) }
        // Inflates each merchant position afresh with getView, reading the adapter's data even for
        // rows off screen. it[0] is the name and it[1] the distance-and-heat tip.
        val rows = { (1 until list.adapter.count).map { screenTexts(list.adapter.getView(it, null, list)) } }
        showScreen("10-map", main.window.decorView)
        assertEquals(listOf("苏州", "搜索商家", "热度优先", "全部", "景区", "酒店驿站", "美食", "生活服务"), screenTexts(header()))
        assertEquals(listOf("拙政园景区", "松鹤楼美食", "金鸡湖景区", "平江路驿站酒店", "姑苏生活服务中心"), rows().map { it[0] })
        // The tip pattern is kilometres with one decimal, two spaces, then the heat number.
        assertTrue(rows()[0][1].matches(Regex("\\d+\\.\\dkm  \\d+热度")))

        // a marker per merchant; a tap shows its info window, a second tap hides it, the window opens the detail
        val markers = merchantMarkers(map)
        // Five markers, one for each of the five rows listed above.
        assertEquals(5, markers.size)
        // markers[1] is the second merchant, 松鹤楼美食. The detail it opens is id 3, while the first
        // list row opens id 1.
        markers[1].performClick()
        val info = main.findViewById<View>(R.id.ll_map)
        assertEquals("松鹤楼美食", info.findViewById<TextView>(R.id.tv_content).text.toString())
        markers[1].performClick()
        // A closed info window is removed from the view tree, so findViewById returns null.
        assertTrue(main.findViewById<View>(R.id.ll_map) == null)
        markers[1].performClick()
        main.findViewById<View>(R.id.ll_map).performClick()
        assertEquals(3, startedDetailId(main))
        // Opening the detail also closes the window.
        assertTrue(main.findViewById<View>(R.id.ll_map) == null)
        list.getChildAt(1).performClick()
        assertEquals(1, startedDetailId(main))

        // sort toggle and industry tabs
        vm.requery { header().findViewById<View>(R.id.ll_hot).performClick() }
        assertEquals("距离优先", header().findViewById<TextView>(R.id.tv_hot).text.toString())
        val km = rows().map { it[1].substringBefore("km").toDouble() }
        assertEquals(km.sorted(), km)
        vm.requery { header().findViewById<View>(R.id.ll_hot).performClick() }
        assertEquals("热度优先", header().findViewById<TextView>(R.id.tv_hot).text.toString())
        // tv_tab2 keeps only the two 景区 merchants and takes the highlight colour.
        vm.requery { header().findViewById<View>(R.id.tv_tab2).performClick() }
        assertEquals(listOf("拙政园景区", "金鸡湖景区"), rows().map { it[0] })
        assertEquals(main.getColor(R.color.main), header().findViewById<TextView>(R.id.tv_tab2).currentTextColor)

        // city picker: 杭州 resets the tab; 南京 has no merchants: empty state, markers hidden
        header().findViewById<View>(R.id.ll_city).performClick()
        // The picker is the latest dialog Robolectric recorded. Its wheel values are indices:
        // first wheel 1 is expected to give 杭州, and first 0 with second 1 to give 南京.
        val picker = ShadowDialog.getLatestDialog() as AddressPicker
        picker.firstWheelView.value = 1
        // The confirm button is taken as the last child of the title view's parent row.
        val confirm = { (picker.titleView.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) } }
        vm.requery { confirm().performClick() }
        assertEquals("杭州", header().findViewById<TextView>(R.id.tv_city).text.toString())
        assertEquals(listOf("西湖景区", "知味观美食"), rows().map { it[0] })
        // Changing city moves the highlight back to tab 1.
        assertEquals(main.getColor(R.color.main), header().findViewById<TextView>(R.id.tv_tab1).currentTextColor)
        header().findViewById<View>(R.id.ll_city).performClick()
        picker.firstWheelView.value = 0
        picker.secondWheelView.value = 1
        vm.requery { confirm().performClick() }
        waitUntil { header().findViewById<View>(R.id.ll_nodata).visibility == View.VISIBLE }
        assertEquals(listOf("南京"), screenTexts(header()).take(1))
        assertTrue(screenTexts(header()).contains("附近暂无商家"))
        map.map.moveCamera(CameraUpdateFactory.zoomTo(10f)) // a zoom shows no markers of the last city
        // rows() is empty because the adapter's count is 1, the header alone.
        assertTrue(merchantMarkers(map).none { it.visibility == View.VISIBLE } && rows().isEmpty())

        // another screen's city and a changed like both query again
        vm.requery { LiveEventBus.get("mapLocation", String::class.java).post("上海") }
        assertEquals(listOf("城隍庙南翔美食", "外滩驿站酒店"), rows().map { it[0] })
        assertEquals("上海", header().findViewById<TextView>(R.id.tv_city).text.toString())
        // Takes the "N热度" part after the two spaces; for example, "30热度" must become "31热度" after
        // one like.
        val hot = rows()[0][1].substringAfter("  ")
        // The like is made on the stub server directly, and "detailLike" is then posted as the
        // detail page does. The tab's requery must read the new heat.
        runBlocking { HomeRepository().merchantLike(mapOf("id" to 8, "type" to 1)) }
        vm.requery { LiveEventBus.get("detailLike", String::class.java).post("1") }
        assertEquals("${hot.removeSuffix("热度").toInt() + 1}热度", rows()[0][1].substringAfter("  "))
        runBlocking { HomeRepository().merchantLike(mapOf("id" to 8, "type" to 0)) }

        // locate button: a marker at the cached location, camera there at zoom 13
        main.findViewById<View>(R.id.iv_location).performClick()
        val camera = map.map.cameraPosition
        assertEquals(LatLng(CacheUtil.latitudeData, CacheUtil.longitudeData).toString(), camera.target.toString())
        assertEquals(13f, camera.zoom)
        // the location's own marker: its info window opens nothing
        (0 until map.childCount).map { map.getChildAt(it) }.single { it is ImageView && it !in merchantMarkers(map) }.performClick()
        main.findViewById<View>(R.id.ll_map).performClick()
        // Null means tapping this window started no activity.
        assertNull(shadowOf(main).nextStartedActivity)
        showScreen("10-map-shanghai", main.window.decorView)

        // the sheet dragged down settles at its exit height and shows the footer
        val sheet = main.findViewById<View>(R.id.scroll_down_layout)
        val footer = main.findViewById<View>(R.id.ll_footer)
        assertEquals(View.GONE, footer.visibility)
        // The drag starts 20 px below -scrollY, which is taken as the sheet's top edge, so the
        // touch lands inside the sheet.
        val top = -sheet.scrollY.toFloat() + 20
        val t = SystemClock.uptimeMillis()
        // Five events 20 ms apart: DOWN at top, MOVE to top+40, +120 and +200, then UP at +200,
        // giving a 200 px drag down.
        for ((i, y) in listOf(top, top + 40, top + 120, top + 200, top + 200).withIndex()) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 4) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100f, y, 0))
        }
        // One second of main-looper time lets the sheet finish settling before the footer is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, footer.visibility)
        showScreen("10-map-exit", main.window.decorView)
    }
}
