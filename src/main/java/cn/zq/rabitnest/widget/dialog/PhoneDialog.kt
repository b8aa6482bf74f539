/*
 * Shows a bottom sheet listing up to two phone numbers. Tapping a number opens the dialer with it
 * filled in and closes the sheet. setPhones stores the list, and onCreateDialog reads its size
 * once to decide which of the two rows show text and which are hidden with gone(). The click
 * handlers index the same list when tapped. onStart then places the created window at the bottom
 * at full width, with a transparent background and an animation style.
 */
package cn.zq.rabitnest.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.zq.rabitnest.R
import cn.zq.rabitnest.ext.gone

class PhoneDialog : DialogFragment() {

    /**
     * Starts empty, so if setPhones is never called both rows are hidden. Only the first two
     * entries are shown, and any further entries are ignored.
     */
    private var phones: List<String> = ArrayList<String>()
    private var msg: String? = null
    private var btnTxt: String? = null
    private var listener: (() -> Unit)? = null
    private var disListener: (() -> Unit)? = null

    fun setPhones(phones: List<String>): PhoneDialog {
        this.phones = phones
        return this
    }

    fun setMsg(msg: String?): PhoneDialog {
        this.msg = msg
        return this
    }

    fun setBtn(tips: String?): PhoneDialog {
        btnTxt = tips
        return this
    }

    fun setOnListener(listener: () -> Unit): PhoneDialog {
        this.listener = listener
        return this
    }


    override fun onStart() {
        super.onStart()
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
        val dialogView: View = inflater.inflate(R.layout.dialog_phone, null)
        dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            disListener?.invoke()
            dialog?.dismiss()
        }

        // Both rows must exist in dialog_phone. They are used without null checks for both text
        // and visibility.
        val phoneFirst = dialogView.findViewById<TextView>(R.id.tv_tel1)
        val phoneSecond = dialogView.findViewById<TextView>(R.id.tv_tel2)

        // Two or more numbers fill both rows, and one number hides the second row. An empty list
        // hides both rows.
        if (phones.size >= 2) {
            phoneFirst.text = phones[0]
            phoneSecond.text = phones[1]
        } else if (phones.size == 1) {
            phoneFirst.text = phones[0]
            phoneSecond.gone()
        } else {
            phoneFirst.gone()
            phoneSecond.gone()
        }
        // phones[0] needs a non-empty list; with none, this row is hidden and cannot be tapped.
        phoneFirst.setOnClickListener {
            startTel(phones[0])
            dialog?.dismiss()
        }
        // Reachable only when this row is visible, which means two or more numbers. With a single
        // number this row is gone and cannot be tapped.
        phoneSecond.setOnClickListener {
            startTel(phones[1])
            dialog?.dismiss()
        }
        // The local dialog is declared after the click lambdas, so dialog inside them refers to
        // the fragment's own dialog.
        val dialog = AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(true)
                .create()
        // Taps outside the sheet do not close it. It closes through cancel or by choosing a
        // number.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
     * example, 12345 becomes the URI tel:12345 before startActivity runs.
     */
    private fun startTel(tel: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:" + tel)
        intent.data = data
        startActivity(intent)
    }

}
