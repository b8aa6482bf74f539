/*
 * Binds each merchant to a search-result row showing its name, distance and address. A verified
 * badge appears only when authenticationStatus contains 已认证.
 */
package cn.zq.rabitnest.adapter

import android.view.View
import android.widget.ImageView
import cn.zq.rabitnest.R
import cn.zq.rabitnest.bean.MerchantInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class SearchAdapter(var list: MutableList<MerchantInfo> = ArrayList()) : BaseQuickAdapter<MerchantInfo, BaseViewHolder>(R.layout.item_search_layout, list) {
    override fun convert(holder: BaseViewHolder, item: MerchantInfo) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_km, item.distance)
        holder.setText(R.id.tv_content, item.address)
        val iv_vip =  holder.itemView.findViewById<ImageView>(R.id.iv_vip)
        // The else branch hides the badge again, since a recycled row may still show it from an
        // earlier merchant.
        if (item.authenticationStatus.contains("已认证"))
            iv_vip.visibility = View.VISIBLE
        else iv_vip.visibility = View.GONE
    }
}
