/*
 * Share screen whose four buttons hand off to shared helpers and keep no state of their own. llWx
 * and llPyq call wxShare with a true or false flag, llQq passes the download page to
 * ShareUtil.shareQQ, and llFzlj copies that same link and then shows a toast.
 */
package cn.zq.rabitnest.ui.activity.me

import cn.zq.base.base.BaseActivity
import cn.zq.rabitnest.databinding.ActivityShareBinding
import cn.zq.rabitnest.ext.ShareUtil
import cn.zq.rabitnest.ext.copyStr
import cn.zq.rabitnest.ext.wxShare

class ShareActivity : BaseActivity<ActivityShareBinding>() {
    override fun getViewBinding(): ActivityShareBinding {
        return ActivityShareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.inc.tvPublicTopTitle.text = "分享"
        binding.inc.ivBack.setOnClickListener { finish() }

        binding.llWx.setOnClickListener {
            wxShare(this, true)
        }

        binding.llPyq.setOnClickListener {
            wxShare(this, false)
        }

        binding.llQq.setOnClickListener {
            ShareUtil.shareQQ(this, "http://h5.site.example/download.html")
        }

        binding.llFzlj.setOnClickListener {
            // The QQ button and the copy button use the same download link, so both must change
            // together.
            copyStr("http://h5.site.example/download.html")
            showToast("复制成功")
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
    }
}
