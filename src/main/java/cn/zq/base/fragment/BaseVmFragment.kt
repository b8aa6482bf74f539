/*
 * Adds an abstract view-model getter and a long toast helper; the toast needs an attached
 * fragment, because requireContext throws otherwise.
 */
package cn.zq.base.fragment

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseVmFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VB>() {
    protected abstract fun getViewModel(): VM
    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

}
