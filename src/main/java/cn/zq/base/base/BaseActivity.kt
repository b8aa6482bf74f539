/*
 * Base screen for a ViewBinding layout. onCreate inflates the subclass's binding, makes its root
 * the content view, applies the immersive status bar, then calls the subclass hooks. The bundle is
 * kept in a field because the hooks take no arguments. Subclasses share the toast and keyboard
 * helpers.
 */
package cn.zq.base.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var binding: VB
    var savedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        // Must be set before setContentView and before every hook, since binding is lateinit and
        // reading it earlier throws.
        binding = getViewBinding()
        setContentView(binding.root)
        initImmersionBar()
        // Same order as BaseFragment: views, then observers, then data.
        initView()
        createObserver()
        initData()
    }

    abstract fun getViewBinding(): VB

    abstract fun initView()
    open fun createObserver() {}
    open fun initData() {}

    /**
     * 初始化沉浸式，子类可在此基础上再设置
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * 关闭软键盘
     */
    fun closeSoftInput(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only the view's window token is used, so any view attached to the target window serves.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
