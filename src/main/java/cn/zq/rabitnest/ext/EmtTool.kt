/*
 * Top-level helpers: number and date formatting, phone-number validation, clipboard copying, and
 * reading manifest metadata. They also make WeChat SDK requests (open a mini program, log in, open
 * customer service, share a web page) and launch other apps by package name, URI, map scheme or
 * the dialer. Most launchers check first whether the target package is installed and show a Toast
 * when it is not. Others rely on catching the exception thrown by startActivity.
 */
package cn.zq.rabitnest.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.widget.Toast

import cn.zq.rabitnest.App
import cn.zq.rabitnest.R

import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * 保留两位小数
 */
private val df = DecimalFormat("#0.00")

/**
 * 两位小数
 */
fun stringDecimal(key: Int): String {
    // Divides by 100 and formats to two decimals; "#0.00" keeps a leading zero. For example, 1234
    // gives "12.34" and 5 gives "0.05".
    return df.format(key.toFloat() / 100f)
}

/**
 * 验证手机格式
 */
fun isMobileNum(mobiles: String?): Boolean {
    // Matches exactly 11 digits: 13x, 15x where x is not 4, or 18x, followed by 8 digits. For
    // example, "13812345678" passes and "15412345678" fails.
    val telRegex = "^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$"
    return Pattern.compile(telRegex).matcher(mobiles).matches()
}

/**
 * 复制文本
 */
fun copy(context: Context, str: String) {
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val mClipData = ClipData.newPlainText("Label", str)
    cm.setPrimaryClip(mClipData)
}

/**
 * Returns "" when the package manager or metadata is absent, or when lookup throws. Because of the
 * string template, a missing key yields the text "null".
 */
fun getAppMetaData(context: Context, key: String): String {
    try {
        val packageManager: PackageManager? = context.packageManager
        if (packageManager != null) {
            val applicationInfo = packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            if (applicationInfo.metaData != null) {
                return "${applicationInfo.metaData.getString(key)}"
            }
        }
    } catch (e: Exception) {
    }
    return ""
}

/**
 * 输出当前日期
 */
fun toDay(): String {
    // Eight digits, year then month then day, in the default time zone.
    return SimpleDateFormat("yyyyMMdd").format(Date())
}

/**
 * 打开微信小程序
 * @param context 上下文对象
 * @param userName 小程序的原始id
 * @param path 小程序path信息
 */
fun openWxApplet(
    context: Context,
    userName: String,
    path: String = ""
) {
    try {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 填小程序原始id
        if (path != "") req.path = path // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版
        // Any exception from building or sending the request is swallowed, so failures are silent.
        api.sendReq(req)
    } catch (ex: Exception) {

    }
}

/**
 * A different JVM name is needed because this extension compiles to the same static signature
 * (Context, String, String) as the function above.
 */
@JvmName("openWxAppletOf")
fun Context.openWxApplet(userName: String, path: String = "") = openWxApplet(this, userName, path)

/**
 * 调起微信登录
 */
fun weChatLogin(context: Context) {
    // Package name plus the current milliseconds gives a per-request state value, which the WeChat
    // auth response echoes back.
    val state = App.instance.packageName + System.currentTimeMillis()
    val iwxapi =
        WXAPIFactory.createWXAPI(App.instance, "YOUR_WX_APP_ID", false);
    iwxapi.registerApp("YOUR_WX_APP_ID");
    if (!iwxapi.isWXAppInstalled) {
        Toast.makeText(
            context,
            "请先安装微信客户端！", Toast.LENGTH_LONG
        ).show()
        return
    }
    val req = SendAuth.Req()
    // Requests authorization to read the user's profile, not only a silent login.
    req.scope = "snsapi_userinfo"
    req.state = state
    iwxapi.sendReq(req)
}

/**
 * 在线客服
 */
fun wxService(context: Context) {
    val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
    // 微信版本支持打开客服会话时才发起
    if (api.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = "YOUR_CORP_ID"
        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
        api.sendReq(req)
    }
}

/**
 * 直接导航到地址
 */
fun startMap(type: Int, address: String, context: Context) {
    // Type 1, 2 and 3 each select one map app by package name and URI scheme. Any other value does
    // nothing.
    when (type) {
        1 -> {
            if (isAppInstalled(context, "com.autonavi.minimap")) {
                //高德地图APP网址
                val uri = Uri.parse("androidamap://keywordNavi?sourceApplication=softname&keyword=" + address + "&style=2");
                val intent = Intent(Intent.ACTION_VIEW, uri);
                // Restricting the intent to the package stops another app from handling the
                // scheme.
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);

            } else {
                Toast.makeText(
                    context,
                    "您未安装地图APP", Toast.LENGTH_LONG
                ).show()
            }
        } //高德
        2 -> {
            if (isAppInstalled(context, "com.baidu.BaiduMap")) {
                //百度地图APP网址
                val intent = Intent()
                intent.data =
                    Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + address)
                context.startActivity(intent); //启动调用
            } else {
                Toast.makeText(
                    App.instance,
                    "您未安装地图APP", Toast.LENGTH_LONG
                ).show()
            }
        }//百度
        3 -> {
            if (isAppInstalled(context, "com.tencent.map")) {
                val url = "qqmap://map/routeplan?type=drive&to=" +
                        address + "&policy=2" +
                        "&referer=myapp"
                val intent = Intent()
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    "您未安装地图APP", Toast.LENGTH_LONG
                ).show()
            }
        }//腾讯
    }
}

/**
 * 判断某个app是否安装,根据包名
 * @param context
 * @param packageName
 * @return
 */
fun isAppInstalled(context: Context, packageName: String): Boolean {
    return isPackageInstalled(context, packageName)
}


private fun isPackageInstalled(context: Context, packageName: String): Boolean {
    // Scans every installed package linearly. On Android 11 and later the list only contains
    // packages visible to this app under the package visibility rules.
    val packageManager: PackageManager = context.packageManager ?: return false
    val appsList: List<PackageInfo> = packageManager.getInstalledPackages(0)

    // forEach is inline, so this return exits isPackageInstalled directly with true.
    appsList.forEach { packageInfo ->
        if (packageInfo.packageName == packageName) return true
    }

    return false
}

fun wxShare(context: Context, isShareToWx: Boolean) {
    val iwxapi =
        WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
    iwxapi.unregisterApp();
    if (!iwxapi.isWXAppInstalled) {
        Toast.makeText(
            context,
            "请先安装微信客户端！", Toast.LENGTH_LONG
        ).show()
        return
    }
    val webpage = WXWebpageObject()
    webpage.webpageUrl = "http://h5.app.example/download.html"
    val msg = WXMediaMessage(webpage)
    msg.title = "优待地图 "
    msg.description = "助力优待证使用更方便、有获得感！"
    msg.setThumbImage(
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.app_icon
        )
    )
    val req = SendMessageToWX.Req()
    req.transaction = "webpage"
    req.message = msg
    // When isShareToWx is false the page goes to the timeline; when it is true it goes to a chat
    // session.
    req.scene =
        if (!isShareToWx) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
    iwxapi.sendReq(req)
}

/**
 * 根据包名启动第三方应用
 * context 上下文对象
 * packageName : 包名
 */
fun startAppWithPackageName(
    context: Context,
    packageName: String,
    params: String = ""
) {
    try {
        if (isPackageInstalled(
                context,
                packageName
            )
        ) {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)

            if (launchIntent != null) {
                //标记：在新任务中启动，并清空原有任务栈
                launchIntent.flags =
                    (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(launchIntent)
            }
            Log.i("aaaaaa", packageName + "---" + params)
        } else {
            Toast.makeText(context, "未安装该应用", Toast.LENGTH_LONG).show();
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "未安装该应用", Toast.LENGTH_LONG).show();
    }
}

/**
 * 根据Url启动第三方应用
 * context 上下文对象
 * pathUrl : 跳转地址
 */
fun startAppWithPackageUrl(
    context: Context,
    pathUrl: String
) {
    try {
        val intent = Intent()
        // The intent has no explicit action. If nothing resolves the URI, startActivity throws,
        // and the catch shows the Toast.
        intent.data = Uri.parse(pathUrl)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "未安装该应用", Toast.LENGTH_LONG).show();
    }
}

/**
 * 根据Url启动第三方应用网页等
 * context 上下文对象
 * url
 */
fun startStorageApp(
    context: Context,
    url: String
) {
    // There is no try here, so an ActivityNotFoundException reaches the caller.
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    context.startActivity(intent)
}

/**
 * 拨打电话（跳转到拨号界面，用户手动点击拨打）
 *
 * @param tel 电话号码
 */
fun startTel(
    context: Context,
    tel: String
) {
    // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call permission.
    val intent = Intent(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:$tel")
    intent.data = data
    context.startActivity(intent)
}
