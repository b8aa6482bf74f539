/*
 * Builds a two-button confirm dialog from a title, a message and a confirm label, all stored by
 * chained setters before it is shown. onCreateDialog copies each non-null value into the inflated
 * layout. It wires cancel to disListener and confirm to listener, and each tap then dismisses the
 * dialog. It has no onStart override, so the window keeps its default placement and width.
 */
package cn.zq.rabitnest.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.zq.rabitnest.R

class CustomDialog : DialogFragment() {

    private var title: String? = null
    private var msg: String? = null
    private var btnTxt: String? = null
    private var listener: (() -> Unit)? = null
    private var disListener: (() -> Unit)? = null

    fun setTitle(title: String?): CustomDialog {
        this.title = title
        return this
    }

    fun setMsg(msg: String?): CustomDialog {
        this.msg = msg
        return this
    }

    fun setBtn(tips: String?): CustomDialog {
        btnTxt = tips
        return this
    }

    fun setOnListener(listener: () -> Unit): CustomDialog {
        this.listener = listener
        return this
    }

    /**
     * This is the only setter for the cancel callback here. Without it, cancel just closes the
     * dialog.
     */
    fun setOnDisListener(listener: () -> Unit): CustomDialog {
        this.disListener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_custome, null)
        if (title != null) dialogView.findViewById<TextView>(R.id.tv_title).text = title
        if (msg != null) dialogView.findViewById<TextView>(R.id.tv_msg).text = msg
        dialogView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            disListener?.invoke()
            dialog?.dismiss()
        }

        // findViewById returns null when the layout has no sure view. In that case the label and
        // the confirm callback are skipped and only cancel works.
        val sure: TextView? = dialogView.findViewById<TextView>(R.id.sure)
        if (sure != null) {
            if (btnTxt != null) sure.text = btnTxt
            sure.setOnClickListener {
                listener?.invoke()
                dialog?.dismiss()
            }
        }
        val dialog = AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(true)
                .create()
        // Taps outside the dialog are ignored, so the user has to answer with one of the buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
}
