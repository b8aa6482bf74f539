/*
 * Lays out rows by position only and binds no Article fields. Row 0 shows the search view, later
 * rows show the item block, and the final row also shows the no-more footer.
 */
package cn.zq.rabitnest.adapter

import android.widget.LinearLayout
import cn.zq.rabitnest.R
import cn.zq.rabitnest.bean.Article
import cn.zq.rabitnest.ext.gone
import cn.zq.rabitnest.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class NewsAdapter(var list: MutableList<Article> = ArrayList()) : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_news_layout, list) {
    override fun convert(holder: BaseViewHolder, item: Article) {
        val searchView = holder.itemView.findViewById<LinearLayout>(R.id.search_view)
        val loadLl =  holder.itemView.findViewById<LinearLayout>(R.id.ll_items)
        val loadNoMoreLl =  holder.itemView.findViewById<LinearLayout>(R.id.ll_no_empty)
        // Each branch sets visibility explicitly because row views are recycled. With three items,
        // row 0 shows only the search view, row 1 shows only items, and row 2 shows items plus the
        // footer.
        if (getItemPosition(item) == 0) {
            //第一个
            searchView.visible()
            loadLl.gone()
        } else {
            searchView.gone()
            loadLl.visible()
            if (getItemPosition(item) == itemCount -1 ){
                // 最后一个
                loadNoMoreLl.visible()
            } else {
                loadNoMoreLl.gone()
            }
        }
    }
}
