/*
 * Shows merchants on an AMap map above a draggable list panel, where the user can filter by city,
 * industry tab and sort order. Each filter change writes one key into the shared subMap and
 * re-runs the view model's merchant query. The merchantList observer then refills the adapter and
 * draws one marker per merchant, and the noData observer clears them. When a camera move ends,
 * updateMarkers hides or shows on-screen markers by zoom, and the typeZoom and isClickLocation
 * flags tie this to redraws and the locate button. aMap is set in initView and dereferenced with
 * !! everywhere else, so initView must run before initData, the observers and the click handlers.
 */
package cn.zq.rabitnest.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.ext.getViewModel
import cn.zq.base.fragment.BaseVmFragment
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.IntentHelp
import cn.zq.rabitnest.R
import cn.zq.rabitnest.adapter.NewsListViewAdapter
import cn.zq.rabitnest.bean.MerchantInfo
import cn.zq.rabitnest.databinding.MessageFragmentBinding
import cn.zq.rabitnest.ext.OnItemClickListener
import cn.zq.rabitnest.ext.ScreenUtil
import cn.zq.rabitnest.ui.activity.news.NewsDetailActivity
import cn.zq.rabitnest.ui.activity.news.SearchActivity
import cn.zq.rabitnest.viewmodel.MessageViewModel
import cn.zq.rabitnest.widget.ScrollLayout
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

class MapFragment : BaseVmFragment<MessageFragmentBinding, MessageViewModel>(),
    OnAddressPickedListener, AMap.InfoWindowAdapter {
    lateinit var mUiSettings: UiSettings//实例化UiSettings类对象
    lateinit var myLocationStyle: MyLocationStyle
    var aMap: AMap? = null
    /**
     * Query parameters for merchant(), under the keys orderBy, city and industry; earlier values
     * stay, so each control changes only its own key and keeps the other filters.
     */
    private val subMap = mutableMapOf<String, Any>()
    /**
     * Built on first access, which happens in initView, so the fragment must already be attached
     * to an activity.
     */
    private val picker: AddressPicker by lazy {
        AddressPicker(requireActivity())
    }

    /**
     * Replaced by CacheUtil.cityData in initData or by a mapLocation event; lazyLoadData hands it
     * to the adapter header.
     */
    private var locationCity = "苏州"

    private val newsListViewAdapter: NewsListViewAdapter by lazy {
        NewsListViewAdapter(requireContext())
    }
    /**
     * Zoom used by the initial zoomTo, by location() and by moveCameraTo; the camera listener's
     * local zoom shadows it and never writes it.
     */
    var zoom = 10.0f
    var marker: Marker? = null
    private var locationClient: AMapLocationClient? = null
    override fun getViewModel(): MessageViewModel = getViewModel(MessageViewModel::class.java)

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): MessageFragmentBinding {
        return MessageFragmentBinding.inflate(inflater, container, false)
    }

    var first = "四川省"
    var area = "武侯区"
    override fun initView() {
        // The MapView has to receive onCreate before its map is read on the next lines.
        binding.map.onCreate(savedInstanceState)
        // The map is fetched only once, and aMap then stays non-null for the later !! uses.
        if (aMap == null) {
            aMap = binding.map.map
        }
        mUiSettings = aMap!!.uiSettings//实例化UiSettings类对象
        // address mode 1: province and city only
        picker.setAddressMode(1)
        picker.setOnAddressPickedListener(this)
        // Only the first two wheel positions feed the title, so it shows the highlighted province
        // and city as the wheels turn.
        picker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            picker.titleView.text = String.format("%s%s",
                picker.firstWheelView.formatItem(first),
                picker.secondWheelView.formatItem(second))
        }

        // The panel moves between offset 0 and half the screen height, so a 2000px screen gives a
        // max offset of 1000; the exit offset is 170dp turned into pixels.
        binding.scrollDownLayout.setMinOffset(0)
        binding.scrollDownLayout.setMaxOffset((ScreenUtil.getScreenHeight(requireActivity()) * 0.5).toInt())
        binding.scrollDownLayout.setExitOffset(ScreenUtil.dip2px(requireActivity(), 170f))
        // Allowing exit lets the panel finish in the EXIT status, which onScrollFinished uses to
        // bring back the footer.
        binding.scrollDownLayout.setIsSupportExit(true)
        binding.scrollDownLayout.setAllowHorizontalScroll(true)
        binding.scrollDownLayout.setOnScrollChangedListener(mOnScrollChangedListener)
        binding.scrollDownLayout.scrollToOpen()
        // The flag is set before the camera animates so that the camera-finish callback treats
        // this move specially. The old marker is removed and a new one is added, while location()
        // moves the existing marker instead.
        binding.ivLocation.setOnClickListener {
            isClickLocation = true
            marker?.remove()
            val latLng = LatLng(CacheUtil.latitudeData, CacheUtil.longitudeData)
            marker = aMap!!.addMarker(
                MarkerOptions().position(latLng).icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.location2)))
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
        }
        binding.llFeedback.setOnClickListener {
            IntentHelp.activityIntent<BaseH5Activity>(requireContext(),
                "title" to "常见问题",
                "url" to "https://docs.example/doc/faq")
        }
        binding.llBj.setOnClickListener {
            IntentHelp.activityIntent<BaseH5Activity>(requireContext(),
                "title" to "优待地图",
                "url" to "https://survey.example/s2/feedback/")
        }
        // Two seconds after setup the panel is scrolled to y=10 and location() centres the map on
        // the cached coordinates at the field zoom.
        binding.scrollDownLayout.postDelayed({
            binding.scrollDownLayout.scrollTo(0, 10)
            location()
        }, 2000)
    }


    override fun initData() {
        super.initData()
        // The first query sorts by hot in 苏州 unless CacheUtil holds a cached city, which then
        // replaces it.
        subMap["orderBy"] = "hot"
        subMap["city"] = "苏州"

        if (CacheUtil.cityData != null) {
            locationCity = CacheUtil.cityData.toString()
            subMap["city"] = locationCity
        }
        // Results arrive through the merchantList or noData observers registered in
        // createObserver.
        getViewModel().merchant(subMap)
        adapter()
        mapView()
        showUiSettings()
        //移动比例调用
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {}

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                val zoom = cameraPosition.zoom //得到当前缩放比例
                // The locate button moves the camera once and sets isClickLocation, so this skips
                // exactly that move and clears the flag. Zoom levels of 13 and above change marker
                // visibility only to show markers hidden below zoom 7 (typeZoom 0).
                if (isClickLocation || zoom >= 13) {
                    isClickLocation = false
                    if (typeZoom == 0) updateMarkers(zoom)
                    return
                }
                // After an ordinary move below zoom 13, visibility always follows the zoom. For
                // example, zoom 5 hides the markers and sets typeZoom to 0, and a later zoom of 14
                // sees typeZoom 0 and shows them again.
                Log.i("aaaaa", "----" + zoom)
                updateMarkers(zoom)
            }
        })
        // Another screen can change the city; the header shows it and the query is re-run with the
        // new city while all other filters are kept.
        LiveEventBus.get("mapLocation", String::class.java).observe(this) {
            Log.i("aaamapLocation", it)
            locationCity = it
            subMap["city"] = it
            newsListViewAdapter.setCity(it)
            getViewModel().merchant(subMap)
        }
        // A detailLike event re-runs the query with the filters unchanged, so the list reloads
        // after a change on the detail screen.
        LiveEventBus.get("detailLike", String::class.java).observe(this) {
            getViewModel().merchant(subMap)
        }
        //绑定
        aMap!!.setInfoWindowAdapter(this)
    }


    override fun lazyLoadData() {
        // Only the adapter header city is updated here; no query is sent.
        if (locationCity.isNotEmpty()) {
            newsListViewAdapter.setCity(locationCity)
        }

    }

    override fun createObserver() {
        // merchantList is cleared and refilled with the new result. The cast requires the LiveData
        // to hold an ArrayList, or a ClassCastException is thrown.
        getViewModel().merchantList.observe(this) {
            merchantList.clear()
            newsListViewAdapter.addData(it as ArrayList<MerchantInfo>)
            merchantList.addAll(it)
            showMarkers(it)
        }
        getViewModel().noData.observe(this) {
            // When there is no data, the old merchants' markers are removed, the other markers
            // hidden, and the list is emptied.
            listMarker.forEach { it.remove() }
            listMarker.clear()
            markVisible(false, aMap!!.mapScreenMarkers)
            merchantList.clear()
            newsListViewAdapter.addData(arrayListOf())
        }
    }
    var isClickLocation = false
    /**
     * Works on aMap.mapScreenMarkers only, so markers outside the visible region keep the
     * visibility they had.
     */
    fun updateMarkers(zoom: Float) {
        // Below zoom 7 every on-screen marker is hidden; from 7 up they are all shown again.
        if (zoom < 7) {
            typeZoom = 0;
            markVisible(false, aMap!!.mapScreenMarkers)
        } else {
            markVisible(true, aMap!!.mapScreenMarkers)
        }
    }

    /**
     * 设置marker显示与隐藏
     *
     * @param visible       是否显示
     * @param markers
     */
    fun markVisible(visible: Boolean, markers: List<Marker>) {
        // An empty list leaves every marker unchanged.
        val size = markers.size
        for (i in 0 until size) {
            markers[i].isVisible = visible
        }
    }

    /**
     * Configures the location style with a 2000 ms interval and a hidden dot. showUiSettings runs
     * right after this in initData and sets isMyLocationEnabled back to false, so that later value
     * is the one in effect.
     */
    fun mapView() {
        myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(0) //设置定位蓝点的Style
        myLocationStyle.showMyLocation(false)
        aMap!!.myLocationStyle = myLocationStyle//设置定位蓝点的Style
        aMap!!.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // The starting zoom comes from the zoom field, 10 unless it has been changed.
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(zoom))
    }

    /**
     * The built-in locate button is hidden while ivLocation plays that role, and the scale bar is
     * shown.
     */
    fun showUiSettings() {
        mUiSettings.isMyLocationButtonEnabled = false //设置默认定位按钮是否显示
        aMap!!.isMyLocationEnabled = false // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        mUiSettings.isScaleControlsEnabled = true //控制比例尺控件是否显示
        mUiSettings.isZoomControlsEnabled = false //设置地图默认的缩放按钮是否显示

    }
    /**
     * Set to 1 after each redraw and to 0 once markers are hidden below zoom 7; the camera
     * listener checks it after a locate move or at zoom 13 and above.
     */
    var typeZoom = 1

    /**
     * 热门推荐 距离推荐  切换
     */
    var hot = 1
    /**
     * Installs the list adapter and routes clicks on its header views by view id, ignoring
     * position. Each branch changes one subMap key and re-queries, so after a distance sort a
     * click on tv_tab3 sends orderBy=distance together with industry=酒店驿站.
     */
    fun adapter() {
        binding.listView.adapter = newsListViewAdapter
        newsListViewAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onViewClick(view: View, position: Int) {
                if (view.id == R.id.ll_city) {
                    showCity()
                } else if (view.id == R.id.ll_search) {
                    val context: Context = requireActivity()
                    context.startActivity(Intent(context, SearchActivity::class.java))
                } else if (view.id == R.id.ll_hot) {
                    // hot alternates between 1 (orderBy hot) and 2 (orderBy distance), and the
                    // adapter is told which state to show.
                    if (hot == 1) {
                        hot = 2;
                        newsListViewAdapter.setHot(hot)
                        subMap["orderBy"] = "distance"
                        getViewModel().merchant( subMap)
                    } else {
                        hot = 1;
                        newsListViewAdapter.setHot(hot)
                        subMap["orderBy"] = "hot"
                        getViewModel().merchant(subMap)
                    }
                } else if (view.id == R.id.tv_tab1) {
                    subMap["industry"] = ""
                    getViewModel().merchant(subMap)
                } else if (view.id == R.id.tv_tab2) {
                    subMap["industry"] = "景区"
                    getViewModel().merchant(subMap)
                } else if (view.id == R.id.tv_tab3) {
                    subMap["industry"] = "酒店驿站"
                    getViewModel().merchant(subMap)
                } else if (view.id == R.id.tv_tab4) {
                    subMap["industry"] = "美食"
                    getViewModel().merchant(subMap)
                } else if (view.id == R.id.tv_tab5) {
                    subMap["industry"] = "生活服务"
                    getViewModel().merchant(subMap)
                }

            }
        })

    }

    /**
     * 地图 列表到达顶部
     */
    private val mOnScrollChangedListener: ScrollLayout.OnScrollChangedListener =
        object : ScrollLayout.OnScrollChangedListener {
            // Any scroll progress hides the footer, which returns only when the panel settles in
            // the EXIT status.
            override fun onScrollProgressChanged(currentProgress: Float) {
                if (binding.llFooter.visibility == View.VISIBLE) {
                    binding.llFooter.visibility = View.GONE
                }
            }

            override fun onScrollFinished(currentStatus: ScrollLayout.Status) {
                if (currentStatus == ScrollLayout.Status.EXIT) {
                    binding.llFooter.visibility = View.VISIBLE
                }
            }

            override fun onChildScroll(top: Int) {}
        }


    private fun showCity() {
        picker.show()
    }

    /**
     * Picking a city resets the industry filter and the adapter tab to 1, keeps orderBy and
     * re-queries; the province and county names are only stored.
     */
    override fun onAddressPicked(
        province: ProvinceEntity?,
        citys: CityEntity?,
        county: CountyEntity?,
    ) {
        if (province != null && province.name != null) {
            first = province.name
        }

        if (citys != null && citys.name != null) {
            // A trailing 市 is stripped, so 苏州市 becomes 苏州, while names without it are used as they
            // are.
            var city = citys.name.substring(citys.name.length - 1, citys.name.length)
            if (city == "市") {
                city = citys.name.substring(0, citys.name.length - 1)
            } else {
                city = citys.name
            }
            subMap["industry"] = ""
            subMap["city"] = city
            newSelect = true
            newsListViewAdapter.setTab(1)
            newsListViewAdapter.setCity(city)
            getViewModel().merchant(subMap)
        }
        if (county != null && county.name != null) {
            area = county.name
        }
    }

    var newSelect = false
    var merchantList: MutableList<MerchantInfo> = mutableListOf<MerchantInfo>()
    /**
     * 定位 M点
     */
    fun moveCameraTo(latLng: LatLng) {
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }
    /**
     * Reads the cached coordinates from CacheUtil and moves the existing location marker, creating
     * it on the first call.
     */
    private fun location() {
        val latLng = LatLng(CacheUtil.latitudeData, CacheUtil.longitudeData)
        if (marker == null) {
            marker = aMap!!.addMarker(
                MarkerOptions().position(latLng).icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.location2)))
        } else {
            marker!!.position = latLng
        }
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))

    }

    /**
     * 地图label标签
     */
    private val listMarker = ArrayList<Marker>()
    /**
     * aMap.clear removes every overlay, the location marker included, before the merchants are
     * redrawn.
     */
    private fun showMarkers(merchantList: List<MerchantInfo>) {
        aMap!!.clear()
        // 移除marker
        for (marker in aMap!!.mapScreenMarkers) {
            marker.remove()
        }
        // The camera centres on the first merchant in the list.
        moveCameraTo(LatLng(merchantList[0].latitude, merchantList[0].longitude))
        listMarker.clear()
        for (data in merchantList) {
            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(data.latitude, data.longitude))
            markerOptions.title(data.name)
            // The snippet holds the merchant id as a decimal string, which the info window click
            // reads back with toInt().
            markerOptions.snippet(data.id.toString())
            markerOptions.draggable(false)
            // The icon is chosen from substrings of the name, and the first match wins, so a name
            // containing both 景区 and 美食 gets ic_maker_jq2; unmatched names get the same icon as
            // 美食.
            if (data.name.contains("景区")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_jq2))
            } else if (data.name.contains("酒店") || data.name.contains("驿站")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_jdyz2))
            } else if (data.name.contains("生活") || data.name.contains("服务")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_shfw2))
            } else if (data.name.contains("美食")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_ms2))
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_ms2))
            }
            listMarker.add(aMap!!.addMarker(markerOptions))
        }
        // typeZoom goes back to 1 after a redraw; updateMarkers sets it to 0 when markers are
        // hidden.
        typeZoom = 1
        //自定义资源点击事件
        aMap!!.setOnMarkerClickListener(mMarkerListener)
        //地址点击事件
        aMap!!.setOnInfoWindowClickListener { marker ->
            marker.hideInfoWindow()
            // The location marker has no snippet and opens nothing.
            if (marker.snippet == null) return@setOnInfoWindowClickListener
            Log.i("aaaaa", marker.snippet)
            val intent = Intent(requireContext(), NewsDetailActivity::class.java)
            // Merchant snippets hold the decimal id set in showMarkers(), which toInt() reads back.
            intent.putExtra("id", marker.snippet.toInt())
            startActivity(intent)


        }
    }

    /**
     * Each click toggles the marker's info window, and returning true marks the click as handled
     * by this listener.
     */
    var mMarkerListener: AMap.OnMarkerClickListener =
        AMap.OnMarkerClickListener { marker ->
            if (marker.isInfoWindowShown) {
                marker.hideInfoWindow()
            } else {
                marker.showInfoWindow()
            }
            true
        }

    /**
     * Sets the map view height to half the screen height.
     */
    private fun showViewH() {
        val layoutParams = binding.map.layoutParams
        layoutParams.height = (ScreenUtil.getScreenHeight(requireActivity()) * 0.5).toInt()
        binding.map.layoutParams = layoutParams
    }

    /**
     * The MapView has to receive each lifecycle call as well, and the status bar style is
     * reapplied every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(false)
            .transparentNavigationBar()
            .statusBarDarkFont(true, 1f)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    var infoWindow: View? = null //这是信息窗口的布局。

    /**
     * A single inflated view is reused for every marker, and render overwrites its text on each
     * call.
     */
    override fun getInfoWindow(marker: Marker): View? {
        if (infoWindow == null) {
            infoWindow =
                LayoutInflater.from(requireContext()).inflate(R.layout.amap_dailog, null)
        }
        render(marker, infoWindow!!)
        return infoWindow
    }

    override fun getInfoContents(marker: Marker): View? {
        return infoWindow!!
    }


    /**
     * The text is the marker title, which is the merchant name set in showMarkers.
     */
    fun render(marker: Marker, view: View) {
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        tvContent.text = marker.title
    }


}
