/*
 * Groups the selectable payment cards into three lists by card type, for choosing how to pay for a
 * video.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean

data class VideoChoosePayTypeUiData(
    /** 次卡 **/
    val numberCardList: List<ChooseCardBean>,
    /** 日期卡 **/
    val dateCardList: List<ChooseCardBean>,
    /** 储值卡 **/
    val storedValueCardList: List<ChooseCardBean>,
)
