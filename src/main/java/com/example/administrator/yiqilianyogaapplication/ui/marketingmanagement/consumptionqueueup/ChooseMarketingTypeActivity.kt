/*
 * Lets the user pick one or more marketing types from a list and returns the chosen ids as an
 * activity result. initData reads any earlier selection from the intent, asks the view model to
 * load the list and starts collecting its state flow. Each state drives either the adapter or the
 * status layout. Row clicks toggle each item's choose flag, and save joins the chosen ids into one
 * comma-separated extra before finishing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseMarketingTypeBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.adapter.ChooseMarketingTypeAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 选择营销活动
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseMarketingTypeActivity : Hilt_ChooseMarketingTypeActivity() {
    private val viewModel: ConsumptionQueueUpListViewModel by viewModels()

    private lateinit var binding: ActivityChooseMarketingTypeBinding

    private var mChooseMarketingTypeId = ""

    private lateinit var mAdapter: ChooseMarketingTypeAdapter

    /**
     * initView and onClick both read binding, so it has to be inflated here first.
     */
    override fun getLayoutView(): View {
        binding = ActivityChooseMarketingTypeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseMarketingTypeAdapter()
        // Enabling the state view lets the Empty branch show its empty layout inside the list.
        mAdapter.isStateViewEnable = true
        binding.mRvMarketingType.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(10f).setColor(
                    ContextCompat.getColor(
                        context, R.color.color_F3F3F3
                    )
                ).setTopDecoration(true).setBottomDecoration(true)
            )
        }
        // Tapping the same row twice sets choose back to its original value.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.apply {
                choose = !choose
                // Passes "choose" as a payload rather than asking for a full rebind of the row.
                mAdapter.notifyItemChanged(position, "choose")
            }
        }
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // The earlier selection is kept so that a retry after an error requests the list with the
        // same id.
        getString("chooseMarketingTypeId")?.let {
            mChooseMarketingTypeId = it
        }
        viewModel.getMarketingTypeList(mChooseMarketingTypeId)
        setMarketingTypeListData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Save is refused unless at least one row is chosen. For example, with items a, b
                // and c where a and c are chosen, ids becomes "a,c".
                if (mAdapter.items.isNotEmpty() && mAdapter.items.any { it.choose }) {
                    val mChoose = mAdapter.items.filter { it.choose }
                    val ids = mChoose.joinToString(separator = ",") { it.id }
                    Intent().run {
                        // The result uses the same key this activity reads its input from, so a
                        // caller can pass the value straight back in next time.
                        putExtra("chooseMarketingTypeId", ids)
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }
                } else {
                    toast("请至少选择一项")
                }
            }
        }
    }


    private fun setMarketingTypeListData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.marketingTypeList.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // Clears any earlier rows before swapping in the empty layout.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@ChooseMarketingTypeActivity, com.example.administrator.yiqilianyogaapplication.R.layout.layout_empty)
                        }

                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    // Retry repeats the original load, and its result comes back
                                    // through this same collector.
                                    viewModel.getMarketingTypeList(mChooseMarketingTypeId)
                                }
                            }, it.errorMsg)
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            // Replaces the adapter's items, so choose flags the user set by hand
                            // are lost unless the new data carries them.
                            mAdapter.submitList(it.listData)
                        }
                    }
                }
            }
        }
    }

}
