/*
 * Shows a bottom-anchored, full-width sheet with a message, a validity time and one button, built
 * by a fragment whose setters are chained before it is shown. Each setter only stores its value
 * and returns the same instance. onCreateDialog reads the values once to fill the inflated layout,
 * so text must be set before the dialog is created. onStart runs afterwards and restyles the
 * created window with bottom gravity, full width, a transparent background and a window animation
 * style.
 */
package cn.zq.rabitnest.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.zq.rabitnest.R

class AuthDialog : DialogFragment() {

    /**
     * Used only when it is non-null and non-empty; otherwise tv_time keeps the text from the
     * layout.
     */
    private var time: String? = null
    private var msg: String? = null
    private var btnTxt: String? = null
    private var listener: (() -> Unit)? = null
    private var disListener: (() -> Unit)? = null

    fun setAuthTime(time: String?): AuthDialog {
        this.time = time
        return this
    }

    fun setMsg(msg: String?): AuthDialog {
        this.msg = msg
        return this
    }

    fun setBtn(tips: String?): AuthDialog {
        btnTxt = tips
        return this
    }

    /**
     * The click lambda reads this field when the button is tapped, so it can still be set after
     * the view is built.
     */
    fun setOnListener(listener: () -> Unit): AuthDialog {
        this.listener = listener
        return this
    }


    override fun onStart() {
        super.onStart()
        // Runs after onCreateDialog, so the fragment's dialog and its window already exist. The
        // changed attributes take effect only once they are written back with setAttributes.
        dialog!!.window!!.let {
            val params = it.getAttributes()
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.setAttributes(params)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.main_menu_animstyle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_auth, null)
        // Runs the callback first, then closes the fragment's dialog. With no listener set, a tap
        // only closes it.
        dialogView.findViewById<TextView>(R.id.btn_suth).setOnClickListener { v: View? ->
            listener?.invoke()
            dialog?.dismiss()
        }
        if (btnTxt != null) dialogView.findViewById<TextView>(R.id.btn_suth).text = btnTxt
        if (msg != null) dialogView.findViewById<TextView>(R.id.tv_msg).text = msg
        val timeView = dialogView.findViewById<TextView>(R.id.tv_time)
        // An empty string is treated like null here, so only a real value replaces the layout's
        // own text.
        if (time != null && time!!.length > 0) {
            timeView.text = "· 认证有效期:${time}。"
        }

        val dialog = AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(true)
                .create()
        // Unlike the other dialogs here, a tap outside this sheet dismisses it.
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
}
