/*
 * Exercises three library pieces. First, the app's GSON, reading MerchantInfo and a parameterized
 * list of Article. Second, CompositeCoroutine's set of Coroutine jobs, where removing or clearing
 * a member cancels it. Third, BaseViewModel2.launch, which turns a thrown exception into a user
 * message in toastStr and errorMsg, or calls its cancel callback. The asserts follow each call
 * directly, with no waiting.
 */
package cn.zq.rabitnest.lib

import cn.zq.base.api.ApiException
import cn.zq.base.base.BaseViewModel2
import cn.zq.base.viewmodel.coroutine.CompositeCoroutine
import cn.zq.base.viewmodel.coroutine.Coroutine
import cn.zq.rabitnest.api.GSON
import cn.zq.rabitnest.api.ParameterizedTypeImpl
import cn.zq.rabitnest.bean.Article
import cn.zq.rabitnest.bean.MerchantInfo
import com.google.gson.JsonParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/** The app's GSON, CompositeCoroutine and BaseViewModel2's error mapping. */
@RunWith(RobolectricTestRunner::class)
class JsonCoroutineTest {

    private fun merchant(json: String) = GSON.fromJson(json, MerchantInfo::class.java)

    @Test
    fun intFieldsTakeNumbersOnly() {
        assertEquals(7, merchant("""{"id":7,"hotNum":-3}""").id)
        // A fractional number is cut to its integer part, so 3.9 gives 3.
        assertEquals(3, merchant("""{"id":3.9}""").id)
        assertEquals(22, merchant("""{"id":"12","hotNum":"x"}""").id)
        assertEquals(22, merchant("""{"id":null}""").id)
        assertEquals(126, merchant("""{"hotNum":true}""").hotNum)
    }

    @Test
    fun parameterizedTypeParsesAList() {
        // ParameterizedTypeImpl(Article::class.java) makes GSON read the array as a list of
        // Article. A quoted id leaves that element's id at 0, while its title still parses.
        val list: List<Article> = GSON.fromJson("""[{"id":1,"title":"a"},{"id":"2","title":"b"}]""", ParameterizedTypeImpl(Article::class.java))
        assertEquals(listOf(1 to "a", 0 to "b"), list.map { it.id to it.title })
    }

    @Test
    fun compositeCoroutineAddsRemovesAndCancels() {
        // Dispatchers.Unconfined starts each Coroutine body at once, so jobs is filled in the
        // order a, b, c, d before the List returns.
        val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
        val jobs = mutableListOf<Job>()
        val (a, b, c, d) = List(4) { Coroutine(scope) { jobs += coroutineContext.job; awaitCancellation() } }
        val set = CompositeCoroutine()
        assertTrue(set.add(a))
        // Adding an element that is already in the set returns false.
        assertFalse(set.add(a))
        assertFalse(set.addAll(b, a, c))
        assertEquals(2, set.size)
        assertTrue(set.addAll(c))
        // Removing a job that is not in the set returns false and leaves it running.
        assertFalse(set.remove(d))
        assertFalse(jobs[3].isCancelled)
        // Removing a member returns true and cancels its job, while the other members keep
        // running.
        assertTrue(set.remove(b))
        assertTrue(jobs[1].isCancelled)
        assertFalse(jobs[0].isCancelled)
        // b is no longer in the set, so delete returns false.
        assertFalse(set.delete(b))
        // clear empties the set and cancels every job still in it.
        set.clear()
        assertTrue(set.isEmpty())
        assertTrue(jobs[0].isCancelled && jobs[2].isCancelled)
    }

    class Vm : BaseViewModel2() {
        var cancelled = false
        /**
         * The block throws e, and launch maps it. cancel is the callback for cancellation.
         */
        fun fail(e: Exception) = launch({ throw e }, cancel = { cancelled = true })
    }

    @Test
    fun onErrorMapsExceptionsToMessages() {
        val vm = Vm()
        // An ApiException keeps its server message. Connection failures and timeouts get fixed
        // texts. Parse errors and any other exception share one fallback text.
        val cases = listOf(
            ApiException(500, "余额不足") to "余额不足",
            ConnectException() to "连接失败",
            SocketTimeoutException() to "连接超时",
            JsonParseException("bad") to "请求超时，请重试",
            IllegalStateException() to "请求超时，请重试"
        )
        for ((e, msg) in cases) {
            // Reset before each case so that a value left from the previous case cannot pass the
            // check.
            vm.toastStr.value = null
            vm.fail(e)
            assertEquals(msg, vm.toastStr.value)
            assertEquals(msg, vm.errorMsg.value)
        }
        vm.toastStr.value = null
        // A CancellationException calls cancel and shows no message.
        vm.fail(CancellationException())
        assertTrue(vm.cancelled)
        assertNull(vm.toastStr.value)
    }
}
