/*
 * Shows merchants on an AMap map with a scrollable merchant list over it, and lets the user filter
 * that list and jump to a merchant's detail screen. One mutable query map holds city, orderBy and
 * industry. The city picker, the list header clicks and the event-bus messages each rewrite one
 * key and call merchant(map) again. createObserver receives the result, refills the adapter and
 * redraws the markers through showMarkers. A camera listener hides or shows markers by zoom level.
 * initData dereferences aMap, which initView assigns, so initView has to run first; the MapView
 * lifecycle calls are forwarded from the fragment callbacks.
 */
package cn.zq.rabitnest.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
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

@Suppress("DEPRECATION")
class MapFragment2 : BaseVmFragment<MessageFragmentBinding, MessageViewModel>(), OnAddressPickedListener,
    AMap.InfoWindowAdapter {
    /**
     * Taken from the MapView in initView and dereferenced with !! everywhere after that, so no map
     * code may run before initView.
     */
    var aMap: AMap? = null
    lateinit var myLocationStyle: MyLocationStyle
    override fun getViewModel(): MessageViewModel {
        return this.getViewModel(MessageViewModel::class.java)
    }

    lateinit var mUiSettings: UiSettings
    private var locationClient: AMapLocationClient? = null
    /**
     * Built on first access in initView, which needs the fragment to be attached to an activity by
     * then.
     */
    private val picker: AddressPicker by lazy { AddressPicker(requireActivity()) }
    /**
     * Stays empty until the cache or a mapLocation event supplies a city; lazyLoadData passes it
     * to the adapter only when it is non-empty.
     */
    private var locationCity: String = ""
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): MessageFragmentBinding {
        return MessageFragmentBinding.inflate(inflater,container,false)
    }

    var marker: Marker? = null
    var newSelect = false

    override fun initView() {
        // The MapView must get onCreate before its map is read on the next lines.
        binding.map.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.map.map
        }
        mUiSettings = aMap!!.uiSettings
        // province and city wheels only
        picker.setAddressMode(1)
        picker.setOnAddressPickedListener(this)
        // While the wheels move, the title shows the formatted first and second items joined with
        // no separator; the third index is ignored.
        picker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            picker.titleView.text = String.format("%s%s", picker.firstWheelView.formatItem(first), picker.secondWheelView.formatItem(second))
        }

        binding.scrollDownLayout.setMinOffset(0)
        // The sheet's open height is half the screen, e.g. 1000 px on a 2000 px screen; the exit
        // offset is 170 dp, which is 510 px at density 3.
        binding.scrollDownLayout.setMaxOffset((ScreenUtil.getScreenHeight(requireActivity()) * 0.5).toInt())
        binding.scrollDownLayout.setExitOffset(ScreenUtil.dip2px(requireActivity(), 170F))
        binding.scrollDownLayout.setIsSupportExit(true)
        binding.scrollDownLayout.setAllowHorizontalScroll(true)
        binding.scrollDownLayout.setOnScrollChangedListener(mOnScrollChangedListener)
        binding.scrollDownLayout.scrollToOpen()
        // Sets the flag so the camera move started here skips the zoom-based marker update, then
        // puts a new location marker at the cached coordinates and zooms to 13.
        binding.ivLocation.setOnClickListener {
            isClickLocation = true
            if (marker != null) marker!!.remove()
            val location = LatLng(CacheUtil.getLatitudeData(), CacheUtil.getLongitudeData())
            marker = aMap!!.addMarker(MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromResource(R.drawable.location2)))
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 13f))
        }
        binding.llFeedback.setOnClickListener {
            IntentHelp.activityIntent<BaseH5Activity>(requireContext(),
                Pair("title","常见问题"),
                Pair("url","https://docs.example/doc/faq"))
        }
        binding.llBj.setOnClickListener {
            IntentHelp.activityIntent<BaseH5Activity>(requireContext(),
                Pair("title","优待地图"),
                Pair("url","https://survey.example/s2/feedback/"))
        }
        // Runs once, 2000 ms after initView, so it uses whatever coordinates CacheUtil holds at
        // that moment; it nudges the sheet and centres on the user.
        binding.scrollDownLayout.postDelayed({
            binding.scrollDownLayout.scrollTo(0, 10)
            location()
        }, 2000)

    }
    /**
     * Query parameters for merchant(). Keys persist between requests, so changing one filter keeps
     * the others, e.g. a new industry still uses the chosen city and orderBy.
     */
    private var map: MutableMap<String, Any> = HashMap()
    override fun initData() {
        super.initData()
        // Default city and order; a cached city, when present, replaces the default before the
        // first request.
        map["city"] = "成都"
        map["orderBy"] = "hot"
        if (CacheUtil.getCityData() != null) {
            locationCity = CacheUtil.getCityData().toString()
            map["city"] = locationCity
        }
        // First request. Its result is delivered to the observers registered in createObserver.
        getViewModel().merchant(map)
        adapter()
        mapView()
        showUiSettings()
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                val zoom = cameraPosition.zoom
                // A tap on the location button sets isClickLocation, so the camera move it starts
                // skips one marker update. The else branch clears the flag, and it also runs
                // whenever zoom is 13 or more; there it only shows markers hidden below zoom 7.
                if (!isClickLocation && zoom < 13.0f){
                    Log.i("aaaaa","----${zoom}")
                    // E.g. zooming out to 5 without the flag hides the markers and sets typeZoom
                    // to 0; zooming back in to 14 then reaches the else branch, where typeZoom 0
                    // shows them again.
                    updateMarkers(zoom)
                }else {
                    isClickLocation = false
                    if (typeZoom == 0) updateMarkers(zoom)
                }
            }
        })
        // Replaces only the city, keeps orderBy and industry, and refetches. Unlike the picker, it
        // does not pass the city to the adapter here.
        LiveEventBus.get("mapLocation", String::class.java).observe(this) {
            Log.i("aaamapLocation", it)
            locationCity = it
            map["city"] = it
            getViewModel().merchant(map)

        }
        // The payload is ignored; the current query is simply sent again.
        LiveEventBus.get("detailLike", String::class.java).observe(this) {
            getViewModel().merchant(map)
        }
        // Marker info windows are built by getInfoWindow below.
        aMap!!.setInfoWindowAdapter(this);
    }

    /**
     * typeZoom is 1 before any markers are drawn; hot is 1 for ordering by hot and 2 for ordering
     * by distance.
     */
    var typeZoom = 1;
    var hot = 1;

    override fun lazyLoadData() {
        // Pushes the known city into the list header; with no city yet, the adapter keeps its own
        // value.
        if (locationCity.length > 0) {
            newsListViewAdapter.setCity(locationCity)
        }
    }
    override fun createObserver() {
        getViewModel().merchantList.observe(this) {
            merchantList.clear()
            // The cast needs the LiveData value to be an ArrayList at runtime, otherwise it throws
            // ClassCastException. merchantList is cleared first so it holds only the latest
            // result.
            newsListViewAdapter.addData(it as ArrayList<MerchantInfo>)
            merchantList.addAll(it)
            showMarkers(it)
        }
        // With no data, the old merchants' markers are removed, the other on-screen markers
        // hidden, and the list is emptied.
        getViewModel().noData.observe(this) {
            // Removes the markers of the previous result, hides any other markers still on screen,
            // including the location marker, and empties the list.
            listMarker.forEach { it.remove() }
            listMarker.clear()
            markVisible(false, aMap!!.mapScreenMarkers)
            merchantList.clear()
            newsListViewAdapter.addData(arrayListOf())
        }
    }

    // hides the on-screen markers when zoomed out below level 7
    fun updateMarkers(zoom: Float) {
        // Markers are hidden below zoom 7 and shown from 7 up; at 13 or above the camera listener
        // calls this only while they are hidden.
        if (zoom <7) {
            // Only this line sets typeZoom to 0. Only showMarkers and showMarkers2 reset it, so
            // after the markers reappear it stays 0 until the next merchant result.
            typeZoom = 0;
            markVisible(false, aMap!!.mapScreenMarkers)
        } else {
            markVisible(true, aMap!!.mapScreenMarkers)
        }
    }

    /**
     * Sets visibility on each marker in the given list; an empty list changes nothing.
     */
    fun markVisible(visible: Boolean, markers: List<Marker>) {
        val size = markers.size
        for (i in 0 until size) {
            markers[i].isVisible = visible
        }
    }

    var infoWindow: View? = null
    fun mapView() {
        // Location updates every 2000 ms with the blue dot hidden. initData calls showUiSettings
        // after this, which turns the location layer off again.
        myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(0)
        myLocationStyle.showMyLocation(false)
        aMap!!.setMyLocationStyle(myLocationStyle)
        aMap!!.isMyLocationEnabled = true
        // Uses the zoom field, 10 unless it has been changed.
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(zoom))
    }

    /**
     * Default zoom for mapView, location() and moveCameraTo; the location button uses a fixed 13
     * instead.
     */
    var zoom = 10f
    fun showUiSettings() {
        mUiSettings.isMyLocationButtonEnabled = false
        aMap!!.isMyLocationEnabled = false
        mUiSettings.isScaleControlsEnabled = true
        mUiSettings.isZoomControlsEnabled = false
    }

    private val newsListViewAdapter: NewsListViewAdapter by lazy {
        NewsListViewAdapter(requireContext())
    }
    var first: String = "四川省"
    var city: String = "成都市"
    var area: String = "武侯区"
    /**
     * Copy of the latest merchant result, cleared on each new result and on noData.
     */
    var merchantList: MutableList<MerchantInfo> = ArrayList()
    /**
     * Markers drawn for the current merchants, kept so noData can remove exactly these.
     */
    private val listMarker = ArrayList<Marker>()

    /**
     * Dispatches header clicks by view id. Each filter click rewrites one query key and refetches,
     * and the observer then redraws the list and markers.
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
                    // Toggles the order: from 1 a tap sets 2 and orderBy "distance"; a second tap
                    // sets 1 and "hot". The adapter gets the same value to show the state.
                    if (hot == 1) {
                        hot = 2
                        newsListViewAdapter.setHot(hot)
                        map["orderBy"] = "distance"
                        getViewModel().merchant(map)
                    } else {
                        hot = 1
                        newsListViewAdapter.setHot(hot)
                        map["orderBy"] = "hot"
                        getViewModel().merchant(map)
                    }
                } else if (view.id == R.id.tv_tab1) {
                    // The first tab keeps the industry key but sets it to an empty string.
                    map["industry"] = ""
                    getViewModel().merchant(map)
                } else if (view.id == R.id.tv_tab2) {
                    map["industry"] = "景区"
                    getViewModel().merchant(map)
                } else if (view.id == R.id.tv_tab3) {
                    map["industry"] = "酒店驿站"
                    getViewModel().merchant(map)
                } else if (view.id == R.id.tv_tab4) {
                    map["industry"] = "美食"
                    getViewModel().merchant(map)
                } else if (view.id == R.id.tv_tab5) {
                    map["industry"] = "生活服务"
                    getViewModel().merchant(map)
                }
            }
        })
    }

    private fun showCity() {
        picker.show()
    }

    var isClickLocation = false

    /**
     * Each argument may be null; only a non-null city name triggers a new request.
     */
    override fun onAddressPicked(province: ProvinceEntity?, citys: CityEntity?, county: CountyEntity?) {
        if (province != null && province.name != null) {
            first = province.name
        }
        if (citys != null && citys.name != null) {
            // drop the trailing administrative suffix of the city name
            val cityName = citys.name.substring(0, citys.name.length - 1)
            map["city"] = cityName
            newSelect = true
            newsListViewAdapter.setCity(cityName)
            getViewModel().merchant(map)
        }
        if (county != null && county.name != null) {
            area = county.name
        }
    }

    fun moveCameraTo(latLng: LatLng) {
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * Reuses the existing location marker when there is one and moves it; otherwise it creates
     * one. The camera then animates there at the default zoom.
     */
    private fun location() {
        val location = LatLng(CacheUtil.getLatitudeData(), CacheUtil.getLongitudeData())
        if (marker == null) {
            marker = aMap!!.addMarker(MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromResource(R.drawable.location2)))
        } else {
            marker!!.position = location
        }
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
    }

    fun addMarker() {
        val options = MarkerOptions()
        val latLng = LatLng(30.674912, 104.147257)
        options.position(latLng)
        options.title("成都市").snippet("成都理工大学")
        options.draggable(false)
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_maker_jdyz)))
        options.setFlat(true)
        aMap!!.addMarker(options)
    }

    private fun showMarkers(merchantList: List<MerchantInfo>) {
        // Clears the map and then removes any remaining on-screen markers, so only the new
        // merchant markers stay.
        aMap!!.clear()
        for (m in aMap!!.mapScreenMarkers) {
            m.remove()
        }
        // Centres on the first merchant in the result at the default zoom.
        moveCameraTo(LatLng(merchantList[0].latitude, merchantList[0].longitude))
        listMarker.clear()
        for (n in merchantList) {
            val options = MarkerOptions()
            options.position(LatLng(n.latitude, n.longitude))
            options.title(n.name)
            options.snippet(n.id.toString())
            options.draggable(false)
            // marker icon chosen by keywords in the merchant name
            if (n.name.contains("景区")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_jq2))
            } else if (n.name.contains("酒店") || n.name.contains("驿站")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_jdyz2))
            } else if (n.name.contains("生活") || n.name.contains("服务")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_shfw2))
            } else if (n.name.contains("美食")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_ms2))
            } else {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maker_ms2))
            }
            // Each added marker is tracked so noData can remove it later.
            listMarker.add(aMap!!.addMarker(options))
        }
        // typeZoom records which marker set is showing: 1 after showMarkers, 2 after showMarkers2,
        // and 0 when zoom drops below 7.
        typeZoom = 1
        aMap!!.setOnMarkerClickListener(mMarkerListener)
        // the marker snippet holds the merchant id
        aMap!!.setOnInfoWindowClickListener { marker ->
            marker.hideInfoWindow()
            // The location marker has no snippet and opens nothing.
            if (marker.snippet == null) return@setOnInfoWindowClickListener
            Log.i("aaaaa",marker.snippet)
            val intent = Intent(requireContext(), NewsDetailActivity::class.java)
            // This relies on the tapped marker's snippet being a numeric string. A non-numeric
            // snippet throws instead of opening the detail screen.
            intent.putExtra("id", marker.snippet.toInt())
            startActivity(intent)
        }
    }

    /**
     * Toggles the info window on each tap; returning true marks the click as handled.
     */
    var mMarkerListener = AMap.OnMarkerClickListener { marker ->
        if (marker.isInfoWindowShown) {
            marker.hideInfoWindow()
        } else {
            marker.showInfoWindow()
        }
        true
    }

    /**
     * Compared with showMarkers, this adds markers without clearing the map, uses the mipmap
     * icons, puts a "  >  " suffix on titles and sets no snippet; typeZoom becomes 2.
     */
    private fun showMarkers2(merchantList: List<MerchantInfo>) {
        listMarker.clear()
        for (n in merchantList) {
            val options = MarkerOptions()
            options.position(LatLng(n.latitude, n.longitude))
            options.title(n.name + "  >  ")
            options.draggable(false)
            if (n.name.contains("景区")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_jq3))
            } else if (n.name.contains("酒店") || n.name.contains("驿站")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_jq3))
            } else if (n.name.contains("生活") || n.name.contains("服务")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_shfw3))
            } else if (n.name.contains("美食")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_ms3))
            } else {
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_ms3))
            }
            listMarker.add(aMap!!.addMarker(options))
        }
        typeZoom = 2
        aMap!!.setOnMarkerClickListener(mMarkerListener)
        // finds the merchant by matching its name in the marker title
        aMap!!.setOnInfoWindowClickListener { marker ->
            for (n in merchantList) {
                // Matches by substring, so every merchant whose name appears in the tapped title
                // starts a detail screen with its id.
                if (marker.title.contains(n.name)) {
                    val intent = Intent(requireContext(), NewsDetailActivity::class.java)
                    intent.putExtra("id", n.id)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Sets the map view's height to half the screen height.
     */
    private fun showViewH() {
        val params = binding.map.layoutParams
        params.height = (ScreenUtil.getScreenHeight(requireActivity()) * 0.5).toInt()
        binding.map.layoutParams = params
    }


    /**
     * The footer hides as soon as the sheet moves and is shown again only when the sheet comes to
     * rest in the EXIT state.
     */
    private val mOnScrollChangedListener: ScrollLayout.OnScrollChangedListener = object : ScrollLayout.OnScrollChangedListener {
        override fun onScrollProgressChanged(currentProgress: Float) {
            if (binding.llFooter.visibility == View.VISIBLE) binding.llFooter.visibility = View.GONE
        }

        override fun onScrollFinished(currentStatus: ScrollLayout.Status) {
            if (currentStatus == ScrollLayout.Status.EXIT) {
                binding.llFooter.visibility = View.VISIBLE
            }
        }

        override fun onChildScroll(top: Int) {

        }
    }


    /**
     * The MapView needs onResume, onPause, onDestroy and onSaveInstanceState forwarded from the
     * matching fragment callbacks.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
        // Status and navigation bar styling is applied again on each resume.
        ImmersionBar.with(this).statusBarColorTransformEnable(false).transparentNavigationBar()
            .statusBarDarkFont(true, 1F).init()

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

    /**
     * Inflates the window layout once and reuses that one view for every marker; render fills it
     * with the tapped marker's title before it is returned.
     */
    override fun getInfoWindow(marker: Marker): View {
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(requireContext()).inflate(R.layout.amap_dailog, null)
        }
        render(marker, infoWindow!!)
        return infoWindow!!
    }

    /**
     * Returns the view that getInfoWindow inflated, so it depends on getInfoWindow having run
     * first.
     */
    override fun getInfoContents(marker: Marker): View {
        return infoWindow!!
    }

    /**
     * Shows only the marker title. For showMarkers2 markers this includes the "  >  " suffix.
     */
    fun render(marker: Marker, view: View) {
        val tv: TextView = view.findViewById(R.id.tv_content)
        tv.text = marker.title
    }

}
