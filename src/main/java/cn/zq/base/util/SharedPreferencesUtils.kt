/*
 * Reads and writes app settings stored in BaseApp.sp, with one fixed key per setting plus generic
 * string and boolean accessors. Each save takes a fresh editor, stores one value and calls apply,
 * so the write finishes in the background. Removals use commit instead, so the keys are gone when
 * the call returns. Every getter reads straight from BaseApp.sp, so BaseApp.sp must be initialised
 * before any call.
 */
package cn.zq.base.util

import cn.zq.base.BaseApp

object SharedPreferencesUtils {
    /**
     * A new Editor of the current BaseApp.sp for each call, so a restarted app writes its own file.
     */
    private val editor get() = BaseApp.sp.edit()
    /**
     * A missing token reads as an empty string rather than null, unlike getSearchKey and
     * getHistoryKey, which default to null.
     */
    val token: String?
        get() = BaseApp.sp.getString("token","")
    fun saveToken(token: String?) {
        editor.putString("token", token)
            .apply()
    }
    val KEY_AGREEMENT = "key_agreement";

    fun saveAgreePrivacy(isAgree :Boolean){
        editor.putBoolean("isAgreePrivacy", isAgree)
            .apply()
    }
    /**
     * Uses the key isAgreePrivacy, which is separate from the private_agree flag behind
     * getAgreePrivate; saving one never changes the other.
     */
    fun getAgreePrivacy() :Boolean{
        return BaseApp.sp.getBoolean("isAgreePrivacy",false)
    }

    /**
     * Clears the history, user and token entries, while searchKey, goods_type, connection and both
     * privacy flags are kept.
     */
    fun deleteData() {
        editor.remove("historyCount")
            .remove("historyKey")
            .remove("userBean")
            .remove("token")
            .remove("imToken")
            .commit()
    }

    fun getSearchKey(): String?{
        return BaseApp.sp.getString("searchKey",null)
    }

    fun saveSearchKey(key: String?){
        editor.putString("searchKey", key)
            .apply()
    }

    fun delSearchKey(){
        editor.remove("searchKey")
            .commit()
    }

    fun getType(): String?{
        return BaseApp.sp.getString("goods_type","")
    }

    fun saveType(str: String){
        editor.putString("goods_type", str)
            .apply()
    }

    fun getHistoryKey(): String?{
        return BaseApp.sp.getString("historyKey",null)
    }

    fun saveHistoryKey(key: String?){
        editor.putString("historyKey", key)
            .apply()
    }

    fun delHistoryKey(){
        editor.remove("historyKey")
            .commit()
    }

    fun getHistoryCount(): Int{
        return BaseApp.sp.getInt("historyCount",0)
    }

    fun saveHistoryCount(key: Int){
        editor.putInt("historyCount", key)
            .apply()
    }

    fun delHistoryCount(){
        editor.remove("historyCount")
            .commit()
    }

    fun getAgreePrivate(): Boolean{
        return BaseApp.sp.getBoolean("private_agree",false)
    }

    fun saveAgreePrivate(open: Boolean) {
        editor.putBoolean("private_agree", open)
            .apply()
    }

    /**
     * A null data value is stored as an empty string under a key built per chat, so chatId 42
     * gives ChatProduct_42.
     */
    fun saveChatProduct(chatId: String, data: String?) {
        editor.putString("ChatProduct_$chatId", data ?: "")
            .apply()
    }

    /**
     * Returns an empty string both for a missing key and for a null result, so callers never see
     * null.
     */
    fun getString(key: String): String {
        return BaseApp.sp.getString(key, "")?:""
    }

    fun saveString(key: String, value:String="") {
        editor.putString(key,value)
            .apply()
    }


    fun getBoolean(key: String): Boolean {
        return BaseApp.sp.getBoolean(key, false)
    }

    fun saveBoolean(key: String, value:Boolean=false) {
        editor.putBoolean(key,value)
            .apply()
    }



    /**
     * The JvmName keeps this property's JVM getter from clashing with getConnection, since both
     * would otherwise compile to the same name.
     */
    @get:JvmName("connectionOf")
    val connection get() = getConnection()

    fun getConnection():String?{
        return BaseApp.sp.getString("twConnection","")
    }

    fun saveConnection(str: String) {
        editor.putString("twConnection", str)
            .apply()
    }


    /**
     * Renamed for the same reason as connection, to avoid clashing with getUpdateAppJson.
     */
    @get:JvmName("updateAppJsonOf")
    val updateAppJson get() = getUpdateAppJson()

    fun getUpdateAppJson(): String?{
        return BaseApp.sp.getString("twUpdateAppJson","")
    }

    fun saveUpdateAppJson(str: String) {
        editor.putString("twUpdateAppJson", str)
            .apply()
    }

    fun getLoginRoute(): String?{
        return BaseApp.sp.getString("LoginRoute","")
    }

    fun saveLoginRoute(str: String) {
        editor.putString("LoginRoute", str)
            .apply()
    }

}
