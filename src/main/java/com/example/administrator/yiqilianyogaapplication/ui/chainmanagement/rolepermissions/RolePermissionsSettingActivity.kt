/*
 * Shows a three-level, expandable permission tree in which the user ticks permissions, and hands
 * the ticked ids back to the caller as one comma-joined string. The incoming ids are read from the
 * intent and passed to the view model; its state flow later fills the list models. Each checkbox
 * handler changes the `choose` flags on the nested beans, recomputes the parent flags and the
 * select-all box, and then refreshes the whole list with a "choose" payload. Save walks the same
 * nested beans to build the result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityRolePermissionsSettingBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRolePermissionsChildItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRolePermissionsChildThreeItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRolePermissionsGroupItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RolePermissionGroupBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RolePermissionGroupChildBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RolePermissionGroupThreeChildBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class RolePermissionsSettingActivity : Hilt_RolePermissionsSettingActivity() {

    /**
     * Assigns `binding` as a side effect. It is the only place that field is set, so any earlier
     * use of `binding` throws UninitializedPropertyAccessException.
     */
    override fun getLayoutView(): View {
        binding = ActivityRolePermissionsSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: ActivityRolePermissionsSettingBinding

    private val viewModel: RolePermissionsSettingViewModel by viewModels()

    //已选的权限id
    private var mPermissionIds = ""

    /**
     * Wires the select-all box and the save button to `onClick`; the list adapter's own clicks are
     * set up in `initRolePermission`.
     */
    override fun initView() {
        initRolePermission()
        setOnClickListener(binding.mCbAllChoose, binding.mBtnSave)
    }

    /**
     * Reads the preselected ids before asking the view model for the list, so that they go into
     * the request. Without the "editor" flag, save is hidden and the screen returns no result.
     */
    override fun initData() {
        getString("choosePermissionIds")?.let {
            mPermissionIds = it
        }
        val editor = getBoolean("editor")
        binding.mBtnSave.visibility = if (editor) View.VISIBLE else View.GONE
        viewModel.getPermissionList(mPermissionIds)
        setPermissionListData()
    }

    /**
     * When the checkbox's click reaches this handler, `isChecked` already holds the new value, so
     * select-all passes the state the user just chose.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mCbAllChoose -> {
                allChoose(binding.mCbAllChoose.isChecked)
            }

            // Returns the ids under the same "choosePermissionIds" key they were read from, so the
            // caller can pass the result straight back in on the next visit.
            binding.mBtnSave -> {
                val chooseId = getChooseId()
                val intent = Intent();
                intent.putExtra("choosePermissionIds", chooseId);
                setResult(RESULT_OK, intent);
                finish()
            }
        }
    }

    /**
     * 初始化权限列表
     */
    private fun initRolePermission() {
        // Each bean class maps to its own row layout, and `itemViewType` below is that layout id.
        // The range notifications in this method pass a "choose" payload; the `onPayload` block
        // handles them by touching only the checkbox and arrow, not the names.
        binding.mRvPermission.linear()
            .divider {
                setColorRes(R.color.color_DADADA)
                setDivider(1)
            }
            .setup {
                addType<RolePermissionGroupBean>(R.layout.layout_role_permissions_group_item)
                addType<RolePermissionGroupChildBean>(R.layout.layout_role_permissions_child_item)
                addType<RolePermissionGroupThreeChildBean>(R.layout.layout_role_permissions_child_three_item)

                onBind {
                    if (itemViewType == R.layout.layout_role_permissions_group_item) {
                        val binding = getBinding<LayoutRolePermissionsGroupItemBinding>()
                        val model = getModel<RolePermissionGroupBean>()
                        binding.mTvGroupPermissionsName.text = model.name
                        binding.mCbGroupChoose.isChecked = model.choose
                        // `isInvisible` keeps the arrow's space, so rows with and without children
                        // stay aligned. A rotation of 90 degrees marks an expanded row.
                        binding.mIvGroupIcon.isInvisible = model.childList.isEmpty()
                        if (model.itemExpand) {
                            binding.mIvGroupIcon.rotation = 90f
                        } else {
                            binding.mIvGroupIcon.rotation = 0f
                        }
                    } else if (itemViewType == R.layout.layout_role_permissions_child_item) {
                        val binding = getBinding<LayoutRolePermissionsChildItemBinding>()
                        val model = getModel<RolePermissionGroupChildBean>()
                        binding.mCbChildChoose.isChecked = model.choose
                        binding.mTvChildPermissionsName.text = model.name
                        binding.mIvChildIcon.isInvisible = model.threeChildList.isEmpty()
                        if (model.itemExpand) {
                            binding.mIvChildIcon.rotation = 90f
                        } else {
                            binding.mIvChildIcon.rotation = 0f
                        }
                    } else if (itemViewType == R.layout.layout_role_permissions_child_three_item) {
                        val binding = getBinding<LayoutRolePermissionsChildThreeItemBinding>()
                        val model = getModel<RolePermissionGroupThreeChildBean>()
                        binding.mCbThreeChildChoose.isChecked = model.choose
                        binding.mTvThreeChildPermissionsName.text = model.name
                    }
                }

                onPayload {
                    if (itemViewType == R.layout.layout_role_permissions_group_item) {
                        val binding = getBinding<LayoutRolePermissionsGroupItemBinding>()
                        val model = getModel<RolePermissionGroupBean>()
                        binding.mCbGroupChoose.isChecked = model.choose
                        if (model.itemExpand) {
                            binding.mIvGroupIcon.rotation = 90f
                        } else {
                            binding.mIvGroupIcon.rotation = 0f
                        }
                    } else if (itemViewType == R.layout.layout_role_permissions_child_item) {
                        val binding = getBinding<LayoutRolePermissionsChildItemBinding>()
                        val model = getModel<RolePermissionGroupChildBean>()
                        binding.mCbChildChoose.isChecked = model.choose
                        if (model.itemExpand) {
                            binding.mIvChildIcon.rotation = 90f
                        } else {
                            binding.mIvChildIcon.rotation = 0f
                        }
                    } else if (itemViewType == R.layout.layout_role_permissions_child_three_item) {
                        val binding = getBinding<LayoutRolePermissionsChildThreeItemBinding>()
                        val model = getModel<RolePermissionGroupThreeChildBean>()
                        binding.mCbThreeChildChoose.isChecked = model.choose
                    }
                }

                // Expanding is allowed only when there are children, so a leaf group row does
                // nothing on tap.
                onClick(R.id.mLlGroupBody) {
                    val model = getModel<RolePermissionGroupBean>()
                    if (model.childList.isNotEmpty()) {
                        expandOrCollapse()
                    }
                }

                onClick(R.id.mLlChildBody) {
                    val model = getModel<RolePermissionGroupChildBean>()
                    if (model.threeChildList.isNotEmpty()) {
                        expandOrCollapse()
                    }
                }

                // A group toggle pushes the new value down to every second- and third-level bean
                // under it. The whole list is then refreshed, because the affected child rows may
                // be expanded anywhere in `models`.
                onFastClick(R.id.mCbGroupChoose) {
                    val model = getModel<RolePermissionGroupBean>()
                    model.choose = !model.choose
                    if (model.childList.isNotEmpty()) {
                        model.childList.forEach {
                            it.choose = model.choose
                            it.threeChildList.forEach { three ->
                                three.choose = model.choose
                            }
                        }
                    }
                    checkAll()
                    models?.let {
                        notifyItemRangeChanged(0, it.size, "choose")
                    }
                }

                // A child toggle sets all of its third-level items to its value. The group is then
                // recomputed as "any child chosen". Example: with children A and B both ticked,
                // unticking A leaves the group ticked; unticking B as well clears it.
                onFastClick(R.id.mCbChildChoose) {
                    val model = getModel<RolePermissionGroupChildBean>()
                    model.choose = !model.choose
                    if (model.threeChildList.isNotEmpty()) {
                        model.threeChildList.forEach {
                            it.choose = model.choose
                        }
                    }

                    models?.let {
                        // The group row is found through `groupId`. If no group matches, only the
                        // child and its third level change.
                        val groupBean = it.firstOrNull { item ->
                            item is RolePermissionGroupBean && item.id == model.groupId
                        } as RolePermissionGroupBean?

                        groupBean?.let { bean ->
                            if (bean.childList.isNotEmpty()) {
                                bean.choose = bean.childList.any { it.choose }
                            }
                        }

                        checkAll()
                    }
                    models?.let {
                        notifyItemRangeChanged(0, it.size, "choose")
                    }
                }

                // Changes go upward in two steps: the owning child becomes "any third-level item
                // chosen", then the group becomes "any child chosen". So ticking a single
                // third-level item ticks both of its ancestors.
                onFastClick(R.id.mCbThreeChildChoose) {
                    val model = getModel<RolePermissionGroupThreeChildBean>()
                    model.choose = !model.choose
                    models?.let {
                        val groupBean = it.firstOrNull { item ->
                            item is RolePermissionGroupBean && item.id == model.groupId
                        } as RolePermissionGroupBean?

                        groupBean?.let { bean ->

                            val childBean = bean.childList.firstOrNull { child ->
                                child.id == model.childId
                            }

                            childBean?.let { childItem ->
                                childItem.choose = childItem.threeChildList.any { it.choose }
                            }

                            bean.choose = bean.childList.any { it.choose }
                        }
                        checkAll()
                    }
                    models?.let {
                        notifyItemRangeChanged(0, it.size, "choose")
                    }
                }
            }
    }

    /**
     * 判断全选状态
     */
    fun checkAll() {
        // Only group beans are taken from `models`, and the deeper levels are reached through
        // their nested lists. Other row types in `models` are therefore skipped rather than
        // counted twice.
        binding.mRvPermission.models?.let { models ->
            val list = models
                .filterIsInstance<RolePermissionGroupBean>()

            // Group rows are not counted. Only second- and third-level items decide the select-all
            // state.
            var count = 0//总条目数
            var chooseCount = 0//已选的条目数

            list.forEach {
                val childCount = it.childList.size//二级权限总条目数
                val childChooseCount = it.childList.count { child -> child.choose }//二级权限已选的条目数
                val threeChildCount = it.childList.sumOf { child -> child.threeChildList.size }//三级权限总条目数
                // Example: groups with 3 and 2 children that hold 4 third-level items in total
                // give a count of 5 + 4 = 9. If 8 of them are chosen, the select-all box is
                // cleared.
                val threeChildChooseCount =
                    it.childList.sumOf { child -> child.threeChildList.count { three -> three.choose } }//三级权限已选的条目数
                count = count.plus(childCount).plus(threeChildCount)
                chooseCount =
                    chooseCount.plus(childChooseCount).plus(threeChildChooseCount)
            }

            // When no group has any children, both counts are 0, so this comparison ticks the box.
            binding.mCbAllChoose.isChecked = chooseCount == count
        }
    }

    /**
     * 全选
     */
    private fun allChoose(choose: Boolean) {
        // Every level, including the groups, is set to the same value whether or not its rows are
        // currently expanded.
        binding.mRvPermission.models?.let {
            val list = it
                .filterIsInstance<RolePermissionGroupBean>()
            list.forEach { group ->
                group.choose = choose
                group.childList.forEach { child ->
                    child.choose = choose
                    child.threeChildList.forEach { three ->
                        three.choose = choose
                    }
                }
            }
        }
        // The flags are changed in place, so the rows on screen show the new state only after this
        // payload refresh.
        binding.mRvPermission.models?.let {
            val count = it.size
            binding.mRvPermission.bindingAdapter.notifyItemRangeChanged(0, count, "choose")
        }
    }

    /**
     * 获取已选的权限id
     * 一级、二级、三级都可能是选中状态
     */
    private fun getChooseId(): String {
        // Ids come out in depth-first order: a group, then each of its children, each one followed
        // by its own third-level ids. Example: g1 ticked, c1 ticked, and under c1 t1 ticked and t2
        // not, gives "g1,c1,t1".
        val chooseList = arrayListOf<String>()
        binding.mRvPermission.models?.let {
            val list = it
                .filterIsInstance<RolePermissionGroupBean>()
            list.forEach { group ->
                if (group.choose) {
                    chooseList.add(group.id)
                }
                if (group.childList.isNotEmpty()) {
                    group.childList.forEach { child ->
                        if (child.choose) {
                            chooseList.add(child.id)
                        }
                        if (child.threeChildList.isNotEmpty()) {
                            child.threeChildList.forEach { three ->
                                if (three.choose) {
                                    chooseList.add(three.id)
                                }
                            }
                        }
                    }
                }
            }
        }
        // With nothing chosen, the list is empty and the returned string has no ids.
        return chooseList.joinToString(",")
    }

    /**
     * 权限列表数据
     */
    private fun setPermissionListData() {
        // Collection runs while the lifecycle is at least CREATED and is cancelled when it drops
        // below that.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.permissionList.collect { state ->
                    when (state.pageState) {
                        // The loading, empty and error states change nothing on screen.
                        PageState.ShowLoading -> {

                        }
                        PageState.HideLoading -> {

                        }
                        PageState.Empty -> {

                        }
                        PageState.Error -> {

                        }
                        PageState.Success -> {
                            // Replacing `models` drops any expand state from before. `checkAll`
                            // then makes the select-all box match the preselected flags that came
                            // in the new data.
                            binding.mRvPermission.models = state.listData
                            checkAll()
                        }
                    }
                }
            }
        }
    }


}
