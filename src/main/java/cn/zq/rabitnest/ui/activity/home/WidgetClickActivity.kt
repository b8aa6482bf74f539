/*
 * Shows the about-screen layout and, when launched with an "aaaa" string extra, uses it to open an
 * entry from the cached home data. initData parses the cached home JSON into HomeBean, shows the
 * extra as the top title, and after a delay maps "1" or "2" to the first or second module. That
 * module's jumpMethod and link go to startJump, which picks a target by substring. The views in
 * initView repeat the about-screen behaviour: static H5 links and a delayed "already latest"
 * toast.
 */
package cn.zq.rabitnest.ui.activity.home

import android.content.Intent
import android.util.Log
import cn.zq.base.base.BaseActivity
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.IntentHelp
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.databinding.ActivityAboutBinding
import cn.zq.rabitnest.ext.openWxApplet
import cn.zq.rabitnest.ext.startAppWithPackageName
import com.google.gson.Gson

class WidgetClickActivity : BaseActivity<ActivityAboutBinding>()  {

    override fun getViewBinding(): ActivityAboutBinding =
        ActivityAboutBinding.inflate(layoutInflater)

    override fun initView() {
        binding.inc.tvPublicTopTitle.text = "关于我们"
        binding.inc.ivBack.setOnClickListener {
            // Back only logs the cached update JSON and connection strings when they are present,
            // then closes the screen.
            val json = SharedPreferencesUtils.updateAppJson
            if (json != null) {
                Log.i("aaaaaa",json)

            }
            val connection = SharedPreferencesUtils.connection
            if (connection != null) {
                Log.i("aaaaaa",connection)

            }
            finish()
        }

        binding.tvAgreement.setOnClickListener {
            val intent = Intent(this, BaseH5Activity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "http://h5.app.example/service.html")
            startActivity(intent)
        }

        binding.tvPrivate.setOnClickListener {
            val intent = Intent(this, BaseH5Activity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", "http://h5.app.example/privacy.html")
            startActivity(intent)
        }

        binding.tvUpdateApp.setOnClickListener {
            // No version check happens here; the toast simply appears 1000 ms after the tap.
            binding.tvUpdateApp.postDelayed({
                showToast("已是最新版本")
            },1000)
        }
    }

    override fun initData() {
        super.initData()
        // Gson returns null for null input, so bean is treated as nullable and every access below
        // goes through ?.
        val bean = Gson().fromJson(CacheUtil.getHomeData(), HomeBean::class.java)
        val stringExtra = intent.getStringExtra("aaaa")
        // Runs 2000 ms later. A module that isn't cached opens nothing.
        binding.tvUpdateApp.postDelayed({
            if (stringExtra != null) {
                Log.i("aaaa22222", stringExtra)
            }

            val bean1 = bean?.modules?.getOrNull(0)
            val bean2 = bean?.modules?.getOrNull(1)
            // Any extra other than "1" or "2", including null, skips both branches. For example,
            // "1" with two cached modules opens modules[0].
            if (stringExtra == "1" && bean1 != null) {
               // The title is always "app" from here, so it only matters if the jump falls through
               // to the H5 branch.
               startJump(bean1.jumpMethod, bean1.link, "","app")
            } else if (stringExtra == "2" && bean2 != null) {
                startJump(bean2.jumpMethod, bean2.link,"","app")
            }
        }, 2000)

        if (stringExtra != null) {
            Log.i("aaaaCCCC", stringExtra)
            binding.inc.tvPublicTopTitle.text = stringExtra
        }

    }

    /**
     * The branches are tried in order and the first match wins, so a type holding both "支付宝" and
     * "app" opens Alipay. contains is case-sensitive, so a type "APP" matches none of the first
     * three branches and opens an H5 page with link as its url.
     */
    private fun startJump(type: String, link: String,jumpParam : String,title :String = "") {
        Log.i("aaaastartJump","$type----$link---$jumpParam")
        when {
            //支付宝
            type.contains("支付宝") -> {
                IntentHelp.openAlipayApplet(this, link)
            }
            //微信
            type.contains("微信") -> {
                openWxApplet(this,link,jumpParam)
            }
            //APP
            type.contains("app") -> {
                startAppWithPackageName(this, link)
            }
            //内部h5页面
            else -> {
                val intent = Intent(this, BaseH5Activity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", link)
                startActivity(intent)
            }
        }
    }
}
