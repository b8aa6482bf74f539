package cn.zq.rabitnest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The backend stand-in (stubs/server), started once per test JVM on the port of the manifest's BASE_URL. */
object StubServer {
    private var process: Process? = null

    fun start() {
        if (process != null) return
        val port = Regex("127\\.0\\.0\\.1:(\\d+)").find(File("src/main/AndroidManifest.xml").readText())!!.groupValues[1]
        // Each Robolectric sandbox has its own copy of this object: a server already up is shared.
        if (runCatching { java.net.Socket("127.0.0.1", port.toInt()).close() }.isSuccess) return
        val p = ProcessBuilder("python3", "stubs/server/server.py", "--port", port).redirectErrorStream(true).start()
        check(p.inputStream.bufferedReader().readLine()?.startsWith("stub server") == true) { "stub server did not start" }
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
        process = p
    }
}

/** Runs the main looper until [done] holds, while the app's IO threads work. */
fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The texts of the visible TextViews under [view], in layout order. */
fun screenTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Prints what [view] shows and, with native graphics, saves it as target/screens/[name].png. */
fun showScreen(name: String, view: View) {
    println("== $name: " + screenTexts(view).joinToString(" | "))
    if (view.width <= 0 || view.height <= 0 || System.getProperty("robolectric.graphicsMode") != "NATIVE") return
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
