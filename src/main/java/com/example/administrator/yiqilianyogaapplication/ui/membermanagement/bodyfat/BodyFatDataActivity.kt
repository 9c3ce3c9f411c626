/*
 * Shows one member's body-fat score and a paged list of their measurements, and sends list actions
 * and the two buttons either to BodyFatDataViewModel or to other screens. initData reads the four
 * extras that start writes, asks the view model for the score and the first page, then launches
 * three collectors that render its flows. The member id is shared state: the load-more callbacks,
 * delete, chart and measure actions all read it. Report, detail and chart requests come back
 * through one flow, and each result opens BrowserActivity with a title picked by its type.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBodyFatDataBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.BodyFatDataAdapter
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_BodyFatDataActivity as a subclass of BaseActivity, and this class extends
 * that generated class so injection happens before the view model is used.
 */
@AndroidEntryPoint(BaseActivity::class)
class BodyFatDataActivity : Hilt_BodyFatDataActivity() {

    private lateinit var binding: ActivityBodyFatDataBinding

    private lateinit var mAdapter: BodyFatDataAdapter

    private lateinit var helper: QuickAdapterHelper

    /**
     * Filled from the "userId" extra in initData and blank until then; every view-model request
     * and the measure screen receive it.
     */
    private var mMembershipUserId = ""

    /**
     * mSex, mBirthday and mHeight are never read here except to pass them on to
     * BodyFatDataInfoActivity.
     */
    private var mSex = ""

    private var mBirthday = ""

    private var mHeight = ""

    private val viewModel: BodyFatDataViewModel by viewModels()

    override fun initView() {
        mAdapter = BodyFatDataAdapter()
        // Needed so the empty layout set on a first empty page can be displayed in place of the
        // list.
        mAdapter.isStateViewEnable = true

        // The helper adds a trailing load-more footer. Retry and scroll-to-end both ask for the
        // next page with false as the second argument, while initData makes the first call without
        // it.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    viewModel.getFatDataList(
                        mMembershipUserId,
                        false
                    )
                }

                override fun onLoad() {
                    viewModel.getFatDataList(
                        mMembershipUserId,
                        false
                    )
                }

                override fun isAllowLoading(): Boolean = true
            })
            .build()

        // The helper's combined adapter includes the footer; attaching mAdapter directly would
        // leave out the load-more row.
        helper.adapter.let {
            binding.mRvFat.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = it
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.mBtnDelete) { _, _, position ->
            mAdapter.getItem(position)?.let {
                MessageDialog.show("提示", "确定要删除该数据吗？", "确定", "取消")
                    .setTitleTextInfo(
                        TextInfo().apply {
                            fontSize = 15
                            isBold = true
                        }
                    )
                    .setMessageTextInfo(TextInfo().apply {
                        fontSize = 14
                    })
                    .setOkButtonClickListener { _, _ ->
                        viewModel.deleteFatData(
                            it.id,
                            mMembershipUserId
                        )
                        // Returning false lets the dialog close after the click; the list update
                        // then comes from the view model's flows.
                        false
                    }
            }
        }

        // Report and detail requests return through bodyReportData, where setReportData picks the
        // browser title by type.
        mAdapter.addOnItemChildClickListener(R.id.mTvFatHealthReport) { _, _, position ->
            mAdapter.getItem(position)?.let {
                viewModel.getBodyFatHealthReport(
                    it.id
                )
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.mTvFatDataDetail) { _, _, position ->
            mAdapter.getItem(position)?.let {
                viewModel.getBodyFatDataDetails(
                    it.id
                )
            }
        }

        setOnClickListener(binding.mBtnFatChart, binding.mBtnFatMeasure)
    }

    override fun initData() {
        // Missing extras become empty strings rather than null, so later requests always get a
        // String.
        mMembershipUserId = getString("userId") ?: ""
        mSex = getString("sex") ?: ""
        mBirthday = getString("birthday") ?: ""
        mHeight = getString("height") ?: ""

        viewModel.getFatData(mMembershipUserId)
        viewModel.getFatDataList(mMembershipUserId)

        setFatScoreData()
        setFatDataList()
        setReportData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnFatChart -> {
                viewModel.getBodyFatChat(mMembershipUserId)
            }

            binding.mBtnFatMeasure -> {
                BodyFatDataInfoActivity.start(
                    this,
                    mMembershipUserId,
                    mSex,
                    mBirthday,
                    mHeight
                )
            }
        }
    }

    private fun setReportData() {
        lifecycleScope.launch {
            // CREATED keeps the collector running while the screen is stopped, so a report
            // arriving in the background still opens the browser.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.bodyReportData.collect {
                    // Type 1 is titled as a health report, 2 as data details and 3 as a chart; any
                    // other type is ignored.
                    if (it.type == 1) {
                        BrowserActivity.start(
                            this@BodyFatDataActivity,
                            it.reportUrl,
                            "健康报告"
                        )
                    } else if (it.type == 2) {
                        BrowserActivity.start(
                            this@BodyFatDataActivity,
                            it.reportUrl,
                            "数据详情"
                        )
                    } else if (it.type == 3) {
                        BrowserActivity.start(
                            this@BodyFatDataActivity,
                            it.reportUrl,
                            "图表"
                        )
                    }
                }
            }
        }
    }

    private fun setFatDataList() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.bodyFatList.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // On the first page, an empty result clears the list, shows
                            // layout_empty and hides the footer. On a later page it only marks the
                            // end, since NotLoading(true) means nothing more to load.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@BodyFatDataActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Success -> {
                            if (it.isFirst) {
                                // A first page replaces whatever is shown, for example after a
                                // delete reloads page one; later pages are appended.
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // When hasNotMore is true the footer shows the end state and onLoad is
                            // no longer triggered.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }

                        // Loading states leave the list and footer unchanged.
                        PageState.HideLoading -> {

                        }

                        PageState.Error -> {
                            // The message is wrapped in a Throwable so the footer shows its error
                            // state, and a tap there goes to onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }

                        PageState.ShowLoading -> {

                        }
                    }
                }
            }
        }
    }

    private fun setFatScoreData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.fatScore.collect {
                    // The progress bar takes a float, so the score is converted as-is; a score of
                    // 72 fills to 72.
                    binding.mPbFatTopProgress.setProgress(it.toFloat())
                }
            }
        }
    }

    override fun getLayoutView(): View {
        // binding is assigned only here, so any member touching binding depends on this running
        // first.
        binding = ActivityBodyFatDataBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        /**
         * Writes the four extras under the same keys initData reads back; a key changed in one
         * place and not the other arrives as an empty string.
         */
        fun start(
            context: Context,
            userId: String,
            sex: String,
            birthday: String,
            height: String
        ) {
            val intent = Intent(context, BodyFatDataActivity::class.java)
            intent.putExtra(
                "userId",
                userId
            )
            intent.putExtra(
                "sex",
                sex
            )
            intent.putExtra(
                "birthday",
                birthday
            )
            intent.putExtra(
                "height",
                height
            )
            context.startActivity(intent)
        }
    }
}
