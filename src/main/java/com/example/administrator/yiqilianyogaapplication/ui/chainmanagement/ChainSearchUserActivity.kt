package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChainSearchUserBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.doSearchAfterDelay
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.adapter.ChainSearchUserAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 跳转主场地进行搜索
 */
@AndroidEntryPoint(AppActivity::class)
class ChainSearchUserActivity : Hilt_ChainSearchUserActivity() {

    /**
     * Assigned in getLayoutView; initView and initData read it, so they must run after it or the
     * lateinit access throws.
     */
    private lateinit var binding: ActivityChainSearchUserBinding
    /**
     * Created in initView and used by the search callback in initData and by the collector in
     * setData, so initView has to run before both.
     */
    lateinit var mAdapter: ChainSearchUserAdapter
    private val viewModel: ChainSearchUserViewModel by viewModels()
    override fun getLayoutView(): View {
        binding = ActivityChainSearchUserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChainSearchUserAdapter()
        // Needed so that setStateViewLayout in the Empty branch can show its layout while the list
        // is empty.
        mAdapter.isStateViewEnable = true
        binding.mRvUser.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // Chooses the details screen by urole: "10" opens member details, "1" or "0" opens visitor
        // details. Any other value, or a null item at that position, does nothing. Both screens
        // receive the row's userId.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let {data->
                if (data.urole == "10") {
                    //会员
                    MembershipDetailsActivity.start(this,data.userId)
                } else if (data.urole == "1" || data.urole == "0") {
                    //游客
                    VisitorDetailsActivity.start(this,data.userId)
                }
            }
        }
        // Registers the cancel button with the base click handling so that onClick below receives
        // it.
        setOnDebouncedClickListener(binding.mBtnCancel)
    }

    override fun initData() {
        // Each keyword that passes the emptiness check goes both to the view model query and to
        // the adapter, so the adapter always holds the keyword of the latest search.
        binding.mEtSearch.doSearchAfterDelay (500){keyword->
            if (keyword.isStrEmpty().not()){
                //查询用户
                viewModel.searchUser(keyword)
                mAdapter.setKeyword(keyword)
            }else{
                // An empty or blank query stops a running search and clears the list locally.
                viewModel.cancelSearch()
                mAdapter.submitList(emptyList())
            }
        }
        // Starts collecting results only after the search listener is in place.
        setData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it fires at first launch and again after returning from a
        // details screen.
        viewModel.jumpToMainVenue()
    }

    /**
     * 设置对应Click事件
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.mBtnCancel -> finish()
        }
    }
    /**
     * 订阅流程
     */
    private fun setData() {
        // The collector runs in lifecycleScope, so it keeps collecting until the activity is
        // destroyed, not just while it is visible.
        lifecycleScope.launch {
            viewModel.searchData.collect {data->
                when (data.pageState) {
                    PageState.HideLoading -> showComplete()
                    PageState.ShowLoading -> showLoading()
                    PageState.Error -> {

                    }
                    PageState.Success -> {
                        // Success replaces the whole list with the latest result; an older
                        // search is cancelled when a newer one starts or the field is cleared.
                        mAdapter.submitList(data.listData)
                    }
                    // The list is cleared first, because the adapter shows the state view only
                    // when it holds no items.
                    PageState.Empty -> {
                        mAdapter.submitList(emptyList())
                        mAdapter.setStateViewLayout(this@ChainSearchUserActivity,R.layout.layout_empty)
                    }
                }
            }
        }
    }
    companion object {
        /**
         * Takes only a Context and passes no extras, so the screen always opens with an empty
         * search field.
         */
        fun start(context: Context) {
            val intent = Intent(context, ChainSearchUserActivity::class.java)
            context.startActivity(intent)
        }
    }
}
