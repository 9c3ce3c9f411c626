/*
 * Shows the group-discount order details for one merchandise id. initData reads the id from the
 * launching intent and asks the view model to load the details. It then starts collecting the view
 * model's order flow, which fills six summary text views, and builds three fragment pages that the
 * tab bar switches between. The companion start() writes the id under the same extra key that
 * initData reads.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityGroupDiscountOrderDetailsBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.fragment.GroupFailFragment
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.fragment.GroupSuccessFragment
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.fragment.GroupUnderwayFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class GroupDiscountOrderDetailsActivity : Hilt_GroupDiscountOrderDetailsActivity() {


    /**
     * Stays null until initTab builds it. It holds the three result pages in a fixed order that
     * must match the tab order.
     */
    private var adapter: FragmentPagerAdapter<AppFragment<*>>? = null
    /**
     * Assigned in getLayoutView. Any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:ActivityGroupDiscountOrderDetailsBinding
    /**
     * Created lazily on first access and scoped to this activity, so it keeps its state across
     * configuration changes.
     */
    private val viewModel: GroupDiscountOrderDetailsViewModel by viewModels()
    override fun getLayoutView(): View {
        binding = ActivityGroupDiscountOrderDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters: the id is read before the request uses it, and the collector and tabs are set
     * up right after the request is issued.
     */
    override fun initData() {
        // Reads the same key that start() puts. If the extra is absent, mMerchandiseId keeps its
        // initial value and that value is still sent in the request below.
        getString("merchandiseId")?.let {
            mMerchandiseId = it
        }
        // Passes the id together with the fixed second argument "0". The result arrives through
        // groupDiscountOrderData, not as a return value.
        viewModel.getGroupDiscountOrderDetails(mMerchandiseId,"0")
        settOrderDetailsData()
        initTab()
    }

    override fun initView() {
    }
    /**
     * 初始化tab
     */
    private fun initTab() {
        // Page indexes are success 0, underway 1 and fail 2, and the tab index is used directly as
        // the page index.
        adapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            //添加碎片
            addFragment(GroupSuccessFragment.newInstance())
            // Pages are added in order, so reordering these calls changes which page each tab
            // shows.
            addFragment(GroupUnderwayFragment.newInstance())
            addFragment(GroupFailFragment.newInstance())
        }
        // The tab listener below jumps to the page at the new tab index with no scroll animation.
        binding.mFragmentContainer.adapter = adapter
        //tab 变化处理
        binding.mTab.observeIndexChange { _, toIndex, _, _ ->
            binding.mFragmentContainer.setCurrentItem(toIndex,false)
        }
    }

    /**
     * 拼团订单详情
     */
    var mMerchandiseId:String = ""
    /**
     * Collects the order state and forwards the data to setTopCardData.
     */
    private fun settOrderDetailsData(){
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.groupDiscountOrderData.collect {
                    // Error, ShowLoading and HideLoading do nothing here. Success and Empty both
                    // fill the top card in the same way.
                    when(it.pageState){
                        PageState.Error ->{}
                        PageState.ShowLoading ->{}
                        PageState.HideLoading ->{}
                        PageState.Success ->{
                            // When data is null, the views keep whatever text they showed before.
                            it.data?.apply {
                                setTopCardData(
                                    successNum,
                                    successTotal,
                                    hits,
                                    goingNum,
                                    goingTotal,
                                    total
                                )
                            }

                        }
                        PageState.Empty ->{
                            it.data?.apply {
                                setTopCardData(
                                    successNum,
                                    successTotal,
                                    hits,
                                    goingNum,
                                    goingTotal,
                                    total
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 设置顶部信息
     */
    private fun setTopCardData(successNum:String,successTotal:String,hits:String,
                               goingNum:String,goingTotal:String,total:String){
        // SpanUtils applies style calls to the most recently appended span. So for successNum "3"
        // the view shows "3 张", and only " 张" is coloured panda and sized 11dp.
        SpanUtils
            .with(binding.mTvGroupSuccessCardCount)
            .append(successNum)
            .append(" 张")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

        // Same pattern: the success earnings value followed by a styled " 元" suffix.
        SpanUtils
            .with(binding.mTvGroupSuccessTotalEarning)
            .append(successTotal)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

        // Preview hits value followed by a styled " 次" suffix.
        SpanUtils
            .with(binding.mTvPreviewCount)
            .append(hits)
            .append(" 次")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

        // Cards in groups still underway, followed by a styled " 张" suffix.
        SpanUtils
            .with(binding.mTvGroupUnderwayCardCount)
            .append(goingNum)
            .append(" 张")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

        // Earnings from groups still underway, followed by a styled " 元" suffix.
        SpanUtils
            .with(binding.mTvGroupUnderwayEarning)
            .append(goingTotal)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

        // Estimated total revenue, followed by a styled " 元" suffix. create() writes the built
        // text into the view given to with().
        SpanUtils
            .with(binding.mTvGroupEstimatedTotalRevenue)
            .append(total)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

    }
    companion object{
        /**
         * 跳转拼团营销详情信息
         */
        fun start(context:Context,merchandiseId:String){
            // Uses an explicit intent for this activity, and initData later reads the id back
            // under "merchandiseId".
            val intent = Intent(context,GroupDiscountOrderDetailsActivity::class.java)
            intent.putExtra("merchandiseId",merchandiseId)
            context.startActivity(intent)
        }
    }
}
