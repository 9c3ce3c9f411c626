/*
 * Fills the add-general-card screen from a loaded card's details. It writes the type code, cover
 * image, info fields, validity, venues and courses into the activity's fields and bound views. A
 * null value is ignored. The type is resolved first because the unit lookup and the
 * course-or-project branch read what it sets.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GeneralCardInfoBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class CardInfoCollector(private val activity: AddGeneralCardActivity) : FlowCollector<GeneralCardInfoBean?> {
    override suspend fun emit(value: GeneralCardInfoBean?) {
        value?.let {
            // Codes 1 to 4 map to count, term, stored-value and combo cards. Any other code leaves
            // mCardType and the type label unchanged, and the unit lookup and course branch below
            // then use those values.
            when(it.cardInfo.cardType){
                "1"->{
                    activity.mCardType = 1
                    activity.binding.mStbCardType.setRightText("次数卡")
                }
                "2"->{
                    activity.mCardType = 2
                    activity.binding.mStbCardType.setRightText("期限卡")
                }
                "3"->{
                    activity.mCardType = 3
                    activity.binding.mStbCardType.setRightText("储值卡")
                }
                "4"->{
                    activity.mCardType = 4
                    activity.binding.mStbCardType.setRightText("组合卡")
                }
            }
            activity.mCoverCardPic = it.cardInfo.cardimgUrl

            //信息
            activity.binding.mEtCardName.setText(it.cardInfo.cardName)
            // The unit comes from the label just set rather than from the code, so this call must
            // stay after the when block.
            activity.setCardTypeUnit(activity.binding.mStbCardType.rightText.toString())
            activity.binding.mEtCardPrice.setText(it.cardInfo.price)
            activity.binding.mEtCardBalance.setText(it.cardInfo.cardAmount)
            activity.binding.mEtCardBuyGiftIntegral.setText(it.cardInfo.credit)
            // This switch and the hiding switch below are checked only for exactly "1". Any other
            // value unchecks them, so each switch's previous state is always overwritten.
            if(it.cardInfo.isSend == "1"){//1要送积分
                activity.binding.mSwbUseCardGiftIntegral.isChecked = true
            }else{
                activity.binding.mSwbUseCardGiftIntegral.isChecked = false
            }
            if(it.cardInfo.isHide == "1"){//1要隐藏
                activity.binding.mSwbSaleCardHiding.isChecked = true
            }else{
                activity.binding.mSwbSaleCardHiding.isChecked = false
            }
            // Both labels embed this number. For example, cardExpiry 30 with isDay "1" shows 30天,
            // and with any other isDay it shows 30个月.
            activity.mValidityNumber = it.cardInfo.cardExpiry
            if(it.cardInfo.isDay == "1"){//1 有效期天
                activity.mValidityType = 1
                activity.binding.mStbCardValidity.setRightText("${activity.mValidityNumber}天")
            }else{
                activity.mValidityType = 0
                activity.binding.mStbCardValidity.setRightText("${activity.mValidityNumber}个月")
            }


            //图
            activity.mCoverCardPic = it.cardInfo.cardimgUrl
            // On a load failure, the default picture is chosen from the raw type code and from
            // whether mModeCardType is 1.
            Glide.with(activity.binding.mIvCardPic).load(it.cardInfo.cardimgUrl)
                .error(getCardDefPic(it.cardInfo.cardType,activity.mModeCardType==1)).into(activity.binding.mIvCardPic)


            //场馆
            it.venue.forEach { bean->
                activity.mVenueListData.forEach {bean1->
                    if(bean.id == bean1.id){
                        // Venues are matched by id and only set to chosen. Entries not in the card
                        // are never cleared here, so earlier choices stay set.
                        bean1.choose = true
                        Timber.e("XXXXXXXXX")
                    }
                }
            }

            //课程
            if(activity.mCardType == 4){
                // Combo cards take the project list from cardInfo. Other types rebuild the course
                // list from it.course. Either label shows the count, for example 3 entries gives
                // 支持3种课程.
                activity.mComboCardApplyProjectList = it.cardInfo.project
                activity.binding.mStbCardApplyCourse.setRightText("支持${activity.mComboCardApplyProjectList.size}种项目")
            }else{
                // Only courseId and piont are copied into each CardApplyCourseBean.
                val temp = it.course.map { bean ->
                    CardApplyCourseBean(courseId = bean.courseId, piont = bean.piont)
                }
                activity.mSelectCourseList = temp
                activity.binding.mStbCardApplyCourse.setRightText("支持${activity.mSelectCourseList.size}种课程")
            }



        }
    }
}
