/*
 * Callback receiving the clicked view and its position.
 */
package cn.zq.rabitnest.ext

import android.view.View

interface OnItemClickListener {
    fun onViewClick(view: View, position: Int)
}
