/*
 * Shows the available themes in a two-column grid, lets the user pick exactly one, and saves that
 * choice before restarting the app. The view model loads the list, starting from the stored theme
 * id, and publishes it through a themeList flow. setThemeListData collects that flow and turns
 * each page state into loading, list or empty UI. Selection lives only in each item's
 * isSelectManage flag ("1" selected, "0" not). On save, that flag decides whether a confirmation
 * dialog or a toast is shown.
 */
package com.example.administrator.yiqilianyogaapplication.ui.setting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChangeThemeBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.setting.adapter.ThemeAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ChangeThemeActivity : Hilt_ChangeThemeActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangeThemeActivity::class.java))
        }
    }

    private lateinit var binding: ActivityChangeThemeBinding

    private val viewModel by viewModels<ChangeThemeViewModel>()

    /**
     * Assigns binding here, so initView and onClick depend on this inflation having already run.
     */
    override fun getLayoutView(): View {
        binding = ActivityChangeThemeBinding.inflate(layoutInflater)
        return binding.root
    }

    private val mAdapter = ThemeAdapter()

    override fun initView() {
        with(binding) {
            mRvTheme.apply {
                layoutManager = QuickGridLayoutManager(context, 2)
                adapter = mAdapter
                addItemDecoration(
                    GridSpaceItemDecoration()
                        .setIncludeEdge(true)
                        .setNoShowSpace()
                )
            }
            // Keeps a single selection by clearing every item and then marking the tapped one.
            // With six items, tapping position 3 sets all six to "0", sets item 3 to "1", and
            // rebinds rows 0 to 5 with the "choose" payload so the adapter can do a partial
            // update.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.getItem(position)?.let {
                    mAdapter.items.forEach { bean ->
                        bean.isSelectManage = "0"
                    }
                    it.isSelectManage = "1"
                    mAdapter.notifyItemRangeChanged(
                        0,
                        mAdapter.items.size,
                        "choose"
                    )
                }
            }
            setOnDebouncedClickListener(mBtnSave)
        }
    }

    override fun initData() {
        // Passes the stored theme id as a string, then starts collecting, so any state the view
        // model emits reaches the adapter.
        viewModel.getThemeList(CacheManager.themes.toString())
        setThemeListData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        binding.run {
            when (view) {
                mBtnSave -> {
                    // Scans for the first selected item; the break after showing the dialog
                    // ensures at most one dialog opens per click.
                    var isSelected = false
                    for (bean in mAdapter.items) {
                        if (bean.isSelectManage == "1") {
                            isSelected = true
                            MessageDialog.show(
                                "\u63d0\u793a",
                                "\u5207\u6362\u4e3b\u9898\u98ce\u683c\u9700\u8981\u91cd\u542f\u5e94\u7528\uff0c\u662f\u5426\u7ee7\u7eed\uff1f",
                                "\u786e\u5b9a",
                                "\u53d6\u6d88",
                            ).apply {
                                setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                setMessageTextInfo(TextInfo().setFontSize(14).setBold(true))
                                // Looks up the selected item again when OK is pressed and stores
                                // its id, converted to an Int, as the new theme before the
                                // relaunch.
                                setOkButtonClickListener { _, _ ->
                                    mAdapter.items.firstOrNull { it.isSelectManage == "1" }
                                        ?.let {
                                            CacheManager.themes = it.id.toInt()
                                        }
                                    // The new theme only takes effect after a restart
                                    AppUtils.relaunchApp()
                                    // Returning false lets DialogX dismiss the dialog normally.
                                    false
                                }
                            }
                            break
                        }
                    }
                    // Reached only when no item carries "1", for example before the user has
                    // tapped any theme.
                    if (!isSelected) {
                        toast("\u8bf7\u9009\u62e9\u4e3b\u9898")
                    }
                }
            }
        }
    }

    private fun setThemeListData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed, so the adapter is never updated after destruction.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.themeList.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                        }

                        // Clears any earlier items before setting the empty-state layout, so stale
                        // themes do not stay visible.
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@ChangeThemeActivity,
                                R.layout.layout_empty
                            )
                        }

                        PageState.Error -> {}
                    }
                }
            }
        }
    }
}
