/*
 * Shows a list of image URL strings, loading each one through the imageUrl extension into the
 * circular image view of its row.
 */
package cn.zq.rabitnest.adapter

import cn.zq.rabitnest.R
import cn.zq.rabitnest.ext.imageUrl
import cn.zq.rabitnest.widget.CircleImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class ImageAdapter(var list: MutableList<String> = ArrayList()) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_image_layout, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val img = holder.itemView.findViewById<CircleImageView>(R.id.img)
        img.imageUrl(item)
    }
}
