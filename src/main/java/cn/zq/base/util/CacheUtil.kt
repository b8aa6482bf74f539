/*
 * Exposes one MMKV store, opened with ID "rabit" in multi-process mode, as typed properties and
 * functions for consent, session, location, likes, guides, search history, reading progress and
 * reader settings. Every read and write goes through kv?., so with a null store reads return the
 * listed defaults and writes do nothing. Some keys are built from arguments (a version string, the
 * current nickname plus an id, a book id), so one method covers many entries. Search history is
 * kept as one Gson JSON string.
 */
package cn.zq.base.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object CacheUtil {
    /**
     * Multi-process mode lets other processes of the app read and write the same store.
     */
    private val kv = MMKV.mmkvWithID("rabit", MMKV.MULTI_PROCESS_MODE)

    //是否同意隐私政策
    var isPrivacy: Boolean
        get() {
            return kv?.decodeBool("isAgreePrivacy", false) ?: false

        }
        set(value) {
            kv?.encode("isAgreePrivacy", value)
        }

    //是否上传App
    fun isUpLoadApp(version: String): Boolean {
        // The version string itself is the key, so each version has its own flag and an unrecorded
        // version reads false.
        return kv?.decodeBool(version, false) ?: false
    }

    fun setUpLoadApp(version: String) {
        kv?.encode(version, true)
    }


    //用户
    //token
    var token: String
        get() {
            // A missing token reads as an empty string, whereas headImg and the IM token can
            // return null.
            return kv?.decodeString("token") ?: ""
        }
        set(value) {
            kv?.encode("token", value)
        }

    //昵称
    var nickName: String
        get() {
            return kv?.decodeString("nickname") ?: ""
        }
        set(value) {
            kv?.encode("nickname", value)
        }

    //头像
    var headImg: String?
        get() {
            return kv?.decodeString("headUrl")
        }
        set(value) {
            kv?.encode("headUrl", value)
        }

    fun getIMToken(): String? {
        return kv?.decodeString("im_token")
    }

    fun setIMToken(token: String?) {
        kv?.encode("im_token", token)
    }

    //home 数据
    var homeData: String?
        get() {
            return kv?.decodeString("home_data")
        }
        set(value) {
            kv?.encode("home_data", value)
        }

    //记录本地存储数据
    var locationData: String?
        get() = kv?.decodeString("location_data")
        set(data) {
            kv?.encode("location_data", data)
        }

    //城市信息
    var cityData: String?
        get() {
            return kv?.decodeString("city_data")
        }
        set(value) {
            kv?.encode("city_data", value)
        }


    //纬度
    var latitudeData: Double
        get() {
            // The same literal is returned for a missing key and for a null store; longitudeData
            // follows the same pattern.
            return kv?.decodeDouble("latitude_data", 30.674912) ?: 30.674912
        }
        set(value) {
            kv?.encode("latitude_data", value)
        }


    //经度
    var longitudeData: Double
        get() {
            return kv?.decodeDouble("longitude_data", 104.147257) ?: 104.147257
        }
        set(value) {
            kv?.encode("longitude_data", value)
        }

    /**
     * 记录单个页面 每天第一次刷新时间 刷新数据
     */
    var dateDayTime: Long
        get() {
            return kv?.decodeLong("date_day_time", 0L) ?: 0L
        }
        set(value) {
            kv?.encode("date_day_time", value)
        }

    //城市定位时间
    var locationTime: Long
        get() {
            // Unlike dateDayTime, no default is passed, so a missing key gets the library's own
            // default for decodeLong.
            return kv?.decodeLong("city_location_time") ?: 0L
        }
        set(value) {
            kv?.encode("city_location_time", value)
        }

    //是否定位到有效坐标
    @get:JvmName("getIsLocation")
    @set:JvmName("setIsLocation")
    var isLocation: Boolean
        get() {
            // The JvmName annotations give Java callers getIsLocation and setIsLocation.
            return kv?.decodeBool("is_location", false) ?: false
        }
        set(value) {
            kv?.encode("is_location", value)
        }


    //是否登录
    @set:JvmName("setIsLogin")
    var isLogin: Boolean
        get() {
            // Only the setter is renamed (setIsLogin); the getter keeps the JVM name isLogin.
            return kv?.decodeBool("login", false) ?: false
        }
        set(value) {
            kv?.encode("login", value)
        }

    //微信跳转判断
    var isWechatJump: Boolean
        get() {
            return kv?.decodeBool("isWechatJump", false) ?: false
        }
        set(value) {
            kv?.encode("isWechatJump", value)
        }

    //用户是否点赞
    fun isUserDigg(id: String): Boolean {
        // The key is "u" plus the current nickname plus the id, e.g. nickname "amy" and id "42"
        // give "uamy42", so likes are kept per nickname and changing nickName makes earlier likes
        // read false.
        return kv?.decodeBool("u$nickName$id", false) ?: false
    }

    //用户是否点赞
    fun setDigg(id: String, isDigg: Boolean) {
        kv?.encode("u$nickName$id", isDigg)
    }


    //侧滑引导
    //右侧引导
    var isRightSliderGuide: Boolean
        get() {
            return kv?.decodeBool("rightsliderguide", false) ?: false
        }
        set(value) {
            kv?.encode("rightsliderguide", value)
        }

    //左侧引导
    var isLeftSliderGuide: Boolean
        get() {
            return kv?.decodeBool("leftsliderguide", false) ?: false
        }
        set(value) {
            kv?.encode("leftsliderguide", value)
        }

    //上下引导
    var isBottomSliderGuide: Boolean
        get() {
            return kv?.decodeBool("bottomsliderguide", false) ?: false
        }
        set(value) {
            kv?.encode("bottomsliderguide", value)
        }

    var isRecommendFriends: Boolean
        get() {
            return kv?.decodeBool("IsRecommendFriends", false) ?: false
        }
        set(value) {
            kv?.encode("IsRecommendFriends", value)
        }

    /**
     * 搜索
     */
    var search: List<String>
        get() {
            val s = kv?.decodeString("search_text")
            // Null or empty stored text yields a new empty mutable list; otherwise the JSON is
            // parsed through a TypeToken so Gson knows the elements are Strings.
            return if (TextUtils.isEmpty(s))
                mutableListOf()
            else {
                Gson().fromJson(s, object : TypeToken<List<String>>() {}.type)
            }
        }
        set(value) {
            // The whole list is serialized and replaces the previous entry.
            kv?.encode("search_text", Gson().toJson(value))
        }

    /*
   书籍保存页码
    */
    fun setBookPager(bookId: String, page: Int) {
        // The key is "bookPage" plus the id, e.g. book "7" is stored under "bookPage7"; the char
        // index uses the "bookChar" prefix instead.
        kv?.encode("bookPage$bookId", page)
    }

    /*
   书籍获取页码
     */
    fun getBookPager(bookId: String): Int? {
        // Returns null only when the store is null, otherwise the stored page or 0;
        // getBookCharIndex folds both cases to 0.
        return kv?.decodeInt("bookPage$bookId", 0)
    }

    fun setBookCharIndex(bookId: String, index: Int) {
        kv?.encode("bookChar$bookId", index)
    }

    fun getBookCharIndex(bookId: String): Int {
        return kv?.decodeInt("bookChar$bookId", 0) ?: 0
    }


    //阅读器设置
    //字体大小
    var bookStyleTextSize: Int
        get() {
            return kv?.decodeInt("bookStyleTextSize", 60) ?: 60
        }
        set(value) {
            kv?.encode("bookStyleTextSize", value)
        }

    //行间距
    var bookStyleLineSpace: Int
        get() {
            return kv?.decodeInt("bookStyleLineSpace", 10) ?: 10
        }
        set(value) {
            kv?.encode("bookStyleLineSpace", value)
        }

    // Function forms of the properties above, as Kotlin callers also use them
    @JvmName("homeDataOf") fun getHomeData() = homeData
    /**
     * Each function has a JvmName because its default JVM name (getHomeData, setHomeData, isLogin,
     * setIsLogin and so on) would equal a property accessor's and clash; they read and write the
     * same keys as the properties.
     */
    @JvmName("putHomeData") fun setHomeData(value: String?) { homeData = value }
    @JvmName("cityDataOf") fun getCityData() = cityData
    @JvmName("latitudeDataOf") fun getLatitudeData() = latitudeData
    @JvmName("longitudeDataOf") fun getLongitudeData() = longitudeData
    @JvmName("isLoginOf") fun isLogin() = isLogin
    @JvmName("putIsLogin") fun setIsLogin(value: Boolean) { isLogin = value }
    @JvmName("putWechatJump") fun setWechatJump(value: Boolean) { isWechatJump = value }

}
