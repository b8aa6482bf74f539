/*
 * Binds services to icon-and-title tiles and shows at most ten of them. getItemCount caps the
 * count, and convert compares each item's position with that capped count, so the last slot shown
 * is swapped for a fixed more tile.
 */
package cn.zq.rabitnest.adapter

import android.widget.ImageView
import cn.zq.rabitnest.R
import cn.zq.rabitnest.bean.Services
import cn.zq.rabitnest.ext.imageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class HomeAdapter(var list: MutableList<Services> = ArrayList()) :
    BaseQuickAdapter<Services, BaseViewHolder>(R.layout.widget_nav_item_layout, list) {
    /**
     * The last tile shown becomes a fixed "more" tile; every other entry shows its own title and
     * icon.
     */
    override fun convert(holder: BaseViewHolder, item: Services) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.nav_iv_icon)
        holder.setTextColorRes(R.id.nav_tv_title, R.color.black)
        // With 14 services, itemCount is 10: slots 0 to 8 show their own entries and slot 9 shows
        // more. With 5 services, slot 4 shows more.
        if (getItemPosition(item) == itemCount - 1) {
            //最后一个
            holder.setText(R.id.nav_tv_title, "更多")
            imageView.setImageResource(R.drawable.ic_home_more)
        }else {
            holder.setText(R.id.nav_tv_title, item.title)
            imageView.imageUrl(item.icon)
        }
    }

    override fun getItemCount(): Int {
        return if (data.size < 10) {
            data.size
        } else {
            10
        }
    }
}
