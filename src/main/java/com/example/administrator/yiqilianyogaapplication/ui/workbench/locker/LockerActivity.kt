/*
 * Shows lockers in a three-column grid and lets the user open a locker's compartments, rename or
 * delete it, or add a new one through dialogs. initData asks the view model to load the list and
 * starts collecting its lockerSetting flow. The pageState of each emitted value decides whether
 * the adapter gets rows or the empty view, or whether the loading indicator is shown or hidden.
 * Edits go through the view model (addOrEditLocker, deleteLocker), and the grid redraws only from
 * what the flow emits. setLockerData writes to mAdapter, so initView must have created it first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.locker

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLockerBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.workbench.locker.adapter.LockerAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeTextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class LockerActivity : Hilt_LockerActivity() {

    private lateinit var binding: ActivityLockerBinding
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * such as rotation.
     */
    private val viewModel: LockerViewModel by viewModels()
    lateinit var mAdapter: LockerAdapter

    override fun getLayoutView(): View {
        binding = ActivityLockerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = LockerAdapter().apply {
            // Enabling the state view lets the Empty branch of setLockerData swap in the hint
            // layout instead of a blank grid.
            isStateViewEnable = true
        }

        //recyclerView初始化
        binding.mRvLocker.layoutManager = QuickGridLayoutManager(binding.mRvLocker.context, 3)
        binding.mRvLocker.adapter = mAdapter
        // setIncludeEdge(true) applies the 15 spacing to the outer edges of the grid as well as
        // between cells.
        binding.mRvLocker
            .addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15F)
                    .setNoShowSpace(0, -1)
            )

        // Debouncing stops a quick double tap from opening the compartment screen twice; getItem
        // returning null for a stale position makes the tap do nothing.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let {
                LockerCompartmentActivity.start(this@LockerActivity, it)
            }
        }

        // Only the edit button inside a cell opens this dialog; it captures the tapped item so
        // that delete and save both act on that locker's id.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnLockerEdit) { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                //修改名称的Dialog
                CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_editor_locker_dialog) {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        val etLockerName: AppCompatEditText = v.findViewById(R.id.mEtLockerName)
                        val btnDelete: ShapeTextView = v.findViewById(R.id.mBtnDelete)
                        val btnSave: ShapeTextView = v.findViewById(R.id.mBtnSave)

                        etLockerName.setText(item.groupname)

                        btnDelete.setOnClickListener {
                            // The confirm dialog opens and the edit dialog is dismissed at once,
                            // so choosing cancel returns straight to the list rather than to the
                            // edit dialog.
                            MessageDialog.show("删除提示", "确定删除该更衣柜吗？", "确定", "取消")
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))
                                .setOkButtonClickListener { _, _ ->
                                    viewModel.deleteLocker(item.id)
                                    // Returning false lets DialogX close the confirm dialog after
                                    // the delete request is sent.
                                    false
                                }
                            dialog.dismiss()
                        }

                        btnSave.setOnClickListener {
                            // Passing item.id makes this a rename of the existing locker; the add
                            // dialog calls the same method without an id.
                            viewModel.addOrEditLocker(etLockerName.text.toString(), item.id)
                            dialog.dismiss()
                        }
                    }
                })
                    .setMaskColor(ContextCompat.getColor(this@LockerActivity, R.color.black50))
                    .setWidth((ScreenUtils.getScreenWidth() * 0.8F).toInt())
            }

        }
    }

    override fun initData() {
        // Loading is requested first, then the screen subscribes to the states the view model
        // emits for it.
        viewModel.getLockerData()
        setLockerData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Same dialog pattern as the edit dialog, sized to 80% of the screen width over a
        // half-black mask, but saving passes no id so a new locker is created.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_add_locker_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val etLockerName: AppCompatEditText = v.findViewById(R.id.mEtLockerName)
                val btnCancel: ShapeTextView = v.findViewById(R.id.mBtnCancel)
                val btnSave: ShapeTextView = v.findViewById(R.id.mBtnSave)

                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }

                btnSave.setOnClickListener {
                    viewModel.addOrEditLocker(etLockerName.text.toString())
                    dialog.dismiss()
                }
            }
        })
            .setMaskColor(ContextCompat.getColor(this@LockerActivity, R.color.black50))
            .setWidth((ScreenUtils.getScreenWidth() * 0.8F).toInt())
    }

    /**
     * 设置更衣柜列表数据
     *
     */
    private fun setLockerData() {
        lifecycleScope.launch {
            // CREATED keeps collection running while the activity is stopped in the background and
            // cancels it only when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.lockerSetting.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // Clearing the list first removes stale rows so the empty view is what
                            // remains.
                            mAdapter.submitList(emptyList())
                            mAdapter.stateView = getEmptyView()
                        }

                        // Errors are ignored here and do not hide the loading indicator.
                        PageState.Error -> {}
                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                        }
                    }
                }
            }
        }
    }

    fun getEmptyView(): View {
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty,
            FrameLayout(this), false
        )
        emptyView.findViewById<AppCompatTextView>(R.id.mTvHint).text = "请点击 新增 添加更衣柜"
        return emptyView
    }

    companion object {

        /**
         * No extras are sent; the screen loads its own data in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LockerActivity::class.java))
        }
    }
}
