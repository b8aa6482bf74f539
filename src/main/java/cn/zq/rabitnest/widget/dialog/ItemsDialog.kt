/*
 * Shows a bottom-anchored, full-width sheet inflated from dialog_items, with a cancel view and an
 * optional confirm view. Each view fires its callback and then closes the dialog. Chained setters
 * store their values before the dialog is shown. onCreateDialog builds the view and the
 * AlertDialog. onStart runs after it and moves the created window to the bottom at full width,
 * with a transparent background and an animation style.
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

class ItemsDialog : DialogFragment() {

    private var title: String? = null
    private var msg: String? = null
    private var btnTxt: String? = null
    private var listener: (() -> Unit)? = null
    private var disListener: (() -> Unit)? = null

    fun setTitle(title: String?): ItemsDialog {
        this.title = title
        return this
    }

    fun setMsg(msg: String?): ItemsDialog {
        this.msg = msg
        return this
    }

    fun setBtn(tips: String?): ItemsDialog {
        btnTxt = tips
        return this
    }

    fun setOnListener(listener: () -> Unit): ItemsDialog {
        this.listener = listener
        return this
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by now because onCreateDialog has already returned.
        // Gravity and width are changed on the current attributes and then written back.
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
        val dialogView: View = inflater.inflate(R.layout.dialog_items, null)
        dialogView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            disListener?.invoke()
            dialog?.dismiss()
        }

        // The confirm view is optional in the layout. When findViewById finds none, only the
        // cancel view is wired.
        val sure: TextView? = dialogView.findViewById<TextView>(R.id.sure)
        if (sure != null) {
            sure.setOnClickListener {
                listener?.invoke()
                dialog?.dismiss()
            }
        }
        val dialog = AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(true)
                .create()
        // Taps outside the sheet do not close it; the cancel and confirm views do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
}
