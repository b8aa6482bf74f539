/*
 * Screen height and dp-to-pixel conversion from display metrics.
 */
package cn.zq.rabitnest.ext

import android.content.Context

object ScreenUtil {
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Adding 0.5 rounds: 10dp at density 2.75 gives 28.
     */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
