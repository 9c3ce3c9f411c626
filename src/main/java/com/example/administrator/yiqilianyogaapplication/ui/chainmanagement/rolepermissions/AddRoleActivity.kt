/*
 * Creates a new role or shows and edits an existing one, with the mode chosen by the "editor" and
 * "roleId" extras. initData picks the mode, asks RoleListViewModel for details and starts two
 * collectors: one fills the form from roleDetails, the other reacts to addRole results. Permission
 * ids are chosen in RolePermissionsSettingActivity and come back through a result launcher
 * registered in initView, so initView must run before any click launches it. A save may take two
 * rounds: a type 1 result opens a sync dialog whose buttons resend with a sync choice and msgType
 * 2.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddRoleBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @ClassName:      AddRoleActivity
 * @Description:    新增角色
 */
@AndroidEntryPoint(AppActivity::class)
class AddRoleActivity : Hilt_AddRoleActivity() {

    companion object {
        /**
         * With the default arguments the screen opens in create mode with an empty role id.
         */
        fun start(context: Context, editor: Boolean = false, roleId: String = "") {
            context.startActivity(Intent(context, AddRoleActivity::class.java).apply {
                putExtra("editor", editor)
                putExtra("roleId", roleId)
                putExtra("roleId", roleId)
            })
        }
    }

    private lateinit var binding: ActivityAddRoleBinding

    private val viewModel: RoleListViewModel by viewModels()

    private var mEditor = false

    /**
     * Comma-separated permission ids, filled from role details or from the settings screen's
     * result and sent unchanged on save.
     */
    private var mPermissionIds: String = ""

    private var mRoleId: String = ""

    private lateinit var mRolePermissionsLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutView(): View {
        binding = ActivityAddRoleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registration has to happen here, before the activity reaches STARTED, because
        // registering later throws.
        rolePermissionsActivityResult()
        setOnDebouncedClickListener(
            binding.mStbPermissionsSetting,
            binding.mBtnSave
        )
    }

    override fun initData() {
        // In edit mode the form starts read-only and the right title toggles it; role id "1" gets
        // no toggle, so it stays read-only.
        mEditor = getBoolean("editor")
        if (mEditor) {
            mRoleId = getString("roleId") ?: mRoleId
            setTitle("角色详情")
            if (mRoleId != "1") {
                setRightTitle("编辑")
            }
            setUiEnabled(false)
            viewModel.getRoleDetails(mRoleId)
        } else {
            setTitle("新增角色")
            setUiEnabled(true)
        }
        setRoleDetailsData()
        setAddRoleData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The current right-title text serves as the mode flag: the edit label makes the form
        // editable and shows the cancel label, and the cancel label switches it back.
        val rightTitle = titleBar.rightTitle.toString()
        when {
            rightTitle == "编辑" -> {
                setRightTitle("取消")
                setUiEnabled(true)
            }
            rightTitle == "取消" -> {
                setRightTitle("编辑")
                setUiEnabled(false)
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mStbPermissionsSetting -> {
                mRolePermissionsLauncher.launch(Intent(this, RolePermissionsSettingActivity::class.java).apply {
                    putExtra("choosePermissionIds", mPermissionIds)
                    // Tells the settings screen whether it may change the selection, mirroring the
                    // state last set by setUiEnabled.
                    putExtra("editor", mPermissionEditor)
                })
            }
            binding.mBtnSave -> {
                // An empty name stops the save with a toast; the first attempt sends an empty sync
                // type and msgType 1.
                if (isStrEmpty(binding.mEtRoleName.text.toString())) return toast("请输入角色名称")
                addRole("")
            }
        }
    }

    /**
     * 保存接口
     * @param type  同步选择，1：同步，2：不同步
     * @param msgType  首次保存为1，弹窗选择后再次保存为2
     */
    private fun addRole(type: String, msgType: Int = 1) {
        viewModel.addRole(
            mRoleId,
            binding.mEtRoleName.text.toString(),
            mPermissionIds,
            binding.mEtNote.text.toString(),
            type,
            msgType
        )
    }

    /**
     * Written only by setUiEnabled and read when the permission screen is launched.
     */
    private var mPermissionEditor = true

    private fun setUiEnabled(enabled: Boolean) {
        mPermissionEditor = enabled
        binding.mBtnSave.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.mEtRoleName.isEnabled = enabled
        binding.mEtNote.isEnabled = enabled
    }

    private fun setAddRoleData() {
        lifecycleScope.launch {
            // With CREATED the block stays active from creation until destruction, so results that
            // arrive while the activity is stopped are still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addRole.collect {
                    // Type 1 asks for a sync choice: confirm resends with "1" and cancel with "2",
                    // both with msgType 2. Type 2 closes the screen, and any other type is
                    // ignored.
                    when (it.type) {
                        1 -> {
                            MessageDialog.show("提示", it.msg, "同步", "不同步")
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))
                                .setOkButtonClickListener { baseDialog, v ->
                                    addRole("1", 2)
                                    // Returning false lets the dialog close after the button
                                    // press.
                                    return@setOkButtonClickListener false
                                }
                                .setCancelButtonClickListener { baseDialog, v ->
                                    addRole("2", 2)
                                    return@setCancelButtonClickListener false
                                }
                        }
                        2 -> {
                            toast("保存成功")
                            finish()
                        }
                    }
                }

            }
        }

    }

    private fun setRoleDetailsData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.roleDetails.collect {
                    // Only a non-null value touches the form.
                    if (it != null) {
                        binding.mEtRoleName.setText(it.name)
                        binding.mEtNote.setText(it.remark)
                        mPermissionIds = it.rightIds
                        // The count is the number of comma-split parts, so "3,5,9" shows 3, and an
                        // empty id string still splits into one part and shows 1.
                        binding.mStbPermissionsSetting.setRightText("已选择${mPermissionIds.split(",").size}项")
                    }
                }
            }
        }
    }

    private fun rolePermissionsActivityResult() {
        mRolePermissionsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    it.getStringExtra("choosePermissionIds")?.let {
                        mPermissionIds = it
                        binding.mStbPermissionsSetting.setRightText("已选择${mPermissionIds.split(",").size}项")
                    }
                }
            }
        }
    }

}
