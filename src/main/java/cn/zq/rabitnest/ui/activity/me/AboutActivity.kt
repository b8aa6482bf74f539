/*
 * Shows the about screen. It sets a title and a fixed version label, and makes its back button log
 * two cached strings before finishing. Three links each open BaseH5Activity with a "title" and a
 * "url" extra. The update button shows a "latest version" toast one second after the tap.
 */
package cn.zq.rabitnest.ui.activity.me

import android.content.Intent
import android.util.Log
import cn.zq.base.base.BaseActivity
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun getViewBinding(): ActivityAboutBinding =
        ActivityAboutBinding.inflate(layoutInflater)

    override fun initView() {
        binding.inc.tvPublicTopTitle.text = "关于我们"
        // The version label is a literal, so it has to be edited by hand to match the build's
        // version.
        binding.tvVersion.text = "version: 1.0.4"
        binding.inc.ivBack.setOnClickListener {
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
            // No update request is made; the delay only makes the toast appear after 1000 ms.
            binding.tvUpdateApp.postDelayed({
                showToast("已是最新版本")
            },1000)
        }
        binding.tvIcp.setOnClickListener {
            val intent = Intent(this, BaseH5Activity::class.java)
            intent.putExtra("title", "备案信息")
            intent.putExtra("url", "https://beian.miit.gov.cn/#/Integrated/index")
            startActivity(intent)
        }
    }



    /**
     * Only delegates to the base class, so the status-bar setup is whatever BaseActivity does.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()

    }

}
