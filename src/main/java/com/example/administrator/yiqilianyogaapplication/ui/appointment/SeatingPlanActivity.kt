/*
 * Seat-selection screen for one course: start opens it with a course id, initView builds a seat
 * grid and a list of selections, and initData asks the view model for that course's plan.
 * Collecting the view model's seatingPlan flow then drives both lists. Each non-null plan sets the
 * grid's column count and replaces both adapters' contents. initView must run before setData,
 * because the collector uses the lateinit layout manager and adapters.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySeatingPlanBinding
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.SeatingPlanAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.UserSelectPlanAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.SeatingPlanViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 选位
 */
@AndroidEntryPoint(BaseActivity::class)
class SeatingPlanActivity : Hilt_SeatingPlanActivity() {
    companion object{
        fun start(context: Context,courseId: String){
            val intent = Intent(context,SeatingPlanActivity::class.java)
            // This key must match the one initData reads back.
            intent.putExtra("courseId",courseId)
            context.startActivity(intent)
        }
    }
    private val viewModel by viewModels<SeatingPlanViewModel>()
    lateinit var mAdapter : SeatingPlanAdapter
    lateinit var mLayoutManager : GridLayoutManager
    lateinit var mSelectPlanAdapter : UserSelectPlanAdapter
    private lateinit var binding:ActivitySeatingPlanBinding

    override fun getLayoutView(): View {
        binding = ActivitySeatingPlanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = SeatingPlanAdapter()
        // The span of 5 only holds until the first plan arrives and the collector resets it.
        mLayoutManager = GridLayoutManager(getContext(),5)
        binding.mRvSeatingPlan.apply {
            layoutManager = mLayoutManager
            addItemDecoration(GridBetweenDecoration(context))
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        mSelectPlanAdapter = UserSelectPlanAdapter()
        binding.mRvSelectPlan.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mSelectPlanAdapter
        }
    }

    override fun initData() {
        val id = getString("courseId")
        // Without the extra no request is made, yet collection below still starts.
        if(id != null){
            viewModel.getSeatingPlan(id)
        }
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // The collection runs until lifecycleScope is cancelled when the activity is
            // destroyed.
            viewModel.seatingPlan.collect{
                // Null emissions are skipped, leaving both lists as they were.
                it?.let {
                    // A plan with column 8 lays its seatList out eight seats per row.
                    mLayoutManager.spanCount = it.column
                    mAdapter.submitList(it.seatList)
                    mSelectPlanAdapter.submitList(it.selectPlanList)
                }
            }
        }
    }
}
