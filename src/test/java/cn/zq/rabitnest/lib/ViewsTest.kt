/*
 * Checks BaseFragment's lazy loading through LazyFragment, which only counts lazyLoadData calls.
 * It also checks several custom dialogs and views on a plain AppCompatActivity. For the dialogs,
 * it checks which buttons report an answer and which close the dialog. MineRowView and
 * NavigationButton are built from layout XML or from a Robolectric attribute set, to check how
 * each attribute, or its absence, reaches their child views.
 */
package cn.zq.rabitnest.lib

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.zq.base.fragment.BaseFragment
import cn.zq.rabitnest.R
import cn.zq.rabitnest.databinding.ItemHomeAdapterLayoutBinding
import cn.zq.rabitnest.databinding.MineFragmentBinding
import cn.zq.rabitnest.screenTexts
import cn.zq.rabitnest.widget.LocationTipsDialog
import cn.zq.rabitnest.widget.MineRowView
import cn.zq.rabitnest.widget.NavigationButton
import cn.zq.rabitnest.widget.dialog.ItemsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class LazyFragment : BaseFragment<ItemHomeAdapterLayoutBinding>() {
    /**
     * Incremented on each lazyLoadData call. The test reads it after lifecycle changes.
     */
    var loads = 0
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) = ItemHomeAdapterLayoutBinding.inflate(inflater, container, false)
    override fun lazyLoadData() { loads++ }
    override fun createObserver() {}
    override fun initView() {}
}

/** BaseFragment's lazy loading and the controls LocationTipsDialog, ItemsDialog, MineRowView, NavigationButton. */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()

    @Test
    fun lazyLoadDataRunsOncePerView() {
        val f = LazyFragment()
        val fm = activity.supportFragmentManager
        // commitNow runs the add at once, and the first view creation loads once.
        fm.beginTransaction().add(android.R.id.content, f).commitNow()
        assertEquals(1, f.loads)
        // Pausing and resuming the activity does not load again.
        controller.pause().resume()
        assertEquals(1, f.loads)
        // Detaching destroys the fragment's view and attaching creates a new one, which loads
        // again. So loading happens once per view, not once per fragment.
        fm.beginTransaction().detach(f).commitNow()
        fm.beginTransaction().attach(f).commitNow()
        assertEquals(2, f.loads)
    }

    @Test
    fun locationTipsDialogReportsBothButtonsAndStays() {
        val answers = mutableListOf<String>()
        val d = LocationTipsDialog(activity).setOnClickBottomListener(object : LocationTipsDialog.OnClickBottomListener {
            override fun onAgreeClick() { answers += "agree" }
            override fun onRefuseClick() { answers += "refuse" }
        })
        d.show()
        val texts = screenTexts(d.window!!.decorView)
        // The first text is the title and the last two are the buttons.
        assertEquals(listOf("定位权限申请", "不同意", "同意"), listOf(texts.first()) + texts.takeLast(2))
        d.findViewById<TextView>(R.id.agree).performClick()
        d.findViewById<TextView>(R.id.refuse).performClick()
        // Neither button nor back closes this dialog, so it is still showing afterwards.
        d.onBackPressed()
        assertEquals(listOf("agree", "refuse"), answers)
        assertTrue(d.isShowing)
    }

    @Test
    fun itemsDialogSureRunsListenerCancelOnlyCloses() {
        var sure = 0
        // A new dialog is shown for each button. sure runs the listener and closes; cancel only
        // closes. So the count ends at 1.
        for (button in listOf(R.id.sure, R.id.cancel)) {
            val items = ItemsDialog().setOnListener { sure++ }
            items.show(activity.supportFragmentManager, "items")
            activity.supportFragmentManager.executePendingTransactions()
            val dialog = items.dialog!!
            assertTrue(dialog.isShowing)
            // The dialog's window is placed at the bottom of the screen.
            assertEquals(Gravity.BOTTOM, dialog.window!!.attributes.gravity)
            dialog.findViewById<TextView>(button).performClick()
            assertFalse(dialog.isShowing)
        }
        assertEquals(1, sure)
    }

    private fun MineRowView.part(id: Int) = findViewById<View>(id)

    @Test
    fun mineRowViewAppliesItsStyleable() {
        val b = MineFragmentBinding.inflate(activity.layoutInflater)
        // In mine_fragment's XML, mineHelp shows its title, icon, divider and arrow, while
        // mineAppAbout hides its divider.
        assertEquals("帮助中心", (b.mineHelp.part(R.id.tv_title) as TextView).text.toString())
        assertNotNull((b.mineHelp.part(R.id.iv_icon) as ImageView).drawable)
        assertEquals(View.VISIBLE, b.mineHelp.part(R.id.divider).visibility)
        assertEquals(View.VISIBLE, b.mineHelp.part(R.id.arrow).visibility)
        assertEquals(View.GONE, b.mineAppAbout.part(R.id.divider).visibility)

        // Built with only the arrow flag set to false: the arrow hides, the divider stays visible
        // and no icon is set.
        val bare = MineRowView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.mine_arrow_visibility, "false").build())
        assertEquals(View.GONE, bare.part(R.id.arrow).visibility)
        assertEquals(View.VISIBLE, bare.part(R.id.divider).visibility)
        assertNull((bare.part(R.id.iv_icon) as ImageView).drawable)
    }

    @Test
    fun navigationButtonAppliesNavItemAndSelection() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.item_btn_text, "首页").addAttribute(R.attr.item_btn_text_color, "#ff0000")
            .addAttribute(R.attr.item_icon_logo, "@drawable/app_icon").addAttribute(R.attr.item_text_size, "16").build()
        val nav = NavigationButton(activity, attrs)
        val title = nav.findViewById<TextView>(R.id.nav_tv_title)
        val icon = nav.findViewById<ImageView>(R.id.nav_iv_icon)
        // Converts sp to pixels with the activity's display metrics, which is the unit textSize
        // reports in.
        val sp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, activity.resources.displayMetrics) }
        assertEquals("首页", title.text.toString())
        assertEquals(Color.RED, title.currentTextColor)
        // item_text_size 16 is applied as 16 sp.
        assertEquals(sp(16f), title.textSize, 0.01f)
        assertNotNull(icon.drawable)
        // Selecting the button also selects its title and its icon.
        nav.isSelected = true
        assertTrue(title.isSelected && icon.isSelected)

        // btn1 in the home item layout gives 12 sp text in black and no icon.
        val plain = ItemHomeAdapterLayoutBinding.inflate(activity.layoutInflater).btn1
        val plainTitle = plain.findViewById<TextView>(R.id.nav_tv_title)
        assertEquals(sp(12f), plainTitle.textSize, 0.01f)
        assertEquals(activity.getColor(R.color.black), plainTitle.currentTextColor)
        assertNull(plain.findViewById<ImageView>(R.id.nav_iv_icon).drawable)
    }
}
