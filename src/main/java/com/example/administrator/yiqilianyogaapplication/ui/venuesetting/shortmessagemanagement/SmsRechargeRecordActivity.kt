/*
 * Shows a list of SMS recharge records by asking ShortMessageManagementViewModel to load them and
 * then rendering each state its flow emits. initData starts the load first, then attaches the
 * collector. Loading, empty and complete states switch the base screen's indicators. A Success
 * state fills the RecyclerView through BRV, one row per SmsRechargeRecordBean.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySmsRechargeRecordBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSmsRechargeRecordItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsRechargeRecordBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * @desc 短信充值记录
 */
@AndroidEntryPoint(AppActivity::class)
class SmsRechargeRecordActivity : Hilt_SmsRechargeRecordActivity() {

    /**
     * Scoped to this activity, so the same view model and its loaded data survive configuration
     * changes.
     */
    private val viewModel by viewModels<ShortMessageManagementViewModel>()
    /**
     * Assigned in getLayoutView; the Success branch reads it, so inflation must happen before that
     * state arrives.
     */
    private lateinit var binding:ActivitySmsRechargeRecordBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SmsRechargeRecordActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivitySmsRechargeRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Starts the request, then hooks up the collector that renders its results.
        viewModel.getSmsRechargeRecord()
        setSmsRechargeRecordListData()
    }

    override fun initView() {

    }

    private fun setSmsRechargeRecordListData(){
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so it continues while
            // stopped and is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.getSmsRechargeRecordData.collect{
                    when(it.pageState){
                        PageState.Empty->{
                            showEmpty()
                        }
                        PageState.Error->{

                        }
                        PageState.HideLoading->{
                            showComplete()
                        }
                        PageState.ShowLoading->{
                            showLoading()
                        }
                        PageState.Success->{
                            // Every Success emission sets the layout manager, divider and adapter
                            // again, and setModels then replaces the whole list.
                            binding.mRvSmsRechargeRecord.linear().divider {
                                // Gap of 10 in dp units, also drawn at the list edges because of
                                // setIncludeVisible.
                                setDivider(10, true)
                                setIncludeVisible(true)
                                setColor(ContextCompat.getColor(this@SmsRechargeRecordActivity, R.color.color_F3F3F3))
                            }.setup {
                                addType<SmsRechargeRecordBean>(R.layout.layout_sms_recharge_record_item)
                                onBind {
                                    val data=getModel<SmsRechargeRecordBean>()
                                    getBinding<LayoutSmsRechargeRecordItemBinding>().apply {
                                        // Count and price are joined with fixed units, e.g. mnun
                                        // "100" and price "10" give "100条/10元".
                                        mTvSmsRecharge.text=data.mnun+"条/"+data.price+"元"
                                        mTvSmsTime.text=data.stime
                                    }
                                }
                            }.setModels(it.listData)
                        }
                    }
                }
            }
        }
    }
}
