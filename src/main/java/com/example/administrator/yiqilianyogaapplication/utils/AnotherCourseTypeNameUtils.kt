/*
 * Supplies course alias lists through a lazily created singleton. Each getter returns the
 * logged-in venue's lists from CacheManager when a venue is cached. Otherwise it parses bundled
 * asset JSON into a new list.
 */
package com.example.administrator.yiqilianyogaapplication.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliaBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliasShortBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import kotlin.LazyThreadSafetyMode

class AnotherCourseTypeNameUtils private constructor(){

    val list: MutableList<CourseAliaBean>
        get() {
            // With no venue, the asset file is read and parsed on every access. With a venue, a
            // null courseAlias makes !! throw NullPointerException.
            return if (CacheManager.loginVenue == null) GsonUtils.fromJson(
                defaultData,
                GsonUtils.getListType(CourseAliaBean::class.java)
            ) else  { CacheManager.loginVenue?.courseAlias!! }
        }

    /**
     * Works like list, but uses the short-name asset and courseAliasShort.
     */
    val courseAliasShort: MutableList<CourseAliasShortBean>
        get() {
            return if (CacheManager.loginVenue == null) GsonUtils.fromJson(
                defaultShortData,
                GsonUtils.getListType(
                    CourseAliasShortBean::class.java
                )
            ) else { CacheManager.loginVenue?.courseAliasShort!! }
        }

    private val defaultData: String get() { return ResourceUtils.readAssets2String("default_type_name.json") }

    private val defaultShortData: String get() { return ResourceUtils.readAssets2String("default_type_short_name.json") }

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first calls create only one instance.
         */
        val instance: AnotherCourseTypeNameUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

            AnotherCourseTypeNameUtils()
        }
    }
}
