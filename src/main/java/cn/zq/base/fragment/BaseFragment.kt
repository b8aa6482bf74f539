/*
 * Base fragment that inflates a subclass-supplied view binding and runs setup hooks in a fixed
 * order. onCreateView stores the binding. onViewCreated resets the first-load flag, keeps the
 * saved state, then calls initView, createObserver, onVisible and initData. lazyLoadData runs at
 * most once per created view, on the first onVisible call that finds the lifecycle state exactly
 * STARTED; each new view sets the flag again, so it loads again.
 */
package cn.zq.base.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB
    var savedInstanceState: Bundle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initBinding(inflater, container)
        return binding.root
    }

    private var isFirst: Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        this.savedInstanceState = savedInstanceState
        initView()
        createObserver()
        onVisible()
        initData()
    }

    override fun onResume() {
        super.onResume()
        Log.i("aaa", "onResume")
        onVisible()
    }

    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && (isFirst)) {
            lazyLoadData()
            isFirst = false
        }
    }

    protected abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun lazyLoadData()
    abstract fun createObserver()
    abstract fun initView()
    open fun initData() {}

}
