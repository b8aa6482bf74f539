/*
 * Web page screen. initView builds a WebView in code, enables JavaScript and DOM storage, adds it
 * at full size to the layout's container and loads the intent's url. The header shows the title
 * extra, and its back icon finishes the screen.
 */
package cn.zq.base.base

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import cn.zq.base.databinding.ActivityBaseH5Binding

/**
 * 网页：标题取自"title"，地址取自"url"
 */
class BaseH5Activity : BaseActivity<ActivityBaseH5Binding>() {
    private lateinit var webView: WebView

    override fun getViewBinding(): ActivityBaseH5Binding =
        ActivityBaseH5Binding.inflate(layoutInflater)

    override fun initView() {
        binding.tvHeadTitle.text = intent.getStringExtra("title")
        binding.ivHeadBack.setOnClickListener { finish() }
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open inside this page rather than in a browser.
        webView.webViewClient = WebViewClient()
        binding.container.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // A missing url extra becomes an empty string.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy; this assumes initView ran, since webView is lateinit.
        webView.destroy()
        super.onDestroy()
    }
}
