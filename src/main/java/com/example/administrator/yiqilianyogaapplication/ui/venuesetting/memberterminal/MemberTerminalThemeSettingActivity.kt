/*
 * Shows a two-column grid of member-terminal themes, lets the user mark exactly one, and saves
 * that theme's two colors through the view model. initData asks for the list, then starts two
 * collectors. One turns page states into loading UI or adapter contents. The other closes the
 * screen once a save reports true. Selection is held only in each item's isSelect string, "1" for
 * chosen and "0" otherwise, and the save button reads it back from the adapter's items.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalThemeSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter.MemberTerminalThemeSettingAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalThemeSettingViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class MemberTerminalThemeSettingActivity : Hilt_MemberTerminalThemeSettingActivity() {

    companion object {
        /**
         * Adds no extras, so callers need only a Context to open the screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberTerminalThemeSettingActivity::class.java))
        }
    }

    private lateinit var binding: ActivityMemberTerminalThemeSettingBinding
    private val viewModel: MemberTerminalThemeSettingViewModel by viewModels()
    /**
     * Assigned in initView, so the click listener, the save handler and the list collector all
     * rely on initView running first.
     */
    lateinit var mAdapter: MemberTerminalThemeSettingAdapter

    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalThemeSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = MemberTerminalThemeSettingAdapter()
        // Turning the state view on is what lets the Empty branch below show its placeholder
        // layout.
        mAdapter.isStateViewEnable = true
        binding.mRvTheme.apply {
            layoutManager = QuickGridLayoutManager(context, 2)
            adapter = mAdapter
            addItemDecoration(
                GridSpaceItemDecoration()
                    //需要头需要尾
                    .setIncludeEdge(true)
                    //不显示间隙
                    .setNoShowSpace()
            )
        }
        //点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            // getItem may give null for a stale position, and then the tap changes nothing.
            data?.let {
                // Clearing every flag before setting the tapped one keeps at most one "1": tapping
                // item 3 after item 0 leaves only item 3 marked.
                mAdapter.items.forEach { bean->
                    bean.isSelect = "0"
                }
                data.isSelect = "1"
                // Rebinds every row with the "choose" payload, since both the old and the new
                // selection may sit anywhere in the list.
                mAdapter.notifyItemRangeChanged(0, mAdapter.items.size, "choose")
            }
        }
        // Save taps go through the base class's debounced listener and arrive in onClick.
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // Fires the request first, then attaches the collectors for list results and save results.
        viewModel.getThemeList()
        setThemeListData()
        setThemeData()
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // With nothing marked, the user gets a prompt instead of a save call.
                if (mAdapter.items.any { bean -> bean.isSelect == "1" }) {
                    // 获取选中的主题
                    val selectedTheme = mAdapter.items.firstOrNull { bean -> bean.isSelect == "1" }
                    selectedTheme?.let {
                        // Only color1 and color2 of the chosen item are sent.
                        viewModel.setTheme(selectedTheme.color1, selectedTheme.color2)
                    }
                } else {
                    toast("请选择主题")
                }
            }
        }
    }


    private fun setThemeData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so results are still handled
            // while it is stopped in the background.
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.setTheme.collect {
                    // A false result is ignored, so the screen stays open.
                    if (it) {
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun setThemeListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.themeList.collect {
                    when (it.pageState) {
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                        }
                        PageState.Empty -> {
                            // Clears earlier items so the empty layout is shown by itself.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@MemberTerminalThemeSettingActivity,
                                R.layout.layout_empty
                            )
                        }
                        PageState.Error -> {
                        }
                    }
                }
            }
        }
    }

}
