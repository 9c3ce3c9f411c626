/*
 * A fragment that inflates FragmentWithdrawCashSettingBinding and passes its root to AppFragment
 * through getLayoutView. InformationFillingActivity is the type argument of the base class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.fragment

import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentWithdrawCashSettingBinding
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.InformationFillingActivity

class WithdrawCashSettingFragment : AppFragment<InformationFillingActivity>() {

    /**
     * Lateinit binding assigned in getLayoutView. Access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWithdrawCashSettingBinding

    override fun getLayoutView(): View {
        binding = FragmentWithdrawCashSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {
    }

}
