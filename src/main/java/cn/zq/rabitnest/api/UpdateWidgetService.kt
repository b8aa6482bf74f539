/*
 * Keeps every RabitAppWidget instance refreshed from cached home data while the service runs.
 * onCreate starts a Timer whose task fires at once and then every 3 seconds on the timer's own
 * thread. Each run parses the cached home JSON into a HomeBean and copies the first message title
 * and first two module titles into a fresh RemoteViews. It wires four click targets and pushes the
 * result by ComponentName, so all placed instances get identical views. onDestroy cancels the
 * timer and task, which stops the refreshing.
 */
package cn.zq.rabitnest.api

import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import cn.zq.base.ext.toJson
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.R
import cn.zq.rabitnest.RabitAppWidget
import cn.zq.rabitnest.StartActivity
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.bean.Services
import cn.zq.rabitnest.ui.activity.home.AddWidgetActivity
import cn.zq.rabitnest.ui.activity.home.WidgetClickActivity
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask

class UpdateWidgetService : Service() {
    /**
     * Both fields are set in onCreate and cleared in onDestroy. The non-null assertions in
     * onDestroy depend on onCreate having run first.
     */
    private var timer: Timer? = null
    private var task: TimerTask? = null

    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        timer = Timer()
        task = object : TimerTask() {
            // This runs on the Timer's worker thread, not the main thread, and rebuilds the whole
            // widget view from scratch on each tick.
            override fun run() {
                val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
                val thisWidget = ComponentName(applicationContext, RabitAppWidget::class.java)
                //创建RemoteViews, 并传入rabit_app_widget的布局
                val remoteViews = RemoteViews(packageName, R.layout.rabit_app_widget)

                // The cache is read on every tick, so changes to the cached home data reach the
                // widget within about 3 seconds.
                val bean: HomeBean = Gson().fromJson(CacheUtil.getHomeData(), HomeBean::class.java)
                Log.i("aaaaaWidgetSer", bean.toJson())
                if (bean.messages.size > 0) remoteViews.setTextViewText(
                    R.id.tv_rabit_message, (bean.messages[0]).title
                )

                // Both module slots are filled only when there are at least two modules. With one
                // or none, neither title is set.
                if (bean.modules.size >= 2) {
                    val s1: Services = bean.modules[0]
                    val s2: Services = bean.modules[1]
                    remoteViews.setTextViewText(R.id.tv_rabit_widget2, s1.title)
                    remoteViews.setTextViewText(R.id.tv_rabit_widget4, s2.title)
                }

                //点击事件
                val intent1 = Intent(applicationContext, StartActivity::class.java)
                // Distinct request codes keep the four PendingIntents apart. Extras are ignored when
                // matching, so intent2 and intent4 would otherwise collide, and intent1 takes the
                // widget's plain-launch code 6, since code 1 is its message slot ("item" 1).
                val pi1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(applicationContext, 6, intent1, PendingIntent.FLAG_IMMUTABLE) else PendingIntent.getActivity(applicationContext, 6, intent1, 0)
                remoteViews.setOnClickPendingIntent(R.id.ll_btn_electricitywidget_rabit1, pi1)

                // This opens the same activity as intent4. Only the "aaaa" extra, "1" here and "2"
                // there, tells that activity which button was pressed.
                val intent2 = Intent(applicationContext, WidgetClickActivity::class.java)
                intent2.putExtra("aaaa", "1")
                // FLAG_CANCEL_CURRENT cancels the previous PendingIntent with this request code
                // and creates a new one on each tick. Android 12 (S) and later require an explicit
                // mutability flag, so FLAG_IMMUTABLE is added only on that branch.
                val pi2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(applicationContext, 2, intent2, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE) else PendingIntent.getActivity(applicationContext, 2, intent2, PendingIntent.FLAG_CANCEL_CURRENT)
                remoteViews.setOnClickPendingIntent(R.id.ll_btn_electricitywidget_rabit2, pi2)

                val intent3 = Intent(applicationContext, AddWidgetActivity::class.java)
                val pi3 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(applicationContext, 3, intent3, PendingIntent.FLAG_IMMUTABLE) else PendingIntent.getActivity(applicationContext, 3, intent3, 0)
                remoteViews.setOnClickPendingIntent(R.id.ll_btn_electricitywidget_rabit3, pi3)

                val intent4 = Intent(applicationContext, WidgetClickActivity::class.java)
                intent4.putExtra("aaaa", "2")
                val pi4 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(applicationContext, 4, intent4, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE) else PendingIntent.getActivity(applicationContext, 4, intent4, PendingIntent.FLAG_CANCEL_CURRENT)
                remoteViews.setOnClickPendingIntent(R.id.ll_btn_electricitywidget_rabit4, pi4)

                // 更新
                appWidgetManager.updateAppWidget(thisWidget, remoteViews)
            }
        }
        // A delay of 0 runs the first update immediately. The 3000 ms period repeats it with fixed
        // delay until onDestroy cancels it.
        timer!!.schedule(task, 0, 3000)
        super.onCreate()
    }

    override fun onDestroy() {
        // Cancelling the timer stops future runs, but a run already in progress still finishes its
        // widget update.
        timer!!.cancel()
        task!!.cancel()
        timer = null
        task = null
        super.onDestroy()
    }
}
