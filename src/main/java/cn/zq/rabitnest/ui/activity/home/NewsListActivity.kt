/*
 * Lists articles, reusing the layout of the "more" page with its tips view hidden. initData
 * requests articles with a parameter map, and the articleList observer replaces the adapter's data
 * with each result. Tapping a row opens NewsContentActivity, passing that item's fields as extras
 * under the same keys the detail page reads back.
 */
package cn.zq.rabitnest.ui.activity.home

import android.content.Intent
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zq.base.base.BaseVMActivity
import cn.zq.base.ext.getViewModel
import cn.zq.base.ext.toJson
import cn.zq.rabitnest.adapter.HomeNewsAdapter
import cn.zq.rabitnest.databinding.ActivityHomeMoreBinding
import cn.zq.rabitnest.ext.gone
import cn.zq.rabitnest.ext.init
import cn.zq.rabitnest.viewmodel.HomeViewModel

class NewsListActivity : BaseVMActivity<ActivityHomeMoreBinding, HomeViewModel>() {

    private val homeNewsAdapter: HomeNewsAdapter by lazy { HomeNewsAdapter() }
    /**
     * The map is mutable, but nothing in this class adds to it, so article is called with an empty
     * map.
     */
    private var map: MutableMap<String, Any> = HashMap()
    override fun getViewModel(): HomeViewModel {
        return getViewModel(HomeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityHomeMoreBinding {
        return ActivityHomeMoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.inc.tvPublicTopTitle.text = "地方政务"
        binding.inc.ivBack.setOnClickListener { finish() }
        // The shared layout carries a tips view that this screen does not use.
        binding.tvTips.gone()
        binding.recyclerView.init(LinearLayoutManager(this), homeNewsAdapter)
        // The clicked item's id, cover, title, content and time are copied into extras so the
        // detail page can fill its views from the intent.
        homeNewsAdapter.setOnItemClickListener { _, _, position ->
            val item = homeNewsAdapter.data[position]
            val intent = Intent(this, NewsContentActivity::class.java)
            intent.putExtra("id", item.id)
            intent.putExtra("cover", item.cover)
            intent.putExtra("title", item.title)
            intent.putExtra("content", item.content)
            intent.putExtra("createTime", item.createTime)
            startActivity(intent)
        }
    }


    override fun initData() {
        super.initData()
        // Results reach the adapter only through the articleList observer registered in
        // createObserver, not through a return value here.
        getViewModel().article(map)
    }

    override fun createObserver() {
        getViewModel().articleList.observe(
            this
        ) {
            Log.i("aaaaa1", it.toJson())
            // Each emission replaces the whole list, so the positions used by the click listener
            // always index the latest data.
            homeNewsAdapter.setList(it)
        }
    }
}
