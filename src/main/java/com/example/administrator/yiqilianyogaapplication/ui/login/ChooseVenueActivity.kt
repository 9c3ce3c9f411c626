/*
 * Shows the user's venues grouped under brand chains and lets them log into a single venue or into
 * chain management. onResume asks the view model for the list, and initData starts four collectors
 * that react to the view model's list, venue-login, chain-login and logout flows.
 * CacheManager.isSelectVenue is shared state: it decides whether cancel and back just close this
 * screen or log out and exit the app. binding and mAdapter are lateinit, so getLayoutView and
 * initView must have run before clicks or a Success state arrive.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseVenueBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueListBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.DoubleClickHelper
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.ChainManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.login.adapter.ChooseVenueAdapter
import com.example.administrator.yiqilianyogaapplication.ui.splash.PeaSplashScreenActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.groupadapter.BaseViewHolder
import com.example.administrator.yiqilianyogaapplication.widget.groupadapter.GroupRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 选择运动馆
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseVenueActivity : Hilt_ChooseVenueActivity() {

    /**
     * Assigned in getLayoutView; initView and onClick both read it, so they depend on that call
     * coming first.
     */
    private lateinit var binding: ActivityChooseVenueBinding

    private val viewModel: ChooseVenueViewModel by viewModels()


    /**
     * Starts with an empty list and is filled only when the list flow reports Success.
     */
    private lateinit var mAdapter: ChooseVenueAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseVenueActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityChooseVenueBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseVenueAdapter(this, mutableListOf())

        binding.mRvVenue.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        mAdapter.setOnBrandChainClickListener(object : ChooseVenueAdapter.OnBrandChainClickListener {
            override fun brandChainClick(groupPosition: Int) {
                // Every group item must be a VenueListBean, or this cast throws.
                val venueListBean = mAdapter.data[groupPosition] as VenueListBean
                // Groups whose selectflag is 2 or 3 ignore the tap entirely.
                if (venueListBean.selectflag == 2 || venueListBean.selectflag == 3) {
                    return
                }
                // Only admintype "1" starts a chain login; any other value makes the tap do
                // nothing.
                if (venueListBean.admintype == "1") {
                    viewModel.chainManagementLogin(venueListBean.adminId)
                }
            }
        })

        mAdapter.setOnChildClickListener(object : GroupRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(
                adapter: GroupRecyclerViewAdapter,
                holder: BaseViewHolder,
                groupPosition: Int,
                childPosition: Int
            ) {
                val venueListBean = mAdapter.data[groupPosition] as VenueListBean
                val venueBean = venueListBean.venue[childPosition]
                // The result comes back through the venueLogin flow collected in
                // setVenueLoginData, not here.
                viewModel.venueLogin(venueBean.venId, venueBean.adminId)
            }
        })

        // Before any venue is chosen, the cancel button becomes an exit button, which matches the
        // logout branch in onClick.
        if (!CacheManager.isSelectVenue) {
            binding.mCancelBtn.text = "退出"
        }

        // Mirrors the cancel button: with a venue selected, back just closes this screen; without
        // one, exiting takes a second press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (CacheManager.isSelectVenue) {
                    finish()
                } else {
                    // While isOnDoubleClick is false, back only shows a hint; the app exits only
                    // when it is true.
                    if (!DoubleClickHelper.isOnDoubleClick) {
                        toast("再按一次退出程序")
                    } else {
                        // The task is sent to the background first, and 300 ms later every
                        // activity is finished and the process exits.
                        moveTaskToBack(false)
                        postDelayed({
                            ActivityManager.getInstance().finishAllActivities()
                            AppUtils.exitApp()
                        }, 300)
                    }
                }
            }
        })

        setOnClickListener(binding.mCancelBtn)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list also reloads when the user returns here from another
        // screen.
        viewModel.getVenueList()
    }

    override fun initData() {
        setVenueListData()
        setVenueLoginData()
        setChainManagementLoginData()
        setLoginOutData()
    }

    private fun setChainManagementLoginData() {
        lifecycleScope.launch {
            // CREATED keeps each collector alive while the activity is stopped and cancels it on
            // destroy, so a result that arrives in the background is still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.chainManagementLogin
                    .collect { bean ->
                        bean?.let {
                            if (CacheManager.setLoginVenue(bean)) {
                                CacheManager.isSelectVenue = true
                                // Unlike a venue login, this screen is not finished, so it stays
                                // under ChainManagementActivity and reloads on return.
                                ChainManagementActivity.start(this@ChooseVenueActivity)
                            }
                        }
                    }
            }
        }
    }

    private fun setLoginOutData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loginOut
                    .collect { isSuccess ->
                        if (isSuccess) {
                            // Clears the cache, then opens the splash screen and finishes every
                            // other activity, so back cannot return to a logged-in screen.
                            CacheManager.clearCacheData()
                            PeaSplashScreenActivity.start(this@ChooseVenueActivity)
                            ActivityManager.getInstance()
                                .finishAllActivities(PeaSplashScreenActivity::class.java)
                        }
                    }
            }
        }
    }

    private fun setVenueLoginData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.venueLogin
                    .collect { bean ->
                        bean?.let {
                            if (CacheManager.setLoginVenue(bean)) {
                                CacheManager.isSelectVenue = true
                                // Closing this screen returns the user to whatever screen opened
                                // it, now bound to the chosen venue.
                                finish()
                            }
                        }
                    }
            }
        }
    }

    private fun setVenueListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiData
                    .collect { uiState ->
                        when (uiState.pageState) {
                            // Empty changes nothing: the status layout and the adapter keep their
                            // previous state.
                            PageState.Empty -> {
                            }

                            PageState.Error -> {
                                showError(object : StatusLayout.OnRetryListener {
                                    override fun onRetry(layout: StatusLayout) {
                                        // Retry sends the same request as onResume, and its result
                                        // comes back through this collector.
                                        viewModel.getVenueList()
                                    }
                                }, "加载失败，点击重试")
                            }

                            PageState.HideLoading -> {
                                showComplete()
                            }

                            PageState.ShowLoading -> {
                                showLoading()
                            }

                            PageState.Success -> {
                                showComplete()

                                // Replaces the whole adapter list with the new venueList rather
                                // than appending to it.
                                mAdapter.setData(uiState.venueList)
                            }
                        }
                    }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // With no venue selected, cancel logs out, and the loginOut collector handles the rest.
        if (view == binding.mCancelBtn) {
            if (CacheManager.isSelectVenue) {
                finish()
            } else {
                viewModel.loginOut()
            }
        }
    }
}
