/*
 * Sends a link as plain text straight to one package, showing a toast instead when that package
 * isn't installed.
 */
package cn.zq.rabitnest.ext

import android.content.Context
import android.content.Intent
import android.widget.Toast

object ShareUtil {
    /**
     * 分享链接到QQ
     */
    fun shareQQ(context: Context, url: String) {
        // Needed because setPackage leaves only that app to handle the intent, and startActivity
        // throws when no app can.
        if (!isAppInstalled(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "未安装该应用", Toast.LENGTH_LONG).show()
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.setPackage("com.tencent.mobileqq")
        context.startActivity(intent)
    }
}
