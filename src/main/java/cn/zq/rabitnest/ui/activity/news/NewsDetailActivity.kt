/*
 * Shows one merchant's details in a bottom sheet laid over an AMap map. initView reads the "id"
 * extra, creates the map and wires the click handlers. initData then asks MessageViewModel for the
 * merchant detail and turns on the location dot. When the detail LiveData emits, createObserver
 * fills the sheet, stores phones, pictures, the comment link and the auth time for those handlers,
 * and drops the merchant marker. Likes are flipped locally, sent through the view model and saved
 * per id in CacheUtil, and the activity forwards its lifecycle callbacks to the MapView.
 */
package cn.zq.rabitnest.ui.activity.news

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cn.zq.base.base.BaseH5Activity
import cn.zq.base.base.BaseVMActivity
import cn.zq.base.ext.getViewModel
import cn.zq.base.util.CacheUtil
import cn.zq.base.util.IntentHelp
import cn.zq.rabitnest.R
import cn.zq.rabitnest.adapter.ImageAdapter
import cn.zq.rabitnest.bean.MerchantDetailData
import cn.zq.rabitnest.databinding.ActivityGaodeDetail1Binding
import cn.zq.rabitnest.ext.gone
import cn.zq.rabitnest.ext.imageUrl
import cn.zq.rabitnest.ext.init
import cn.zq.rabitnest.ext.openWxApplet
import cn.zq.rabitnest.ext.startAppWithPackageName
import cn.zq.rabitnest.ext.startAppWithPackageUrl
import cn.zq.rabitnest.ext.visible
import cn.zq.rabitnest.ext.weChatLogin
import cn.zq.rabitnest.viewmodel.MessageViewModel
import cn.zq.rabitnest.widget.content.GaoDeBottomSheetBehavior
import cn.zq.rabitnest.widget.dialog.AuthDialog
import cn.zq.rabitnest.widget.dialog.MapDialog
import cn.zq.rabitnest.widget.dialog.PhoneDialog
import cn.zq.rabitnest.widget.dialog.WxLoginDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

class NewsDetailActivity : BaseVMActivity<ActivityGaodeDetail1Binding, MessageViewModel>() {
    var aMap: AMap? = null
    var id = 0
    var isDigg = false
    lateinit var myLocationStyle: MyLocationStyle
    /**
     * Shown like count; until detail arrives a tap adjusts from this starting value, after which
     * it is replaced by hotNum.
     */
    var dzNumber = 1565
    var marker: Marker? = null
    /**
     * Handed to MapDialog on the location tap; overwritten with the merchant's address once detail
     * arrives.
     */
    var address = "火车南站"
    /**
     * The observer appends to this list rather than replacing it; an empty list makes the phone
     * tap show a toast instead of PhoneDialog.
     */
    var phones: MutableList<String> = mutableListOf()
    private val imageAdapter by lazy { ImageAdapter() }
    /**
     * Stays empty unless detail supplies a link, and while empty the rlGl tap does nothing.
     */
    var commentLink = ""
    var authTime = ""
    override fun getViewBinding(): ActivityGaodeDetail1Binding = ActivityGaodeDetail1Binding.inflate(layoutInflater)
    override fun getViewModel(): MessageViewModel = getViewModel(MessageViewModel::class.java)
    /**
     * Built in the same order as the adapter's picture list, so a tapped adapter position is also
     * the right index here for the preview.
     */
    var imageInfoList: MutableList<ImageInfo> = mutableListOf()
    override fun initView() {
        id = IntentHelp.getInt(intent, "id")

        // The MapView must get onCreate before its map is read, and the saved bundle lets it
        // restore the state passed out in onSaveInstanceState.
        binding.map.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.map.map
        }
        val bottomSheetBehavior = GaoDeBottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.setBottomSheetCallback(object : GaoDeBottomSheetBehavior.BottomSheetCallback {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The back button is hidden only when fully expanded and shown again when collapsed
                // or in the middle.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> Log.e("aaaa", "====用户正在向上或者向下拖动")
                    BottomSheetBehavior.STATE_SETTLING -> Log.e(
                        "aaaa",
                        "====视图从脱离手指自由滑动到最终停下的这一小段时间"
                    )

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Log.e("aaaa", "====处于完全展开的状态")
                        binding.rlBack.gone()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.rlBack.visible()
                        Log.e("aaaa", "====默认的折叠状态")
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> Log.e("aaaa", "====下滑动完全隐藏")
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        Log.e("aaaa", "====中间位置")
                        binding.rlBack.visible()
                    }

                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // 默认完全展开
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // isDigg means the current user has liked this merchant. Each tap flips it, adjusts the
        // shown count by one and sends like(1) to like or like(0) to unlike.
        binding.ivDz.setOnClickListener {
            // Logged-out users get only the WeChat login dialog; neither the like state nor the
            // count changes.
            if (CacheUtil.isLogin()) {
                if (isDigg) {
                    isDigg = false
                    binding.ivDz.setImageResource(R.drawable.icon_wp_like_f)
                    // Pre-decrement, so the label shows the new value, e.g. 1565 becomes 1564
                    // before like(0) is sent.
                    binding.tvDzNum.text = (--dzNumber).toString()
                    like(0)
                } else {
                    like(1)
                    isDigg = true
                    binding.ivDz.setImageResource(R.drawable.icon_wp_like_t)
                    binding.tvDzNum.text = (++dzNumber).toString()
                }
                // Stored under the merchant id so createObserver can restore the filled icon the
                // next time this screen opens.
                CacheUtil.setDigg(id.toString(),isDigg)
                // Tells other LiveEventBus subscribers on "detailLike" that a like changed; the
                // payload is always "1".
                LiveEventBus.get("detailLike", String::class.java).post("1")
            } else {
                WxLoginDialog()
                    .setOnListener {
                        weChatLogin(this)
                    }
                    .show(supportFragmentManager, "wxlogin")
            }
        }

        binding.rlGl.setOnClickListener {
            if (commentLink.isNotEmpty()) {
                val intent = Intent(this, BaseH5Activity::class.java)
                intent.putExtra("title", "点评攻略")
                intent.putExtra("url", commentLink)
                startActivity(intent)
            }
        }
        binding.location.setOnClickListener {
            MapDialog().setAddress(address).show(supportFragmentManager, "items")
        }

        binding.phone.setOnClickListener {
            if (phones.isNotEmpty()) {
                PhoneDialog()
                    .setPhones(phones)
                    .setOnListener { }
                    .show(supportFragmentManager, "items")
            } else {
                showToast("暂无电话号码")
            }
        }
        binding.llMt.setOnClickListener {
            openWxApplet(this, "WX_APPLET_ID_MT")
        }

        binding.llXc.setOnClickListener {
            openWxApplet(this, "WX_APPLET_ID_XC")
        }
        binding.llFeedback.setOnClickListener {
            val intent = Intent(this, BaseH5Activity::class.java)
            intent.putExtra("title", "常见问题")
            intent.putExtra("url", "https://docs.example/doc/faq")
            startActivity(intent)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.llFeedback.setOnClickListener {
            val intent = Intent(this, BaseH5Activity::class.java)
            intent.putExtra("title", "优待地图")
            intent.putExtra("url", "https://support.example/products/feedback")
            startActivity(intent)
        }
        // The icon is visible only for authenticated merchants; the dialog shows authTime, and its
        // listener opens the auth page.
        binding.ivAuthv.setOnClickListener {
            AuthDialog().setAuthTime(
                authTime
            ).setOnListener {
                val intent = Intent(this, BaseH5Activity::class.java)
                intent.putExtra("title", "优待地图")
                intent.putExtra("url", "https://survey.example/s2/auth")
                startActivity(intent)
            }.show(supportFragmentManager, "auth")
        }

        // Pictures scroll horizontally, and a tap opens the full-screen preview at the same
        // position.
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerView.init(linearLayoutManager, imageAdapter)
        imageAdapter.setOnItemClickListener { _, _, position ->
            imagePreview(position)
        }
    }

    /**
     * mapView dereferences aMap with !!, so initView must already have run; the detail request
     * finishes later, through the observer.
     */
    override fun initData() {
        super.initData()
        getViewModel().merchantDetail(id)
        mapView()
    }

    override fun createObserver() {
        super.createObserver()
        getViewModel().detail.observe(this) {
            binding.tvName.text = it.name
            // Exact string match, so any other status, or none, hides the auth icon.
            if (it.authenticationStatus == "已认证") {
                binding.ivAuthv.visibility = View.VISIBLE
            } else {
                binding.ivAuthv.visibility = View.GONE
            }
            // A null expiration keeps the previous authTime instead of clearing it.
            it.authenticationExpiration?.let { time ->
                authTime = time
            }

            binding.tvType.text = it.industry
            // The service row is shown only when services exist; its button passes a missing
            // jumpParam as an empty string to startJump.
            if (null != it.services) {
                it.services?.run {
                    binding.ivService.imageUrl(icon)
                    binding.tvIndustry.text = title
                    binding.tvCt.text = buttonText
                    binding.tvCt.setOnClickListener {
                        startJump(jumpMethod, link, jumpParam ?: "", title)
                    }
                }
                binding.llQrcode.visible()

            }
            address = it.address
            commentLink = it.commentLink ?: ""
            // tvGl is only ever shown here, never hidden again, so it depends on the layout's
            // initial visibility.
            if (commentLink.isNotEmpty()) {
                binding.tvGl.visible()
            }

            if (it.contributor?.isNotEmpty() == true) {
                binding.tvContributor.text = "贡献者：" + it.contributor
            }
            binding.tvAddress.text = it.address
            binding.tvDistance.text = "距你：" + it.distance

            // Two or more targets fill tips 1 and 2, and tip 3 only when there are exactly three;
            // e.g. four targets show just the first two, and an empty list shows none.
            if (it.upgradeTargets.isNotEmpty() && it.upgradeTargets.size > 1) {
                binding.tvTips1.text = it.upgradeTargets[0]
                binding.tvTips2.text = it.upgradeTargets[1]
                binding.tvTips1.visible()
                binding.tvTips2.visible()
                if (it.upgradeTargets.size == 3) {
                    binding.tvTips3.text = it.upgradeTargets[2]
                    binding.tvTips3.visible()
                }
            } else if (it.upgradeTargets.size == 1) {
                binding.tvTips1.text = it.upgradeTargets[0]
                binding.tvTips1.visible()
            }
            phones.addAll(it.phones)


            binding.tvContent.text = it.upgradeContent
            // The server count replaces any local change, so the like tap then counts from hotNum.
            dzNumber = it.hotNum
            binding.tvDzNum.text = it.hotNum.toString()

            // The adapter and imageInfoList receive the same URLs in the same order; with no
            // pictures the strip is hidden, so preview can't be opened on an empty list.
            if (it.pictures.isNotEmpty()) {
                imageAdapter.setList(it.pictures)
                it.pictures.forEach {
                    val imageInfo = ImageInfo()
                    imageInfo.originUrl = it
                    imageInfo.thumbnailUrl = it
                    imageInfoList.add(imageInfo)
                }
            } else {
                binding.recyclerView.gone()
            }
            // Only a true cached flag changes the icon; otherwise the layout's default icon stays.
            isDigg = CacheUtil.isUserDigg(id.toString())
            if (isDigg) {
                binding.ivDz.setImageResource(R.drawable.icon_wp_like_t)
                binding.tvDzNum.text = dzNumber.toString()
            }
            // Runs on every emission, so each new detail adds another merchant marker.
            addMerchantMarker(it)
        }

    }

    /**
     * type is 1 to like and 0 to unlike, as sent from the ivDz handler.
     */
    private fun like(type: Int) {
        getViewModel().merchantLike(id, type)
    }

    /**
     * The camera is animated to zoom 14 at the merchant. The icon comes from the first branch that
     * matches, so e.g. an industry holding both 景区 and 酒店 gets the 景区 icon. The third branch
     * checks the name, not the industry, and the fallback reuses the 美食 icon.
     */
    private fun addMerchantMarker(it: MerchantDetailData) {
        // 添加Marker
        val markerOption = MarkerOptions()
        val latLng = LatLng(it.latitude, it.longitude)
        markerOption.position(latLng) //位置
        markerOption.title(it.name)  //标题
        markerOption.draggable(false)  //不可拖拽
        moveCameraTo(latLng)
        when {
            it.industry.contains("景区") -> {
                markerOption.icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_jq2)
                )  //自定义的图标
            }

            it.industry.contains("酒店") || it.industry.contains("驿站") -> {
                markerOption.icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_jdyz2)
                )  //自定义的图标
            }

            it.industry.contains("生活") || it.name.contains("服务") -> {
                markerOption.icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_shfw2)
                )  //自定义的图标
            }


            it.industry.contains("美食") -> {
                markerOption.icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_ms2)
                )  //自定义的图标
            }

            else -> {
                markerOption.icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker_ms2)
                )  //自定义的图标
            }
        }

        // aMap is set in initView, so this only works after initView has run.
        aMap!!.addMarker(markerOption)
    }


    /**
     * Uses imageInfoList, filled from the same pictures the adapter shows, so position picks the
     * same image.
     */
    private fun imagePreview(position: Int) {
        ImagePreview.instance.setContext(this)
            .setIndex(position)
            .setShowDownButton(false)
            .setImageInfoList(imageInfoList)
            .start()
    }


    /**
     * Animated move, unlike the instant zoom-to-12 in mapView, so the map glides from the default
     * view to the merchant at 14.
     */
    fun moveCameraTo(latLng: LatLng) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14F)
        aMap!!.animateCamera(cameraUpdate)
    }


    /**
     * Puts the current user at the CacheUtil coordinates, reusing one marker so repeated calls
     * move it instead of stacking new ones, and zooms out to 10.
     */
    fun location() {
        //定义需要标记的点
        val latLng = LatLng(CacheUtil.latitudeData, CacheUtil.longitudeData)
        if (marker != null) {
            //将标记移动至制定的位置
            marker?.position = latLng

        } else {
            //设置一个标记覆盖物
            marker = aMap!!.addMarker(
                MarkerOptions().position(latLng).icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.location2)
                )
            )

        }   //设置地图聚焦在指定坐标位置
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 10F)
        aMap!!.animateCamera(cameraUpdate)

    }

    /**
     * Enables AMap's location dot, refreshed every 2000 ms, and sets zoom 12 at once; the merchant
     * marker later re-centres the camera at zoom 14.
     */
    fun mapView() {
        myLocationStyle = MyLocationStyle() //初始化定位蓝点样式类
        myLocationStyle.interval(2000) //定位间隔，单位毫秒

        myLocationStyle.myLocationType(0) //定位蓝点的展示模式
        aMap!!.setMyLocationStyle(myLocationStyle) //设置定位蓝点的Style

        aMap!!.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        //设置默认缩放级别
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(12F))


    }

    /**
     * Adds a flat, non-draggable marker at a fixed coordinate, with its icon decoded from a
     * drawable into a bitmap.
     */
    fun addMarker() {
        //设置标记
        // 添加Marker
        val markerOption = MarkerOptions()
        markerOption.position(LatLng(30.674912, 104.147257)) //位置
        markerOption.title("成都市").snippet("成都理工大学") //标题
        markerOption.draggable(false)  //不可拖拽


        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.location2)))
        markerOption.setFlat(true)
        aMap!!.addMarker(markerOption)
    }


    /**
     * Each lifecycle override forwards the same event to the MapView, which needs them to resume,
     * pause and release its rendering.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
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
     * Makes the navigation bar transparent and stops the status bar colour from being transformed.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(false)
            .transparentNavigationBar()
            .init()
    }

    /**
     * The checks run in order, so the exact "支付宝端内H5" check must come before the contains("支付宝")
     * check, or that type would open an Alipay applet instead. "app" and "app2" are also exact
     * matches, and any type not matched opens link in BaseH5Activity with the given title.
     */
    private fun startJump(type: String, link: String, jumpParam: String, title: String = "") {
        when {
            type == "支付宝端内H5" -> IntentHelp.openAlipayUrl(this, link, jumpParam)
            type.contains("支付宝") -> IntentHelp.openAlipayApplet(this, link)
            type.contains("微信") -> openWxApplet(this, link, jumpParam)
            type == "app" -> startAppWithPackageName(this, link, jumpParam)
            type == "app2" -> startAppWithPackageUrl(this, link)
            else -> {
                val intent = Intent(this, BaseH5Activity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", link)
                startActivity(intent)
            }

        }
    }
}
