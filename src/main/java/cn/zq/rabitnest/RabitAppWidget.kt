/*
 * Draws the home-screen widget from cached home data. onUpdate redraws each placed widget, and
 * onEnabled/onDisabled start and stop UpdateWidgetService. updateAppWidget parses
 * CacheUtil.homeData as a HomeBean and fills one RemoteViews with up to two message titles and up
 * to three module titles and icons. Each slot gets a PendingIntent to StartActivity carrying an
 * "item" extra of 1 to 5. The whole widget area gets one more PendingIntent without that extra,
 * and the finished RemoteViews is pushed with updateAppWidget.
 */
package cn.zq.rabitnest

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import cn.zq.base.ext.toJson
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.api.UpdateWidgetService
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.bean.Messages
import cn.zq.rabitnest.bean.Services

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.google.gson.Gson

/**
 * Implementation of App Widget functionality.
 */
class RabitAppWidget : AppWidgetProvider() {
    /**
     * Every id is drawn from the same cached data, so all placed instances show the same content.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    // The refresh service runs while at least one widget is placed.
    override fun onEnabled(context: Context) {
        context.startService(Intent(context, UpdateWidgetService::class.java))
    }

    /**
     * Runs when the last instance is removed, ending the service started in onEnabled.
     */
    override fun onDisabled(context: Context) {
        context.stopService(Intent(context, UpdateWidgetService::class.java))
    }
}

/**
 * Builds one complete RemoteViews per call; the view changes are collected first and reach the
 * screen only through the updateAppWidget call at the end.
 */
fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    val views = RemoteViews(context.packageName, R.layout.rabit_app_widget)
    try {
        // If the cached string can't be turned into a HomeBean, the exception jumps to the catch
        // below. All message and module slots are skipped, while the whole-widget click and the
        // final update still run.
        val bean: HomeBean = Gson().fromJson(CacheUtil.homeData, HomeBean::class.java)
        Log.i("aaaaaWidget", bean.toJson())
        // messages[0] fills the first message line; the "item" extra 1 is what StartActivity later
        // reads to forward the tap to MainVMActivity.
        if (bean.messages.size > 0) {
            val messages: Messages = bean.messages.get(0)
            Log.i("aaaaam1", messages.toJson())
            views.setTextViewText(R.id.tv_rabit_message, messages.title)
            views.setViewVisibility(R.id.tv_rabit_message, View.VISIBLE)
            val intent1 = Intent(context, StartActivity::class.java)
            intent1.putExtra("item", 1)
            val pendingIntent1: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Request codes 1 to 6 keep these PendingIntents apart, because extras are
                    // ignored when the system matches PendingIntents. Apps targeting Android 12
                    // must give a mutability flag, hence FLAG_IMMUTABLE; below that,
                    // FLAG_UPDATE_CURRENT rewrites the extras of an existing match.
                    PendingIntent.getActivity(
                        context,
                        1,
                        intent1,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        1,
                        intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            views.setOnClickPendingIntent(
                R.id.tv_rabit_message,
                pendingIntent1
            )
        }
        // The second message uses extra and request code 2; with only one message this block is
        // skipped.
        if (bean.messages.size >= 2) {
            val messages: Messages = bean.messages.get(1)
            views.setTextViewText(R.id.tv_rabit_message2, messages.title)
            views.setViewVisibility(R.id.tv_rabit_message2, View.VISIBLE)
            val intent1 = Intent(context, StartActivity::class.java)
            Log.i("aaaaam2", messages.toJson())
            intent1.putExtra("item", 2)
            val pendingIntent1: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context,
                        2,
                        intent1,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        2,
                        intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            views.setOnClickPendingIntent(
                R.id.tv_rabit_message2,
                pendingIntent1
            )
        }
        // Module slots are not in index order on screen: modules[0] goes to the widget3 views with
        // item 3, modules[1] to widget2 with item 4, and modules[2] to widget4 with item 5.
        if (bean.modules.size > 0) {
            val services: Services = bean.modules.get(0)
            views.setTextViewText(R.id.tv_rabit_widget3, services.title)
            // AppWidgetTarget lets Glide load the icon in the background and push the bitmap into
            // this RemoteViews for this appWidgetId when it arrives. The icon may therefore appear
            // after the text set by the final update.
            val awt = AppWidgetTarget(
                context,
                R.id.iv_rabit_widget3,
                views,
                appWidgetId
            );
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(services.icon)
                .into(awt);
            val intent1 = Intent(context, StartActivity::class.java)
            intent1.putExtra("item", 3)
            val pendingIntent1: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context,
                        3,
                        intent1,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        3,
                        intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            // The click is bound to the whole module container, not just the title or icon.
            views.setOnClickPendingIntent(
                R.id.ll_btn_electricitywidget_rabit3,
                pendingIntent1
            )
        } else {
            // With no modules at all, the container of the first module slot is removed from the
            // layout with GONE.
            views.setViewVisibility(R.id.ll_btn_electricitywidget_rabit3, View.GONE)
        }
        if (bean.modules.size > 1) {
            val services: Services = bean.modules.get(1)
            views.setTextViewText(R.id.tv_rabit_widget2, services.title)

            val awt = AppWidgetTarget(
            context,
            R.id.iv_rabit_widget2,
            views,
            appWidgetId
        );
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(services.icon)
                .into(awt);
            val intent1 = Intent(context, StartActivity::class.java)
            intent1.putExtra("item", 4)
            val pendingIntent1: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context,
                        4,
                        intent1,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        4,
                        intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            views.setOnClickPendingIntent(
                R.id.ll_btn_electricitywidget_rabit2,
                pendingIntent1
            )
        } else {
            views.setViewVisibility(R.id.ll_btn_electricitywidget_right, View.GONE)
        }
        // Third module: a list of 2 modules skips this block and hides the rabit4 container below.
        if (bean.modules.size > 2) {
            val services: Services = bean.modules.get(2)
            views.setTextViewText(R.id.tv_rabit_widget4, services.title)
            val awt = AppWidgetTarget(
                context,
                R.id.iv_rabit_widget4,
                views,
                appWidgetId
            );
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(services.icon)
                .into(awt);
            val intent1 = Intent(context, StartActivity::class.java)
            intent1.putExtra("item", 5)
            val pendingIntent1: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context,
                        5,
                        intent1,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        5,
                        intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            views.setOnClickPendingIntent(
                R.id.ll_btn_electricitywidget_rabit4,
                pendingIntent1
            )
        } else {
            views.setViewVisibility(R.id.ll_btn_electricitywidget_rabit4, View.GONE)
        }
    } catch (e: Exception) {
        // Errors are only printed; the widget still gets the default click target and an update.
        e.printStackTrace()
    }
    // This intent carries no "item" extra, so StartActivity reads 0 and takes its plain launch
    // path.
    val intent = Intent(context, StartActivity::class.java)
    // 设置PendingIntent对象
    val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getActivity(
            context,
            6,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    } else {
        // Before Android 12 this one passes no flags; with no extras there is nothing for
        // FLAG_UPDATE_CURRENT to refresh.
        PendingIntent.getActivity(
            context,
            6,
            intent,
            0
        )
    }
    // Bound after the try block so a failed parse still leaves the widget tappable.
    views.setOnClickPendingIntent(
        R.id.ll_btn_electricitywidget_rabit1,
        pendingIntent
    )
    // Pushes the full RemoteViews for this id; Glide's targets may update the image views again
    // afterwards.
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
