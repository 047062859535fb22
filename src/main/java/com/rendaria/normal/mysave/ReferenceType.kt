/*
 * Supplies string constants that serve as the SharedPreferences file name and as key names, plus
 * an abstract hook for the SharedPreferences instance itself. Subclasses implement getPreferences;
 * every other member returns a fixed literal, so the class holds no state. Values are stored under
 * these exact strings, so changing a literal leaves data saved under the old key unreachable
 * instead of moving it.
 */
package com.rendaria.normal.mysave

import android.content.SharedPreferences

/**
 * Names of the preferences file and of the keys TheCaches stores its values under.
 */
abstract class ReferenceType {

    /**
     * The only abstract member; every concrete subclass must supply the SharedPreferences
     * instance.
     */
    abstract fun getPreferences(): SharedPreferences

    /**
     * Returns the file name, unlike the getters below, which return key names.
     */
    fun getPreference_package() = "picker_cache"

    /**
     * This key and sign_in_of_today have no robot_ prefix, unlike the others. Each literal must
     * stay exactly as written to keep finding existing values.
     */
    fun getMessageEndTimerobot() = "messageEndTimerobot"
    fun getRobotFirstHotEngine() = "robotFirstHotEngine"
    fun getRobot_GoogleId() = "robot_GoogleId"
    fun getRobot_ISRelease() = "robot_ISRelease"
    fun getRobot_age() = "robot_age"
    fun getRobot_appBalance() = "robot_appBalance"
    fun getRobot_appToken() = "robot_appToken"
    fun getRobot_appUserId() = "robot_appUserId"
    fun getRobot_baseUrl() = "robot_baseUrl"
    fun getRobot_chatMessageNumToday() = "robot_chatMessageNumToday"
    fun getRobot_chatMessageTimeToday() = "robot_chatMessageTimeToday"
    fun getRobot_comic_his_dialog_show() = "robot_comic_his_dialog_show"
    fun getRobot_comic_tool_guide() = "robot_comic_tool_guide"
    fun getRobot_contactUs() = "robot_contactUs"
    fun getRobot_debugTime() = "robot_debugTime"
    fun getRobot_email() = "robot_email"
    fun getRobot_gender() = "robot_gender"
    fun getRobot_hasRating() = "robot_hasRating"
    fun getRobot_isShowProfileRedDot() = "robot_isShowProfileRedDot"
    fun getRobot_keyIsLogin() = "robot_keyIsLogin"
    fun getRobot_languagePosition() = "robot_languagePosition"
    fun getRobot_lastRateTime() = "robot_lastRateTime"
    fun getRobot_messagePrice() = "robot_messagePrice"
    fun getRobot_messageTime() = "robot_messageTime"
    fun getRobot_openScreenTime() = "robot_openScreenTime"
    fun getRobot_openScreenTimes() = "robot_openScreenTimes"
    fun getRobot_open_autoTranslate() = "robot_open_autoTranslate"
    fun getRobot_recommend_comic_times() = "robot_recommend_comic_times"
    fun getRobot_recommend_show_time() = "robot_recommend_show_time"
    fun getRobot_rewardTime() = "robot_rewardTime"
    fun getRobot_rewardVideoTimes() = "robot_rewardVideoTimes"
    fun getRobot_role() = "robot_role"
    fun getRobot_search_bill() = "robot_search_bill"
    fun getRobot_smallTicket() = "robot_smallTicket"
    fun getRobot_socketUrl() = "robot_socketUrl"
    fun getRobot_theFirstIntoChatPage() = "robot_theFirstIntoChatPage"
    fun getRobot_tradeNo() = "robot_tradeNo"
    fun getRobot_userName() = "robot_userName"
    fun getRobot_vipRechargeShowTime() = "robot_vipRechargeShowTime"
    fun getRobot_vipRechargeShowTimes() = "robot_vipRechargeShowTimes"
    fun getRobot_vv_headImage() = "robot_vv_headImage"
    fun getSign_in_of_today() = "sign_in_of_today"
}
