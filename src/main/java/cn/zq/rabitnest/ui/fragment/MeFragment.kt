/*
 * Shows the user's profile header and a menu of entries that open screens, web pages, dialogs or
 * other apps. Login runs in stages: the header or settings entry opens a login dialog whose
 * callback calls weChatLogin, a later "login" event carries a code that is passed to the view
 * model, and the view model's user LiveData updates the header. A "wx" event and the cached state
 * read by userData also write the same header views. onResume reapplies the status bar style.
 */
package cn.zq.rabitnest.ui.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.ext.getViewModel
import cn.zq.base.ext.toJson
import cn.zq.base.fragment.BaseVmFragment
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.R
import cn.zq.rabitnest.bean.WxUserInfoResponse
import cn.zq.rabitnest.databinding.MineFragmentBinding
import cn.zq.rabitnest.ext.imageUrl
import cn.zq.rabitnest.ext.startStorageApp
import cn.zq.rabitnest.ext.weChatLogin
import cn.zq.rabitnest.ext.wxService
import cn.zq.rabitnest.ui.activity.me.AboutActivity
import cn.zq.rabitnest.ui.activity.me.SettingActivity
import cn.zq.rabitnest.ui.activity.me.ShareActivity
import cn.zq.rabitnest.viewmodel.MeViewModel
import cn.zq.rabitnest.widget.TipsDialog
import cn.zq.rabitnest.widget.dialog.WxLoginDialog
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

class MeFragment : BaseVmFragment<MineFragmentBinding, MeViewModel>() {

    /**
     * The only key written here is "code", overwritten on each login event, so the view model
     * always receives the latest code.
     */
    private val map: MutableMap<String, Any> = HashMap()

    override fun getViewModel(): MeViewModel= getViewModel(MeViewModel::class.java)


    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): MineFragmentBinding {
        return MineFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        // When already logged in, tapping the header does nothing.
        binding.llLogin.setOnClickListener {
            if (!CacheUtil.isLogin()) {
                WxLoginDialog().setOnListener {
                    wxLogin()
                }.show(childFragmentManager, "wxlogin")
            }
        }
        //设置
        binding.setting.setOnClickListener {

            // Settings opens only for a logged-in user; otherwise the same login dialog is shown.
            if (CacheUtil.isLogin()) {
                requireContext().startActivity(Intent(requireContext(), SettingActivity::class.java))

            } else {
                WxLoginDialog().setOnListener {
                    wxLogin()
                }.show(childFragmentManager, "wxlogin")
            }

        }

        // The help and feedback entries both open BaseH5Activity, which receives its page through
        // the "title" and "url" extras.
        binding.mineHelp.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, BaseH5Activity::class.java)
            intent.putExtra("title", "帮助中心")
            intent.putExtra("url", "https://docs.qq.com/doc/DZXJLR0NWdkpsUkZP")
            context.startActivity(intent)
        }

        binding.mineTc.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, BaseH5Activity::class.java)
            intent.putExtra("title", "吐槽我们")
            intent.putExtra("url", "https://docs.qq.com/doc/DZXRuRVRnbmZDV3NM")
            context.startActivity(intent)
        }

        // The share and Douyin entries each pass a fixed address to startStorageApp.
        binding.mineShare.setOnClickListener {
            startStorageApp(requireContext(), "http://download.example/download.html")
        }

        binding.mineAppDouyin.setOnClickListener {
            startStorageApp(requireContext(), "https://v.douyin.com/ir1bou96/")

        }

        binding.mineAppKf.setOnClickListener {
            showTipsDialog()
        }
        binding.mineAppAbout.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), AboutActivity::class.java))
        }

        binding.btnShare.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), ShareActivity::class.java))
        }

    }

    override fun initData() {
        super.initData()

        // Fills the header from the cache before any event arrives.
        userData()

        // Each observer is bound to this fragment's lifecycle, so events only reach it while it is
        // active.
        LiveEventBus.get("login", String::class.java).observe(this) {
            map.put("code", it)
            getViewModel().wxLogin(map)
        }

        LiveEventBus.get("logout", String::class.java).observe(this) {
            userData()
        }

        // Sets only the login flag in the cache; nickname and avatar go straight to the views from
        // the event payload.
        LiveEventBus.get("wx", WxUserInfoResponse::class.java).observe(this){

            CacheUtil.setIsLogin(true)
            binding.tvNickname.text = it.nickname
            binding.ivLogo.imageUrl(it.headimgurl)

        }


        Log.i("aaaaa", "melazyLoadData11111")

    }

    override fun lazyLoadData() {

    }

    /**
     * Reads login state and profile from CacheUtil; when logged out, it shows placeholder text and
     * the default ic_mine icon.
     */
    private fun userData() {
        if (CacheUtil.isLogin()) {
            binding.tvNickname.text = CacheUtil.nickName
            binding.ivLogo.imageUrl(CacheUtil.headImg)
        } else {
            binding.tvNickname.text = "点击登录"
            binding.ivLogo.setImageResource(R.drawable.ic_mine)
        }


    }

    private fun showTipsDialog() {
        // Agree closes the dialog before opening customer service through wxService; refuse only
        // closes it.
        val alertDialog = TipsDialog(requireContext(), "去微信联系客服哦")
        alertDialog.setOnClickBottomListener(object : TipsDialog.OnClickBottomListener {
            override fun onAgreeClick() {
                alertDialog.dismiss()
                wxService(requireContext())
            }

            override fun onRefuseClick() {
                alertDialog.dismiss()

            }

        })
        alertDialog.show()

    }

    /**
     * Shared by both login dialog listeners above.
     */
    fun wxLogin() {
        weChatLogin(requireContext())
    }

    override fun createObserver() {
        // Each emitted user overwrites the header, so whichever of this, the "wx" event or
        // userData runs last decides what is shown.
        getViewModel().user.observe(this) {
            Log.i("aaaaUser", it.toJson())
            binding.tvNickname.text = it.nickName
            binding.ivLogo.imageUrl(it.headUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so this bar styling is reapplied whenever the fragment returns to
        // the foreground.
        ImmersionBar.with(this).statusBarColorTransformEnable(false)
            .transparentNavigationBar()
            .statusBarDarkFont(true, 1.0f)
            .init()
    }
}
