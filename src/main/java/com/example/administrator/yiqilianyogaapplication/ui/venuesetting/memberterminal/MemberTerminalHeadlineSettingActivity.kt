/*
 * Lets staff choose whether headlines show on the member side and which headline types are
 * selected, then save that choice. initData asks the view model to load the current settings and
 * starts two collectors that run while the activity is at least CREATED. Loaded data sets the show
 * or not-show radio button and fills a two-column grid of checkboxes. Each checkbox mirrors its
 * model's stats field, where 1 means checked. The radio buttons and checkboxes change the models
 * in place, so the adapter's model list holds the selection that save sends.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalHeadlineSettingBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutHeadlineTypeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalHeadlineSettingInfoListBean
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalHeadlineSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *@description 会员端头条设置
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalHeadlineSettingActivity : Hilt_MemberTerminalHeadlineSettingActivity() {
    /**
     * Assigned in getLayoutView; every other member reads it, so none of them may run before that
     * call.
     */
    private lateinit var binding: ActivityMemberTerminalHeadlineSettingBinding
    private val viewModel by viewModels<MemberTerminalHeadlineSettingViewModel>()
    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalHeadlineSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.run {
            setOnClickListener(mRbShow, mRbNotShow)
            setOnDebouncedClickListener(mBtnSave)
        }
    }

    override fun initData() {
        viewModel.getHeadlineDisplaySetting()
        // Both collectors stay active until the activity is destroyed, so later emissions from
        // either flow are also handled.
        setHeadlineDisplaySettingData()
        setSaveHeadlineDisplaySettingData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Until the first loaded data attaches an adapter, there are no models to read, so every
        // click here, including save, is ignored.
        if (binding.mRvHeadlineType.adapter == null) return
        when (view) {
            binding.mBtnSave -> {
                // The first argument is "1" for show and "2" otherwise, followed by the ids whose
                // stats is 1; for example, show checked with ids 3, 5 and 7 at stats 1, 0 and 1
                // sends "1" and [3, 7].
                viewModel.setHeadlineDisplaySetting(
                    if (binding.mRbShow.isChecked) "1" else "2",
                    (binding.mRvHeadlineType.bindingAdapter.models as List<MemberTerminalHeadlineSettingInfoListBean>).filter { it.stats == 1 }
                        .map { it.id }
                )
            }
            // Show checks every type and not-show clears them all, so every row changes and the
            // whole list is rebound.
            binding.mRbShow -> {
                (binding.mRvHeadlineType.bindingAdapter.models as List<MemberTerminalHeadlineSettingInfoListBean>).forEach {
                    it.stats = 1
                }
                binding.mRvHeadlineType.bindingAdapter.notifyDataSetChanged()
            }
            binding.mRbNotShow -> {
                (binding.mRvHeadlineType.bindingAdapter.models as List<MemberTerminalHeadlineSettingInfoListBean>).forEach {
                    it.stats = 0
                }
                binding.mRvHeadlineType.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 设置保存成功
     */
    private fun setSaveHeadlineDisplaySettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setHeadlineDisplayData.collect {
                    // Only a true result shows the toast and closes the screen; false leaves the
                    // user on the page to retry.
                    if (it) {
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 设置返回数据
     */
    private fun setHeadlineDisplaySettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getHeadlineDisplayData.collect {
                    // A null emission is skipped, leaving the current views as they are.
                    it?.run {
                        // 头条设置
                        if (push == "1") {
                            binding.mRbShow.isChecked = true
                        } else {
                            binding.mRbNotShow.isChecked = true
                        }
                        // 头条展示栏目
                        binding.mRvHeadlineType.grid(2).divider {
                            orientation = DividerOrientation.VERTICAL
                            setDivider(15, true)
                            includeVisible =true
                        }.setup {
                            // 头条类型
                            addType<MemberTerminalHeadlineSettingInfoListBean>(R.layout.layout_headline_type_item)
                            onBind {
                                val model = getModel<MemberTerminalHeadlineSettingInfoListBean>()
                                val itemBinding = getBinding<LayoutHeadlineTypeItemBinding>()

                                itemBinding.mCbChoose.run {
                                    this.isChecked = model.stats == 1

                                    text = model.name
                                }
                            }
                            // Flips stats between 1 and 0, and any other value becomes 1; the
                            // "stats" payload sends the refresh to onPayload instead of a full
                            // onBind.
                            onFastClick(R.id.mCbChoose) {
                                val model = getModel<MemberTerminalHeadlineSettingInfoListBean>()
                                if (model.stats==1){
                                    model.stats =  0
                                }else{
                                    model.stats =  1
                                }
                                notifyItemChanged(modelPosition,"stats")
                            }
                            // Only updates the checked state, so the label text set in onBind is
                            // kept.
                            onPayload {
                                val model = getModel<MemberTerminalHeadlineSettingInfoListBean>()
                                val itemBinding = getBinding<LayoutHeadlineTypeItemBinding>()
                                itemBinding.mCbChoose.isChecked =  model.stats ==1
                            }
                        }.models = it.list
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; all data is loaded after launch.
         */
        fun start(
            context: Context
        ) {
            context.startActivity(
                Intent(context, MemberTerminalHeadlineSettingActivity::class.java)
            )
        }
    }

}
