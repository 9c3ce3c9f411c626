/*
 * Groups what the card editor works with into one value: the card, its advanced settings and the
 * list of courses it applies to.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

import com.example.administrator.yiqilianyogaapplication.http.bean.CarAdvancedSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean

data class CardEditorUIBean(
    val cardInfo: CardBean,
    val cardSetting: CarAdvancedSettingBean,
    val cardApplyCourse: List<CardApplyCourseBean>
)
