/*
 * Builds the home-screen widget's RemoteViews from the cached home data. The cached JSON is parsed
 * into a HomeBean, and the widget shows up to two message rows and up to three module buttons.
 * Each of these opens StartActivity with an "item" extra. Module icons are loaded asynchronously
 * by Glide into AppWidgetTarget instances, which push the bitmap into the widget identified by
 * appWidgetId after this method has already returned. Each click target uses its own request code
 * (1 to 6), because PendingIntent matching ignores extras. Without distinct codes, the targets
 * would collapse into one intent.
 */
package cn.zq.rabitnest.ext

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import cn.zq.base.ext.toJson
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.R
import cn.zq.rabitnest.StartActivity
import cn.zq.rabitnest.bean.HomeBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.google.gson.Gson

object AppWidgetUtil {
    /**
     * Re-reads and re-parses the cache on every call, so the widget always reflects whatever home
     * data was last stored.
     */
    fun updateAppWidgetViews(context: Context, appWidgetId: Int): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.rabit_app_widget)
        val homeBean = Gson().fromJson(CacheUtil.getHomeData(), HomeBean::class.java)
        Log.i("aaaaaWidget更新数据",homeBean.toJson())
        // Only the first message is bound here, with item 1 and request code 1. With no messages,
        // this row keeps the visibility it has in the layout.
        if (homeBean.messages.size > 0) {
            remoteViews.setTextViewText(
                R.id.tv_rabit_message, homeBean.messages[0].title
            )
            remoteViews.setViewVisibility(R.id.tv_rabit_message, View.VISIBLE)
            val intent = Intent(context, StartActivity::class.java)
            intent.putExtra("item", 1)
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used.
            // Older versions use FLAG_UPDATE_CURRENT, which replaces the extras of an existing
            // matching PendingIntent.
            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            remoteViews.setOnClickPendingIntent(R.id.tv_rabit_message, pendingIntent);
        }
        // Second message row: the same steps as the first, with item 2 and request code 2.
        if (homeBean.messages.size >= 2) {
            remoteViews.setTextViewText(
                R.id.tv_rabit_message2, homeBean.messages[1].title
            )
            remoteViews.setViewVisibility(R.id.tv_rabit_message2, View.VISIBLE)
            val intent = Intent(context, StartActivity::class.java)
            intent.putExtra("item", 2)
            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            remoteViews.setOnClickPendingIntent(R.id.tv_rabit_message2, pendingIntent);
        }

        // Modules map to slots out of order: index 0 goes to the rabit3 views (item 3), index 1 to
        // rabit2 (item 4), and index 2 to rabit4 (item 5). For example, with two modules the
        // rabit3 and right containers are shown and rabit4 is set to GONE.
        if (homeBean.modules.size > 0) {
            Log.i("aaaaabtn",homeBean.modules.get(0).toJson())
            remoteViews.setTextViewText(
                R.id.tv_rabit_widget3, homeBean.modules.get(0).title
            )
            // The target holds this remoteViews and the widget id. When the bitmap arrives it sets
            // it on iv_rabit_widget3 and updates that widget instance itself.
            val awt = AppWidgetTarget(
                context,
                R.id.iv_rabit_widget3, remoteViews, appWidgetId
            )
            // The application context is used, so the image request is not tied to an Activity or
            // Fragment lifecycle.
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(homeBean.modules.get(0).icon)
                .into(awt)
            val intent = Intent(context, StartActivity::class.java)
            intent.putExtra("item", 3)
            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            remoteViews.setOnClickPendingIntent(R.id.ll_btn_electricitywidget_rabit3, pendingIntent)
            remoteViews.setViewVisibility(R.id.ll_btn_electricitywidget_rabit3, View.VISIBLE)
        }else{
            remoteViews.setViewVisibility(R.id.ll_btn_electricitywidget_rabit3, View.GONE)
        }

        if (homeBean.modules.size > 1) {
            remoteViews.setTextViewText(
                R.id.tv_rabit_widget2, homeBean.modules.get(1).title
            )
            val awt = AppWidgetTarget(
                context,
                R.id.iv_rabit_widget2, remoteViews, appWidgetId
            )
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(homeBean.modules.get(1).icon)
                .into(awt)
            val intent = Intent(context, StartActivity::class.java)
            intent.putExtra("item", 4)
            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 4, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            // The click is attached to ll_btn_electricitywidget_rabit2, while the visibility below
            // is toggled on ll_btn_electricitywidget_right.
            remoteViews.setOnClickPendingIntent(R.id.ll_btn_electricitywidget_rabit2, pendingIntent)
            remoteViews.setViewVisibility(R.id.ll_btn_electricitywidget_right, View.VISIBLE)
        }else{
            remoteViews.setViewVisibility(R.id.ll_btn_electricitywidget_right, View.GONE)
        }

        if (homeBean.modules.size > 2) {
            remoteViews.setTextViewText(
                R.id.tv_rabit_widget4, homeBean.modules.get(2).title
            )
            val awt = AppWidgetTarget(
                context,
                R.id.iv_rabit_widget4, remoteViews, appWidgetId
            )
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(homeBean.modules.get(2).icon)
                .into(awt)
            val intent = Intent(context, StartActivity::class.java)
            intent.putExtra("item", 5)
            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 5, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            remoteViews.setOnClickPendingIntent(R.id.ll_btn_electricitywidget_rabit4, pendingIntent)
            remoteViews.setViewVisibility(R.id.ll_btn_electricitywidget_rabit4, View.VISIBLE)
        }else{
            remoteViews.setViewVisibility(R.id.ll_btn_electricitywidget_rabit4, View.GONE)
        }
        // The rabit1 area is always bound, whatever the data. It opens StartActivity with no
        // "item" extra under request code 6.
        val intent = Intent(context, StartActivity::class.java)
        val pendingIntent: PendingIntent =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, 6,
                intent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // Flag 0 on older versions means an existing matching PendingIntent is returned
            // unchanged.
            PendingIntent.getActivity(
                context, 6,
                intent, 0
            )
        }
        remoteViews.setOnClickPendingIntent(R.id.ll_btn_electricitywidget_rabit1, pendingIntent)
        // The views are returned without being applied here. The Glide targets started above apply
        // their own updates when their loads finish.
        return remoteViews
    }
}
