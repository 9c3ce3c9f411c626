/*
 * Shows a promotion-details screen. initData asks the view model to load a total, then collects
 * the view model's total flow and renders each value as an amount followed by a styled currency
 * suffix. Two row views open separate employee and user detail screens. The binding is created in
 * getLayoutView, and every later step reads views through it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails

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
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPromoteDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 推广明细页面
 */
@AndroidEntryPoint(BaseActivity::class)
class PromoteDetailsActivity : Hilt_PromoteDetailsActivity() {
    private val viewModel:PromoteDetailsViewModel by viewModels()
    /**
     * Assigned only in getLayoutView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPromoteDetailsBinding

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, PromoteDetailsActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityPromoteDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registers both rows with the base click handling so that onClick can route them by view
        // identity.
        setOnClickListener(binding.mRlEmployeePromoteDetailsBody,
                           binding.mRlUserPromoteDetailsBody)
    }

    override fun initData() {
        viewModel.getPromoteDetailsTotal()
        setPromoteDetailsTotalData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        view.let {
            when (it){
                // Matching is by view reference rather than id; any other clicked view matches
                // neither branch and does nothing here.
                binding.mRlEmployeePromoteDetailsBody->{
                    EmployeePromoteDetailsActivity.start(this)
                }
                binding.mRlUserPromoteDetailsBody->{
                    UserPromoteDetailsActivity.start(this)
                }
            }
        }
    }

    private fun setPromoteDetailsTotalData() {
            lifecycleScope.launch {
                // Collection starts once the activity reaches CREATED, is cancelled on destroy,
                // and would restart if that state were entered again.
                repeatOnLifecycle(Lifecycle.State.CREATED){
                    viewModel.promoteDetailsTotal.collect {
                        // Each emission rebuilds the whole text: the value stays unstyled, then
                        // "元" gets white50 and 13dp converted to pixels, because SpanUtils styles
                        // apply to the latest append.
                        SpanUtils.with(binding.mTvPromoteDetailsMoney)
                            .append(it)
                            .append("元")
                            .setForegroundColor(ContextCompat.getColor(this@PromoteDetailsActivity,
                                                                       R.color.white50))
                            .setFontSize(ConvertUtils.dp2px(13f))
                            .create()
                    }
                }
            }
    }


}
