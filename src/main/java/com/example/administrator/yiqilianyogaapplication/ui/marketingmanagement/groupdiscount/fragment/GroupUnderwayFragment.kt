/*
 * Shows the in-progress group-discount orders for the host activity's merchandise as a grouped,
 * collapsible list. initView builds the adapter and wires its callbacks. Header taps expand or
 * collapse a group. Item callbacks open confirmation dialogs that call the view model's force and
 * dissolve actions, or open member and visitor detail screens. initData asks the view model for
 * orders and then collects its state, pushing each Success or Empty result into the adapter.
 * mAdapter is only assigned when attachActivity is non-null, yet initView uses it afterwards, so
 * the fragment must be attached before initView runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentGroupSuccessBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderDetailsListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountOrderDetailsViewModel
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.adapter.GroupUnderwayOrderDetailsAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * des:拼团订单 -> 拼团中 fg
 */
@AndroidEntryPoint(AppFragment::class)
class GroupUnderwayFragment : Hilt_GroupUnderwayFragment<GroupDiscountOrderDetailsActivity>() {

    private lateinit var binding: FragmentGroupSuccessBinding
    /**
     * Assigned in initView. It is internal, so other code in the same module can reach the
     * adapter.
     */
    internal lateinit var mAdapter: GroupUnderwayOrderDetailsAdapter
    /**
     * Scoped to this fragment by viewModels(), so this tab keeps its own instance of the order
     * state.
     */
    private val viewModel: GroupDiscountOrderDetailsViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = FragmentGroupSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        attachActivity?.let {
            mAdapter = GroupUnderwayOrderDetailsAdapter(it)
            // Lets an empty data list render the adapter's empty view instead of a blank area.
            mAdapter.showEmptyView(true)
            binding.mRvGroupOrder.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                // The same 0.5 dp divider drawable is passed for each of the three size/drawable
                // pairs the decoration takes.
                addItemDecoration(GroupedLinearItemDecoration(
                    mAdapter,
                    ConvertUtils.dp2px(0.5f),
                    ContextCompat.getDrawable(context, R.drawable.divider_line),
                    ConvertUtils.dp2px(0.5f),
                    ContextCompat.getDrawable(context, R.drawable.divider_line),
                    ConvertUtils.dp2px(0.5f),
                    ContextCompat.getDrawable(context, R.drawable.divider_line)
                ))
            }
        }
        // Casts the group's data item to GroupDiscountOrderDetailsListBean and toggles it based on
        // its tZ.isExpand flag. This assumes every item in the adapter's data is that bean type.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if ((mAdapter.getData()[groupPosition] as GroupDiscountOrderDetailsListBean).tZ.isExpand) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnItemHeadJumpListener(object : GroupUnderwayOrderDetailsAdapter.OnItemHeadJumpListener{
            override fun onEnforcementGroup(code: String) {
                MessageDialog.show("提示", "确定要强制成团吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { baseDialog, v ->
                        attachActivity?.let { viewModel.enforcementGroup(code, it.mMerchandiseId) }
                        // Returning false from the DialogX OK listener lets the dialog close as
                        // usual after the request is sent.
                        false
                    }
            }

            override fun onDissolveGroup(code: String) {
                MessageDialog.show("提示", "确定要解散此团吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { baseDialog, v ->
                        attachActivity?.let { viewModel.dissolveGroup(code, it.mMerchandiseId) }
                        // As above, false lets the dialog close after the dissolve request is
                        // sent.
                        false
                    }
            }

            // The status checks come before the role check. Status "-1" or "2" only shows a toast.
            // Otherwise role "10" opens member details and "1" or "0" opens visitor details. Any
            // other role does nothing.
            override fun onHeadJump(userId: String, status: String, role: String) {
                when {
                    status == "-1" -> {
                        toast("该会员已不存在")
                    }
                    status == "2" -> {
                        toast("通卡会员请在发卡场馆查看")
                    }
                    else -> {
                        when (role) {
                            "10" -> {
                                attachActivity?.let { MembershipDetailsActivity.start(it, userId) }
                            }
                            "1", "0" -> {
                                attachActivity?.let { VisitorDetailsActivity.start(it, userId) }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        // The request is started before the collector in settOrderDetailsData is launched. The
        // fixed second argument "0" is passed through to the view model unchanged.
        attachActivity?.let { viewModel.getGroupDiscountOrderDetails(it.mMerchandiseId, "0") }
        settOrderDetailsData()
    }

    //拼团——拼团中 数据改变监听
    private fun settOrderDetailsData() {
        lifecycleScope.launch {
            // Collection runs while the fragment's own lifecycle is at least CREATED and is
            // cancelled once it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.groupDiscountOrderData.collect {
                    when (it.pageState) {
                        // Error and the loading states leave the current list untouched.
                        PageState.Error -> {}
                        PageState.Empty -> {
                            // Clears the list so the empty view set up in initView is shown.
                            mAdapter.setData(listOf())
                        }
                        PageState.Success -> {
                            // A Success state with null data leaves the list unchanged.
                            it.data?.let { page ->
                                mAdapter.setData(page.list)
                            }
                        }
                        PageState.HideLoading -> {}
                        PageState.ShowLoading -> {}
                    }
                }
            }
        }
    }

    companion object{
        /**
         * Makes newInstance callable from Java as a static method. It creates the fragment with no
         * arguments bundle.
         */
        @JvmStatic
        fun newInstance(): GroupUnderwayFragment {
            return GroupUnderwayFragment()
        }
    }
}
