/*
 * Shows the venue's own membership cards in a pull-to-refresh list and opens a bottom menu of card
 * actions when a row is tapped. The view model's card list flow drives the rows, the empty view
 * and the loading or error overlay. A second flow reports stop-selling results, which patch one
 * row in place. The list is reloaded with argument 2 on every resume and every pull-to-refresh.
 * Both collectors read the lateinit binding and mAdapter, so they rely on getLayoutView and
 * initView having run first.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentMembershipCardBinding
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
 * attachActivity is the context for popups and started screens, and each use is skipped when it is
 * null.
 */
@AndroidEntryPoint(AppFragment::class)
class MembershipCardFragment : Hilt_MembershipCardFragment<VenueCardManagementActivity>(), StatusAction{
    /**
     * Scoped to this fragment, so both collectors and all requests share one view model instance.
     */
    private val viewModel: CardVewModel by viewModels()
    private lateinit var binding: FragmentMembershipCardBinding
    private lateinit var mAdapter: VenueCardAdapter

    companion object {
        fun newInstance(): MembershipCardFragment {
            return MembershipCardFragment()
        }
    }

    override fun getLayoutView(): View {
        binding = FragmentMembershipCardBinding.inflate(layoutInflater)
        return binding.root
    }
    
    override fun initView() {
        // The state view must be enabled, or the empty layout set in the Empty branch never shows.
        mAdapter = VenueCardAdapter().apply {
            isStateViewEnable = true
        }
        binding.mRvMembershipCard.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRefresh.setOnRefreshListener {
            // The spinner is not stopped here; the card list collector stops it when the next
            // emission arrives.
            viewModel.getCardList(2)
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.getItem(i)?.let {
                // Cards with isuni "1" get a toast instead of the action menu, so none of the menu
                // actions can reach them.
                if(it.isuni == "1"){
                    toast("通卡编辑请在品牌管理页面进行")
                }else{
                    showPopup(it,i)
                }
            }
        }

    }

    override fun initData() {
        setCardListData()
        setStopCardSellingData()
    }

    private fun setStopCardSellingData() {
        lifecycleScope.launch {
            // Tied to the fragment's own lifecycle rather than the view's, so collection continues
            // while the fragment stays at least CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stopCardSellingData.collect {
                    // Type 1 marks the row stopped (status "2") and type 2 marks it selling again
                    // (status "1"). For example, a type 1 result for position 3 sets row 3 to "2".
                    // Any other type leaves the data alone but still refreshes the row.
                    if (it.type == 1) {
                        toast("此卡停售成功")
                        mAdapter.getItem(it.position)?.status = "2"
                    } else {
                        if (it.type == 2) {
                            toast("解除此卡停售成功")
                            mAdapter.getItem(it.position)?.status = "1"
                        }
                    }
                    // The "stop" payload asks the adapter for a partial rebind of this row only.
                    mAdapter.notifyItemChanged(it.position,"stop")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume makes the list reflect changes made on the edit, upgrade and delete
        // screens after the user returns.
        viewModel.getCardList(2)
    }
    
    private fun showPopup(data:CardBean,dataPosition:Int){
                // The third label depends on the current status. The when block below matches on
                // these exact strings, so any label change must be made in both places.
                attachActivity?.let { activity ->
                    val popup = GeneralBottomMenuPopup(
                        activity,  *arrayOf("升级成通卡","编辑",
                    if(data.status == "2") "解除停售" else "停售",
                    "删除")
                    )
                    popup.setOnCardBottomPopupMenuListener(object :
                        GeneralBottomMenuPopup.OnCardBottomPopupMenuListener {
                        override fun onMenuClick(position: Int, menuName: String) {
                            when(menuName){
                                "升级成通卡" ->{
                                    // A non-numeric cardType stops the upgrade entirely, which
                                    // also makes the later toInt call safe.
                                    data.cardType.toIntOrNull()?.let {
                                        if(data.cardType == "4"){
                                            // The sticky post comes before the screen starts, so
                                            // the upgrade screen can still receive the project
                                            // after it subscribes.
                                            EventBusUtils.postStick(MessageEvent(1006,data.project))
                                        }
                                        UpgradeGeneralCardActivity.start(activity,data.id,data.cardType.toInt())
                                    }
                                }
                                "编辑"->{
                                    AddVenueCardActivity.start(activity, data.id,2)
                                }
                                "停售" ->{
                                    // The current status tells the view model which way to switch,
                                    // and the position lets the result update the right row.
                                    stopCardSellingDialog(data.id ,data.status,"停售后,该卡不会出现在允许销售的列表中，已售出的卡不影响使用。",dataPosition)
                                }
                                "解除停售"->{
                                    stopCardSellingDialog(data.id,data.status,"确定解除停售吗？",dataPosition)
                                }
                                "删除" ->{
                                    // Only the card id is needed, because the row is not patched
                                    // after deletion; the next resume reloads the list.
                                    deleteDialog(data.id)
                                }
                            }
                        }

                    })
                    XPopup.Builder(activity).asCustom(popup).show()
                }
    }

    private fun deleteDialog(cardId:String) {
        MessageDialog.show("提示",
            "删除会员卡后不可恢复！删除会员卡后，已经发给会员或访客的该卡的会员卡将会同步删除，持卡会员或访客将无法找到会员卡进行约课,请谨慎操作！",
            "确定","取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { dialog, v ->
                attachActivity?.let {
                    // Confirming only opens the verification screen; no deletion request is sent
                    // from this fragment.
                    DeleteCardVerificationActivity.start(it,cardId)
                }
                // Returning false lets the dialog close after the click.
                false
            }
    }

    private fun stopCardSellingDialog(cardId:String,status:String,message:String,position: Int) {
        MessageDialog.show(
            "提示", message, "确定", "取消"
        ).setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { dialog, v ->
                viewModel.stopCardSelling(cardId, position,status)
                // The dialog closes right away, and the outcome arrives later through
                // stopCardSellingData.
                false
            }
    }

    private fun setCardListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardListData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // Clearing first removes stale rows, so only the empty layout is
                            // shown.
                            mAdapter.submitList(emptyList())
                            attachActivity?.let { it1 ->
                                mAdapter.setStateViewLayout(it1,R.layout.layout_empty)
                            }
                        }
                        PageState.Error -> {
                            this@MembershipCardFragment.showError(object : StatusLayout.OnRetryListener{
                                // retry does nothing here
                                override fun onRetry(layout: StatusLayout) {}
                            },it.errorMsg)
                        }
                        // Hides whichever loading or error overlay is showing on the status
                        // layout.
                        PageState.HideLoading -> {
                            this@MembershipCardFragment.showComplete()
                        }
                        PageState.ShowLoading -> {
                            this@MembershipCardFragment.showLoading()
                        }
                        else -> {
                            // Any state not listed above is treated as loaded data; the rows are
                            // cleared and then replaced with it.
                            mAdapter.submitList(emptyList())
                            mAdapter.submitList(it.listData)
                        }
                    }
                    // Runs after every emission, loading states included, so a pending refresh
                    // spinner stops at the first result.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }

        }
    }

    /**
     * Gives StatusAction the layout on which showLoading, showError and showComplete draw.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
