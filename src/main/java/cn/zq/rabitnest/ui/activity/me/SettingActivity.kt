/*
 * Settings screen for the signed-in user. Its click handlers open the agreement and privacy pages
 * in the shared web-view activity, open the about screen, and drive two confirmation dialogs. Both
 * dialogs end the session the same way: they clear the login flag in CacheUtil, post a "logout"
 * event on LiveEventBus for other screens to react to, and then close this screen. Account
 * cancellation also calls MeViewModel.cancel before those steps. The name and avatar are read from
 * CacheUtil once, when the view is built.
 */
package cn.zq.rabitnest.ui.activity.me

import android.content.Intent
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.base.BaseVMActivity
import cn.zq.base.ext.getViewModel
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.databinding.ActivitySettingBinding
import cn.zq.rabitnest.ext.imageUrl
import cn.zq.rabitnest.viewmodel.MeViewModel
import cn.zq.rabitnest.widget.dialog.CustomDialog
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

class SettingActivity : BaseVMActivity<ActivitySettingBinding, MeViewModel>() {
    override fun getViewModel(): MeViewModel {
        return getViewModel(this, MeViewModel::class.java)
    }

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.inc.tvPublicTopTitle.text = "设置"
        binding.inc.ivBack.setOnClickListener { finish() }
        binding.tvAgreement.setOnClickListener {
            // BaseH5Activity gets its heading under the "title" extra and the page to load under
            // "url". The privacy handler below uses the same two keys.
            val intent = Intent(this, BaseH5Activity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "http://h5.site.example/service.html")
            startActivity(intent)
        }
        binding.tvPrivate.setOnClickListener {
            val intent = Intent(this, BaseH5Activity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", "http://h5.site.example/privacy.html")
            startActivity(intent)
        }
        binding.tvAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        binding.tvSignOut.setOnClickListener {
            CustomDialog().setTitle("提示")
                .setMsg("注销账号后，无法找回账号，所有资料都\n将清空，确认注销吗？")
                .setOnListener {
                    // The cancel call is started and the code moves straight on, so the flag is
                    // cleared and the screen closed in the same click without waiting for a
                    // result.
                    getViewModel().cancel()
                    CacheUtil.setIsLogin(false)
                    // Subscribers of the "logout" channel learn that the session has ended. The
                    // plain log-out dialog below makes exactly the same post.
                    LiveEventBus
                        .get("logout", String::class.java)
                        .post("logout")
                    finish()
                }
                .show(supportFragmentManager, "signout")
        }

        binding.logout.setOnClickListener {
            CustomDialog().setTitle("提示")
                .setMsg("确认要退出登录吗？")
                .setOnListener {
                    CacheUtil.setIsLogin(false)
                    LiveEventBus
                        .get("logout", String::class.java)
                        .post("logout")
                    finish()
                }
                .show(supportFragmentManager, "logout")
        }

        // These values are read only here, so a name or avatar changed elsewhere appears only
        // after this screen is rebuilt.
        binding.tvName.text = CacheUtil.nickName
        binding.ivLogo.imageUrl(
            CacheUtil.headImg
        )
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar
            .with(this)
            .statusBarColorTransformEnable(false)
            .init()
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
