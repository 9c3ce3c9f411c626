/*
 * A fragment for InformationFillingActivity, built on AppFragment. Its layout comes from
 * FragmentElectronicProtocolBinding, and the root view is returned to the base class from
 * getLayoutView.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.fragment

import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentElectronicProtocolBinding
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.InformationFillingActivity

class ElectronicProtocolFragment : AppFragment<InformationFillingActivity>() {

    /**
     * Holds the inflated views. It is set only in getLayoutView, so any earlier access fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentElectronicProtocolBinding

    override fun getLayoutView(): View {
        binding = FragmentElectronicProtocolBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {
    }

}
