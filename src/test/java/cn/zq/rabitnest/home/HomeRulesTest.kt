package cn.zq.rabitnest.home

import cn.zq.base.api.ApiException
import cn.zq.base.base.BaseViewModel2
import cn.zq.base.viewmodel.BaseViewModel
import cn.zq.rabitnest.StubServer
import cn.zq.rabitnest.repository.HomeRepository
import cn.zq.rabitnest.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules jobs 4-9 rest on: the backend's filtering, ordering and paging as HomeRepository gets them, and its errors reaching the view models. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val repo = HomeRepository()

    @Test
    fun serverFiltersOrdersAndPagesThroughRepository() = runBlocking {
        StubServer.start()
        assertEquals(6, repo.home(mapOf("city" to "杭州")).services.size)
        assertEquals("苏州地铁6号线今日开通试运营", repo.home(mapOf("city" to "北京")).messages[0].title)
        val suzhou = repo.merchant(mapOf("city" to "苏州", "orderBy" to "hot", "pageNum" to 1, "pageSize" to 10)).list
        assertEquals(setOf("拙政园景区", "平江路驿站酒店", "松鹤楼美食", "金鸡湖景区", "姑苏生活服务中心"), suzhou.map { it.name }.toSet())
        assertEquals(suzhou.map { it.hotNum }.sortedDescending(), suzhou.map { it.hotNum })
        assertEquals(listOf("松鹤楼美食"), repo.merchant(mapOf("city" to "苏州", "industry" to "美食")).list.map { it.name })
        assertEquals(setOf("平江路驿站酒店", "外滩驿站酒店"), repo.merchant(mapOf("name" to "驿站")).list.map { it.name }.toSet())
        val near = repo.merchant(mapOf("city" to "苏州", "orderBy" to "distance", "currentLat" to 31.304, "currentLng" to 120.685)).list
        assertEquals("金鸡湖景区" to "0.0km", near[0].name to near[0].distance)
        val km = near.map { it.distance.removeSuffix("km").toDouble() }
        assertEquals(km.sorted(), km)
        val last = repo.merchant(mapOf("city" to "苏州", "pageNum" to 3, "pageSize" to 2))
        assertEquals(listOf(1, 3, 2, 0), listOf(last.list.size, last.pages, last.prePage, last.nextPage))
        val articles = repo.article(mapOf("pageNum" to 2, "pageSize" to 3))
        assertEquals(listOf(4, 5, 6), articles.list.map { it.id })
        assertEquals(listOf(3, 1, 3), listOf(articles.pages, articles.prePage, articles.nextPage))
        assertEquals(listOf(7), repo.article(mapOf("pageNum" to 3, "pageSize" to 3)).list.map { it.id })
    }

    class Vm2 : BaseViewModel2() {
        fun run(block: suspend () -> Unit) = launch(block)
    }

    class Vm : BaseViewModel(RuntimeEnvironment.getApplication()) {
        var failure: Exception? = null
        fun run(block: suspend () -> Unit) = launch(block, { failure = it })
    }

    @Test
    fun serverErrorsReachViewModelsAsApiException() {
        StubServer.start()
        val vm2 = Vm2()
        vm2.run { repo.merchantDetail(mapOf("id" to 999)) }
        waitUntil { vm2.errorMsg.value != null }
        assertEquals("商户不存在" to "商户不存在", vm2.toastStr.value to vm2.errorMsg.value)

        val vm = Vm()
        val dialog = mutableListOf<Boolean>()
        vm.showDialog.observeForever { dialog += it }
        vm.run { repo.merchant(mapOf("city" to "苏州", "orderBy" to "distance")) }
        waitUntil { vm.failure != null }
        val e = vm.failure as ApiException
        assertEquals(400 to "缺少当前位置 currentLat/currentLng", e.code to e.message)
        assertEquals(listOf(true, false), dialog)
    }
}
