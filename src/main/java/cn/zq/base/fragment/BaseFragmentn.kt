package cn.zq.base.fragment

import androidx.fragment.app.Fragment

/**
 * Fragment whose view is inflated from layoutID, without a ViewBinding.
 */
abstract class BaseFragmentn(layoutID: Int) : Fragment(layoutID)
