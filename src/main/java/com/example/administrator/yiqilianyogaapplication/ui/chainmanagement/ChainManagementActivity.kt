/*
 * A menu screen that inflates its layout through view binding, hands fourteen rows to the base
 * class's debounced click registration, and opens a different screen for each row clicked. The
 * binding is created in getLayoutView and then read by both initView and onClick. Each row that is
 * registered has a matching branch in onClick. The screen loads no data of its own.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChainManagementBinding
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard.GeneralCardListActivity
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions.RoleListActivity
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel.SignInCancelActivity
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.InformationFillingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardSalesStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.CardConsumptionStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee.CourseFeeStatisticsActivity

class ChainManagementActivity : AppActivity() {
    companion object {
        /**
         * Builds an explicit intent with no extras, so this screen needs no input from its caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChainManagementActivity::class.java))
        }
    }

    /**
     * This is assigned only in getLayoutView, so that method must run before initView or onClick.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChainManagementBinding
    override fun getLayoutView(): View {
        binding = ActivityChainManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // This list and the branches in onClick must stay in step. A row that is registered here
        // but has no branch in onClick does nothing when clicked. A branch with no registration
        // here is never reached.
        setOnDebouncedClickListener(
            binding.mLlGeneralCard,
            binding.mLlBrandSetting,
            binding.mLlUserSearch,
            binding.mLLCardSalesStatistics,
            binding.mLlCourseFeeStatistics,
            binding.mLlCardConsumptionStatistics,
            binding.mLlGeneralCardProxyAppointmentSetting,
            binding.mLlCoachSynchronization,
            binding.mLlRolePermissions,
            binding.mLlIntegralReset,
            binding.mLlSignCancel,
            binding.mLlPeaSelection,
            binding.mLlActivationCode,
            binding.mLLWithdrawSetting,
        )
    }

    override fun initData() {
    }

    override fun onClick(view: View) {
        // The base class's own click handling runs before this screen routes the click.
        super.onClick(view)
        // Branches match the clicked view by equals. View does not override equals, so this
        // compares object identity against the bound rows.
        when (view) {
            binding.mLlGeneralCard -> {
                GeneralCardListActivity.start(this)
            }
            binding.mLlBrandSetting -> {
                BrandSettingActivity.start(this)
            }
            binding.mLlUserSearch -> {
                ChainSearchUserActivity.start(this)
            }
            binding.mLLCardSalesStatistics -> {
                // The three statistics screens get true as their second argument, unlike the other
                // destinations. What that flag means is defined in those classes.
                CardSalesStatisticsActivity.start(this, true)
            }
            binding.mLlCourseFeeStatistics -> {
                CourseFeeStatisticsActivity.start(this, true)
            }
            binding.mLlCardConsumptionStatistics -> {
                CardConsumptionStatisticsActivity.start(this, true)
            }
            binding.mLlGeneralCardProxyAppointmentSetting -> {
                GeneralCardProxyAppointmentSettingActivity.start(this)
            }
            binding.mLlCoachSynchronization -> {
                CoachSynchronizationSettingActivity.start(this)
            }
            binding.mLlRolePermissions -> {
                RoleListActivity.start(this)
            }
            binding.mLlIntegralReset -> {
                IntegralResetActivity.start(this)
            }
            binding.mLlSignCancel -> {
                SignInCancelActivity.start(this)
            }
            binding.mLlPeaSelection -> {
                PeaMallManagementActivity.start(this)
            }
            binding.mLlActivationCode -> {
                ActivationCodeActivity.start(this)
            }
            // The withdraw setting row opens the information filling screen from the withdrawcash
            // package.
            binding.mLLWithdrawSetting -> {
                InformationFillingActivity.start(this)
            }
        }
    }
}
