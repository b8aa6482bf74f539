/*
 * Binds each service to one icon-and-title tile in the same layout HomeAdapter uses. Unlike
 * HomeAdapter, it has no more tile and no count cap, so every service in the list gets its own
 * tile.
 */
package cn.zq.rabitnest.adapter

import android.widget.ImageView
import cn.zq.rabitnest.R
import cn.zq.rabitnest.bean.Services
import cn.zq.rabitnest.ext.imageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class HomeMoreItemAdapter(var list: MutableList<Services> = ArrayList()) :
    BaseQuickAdapter<Services, BaseViewHolder>(R.layout.widget_nav_item_layout, list) {
    override fun convert(holder: BaseViewHolder, item: Services) {
        holder.setTextColorRes(R.id.nav_tv_title, R.color.black)
        holder.setText(R.id.nav_tv_title, item.title)
        val imageView = holder.itemView.findViewById<ImageView>(R.id.nav_iv_icon)
        imageView.imageUrl(item.icon)
    }
}
