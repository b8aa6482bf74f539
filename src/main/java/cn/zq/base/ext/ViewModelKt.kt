/*
 * Extensions that fetch a ViewModel from an activity's or fragment's ViewModelProvider.
 */
package cn.zq.base.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> AppCompatActivity.getViewModel(clazz: Class<T>) =
    ViewModelProvider(this).get(clazz)

inline fun <reified T : ViewModel> Fragment.getViewModel(clazz: Class<T>) =
    ViewModelProvider(this).get(clazz)

/**
 * Scopes the ViewModel to the host activity, so the activity's fragments share one instance;
 * requireActivity throws if the fragment is detached.
 */
inline fun <reified T : ViewModel> Fragment.getViewModelOfActivity(clazz: Class<T>) =
    ViewModelProvider(this.requireActivity()).get(clazz)
