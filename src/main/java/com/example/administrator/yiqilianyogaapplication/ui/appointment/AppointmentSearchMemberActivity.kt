/*
 * Lets the user search cards by keyword and returns the chosen card to the calling screen. Typed
 * text is debounced for 500 ms, then sent to the view model with the course id and type from the
 * launch extras. The view model's searchData flow is collected into the adapter. Tapping a usable
 * row puts it in the result Intent under "dataBean" and finishes. binding is set in getLayoutView
 * and mAdapter in initView, and initData reads both, so those calls must run in that order.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentSearchMemberBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.doSearchAfterDelay
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.AppointmentSearchCardAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.AppointmentSearchMemberViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 搜索性质的卡
 */
@AndroidEntryPoint(AppActivity::class)
class  AppointmentSearchMemberActivity : Hilt_AppointmentSearchMemberActivity() {
    private lateinit var binding: ActivityAppointmentSearchMemberBinding
    private val viewModel: AppointmentSearchMemberViewModel by viewModels()
    lateinit var mAdapter: AppointmentSearchCardAdapter

    /**
     * Stays empty when the launch extras lack "appointmentCourseId", and is then sent to every
     * search as is.
     */
    private var mAppointmentCourseId = ""
    /**
     * Read once in initData and passed unchanged with each search.
     */
    private var type = 0

    override fun getLayoutView(): View {
        binding = ActivityAppointmentSearchMemberBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = AppointmentSearchCardAdapter()
        // Needed so the empty layout set in setData can be shown when a search returns nothing.
        mAdapter.isStateViewEnable = true

        binding.mRvMemberCard.run {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = this@AppointmentSearchMemberActivity.mAdapter
            this.addItemDecoration(
                LineBetweenDecoration(this.context)
                    .paddingHorizontal(0f)
                    .setDistance(10f)
                    .setColor(ContextCompat.getColor(this.context, R.color.color_F6F6F6))
                    .setTopDecoration(true)
                    .setBottomDecoration(true)
            )
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                // An unusable row only shows a toast, so the screen stays open and no result is
                // set.
                if (!it.usable) {
                    toast("该选项不可用！")
                    return@setOnItemClickListener
                }
                val intent = Intent()
                intent.putExtra("dataBean", item)
                this.setResult(RESULT_OK, intent)
                finish()
            }
        }

        setOnClickListener(binding.mBtnCancel)
    }

    override fun initData() {
        this.getString("appointmentCourseId")?.run { mAppointmentCourseId = this }
        type = this.getInt("type")

        // Runs 500 ms after typing stops. An empty keyword clears the list locally without calling
        // the view model.
        binding.mEtSearch.doSearchAfterDelay(500L) {
            if (!it.isStrEmpty()) {
                viewModel.searchCard(mAppointmentCourseId, it, type)
                mAdapter.setKeyword(it)
            } else {
                mAdapter.submitList(listOf())
            }
        }
        setData()
    }

    private fun setData() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.searchData.collect {
                when (it.pageState) {
                    PageState.Empty -> {
                        // Clearing the list first lets the empty layout replace any earlier
                        // results.
                        mAdapter.submitList(listOf())
                        mAdapter.setStateViewLayout(this@AppointmentSearchMemberActivity, R.layout.layout_empty)
                    }
                    // An error changes nothing, so the list from the last successful search stays
                    // on screen.
                    PageState.Error -> {}
                    PageState.HideLoading -> showComplete()
                    PageState.ShowLoading -> showLoading()
                    PageState.Success -> mAdapter.submitList(it.listData)
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnCancel -> finish()
        }
    }
}
