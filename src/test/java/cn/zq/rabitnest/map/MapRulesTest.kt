/*
 * Robolectric tests that pin the map tab's rules. Two of them build NewsListViewAdapter and
 * NewsAdapter directly, inflating rows with getView or binding them through a view holder. The
 * marker test instead opens the real tab with openMapTab and reads the MapView's marker children
 * and camera. In every case here, position 0 of NewsListViewAdapter is the header, so merchant n
 * sits at row n. The w360dp-h760dp qualifier gives each test the same screen size.
 */
package cn.zq.rabitnest.map

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zq.rabitnest.adapter.NewsAdapter
import cn.zq.rabitnest.adapter.NewsListViewAdapter
import cn.zq.rabitnest.bean.Article
import cn.zq.rabitnest.bean.MerchantInfo
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the map tab rests on: the list adapters' rows, marker icons by name, markers by zoom. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class MapRulesTest {

    @Test
    fun adapterHeaderEmptyStateFooterBadgeLabelAndTabColours() {
        // A bare Activity set up by Robolectric gives the adapter a themed context for inflating
        // rows and resolving colours.
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = NewsListViewAdapter(context)
        // Each call inflates a fresh view with a null convertView, so state from one assertion
        // cannot leak into the next through a reused view.
        val row = { p: Int -> adapter.getView(p, null, FrameLayout(context)) }
        val shown = { v: View, id: Int -> v.findViewById<View>(id).visibility == View.VISIBLE }
        // With an empty list the count is still 1, the header alone. That header then shows the
        // search bar and the no-data block and hides the item block.
        adapter.addData(arrayListOf())
        assertEquals(1, adapter.count)
        assertTrue(shown(row(0), R.id.search_view) && !shown(row(0), R.id.ll_items) && shown(row(0), R.id.ll_nodata))

        // Builds n merchants with ids 1..n. Only merchant 1 is 已认证, which is why row 1 shows
        // iv_vip and row 2 hides it.
        val merchants = { n: Int ->
            ArrayList((1..n).map { i ->
                MerchantInfo().apply { id = i; name = "店$i"; distance = "1.2km"; hotNum = 30; authenticationStatus = if (i == 1) "已认证" else "未认证" }
            })
        }
        // With three merchants the count becomes 4, and the header's no-data block is hidden.
        adapter.addData(merchants(3))
        assertTrue(!shown(row(0), R.id.ll_nodata))
        val first = row(1)
        assertTrue(shown(first, R.id.ll_items) && !shown(first, R.id.search_view) && shown(first, R.id.iv_vip))
        // The tip joins distance and hotNum with two spaces and a 热度 suffix: "1.2km" and 30 give
        // "1.2km  30热度".
        assertEquals("1.2km  30热度", first.findViewById<TextView>(R.id.tv_tips).text.toString())
        // The footer block ll_no_empty is expected on the last merchant row only: row 3 of 3 shows
        // it, row 2 does not.
        assertTrue(!shown(row(2), R.id.iv_vip) && !shown(row(2), R.id.ll_no_empty) && shown(row(3), R.id.ll_no_empty))
        // The assertions read each addData as replacing the rows. With 8 merchants the footer sits
        // on row 8, but with 9 no row shows it, so the footer is expected only up to 8 merchants.
        adapter.addData(merchants(8))
        assertTrue(shown(row(8), R.id.ll_no_empty))
        adapter.addData(merchants(9))
        assertTrue((1..9).none { shown(row(it), R.id.ll_no_empty) })

        // Re-inflates row 0 on each call and reads the five tabs' text colours, so every check
        // sees the adapter's current tab.
        val header = { row(0).let { h -> listOf(R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.tv_tab5).map { h.findViewById<TextView>(it).currentTextColor } } }
        val main = context.getColor(R.color.main)
        val plain = context.getColor(R.color.color_3d3d3d)
        // Tab 1 is highlighted by default. setTab(3) moves the highlight to the third view and
        // setTab(8) to the fifth.
        assertEquals(listOf(main, plain, plain, plain, plain), header())
        adapter.setTab(3)
        assertEquals(listOf(plain, plain, main, plain, plain), header())
        adapter.setTab(8)
        assertEquals(listOf(plain, plain, plain, plain, main), header())
        // The sort label starts at 热度优先, and setHot(2) switches it to 距离优先.
        assertEquals("热度优先", row(0).findViewById<TextView>(R.id.tv_hot).text.toString())
        adapter.setHot(2)
        assertEquals("距离优先", row(0).findViewById<TextView>(R.id.tv_hot).text.toString())
    }

    @Test
    fun markerIconsFollowNameKeywordsAndZoomBelowSevenHidesThem() {
        // Gives the main activity with the map tab open and the first query's merchants drawn as
        // marker views.
        val (main, _) = openMapTab()
        val map = main.findViewById<MapView>(R.id.map)
        val markers = merchantMarkers(map)
        // 拙政园景区, 松鹤楼美食, 金鸡湖景区, 平江路驿站酒店, 姑苏生活服务中心
        val icons = listOf(R.drawable.ic_maker_jq2, R.drawable.ic_maker_ms2, R.drawable.ic_maker_jq2, R.drawable.ic_maker_jdyz2, R.drawable.ic_maker_shfw2)
        // createdFromResId recovers each drawable's resource id, so icons are checked by resource.
        // The list follows the keyword in each name: both 景区 names get ic_maker_jq2, and the 驿站酒店
        // name gets ic_maker_jdyz2.
        assertEquals(icons, markers.map { shadowOf(it.drawable).createdFromResId })

        // Collapses all merchant marker visibilities to their distinct values: listOf(false) means
        // every marker is hidden, and listOf(true) means every one is shown.
        val visible = { markers.map { it.visibility == View.VISIBLE }.distinct() }
        // Every call moves the camera to the same point, so only the zoom level changes between
        // checks.
        val zoom = { z: Float -> map.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(31.32, 120.645), z)) }
        // 6.9 and 7 bracket the threshold: below 7 the markers hide, and at 7 they show.
        zoom(6.9f)
        assertEquals(listOf(false), visible())
        zoom(7f)
        assertEquals(listOf(true), visible())
        // at 13 and above, the merchants on screen show again after zoom 6 hid them
        val onScreen = { map.map.mapScreenMarkers.filter { it.snippet != null }.map { it.isVisible }.distinct() }
        zoom(6f)
        zoom(13f)
        assertEquals(listOf(true), onScreen())
        zoom(6f)
        // Stores a cached location close to the camera point before the locate button is pressed;
        // the assertion expects that press to show the markers again from zoom 6.
        CacheUtil.latitudeData = 31.32
        CacheUtil.longitudeData = 120.63
        main.findViewById<View>(R.id.iv_location).performClick()
        assertEquals(listOf(true), onScreen())
    }

    @Test
    fun newsAdapterFooterShowsOnTheLastRowAlone() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Three blank articles are enough, since only the footer's visibility by position is
        // checked.
        val adapter = NewsAdapter(mutableListOf(Article(), Article(), Article()))
        // One holder is made against a RecyclerView with a LinearLayoutManager and bound twice, as
        // a scrolled list reuses a view.
        val holder = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0)
        val footer = { p: Int -> adapter.onBindViewHolder(holder, p); holder.itemView.findViewById<View>(R.id.ll_no_empty).visibility }
        // Position 2 is the last of three, so the footer shows there.
        assertEquals(View.VISIBLE, footer(2))
        assertEquals(View.GONE, footer(1)) // the last row's view reused for another
    }
}
