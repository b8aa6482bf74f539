/*
 * Shows the user agreement or privacy policy. The type extra picks the title and page, the page's
 * HTML is fetched off the main thread and rendered as text, and any failure shows the
 * network-error string instead.
 */
package cn.zq.rabitnest.ui.activity.me

import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import cn.zq.base.base.BaseActivity
import cn.zq.rabitnest.databinding.ActivityAgreementBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 用户协议（type 1）或隐私政策（type 2），正文取自对应的H5页面
 */
class UserPrict : BaseActivity<ActivityAgreementBinding>() {

    override fun getViewBinding(): ActivityAgreementBinding =
        ActivityAgreementBinding.inflate(layoutInflater)

    override fun initView() {
        // Any type other than 2, including a missing extra, shows the agreement.
        val privacy = intent.getIntExtra("type", 1) == 2
        binding.inc.tvPublicTopTitle.text = if (privacy) "隐私政策" else "用户协议"
        binding.inc.ivBack.setOnClickListener { finish() }
        val url = if (privacy) "http://h5.app.example/privacy.html" else "http://h5.app.example/service.html"
        lifecycleScope.launch {
            binding.tvContent.text = try {
                withContext(Dispatchers.IO) {
                    // execute blocks, hence the IO dispatcher; use closes the response once the
                    // body is read.
                    val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                        .use { it.body()!!.string() }
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            } catch (e: Exception) {
                getString(cn.zq.base.R.string.network_request_failed)
            }
        }
    }
}
