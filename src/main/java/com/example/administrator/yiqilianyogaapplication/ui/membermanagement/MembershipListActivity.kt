/*
 * Shows the venue's members as a letter-grouped list, with a side letter bar for jumping, a
 * member-count footer, and entry points to member details, search, add and filter screens. The
 * view model's memberListData flow is collected in setMemberList, and each PageState there drives
 * the adapter, the suspension decoration, the footer or the status layout. Filter criteria live in
 * the fields below: they go to the filter screen as extras and come back in its result, which is
 * forwarded to getMembershipFiltration. After the first accepted filter result, mFiltration stops
 * onResume from replacing the filtered list with the full one, while a FlowBus "update" event or
 * an error retry still reloads the full list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMembershipListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.MembershipListViewModel
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.SuspensionDecoration
import com.example.administrator.yiqilianyogaapplication.widget.sidebar.SideBarView
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 会籍列表
 */
@AndroidEntryPoint(AppActivity::class)
class MembershipListActivity : Hilt_MembershipListActivity() {

    private val viewModel by viewModels<MembershipListViewModel>()
    private lateinit var binding: ActivityMembershipListBinding
    private lateinit var helper: QuickAdapterHelper
    private lateinit var mAdapter: MembershipListAdapter
    private lateinit var mDecoration: SuspensionDecoration
    /**
     * Only set to true, when a filter result is accepted; nothing in this activity sets it back,
     * so later resumes keep the filtered list.
     */
    private var mFiltration = false

    //筛选条件
    private var mIntegralType = 0
    private var mJoinTimeType = 0
    private var mBirthdayType = 0
    private var mWhetherHaveCardType = 0
    private var mCardType = 0
    /**
     * Empty until the filter screen returns a value; a missing string extra keeps whatever was
     * stored before.
     */
    private var mBirthdayStartTime = ""
    private var mBirthdayEndTime = ""
    private var mJoinStartTime = ""
    private var mJoinEndTime = ""
    private var mIntegralStart = ""
    private var mIntegralEnd = ""
    private var mCounselorId = ""
    private var mSourceId = ""

    //筛选界面
    private lateinit var mMembershipFiltrationLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutView(): View {
        // binding must be assigned here because initView and onClick read it.
        binding = ActivityMembershipListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registered first so the lateinit launcher exists before onClick can use it.
        membershipFiltration()
        mAdapter = MembershipListAdapter()
        // The helper wraps mAdapter so footer adapters can follow it; the RecyclerView gets
        // helper.adapter, and member rows come first, so their adapter indexes equal RecyclerView
        // positions.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        //空数据
        mAdapter.isStateViewEnable = true
        //构建装饰者
        mDecoration = SuspensionDecoration(this)
        binding.mRvMemberList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            // The decoration is fed the same list as the adapter in setMemberList, so its group
            // headers line up with the rows.
            addItemDecoration(mDecoration)
        }
        //设置右侧触摸监听
        binding.mSideBar.setOnTouchLetterChangeListener(object :
            SideBarView.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String) {
                if (mAdapter.items.isNotEmpty()) {
                    //该字母首次出现的位置
                    val indexOf = mAdapter.items.let { mutableList ->
                        mutableList.indexOf(mutableList.firstOrNull { it.suspensionTag == letter })
                    }
                    // On -1 nothing scrolls; otherwise the first row of that letter is placed at
                    // the top with no offset.
                    if (indexOf != -1) {
                        (binding.mRvMemberList.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(indexOf, 0)
                    }
                }
            }
        })

        // getItem can return null for a stale index, in which case the click is ignored; otherwise
        // the member's userId opens the details screen.
        mAdapter.setOnDebouncedItemClick { _, _, i ->
            mAdapter.getItem(i)?.apply {
                MembershipDetailsActivity.start(this@MembershipListActivity, this.userId)
            }
        }

        // Tied to this activity's lifecycle; only the payload "update" triggers a reload, and it
        // loads the unfiltered list.
        FlowBus.instance.with<String>("upDataList").register(this) {
            if (it == "update") {
                viewModel.getMembershipList()
            }
        }
        setOnClickListener(binding.mBtnSearch, binding.mBtnFiltration)
    }

    override fun initData() {
        setMemberList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first included. An activity result is delivered before
        // onResume, so on return from the filter screen mFiltration is already true and the
        // filtered request is not overwritten.
        if (false == mFiltration) {
            viewModel.getMembershipList()
        }
    }

    /**
     * 筛选界面
     */
    private fun membershipFiltration() {
        mMembershipFiltrationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled result or one with no data leaves both the criteria and mFiltration
                // unchanged.
                if (it.resultCode == RESULT_OK) {
                    it.data?.apply {
                        mFiltration = true
                        // Int extras fall back to 0 when absent, so unlike the strings below these
                        // are overwritten on every accepted result.
                        mBirthdayType = getIntExtra("birthdayType", 0)
                        mJoinTimeType = getIntExtra("joinTimeType", 0)
                        mWhetherHaveCardType = getIntExtra("whetherHaveCardType", 0)
                        mCardType = getIntExtra("cardType", 0)
                        mIntegralType = getIntExtra("integralType", 0)
                        //生日开始与结束
                        getStringExtra("birthdayStartTime")?.let { mBirthdayStartTime = it }
                        getStringExtra("birthdayEndTime")?.let { mBirthdayEndTime = it }
                        //加入开始与结束
                        getStringExtra("joinStartTime")?.let { mJoinStartTime = it }
                        getStringExtra("joinEndTime")?.let { mJoinEndTime = it }
                        //剩余课时数筛选
                        getStringExtra("integralStart")?.let { mIntegralStart = it }
                        getStringExtra("integralEnd")?.let { mIntegralEnd = it }
                        //顾问id/ 筛选的场馆来源id
                        getStringExtra("counselorId")?.let { mCounselorId = it }
                        getStringExtra("sourceId")?.let { mSourceId = it }
                        // The filtered request uses the merged criteria, so fields the filter
                        // screen omitted keep their earlier values.
                        viewModel.getMembershipFiltration(
                            birthdayStartTime = mBirthdayStartTime,
                            birthdayEndTime = mBirthdayEndTime,
                            joinStartTime = mJoinStartTime,
                            joinEndTime = mJoinEndTime,
                            whetherHaveCard = mWhetherHaveCardType,
                            cardType = mCardType,
                            integralType = mIntegralType,
                            integralStart = mIntegralStart,
                            integralEnd = mIntegralEnd,
                            counselorId = mCounselorId,
                            sourceId = mSourceId
                        )
                    }
                }
            }
    }

    private fun setMemberList() {
        lifecycleScope.launch {
            // Collection stays active from CREATED until destruction, so list updates are applied
            // even while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.memberListData.collect { data ->
                    when (data.pageState) {
                        PageState.Empty -> {
                            // Decoration and adapter are cleared together so no header refers to
                            // rows that are gone; clearing the after-adapters also removes any old
                            // count footer.
                            mDecoration.setData(emptyList())
                            mAdapter.submitList(emptyList())
                            mAdapter.stateView = getEmptyView()
                            helper.clearAfterAdapters()
                        }

                        PageState.Error -> showError(object : StatusLayout.OnRetryListener {
                            override fun onRetry(layout: StatusLayout) {
                                // Retry always reloads the unfiltered list.
                                viewModel.getMembershipList()
                            }

                        }, data.errorMsg)

                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> {
                            mDecoration.setData(data.listData)
                            mAdapter.submitList(data.listData)
                            // The old footer is removed first so repeated emissions don't stack
                            // footers; 12 members gives "共12名会员", and an empty list gets no
                            // footer.
                            helper.clearAfterAdapters()
                            if (data.listData.isNotEmpty()) {
                                helper.addAfterAdapter(
                                    MembershipListFooterAdapter("共${data.listData.size}名会员")
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getEmptyView(): View {
        val emptyView =
            layoutInflater.inflate(R.layout.layout_empty, FrameLayout(this), false)
        emptyView.findViewById<AppCompatTextView>(R.id.mTvHint).text = "场馆暂无会员"
        return emptyView
    }

    /**
     * 跳转查找会员或会员筛选
     */
    override fun onClick(view: View) {
        super.onClick(view)
        // Compared against the two buttons registered with setOnClickListener in initView.
        if (view == binding.mBtnSearch) {
            //会籍-查找会员
            SearchMemberActivity.start(this)
        } else if (view == binding.mBtnFiltration) {
            //会籍-会员筛选
            val intent = Intent(this, MembershipFiltrationActivity::class.java)
            intent.putExtra("birthdayType", mBirthdayType)
            intent.putExtra("joinTimeType", mJoinTimeType)
            intent.putExtra("whetherHaveCardType", mWhetherHaveCardType)
            intent.putExtra("cardType", mCardType)
            intent.putExtra("integralType", mIntegralType)
            //生日开始与结束
            intent.putExtra("birthdayStartTime", mBirthdayStartTime)
            intent.putExtra("birthdayEndTime", mBirthdayEndTime)
            //加入开始与结束
            intent.putExtra("joinStartTime", mJoinStartTime)
            intent.putExtra("joinEndTime", mJoinEndTime)
            //剩余课时数筛选
            intent.putExtra("integralStart", mIntegralStart)
            intent.putExtra("integralEnd", mIntegralEnd)
            //顾问id/ 筛选的场馆来源id
            intent.putExtra("counselorId", mCounselorId)
            intent.putExtra("sourceId", mSourceId)
            // Every current criterion is sent so the filter screen reopens pre-filled; its result
            // comes back through the launcher registered in membershipFiltration.
            mMembershipFiltrationLauncher.launch(intent)
        }

    }

    override fun onRightClick(titleBar: TitleBar) {
        // The title bar's right button opens the add-member screen.
        super.onRightClick(titleBar)
        //会籍-添加会员
        AddMembershipActivity.start(this)
    }

    companion object {
        /**
         * Entry point for other screens; the list loads on the first onResume.
         */
        fun start(context: Context) {
            val intent = Intent(context, MembershipListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
