/*
 * Shows the list of roles in a RecyclerView, with an extra "新增角色" footer row that opens
 * AddRoleActivity for a new role. Each row's delete button asks the view model to either delete
 * the role or reset its default permissions, passing 1 as the second argument. The view model
 * answers on its addRole flow with a message, and the user's confirmation re-sends the same
 * request with 2. The roleList flow drives the loading, error, empty and success states. The list
 * is reloaded on every onResume.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityRoleListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions.adapter.RoleListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AddDataFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class RoleListActivity : Hilt_RoleListActivity() {

    companion object {
        /**
         * Opens the role list with no extras, so the screen always loads every role from the view
         * model.
         */
        fun start(context: Context) {
            val starter = Intent(context, RoleListActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityRoleListBinding

    /**
     * Created in initView, so any access before initView runs throws because the property is
     * lateinit.
     */
    lateinit var mAdapter: RoleListAdapter
    private lateinit var helper: QuickAdapterHelper
    private val viewModel: RoleListViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityRoleListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = RoleListAdapter()
        // Needed so that setStateViewLayout in the Empty state can show the empty layout when the
        // list has no items.
        mAdapter.isStateViewEnable = true
        // The helper wraps mAdapter so that the footer adapter can be appended after the role
        // rows.
        helper = QuickAdapterHelper
            .Builder(mAdapter)
            .build()
        binding.mRvRole.apply {
            layoutManager = LinearLayoutManager(context)
            // The RecyclerView must get the helper's combined adapter, not mAdapter, or the footer
            // row would not appear.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        mAdapter.addOnItemChildClickListener(R.id.mTvRoleName) { _, _, position ->
            val item = mAdapter.getItem(position)
            // Only rows with itemType 0 open the edit screen, passing true and the role id; rows
            // of any other type ignore the name click.
            if (null != item && item.itemType == 0) {
                AddRoleActivity.start(this, true, item.id)
            }
        }
        mAdapter.addOnItemChildClickListener(R.id.mBtnDelete) { _, _, position ->
            val item = mAdapter.getItem(position)
            if (null != item) {
                // When isNew is "1" the role is deleted; any other value, including null, resets
                // its permissions instead. Both calls pass 1 as the second argument.
                if (item.isNew == "1") {  //可以删除
                    viewModel.deleteRole(item.id, 1)
                } else {  //不可以删除
                    viewModel.resetDefaultRolePermission(item.id, 1)
                }
            }
        }

        val adapter3 = AddDataFooterAdapter("新增角色")
        helper.addAfterAdapter(adapter3)

        // The footer opens AddRoleActivity without a role id.
        adapter3.setOnDebouncedItemClick { _, _, _ ->
            AddRoleActivity.start(this)
        }
    }


    /**
     * Only the two flow collectors are registered here; the first load happens in onResume.
     */
    override fun initData() {
        setRoleListData()
        setResetDefaultRolePermissionData() //这里包含了删除数据
    }

    override fun onResume() {
        super.onResume()
        // This reload runs on the first show and on every return, for example after
        // AddRoleActivity finishes, so the list reflects any changes.
        viewModel.loadRoleList()
    }

    /*是否恢复默认权限或删除*/
    private fun setResetDefaultRolePermissionData() {
        lifecycleScope.launch {
            // With CREATED the collector keeps running while the activity is stopped, and it is
            // cancelled only when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addRole.collect { roleAddData ->
                    if (roleAddData.type == 3) {  //重置默认权限
                        MessageDialog.show(
                            "提示",
                            roleAddData.msg,
                            "确定",
                            "取消"
                        ).apply {
                            titleTextInfo = TextInfo().setFontSize(15).setBold(true)
                            messageTextInfo = TextInfo().setFontSize(14)
                            setOkButtonClickListener { _, _ ->
                                viewModel.resetDefaultRolePermission(roleAddData.roleId, 2)
                                false
                            }
                        }
                    } else if (roleAddData.type == 4) { //删除角色
                        MessageDialog.show(
                            "提示",
                            roleAddData.msg,
                            "确定",
                            "取消"
                        ).apply {
                            titleTextInfo = TextInfo().setFontSize(15).setBold(true)
                            messageTextInfo = TextInfo().setFontSize(14)
                            setOkButtonClickListener { _, _ ->
                                viewModel.deleteRole(roleAddData.roleId, 2)
                                false
                            }
                        }
                    }
                }
            }
        }
    }

    /*角色列表*/
    private fun setRoleListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.roleList.collect { roleListBean ->
                    when (roleListBean.pageState) {
                        // The list is cleared before the empty layout is set, so rows from an
                        // earlier load do not stay on screen.
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@RoleListActivity, R.layout.layout_empty)
                        }

                        // The retry action only calls loadRoleList again, and the result comes
                        // back through this same collector.
                        PageState.Error -> {
                            showError(
                                StatusLayout.OnRetryListener {
                                    viewModel.loadRoleList()
                                },
                                roleListBean.errorMsg
                            )
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        // The new list replaces the old one; this branch does not change the
                        // loading state, which HideLoading handles.
                        PageState.Success -> {
                            mAdapter.submitList(roleListBean.listData)
                        }
                    }
                }
            }
        }
    }
}
