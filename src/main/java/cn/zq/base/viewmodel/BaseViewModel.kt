/*
 * Base view model whose launch runs work in viewModelScope, brackets it with the showDialog flag
 * and hands failures to an error callback.
 */
package cn.zq.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * true while a launch with isShowDialog runs; BaseVMActivity shows a loading dialog for it.
     */
    val showDialog = MutableLiveData<Boolean>()

    /**
     * 在viewModelScope中执行block，异常（取消除外）交给error
     */
    protected fun launch(
        block: suspend () -> Unit,
        error: suspend (e: Exception) -> Unit = {},
        isShowDialog: Boolean = true
    ): Job = viewModelScope.launch {
        // Set on the main thread, as viewModelScope uses the main dispatcher; the finally clears
        // it on success, failure or cancellation.
        if (isShowDialog) showDialog.value = true
        try {
            block()
        } catch (e: Exception) {
            // Cancellation never reaches error.
            if (e !is CancellationException) error(e)
        } finally {
            if (isShowDialog) showDialog.value = false
        }
    }
}
