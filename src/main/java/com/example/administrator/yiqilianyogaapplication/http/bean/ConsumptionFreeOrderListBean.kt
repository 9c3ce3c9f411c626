package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

//免单订单数据
@Parcelize
data class ConsumptionFreeOrderListBean(
// 'card_id',用户卡id
        @SerializedName("card_id")
        val cardId: String,
// 'card_name', '会员卡',
        @SerializedName("card_name")
        val cardName: String,
// 'card_type',会员身份：10工会体验5会员卡10气功课
        @SerializedName("card_type")
        val cardType: String,
// 'daifan_money',返利消费返货锁定金额
        @SerializedName("daifan_money")
        val daifanMoney: String,
// 'fanli_money',返利消返明细返利消费返货金额
        @SerializedName("fanli_money")
        val fanliMoney: String,
// 'headimg',用户头像
        @SerializedName("headimg")
        val headimg: String,
// ,mktype,营销类型
        @SerializedName("mktype")
        val mktype: String,
// 'open_opt',wxcard微信会员卡moneycard充值预约包月课package预约包月课pay推广二维码subcard子会员卡axfor爱心用品陪伴shanbei善备义理
        @SerializedName("open_opt")
        val openOpt: String,
// 'order_id',订单Id
        @SerializedName("order_id")
        val orderId: String,
// 'pay_money',实际支付金额
        @SerializedName("pay_money")
        val payMoney: String,
// 'pay_name',用户姓名
        @SerializedName("pay_name")
        val payName: String,
// 'realname',真实姓名
        @SerializedName("realname")
        val realname: String,
// 'sort',订单排序
        @SerializedName("sort")
        val sort: String,
// 'status',状态：10 待支付，11部分支付20排队30:预约成功40:取消50:完成60:补款
        @SerializedName("status")
        val status: String,
// 'stime',时间
        @SerializedName("stime")
        val stime: String,
// 'stype',sub子卡充值recharge卡充值pay推广订单fenxiao不能用的分销订单order预约课程consume次数消费open开通freeze冻结除开通以外的订单提现都是即时任务
        @SerializedName("stype")
        val stype: String,
// 'type_id',级别id
        @SerializedName("type_id")
        val typeId: String,
// 'urole',用户角色user普通用户sub子卡管理套卡管理kefu客服
        @SerializedName("urole")
        val urole: String,
//'use_stat' 使用 false 未使用 true 已使用
        @SerializedName("use_stat")
        val useStat: String,
// 'user_id',用户Id
        @SerializedName("user_id")
        val userId: String,
// 'ven_id',机构ID
        @SerializedName("ven_id")
        val venId: String,
// 'venuename',机构名称
        @SerializedName("venuename")
        val venuename: String,
// 'wxordid',微信订单号
        @SerializedName("wxordid")
        val wxordid: String
) : Parcelable
