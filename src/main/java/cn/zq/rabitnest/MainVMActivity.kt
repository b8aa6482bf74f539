package cn.zq.rabitnest

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.zq.base.base.BaseActivity
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.databinding.ActivityMainBinding
import cn.zq.rabitnest.ui.fragment.HomeFragment
import cn.zq.rabitnest.ui.fragment.MapFragment
import cn.zq.rabitnest.ui.fragment.MeFragment
import com.google.gson.Gson

/**
 * Home, map and me pages, switched by the bottom navigation.
 */
class MainVMActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * 1..5 from a widget slot: messages[0], messages[1], modules[0..2] of the cached home data.
     */
    private var item = 0

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        item = intent.getIntExtra("item", 0)
        // Swiping would fight with dragging the map, so only the navigation changes pages.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment().also { home ->
                    val slot = item
                    item = 0
                    if (slot != 0) home.lifecycleScope.launchWhenStarted { openItem(home, slot) }
                }
                1 -> MapFragment()
                else -> MeFragment()
            }
        }
        binding.bottomNavigationView.setOnItemSelectedListener {
            binding.viewPager.setCurrentItem(binding.bottomNavigationView.menu.children.indexOf(it), false)
            true
        }
    }

    /**
     * Opens the widget slot's entry through the home page's own dispatch.
     */
    private fun openItem(home: HomeFragment, slot: Int) {
        val bean = Gson().fromJson(CacheUtil.homeData, HomeBean::class.java) ?: return
        if (slot <= 2) {
            bean.messages.getOrNull(slot - 1)?.apply { home.startJump(jumpMethod, link, jumpParam, title) }
        } else {
            bean.modules.getOrNull(slot - 3)?.apply { home.startJump(jumpMethod, link, jumpParam ?: "", title) }
        }
    }

    override fun finish() {
        // StartActivity finishes itself on result code 1.
        setResult(1)
        super.finish()
    }
}
