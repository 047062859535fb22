/*
 * Persists user, session, counter, timestamp and display-flag values as key/value pairs in one
 * private SharedPreferences file and reads each back with a fixed default. getInstance lazily
 * builds one shared object, and every accessor then calls getPreferences(), which asks
 * CoreConfig.context for the file named by getPreference_package(), so no value is cached in a
 * field. Writes go through edit() and apply(), so the next read sees the new value at once while
 * the disk write happens in the background. Keys come from inherited getters, and members that use
 * the same key share one stored value.
 */
package com.rendaria.normal.mysave

import android.content.Context
import android.content.SharedPreferences
import com.rendaria.normal.core.CoreConfig

/**
 * Holds no state of its own; every value lives in the preferences file, so any reference to this
 * class sees the same data.
 */
class TheCaches : ReferenceType() {

    companion object {
        /**
         * Volatile so that a thread skipping the lock still sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var instance: TheCaches? = null

        @JvmStatic
        fun getInstance(): TheCaches {
            // Fast path: once the instance exists, callers return without taking the lock.
            if (instance == null) {
                synchronized(TheCaches::class.java) {
                    // Checked again under the lock because another thread may have created the
                    // instance while this one waited; without it two objects could be built.
                    if (instance == null) {
                        instance = TheCaches()
                    }
                }
            }
            // Non-null here because both branches above leave instance assigned.
            return instance!!
        }
    }

    /**
     * Looked up afresh on each call; the platform returns the same preferences object for the same
     * name, so reads see earlier apply() writes.
     */
    override fun getPreferences(): SharedPreferences {
        return CoreConfig.context.getSharedPreferences(getPreference_package(), Context.MODE_PRIVATE)
    }

    fun clearPreference() {
        // Removes every key in the file, so afterwards each getter returns its default:
        // getGenderType() gives 1, autoTranslate gives true and the string getters give empty
        // strings.
        getPreferences().edit()?.clear()?.apply()
    }

    /**
     * 憑證 Bill
     */
    fun saveSearchBill(u:String?){
        // Passing null to putString removes the key, so searchBill then reads back as an empty
        // string.
        getPreferences().edit()?.putString(getRobot_search_bill(),u)?.apply()
    }

    val searchBill: String
        get() {
            // The elvis operator turns a null platform result into an empty string, so this getter
            // never returns null.
            return getPreferences().getString(getRobot_search_bill(),"")?:""
        }

    /**
     * 邮箱
     */
    fun saveEmail(u:String?){
        getPreferences().edit()?.putString(getRobot_email(),u)?.apply()
    }

    val email: String
        get() {
            return getPreferences().getString(getRobot_email(),"")?:""
        }

    /**
     * 获取奖励时间
     */
    var rewardTime: Long
        get() = getRewardTime
        set(time) {
            // Written with apply(), so getRewardTime returns the new value immediately, before it
            // reaches disk.
            getPreferences().edit()?.putLong(getRobot_rewardTime(), time)?.apply()
        }

    /**
     * Backs the rewardTime getter and reads 0L when the key was never written.
     */
    val getRewardTime: Long
        get() {
            return getPreferences().getLong(getRobot_rewardTime(),0L)
        }

    /**
     * 当日已观看广告次数
     */
    fun setTodayTimes(times:Int){
        // Shares its key with the todayTimes property, so the two setters overwrite each other's count.
        getPreferences().edit()?.putInt(getRobot_rewardVideoTimes(),times)?.apply()
    }

    /**
     * Same key as setTodayTimes; whichever setter runs last decides the value todayTimes
     * returns.
     */
    var todayTimes: Int
        get() {
            return getPreferences().getInt(getRobot_rewardVideoTimes(),0)
        }
        /**
         * Renamed on the JVM because setTodayTimes(Int) already takes the default setter name;
         * without it the two declarations would clash.
         */
        @JvmName("putTodayTimes") set(value) {
            getPreferences().edit()?.putInt(getRobot_rewardVideoTimes(),value)?.apply()
        }

    /**
     * 开屏广告获取赠送积分次数
     */
    var openScreenTodayTimes: Int
        get() {
            // openScreenTodayTimes and openScreenTime use separate keys and nothing here links
            // them, so resetting one leaves the other unchanged.
            return getPreferences().getInt(getRobot_openScreenTimes(),0)
        }
        set(value) {
            getPreferences().edit()?.putInt(getRobot_openScreenTimes(),value)?.apply()
        }


    /**
     * 开屏广告获取赠送积分时间
     */
    var openScreenTime: Long
        get() {
            return getPreferences().getLong(getRobot_openScreenTime(),0)
        }
        set(value) {
            getPreferences().edit()?.putLong(getRobot_openScreenTime(),value)?.apply()
        }


    /**
     * 获取语言Index
     */
    fun setLanguagePosition(userId:Int){
        // Despite the parameter name, the stored value is the language index read back by
        // languagePosition, default 0.
        getPreferences().edit()?.putInt(getRobot_languagePosition(),userId)?.apply()
    }

    /**
     * Reads 0 until setLanguagePosition has written a value.
     */
    val languagePosition: Int
        get() {
            return getPreferences().getInt(getRobot_languagePosition(),0)
        }

    /**
     * 保存用户ID
     */
    fun setUserId(userId:Int){
        getPreferences().edit()?.putInt(getRobot_appUserId(),userId)?.apply()
    }

    var userId: Int
        get() {
            return getPreferences().getInt(getRobot_appUserId(),0)
        }
        /**
         * Forwards to setUserId so both paths write the same key; putUserId avoids clashing with
         * that function's JVM signature.
         */
        @JvmName("putUserId") set(value) = setUserId(value)

    /**
     * 用户性别
     */
    fun setGenderType(g:Int){
        getPreferences().edit()?.putInt(getRobot_gender(),g)?.apply()
    }

    fun getGenderType():Int{
        // Unlike the other numeric entries here, an unset gender reads as 1, not 0.
        return getPreferences().getInt(getRobot_gender(),1)
    }
    /**
     * 存储用户头像
     */
    fun setAvatar(avatar:String){
        getPreferences().edit()?.putString(getRobot_vv_headImage(),avatar)?.apply()
    }

    var avatar: String
        get() = getGetAvatar()
        /**
         * Forwards to setAvatar; renamed because setAvatar(String) already has the setter's JVM
         * name.
         */
        @JvmName("putAvatar") set(value) = setAvatar(value)

    /**
     * Named getGetAvatar so that it does not collide with the getAvatar getter the avatar property
     * generates.
     */
    fun getGetAvatar():String{
        return getPreferences().getString(getRobot_vv_headImage(),"")?:""
    }
    /**
     * 存储用户名字
     */
    fun setUserName(user:String){
        getPreferences().edit()?.putString(getRobot_userName(),user)?.apply()
    }

    var userName: String
        get() = getGetUserName()
        /**
         * Forwards to setUserName under a different JVM name, the same pattern as avatar.
         */
        @JvmName("putUserName") set(value) = setUserName(value)

    fun getGetUserName():String{
        return getPreferences().getString(getRobot_userName(),"")?:""
    }

    /**
     * google登入的UUid
     */
    fun setGoogleId(u: String?){
        getPreferences().edit()?.putString(getRobot_GoogleId(),u)?.apply()
    }

    /**
     * Declared nullable so null can be assigned, which removes the key; the getter still never
     * yields null because getGoogleId falls back to an empty string.
     */
    var googleId: String?
        get() = getGoogleId
        @JvmName("putGoogleId") set(value) = setGoogleId(value)

    /**
     * This val's own JVM getter is getGetGoogleId, leaving getGoogleId free for the googleId
     * property.
     */
    val getGoogleId: String
        get() {
            return getPreferences().getString(getRobot_GoogleId(),"")?:""
        }

    /**
     * api基础网址
     */
    var apiUrl: String?
        get() = appUrl
        set(u) {
            getPreferences().edit()?.putString(getRobot_baseUrl(),u)?.apply()
        }

    /**
     * Backs apiUrl; an unset base URL comes back as an empty string, not null.
     */
    val appUrl: String
        get() {
            return getPreferences().getString(getRobot_baseUrl(),"")?:""
        }


    /**
     * 用户余额
     */
    fun setBalance(b:String){
        // Stored as text, so the balance is returned exactly as given, with no numeric parsing or
        // checking.
        getPreferences().edit()?.putString(getRobot_appBalance(),b)?.apply()
    }

    val balance: String
        get() {
            return getPreferences().getString(getRobot_appBalance(),"")?:""
        }

    /**
     * 年齡
     */
    fun setAge(b:String){
        getPreferences().edit()?.putString(getRobot_age(),b)?.apply()
    }

    fun getAge():String{
        return getPreferences().getString(getRobot_age(),"")?:""
    }


    /**
     * token
     */
    fun saveToken(u:String?){
        // A null token removes the key, so token then returns an empty string.
        getPreferences().edit()?.putString(getRobot_appToken(),u)?.apply()
    }

    val token: String
        get() {
            return getPreferences().getString(getRobot_appToken(),"")?:""
        }


    /**
     * socket Url
     */
    var socketUrl: String?
        get() = getGetSocketUrl()
        set(u) {
            // Like apiUrl, a null assignment clears the key and the getter returns an empty
            // string.
            getPreferences().edit()?.putString(getRobot_socketUrl(),u)?.apply()
        }

    fun getGetSocketUrl():String{
        return getPreferences().getString(getRobot_socketUrl(),"")?:""
    }
    /**
     * 心跳中登入状态
     */
    fun setLogin(u:Boolean){
        getPreferences().edit()?.putBoolean(getRobot_keyIsLogin(),u)?.apply()
    }

    var isLogin: Boolean
        get() = heartLogin
        /**
         * setLogin(Boolean) already owns the setter name isLogin would generate, hence putLogin.
         */
        @JvmName("putLogin") set(value) = setLogin(value)

    val heartLogin: Boolean
        get() {
            // Reads false until setLogin(true) has been applied.
            return getPreferences().getBoolean(getRobot_keyIsLogin(),false)
        }


    /**
     * 当前debug时间
     */
    fun setDebugTime(time:Long){
        getPreferences().edit()?.putLong(getRobot_debugTime(),time)?.apply()
    }

    fun getDebugTime():Long{
        // Returns 0L when no debug time has been stored.
        return getPreferences().getLong(getRobot_debugTime(),0L)
    }

    /**
     * 是否为正式版本
     */
    fun saveISRelease(u:Boolean){
        getPreferences().edit()?.putBoolean(getRobot_ISRelease(),u)?.apply()
    }

    val isRelease: Boolean
        get() {
            // Reads false until saveISRelease(true) has been applied.
            return getPreferences().getBoolean(getRobot_ISRelease(),false)
        }


    /**
     * 当日是否簽到
     */
    fun saveIsSignIn(u:Boolean){
        // Only a boolean is kept; no date is stored with it, and nothing here resets it when the
        // day changes.
        getPreferences().edit()?.putBoolean(getSign_in_of_today(),u)?.apply()
    }

    fun getSignToday():Boolean{
        return getPreferences().getBoolean(getSign_in_of_today(),false)
    }

    /**
     * 是否開啟自動翻譯模式
     */
    fun setAutoTranslate(u:Boolean){
        getPreferences().edit()?.putBoolean(getRobot_open_autoTranslate(),u)?.apply()
    }

    val autoTranslate: Boolean
        get() {
            // Defaults to true, so auto translation reads as on until it is explicitly set to
            // false.
            return getPreferences().getBoolean(getRobot_open_autoTranslate(),true)
        }
    /**
     * 訊息更新的時間
     */
    fun setMessageTime(time:Long){
        getPreferences().edit()?.putLong(getRobot_messageTime(),time)?.apply()
    }

    var messageTime: Long
        get() = getGetMessageTime()
        /**
         * Forwards to setMessageTime under a different JVM name to avoid clashing with that
         * function.
         */
        @JvmName("putMessageTime") set(value) = setMessageTime(value)

    fun getGetMessageTime():Long{
        return getPreferences().getLong(getRobot_messageTime(),0L)
    }


    /**
     * 訊息結束的時間
     */

    var messageEndTime: Long
        get() = getGetMessageEndTime()
        set(time) {
            // This key differs in form from the message-time key, so the end time and the update
            // time are always stored separately.
            getPreferences().edit()?.putLong(getMessageEndTimerobot(),time)?.apply()
        }

    /**
     * Named getGetMessageEndTime because messageEndTime already generates getMessageEndTime.
     */
    fun getGetMessageEndTime():Long{
        return getPreferences().getLong(getMessageEndTimerobot(),0L)
    }

    /**
     * 訊息價格
     */
    fun setMessagePrice(price:Int){
        getPreferences().edit()?.putInt(getRobot_messagePrice(),price)?.apply()
    }

    fun getMessagePrice():Int{
        // Reads 0 when no price has been stored.
        return getPreferences().getInt(getRobot_messagePrice(),0)
    }

    /**
     * 充值中的小票
     */
    fun setRechargeSmallTicket(ti:String){
        // The parameter is non-null, so this entry is cleared only by clearPreference or by
        // writing an empty string.
        getPreferences().edit()?.putString(getRobot_smallTicket(),ti)?.apply()
    }

    val rechargeSmallTicket: String
        get() {
            return getPreferences().getString(getRobot_smallTicket(),"")?:""
        }

    /**
     * 充值中的订单号
     */
    fun setPayTrade(ti:String){
        // Same rule as the small ticket: cleared only by clearPreference or by writing an empty
        // string.
        getPreferences().edit()?.putString(getRobot_tradeNo(),ti)?.apply()
    }

    val payTrade: String
        get() {
            return getPreferences().getString(getRobot_tradeNo(),"")?:""
        }

    /**
     * 權限
     */
    fun setRole(price:Int){
        // The parameter name aside, this stores the role value read back by getRole, default 0.
        getPreferences().edit()?.putInt(getRobot_role(),price)?.apply()
    }

    fun getRole():Int{
        // Reads 0 until setRole has written a value.
        return getPreferences().getInt(getRobot_role(),0)
    }

    /**
     * 联系我们
     */
    var contactUs: String?
        get() = getContactUs
        set(ti) {
            // A null assignment removes the key, and getContactUs then gives an empty string.
            getPreferences().edit()?.putString(getRobot_contactUs(),ti)?.apply()
        }

    val getContactUs: String
        get() {
            return getPreferences().getString(getRobot_contactUs(),"")?:""
        }


    /**
     * 是否已评分
     */

    var hasRating: Boolean
        get() = getHasRating
        set(first) {
            // Reads false until set, and hasRating and getHasRating share the key, so both always
            // agree.
            getPreferences().edit()?.putBoolean(getRobot_hasRating(),first)?.apply()
        }

    val getHasRating: Boolean
        get() {
            return getPreferences().getBoolean(getRobot_hasRating(),false)
        }

    fun setRateTime(time: Long){
        getPreferences().edit()?.putLong(getRobot_lastRateTime(),time)?.apply()
    }

    fun getRateTime():Long{
        // Reads 0 when no rate time has been stored.
        return getPreferences().getLong(getRobot_lastRateTime(),0)
    }


    /**
     * 首次初始化热更新引擎
     */

    fun setFirstInitHot(u:Boolean){
        getPreferences().edit()?.putBoolean(getRobotFirstHotEngine(),u)?.apply()
    }

    fun getFirstInitHot():Boolean{
        // Defaults to true, so the first read on a fresh or cleared file reports a first
        // initialisation until setFirstInitHot(false) is applied.
        return getPreferences().getBoolean(getRobotFirstHotEngine(),true)
    }

    var firstIntoComicRead: Boolean
        get() {
            // Defaults to true until the setter writes false.
            return getPreferences().getBoolean(getRobot_comic_tool_guide(),true)
        }
        set(value) {
            getPreferences().edit()?.putBoolean(getRobot_comic_tool_guide(),value)?.apply()
        }


    var lastShowComicDialogTime: Long
        get() {
            // Reads 0 when the dialog time has never been saved.
            return getPreferences().getLong(getRobot_comic_his_dialog_show(),0)
        }
        set(value) {
            getPreferences().edit()?.putLong(getRobot_comic_his_dialog_show(),value)?.apply()
        }


    var recommendComicShowTime: Long
        get() {
            // The show time and the show count are separate keys; updating one leaves the other as
            // it was.
            return getPreferences().getLong(getRobot_recommend_show_time(),0)
        }
        set(value) {
            getPreferences().edit()?.putLong(getRobot_recommend_show_time(),value)?.apply()
        }


    var recommendComicShowTimes: Int
        get() {
            // Reads 0 until a count has been written.
            return getPreferences().getInt(getRobot_recommend_comic_times(),0)
        }
        set(value) {
            getPreferences().edit()?.putInt(getRobot_recommend_comic_times(),value)?.apply()
        }


    var chatMessageTimeToday: Long
        get() {
            // Separate from chatMessageNumToday, so resetting the count does not touch this time.
            return getPreferences().getLong(getRobot_chatMessageTimeToday(),0)
        }
        set(value) {
            getPreferences().edit()?.putLong(getRobot_chatMessageTimeToday(),value)?.apply()
        }


    var chatMessageNumToday: Int
        get() {
            // Reads 0 until a count has been written.
            return getPreferences().getInt(getRobot_chatMessageNumToday(),0)
        }
        set(value) {
            getPreferences().edit()?.putInt(getRobot_chatMessageNumToday(),value)?.apply()
        }


    var vipRechargeShowTime: Long
        get() {
            // The show time and the show count are separate keys, as with the comic recommendation
            // pair.
            return getPreferences().getLong(getRobot_vipRechargeShowTime(),0)
        }
        set(value) {
            getPreferences().edit()?.putLong(getRobot_vipRechargeShowTime(),value)?.apply()
        }


    var vipRechargeShowTimes: Int
        get() {
            return getPreferences().getInt(getRobot_vipRechargeShowTimes(),0)
        }
        set(value) {
            getPreferences().edit()?.putInt(getRobot_vipRechargeShowTimes(),value)?.apply()
        }


    var firstIntoChatPage: Boolean
        get() {
            // Defaults to true until the setter writes false.
            return getPreferences().getBoolean(getRobot_theFirstIntoChatPage(),true)
        }
        set(value) {
            getPreferences().edit()?.putBoolean(getRobot_theFirstIntoChatPage(),value)?.apply()
        }


    /**
     * Read-only alias of showProfileDot; both read the same key and default to false.
     */
    val isShowProfileDot: Boolean
        get() = showProfileDot

    var showProfileDot: Boolean
        get() {
            return getPreferences().getBoolean(getRobot_isShowProfileRedDot(),false)
        }
        set(value) {
            getPreferences().edit()?.putBoolean(getRobot_isShowProfileRedDot(),value)?.apply()
        }

}
