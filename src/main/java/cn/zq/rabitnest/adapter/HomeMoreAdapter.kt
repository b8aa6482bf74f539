/*
 * Lists service sections, each with its classify title above a nested five-column grid of that
 * section's services drawn by HomeMoreItemAdapter. A tap on a grid tile looks up the tapped
 * service and routes it by its jumpMethod string. It goes to Alipay, to a WeChat applet after a
 * confirmation dialog, to another app, or to an in-app web page. Exceptions thrown while routing
 * are caught inside the click handler.
 */
package cn.zq.rabitnest.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.util.IntentHelp
import cn.zq.rabitnest.R
import cn.zq.rabitnest.bean.Services
import cn.zq.rabitnest.bean.ServicesMore
import cn.zq.rabitnest.ext.openWxApplet
import cn.zq.rabitnest.ext.startAppWithPackageName
import cn.zq.rabitnest.ext.startAppWithPackageUrl
import cn.zq.rabitnest.widget.TipsDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class HomeMoreAdapter(var list: MutableList<ServicesMore> = ArrayList()) :
    BaseQuickAdapter<ServicesMore, BaseViewHolder>(
        R.layout.item_home_more_layout,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: ServicesMore) {
        holder.setText(R.id.tv_title, item.classify)
        val recyclerView =  holder.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        // The layout manager and nested adapter are built anew on every bind, so a recycled row
        // shows the services of the item it is bound to.
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        val homeMoreItemAdapter = HomeMoreItemAdapter(item.services)
        recyclerView.adapter = homeMoreItemAdapter
        homeMoreItemAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // position comes from the nested adapter, whose data is this same item.services
                // list, so it indexes the tapped service directly.
                val service : Services = item.services.get(position)
                // The exact match must be tested before the contains check below, because this
                // value also contains 支付宝 and would otherwise go to openAlipayApplet.
                if (service.jumpMethod=="支付宝端内H5") {
                    val jumpParam = service.jumpParam
                    var appId =  ""
                    if (!jumpParam.isNullOrEmpty()) {
                        appId = jumpParam
                    }
                    IntentHelp.openAlipayUrl(context, service.link, appId)
                }else if (service.jumpMethod.contains("支付宝") ) {
                    IntentHelp.openAlipayApplet(context, service.link)
                }else if (service.jumpMethod.contains("微信")){
                    val jumpParam = service.jumpParam
                    var appId =  ""
                    if (!jumpParam.isNullOrEmpty()) {
                        appId = jumpParam
                    }
                    // WeChat is opened only from onAgreeClick; refusing just closes the dialog.
                    val tipsDialog =  TipsDialog(context,"允许跳转到微信")
                    tipsDialog.setOnClickBottomListener(object : TipsDialog.OnClickBottomListener {
                        override fun onAgreeClick() {
                            tipsDialog.dismiss()
                            openWxApplet(context, service.link, appId)
                        }

                        override fun onRefuseClick() {
                            tipsDialog.dismiss()
                        }

                    })
                    tipsDialog.show()
                }else if (service.jumpMethod=="app"){
                    val jumpParam = service.jumpParam
                    var appId =  ""
                    if (!jumpParam.isNullOrEmpty()) {
                        appId = jumpParam
                    }
                    startAppWithPackageName(context, service.link, appId)

                }else if (service.jumpMethod=="app2"){
                    startAppWithPackageUrl(context, service.link)
                }
                else  {
                    // A jumpMethod that matches none of the branches above opens the link in
                    // BaseH5Activity, with title and url passed as extras.
                    val intent = Intent(context, BaseH5Activity::class.java).apply {
                        putExtra("title", service.title)
                        putExtra("url", service.link)
                    }
                    context.startActivity(intent)
                }
            }catch (e: Exception) {
                // a failed jump is only logged
                e.printStackTrace()
            }
        }
    }
}
