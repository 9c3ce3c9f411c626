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
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderChildBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderDetailsListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountOrderDetailsViewModel
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.adapter.GroupFailOrderDetailsAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_GroupFailFragment, which itself extends AppFragment, so this class must
 * extend the generated base. The activity type argument is why attachActivity exposes
 * mMerchandiseId in initData.
 */
@AndroidEntryPoint(AppFragment::class)
class GroupFailFragment : Hilt_GroupFailFragment<GroupDiscountOrderDetailsActivity>() {

    /**
     * Takes no arguments; the merchandise id is read from the host activity in initData instead.
     */
    companion object {
        @JvmStatic
        fun newInstance() = GroupFailFragment()
    }

    /**
     * Set in getLayoutView, which must run before initView reads mRvGroupOrder.
     */
    private lateinit var binding: FragmentGroupSuccessBinding
    /**
     * viewModels() scopes this instance to the fragment, so both collectors and the refund call
     * share one view model that is not shared with the activity.
     */
    val viewModel: GroupDiscountOrderDetailsViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = FragmentGroupSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Both collectors in initData index into this adapter, so initView must have created it before
     * any emission arrives.
     */
    lateinit var mAdapter: GroupFailOrderDetailsAdapter

    override fun initView() {
        attachActivity?.let {
            mAdapter = GroupFailOrderDetailsAdapter(it)
            // With the empty view enabled, the empty list set on PageState.Empty shows a
            // placeholder rather than a blank list.
            mAdapter.showEmptyView(true)
            binding.mRvGroupOrder.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                // The same 0.5 dp divider drawable is passed for each of the three divider slots
                // the decoration accepts.
                addItemDecoration(
                    GroupedLinearItemDecoration(
                        mAdapter,
                        ConvertUtils.dp2px(0.5f),
                        ContextCompat.getDrawable(context, R.drawable.divider_line),
                        ConvertUtils.dp2px(0.5f),
                        ContextCompat.getDrawable(context, R.drawable.divider_line),
                        ConvertUtils.dp2px(0.5f),
                        ContextCompat.getDrawable(context, R.drawable.divider_line)
                    )
                )
            }
        }
        // Tapping a header toggles its group: the group's tZ.isExpand flag picks whether to
        // collapse or expand.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            val groupDiscountOrderDetailsListBean =
                mAdapter.getData()[groupPosition] as GroupDiscountOrderDetailsListBean
            if (groupDiscountOrderDetailsListBean.tZ.isExpand) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnItemHeadJumpListener(object : GroupFailOrderDetailsAdapter.OnItemHeadJumpListener{
            override fun onHeadJump(userId: String, status: String, role: String) {
                // Status is checked before role. A status of -1 or 2 only shows a toast and never
                // opens a detail screen.
                when {
                    status == "-1" -> "该会员已不存在".toast()

                    status == "2" -> "通卡会员请在发卡场馆查看".toast()

                    else -> {
                        // Roles 0 and 1 open the visitor screen and role 10 opens the member
                        // screen. Any other role falls through silently.
                        when (role) {
                            "0", "1" -> {
                                attachActivity?.let { context ->
                                    VisitorDetailsActivity.start(
                                        context,
                                        userId
                                    )
                                }
                            }

                            "10" -> {
                                attachActivity?.let { context ->
                                    MembershipDetailsActivity.start(
                                        context,
                                        userId
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // A group-level refund passes -1 as the child index and type 0. The type 0 branch in
            // setRefundData reads only groupPosition.
            override fun onGroupRefund(groupPosition: Int, wxOrderId: String) {
                showRefundDialog(groupPosition,-1,wxOrderId,0)
            }

            override fun onChildRefund(groupPosition: Int, childPosition: Int, wxOrderId: String) {
                // Type 1 tells the collector to index tZ.tY with childPosition and refresh only
                // that child row.
                showRefundDialog(groupPosition,childPosition,wxOrderId,1)
            }

        })
    }

    /**
     * The positions travel through the view model and come back on refundGroupDiscountData, so the
     * collector knows which row to update.
     */
    private fun showRefundDialog(groupPosition: Int,childPosition:Int,wxOrderId:String,type:Int){
        MessageDialog.show(
            "退款提示",
            "确定退款吗？",
            "确定",
            "取消"
        ).setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                viewModel.refundGroupDiscountOrder(wxOrderId,groupPosition, childPosition,type)
                // Returning false lets DialogX dismiss the dialog after the confirm click.
                false
            }
    }

    override fun initData() {
        attachActivity?.let {
            // This fragment requests details with the fixed second argument "2". The result
            // arrives through groupDiscountOrderData, not as a return value.
            viewModel.getGroupDiscountOrderDetails(it.mMerchandiseId, "2")
        }
        setOrderDetailsData()
        setRefundData()
    }

    private fun setRefundData(){
        // repeatOnLifecycle starts collecting each time the fragment reaches CREATED and cancels
        // when it drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.refundGroupDiscountData.collect{ bean->
                    if (bean.type == 0){
                        (mAdapter.getData()[bean.groupPosition] as GroupDiscountOrderDetailsListBean).tZ.orderStatus = "2"
                        mAdapter.notifyHeaderChanged(bean.groupPosition)
                        "退款成功".toast()
                    }else if (bean.type == 1){
                        ((mAdapter.getData()[bean.groupPosition] as GroupDiscountOrderDetailsListBean).tZ.tY[bean.childPosition] as GroupDiscountOrderChildBean).orderStatus = "2"
                        mAdapter.notifyChildChanged(bean.groupPosition,bean.childPosition)
                        "退款成功".toast()
                    }
                }
            }
        }
    }

    private fun setOrderDetailsData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.groupDiscountOrderData.collect{
                    when(it.pageState){
                        // Empty clears any previously shown groups, so stale orders do not remain
                        // visible.
                        PageState.Empty->{
                            mAdapter.setData(emptyList())
                        }
                        // Error and loading states change nothing, so the list keeps whatever data
                        // it last showed.
                        PageState.Error->{}
                        PageState.HideLoading->{}
                        PageState.ShowLoading->{}
                        PageState.Success->{
                            // A Success emission with null data is ignored and leaves the current
                            // list unchanged.
                            it.data?.let {bean->
                                mAdapter.setData(bean.list)
                            }
                        }
                    }
                }
            }
        }
    }
}
