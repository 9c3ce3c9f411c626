/*
 * Gson maps the alias and alias_short arrays into two lists of course id-name pairs.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CourseAliasSettingBean(
    @SerializedName("alias") val alias: List<CourseAliaBean>,
    @SerializedName("alias_short") val aliasShort: List<CourseAliasShortBean>,
)
