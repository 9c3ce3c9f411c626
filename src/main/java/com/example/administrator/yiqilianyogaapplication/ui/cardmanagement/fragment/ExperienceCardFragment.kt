/*
 * Shows the list of experience cards from CardVewModel and lets the user act on one card through a
 * bottom menu. Layout inflation fills the binding, initView wires the adapter, item clicks and
 * pull-to-refresh, and initData starts two collectors: one turns list page states into adapter and
 * status-layout changes, the other applies stop-selling results to a single row. Menu choices
 * either open another screen (upgrade, edit, delete check) or go through a confirm dialog to
 * viewModel.stopCardSelling. onResume and pull-to-refresh both call getCardList(1), and the list
 * collector shows the result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentExperienceCardBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.AddVenueCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.DeleteCardVerificationActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.UpgradeGeneralCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.VenueCardManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.VenueCardAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *
 *    desc   :体验卡Fragment
 */
@AndroidEntryPoint(AppFragment::class)
class ExperienceCardFragment : Hilt_ExperienceCardFragment<VenueCardManagementActivity>(), StatusAction {

    private val viewModel: CardVewModel by viewModels()

    /**
     * Set only in getLayoutView, so getStatusLayout and initView rely on that call having come
     * first.
     */
    private lateinit var binding: FragmentExperienceCardBinding

    private lateinit var mAdapter: VenueCardAdapter

    companion object {
        fun newInstance(): ExperienceCardFragment {
            return ExperienceCardFragment()
        }
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun getLayoutView(): View {
        binding = FragmentExperienceCardBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The adapter must exist here before the collectors started in initData touch mAdapter.
     */
    override fun initView() {
        mAdapter = VenueCardAdapter().apply {
            // Lets the adapter show the empty layout that the Empty page state sets.
            isStateViewEnable = true
        }
        binding.mRvExperienceCard.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.run {
                // Cards with isuni "1" open no menu; the user only gets a toast.
                if (isuni == "1") {
                    toast("通卡编辑请在品牌管理页面进行")
                    return@setOnItemClickListener
                }
                // The row position goes along so a later stop-selling result can update just that
                // row.
                showPopup(this, position)
            }
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getCardList(1)
        }
    }

    override fun initData() {
        setCardListData()
        setStopCardSellingData()
    }

    /**
     * The third menu label depends on status: "2" gives the resume-selling label, any other value
     * gives the stop-selling one, and onMenuClick switches on that same text.
     */
    private fun showPopup(data: CardBean, dataPosition: Int) {
        getAttachActivity()?.let { attachActivity ->
            XPopup.Builder(attachActivity)
                .asCustom(GeneralBottomMenuPopup(attachActivity, *arrayOf("升级成通卡", "编辑", if (data.status == "2") "解除停售" else "停售", "删除")).apply {
                    setOnCardBottomPopupMenuListener(object : GeneralBottomMenuPopup.OnCardBottomPopupMenuListener {
                        override fun onMenuClick(position: Int, menuName: String) {
                            when (menuName) {
                                "升级成通卡" -> {
                                    // If cardType is not a whole number, nothing happens, so the
                                    // later toInt() cannot throw.
                                    data.cardType.toIntOrNull()?.let {
                                        if (data.cardType == "4"){
                                            // For cardType "4", event 1006 with the card's project
                                            // is posted before the upgrade screen starts.
                                            EventBusUtils.postStick(MessageEvent(1006, data.project))
                                        }
                                        UpgradeGeneralCardActivity.start(attachActivity, data.id,data.cardType.toInt())
                                    }
                                }
                                "编辑" -> {
                                    AddVenueCardActivity.start(attachActivity, data.id, 1)
                                }
                                "解除停售" -> {
                                    // The card's current status is passed on so the view model can
                                    // tell a resume request from a stop request.
                                    stopCardSellingDialog(data.id, data.status, "确定解除停售吗？", dataPosition)
                                }
                                "停售" -> {
                                    stopCardSellingDialog(data.id, data.status, "停售后,该卡不会出现在允许销售的列表中，已售出的卡不影响使用。", dataPosition)
                                }
                                "删除" -> {
                                    // The dialog only leads to a verification screen; no delete
                                    // happens in this fragment.
                                    deleteDialog(data.id)
                                }
                            }
                        }
                    })
                }).show()
        }
    }

    /**
     * 删除弹出框逻辑
     */
    private fun deleteDialog(cardId: String) {
        MessageDialog.show("提示", "删除体验卡后不可恢复！删除体验卡后，已经发给会员或访客的该卡的体验卡将会同步删除，持卡会员或访客将无法找到体验卡进行约课,请谨慎操作！", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                getAttachActivity()?.let {
                    DeleteCardVerificationActivity.start(it, cardId)
                }
                // Returning false lets DialogX close the dialog after the click.
                false
            }
    }

    /**
     * 停售弹出框逻辑
     */
    private fun stopCardSellingDialog(cardId: String, status: String, message: String, position: Int) {
        // Both the stop-selling and resume-selling flows use this dialog and differ only in
        // message and status.
        MessageDialog.show("提示", message, "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                viewModel.stopCardSelling(cardId, position, status)
                false
            }
    }

    private fun setCardListData() {
        lifecycleScope.launch {
            // The collector runs while the fragment is at least CREATED and is cancelled when it
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardListData.collect {
                    when (it.pageState) {
                        // Clears old rows before showing the empty layout, so earlier data does
                        // not remain.
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            getAttachActivity()?.let {
                                mAdapter.setStateViewLayout(it, R.layout.layout_empty)
                            }
                        }
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                }
                            }, it.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        // Only Success replaces the list; the loading and error states leave the
                        // current rows in place.
                        PageState.Success -> mAdapter.submitList(it.listData)
                    }
                    // Runs after every state, so the pull-to-refresh spinner stops whether the
                    // load worked, failed or came back empty.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }

            }
        }
    }

    private fun setStopCardSellingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stopCardSellingData.collect {
                    // Type 1 sets status "2", which flips the menu label to resume selling next
                    // time; type 2 sets it back to "1". The change is made on the adapter item,
                    // not by reloading.
                    if (it.type == 1) {
                        toast("此卡停售成功")
                        mAdapter.getItem(it.position)?.status = "2"
                    } else if (it.type == 2) {
                        toast("解除此卡停售成功")
                        mAdapter.getItem(it.position)?.status = "1"
                    }
                    // Redraws the row with the "stop" payload after every result, whatever its
                    // type.
                    mAdapter.notifyItemChanged(it.position, "stop")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on the edit, upgrade or delete screens show
        // when the user comes back.
        viewModel.getCardList(1)
    }
}
