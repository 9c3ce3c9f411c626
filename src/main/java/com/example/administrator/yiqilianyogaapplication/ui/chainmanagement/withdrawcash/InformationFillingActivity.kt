/*
 * Shows a three-step progress bar and picks the first screen of the withdraw-cash navigation graph
 * from a status JSON string that the view model emits. initData shows a wait dialog, asks the view
 * model to fetch the status, then starts collecting. Each emission dismisses the dialog, reads
 * fy_status (and sometimes is_merchant or fy_code), and installs a freshly inflated graph with a
 * chosen start destination and arguments. Step progress is moved separately by EventBus messages,
 * registered in initView and unregistered in onDestroy.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityInformationFillingBinding
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.kongzue.dialogx.dialogs.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 信息填写界面
 */
@AndroidEntryPoint(AppActivity::class)
class InformationFillingActivity : Hilt_InformationFillingActivity() {
    /**
     * Assigned in getLayoutView; initView and the collector read it, so the layout must be
     * inflated before either runs or access throws.
     */
    private lateinit var binding: ActivityInformationFillingBinding

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes.
     */
    private val viewModel: InformationFillingViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            // No extras are sent; the start screen comes entirely from the fetched status.
            val intent = Intent(context, InformationFillingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityInformationFillingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Indices 0 to 2; onEvent treats index 2 as the last step.
        val steps = listOf("填写信息", "微信审核", "认证成功")
        binding.mStepView.setSteps(steps)

        EventBusUtils.register(this)
    }

    override fun initData() {
        // Dismissed only inside the collector, so the dialog stays up until the status flow emits.
        WaitDialog.show("加载中")
        viewModel.getWithdrawalSettingStatus()
        // Collection begins after the request is sent; the view model's flow has to hold or replay
        // the result for it to reach this collector.
        setSettingStatusData()
    }

    /**
     * 监听设置状态信息
     */
    private fun setSettingStatusData() {
        lifecycleScope.launch {
            // With CREATED, the block runs from creation until destruction and is cancelled at
            // onDestroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.withdrawalSettingStatus.collect { observableStatus ->
                    delay(500)
                    WaitDialog.dismiss()
                    // An empty status string skips parsing and falls to the settings screen below.
                    if (!observableStatus.isStrEmpty()) {
                        //判断FY认证状态
                        val fyStatus = observableStatus.getJsonFromKey("fy_status")
                        //FY认证信息
                        val fyCode = observableStatus.getJsonFromKey("fy_code")

                        // The cast throws if mFragmentContainer does not host a NavHostFragment.
                        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mFragmentContainer) as NavHostFragment
                        // Statuses "4" and "5", and any value not listed, leave the current graph
                        // unchanged.
                        when (fyStatus) {
                            "0" -> {
                                // Hidden here, as in the empty-data case, while the settings
                                // screen is shown.
                                binding.mStepView.visibility = View.GONE
                                val graph =
                                    navHostFragment.navController.navInflater.inflate(R.navigation.withdraw_cash_nav_graph)
                                graph.setStartDestination(R.id.withdrawCashSettingFragment)
                                // Assigning a new graph replaces the back stack and opens its
                                // start destination.
                                navHostFragment.navController.graph = graph
                            }
                            "1", "2" -> {
                                //按是否商户选择起始页
                                val isMerchant = observableStatus.getJsonFromKey("is_merchant")
                                // A merchant ("2") always starts on the picture authentication
                                // screen, whatever the status.
                                if (isMerchant == "2") {
                                    val graph =
                                        navHostFragment.navController.navInflater.inflate(R.navigation.withdraw_cash_nav_graph)
                                    graph.setStartDestination(R.id.authenticationPictureFragment)
                                    // The status is passed so the start fragment can tell "1" from
                                    // "2".
                                    navHostFragment.navController.setGraph(graph, Bundle().apply {
                                        putString("status", fyStatus)
                                    })
                                } else {
                                    val graph =
                                        navHostFragment.navController.navInflater.inflate(R.navigation.withdraw_cash_nav_graph)
                                    // For status "1" neither branch matches, so the graph's own
                                    // declared start destination is used. For example, fy_status
                                    // "2" with is_merchant "1" opens weChatAuthenticationFragment
                                    // with status "2".
                                    if (fyStatus == "2") {
                                        graph.setStartDestination(R.id.weChatAuthenticationFragment)
                                    }else if (fyStatus == "7"){
                                        graph.setStartDestination(R.id.examineFragment)
                                    }
                                    navHostFragment.navController.setGraph(graph, Bundle().apply {
                                        putString("status", fyStatus)
                                    })
                                }
                            }
                            "3" -> {
                                // The step bar stays visible for the success screen.
                                binding.mStepView.visibility = View.VISIBLE
                                val graph =
                                    navHostFragment.navController.navInflater.inflate(R.navigation.withdraw_cash_nav_graph)
                                graph.setStartDestination(R.id.successCertificationFragment)
                                navHostFragment.navController.graph = graph
                            }
                            "4" -> {
                            }
                            "5" -> {
                            }
                            "6" -> {
                                // 上传证件照片
                                binding.mStepView.visibility = View.VISIBLE
                                // fy_code is itself a JSON string; these three fields become
                                // string arguments for the upload screen.
                                val licenseType = fyCode.getJsonFromKey("license_type")
                                val acntArtifFlag = fyCode.getJsonFromKey("acnt_artif_flag")
                                val acntType = fyCode.getJsonFromKey("acnt_type")
                                // Status "6" is the only case that sends these three arguments
                                // instead of a status.
                                val graph =
                                    navHostFragment.navController.navInflater.inflate(R.navigation.withdraw_cash_nav_graph)
                                graph.setStartDestination(R.id.uploadCertificateImageFragment)
                                navHostFragment.navController.setGraph(graph, Bundle().apply {
                                    putString("licenseType", licenseType)
                                    putString("acntArtifFlag", acntArtifFlag)
                                    putString("acntType", acntType)
                                })
                            }
                            "7" -> {
                                // Same merchant split as for "1" and "2".
                                val isMerchant = observableStatus.getJsonFromKey("is_merchant")
                                if (isMerchant == "2") {
                                    val graph =
                                        navHostFragment.navController.navInflater.inflate(R.navigation.withdraw_cash_nav_graph)
                                    graph.setStartDestination(R.id.authenticationPictureFragment)
                                    navHostFragment.navController.setGraph(graph, Bundle().apply {
                                        putString("status", fyStatus)
                                    })
                                } else {
                                    val graph =
                                        navHostFragment.navController.navInflater.inflate(R.navigation.withdraw_cash_nav_graph)
                                    // Here fyStatus is always "7", so a non-merchant starts on
                                    // examineFragment with status "7".
                                    if (fyStatus == "2") {
                                        graph.setStartDestination(R.id.weChatAuthenticationFragment)
                                    }else if (fyStatus == "7"){
                                        graph.setStartDestination(R.id.examineFragment)
                                    }
                                    navHostFragment.navController.setGraph(graph, Bundle().apply {
                                        putString("status", fyStatus)
                                    })
                                }
                            }
                        }
                    } else {
                        //没有数据的情况,跳转到设置界面
                        binding.mStepView.visibility = View.GONE
                        // Looked up again because the earlier lookup belongs only to the non-empty
                        // branch.
                        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mFragmentContainer) as NavHostFragment
                        val graph =
                            navHostFragment.navController.navInflater.inflate(R.navigation.withdraw_cash_nav_graph)
                        graph.setStartDestination(R.id.withdrawCashSettingFragment)
                        navHostFragment.navController.graph = graph
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread because the handler changes the step view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<*>) {
        // Only code 1015 is handled; other codes are ignored.
        when (event.code) {
            1015 -> {
                //处理步骤切换
                val position = event.data as Int
                binding.mStepView.go(position, false)
                if (position == 2) {
                    // Reaching index 2 ("认证成功") also marks the whole step bar as done.
                    binding.mStepView.done(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so EventBus stops delivering events to this
        // activity once it is destroyed.
        EventBusUtils.unregister(this)
    }
}
