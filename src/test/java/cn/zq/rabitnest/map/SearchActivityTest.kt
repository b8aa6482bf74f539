/*
 * Reaches SearchActivity through the map tab's search bar and builds it from the intent that tap
 * started. It then checks an empty search, a keyword search, the clear button and a row tap.
 * Searches are submitted with onEditorAction(IME_ACTION_SEARCH), as the keyboard's search key
 * would submit them.
 */
package cn.zq.rabitnest.map

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import cn.zq.rabitnest.R
import cn.zq.rabitnest.screenTexts
import cn.zq.rabitnest.showScreen
import cn.zq.rabitnest.ui.activity.news.SearchActivity
import cn.zq.rabitnest.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Merchant search by name, opened from the map tab's search bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class SearchActivityTest {

    @Test
    fun searchByKeywordListsMerchantsAndOpensOne() {
        val (main, _) = openMapTab()
        main.findViewById<ListView>(R.id.list_view).getChildAt(0).findViewById<View>(R.id.ll_search).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        // Robolectric only records the started intent, so the activity is built from it by hand.
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val input = search.findViewById<EditText>(R.id.et_search)
        val close = search.findViewById<View>(R.id.ivClose)
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Empty input gives a toast and no results, and ivClose stays hidden while the field is
        // empty.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, close.visibility)
        input.setText("景区")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Results arrive asynchronously; three children means the three 景区 merchants are bound.
        waitUntil { list.childCount == 3 }
        showScreen("11-search", search.window.decorView)
        val rows = (0 until 3).map { screenTexts(list.getChildAt(it)) }
        assertEquals(listOf("西湖景区", "拙政园景区", "金鸡湖景区"), rows.map { it[0] })
        // Each row reads the name, then the address, then the distance with one decimal.
        assertTrue(rows[1][1] == "苏州市姑苏区东北街178号" && rows[1][2].matches(Regex("\\d+\\.\\dkm")))
        assertEquals(View.VISIBLE, close.visibility)

        close.performClick()
        assertEquals("", input.text.toString())
        assertEquals(View.GONE, close.visibility)
        // Clearing the field keeps the last results in the list.
        assertEquals(3, list.adapter!!.itemCount)
        list.getChildAt(1).performClick()
        // Row 1 is 拙政园景区, whose detail id is 1.
        assertEquals(1, startedDetailId(search))
    }
}
