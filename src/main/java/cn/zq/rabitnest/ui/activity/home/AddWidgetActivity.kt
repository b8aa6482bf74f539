/*
 * Shows an introduction screen for the home-screen widget, filled from cached home data, and then
 * refreshes every placed instance of RabitAppWidget. initData parses the cached home JSON with
 * Gson and passes the result to showBtn and message, which fill up to three service slots and two
 * message lines, and then to updateWidgets. updateWidgets writes a placeholder text into the
 * "MyWidget" preferences before it rebuilds each widget's views through AppWidgetUtil. The button
 * opens a web page in BaseH5Activity, passing "title" and "url" extras.
 */
package cn.zq.rabitnest.ui.activity.home

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import cn.zq.base.base.BaseH5Activity
import cn.zq.base.base.BaseVMActivity
import cn.zq.base.ext.getViewModel
import cn.zq.base.util.CacheUtil
import cn.zq.rabitnest.RabitAppWidget
import cn.zq.rabitnest.bean.HomeBean
import cn.zq.rabitnest.bean.Messages
import cn.zq.rabitnest.bean.Services
import cn.zq.rabitnest.databinding.ActivityAddWidgetBinding
import cn.zq.rabitnest.ext.AppWidgetUtil
import cn.zq.rabitnest.ext.gone
import cn.zq.rabitnest.ext.imageUrl
import cn.zq.rabitnest.ext.visible
import cn.zq.rabitnest.viewmodel.HomeViewModel

import com.google.gson.Gson

class AddWidgetActivity : BaseVMActivity<ActivityAddWidgetBinding, HomeViewModel>() {
    override fun getViewModel(): HomeViewModel {
        return getViewModel(HomeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityAddWidgetBinding {
        return ActivityAddWidgetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.inc.tvPublicTopTitle.text = "桌面组件介绍"
        binding.inc.ivBack.setOnClickListener { finish() }
        binding.btnAdd.setOnClickListener {
            val intent = Intent(this, BaseH5Activity::class.java)
            intent.putExtra("title", "桌面组件介绍")
            intent.putExtra("url", "https://docs.qq.com/doc/DZXRjZkl6QlFMVlJG")
            startActivity(intent)
        }
    }


    override fun initData() {
        super.initData()
        // The parsed result can be null when nothing usable is cached, so the safe-call apply
        // skips filling the views and refreshing the widgets in that case.
        val homeData = Gson().fromJson(CacheUtil.getHomeData() ?: "", HomeBean::class.java)
        homeData?.apply {
            showBtn(modules)
            message(messages)
            updateWidgets()
        }
    }


    /**
     * Fills the three service slots in index order: module 0 goes to image3/tv3, module 1 to
     * image2/tv2 and module 2 to image4/tv4. Each missing index hides one row, so one module hides
     * llItem3 and llItem4, and an empty list hides llItem2 as well.
     */
    private fun showBtn(modules: List<Services>) {
        if (modules.size > 0) {
            modules[0].apply {
                binding.image3.imageUrl(icon)
                binding.tv3.text = title
            }
        } else {
            binding.llItem2.gone()
        }

        if (modules.size > 1) {
            modules[1].apply {
                binding.image2.imageUrl(icon)
                binding.tv2.text = title
            }
        } else {
            binding.llItem3.gone()
        }

        if (modules.size > 2) {
            modules[2].apply {
                binding.image4.imageUrl(icon)
                binding.tv4.text = title
            }
        } else {
            binding.llItem4.gone()
        }

    }

    /**
     * Message lines start out hidden and are shown only once filled. With one message only
     * tvRabitMessage appears, and any messages past the second are ignored.
     */
    private fun message(messages: List<Messages>) {
        if (messages.isNotEmpty()) {
            messages[0].apply {
                binding.tvRabitMessage.text = title
                binding.tvRabitMessage.visible()
            }
        }
        if (messages.isNotEmpty() && messages.size >= 2) {
            messages[1].apply {
                binding.tvRabitMessage2.text = title
                binding.tvRabitMessage2.visible()
            }
        }
    }

    override fun createObserver() {
    }

    /**
     * The preference is written before the loop, and apply() updates the in-memory values at once,
     * so the new text is already in place when each widget's views are rebuilt.
     */
    fun updateWidgets() {
        val componentName = ComponentName(this, RabitAppWidget::class.java)
        val sharedPreferences: SharedPreferences =
            this.getSharedPreferences("MyWidget", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("MyWidgetText", "稍等")
            .apply()

        val appWidgetManager = AppWidgetManager.getInstance(this)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

        // If no widget of this provider is placed, the id array is empty and nothing is pushed.
        // Otherwise each id receives freshly built views.
        for (appWidgetId in appWidgetIds) {
            val views = AppWidgetUtil.updateAppWidgetViews(this, appWidgetId)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

}
