/*
 * Lets a venue choose which courses, at most four, are recommended on the member terminal, or
 * switch to the open-course display instead. On start it asks the view model for the current
 * setting and fills the two checkboxes and the list from the reply. The list is edited through an
 * add footer, tapping a row to pick its course in another activity, dragging by a handle, and a
 * delete confirmation. Save numbers the rows by their position and sends an id-to-sort map.
 * mShowAssignedCourse is shared by the load, the checkbox taps and the save, and mChoosePosition
 * links a tapped row to the result callback.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalCourseRecommendationBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RecommendationSettingListBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AddDataFooterAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter.MemberTerminalRecommendationAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalRecommendationViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 描述：会员端-课程推荐
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalCourseRecommendationActivity : Hilt_MemberTerminalCourseRecommendationActivity() {

    internal val viewModel: MemberTerminalRecommendationViewModel by viewModels()
    lateinit var mAdapter: MemberTerminalRecommendationAdapter
    private lateinit var mChooseCourseLauncher: ActivityResultLauncher<Intent>
    private lateinit var helper: QuickAdapterHelper
    /**
     * Drag is allowed in all four directions, but long-press drag is off, so a drag starts only
     * from the handle's long click handler; the moves reorder mAdapter, and that order becomes the
     * sort values at save.
     */
    private val mQuickDragAndSwipe = QuickDragAndSwipe()
                                     .setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
                                     .setLongPressDragEnabled(false)
    /**
     * Holds -1 until a row is tapped; the result callback reads it to know which row gets the
     * chosen course.
     */
    private var mChoosePosition = -1
    private lateinit var binding: ActivityMemberTerminalCourseRecommendationBinding
    /**
     * Holds "1" for assigned courses and "0" for open-course display; it stays empty until the
     * server data or a checkbox tap sets it, and an empty value takes the list branch at save.
     */
    var mShowAssignedCourse = ""
    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalCourseRecommendationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        chooseCourseActivityResult()
        // type 1 makes the adapter show course names.
        mAdapter = MemberTerminalRecommendationAdapter(type = 1)
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.mRvCourseRecommendation.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // setDataCallback hands the drag moves to mAdapter so its items follow the rows on screen.
        mQuickDragAndSwipe.attachToRecyclerView(binding.mRvCourseRecommendation).setDataCallback(mAdapter)

        val addDataFooterAdapter = AddDataFooterAdapter("新增")
        // Added through the helper after mAdapter, so the add row stays below the course rows.
        helper.addAfterAdapter(addDataFooterAdapter)
        addDataFooterAdapter.setOnDebouncedItemClick { _, _, _ ->
            if (mAdapter.items.size >= 4) {
                toast("最多设置4个课程")
                return@setOnDebouncedItemClick
            }
            // A new row carries only a placeholder name until a course is picked; the save check
            // refuses any row whose id is still empty.
            mAdapter.add(
                RecommendationSettingListBean(
                    name = "选择课程"
                )
            )
        }
        mAdapter.addOnDebouncedChildClick(id = R.id.mFlItemBody) { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                val list = mAdapter.items.filter { it.id != item.id }.map { it.id }
                mChoosePosition = position
                mChooseCourseLauncher.launch(
                    Intent(
                        this@MemberTerminalCourseRecommendationActivity,
                        ChooseCourseRecommendationActivity::class.java
                    ).apply {
                        putExtra("chooseCourseId", item.id)
                        putExtra("existCourseIdList", ArrayList(list))
                    }
                )
            }
        }
        // The long click on the drag handle is the only way a drag starts, because long-press drag
        // is disabled.
        mAdapter.addOnItemChildLongClickListener(R.id.mIvDrag, listener = { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                mQuickDragAndSwipe.startDrag(position)
            }
            false
        })
        mAdapter.addOnDebouncedChildClick(R.id.mBtnDelete) { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                MessageDialog.show(
                    "删除提示", "确定删除该推荐课程？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { baseDialog, v ->
                        mAdapter.removeAt(position)
                        false
                    }
            }
        }
        // The two checkboxes get plain click handling while save is debounced; all three are
        // handled in onClick.
        setOnClickListener(
            binding.mCbAssignedCourse,
            binding.mCbOpenCourseShow,
        )
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        viewModel.getRecommendationData(1)
        getRecommendationData()
        setRecommendationData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave) {
            // Only "0" (open-course mode) sends an empty map; any other value, the "1" of the
            // assigned mode included, is sent with the list built from the adapter.
            val list: Map<String, String> = if (mShowAssignedCourse == "0") {
                emptyMap()
            } else {
                mAdapter.items.let {
                    // One row with an empty id stops the whole save with a toast and sends
                    // nothing.
                    if (it.any { data -> isStrEmpty(data.id) }) {
                        toast("请选择课程")
                        return
                    }
                    // Rewrites each row's sort as its 1-based position, so three rows become "1",
                    // "2", "3" in on-screen order.
                    it.forEachIndexed { index, data -> data.sort = (index + 1).toString() }
                    // With duplicate ids, associate keeps the sort of the last such row.
                    it.associate { data -> data.id to data.sort }
                }
            }
            viewModel.setRecommendationCourse(mShowAssignedCourse, list)
        } else if (view == binding.mCbAssignedCourse) {
            // The two checkboxes act as a radio pair: each tap checks one, clears the other and
            // shows or hides the list.
            mShowAssignedCourse = "1"
            binding.mCbAssignedCourse.isChecked = true
            binding.mCbOpenCourseShow.isChecked = false
            binding.mRvCourseRecommendation.visibility = View.VISIBLE
        } else if (view == binding.mCbOpenCourseShow) {
            mShowAssignedCourse = "0"
            binding.mCbOpenCourseShow.isChecked = true
            binding.mCbAssignedCourse.isChecked = false
            binding.mRvCourseRecommendation.visibility = View.GONE
        }
    }

    private fun chooseCourseActivityResult() {
        // Registered from initView, before the activity is started, as the result API requires.
        mChooseCourseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.also { data ->
                    val courseId = data.getStringExtra("courseId")
                    val courseName = data.getStringExtra("courseName")
                    // Both extras must be present; otherwise the tapped row keeps its old values.
                    if (courseName != null && courseId != null) {
                        // The safe call means nothing changes if no row is found at
                        // mChoosePosition.
                        mAdapter.getItem(mChoosePosition)?.also {
                            it.id = courseId
                            it.name = courseName
                            mAdapter.notifyItemChanged(mChoosePosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置会员端-课程推荐
     */
    private fun setRecommendationData() {
        lifecycleScope.launch {
            // Collection keeps running while the activity is at least CREATED and stops when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setRecommendationData.collect {
                    // Only a true value shows the toast and closes the screen; false does nothing
                    // here.
                    if (it) {
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 获取会员端-课程推荐
     */
    private fun getRecommendationData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getRecommendationData.collect { data ->
                    if (data != null) {
                        // Any conf other than "1" is shown as the open-course mode, matching the
                        // branches in onClick.
                        mShowAssignedCourse = data.conf
                        val showAssignedCourse = mShowAssignedCourse == "1"
                        if (showAssignedCourse) {
                            binding.mCbAssignedCourse.isChecked = true
                            binding.mCbOpenCourseShow.isChecked = false
                            binding.mRvCourseRecommendation.visibility = View.VISIBLE
                        } else {
                            binding.mCbOpenCourseShow.isChecked = true
                            binding.mCbAssignedCourse.isChecked = false
                            binding.mRvCourseRecommendation.visibility = View.GONE
                        }
                        // Replaces all rows with the server list, including rows added before the
                        // reply arrived.
                        mAdapter.submitList(data.list)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Opens the screen without extras; everything it shows comes from the view model request
         * in initData.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, MemberTerminalCourseRecommendationActivity::class.java)
            )
        }
    }

}
