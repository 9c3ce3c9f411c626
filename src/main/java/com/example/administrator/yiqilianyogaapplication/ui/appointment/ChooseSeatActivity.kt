/*
 * Lets the user pick one seat from a grid and submit it for a course appointment. start puts the
 * course, appointment, previous seat and type into the intent, and initData reads them back and
 * asks the view model for the seating plan. Two collectors then react to the view model: the plan
 * collector resets the grid's columns, its list and its chosen index, and the save collector
 * closes the screen on success. A tap moves the single selection and stores the seat name, which
 * the save button sends with the intent values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseSeatBinding
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.ChooseSeatingPlanAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.ChooseSeatViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 选择座位
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseSeatActivity : Hilt_ChooseSeatActivity() {
    private lateinit var binding: ActivityChooseSeatBinding
    private lateinit var mAdapter: ChooseSeatingPlanAdapter
    private lateinit var mLayoutManager: GridLayoutManager
    private var type: Int = 0
    private val viewModel: ChooseSeatViewModel by viewModels()
    private var selectedSeatNum: String = ""
    private var appointmentId: String = ""
    private var courseId: String = ""
    override fun getLayoutView(): View {
        binding = ActivityChooseSeatBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseSeatingPlanAdapter()
        // Five columns is only a starting value; the plan's column count replaces it once the plan
        // arrives.
        mLayoutManager = GridLayoutManager(getContext(), 5)
        binding.mRvSeatingPlan.run {
            layoutManager = mLayoutManager
            addItemDecoration(GridBetweenDecoration(context))
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false

        }
        // Keeps at most one chosen seat: the seat at choosePosition is cleared and rebound, then
        // the tapped one is marked. The "seat" payload asks the adapter for a partial rebind of
        // the item.
        mAdapter.setOnItemClickListener { _, _, position ->
            val seat = mAdapter.getItem(position) ?: return@setOnItemClickListener
            // states 2 and 3 cannot be chosen
            if (seat.state == 2 || seat.state == 3) {
                return@setOnItemClickListener
            }
            // -1 means no seat is chosen yet, so there is nothing to clear.
            if (mAdapter.choosePosition != -1) {
                mAdapter.getItem(mAdapter.choosePosition)?.run {
                    choose = false
                    Timber.e(name)
                }
                mAdapter.notifyItemChanged(mAdapter.choosePosition, "seat")
            }
            selectedSeatNum = seat.name
            seat.choose = true
            mAdapter.notifyItemChanged(position, "seat")
            // Stored after both notifications, so the next tap can find and clear this seat.
            mAdapter.choosePosition = position
        }
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        type = getInt("type")
        // The earlier seat is read only when type is 1; any other type leaves selectedSeatNum
        // empty for the request.
        if (type == 1) {
            getString("selectedSeatNum")?.run {
                selectedSeatNum = this
            }
        }
        getString("appointmentId")?.run {
            appointmentId = this
        }
        // The plan is requested only when the courseId extra is present.
        getString("courseId")?.run {
            courseId = this
            viewModel.getSeatingPlan(courseId, type, selectedSeatNum)
        }
        setSeatingPlanData()
        setChooseSeatingData()
    }

    private fun setChooseSeatingData() {
        lifecycleScope.launch {
            // The value may be null, so only an explicit true shows the toast and finishes; null
            // or false is ignored.
            viewModel.chooseSeatingPlan.collect { success ->
                if (success == true) {
                    toast("选座成功")
                    finish()
                }
            }
        }
    }

    private fun setSeatingPlanData() {
        lifecycleScope.launch {
            viewModel.seatingPlanList.collect {
                it?.run {
                    // A plan with a column of 6 lays the seats out six per row.
                    mLayoutManager.spanCount = this.column
                    mAdapter.submitList(this.seatList)
                    // The plan's index replaces the tap-based one, so the next tap clears the seat
                    // the plan marked.
                    mAdapter.choosePosition = this.choosePosition
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Sends whatever selectedSeatNum holds: the last tapped seat, else the one passed
                // in for type 1, else an empty string.
                viewModel.setSeating(courseId, selectedSeatNum, appointmentId, type)
            }
        }
    }

    companion object {
        /**
         * The extra keys must match the ones initData reads.
         */
        fun start(context: Context, courseId: String, appointmentId: String, selectedSeatNum: String, type: Int) {
            Intent(context, ChooseSeatActivity::class.java).apply {
                putExtra("courseId", courseId)
                putExtra("appointmentId", appointmentId)
                putExtra("selectedSeatNum", selectedSeatNum)
                putExtra("type", type)
                context.startActivity(this)
            }
        }
    }
}
