/*
 * Keyword search screen. Pressing the keyboard's search action sends the typed text to
 * MessageViewModel.merchant, and each value of merchantList then replaces the adapter's contents.
 * Tapping a row opens NewsDetailActivity for that item. The query map is one field reused by every
 * search, so its two keys are overwritten each time rather than added to.
 */
package cn.zq.rabitnest.ui.activity.news

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zq.base.base.BaseVMActivity
import cn.zq.base.ext.getViewModel
import cn.zq.rabitnest.adapter.SearchAdapter
import cn.zq.rabitnest.databinding.SearchActivityBinding
import cn.zq.rabitnest.ext.gone
import cn.zq.rabitnest.ext.init
import cn.zq.rabitnest.ext.visible
import cn.zq.rabitnest.viewmodel.MessageViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.HashMap

class SearchActivity : BaseVMActivity<SearchActivityBinding, MessageViewModel>() {

    /**
     * Request parameters. Only "name" and "orderBy" are ever set, and the same map instance is
     * passed on every search.
     */
    private var map: MutableMap<String, Any> = HashMap()
    private val searchAdapter by lazy {
        SearchAdapter()
    }

    override fun getViewModel(): MessageViewModel {
        return getViewModel(this, MessageViewModel::class.java)
    }

    override fun getViewBinding(): SearchActivityBinding {
        return SearchActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Returning true marks the search action as handled. Any other action returns false, so
        // the default editor behaviour still runs. An empty field shows a toast and sends nothing.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val str = v.text.toString()
                if (str.isEmpty()) {
                    showToast("请输入搜索关键词")
                    return@setOnEditorActionListener true
                }
                closeSoftInput(this, binding.etSearch)
                map["name"] = str
                // Results are always requested with "hot" ordering; only the name changes between
                // searches.
                map["orderBy"] = "hot"
                getViewModel().merchant(map)
                // The clear button appears only after a search has been sent, and its handler
                // below hides it again.
                binding.ivClose.visible()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.ivClose.setOnClickListener {
            binding.etSearch.setText("")
            binding.ivClose.gone()
        }

        binding.etSearch.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        binding.recyclerView.init(
            LinearLayoutManager(this), searchAdapter
        )
    }

    override fun initData() {
        super.initData()
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, NewsDetailActivity::class.java)
            // The merchant's id is sent under the "id" extra.
            intent.putExtra("id", searchAdapter.data[position].id)
            startActivity(intent)
        }
    }

    override fun createObserver() {
        getViewModel().merchantList.observe(this) {
            // setList swaps in the whole list, so each search shows only its own results.
            searchAdapter.setList(it)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar
            .with(this)
            .statusBarView(binding.toolbar)
            .statusBarColorTransformEnable(false)
            .transparentNavigationBar()
            .statusBarDarkFont(true, 1.0f).init()
    }
}
