/*
 * Shows one member's held card and a four-column grid of ten card operations, each marked usable
 * or not from the card's status fields. The card arrives as a parcelable extra, and initData both
 * fills the header and grid through setCardData and starts listening to the view model's result
 * flow. Tapping a usable operation either opens a follow-up screen with the held card or asks for
 * confirmation and sends the card id to the view model. A successful result closes
 * HoldCardDetailsActivity and then this screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityHoldCardManageBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserCardManageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.UserCardManageAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridDividerDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class HoldCardManageActivity : Hilt_HoldCardManageActivity() {
    private lateinit var binding: ActivityHoldCardManageBinding
    private lateinit var mAdapter: UserCardManageAdapter
    private var mHoldCardBean: UserHoldCardBean? = null
    private val viewModel by viewModels<HoldCardManageViewModel>()
    /**
     * Copied from the card in setCardData and sent with every confirmed request; it stays empty if
     * no card extra was passed.
     */
    private var mCardId = ""
    /**
     * The position of each label fixes its operation type as index + 1, so this order must match
     * the type branches in the click handler and the index sets in setCardData.
     */
    private val dataTypeName = listOf(
        "编辑", "删除", "请假",
        "延长请假", "销假", "停卡",
        "解除停卡", "续卡", "卡升级",
        "转卡"
    )

    companion object {
        // Puts the card under the "bean" key, which initData reads back with getParcelable.
        fun start(context: Context, bean: UserHoldCardBean) {
            Intent(context, HoldCardManageActivity::class.java).apply {
                putExtra("bean", bean)
            }.also { context.startActivity(it) }
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityHoldCardManageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = UserCardManageAdapter()
        binding.mRvCardManage.apply {
            // Four columns, so the ten operations fill two full rows and two cells of a third.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
            addItemDecoration(
                GridDividerDecoration(
                    ContextCompat.getColor(context, R.color.color_F6F6F6)
                )
                    .setHorizonSpan(ConvertUtils.dp2px(0.5f))
                    .setVerticalSpan(ConvertUtils.dp2px(0.5f))
            )
        }
        // The adapter's list comes only from setCardData, so positions here line up with the types
        // built there.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Status 2 marks a disabled operation, and tapping it does nothing.
                if (it.status == 1) {
                    when (it.type) {
                        1 -> {
                            // Every branch is guarded by the held card, so without the card extra
                            // no screen or dialog opens.
                            mHoldCardBean?.let { it1 ->
                                HoldCardEditorActivity.start(this, it1)
                            }
                        }
                        2 -> {
                            mHoldCardBean?.let { deleteCardDialog() }
                        }
                        3 -> {
                            mHoldCardBean?.let {
                                // Inside this let, it is the held card, not the tapped grid item.
                                CardAskLeaveActivity.start(this, it.cardName, it.id)
                            }
                        }
                        4 -> {
                            mHoldCardBean?.let {
                                CardExtendedLeaveActivity.start(this, it.id)
                            }
                        }
                        5 -> {
                            mHoldCardBean?.let { terminateLeaveDialog() }
                        }
                        6 -> {
                            mHoldCardBean?.let { CardSuspendActivity.start(this, it.id) }
                        }
                        7 -> {
                            mHoldCardBean?.let { terminateSuspendCardDialog() }
                        }
                        8 -> {
                            mHoldCardBean?.let { CardRenewActivity.start(this, it) }
                        }
                        9 -> {
                            mHoldCardBean?.let { CardLevelUpActivity.start(this, it) }
                        }
                        10 -> {
                            mHoldCardBean?.let { TransferCardActivity.start(this, it) }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        val bean = getParcelable<UserHoldCardBean>("bean")
        // With no card extra, the grid stays empty and mCardId stays as initialised, but results
        // are still collected.
        if (bean != null) {
            mHoldCardBean = bean
            setCardData(bean)
        }
        setHoldCardManageData()
    }

    /**
     * 监听销假、删除、解停操作结果
     */
    private fun setHoldCardManageData() {
        lifecycleScope.launch {
            // CREATED keeps collection running while the activity is stopped, so a result that
            // arrives in the background still closes the screens.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.holdCardManage.collect {
                    if (it.result) {
                        // Result type 1 is delete, 2 ends leave and 3 lifts suspension; other
                        // types show no toast but still close the screens.
                        when (it.type) {
                            1 -> {
                                toast("删除完成")
                            }
                            2 -> {
                                toast("销假完成")
                            }
                            3 -> {
                                toast("已解除停卡")
                            }
                            else -> {}
                        }
                        // The details screen is closed as well as this one, so the user does not
                        // go back to a card that was changed or deleted.
                        ActivityManager.getInstance()
                            .finishActivity(HoldCardDetailsActivity::class.java)
                        // Only a true result closes anything; a false result leaves both screens
                        // open with no message.
                        finish()
                    }
                }
            }
        }
    }

    /**根据卡状态控制各操作是否可用（1:可用 2:不可用）***/
    private fun setCardData(data: UserHoldCardBean) {
        mCardId = data.id
        binding.mTvCardNumber.text = data.cardNumber//会员卡号
        binding.mTvCardName.text = data.cardName//会员卡名称
        binding.mTvCardValidity.text = "有效期：${data.validTill}"//会员卡到期时间
        // Only the exact string "1" shows the mark; any other value, including null, hides it.
        binding.mIvGeneralMark.isVisible = data.isuni == "1"//是否通用卡
        //加载卡图
        Glide.with(binding.mIvCardPic)
            .load(data.cardimgUrl)
            .error(getCardDefPic(data.cardType, data.cardClass == "1"))
            .into(binding.mIvCardPic)
        // Each branch gives all ten labels type index + 1 and status 1 (usable) or 2 (disabled);
        // only which indices are disabled changes.
        val newList = mutableListOf<UserCardManageBean>()
        when (data.status) {
            "0" -> {
                // With status "0" and flag "1", indices 2 and 5 to 9 are disabled, leaving types
                // 1, 2, 4 and 5 (edit, delete, extend leave, end leave) usable.
                if (data.flag == "1") {
                    dataTypeName.forEachIndexed { index, s ->
                        newList.add(
                            UserCardManageBean(
                                s, index + 1,
                                when (index) {
                                    2, 5, 6, 7, 8, 9 -> 2
                                    else -> 1
                                }
                            )
                        )
                    }
                } else {
                    dataTypeName.forEachIndexed { index, s ->
                        val status =
                            if (data.cardType == "4")
                                // With status "0", any other flag and cardType "4", types 4, 5, 7
                                // and 9 are disabled. Any other cardType disables only types 4, 5
                                // and 7, so upgrade stays usable.
                                if (index == 3 || index == 4 || index == 6 || index == 8) 2 else 1
                            else
                                if (index == 3 || index == 4 || index == 6) 2 else 1
                        newList.add(UserCardManageBean(s, index + 1, status))
                    }
                }
            }
            "1" -> {
                // Same index set as status "0" with flag "1".
                dataTypeName.forEachIndexed { index, s ->
                    newList.add(
                        UserCardManageBean(
                            s,
                            index + 1,
                            when (index) {
                                2, 5, 6, 7, 8, 9 -> 2
                                else -> 1
                            }
                        )
                    )
                }
            }
            "4" -> {
                dataTypeName.forEachIndexed { index, s ->
                    newList.add(
                        UserCardManageBean(
                            s,
                            index + 1,
                            when (index) {
                                // Only indices 0, 1 and 6 stay usable, so edit, delete and lifting
                                // the suspension (type 7) remain.
                                2, 3, 4, 5, 7, 8, 9 -> 2
                                else -> 1
                            }
                        )
                    )
                }
            }
            "9", "102" -> {
                dataTypeName.forEachIndexed { index, s ->
                    newList.add(
                        UserCardManageBean(
                            s,
                            index + 1,
                            when (index) {
                                // Leaves edit, delete and renew (types 1, 2 and 8) usable.
                                2, 3, 4, 5, 6, 8, 9 -> 2
                                else -> 1
                            }
                        )
                    )
                }
            }
            "101" -> {
                dataTypeName.forEachIndexed { index, s ->
                    newList.add(
                        UserCardManageBean(
                            s,
                            index + 1,
                            when (index) {
                                // Only edit and delete stay usable.
                                2, 3, 4, 5, 6, 7, 8, 9 -> 2
                                else -> 1
                            }
                        )
                    )
                }
            }
            else -> {
                dataTypeName.forEachIndexed { index, s ->
                    newList.add(
                        UserCardManageBean(
                            s,
                            index + 1,
                            when (index) {
                                // Any other status, including null, leaves only delete (type 2)
                                // usable.
                                0, 2, 3, 4, 5, 6, 7, 8, 9 -> 2
                                else -> 1
                            }
                        )
                    )
                }
            }
        }
        // Replaces the whole list each time, so calling setCardData again rebuilds every cell.
        mAdapter.submitList(newList)


    }

    private fun terminateLeaveDialog() {
        // Confirming sends mCardId to terminateLeaveCard. The outcome comes back through
        // holdCardManage as result type 2.
        MessageDialog.show("提示", "确定要销假吗？", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { baseDialog, v ->
                viewModel.terminateLeaveCard(mCardId)
                false
            }
    }

    private fun terminateSuspendCardDialog() {
        // Confirming sends mCardId to the view model. The outcome comes back through
        // holdCardManage as result type 3.
        MessageDialog.show("提示", "确定要解除停卡吗？", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { baseDialog, v ->
                viewModel.terminateSuspendCardDialog(mCardId)
                false
            }
    }

    /**删除会员卡**/
    private fun deleteCardDialog() {
        // Confirming sends mCardId to deleteCard. A successful result (type 1) closes this screen
        // and the details screen.
        MessageDialog.show("提示", "确定删除此卡吗？该操作不可恢复,请谨慎操作!", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { baseDialog, v ->
                viewModel.deleteCard(mCardId)
                false
            }
    }
}
