/*
 * Splash screen: with consent already stored it posts autoSkip to open MainVMActivity after 600
 * ms; otherwise PrivateDialog must be accepted first, or the process exits. skip and onNewIntent
 * call CacheUtil.setWechatJump(true) and forward a nonzero "item" extra, as set by the widget's
 * buttons, to MainVMActivity. With no item, MainVMActivity is started for a result, and a result
 * code of 1 finishes the splash.
 */
package cn.zq.rabitnest

import android.content.Intent
import android.util.Log
import android.view.animation.AnimationUtils

import cn.zq.base.base.BaseActivity
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.SharedPreferencesUtils
import cn.zq.rabitnest.databinding.ActivityStartBinding
import cn.zq.rabitnest.widget.PrivateDialog

import com.gyf.immersionbar.ImmersionBar

import kotlin.system.exitProcess

class StartActivity : BaseActivity<ActivityStartBinding>() {

    override fun getViewBinding(): ActivityStartBinding = ActivityStartBinding.inflate(layoutInflater)

    override fun initView() {
        binding.llSkip.setOnClickListener {
            // Cancels the pending auto skip so a manual tap doesn't open MainVMActivity twice.
            binding.tvSkip.removeCallbacks(autoSkip)
            skip()
        }
        binding.tvVersionName.text = "V1.0.4"
        if (SharedPreferencesUtils.getAgreePrivacy()) {
            start()
        } else {
            showPrivateDialog()
        }
        val alphaInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_in)
        binding.llWelcome.startAnimation(alphaInAnimation)
    }

    // Opens MainVMActivity automatically 600 ms after start, unless skip was tapped or the
    // splash closed first.
    private val autoSkip = Runnable { skip() }

    fun start() {
        binding.tvSkip.postDelayed(autoSkip, 600)
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(false)
            .transparentNavigationBar()
            .init()
    }

    private fun showPrivateDialog() {
        val dialog = PrivateDialog(this)
        dialog.setOnClickBottomListener(object : PrivateDialog.OnClickBottomListener {
            override fun onAgreeClick() {
                // SDKs are initialised before the consent flag is saved and before start posts the
                // skip, since App.onCreate calls initSDK only when consent was stored at launch.
                App.instance.initSDK()
                SharedPreferencesUtils.saveAgreePrivacy(true)
                dialog.dismiss()
                start()
            }

            override fun onRefuseClick() {
                finish()
                dialog.dismiss()
                exitProcess(0)
            }
        })
        dialog.show()
    }


    private fun skip(){
        try {
            Log.i("aaa","skip")
            // getIntent() is the launching intent; the widget's whole-area tap and a normal launch
            // both give 0 here.
            val item = intent.getIntExtra("item", 0)
            if (item != 0) {
                CacheUtil.setWechatJump(true)
                val intent1 = Intent(this, MainVMActivity::class.java)
                intent1.putExtra("item", item)
                startActivity(intent1)
            } else {
                startActivityForResult(Intent(this, MainVMActivity::class.java), 1)
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }


    }



    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i("aaa", "onActivityResult")
        try {
            val item = intent.getIntExtra("item", 0)
            // Runs when the activity receives a new intent. Unlike skip, it acts at once and
            // forwards the item only if consent is stored; every other case starts MainVMActivity
            // for a result.
            if (item != 0  && SharedPreferencesUtils.getAgreePrivacy()) {
                CacheUtil.setWechatJump(true)
                val intent1 = Intent(this, MainVMActivity::class.java)
                intent1.putExtra("item", item)
                startActivity(intent1)
            } else {
                startActivityForResult(Intent(this, MainVMActivity::class.java), 1)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked; any result code 1 ends the splash.
        if(resultCode==1){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a still-pending autoSkip from starting MainVMActivity after the splash is gone.
        binding.tvSkip.removeCallbacks(autoSkip)
    }

}
