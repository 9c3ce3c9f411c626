/*
 * Shows a venue's SMS send history, filtered by a date range and a send type. The view model's
 * filter-option flow feeds mFiltrateList, and its record flow drives the loading, empty and list
 * states. The two date TextViews and mFiltrateType hold the current query; every date or type
 * change re-reads them through getData. The date fields are parsed by splitting on "-", so they
 * must hold year-month-day numbers.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySmsSendRecordBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSmsSendRecordItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSendFiltrateBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSendRecordListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SmsSendRecordFiltratePopup
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point; the class extends the generated Hilt base, which in turn sits on AppActivity.
 */
@AndroidEntryPoint(AppActivity::class)
class SmsSendRecordActivity : Hilt_SmsSendRecordActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SmsSendRecordActivity::class.java
                )
            )
        }
    }
    /**
     * Assigned in getLayoutView, so it must not be touched before that runs.
     */
    lateinit var binding: ActivitySmsSendRecordBinding

    val viewModel by viewModels<SmsSendRecordViewModel>()

    /**
     * Stays empty until the filter flow emits, and the popup is built from whatever it holds when
     * opened.
     */
    var mFiltrateList = listOf<SmsSendFiltrateBean>()
    /**
     * Empty until the user picks a filter, and sent with every record query.
     */
    private var mFiltrateType = ""

    override fun getLayoutView(): View {
        binding = ActivitySmsSendRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The first query covers the start of the current week up to today.
        binding.mTvStartTime.text =
            DateUtils.getCurrentWeekStartMillisString()
        binding.mTvEndTime.text = TimeUtils.millis2String(TimeUtils.getNowMills(),"yyyy-MM-dd")
        binding.mRvSmsSendRecord.linear().divider {
            setColorRes(R.color.color_F3F3F3)
            setDivider(10,true)
            setEndVisible(true)
            setStartVisible(false)
        }.setup {
            // Only one row type is registered, so models of any other class cannot be bound.
            addType<SmsSendRecordListBean>(R.layout.layout_sms_send_record_item)

            onBind {
                val data = getModel<SmsSendRecordListBean>()
                val bind = getBinding<LayoutSmsSendRecordItemBinding>()
                //会员名
                bind.mTvMemberName.text = data.username
                //发送时间
                bind.mTvSmsSendTime.text = data.stime
                //短信类型
                bind.mTvSmsTypeName.text = data.codeName
                //短信内容
                bind.mTvSmsContent.text = data.msg
                //扣减短信条数
                bind.mTvSmsDeduction.text = "扣减（${data.rts}）条"
            }

        }

        // Debounced taps on these three views all go to onClick.
        setOnDebouncedClickListener(binding.mBtnSendType, binding.mTvStartTime, binding.mTvEndTime)
    }

    override fun initData() {
        //获取筛选条件数据
        viewModel.getSmsSendFiltrateListData()
        //获取短信记录列表数据
        getData()
        // The collectors start after both requests are fired, and they are launched in this order.
        setSmsSendFiltrateListData()
        setSmsSendRecordData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSendType -> {
                showFiltratePopup()
            }

            binding.mTvStartTime -> {
                showStartTimeDialog()
            }

            binding.mTvEndTime -> {
                showEndTimeDialog()
            }
        }
    }

    private fun showStartTimeDialog() {
        // An empty field opens the picker on today; otherwise the text is split into year, month
        // and day, and non-numeric parts would make toInt throw.
        val startDate = if (binding.mTvStartTime.text.toString().isStrEmpty()) {
            DateEntity.today()
        } else {
            val split = binding.mTvStartTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        }
        val today = DateEntity.today()
        // Today is passed as defEndDate, the picker's latest date.
        DateDialog().show(this, startDate, defEndDate = today) { year: String, month: String, day: String ->
            if (!binding.mTvEndTime.text.toString().isStrEmpty()) {
                val split = binding.mTvEndTime.text.toString().split("-")
                val date2Milliseconds =
                    DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
                        .toTimeInMillis()
                // The comparison is strict, so a start equal to the end date is accepted.
                if (DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis() > date2Milliseconds) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            binding.mTvStartTime.text = "$year-$month-$day"
            getData()
        }
    }

    private fun showEndTimeDialog() {
        // An end date can only be chosen once a start date exists, because the callback below
        // parses the start field without checking it.
        if (binding.mTvStartTime.text.toString().isStrEmpty()) {
            toast("请先选择开始时间")
            return
        }
        val startDate = if (binding.mTvEndTime.text.toString().isStrEmpty()) {
            DateEntity.today()
        } else {
            val split = binding.mTvEndTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        }
        val today = DateEntity.today()
        DateDialog().show(this, startDate, defEndDate = today) { year: String, month: String, day: String ->
            val split = binding.mTvStartTime.text.toString().split("-")
            val date2Milliseconds =
                DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
                    .toTimeInMillis()
            // The comparison is strict, so an end equal to the start date is accepted.
            if (DateEntity.target(
                    year.toInt(),
                    month.toInt(),
                    day.toInt()
                ).toTimeInMillis() < date2Milliseconds
            ) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mTvEndTime.text = "$year-$month-$day"
            getData()
        }
    }

    /**获取数据*/
    private fun getData() {
        // The dates are sent exactly as shown in the TextViews, in year-month-day form.
        val startDate = binding.mTvStartTime.text.toString()
        val endData = binding.mTvEndTime.text.toString()
        viewModel.getSmsSendRecord(startDate,endData,mFiltrateType)
    }

    /**展示筛选条件弹窗*/
    private fun showFiltratePopup() {
        val smsSendRecordFiltratePopup =
            SmsSendRecordFiltratePopup(this@SmsSendRecordActivity, mFiltrateList)
        smsSendRecordFiltratePopup.setOnSelectFiltrateListener(object :
            SmsSendRecordFiltratePopup.OnSelectFiltrateListener {
            // A selection updates the button label and the type value, then re-queries with the
            // current dates.
            override fun selectFiltrate(data: SmsSendFiltrateBean) {
                binding.mBtnSendType.text = data.name
                mFiltrateType = data.value
                getData()
            }
        })
        // Anchored to the top bar so the popup drops down from it.
        XPopup.Builder(this@SmsSendRecordActivity)
            .atView(binding.mLlTopBody)
            .asCustom(smsSendRecordFiltratePopup)
            .show()
    }

    /**获取短信发送筛选条件数据源*/
    private fun setSmsSendFiltrateListData() {
        lifecycleScope.launch {
            // Collection suspends when the lifecycle falls below CREATED and restarts when it
            // reaches CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getSmsSendFiltrateListData.collect {
                    mFiltrateList = it
                }
            }
        }
    }

    /**获取数据源*/
    private fun setSmsSendRecordData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getSmsSendRecordListData.collect {
                    // Each emission carries a page state, and only Success supplies data for the
                    // list.
                    when(it.pageState) {
                        // The empty state also resets the total to zero.
                        PageState.Empty ->{
                            // 显示空布局
                            showEmpty()
                            //短信共计发送多少条
                            binding.mTvSmsSendTotal.text = "短信共计发送0条"
                        }
                        // Errors change nothing here, so the previous list and total stay on
                        // screen.
                        PageState.Error ->{
                        }
                        PageState.HideLoading ->{
                            // 关闭加载框
                            showComplete()
                        }
                        PageState.ShowLoading ->{
                            // 显示加载框
                            showLoading()
                        }
                        PageState.Success -> {
                            // A Success with null data is ignored.
                            it.data?.let { data ->
                                //短信共计发送多少条
                                binding.mTvSmsSendTotal.text = "短信共计发送${data.total}条"
                                //显示数据源
                                binding.mRvSmsSendRecord.bindingAdapter.setModels(data.list)
                            }
                        }
                    }
                }
            }
        }
    }
}
