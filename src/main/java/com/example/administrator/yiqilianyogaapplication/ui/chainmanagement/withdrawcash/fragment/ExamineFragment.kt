/*
 * A fragment built on AppFragment<InformationFillingActivity>. It inflates FragmentExamineBinding
 * and gives the base class the binding's root as its layout view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.fragment

import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentExamineBinding
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.InformationFillingActivity

class ExamineFragment : AppFragment<InformationFillingActivity>() {

    /**
     * Only getLayoutView writes this lateinit field. Reading it earlier raises
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentExamineBinding

    override fun getLayoutView(): View {
        binding = FragmentExamineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {
    }

}
