/*
 * Lets the user pick which cards a distribution rule applies to and hands the choice back to the
 * caller. initData reads the card id and any comma-separated chosen ids from the launch extras,
 * asks SetDistributionRulesViewModel for the card list, then collects its state flow. That flow
 * switches the screen between loading, error, empty and list views. Taps flip each item's choose
 * flag in place, and Save reads those flags back from the adapter and finishes with RESULT_OK and
 * a "chooseCardId" extra.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityDistributionChooseCardBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter.DistributionChooseCardAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class DistributionChooseCardActivity : Hilt_DistributionChooseCardActivity() {
    private val viewModel: SetDistributionRulesViewModel by viewModels()
    private lateinit var binding: ActivityDistributionChooseCardBinding
    /**
     * Stays empty when no "chooseCardId" extra was passed; otherwise holds the split ids that
     * getCardList receives.
     */
    private var applyCardList: List<String> = emptyList()
    private var mCardId: String = ""
    lateinit var mAdapter: DistributionChooseCardAdapter
    override fun getLayoutView(): View {
        binding = ActivityDistributionChooseCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = DistributionChooseCardAdapter()
        // Needed so setStateViewLayout in the Empty branch can show the empty layout inside the
        // list.
        mAdapter.isStateViewEnable = true
        binding.mRvCard.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                // The item object is changed directly, so the adapter's list is what Save later
                // reads.
                it.choose = !it.choose
                // The "choose" payload lets the adapter rebind only that part of the row.
                mAdapter.notifyItemChanged(position, "choose")
            }
        }
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // A missing extra becomes an empty string rather than null.
        mCardId = getString("cardId").orEmpty()
        getString("chooseCardId")?.let {
            applyCardList = it.split(",")
        }
        viewModel.getCardList(applyCardList, mCardId)
        setCardData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Only items with itemType 0 count as cards. With three cards all chosen the extra
                // is ""; with ids a, b, c and only a and c chosen it is "a,c". With no cards at
                // all, 0 equals 0, so "" is returned too.
                val getList = mAdapter.items.filter { it.itemType == 0 }
                val cardSize = getList.count { it.choose }
                Intent().apply {
                    // All cards chosen is returned as an empty id string
                    if (cardSize == getList.size) {
                        putExtra("chooseCardId", "")
                    } else {
                        getList
                            .filter { it.choose }
                            .joinToString(",") { it.id }.let {
                                putExtra("chooseCardId", it)
                            }
                    }
                }.also {
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
            }
        }
    }

    private fun setCardData() {
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until destruction, so state updates
            // still arrive while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardListData.collect { state ->
                    when (state.pageState) {
                        PageState.Empty -> {
                            // The list is cleared first so the empty layout is not shown beside
                            // stale rows.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@DistributionChooseCardActivity, R.layout.layout_empty)
                        }
                        PageState.Error -> showError(object : StatusLayout.OnRetryListener {
                            override fun onRetry(layout: StatusLayout) {
                            }
                        }, state.errorMsg)
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> mAdapter.submitList(state.listData)
                    }
                }
            }
        }
    }

}
