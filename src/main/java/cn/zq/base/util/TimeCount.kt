/*
 * Runs a countdown on tvCode through CountDownTimer: each tick blocks clicks and shows msg with
 * the whole seconds left, and onFinish shows endMsg and allows clicks again.
 */
package cn.zq.base.util

import android.os.CountDownTimer
import android.widget.TextView

class TimeCount(
    millisInFuture: Long,
    countDownInterval: Long,
    var tvCode: TextView,
    var msg: String,
    var endMsg: String = ""
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * 参数说明:
     * millisInFuture 剩余时间
     * countDownInterval 隔多少毫秒更新一次时间
     * tvCode 显示按钮控件
     * msg 倒计时中显示的提示
     * endMsg 倒计时结束后显示的提示
     */

    override fun onTick(millisUntilFinished: Long) {
        tvCode.isClickable = false
        // Integer division truncates, so 59500 ms left shows msg(59s).
        tvCode.text = msg + "(" + millisUntilFinished / 1000 + "s)"
    }

    override fun onFinish() {
        tvCode.text = endMsg
        tvCode.isClickable = true
    }
}
