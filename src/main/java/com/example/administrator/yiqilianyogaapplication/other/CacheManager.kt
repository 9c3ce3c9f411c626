/*
 * Keeps login, venue, theme, consent and search-history state in MMKV, one key per field, with no
 * copy held in memory, so every property read or write goes straight to storage. Objects are
 * stored as Gson JSON strings and parsed again on each read, and an empty string means absent. On
 * logout clearCacheData drops the session keys but keeps others, such as the phone number, cid,
 * theme and protocol flags.
 */
package com.example.administrator.yiqilianyogaapplication.other

import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.bean.LoginVenueBean
import com.example.administrator.yiqilianyogaapplication.utils.MMKVUtil

object CacheManager {
    
    /**
     * These strings are the stored key names, so renaming one leaves values saved under the old
     * name unreachable.
     */
    private const val toggleVenueKey = "toggleVenue"
    private const val privacyPolicyKey = "privacyPolicy"
    private const val firstKey = "first"
    private const val loginKey = "login"
    private const val chooseVenueKey = "chooseVenue"
    private const val loginVenueKey = "loginVenue"
    private const val phoneKey = "phone"
    private const val passWordKey = "pass"
    private const val tokenKey = "token"
    private const val cidKey = "cid"
    private const val themesKey = "themes"
    private const val DelHistoryKey = "history"
    private const val videoProtocol = "readVideoProtocol"      // 视频：产品使用许可协议、会员责任与用户注意事项协议
    private const val liveVideoProtocol = "readLiveProtocol"   //直播：产品使用许可协议、会员责任与用户注意事项协议 、线上私教使用需知
    private const val peaBeautyProtocol = "readPeaBeautyProtocol"  //产品使用许可协议、会员责任与用户注意事项协议 、用户行为规范

    /**
     * 是否首次登录
     */
    var isFirst: Boolean
        get() = MMKVUtil.decode(firstKey, true)
        set(value) {
            MMKVUtil.encode(firstKey, value)
        }

    /**
     * 是否已选择场馆
     */
    var isSelectVenue: Boolean
        get() = MMKVUtil.decode(chooseVenueKey, false)
        set(value) {
            MMKVUtil.encode(chooseVenueKey, value)
        }
    /**
     * 获取当前(登录)用户拥有场馆列表
     */
    fun getLoginVenue(): LoginVenueBean? {
        // An empty string means no venue was saved; otherwise the JSON is parsed anew, so each
        // call returns a fresh object.
        val loginVenuesStr = MMKVUtil.decode(loginVenueKey, "")
        return if(loginVenuesStr.isNotEmpty()){
            val type = GsonUtils.getType(LoginVenueBean::class.java)
            GsonUtils.fromJson(loginVenuesStr,type)
        }else null
    }

    /**
     * 设置当前(登录)用户拥有场馆列表
     */
    fun setLoginVenue(venue:LoginVenueBean) = MMKVUtil.encode(loginVenueKey, GsonUtils.toJson(venue))

    /** Property form of getLoginVenue(), as most callers read it. */
    val loginVenue: LoginVenueBean? @JvmName("loginVenueProperty") get() = getLoginVenue()

    /**
     * 是否登录过
     */
    fun isLogin() = MMKVUtil.decode(loginKey, false)
    fun setIsLogin(isLogin:Boolean) {
        MMKVUtil.encode(loginKey, isLogin)
    }

    /**
     * 切换场馆开关
     */
    var toggleVenue: Boolean
        get() = MMKVUtil.decode(toggleVenueKey, true)
        set(value) {
            MMKVUtil.encode(toggleVenueKey, value)
        }

    /**
     * 隐私保护政策
     */
    var privacyPolicy: Boolean
        get() = MMKVUtil.decode(privacyPolicyKey, false)
        set(value) {
            MMKVUtil.encode(privacyPolicyKey, value)
        }

    /**
     * 主题
     */
    var themes: Int
        get() = MMKVUtil.decode(themesKey, 1)
        set(value) {
            MMKVUtil.encode(themesKey, value)
        }

    /**
     * 历史搜索记录
     */
    fun getSearchHistoryData(): ArrayList<String> = MMKVUtil.decode(DelHistoryKey, "").let {
            if (it.isNotEmpty()) {
                val type = GsonUtils.getListType(String::class.java)
                GsonUtils.fromJson(it,type)
            }else{
                arrayListOf()
            }
        }

    fun setSearchHistoryData(searchResponseStr: String) {
        MMKVUtil.encode(DelHistoryKey, searchResponseStr)
    }
    /**
     * 视频：产品使用许可协议、会员责任与用户注意事项协议
     */
    var readVideoProtocol: Boolean
        get() = MMKVUtil.decode(videoProtocol, false)
        set(value) {
            MMKVUtil.encode(videoProtocol, value)
        }
    /**
     * 直播：产品使用许可协议、会员责任与用户注意事项协议 、线上私教使用需知
     */
    var readLiveProtocol: Boolean
        get() = MMKVUtil.decode(liveVideoProtocol, false)
        set(value) {
            MMKVUtil.encode(liveVideoProtocol, value)
        }

    /**
     * 产品使用许可协议、会员责任与用户注意事项协议 、用户行为规范
     */
    var readPeaBeautyProtocol: Boolean
        get() = MMKVUtil.decode(peaBeautyProtocol, false)
        set(value) {
            MMKVUtil.encode(peaBeautyProtocol, value)
        }

    var token: String
        get() = MMKVUtil.decode(tokenKey, "")
        set(value) {
            MMKVUtil.encode(tokenKey, value)
        }

    var cid: String
        get() = MMKVUtil.decode(cidKey, "")
        set(value) {
            MMKVUtil.encode(cidKey, value)
        }

    /**
     * 存储登录用户的账号密码
     */
    fun setLoginUser(phone:String,pass: String){
        // Phone and password go under separate keys; getPhone and getPass return "" when nothing
        // is stored.
        MMKVUtil.encode(phoneKey, phone)
        MMKVUtil.encode(passWordKey, pass)
    }
    fun getPhone() = MMKVUtil.decode(phoneKey, "")
    fun getPass() = MMKVUtil.decode(passWordKey, "")
    val phone: String @JvmName("phoneProperty") get() = getPhone()
    val pass: String @JvmName("passProperty") get() = getPass()



    /**
     * 退出清除部分用户数据
     */
    fun clearCacheData() {
        // phoneKey is left out, so the last phone number stays after logout while the password,
        // token and venue state are removed.
        val array  = arrayOf(tokenKey, loginKey, loginVenueKey,chooseVenueKey,passWordKey)
        MMKVUtil.removeValues(array)
    }

}
