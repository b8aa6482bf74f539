/*
 * Screen that shows five stored preference values, each in its own text view. Three are read by
 * raw key and two through dedicated SharedPreferencesUtils getters. It sets no listeners, so the
 * text stays as initView left it.
 */
package cn.zq.rabitnest.ui.activity.me

import cn.zq.base.base.BaseActivity
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.databinding.TestLayoutBinding

class TestActivity : BaseActivity<TestLayoutBinding>() {
    override fun getViewBinding(): TestLayoutBinding {
        return TestLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tv1.text = SharedPreferencesUtils.getString("aaaa")
        binding.tv2.text = SharedPreferencesUtils.getUpdateAppJson()
        binding.tv3.text = SharedPreferencesUtils.getConnection()
        binding.tv4.text = SharedPreferencesUtils.getString("aaaa2")
        binding.tv5.text = SharedPreferencesUtils.getString("aaaacode")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
    }
}
