package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalAppintmentQuickEntryBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalCourseTypeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalHeadlineSettingInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalLeaveSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalShortcutBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalShortcutMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RecommendationSettingBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toFlow

/**
 * Every call posts to the same endpoint, and the "MCA" value picks the server action. Arguments
 * for an action go in a nested "pdata" map or list. Each method only builds a cold Flow, so
 * nothing is sent until the Flow is collected.
 */
class HttpService {

    /**
     * M端小程序图片是否设置链接接口
     */
    fun checkMemberTerminalBannerLinkStore() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "article_getVenueTuSetInfo"))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端使用管理-添加小程序界面图片
     */
    fun addMemberTerminalBanner(
        bannerUrl: String,
        linkType: String,
        bannerId: String,
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "article_setWeiXinTu",
                "pdata" to mutableMapOf<String, String>().apply {
                    // "url" and "wxaddr" are always sent, even when empty. Only "id" depends on a
                    // condition.
                    put("url", bannerUrl)
                    put("wxaddr", linkType)
                    // An empty bannerId leaves "id" out of pdata, so the request carries no id.
                    // Keep this check if this call is meant to serve both creating and editing,
                    // because it is the only thing that tells the two apart.
                    if (!isStrEmpty(bannerId)) {
                        put("id", bannerId)
                    }
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端使用管理-删除小程序界面图片
     */
    fun deleteMemberTerminalBanner(bannerId: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "article_delWeiXinTu",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The id is put in as given, with no empty check, unlike in the add calls.
                        // An empty bannerId is still sent as "id".
                        put("id", bannerId)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端班课预约快捷入口图片数据
     */
    fun getMemberTerminalAppointmentQuickEntry() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "system_getWeiXinCourseTuList"))
        .toFlow<List<MemberTerminalAppintmentQuickEntryBean>>()

    /**
     * 删除M端班课预约快捷入口的图片
     */
    fun deleteMemberTerminalAppointmentQuickEntryPic(id: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_delWeiXinCourseTu",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The id is sent as given, with no empty check.
                        put("id", id)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端班课预约快捷入口图片
     */
    fun setMemberTerminalAppointmentQuickEntryPic(
        leftLinkType: String,
        leftLinkImageUrl: String,
        leftLinkId: String,
        rightLinkType: String,
        rightLinkImageUrl: String,
        rightLinkId: String
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_setWeiXinCourseTu",
                "pdata" to mutableListOf(
                    mutableMapOf<String, String>().apply {
                        // pdata here is a list of two maps, not a single map. The "flag" value
                        // tells the two entries apart: "1" is always the left entry and "2" the
                        // right. Unlike the banner add call, "id" is put in unconditionally, so
                        // empty ids are sent as empty strings.
                        put("flag", "1")
                        put("wxaddr", leftLinkType)
                        // The left image url is sent as given.
                        put("url", leftLinkImageUrl)
                        put("id", leftLinkId)
                    },
                    mutableMapOf<String, String>().apply {
                        put("flag", "2")
                        put("wxaddr", rightLinkType)
                        // The right image url is sent as given.
                        put("url", rightLinkImageUrl)
                        put("id", rightLinkId)
                    }
                )
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理快讯显示设置数据
     */
    fun getMemberTerminalHeadlineDisplaySetting() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "article_getWeiXinTou"))
            .toFlow<MemberTerminalHeadlineSettingInfoBean>()

    /**
     * 设置M端使用管理快讯显示设置
     */
    fun setMemberTerminalHeadlineDisplaySetting(
        isShow: String,
        headlineShowType: List<String>
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any?>(
                "MCA" to "article_setWeiXinTou",
                "pdata" to mutableMapOf<String, Any?>().apply {
                    // isShow is sent under "push", not "is_show" as in the other toggle calls.
                    put("push", isShow)
                    // The list is put into pdata as it stands, so an empty list is sent as an
                    // empty "atype_ids" value, not left out. This is also the one map typed Any?,
                    // so both entries accept nulls.
                    put("atype_ids", headlineShowType)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端快捷功能数据
     */
    fun getMemberTerminalShortcutData() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "system_getWxMenuSortList"))
        .toFlow<MemberTerminalShortcutBean>()

    /**
     * 设置M端快捷功能到M端使用管理
     */
    fun setMemberTerminalShortcutData(
        showMenuData: List<MemberTerminalShortcutMenuBean>,
        shortcutData: List<MemberTerminalShortcutMenuBean>
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any?>(
                "MCA" to "system_updateWxMenuSort",
                "pdata" to mutableMapOf<String, Any?>().apply {
                    // "up" carries showMenuData and "down" carries shortcutData. Both lists of
                    // MemberTerminalShortcutMenuBean are serialized as objects, so changing fields
                    // on that bean changes what this request sends.
                    put("up", showMenuData)
                    put("down", shortcutData)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理显示跳课设置数据
     */
    fun getMemberTerminalShowCourseSetting() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "system_getCourseSetList"))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 修改M端使用管理显示跳课设置
     */
    fun setMemberTerminalShowCourseSetting(isShow: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_wxCourseSet",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // This is one of several "is_show" toggles. Each uses the same key and is
                        // told apart only by its MCA value, so check the MCA value when copying
                        // one of these calls.
                        put("is_show", isShow)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端使用管理推荐系统推荐设置
     */
    fun getMemberTerminalRecommendSetting(type: Int) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_getRecommendlist",
                    "pdata" to mutableMapOf<String, Int>().apply {
                        // This map is typed Int, so "type" is sent as a number. The other settings
                        // calls send their flags as strings.
                        put("type", type)
                    },
                )
            )
            .toFlow<RecommendationSettingBean>()

    /**
     * 设置M端使用管理推荐系统-课程推荐设置
     */
    fun setMemberTerminalRecommendCourse(
        show: String,
        courseIds: Map<String, String>,
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_wxCouserRecommendSet",
                "pdata" to mutableMapOf<String, Any>().apply {
                    // "courses" receives the map as given, so its string keys and values become a
                    // nested object inside pdata.
                    put("is_show", show)
                    put("courses", courseIds)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 设置M端使用管理推荐系统-老师推荐设置
     */
    fun setMemberTerminalRecommendTeacher(
        show: String,
        coachIds: Map<String, String>
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_wxCoachRecommendSet",
                "pdata" to mutableMapOf<String, Any>().apply {
                    // Same shape as the course call, but the map goes under "admin_ids" instead of
                    // "courses".
                    put("is_show", show)
                    put("admin_ids", coachIds)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端使用管理课程分类&展示顺序设置数据
     */
    fun getMemberTerminalCourseTypeSettingData() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "system_getCourseTypeSetInfo"))
            .toFlow<MemberTerminalCourseTypeSettingBean>()

    /**
     * 设置M端使用管理课程分类&展示顺序设置
     */
    fun setMemberTerminalCourseTypeSettingData(
        groupCourseType: String,
        privateCourseType: String,
        smallCourseType: String,
        teachingCourseType: String,
        boutiqueCourseType: String
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_wxCourseTypeSet",
                "pdata" to mutableMapOf<String, Any>().apply {
                    // "is_shows" is a map nested inside pdata rather than a flat set of fields.
                    put("is_shows", mutableMapOf<String, String>().apply {
                        // The keys are fixed position codes, not parameter order. The small-course
                        // value goes under "4" and the teaching value under "3", even though
                        // smallCourseType comes before teachingCourseType in the parameter list.
                        // Keep this key mapping if the parameters are reordered.
                        put("1", groupCourseType)
                        put("2", privateCourseType)
                        put("3", teachingCourseType)
                        put("4", smallCourseType)
                        put("5", boutiqueCourseType)
                    })
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理请假设置
     */
    fun getMemberTerminalLeaveSetting() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "system_getMemberLeaveInfo"))
        .toFlow<MemberTerminalLeaveSettingBean>()

    /**
     * 设置M端使用管理请假设置
     */
    fun setMemberTerminalLeaveSetting(
        showLeave: String,
        examineApproveType: String,
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_leaveSet",
                "pdata" to mutableMapOf<String, String>().apply {
                    // Both values are passed through as strings without checks. Whatever the
                    // caller passes is exactly what the server receives.
                    put("member_leave_set", showLeave)
                    put("member_leave_option", examineApproveType)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理过期课程是否显示
     */
    fun getMemberTerminalExpiredCourseShowSetting() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "system_getExcourseConf"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 设置M端使用管理过期课程是否显示
     */
    fun setMemberTerminalExpiredCourseShowSetting(isShow: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_wxExcourseSet",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The same "is_show" key is used here; system_wxExcourseSet decides which
                        // setting changes.
                        put("is_show", isShow)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理全部课程是否显示
     */
    fun getMemberTerminalAllCourseShowSetting() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "system_getAllCourseConf"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 设置M端使用管理全部课程是否显示
     */
    fun setMemberTerminalAllCourseShowSetting(isShow: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_wxAllCourseSet",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The same "is_show" key is used here; system_wxAllCourseSet decides which
                        // setting changes.
                        put("is_show", isShow)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理自助开卡设置
     */
    fun getMemberTerminalSelfOpenCardSetting() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "system_getOpenCardConf"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 设置M端使用管理自助开卡设置
     */
    fun setMemberTerminalSelfOpenCardSetting(isShow: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_wxOpenCardSet",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The same "is_show" key is used here; system_wxOpenCardSet decides which
                        // setting changes.
                        put("is_show", isShow)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取会员来源列表
     */
    fun getMembershipSource(type: String) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "user_channelList",
                "pdata" to mutableMapOf<String, String>().apply {
                    // The parameter is called type but is sent as "status", and the result is
                    // parsed as a list of MembershipSourceBean.
                    put("status", type)
                },
            )
        )
        .toFlow<List<MembershipSourceBean>>()

    /**
     * 添加物料
     */
    fun addMembershipSource(sourceName: String, sourceId: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "user_addCustomChannel",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // "name" is always sent, even when empty.
                        put("name", sourceName)
                        // As with banners, "id" is sent only when sourceId is non-empty. An empty
                        // sourceId sends just the name, and a non-empty one names an existing
                        // source.
                        if (!isStrEmpty(sourceId)) {
                            put("id", sourceId)
                        }
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 删除物料
     */
    fun deleteMembershipSource(sourceId: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "user_delCustomChannel",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The id is sent as given, with no empty check.
                        put("id", sourceId)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
}
