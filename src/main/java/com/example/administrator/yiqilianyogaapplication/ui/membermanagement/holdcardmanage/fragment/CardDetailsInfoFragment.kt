/*
 * Fills a read-only card summary from the user-held card bean on the attached
 * HoldCardDetailsActivity, and opens that card's payment records on tap. The lateinit binding is
 * assigned in getLayoutView, and initView, initData and onClick all read it, so it must be
 * inflated before any of them run. initData reads the bean once, writes the fixed fields, then
 * switches on the cardType code to choose the unit suffix (次, 天 or 元) and whether the
 * initial-balance row is shown. The click handler reads the same bean again to pass its id and
 * cardType on.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment

import android.view.View
import androidx.core.view.isVisible
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentCardDetailsInfoBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.HoldCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardPaymentRecordActivity

//===============================
// 会员管理-持卡人管理-卡详情-卡信息列表
//===============================
class CardDetailsInfoFragment : AppFragment<HoldCardDetailsActivity>() {

    // 绑定控件
    private lateinit var binding: FragmentCardDetailsInfoBinding

    companion object {
        /**
         * Takes no arguments, because all displayed data comes from the host activity's bean
         * rather than from fragment arguments.
         */
        fun newInstance(): CardDetailsInfoFragment {
            return CardDetailsInfoFragment()
        }
    }

    override fun getLayoutView(): View {
        // The binding must be assigned here first; reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = FragmentCardDetailsInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // 设置监听
        setOnClickListener(binding.mStbPaymentRecord) // 支付记录
    }

    override fun initData() {

        // 设置卡详情信息
        val uhcBean = getAttachActivity()?.userHoldCardBean
        // If there is no attached activity or no bean, nothing is written and every view keeps its
        // layout text.
        if (uhcBean != null) {
            binding.mTvCardName.text = uhcBean.cardName // 设置卡名称
            binding.mTvCardNumber.text = uhcBean.cardNumber //设置卡号
            // The venue name comes from the cached login venue, not from the card bean.
            binding.mTvCardVenueName.text = CacheManager.loginVenue?.venuename // 设置办卡场馆名称
            binding.mTvCardIssueTime.text = uhcBean.hairpinTime // 设置发卡时间
            binding.mTvCardApplyVenue.text = uhcBean.venuenames // 设置适用场馆
            binding.mTvNote.text = uhcBean.remark // 设置备注
            // Amounts are shown as stored with 元 appended, so an amount of 120.5 becomes 120.5元.
            binding.mTvOriginalPriceConverted.text = "${uhcBean.amount}元" // 设置卡原价折合
            binding.mTvAmountConsumption.text = "${uhcBean.usageTotal}元" // 设置消耗金额
            binding.mTvAmountResidue.text = "${uhcBean.residualCash}元" // 设置剩余金额

            // 设置开卡时间
            if (uhcBean.opencardTime == null || isStrEmpty(uhcBean.opencardTime))
                // A null or empty open time shows 未开卡 instead of a date.
                binding.mTvCardOpenTime.text = "未开卡"
            else
                binding.mTvCardOpenTime.text = uhcBean.opencardTime
            // 设置卡有效期
            if (uhcBean.validTill == null || isStrEmpty(uhcBean.validTill)) //未开卡
                // The validity date uses the same rule, so an empty value also reads 未开卡.
                binding.mTvCardValidity.text = "未开卡"
            else
                binding.mTvCardValidity.text = uhcBean.validTill

            // 根据卡类型设置信息
            when (uhcBean.cardType) {
                "1" -> { // 次数卡
                    // For count cards, balance 10 shows 10次. Gift and initial balance fall back to
                    // 0次 when empty, but non-empty values are shown raw with no suffix. Codes
                    // other than "1" to "4" match no branch, so these views keep their layout
                    // text.
                    binding.mTvCardType.text = "次数卡"
                    binding.mTvCardBalance.text = "${uhcBean.balance}次"
                    binding.mLlCardInitialBalanceBody.isVisible = true
                    if (isStrEmpty(uhcBean.discount)) binding.mTvCardGift.text = "0次"
                    else binding.mTvCardGift.text = uhcBean.discount
                    if (isStrEmpty(uhcBean.cbalance)) binding.mTvCardInitialBalance.text = "0次"
                    else binding.mTvCardInitialBalance.text = uhcBean.cbalance
                }
                "2" -> { // 期限卡
                    binding.mTvCardType.text = "期限卡"
                    binding.mTvCardBalance.text = "${uhcBean.balance}天"
                    // Term cards have no initial balance, so that row is hidden and only the gift
                    // falls back to 0天.
                    binding.mLlCardInitialBalanceBody.isVisible = false
                    if (isStrEmpty(uhcBean.discount)) binding.mTvCardGift.text = "0天"
                    else binding.mTvCardGift.text = uhcBean.discount
                }
                "3" -> { // 储值卡
                    binding.mTvCardType.text = "储值卡"
                    // Stored-value cards use 元 for balance, gift and initial balance.
                    binding.mTvCardBalance.text = "${uhcBean.balance}元"
                    binding.mLlCardInitialBalanceBody.isVisible = true
                    if (isStrEmpty(uhcBean.discount)) binding.mTvCardGift.text = "0元"
                    else binding.mTvCardGift.text = uhcBean.discount
                    if (isStrEmpty(uhcBean.cbalance)) binding.mTvCardInitialBalance.text = "0元"
                    else binding.mTvCardInitialBalance.text = uhcBean.cbalance
                }
                "4" -> { // 组合卡
                    binding.mTvCardType.text = "组合卡"
                    // Combination cards use count units, the same as type "1".
                    binding.mTvCardBalance.text = "${uhcBean.balance}次"
                    binding.mLlCardInitialBalanceBody.isVisible = true
                    if (isStrEmpty(uhcBean.discount)) binding.mTvCardGift.text = "0次"
                    else binding.mTvCardGift.text = uhcBean.discount
                    if (isStrEmpty(uhcBean.cbalance)) binding.mTvCardInitialBalance.text = "0次"
                    else binding.mTvCardInitialBalance.text = uhcBean.cbalance
                }
            }
        }
    }

    override fun onClick(view: View) {
        // The base handler runs before the local branch.
        super.onClick(view)
        when (view) {
        // 支付记录
            binding.mStbPaymentRecord -> {
                val uhcBean = getAttachActivity()?.userHoldCardBean
                if (uhcBean != null) {
                    // The activity is fetched again because it is also the context for starting
                    // the next screen.
                    getAttachActivity()?.let {
                        // The payment record query is keyed by the card sale record id and the
                        // card type; every other filter is left at its default.
                        val userCardId = uhcBean.id // 用户售卖记录id(用于支付记录查询)
                        // cardType is passed on as the raw string code, for example "3" for a
                        // stored-value card.
                        val cardType = uhcBean.cardType // 卡类型
                        CardPaymentRecordActivity.start(it, cardType = cardType, cardId = userCardId)
                    }
                }
            }
        }
    }
}
