/*
 * Lists services in a vertical RecyclerView. initData asks the shared HomeViewModel for services,
 * and the observer registered in createObserver logs each emitted list as JSON and hands it to the
 * adapter. The request and the display are linked only through the view model's services LiveData,
 * so the list appears after the response arrives and refreshes on every later emission.
 */
package cn.zq.rabitnest.ui.activity.home

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zq.base.base.BaseVMActivity
import cn.zq.base.ext.getViewModel
import cn.zq.base.ext.toJson
import cn.zq.rabitnest.adapter.HomeMoreAdapter
import cn.zq.rabitnest.databinding.ActivityHomeMoreBinding
import cn.zq.rabitnest.ext.init
import cn.zq.rabitnest.viewmodel.HomeViewModel

class HomeMoreActivity : BaseVMActivity<ActivityHomeMoreBinding, HomeViewModel>() {

    private val homeMoreAdapter: HomeMoreAdapter by lazy { HomeMoreAdapter() }
    /**
     * A read-only map that starts empty and is never replaced, so getServices is always called
     * with no parameters.
     */
    private var map: Map<String, Any> = HashMap()
    override fun getViewModel(): HomeViewModel {
        return getViewModel(HomeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityHomeMoreBinding {
        return ActivityHomeMoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.inc.tvPublicTopTitle.text = "更多"
        binding.inc.ivBack.setOnClickListener { finish() }
        binding.recyclerView.init(LinearLayoutManager(this), homeMoreAdapter)
        homeMoreAdapter.setOnItemClickListener { _, _, position ->

        }
    }


    override fun initData() {
        super.initData()
        getViewModel().getServices(map)
    }

    override fun createObserver() {
        getViewModel().services.observe(
            this
        ) {
            Log.i("aaaaa1", it.toJson())
            // setList replaces the whole adapter list on each emission rather than appending to
            // it.
            homeMoreAdapter.setList(it)
        }

    }
}
