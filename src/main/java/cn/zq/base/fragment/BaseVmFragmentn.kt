/*
 * Adds an abstract view model and passes the layout ID through to BaseFragmentn.
 */
package cn.zq.base.fragment

import androidx.lifecycle.ViewModel

abstract class BaseVmFragmentn<VM : ViewModel> (layoutID: Int) : BaseFragmentn(layoutID) {
    protected abstract val viewModel:VM
}
