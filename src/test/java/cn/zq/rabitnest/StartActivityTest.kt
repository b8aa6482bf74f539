/*
 * Drives the launcher entry under Robolectric along three paths: a first launch that shows the
 * privacy dialog, a later launch after consent, and a refusal. The first test starts the backend
 * stub and checks that the dialog's message holds two clickable links, the second of which opens
 * BaseH5Activity titled 隐私协议. It then agrees, lets 600 ms of main-looper time pass and expects
 * MainVMActivity started for result with request code 1. Next it builds that main screen, steps
 * through its bottom tabs and hands the main screen's result back to check that the start screen
 * finishes. waitUntil idles the looper while background threads load data, and showScreen prints
 * each screen.
 */
package cn.zq.rabitnest

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.databinding.ActivityMainBinding
import cn.zq.rabitnest.widget.PrivateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The launcher start, the privacy consent and the way into the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    /**
     * The same action and category a home-screen launcher sends.
     */
    private val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun firstLaunchAsksConsentThenOpensMainScreen() {
        // Started before the activity so its data requests reach the stub server.
        StubServer.start()
        // setup() runs create, start, resume and visible, so the dialog is already showing here.
        val controller = Robolectric.buildActivity(StartActivity::class.java, launch).setup()
        val start = controller.get()
        // The cast also checks which kind of dialog appeared.
        val dialog = ShadowDialog.getLatestDialog() as PrivateDialog
        assertTrue(dialog.isShowing)
        showScreen("1-start", start.window.decorView)
        showScreen("1-privacy-dialog", dialog.window!!.decorView)

        val message = dialog.findViewById<TextView>(R.id.message).text as Spanned
        val links = message.getSpans(0, message.length, ClickableSpan::class.java)
        // The link texts, in span order, name the two agreements.
        assertEquals(listOf("用户协议", "隐私协议"), links.map { message.subSequence(message.getSpanStart(it), message.getSpanEnd(it)).toString() })
        // links[1] is the 隐私协议 span; clicking it must start the H5 page with that title.
        links[1].onClick(dialog.findViewById(R.id.message))
        val h5 = shadowOf(start).nextStartedActivity
        assertEquals(BaseH5Activity::class.java.name, h5.component!!.className)
        assertEquals("隐私协议", h5.getStringExtra("title"))

        dialog.findViewById<TextView>(R.id.agree).performClick()
        // Agreeing must store the consent.
        assertTrue(SharedPreferencesUtils.getAgreePrivacy())
        // Advances the main looper by 600 ms so that the delayed start of the main screen runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val next = shadowOf(start).nextStartedActivityForResult
        assertEquals(MainVMActivity::class.java.name, next.intent.component!!.className)
        // Request code 1 routes the main screen's result back to the start screen.
        assertEquals(1, next.requestCode)

        val main = Robolectric.buildActivity(MainVMActivity::class.java, next.intent).setup().get()
        // Binds to the content root so the tab views can be reached through the binding.
        val binding = ActivityMainBinding.bind(main.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // The home screen shows 更多 once its data has loaded and been drawn.
        waitUntil { "更多" in screenTexts(main.window.decorView) }
        showScreen("1-main-home", main.window.decorView)
        assertEquals(3, binding.bottomNavigationView.menu.size())
        // Tabs 1 and 2: selecting each menu item must move the pager to the same index.
        for (tab in 1..2) {
            binding.bottomNavigationView.selectedItemId = binding.bottomNavigationView.menu.getItem(tab).itemId
            waitUntil { binding.viewPager.currentItem == tab }
            showScreen("1-main-tab$tab", main.window.decorView)
        }
        main.finish()
        // Hands the main screen's result to the start screen, which must then finish.
        shadowOf(start).receiveResult(next.intent, shadowOf(main).resultCode, null)
        assertTrue(start.isFinishing)
    }

    @Test
    fun laterLaunchInitialisesInAppAndSkipsTheDialog() {
        // Consent is already stored, and rerunning the Application's onCreate initialises the SDKs
        // as at a later launch.
        SharedPreferencesUtils.saveAgreePrivacy(true)
        org.robolectric.RuntimeEnvironment.getApplication().onCreate()
        App.mLocationManager // set by initSDK, else UninitializedPropertyAccessException
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        // This path shows no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(MainVMActivity::class.java.name, shadowOf(start).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun refusingConsentFinishesAndExits() {
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as PrivateDialog
        val exited = runCatching {
            // Turns the app's System.exit into an exception carrying the status, so the test JVM
            // keeps running; checkPermission allows everything else, including removing this
            // manager again.
            System.setSecurityManager(object : SecurityManager() {
                override fun checkExit(status: Int) = throw SecurityException("exit $status")
                override fun checkPermission(perm: java.security.Permission) {}
            })
            // The finally block removes the manager, so later tests run without it.
            try { dialog.findViewById<TextView>(R.id.refuse).performClick() } finally { System.setSecurityManager(null) }
        }.exceptionOrNull()
        // "exit 0" means the refuse path called System.exit(0).
        assertEquals("exit 0", exited?.message)
        assertTrue(start.isFinishing)
        // Refusing stores no consent.
        assertTrue(!SharedPreferencesUtils.getAgreePrivacy())
    }
}
