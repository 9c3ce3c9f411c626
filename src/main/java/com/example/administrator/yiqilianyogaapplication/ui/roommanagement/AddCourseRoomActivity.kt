/*
 * Add-or-edit screen for a course room: it gathers a name, a capacity and an optional seat grid,
 * and hands them to AddCourseRoomViewModel. initData starts collectors on the view model's
 * save-result and room-detail flows, then requests details only when a roomId extra was given.
 * Loaded details fill the form and seat adapter. The "effect" button builds a fresh grid of rows ×
 * columns seats whose span count equals the column count. Tapping a seat flips its state between 1
 * and 2, and save sends every seat's name-to-state pair.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddCourseRoomBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SeatingPlanBean
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.roommanagement.adapter.RoomSeatingPlanAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 添加教室
 */
@AndroidEntryPoint(AppActivity::class)
class AddCourseRoomActivity : Hilt_AddCourseRoomActivity() {
    private val viewModel: AddCourseRoomViewModel by viewModels()

    internal lateinit var binding: ActivityAddCourseRoomBinding

    override fun getLayoutView(): View {
        // binding is lateinit, so any member that reads it before this assignment throws.
        binding = ActivityAddCourseRoomBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    /**
     * Empty means add mode; a non-empty id switches the title and is passed to addRoom so the room
     * is edited.
     */
    private var mRoomId: String = ""

    override fun initView() {
        //最大值最小值的设置
        binding.mEtSeatRow.filters = arrayOf(MaxMinInputFilter(1, 10))
        // The bounds allow 1–10 rows and 1–20 columns, so the largest preview is 10 × 20 = 200
        // seats.
        binding.mEtSeatColumn.filters = arrayOf(MaxMinInputFilter(1, 20))

        mAdapter = RoomSeatingPlanAdapter()
        // A span of 5 only holds until createSeatingPlan or loaded details set it to the column
        // count.
        mGridLayoutManager = GridLayoutManager(this, 5)
        binding.mRvSeatingPlan.run {
            layoutManager = mGridLayoutManager
            adapter = mAdapter

            //设置分割线
            addItemDecoration(GridBetweenDecoration(context))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Any state other than 1, for example 2, becomes 1; a 1 becomes 2. The item is
                // changed in place, so notifyItemChanged must redraw that cell.
                if (it.state == 1) {
                    it.state = 2
                } else {
                    it.state = 1
                }
                mAdapter.notifyItemChanged(position)
            }
        }


        setOnClickListener(binding.mBtnEffect, binding.mSwbOpenSeat, binding.mBtnSave)
    }

    override fun initData() {
        // Both collectors are started before the detail request below is made.
        setRoomData()
        setRoomDetailsData()
        // start always puts this extra, "" by default, so mRoomId stays empty in add mode.
        getString("roomId")?.let {
            mRoomId = it
        }
        if (!mRoomId.isStrEmpty()) {
            title = "编辑教室"
            viewModel.getRoomDetail(mRoomId)
        }
    }

    internal lateinit var mAdapter: RoomSeatingPlanAdapter
    internal lateinit var mGridLayoutManager: GridLayoutManager

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnEffect -> {
                createSeatingPlan()
            }

            binding.mSwbOpenSeat -> {
                binding.mLlSeatBody.visibility = if (binding.mSwbOpenSeat.isChecked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            binding.mBtnSave -> {
                if (binding.mEtRoomName.text.toString().isStrEmpty()) {
                    toast("请输入教室名称")
                    return
                }
                if (binding.mEtRoomNumber.text.toString().isStrEmpty()) {
                    toast("请输入容纳人数")
                    return
                }
                // With seating on, the preview must exist first; otherwise the seat map sent below
                // would be empty.
                if (binding.mSwbOpenSeat.isChecked) {
                    if (mAdapter.items.isEmpty()) {
                        toast("请先查看效果图")
                        return
                    }
                }
                // Row and column text is sent even when seating is off. Seat names are the map
                // keys, and generated names "1".."n" never collide.
                viewModel.addRoom(
                    binding.mEtRoomName.text.toString(),
                    binding.mEtRoomNumber.text.toString(),
                    if (binding.mSwbOpenSeat.isChecked) 1 else 0,
                    binding.mEtSeatRow.text.toString(),
                    binding.mEtSeatColumn.text.toString(),
                    mAdapter.items.associate { it.name to it.state.toString() },
                    mRoomId
                )
            }
        }
    }

    /**
     * 添加成功
     */
    private fun setRoomData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addRoomData.collect {
                    // Only a true result closes the screen; false is ignored and the form stays
                    // open.
                    if (it) {
                        toast("设置完成")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 详情
     */
    private fun setRoomDetailsData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.roomDetailData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            showComplete()
                            it.data?.run {
                                binding.mEtRoomName.setText(roomname)
                                binding.mEtRoomNumber.setText(capacity)
                                // Only "0" turns seating off; any other value, null included,
                                // shows the seat section.
                                if (roomswitch == "0") {
                                    binding.mLlSeatBody.visibility = View.GONE
                                    binding.mSwbOpenSeat.isChecked = false
                                } else {
                                    binding.mLlSeatBody.visibility = View.VISIBLE
                                    binding.mSwbOpenSeat.isChecked = true
                                }
                                binding.mEtSeatRow.setText(row)
                                binding.mEtSeatColumn.setText(column)
                                // Non-numeric or null column text keeps the current span count.
                                column?.toIntOrNull()?.run {
                                    mGridLayoutManager.spanCount = column.toInt()
                                }
                                // An empty seat list leaves the adapter's current items in place.
                                if (seatNumberList.isNotEmpty()) {
                                    mAdapter.submitList(seatNumberList)
                                }
                            }
                        }

                        // These states need no action here, so HideLoading does not call
                        // showComplete.
                        PageState.Empty, PageState.Error, PageState.HideLoading -> Unit
                    }
                }
            }
        }
    }

    /**
     * 创建座位表
     */
    private fun createSeatingPlan() {
        if (binding.mEtSeatRow.text.toString().isStrEmpty() || binding.mEtSeatColumn.text.toString().isStrEmpty()) {
            toast("请输入行数或列数")
            return
        }

        // Example: row 3 and column 4 give a span of 4 and 12 seats named "1" to "12", all in
        // state 1, laid out as 3 rows of 4.
        val row: Int = Integer.parseInt(binding.mEtSeatRow.text.toString())
        val column: Int = Integer.parseInt(binding.mEtSeatColumn.text.toString())
        mGridLayoutManager.spanCount = column
        lifecycleScope.launch {
            // The list is built on the IO dispatcher and delivered to the adapter back in
            // lifecycleScope, which replaces any edited states with a fresh grid.
            flow {
                val itemCount = row * column
                val data: MutableList<SeatingPlanBean> = ArrayList(itemCount)
                for (i in 0 until itemCount) {
                    data.add(SeatingPlanBean((i + 1).toString(), 1))
                }
                emit(data)
            }.flowOn(Dispatchers.IO)
                .onStart {
                    showDialog()
                }.onCompletion {
                    // onCompletion runs on normal end, failure or cancellation, so the dialog is
                    // hidden in every case.
                    hideDialog()
                }
                .collect {
                    mAdapter.submitList(it)
                }

        }
    }

    companion object {
        /**
         * Omitting roomId opens the screen in add mode.
         */
        fun start(context: Context, roomId: String = "") {
            Intent(context, AddCourseRoomActivity::class.java).apply {
                putExtra("roomId", roomId)
                context.startActivity(this)
            }
        }
    }

}
