/*
 * Builds the home screen: it loads home data for one city through HomeViewModel, then fills a
 * service grid, three header buttons, two message lines and a banner from what the view model
 * emits. lazyLoadData sets the default city and calls load; the observers set up in createObserver
 * redraw the screen on each emission and refresh every placed RabitAppWidget. The city can change
 * in two ways: the AMap location listener fires after location permission is granted, or the
 * address picker reports a pick, and either path ends in load again. Most taps go through
 * startJump, which picks a target from a jump type string and usually asks for confirmation in a
 * TipsDialog first.
 */
package cn.zq.rabitnest.ui.fragment

import android.app.ProgressDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.ext.getViewModel
import cn.zq.base.ext.toJson
import cn.zq.base.fragment.BaseVmFragment
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.IntentHelp
import cn.zq.rabitnest.App
import cn.zq.rabitnest.RabitAppWidget
import cn.zq.rabitnest.adapter.HomeAdapter
import cn.zq.rabitnest.adapter.HomeBannerViewPager
import cn.zq.rabitnest.bean.Banners
import cn.zq.rabitnest.bean.Messages
import cn.zq.rabitnest.bean.Services
import cn.zq.rabitnest.databinding.HomeFragmentBinding
import cn.zq.rabitnest.ext.AppWidgetUtil
import cn.zq.rabitnest.ext.gone
import cn.zq.rabitnest.ext.init
import cn.zq.rabitnest.ext.invisible
import cn.zq.rabitnest.ext.openWxApplet
import cn.zq.rabitnest.ext.startAppWithPackageName
import cn.zq.rabitnest.ext.startAppWithPackageUrl
import cn.zq.rabitnest.ext.visible
import cn.zq.rabitnest.ui.activity.home.AddWidgetActivity
import cn.zq.rabitnest.ui.activity.home.HomeMoreActivity
import cn.zq.rabitnest.ui.activity.home.NewsListActivity
import cn.zq.rabitnest.viewmodel.HomeViewModel
import cn.zq.rabitnest.widget.TipsDialog
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Implements OnAddressPickedListener so the lazily built picker can report picks straight to
 * onAddressPicked.
 */
class HomeFragment : BaseVmFragment<HomeFragmentBinding, HomeViewModel>(),
    OnAddressPickedListener {

    /**
     * Assigned only inside location(), so onDestroy checks isInitialized before it unregisters the
     * listener.
     */
    lateinit var mLocationOption: AMapLocationClientOption
    private var progressDialog: ProgressDialog? = null
    private val homeAdapter: HomeAdapter by lazy { HomeAdapter() }
    /**
     * Built on first access, which happens in initView, so the fragment must already be attached
     * to its activity.
     */
    private val picker: AddressPicker by lazy {
        AddressPicker(requireActivity())
    }

    /**
     * City name passed to HomeViewModel.home by load; every fallback path (lazyLoadData, a
     * location error, a permission denial) resets it to "苏州".
     */
    private var cityMap: String = "苏州"
    /**
     * first, city and area hold the last province, city and county from onAddressPicked; of the
     * three, only city is copied into cityMap and so affects loading.
     */
    var first = "四川省"
    var city = "成都市"
    var area = "武侯区"

    override fun getViewModel(): HomeViewModel {
        return getViewModel(HomeViewModel::class.java)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        picker.setAddressMode(1)
        picker.setOnAddressPickedListener(this)
        // While the wheels scroll, the picker title shows the three current items joined with no
        // separator, so the full address can be read before it is confirmed.
        picker.wheelLayout.setOnLinkageSelectedListener { firstIndex, secondIndex, thirdIndex ->
            picker.titleView.text = String.format(
                "%s%s%s",
                picker.firstWheelView.formatItem(firstIndex),
                picker.secondWheelView.formatItem(secondIndex),
                picker.thirdWheelView.formatItem(thirdIndex)
            )
        }
        // The grid has five columns, so the service tiles fill rows of five.
        binding.recyclerView.init(
            GridLayoutManager(requireContext(), 5), homeAdapter
        )
        homeAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == adapter.itemCount - 1) {
                requireContext().startActivity(Intent(requireContext(), HomeMoreActivity::class.java))
            } else {
                // position indexes homeAdapter.data directly, which matches the adapter because
                // the placeholder is the only item added outside setList.
                val service = homeAdapter.data[position]
                // A null jumpParam is passed on as "", because startJump takes a non-null String.
                val jumpParam: String = service.jumpParam ?: ""
                service.apply {
                    startJump(jumpMethod, link, jumpParam, title)
                }
            }
        }
        binding.tvCity.setOnClickListener {
            showCity()
        }
        binding.headerBtn1.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), AddWidgetActivity::class.java))
        }

        binding.headerBtn4.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), NewsListActivity::class.java))
        }

        binding.llMt1.setOnClickListener {
            // Each WeChat tile works the same way: only onAgreeClick dismisses the dialog and
            // calls openWxApplet, while refusing just dismisses it. The first argument is the
            // applet id and the second, when given, is the page path inside it.
            val dialog = TipsDialog(requireContext(), "允许跳转到微信")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    requireContext().openWxApplet(
                        "gh_870576f3c6f9",
                        "/index/pages/h5/h5?weburl=https%3A%2F%2Fclick.meituan.com%2Ft%3Ft%3D1%26c%3D2%26p%3DRNhDkL5zCD04&lch=cps:waimai:5:c9ad4791de8341379358e969f08a86e0:waimai:33:445515&f_token=1&f_userId=1"
                    )
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        }

        binding.llMt2.setOnClickListener {
            val dialog = TipsDialog(requireContext(), "允许跳转到微信")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    // Passes only the applet id with no page path, so the applet opens at its
                    // default page.
                    requireContext().openWxApplet("gh_870576f3c6f9")
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        }

        binding.llXc.setOnClickListener {
            val dialog = TipsDialog(requireContext(), "允许跳转到微信")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    requireContext().openWxApplet("gh_36ada103ba97","pages/home/homepage?ouid=kfptvxtool&sid=22101644&allianceid=3842817")
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        }
        binding.llElm.setOnClickListener {
            val dialog = TipsDialog(requireContext(), "允许跳转到微信")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    requireContext().openWxApplet("gh_6506303a12bb")
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        }
        binding.llTb.setOnClickListener {
            // These two tiles skip the confirmation dialog and hand a web URL to whatever app
            // handles ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://s.click.taobao.com/0eDnCft")))
        }
        binding.llJd.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://union-click.jd.com/jdc?e=618%7Cpc%7C&p=JF8BANsJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgcHUl5eOBtpdh1OUlsWPmJ4TigmDShrZA1XXA0ZUTYHVF9dCkoWB2sOK1gUXwIDV1hYDEwnM28LKxB7XDYAVF9dCU4UBG8PK1sTXgUGVV5cCEgVB2k4HFscbV1XOhwNdTNAUA50bx9qITYyZF1tD0seF2l6WgkBW3QyZF1dOEgnM20JGl8cbTYyZG4") ))
        }
        binding.llPdd.setOnClickListener {
            val dialog = TipsDialog(requireContext(), "允许跳转到微信")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    requireContext().openWxApplet("gh_0e7477744313","/pages/web/web?specialUrl=1&src=https%3A%2F%2Fmobile.yangkeduo.com%2Fduo_cms_mall.html%3Fpid%3D38412082_292452967%26_pdd_fs%3D1%26_pdd_tc%3Dffffff%26_pdd_sbs%3D1%26cpsSign%3DCM_240801_38412082_292452967_4e50fd7d8901575521046b0b50a88c81%26_x_ddjb_act%3D%257B%2522st%2522%253A%25223%2522%257D%26duoduo_type%3D2")
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        }

        binding.rlDd.setOnClickListener {
            val dialog = TipsDialog(requireContext(), "允许跳转到微信")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    requireContext().openWxApplet("gh_7a5c4141778f","wyc-cpc-v-three/views/index/index.html?dchn=JwZwqOJ&appid=wxaf35009675aa0b2a&webx_cluster_id=767&act_scene=1037&prod_key=wyc-cpc-v-three&root_xpsid=b89e0830feab436e94bd4f00f4e529d1&token=YOUR_TOKEN&xoid=9f3d8cd8-39f5-4901-abd2-c95705f283f9&xbiz=110105&xpsid_from=004f1b478ad64809a5527cb908fa71fc&xpsid_share=&x_act_key=wyc-cpc-v-three-0c6C81UqrgmD&f_xpsid=004f1b478ad64809a5527cb908fa71fc&xenv=wxmp&xpsid_root=b89e0830feab436e94bd4f00f4e529d1&xpos_from=%7B%22rn%22:%22usercenter_game%22,%22idx%22:1,%22pk%22:%22ut-self-center%22%7D&openid=YOUR_OPENID&xpsid=dae30995b86a4b7facc2b078c02d9fa8&channel_id=&xspm_from=none.none.none.none")
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()

        }
    }

    /**
     * Picks a target from the jump type string. The exact match "支付宝端内H5" is checked before the
     * broader contains("支付宝"), so reordering them would send H5 links to the applet branch. For
     * example, "支付宝小程序" reaches openAlipayApplet with link alone and drops jumpParam, and "微信小程序"
     * treats link as the WeChat applet id and jumpParam as its path. "app" starts an installed app
     * by package name, and "app2" opens a package URL. Any other type, including an empty one,
     * opens link in BaseH5Activity with title as its heading.
     */
    fun startJump(type: String, link: String, jumpParam: String, title: String = "") {
        Log.i("aaaastartJump", "$type----$link---$jumpParam")
        // In every branch except the last, nothing runs until the user agrees in the TipsDialog.
        if (type == "支付宝端内H5") {
            val dialog = TipsDialog(requireContext(), "允许跳转到支付宝")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    IntentHelp.openAlipayUrl(requireContext(), link, jumpParam)
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        } else if (type.contains("支付宝")) {
            val dialog = TipsDialog(requireContext(), "允许跳转到支付宝")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    IntentHelp.openAlipayApplet(requireContext(), link)
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        }
        else if(type.contains("微信")) {
            val dialog = TipsDialog(requireContext(), "允许跳转到微信")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    requireContext().openWxApplet(link, jumpParam)
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        } else if (type == "app") {
            val dialog = TipsDialog(requireContext(), "允许打开本地应用")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    startAppWithPackageName(requireContext(), link, jumpParam)
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        } else if (type == "app2") {
            val dialog = TipsDialog(requireContext(), "允许打开本地应用")
            dialog.setOnClickBottomListener(object :TipsDialog.OnClickBottomListener{
                override fun onAgreeClick() {
                    dialog.dismiss()
                    startAppWithPackageUrl(requireActivity(), link)
                }

                override fun onRefuseClick() {
                    dialog.dismiss()
                }

            })
            dialog.show()
        } else {
            // This fallback opens at once with no dialog, and title defaults to "" when the caller
            // leaves it out.
            IntentHelp.activityIntent<BaseH5Activity>(
                requireContext(),
                Pair("title", title),
                Pair("url", link)
            )
        }
    }

    /**
     * Adds nothing beyond the base class; loading starts in lazyLoadData.
     */
    override fun initData() {
        super.initData()
    }


    /**
     * Always starts from the fixed default city instead of a cached location, stores it in
     * CacheUtil.cityData, then loads; any exception is printed and skipped.
     */
    override fun lazyLoadData() {
        try {
            cityMap="苏州"
            binding.tvCity.text = cityMap
            CacheUtil.cityData=cityMap
            load()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载首页
     */
    private fun load() {
        // The result comes back asynchronously through the homeBean, modules and moduleNo LiveData
        // that createObserver watches.
        getViewModel().home(cityMap)
    }

    /**
     * The banner click handler looks up banners[position], so this list must hold the same items
     * that were last passed to create() in banner().
     */
    var banners: MutableList<Banners> = ArrayList()

    override fun createObserver() {
        val viewModel = getViewModel()
        try {
            // Observing with the fragment as lifecycle owner means updates arrive only while it is
            // started, and the observers are removed when it is destroyed.
            viewModel.homeBean.observe(this, {
                if (it.services.isNotEmpty()) {
                    homeAdapter.setList(it.services)
                    // The placeholder is added after setList, so it is always the last item; past
                    // ten, the last tile shown stands for it. If services arrive empty, the grid
                    // keeps its previous contents.
                    homeAdapter.addData(Services())
                }
                // Runs even when the list is empty; message() then leaves both lines unchanged.
                message(it.messages)
                if (it.banners.isNotEmpty()) {
                    banners.clear()
                    banners.addAll(it.banners)
                    banner()
                }
                // Home-screen widgets are refreshed on every homeBean emission, whether or not the
                // services or banners changed.
                updateAppWidget()
            })

            viewModel.modules.observe(this, {
                showBtn(it)
            })
            // Any moduleNo emission hides header buttons 2 to 4; invisible keeps their space in
            // the layout.
            viewModel.moduleNo.observe(this, {
                binding.headerBtn2.invisible()
                binding.headerBtn3.invisible()
                binding.headerBtn4.invisible()
            })
        } catch (e: Exception) {
        }

    }

    /**
     * Finds every placed instance of RabitAppWidget, builds fresh RemoteViews for each id through
     * AppWidgetUtil, and pushes them one by one. With no widgets placed the id array is empty and
     * nothing happens. Exceptions are swallowed, so a failed refresh leaves the widgets as they
     * were.
     */
    private fun updateAppWidget() {
        try {
            val thisWidget = ComponentName(
                requireActivity(),
                RabitAppWidget::class.java
            )
            val appWidgetIds =
                AppWidgetManager.getInstance(requireContext()).getAppWidgetIds(thisWidget)
            for (appWidgetId in appWidgetIds) {
                val views = AppWidgetUtil.updateAppWidgetViews(
                    requireContext(),
                    appWidgetId
                )
                AppWidgetManager.getInstance(requireContext())
                    .updateAppWidget(appWidgetId, views)

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called by the shared App.mLocationManager once location() starts it. A null result is
     * ignored. On success it caches the location JSON, longitude, latitude and the trimmed city,
     * switches cityMap, reloads, and broadcasts the city. On failure it falls back to "苏州" and
     * reloads, so the screen is loaded either way.
     */
    var mAMapLocationListener: AMapLocationListener =
        AMapLocationListener { amapLocation ->
            if (amapLocation != null) {
                // Only error code 0 is treated as a usable fix; any other code takes the fallback
                // branch.
                if (amapLocation.errorCode == 0) {//可在其中解析amapLocation获取相应内容。
                    Log.i("aaaa", (amapLocation.toJson()))
                    CacheUtil.locationData = amapLocation.toJson()
                    CacheUtil.longitudeData = amapLocation.longitude
                    CacheUtil.latitudeData = amapLocation.latitude
                    var city = amapLocation.city
                    // This strips a trailing "市" so the name matches the default form. For
                    // example, "苏州市" becomes "苏州", and a name without the suffix (or an empty
                    // one) is kept as is.
                    val cityName = city.takeLast(1)
                    if (cityName == "市") {
                        city = city.substring(0, city.length - 1)
                    }
                    Log.i("aaaacity", city)
                    CacheUtil.cityData = city
                    this.cityMap = city
                    binding.tvCity.text = city
                    load()
                    // Other screens observing the "mapLocation" event receive the same trimmed
                    // city name that was just loaded here.
                    LiveEventBus.get("mapLocation", String::class.java)
                        .post(city)
                } else {
                    Log.e(
                        "AmapError", "location Error, ErrCode:"
                                + amapLocation.errorCode + ", errInfo:"
                                + amapLocation.errorInfo
                    )
                    cityMap = "苏州"
                    binding.tvCity.text = cityMap
                    CacheUtil.cityData = cityMap
                    load()
                }
            }
        }

    /**
     * The first three modules map in order to header buttons 2, 3 and 4, and any further modules
     * are ignored. Each click listener captures its own module, so a later call replaces the
     * listener along with the text and icon. With an empty list, buttons 2 and 3 become invisible.
     */
    private fun showBtn(modules: List<Services>) {
        if (modules.isNotEmpty()) {
            val module2 = modules[0]
            binding.tabTv2.text = module2.title
            Glide.with(requireContext()).load(module2.icon).into(binding.tabImg2)
            binding.headerBtn2.setOnClickListener {
                val jumpParam: String = module2.jumpParam ?: ""
                startJump(module2.jumpMethod, module2.link, jumpParam, module2.title)
            }
            binding.headerBtn2.visible()
        } else {
            binding.headerBtn2.invisible()
        }

        if (modules.size >= 2) {
            val module3 = modules[1]
            binding.tabTv3.text = module3.title
            Glide.with(requireContext()).load(module3.icon).into(binding.tabImg3)
            binding.headerBtn3.setOnClickListener {
                val jumpParam: String = module3.jumpParam ?: ""
                startJump(module3.jumpMethod, module3.link, jumpParam, module3.title)
            }
            binding.headerBtn3.visible()
        } else {
            binding.headerBtn3.invisible()
        }

        if (modules.size >= 3) {
            val module4 = modules[2]
            binding.tabTv4.text = module4.title
            Glide.with(requireContext()).load(module4.icon).into(binding.tabImg4)
            binding.headerBtn4.setOnClickListener {
                val jumpParam: String = module4.jumpParam ?: ""
                startJump(module4.jumpMethod, module4.link, jumpParam, module4.title)
            }
            binding.headerBtn4.visible()
        } else {
            binding.headerBtn4.visible()
        }

    }

    /**
     * Opens the picker only if location was granted and locationTime is at most 172800 seconds (48
     * hours) old. For example, a grant made three days ago gives 259200 seconds, so the location
     * prompt is shown and permission is asked again. After a denial isLocation is false, so every
     * tap asks again.
     */
    private fun showCity() {
        val times = System.currentTimeMillis() - CacheUtil.locationTime
        if (CacheUtil.isLocation) {
            if (times / 1000 <= 172800) {
                picker.show()
            } else {
                binding.rlLocation.visible()
                permission()
            }

        } else {
            binding.rlLocation.visible()
            permission()
        }
    }

    /**
     * Only the first two messages are shown, and each line's click jumps to its own message. If
     * just one message arrives, tvContent2 keeps its previous text and listener.
     */
    private fun message(messages: List<Messages>) {
        if (messages.isNotEmpty()) {
            val message = messages[0]
            binding.tvContent.text = message.type + "  " + message.title
            binding.tvContent.setOnClickListener {
                startJump(
                    message.jumpMethod,
                    message.link,
                    message.jumpParam,
                    message.title
                )
            }
            if (messages.size >= 2) {
                val message2 = messages[1]
                binding.tvContent2.text = message2.type + "   " + message2.title
                binding.tvContent2.setOnClickListener {
                    startJump(
                        message2.jumpMethod,
                        message2.link,
                        message2.jumpParam,
                        message2.title
                    )
                }
            }
        }

    }

    /**
     * A new HomeBannerViewPager is created on each call, and create(banners) hands over the
     * current list. A page click passes "app" as the title, which is used only if the jump falls
     * through to the H5 branch.
     */
    private fun banner() {
        if (banners.isNotEmpty()) {
            val bannerViewPager = HomeBannerViewPager(requireContext())
            binding.banner.setAdapter(bannerViewPager)
                .setOnPageClickListener { clickedView, position ->
                    val banner = banners[position]
                    startJump(
                        banner.jumpMethod,
                        banner.link,
                        banner.jumpParam,
                        "app"
                    )
                }
                .create(banners)

        }

    }

    /**
     * This is applied again on every resume so the status bar styling holds after returning from
     * other screens: the toolbar gets status bar padding and dark font is turned off.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarView(binding.toolbar)
            .statusBarColorTransformEnable(false)
            .transparentNavigationBar()
            .statusBarDarkFont(false, 1.0f)
            .init()
    }

    /**
     * 选择城市回调
     */
    override fun onAddressPicked(
        province: ProvinceEntity?,
        citys: CityEntity?,
        county: CountyEntity?
    ) {
        // Only a city pick reloads data. The city is stripped of a trailing "市" as in the location
        // listener, so "成都市" loads as "成都". Province and county are only stored. Any exception is
        // swallowed.
        try {
            province?.name?.let {
                first = province.name
            }
            citys?.name?.let {
                // An empty city name makes substring throw, and the catch then skips the rest of
                // the block, including the county update.
                var cityName = citys.name.substring(citys.name.length - 1, citys.name.length)
                if (cityName == "市") {
                    city = citys.name.substring(0, citys.name.length - 1)
                } else {
                    city = citys.name
                }
                binding.tvCity.setText(city)
                cityMap = city
                load()
            }
            county?.name?.let {
                area = county.name
            }
        } catch (e: Exception) {

        }

    }

    /**
     * 获取权限
     */

    fun permission() {
        // Asks for coarse and fine location together. Only a full grant records isLocation with a
        // timestamp, starts a location fix, and hides rlLocation. A partial grant shows a toast
        // and leaves rlLocation visible.
        try {
            XXPermissions.with(requireContext()).permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            CacheUtil.isLocation = true
                            CacheUtil.locationTime = System.currentTimeMillis()
                            location()
                            binding.rlLocation.gone()
                        } else {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        // A permanent denial also opens the app's permission settings page, but
                        // the fallback below runs anyway.
                        if (doNotAskAgain) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限")
                            XXPermissions.startPermissionActivity(requireActivity(), permissions)
                        }
                        // Every denial still stamps locationTime, hides the location prompt, and
                        // loads the default city, so the screen never stays empty.
                        CacheUtil.isLocation = false
                        CacheUtil.locationTime = System.currentTimeMillis()
                        binding.rlLocation.gone()
                        cityMap = "苏州"
                        binding.tvCity.text = cityMap
                        CacheUtil.cityData = cityMap
                        load()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 定位
     */
    private fun location() {
        // Configures and starts a one-shot fix on the shared App.mLocationManager and delivers it
        // to mAMapLocationListener.
        Log.i("aaaa", "location")
        // A new option object is built on each call. isNeedAddress must stay true because the
        // listener reads amapLocation.city, and isOnceLocation makes the listener fire for one fix
        // only.
        mLocationOption = AMapLocationClientOption()
        /**
         * 设置定位场景
         */
        mLocationOption.locationPurpose =
            AMapLocationClientOption.AMapLocationPurpose.SignIn
        //单次定位监听
        mLocationOption.isOnceLocation = true
        //高精度定位
        mLocationOption.isOnceLocationLatest = true

        /**
         * 设置返回地址信息
         */
        mLocationOption.isNeedAddress = true
        // The listener and option are set before startLocation, so the first result uses this
        // configuration and reaches this fragment.
        App.mLocationManager.setLocationListener(mAMapLocationListener);
        App.mLocationManager.setLocationOption(mLocationOption);
        App.mLocationManager.startLocation();
    }

    override fun onDestroy() {
        super.onDestroy()
        // A location that was asked for no longer reaches this fragment.
        if (this::mLocationOption.isInitialized) App.mLocationManager.unRegisterLocationListener(mAMapLocationListener)
    }

}
