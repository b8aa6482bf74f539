/*
 * Adds a subclass-supplied view model to BaseActivity. When that view model is a BaseViewModel,
 * its showDialog LiveData drives one loading dialog for the activity's lifetime.
 */
package cn.zq.base.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import cn.zq.base.viewmodel.BaseViewModel

abstract class BaseVMActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>() {

    abstract fun getViewModel(): VM

    /**
     * Gets a view model scoped to another owner; the provider returns that owner's existing
     * instance for the class.
     */
    protected fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T =
        ViewModelProvider(owner).get(clazz)

    /**
     * Shown while the view model runs a request started with isShowDialog.
     */
    private val loading by lazy { ProgressDialog(this).apply { setMessage("加载中...") } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getViewModel() as? BaseViewModel)?.showDialog?.observe(this) {
            if (it) loading.show() else loading.dismiss()
        }
    }

    override fun onDestroy() {
        // Reading the lazy property here creates the dialog if it was never shown, then dismisses
        // it so its window does not outlive the activity.
        loading.dismiss()
        super.onDestroy()
    }
}
