/*
 * Edits a ranked list of up to four teachers plus a display mode, loading both through the view
 * model with type 2 and saving them back through it. initView wires the adapter, its "add" footer,
 * drag, delete and a picker launcher; initData fires the load and starts two collectors. Picking a
 * teacher opens ChooseCoachRecommendationActivity, and the result is written into the row
 * remembered in mChoosePosition. The mode flag mShowAssignedTeacher is set by the loaded data or
 * by the two checkboxes, and it decides in onClick whether the rows are checked and sent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalTeacherRecommendationBinding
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

@AndroidEntryPoint(AppActivity::class)
class MemberTerminalTeacherRecommendationActivity : Hilt_MemberTerminalTeacherRecommendationActivity(){

    internal lateinit var binding: ActivityMemberTerminalTeacherRecommendationBinding
    private lateinit var helper: QuickAdapterHelper
    internal lateinit var mAdapter: MemberTerminalRecommendationAdapter
    /**
     * Drag is allowed in all four directions, but long-press dragging is off, so a drag starts
     * only from the long-click handler on R.id.mIvDrag.
     */
    private val mQuickDragAndSwipe = QuickDragAndSwipe().setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        .setLongPressDragEnabled(false)
    private lateinit var mChooseCoachLauncher: ActivityResultLauncher<Intent>
    /**
     * Row whose teacher picker is open. It stays -1 until a row body is tapped, and the picker
     * result is written back to this index.
     */
    private var mChoosePosition = -1

    internal val viewModel: MemberTerminalRecommendationViewModel by viewModels()

    /**
     * "1" shows the list and "0" hides it. If save is pressed while this is still "", the value is
     * not "0", so the rows are checked and sent.
     */
    internal var mShowAssignedTeacher: String = ""

    @Override
    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalTeacherRecommendationBinding.inflate(layoutInflater)
        return binding.root
    }

    @Override
    override fun initView() {
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created here before any row can be tapped.
        chooseCourseActivityResult()

        mAdapter = MemberTerminalRecommendationAdapter(type = 2)
        // The helper wraps mAdapter so a footer can follow it. The RecyclerView gets
        // helper.adapter, not mAdapter itself.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.mRvTeacherRecommendation.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        // Passing mAdapter as the data callback makes drag moves reorder mAdapter.items. That
        // order becomes the sort values on save.
        mQuickDragAndSwipe.attachToRecyclerView(binding.mRvTeacherRecommendation).setDataCallback(mAdapter)

        val addDataAdapter = AddDataFooterAdapter("新增")
        helper.addAfterAdapter(addDataAdapter)

        // With 3 rows a tap adds a 4th blank row. With 4 rows the tap only shows a toast. New rows
        // have an empty adminId until a teacher is picked.
        addDataAdapter.setOnDebouncedItemClick { _, _, _ ->
            if (mAdapter.items.size >= 4) {
                toast("最多设置4个老师")
            } else {
                mAdapter.add(RecommendationSettingListBean("", "", "", "", "选择老师"))
            }
        }

        mAdapter.addOnItemChildLongClickListener(R.id.mIvDrag) { _, _, position ->
            if (mAdapter.getItem(position) != null) {
                mQuickDragAndSwipe.startDrag(position)
            }
            false
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnDelete) { _, _, position ->
            if (mAdapter.getItem(position) != null) {
                // The row is removed only when the user confirms. It uses the position captured
                // when the delete button was clicked.
                MessageDialog.show("删除提示", "确定删除该明星老师？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { _, _ ->
                        mAdapter.removeAt(position)
                        false
                    }
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mFlItemBody) { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                // Collects the ids of the other rows so the picker can treat them as taken. For
                // example, rows A, "", B with the "" row tapped give [A, B]. Any row sharing the
                // tapped row's id is left out too, including other blank rows.
                val exitId = mAdapter.items.filter { it.adminId != item.adminId }.map { it.adminId }
                mChoosePosition = position
                val intent = Intent(this, ChooseCoachRecommendationActivity::class.java)
                intent.putExtra("chooseCoachId", item.adminId)
                intent.putExtra("existCoachIdList", ArrayList(exitId))
                mChooseCoachLauncher.launch(intent)
            }
        }

        // Together with onClick, the two checkboxes behave as a pair where exactly one stays
        // checked.
        setOnClickListener(binding.mCbAssignedTeacher, binding.mCbAttendanceShow)

        setOnDebouncedClickListener(binding.mBtnSave)
    }

    @Override
    override fun initData() {
        // Requests the type-2 data. The following calls start collecting the load and save
        // results.
        viewModel.getRecommendationData(2)
        getRecommendationData()
        setRecommendationData()
    }

    override fun onClick(view: View) {
        super.onClick(view)

        if (view == binding.mBtnSave) {
            // Maps adminId to its sort string. It stays empty when the mode is "0".
            val list = mutableMapOf<String, String>()
            // The adminId-to-sort map is filled only when the chosen mode is not "0", so in
            // that case every row must already have a chosen teacher and the list order is sent as
            // 1-based sort values; otherwise an empty map is sent.
            if (mShowAssignedTeacher != "0") {
                if (mAdapter.items.any { it.adminId.isStrEmpty() }) {
                    toast("请选择老师")
                    return
                }
                // Rows X, Y, Z get sort "1", "2", "3" and produce the map {X:"1", Y:"2", Z:"3"}.
                // Duplicate adminIds share one key, so the later index wins.
                mAdapter.items.mapIndexed { index, bean ->
                    bean.sort = (index + 1).toString()
                    list[bean.adminId] = bean.sort
                }
            }
            viewModel.setRecommendationCoach(mShowAssignedTeacher, list)
        } else {
            when (view) {
                binding.mCbAssignedTeacher -> {
                    mShowAssignedTeacher = "1"
                    binding.mCbAssignedTeacher.isChecked = true
                    binding.mCbAttendanceShow.isChecked = false
                    binding.mRvTeacherRecommendation.isVisible = true
                }

                binding.mCbAttendanceShow -> {
                    mShowAssignedTeacher = "0"
                    binding.mCbAssignedTeacher.isChecked = false
                    binding.mCbAttendanceShow.isChecked = true
                    binding.mRvTeacherRecommendation.isVisible = false
                }
            }
        }
    }

    private fun chooseCourseActivityResult() {
        mChooseCoachLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The row changes only on RESULT_OK and only when both coachId and coachName are
                // present. Otherwise it keeps its previous teacher.
                if (it.resultCode == RESULT_OK) {
                    it.data?.let { data ->
                        val coachId = data.getStringExtra("coachId")
                        val coachName = data.getStringExtra("coachName")
                        if (coachName != null && coachId != null) {
                            // A position without an item, such as -1, gives null, so nothing is
                            // updated.
                            mAdapter.getItem(mChoosePosition)?.apply {
                                adminId = coachId
                                realname = coachName
                                // The bean is changed in place, so the row must be redrawn
                                // explicitly.
                                mAdapter.notifyItemChanged(mChoosePosition)
                            }
                        }
                    }
                }
            }
    }

    private fun getRecommendationData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getRecommendationData.collect {
                    it?.apply {
                        // Only "1" selects the list mode. Any other value sets the attendance mode
                        // and hides the list.
                        mShowAssignedTeacher = conf
                        if (mShowAssignedTeacher == "1") {
                            binding.mCbAssignedTeacher.isChecked = true
                            binding.mCbAttendanceShow.isChecked = false
                            binding.mRvTeacherRecommendation.isVisible = true
                        } else {
                            binding.mCbAssignedTeacher.isChecked = false
                            binding.mCbAttendanceShow.isChecked = true
                            binding.mRvTeacherRecommendation.isVisible = false
                        }
                        // Replaces all rows, so any edits not yet saved are discarded.
                        mAdapter.submitList(list)
                    }
                }
            }
        }
    }

    private fun setRecommendationData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setRecommendationData.collect {
                    // Only a true result shows the success toast and closes the screen. A false
                    // value is ignored.
                    if (it) {
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Opens this screen with no extras. Everything it shows comes from the view model.
         */
        fun start(context: Context) {
            val intent = Intent(context, MemberTerminalTeacherRecommendationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
