package com.example.administrator.yiqilianyogaapplication.http.bean

import com.example.administrator.yiqilianyogaapplication.widget.chartview.HorizontalBarChartView
import com.google.gson.annotations.SerializedName

/**
 * Several fields have no default, so there is no no-argument constructor. Gson then builds the
 * object without running the constructor, so a missing key leaves a field without a default null;
 * one with a default keeps it. The last two vars carry no JSON name; they hold chart bars set after
 * parsing.
 */
data class VenueOperationDetailsBean(
    @SerializedName("business_data")
    val businessData: List<VenueOperationDetailsBusinessDataBean> = emptyList(),
    @SerializedName("business_money")
    val businessMoney: String,
    @SerializedName("chuqin_data")
    val chuqinData: List<VenueOperationDetailsAttendanceRankingDataBean> = emptyList(),
    @SerializedName("chuqin_num")
    val chuqinNum: String,
    @SerializedName("haoka_data")
    val haokaData: List<VenueOperationCardConsumptionRankingDataBean>,
    @SerializedName("id")
    val id: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("kaike_data")
    val kaikeData: List<VenueOperationCourseEnrollmentRankingDataBean> = emptyList(),
    @SerializedName("last_card_percent")
    val lastCardPercent: String,
    @SerializedName("last_chuqin_percent")
    val lastChuqinPercent: String,
    @SerializedName("last_money_percent")
    val lastMoneyPercent: String,
    @SerializedName("last_yueke_percent")
    val lastYuekePercent: String,
    @SerializedName("month_time")
    val monthTime: String,
    @SerializedName("sale_card_data")
    val saleCardData: List<VenueOperationDetailsSaleCardDataBean> = emptyList(),
    @SerializedName("sale_card_num")
    val saleCardNum: String,
    @SerializedName("user_data")
    val userData: VenueOperationDetailsUserDataBean,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("yueke_num")
    val yuekeNum: String,
    var saleCardDataBean: List<HorizontalBarChartView.BarData> = emptyList(), //售卡
    var courseEnrollmentRankingDataBean: List<HorizontalBarChartView.BarData> = emptyList() //开课
)
