/*
 * Binds each article to a news row. The title and content are set as text, and the cover URL is
 * loaded into a circular logo view through the imageUrl extension.
 */
package cn.zq.rabitnest.adapter

import cn.zq.rabitnest.R
import cn.zq.rabitnest.bean.Article
import cn.zq.rabitnest.ext.imageUrl
import cn.zq.rabitnest.widget.CircleImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class HomeNewsAdapter(var list: MutableList<Article> = ArrayList()) : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_home_news_layout, list) {
    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.tv_title, item.title)
        val imageView = holder.itemView.findViewById<CircleImageView>(R.id.iv_logo)
        imageView.imageUrl(item.cover)
        holder.setText(R.id.tv_content, item.content)
    }
}
