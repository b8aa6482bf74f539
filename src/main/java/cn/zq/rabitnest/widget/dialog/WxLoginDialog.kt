/*
 * Shows a login sheet pinned to the bottom of the screen at full width. Its login row calls the
 * caller's callback only when the agreement box is checked. Two text links open UserPrict with a
 * "type" extra of 1 or 2. The setters return the same instance so they can be chained before
 * showing. onCreateDialog builds the view and its clicks, and onStart then adjusts the window's
 * gravity, width, background and animation.
 */
package cn.zq.rabitnest.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import cn.zq.rabitnest.R
import cn.zq.rabitnest.ui.activity.me.UserPrict

class WxLoginDialog : DialogFragment() {

    private var msg: String? = null//内容
    private var btnTxt: String? = null//按钮
    /**
     * Read at tap time by onLoginClick; if null, a checked tap just closes the dialog.
     */
    private var listener: (() -> Unit)? = null
    private var disListener: (() -> Unit)? = null

    fun setMsg(msg: String?): WxLoginDialog {
        this.msg = msg
        return this
    }

    fun setBtn(tips: String?): WxLoginDialog {
        this.btnTxt = tips
        return this
    }

    fun setOnListener(listener: (() -> Unit)): WxLoginDialog {
        this.listener = listener
        return this
    }

    /**
     * Runs after onCreateDialog, so the dialog and its window already exist when they are forced
     * non-null here.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.apply {
            val windowParams = attributes
            windowParams.gravity = Gravity.BOTTOM
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // The attributes are written back so the window applies the new gravity and width.
            attributes = windowParams
            // Color int 0 is fully transparent, so only the inflated layout shows.
            setBackgroundDrawable(ColorDrawable(0))
            setWindowAnimations(R.style.main_menu_animstyle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because setView supplies the container.
        val view = layoutInflater.inflate(R.layout.dialog_wxlogin, null)
        view.findViewById<TextView>(R.id.tv_yh).setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, UserPrict::class.java)
            intent.putExtra("type", 1)
            context.startActivity(intent)
        }
        view.findViewById<TextView>(R.id.tv_ys).setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, UserPrict::class.java)
            // Same target as the link above; only the type extra differs, 2 instead of 1.
            intent.putExtra("type", 2)
            context.startActivity(intent)
        }
        // Looked up once and captured by the click lambda, so the checked state is read when login
        // is tapped.
        val checkBox = view.findViewById<CheckBox>(R.id.check_box)
        view.findViewById<LinearLayout>(R.id.ll_login).setOnClickListener {
            onLoginClick(checkBox, this)
        }

        //设置自定义布局
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(true)
            .create()
        dialog.setCanceledOnTouchOutside(true) // 点击空白消失
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * Unchecked: shows the toast and returns, leaving the dialog open and the callback uncalled.
     * Checked: runs the callback first, then dismisses.
     */
    private fun onLoginClick(view: CheckBox, dialog: WxLoginDialog) {
        if (!view.isChecked) {
            Toast.makeText(dialog.requireContext(), "请同意用户协议及隐私", Toast.LENGTH_LONG).show()
            return
        }
        dialog.listener?.invoke()
        dialog.dialog?.dismiss()
    }

    private fun startTel(tel: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$tel")
        intent.data = data
        startActivity(intent)
    }
}
