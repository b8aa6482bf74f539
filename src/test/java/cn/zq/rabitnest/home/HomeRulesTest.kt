/*
 * Checks against the stub server that a backend error reaches both kinds of view model as its
 * message text. BaseViewModel2 shows the message in toastStr and errorMsg. BaseViewModel passes
 * the exception to the error callback given to launch. Each nested subclass wraps launch in run so
 * that the test can start a repository call inside it.
 */
package cn.zq.rabitnest.home

import cn.zq.base.base.BaseViewModel2
import cn.zq.base.viewmodel.BaseViewModel
import cn.zq.rabitnest.StubServer
import cn.zq.rabitnest.repository.HomeRepository
import cn.zq.rabitnest.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A rule the home and map tabs rest on: the backend's errors reach the view models as their message. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val repo = HomeRepository()

    class Vm2 : BaseViewModel2() {
        fun run(block: suspend () -> Unit) = launch(block)
    }

    class Vm : BaseViewModel(RuntimeEnvironment.getApplication()) {
        var failure: Exception? = null
        /**
         * The second lambda is the error callback. Keeping the exception lets the test wait for it
         * and then read its message.
         */
        fun run(block: suspend () -> Unit) = launch(block, { failure = it })
    }

    @Test
    fun serverErrorsReachViewModelsAsTheirMessage() {
        StubServer.start()
        val vm2 = Vm2()
        vm2.run { repo.merchantDetail(mapOf("id" to 999)) }
        // The call finishes after run returns, so the test polls until the error has been posted
        // before it asserts.
        waitUntil { vm2.errorMsg.value != null }
        assertEquals("商户不存在" to "商户不存在", vm2.toastStr.value to vm2.errorMsg.value)

        val vm = Vm()
        vm.run { repo.merchant(mapOf("city" to "苏州", "orderBy" to "distance")) }
        waitUntil { vm.failure != null }
        assertEquals("缺少当前位置 currentLat/currentLng", vm.failure!!.message)
    }
}
