/*
 * Offers a bottom sheet of map choices for one stored address. Each choice row passes its own
 * numeric selector, the address and a context to startMap, then closes the dialog. onCreateDialog
 * wires the cancel view and the rows. onStart then places the created window at the bottom at full
 * width, with a transparent background and an animation style. Setters chain and must run before
 * the rows are tapped.
 */
package cn.zq.rabitnest.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.zq.rabitnest.R
import cn.zq.rabitnest.ext.startMap

class MapDialog : DialogFragment() {
    /**
     * Read only inside the row click lambdas, where !! requires it to be non-null. It must be set
     * before any row is tapped, though that can happen after the dialog is built.
     */
    private var address: String? = null
    private var msg: String? = null
    private var btnTxt: String? = null
    private var listener: (() -> Unit)? = null
    private var disListener: (() -> Unit)? = null

    fun setAddress(address: String?): MapDialog {
        this.address = address
        return this
    }

    fun setMsg(msg: String?): MapDialog {
        this.msg = msg
        return this
    }

    fun setBtn(tips: String?): MapDialog {
        btnTxt = tips
        return this
    }

    fun setOnListener(listener: () -> Unit): MapDialog {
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
        val dialogView: View = inflater.inflate(R.layout.dialog_map, null)
        dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            disListener?.invoke()
            dialog?.dismiss()
        }

        // The nullable lookup with ?. means a layout without this row simply skips it. The next
        // two rows follow the same rule.
        dialogView.findViewById<TextView?>(R.id.tv_gaode)?.setOnClickListener {
            startMap(1,address!!,requireContext())
            dialog?.dismiss()
        }

        dialogView.findViewById<TextView?>(R.id.tv_baidu)?.setOnClickListener {
            startMap(2,address!!,requireContext())
            dialog?.dismiss()
        }

        dialogView.findViewById<TextView?>(R.id.tv_tengxun)?.setOnClickListener {
            Log.i("aaa","123")
            // This row passes requireActivity() while the other two pass requireContext(). Both
            // calls throw if the fragment is no longer attached when the row is tapped.
            startMap(3,address!!,requireActivity())
            dialog?.dismiss()
        }


        val dialog = AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(true)
                .create()
        // Taps outside the sheet do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
}
