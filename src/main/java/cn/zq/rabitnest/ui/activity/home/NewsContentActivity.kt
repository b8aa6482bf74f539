/*
 * Shows an article's detail page. initData fills the title, content and time straight from the
 * intent extras set by the list screen, then requests the article detail by its "id" extra. The
 * observer on articleList only logs what arrives, so the visible text comes from the extras alone.
 */
package cn.zq.rabitnest.ui.activity.home

import android.util.Log

import cn.zq.base.base.BaseVMActivity
import cn.zq.base.ext.getViewModel
import cn.zq.base.ext.toJson
import cn.zq.base.util.IntentHelp
import cn.zq.rabitnest.databinding.ActivityNewsContentBinding
import cn.zq.rabitnest.viewmodel.HomeViewModel

class NewsContentActivity : BaseVMActivity<ActivityNewsContentBinding, HomeViewModel>() {

    override fun getViewModel(): HomeViewModel {
        return getViewModel(HomeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityNewsContentBinding {
        return ActivityNewsContentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.inc.tvPublicTopTitle.text = "详情"
        binding.inc.ivBack.setOnClickListener { finish() }
    }
    override fun initData() {
        super.initData()
        binding.tvTitle.text = IntentHelp.getString(intent, "title")
        binding.content.text = IntentHelp.getString(intent, "content")
        binding.time.text = IntentHelp.getString(intent, "createTime")
        // The text views are already filled before this request is made, so the page shows its
        // content without waiting for the response.
        getViewModel().articleDetail(IntentHelp.getInt(intent, "id"))

    }

    override fun createObserver() {
        getViewModel().articleList.observe(
            this
        ) {
            Log.i("aaaaa1", it.toJson())
        }


    }
}
