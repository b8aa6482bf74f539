/*
 * Runs ViewModel work in viewModelScope and maps failures to user-facing messages. launch sends
 * every exception except cancellation to onError, which posts one text to both toastStr and
 * errorMsg, and then to the caller's error callback; async leaves errors to whoever awaits the
 * result.
 */
package cn.zq.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.zq.base.api.ApiException
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 带有提交状态、提示信息与错误信息的ViewModel基类
 */
open class BaseViewModel2 : ViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val toastStr = MutableLiveData<String>()
    val errorMsg = MutableLiveData<String>()

    /**
     * 在viewModelScope中启动一个协程执行block
     * 如果执行中被取消，则回调[cancel]
     * 如果执行中抛出其他异常，则先交给[onError]处理，再回调[error]
     */
    protected fun launch(
        block: suspend () -> Unit,
        error: (suspend (e: Exception) -> Unit)? = null,
        cancel: (suspend (e: Exception) -> Unit)? = null
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            // Cancellation, such as from cancelJob or the ViewModel being cleared, reaches only
            // cancel and posts no message.
            if (e is CancellationException) {
                cancel?.invoke(e)
            } else {
                // onError runs first, so both LiveData already hold the message when error is
                // invoked.
                onError(e)
                error?.invoke(e)
            }
        }

    }

    /**
     * Exceptions from block skip onError and are rethrown on await.
     */
    protected fun <T> async(block: suspend () -> T): Deferred<T> =
        viewModelScope.async { block() }

    protected fun cancelJob(job: Job?) {
        // Null or finished jobs are ignored, so repeated calls are harmless.
        if (job != null && job.isActive && !job.isCompleted && !job.isCancelled) {
            job.cancel()
        }
    }

    /**
     * Assigns LiveData.value, so it must run on the main thread, as it does when launch calls it.
     */
    internal fun onError(e: Exception) {
        when (e) {
            is ApiException -> {
                toastStr.value = e.message
                errorMsg.value = e.message
            }
            is ConnectException -> {
                toastStr.value = "连接失败"
                errorMsg.value = "连接失败"
            }
            is SocketTimeoutException -> {
                toastStr.value = "连接超时"
                errorMsg.value = "连接超时"
            }
            is JsonParseException -> {
                toastStr.value = "请求超时，请重试"
                errorMsg.value = "请求超时，请重试"
                e.printStackTrace()
            }
            else -> {
                toastStr.value = "请求超时，请重试"
                errorMsg.value = "请求超时，请重试"
            }
        }
    }

}
