/*
 * Starts block immediately as async in the given scope, keeping its Deferred only to cancel it.
 */
package cn.zq.base.viewmodel.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 在scope中执行block的协程，可交给CoroutineContainer管理与取消
 */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {

    private val deferred = scope.async(block = block)

    fun cancel() = deferred.cancel()
}
