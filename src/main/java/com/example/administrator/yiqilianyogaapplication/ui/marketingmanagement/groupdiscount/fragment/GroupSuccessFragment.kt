/*
 * Shows one merchandise's successful group-buy orders as a grouped list whose groups expand and
 * collapse, and links each buyer to a visitor or member detail page. getLayoutView inflates the
 * binding. initView builds the adapter, the RecyclerView and the click listeners. initData then
 * asks the fragment's view model for orders and collects its state flow, so the list fills when a
 * Success state arrives and clears on Empty. Both the order request and the adapter need the host
 * GroupDiscountOrderDetailsActivity through attachActivity.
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
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.adapter.GroupSuccessOrderDetailsAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 团购券列表-拼团成功
 */
@AndroidEntryPoint(AppFragment::class)
class GroupSuccessFragment: Hilt_GroupSuccessFragment<GroupDiscountOrderDetailsActivity>() {

    /**
     * Assigned in getLayoutView, which has to run before initView and the flow collector reach
     * binding.mRvGroupOrder.
     */
    private lateinit var binding: FragmentGroupSuccessBinding

    /**
     * Created in initView; the header listener, the jump listener and the flow collector all act
     * on this one instance.
     */
    lateinit var mAdapter: GroupSuccessOrderDetailsAdapter

    /**
     * viewModels() scopes the view model to this fragment, so each fragment instance requests and
     * holds its own order state.
     */
    val viewModel by viewModels<GroupDiscountOrderDetailsViewModel>()

    override fun getLayoutView(): View {
        binding = FragmentGroupSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        attachActivity?.let { activity ->
            mAdapter = GroupSuccessOrderDetailsAdapter(activity).apply {
                // Lets the adapter show its empty view when the data is empty, for example after
                // PageState.Empty sets an empty list.
                showEmptyView(true)
            }

            binding.mRvGroupOrder.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                // The same 0.5dp divider_line height and drawable pair is passed three times, once
                // for each divider kind the decoration accepts.
                addItemDecoration(
                    GroupedLinearItemDecoration(mAdapter,
                        ConvertUtils.dp2px(0.5f),  // 设置分割线高度
                        ContextCompat.getDrawable(context, R.drawable.divider_line), // 设置分割线颜色
                        ConvertUtils.dp2px(0.5f),  // 设置分割线高度
                        ContextCompat.getDrawable(context, R.drawable.divider_line), // 设置分割线颜色
                        ConvertUtils.dp2px(0.5f),  // 设置分割线高度
                        ContextCompat.getDrawable(context, R.drawable.divider_line) // 设置分割线颜色
                    )
                )
            }
        }

        // 点击头部
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if ((mAdapter.getData()[groupPosition] as GroupDiscountOrderDetailsListBean).tZ.isExpand) {
                // Chosen when the tapped group's bean has tZ.isExpand true; otherwise expandGroup
                // runs, so each header tap toggles that group.
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        //点击详情
        mAdapter.setOnItemHeadJumpListener(object :
            GroupSuccessOrderDetailsAdapter.OnItemHeadJumpListener {
            // Status is checked before role: "-1" and "2" only show a toast and never open a page.
            override fun onHeadJump(userId: String, status: String, role: String) {
                when(status) {
                    "-1" -> toast("该会员已不存在")
                    "2" -> toast("通卡会员请在发卡场馆查看")
                    else -> {
                        // Role "0" or "1" opens visitor details and "10" opens membership details;
                        // any other role does nothing.
                        when(role) {
                            "0", "1" -> {
                                attachActivity?.let { VisitorDetailsActivity.start(it, userId) }
                            }
                            "10" -> {
                                attachActivity?.let { MembershipDetailsActivity.start(it, userId) }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        // Sends the host activity's mMerchandiseId with "1" as the second argument; without an
        // attached activity no request is made.
        attachActivity?.let { activity ->
            viewModel.getGroupDiscountOrderDetails(activity.mMerchandiseId, "1")
        }

        // The collector starts after the request is issued and receives the state the view model
        // publishes for it.
        settOrderDetailsData()
    }

    private fun settOrderDetailsData() {
        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches CREATED and is cancelled when it
            // drops below, so updates stop once the fragment is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.groupDiscountOrderData.collect { state ->
                    when (state.pageState) {
                        // Loading states change nothing in the list.
                        PageState.ShowLoading -> {}
                        PageState.HideLoading -> {}
                        PageState.Success -> {
                            // A Success state with null data leaves the previous list in place.
                            state.data?.let { data -> mAdapter.setData(data.list) }
                        }

                        PageState.Empty -> {
                            // Clears the old rows so the adapter's empty view is shown.
                            mAdapter.setData(emptyList())
                        }
                        // Errors are ignored, so the last shown list stays on screen.
                        PageState.Error -> {}
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Makes newInstance callable from Java as a static method on the class.
         */
        @JvmStatic
        fun newInstance(): GroupSuccessFragment {
            return GroupSuccessFragment()
        }
    }
}
