/*
 * Shows the cards of one sell type and hands the tapped card back to whoever launched this screen.
 * `start` passes the sell type, and `initData` reads it back. `initData` then begins collecting
 * `viewModel.cardListData` into the adapter and appends an "add card" footer. `onResume` asks the
 * view model for the list on every resume, so a card created from the footer appears on return. A
 * tap on a card sets `RESULT_OK` with the `"cardData"` extra and finishes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseIssueCardBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.AddVenueCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AddDataFooterAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.ChooseIssueCardAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *  选择发售卡
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseIssueCardActivity : Hilt_ChooseIssueCardActivity() {

    private lateinit var binding: ActivityChooseIssueCardBinding
    internal lateinit var mAdapter: ChooseIssueCardAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Value 1 selects trial cards. Any other value is handled as member cards, and the footer then
     * passes 2 onward.
     */
    private var mSellCardType = 0
    /**
     * Stays empty unless a `"chooseCardId"` extra is present; it is passed unchanged to every
     * card-list request.
     */
    private var mChooseCardId = ""
    internal val viewModel: ChooseIssueCardViewModel by viewModels()

    companion object {

        // Starts through the caller's launcher, so the chosen card set by setResult comes back
        // to it.
        fun start(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            sellCardType: Int
        ) {
            val intent: Intent = Intent(
                context,
                ChooseIssueCardActivity::class.java
            )
            intent.putExtra("sellCardType", sellCardType)
            launcher.launch(intent)
        }

    }

    override fun getLayoutView(): View {
        binding = ActivityChooseIssueCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseIssueCardAdapter()
        // `initData` adds the footer to this helper, so `initView` must run before `initData`, or
        // the lateinit access throws.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        // Without this, the `R.layout.layout_empty` view set in the `Empty` branch would not be
        // displayed.
        mAdapter.isStateViewEnable = true

        binding.mIssueCardRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            // The helper's combined adapter is attached, rather than `mAdapter`, so the footer
            // added later renders after the card rows.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        mAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val chooseCardBean = mAdapter.getItem(position)
            // `getItem` can yield null for a position outside the list; such a tap neither returns
            // a result nor closes the screen.
            chooseCardBean?.let {
                val intent = Intent()
                intent.putExtra("cardData", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    override fun initData() {
        mSellCardType = getInt("sellCardType")
        getString("chooseCardId")?.let {
            mChooseCardId = it
        }

        setCardListData()

        val addDataFooterAdapter =
            AddDataFooterAdapter(if (mSellCardType == 1) "新增体验卡" else "新增会员卡")
        helper.addAfterAdapter(addDataFooterAdapter)
        // Opening `AddVenueCardActivity` pauses this screen, and `onResume` reloads the list when
        // the user comes back.
        addDataFooterAdapter.setOnDebouncedItemClick { adapter, view, position ->
            if (mSellCardType == 1) {
                //1、体验卡
                AddVenueCardActivity.start(this, 1)
            } else {
                //2、会员卡
                AddVenueCardActivity.start(this, 2)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after creation, so it performs the initial load as
        // well as later refreshes.
        viewModel.getCardList(mSellCardType, mChooseCardId)
    }

    private fun setCardListData() {
        lifecycleScope.launch {
            // CREATED keeps the collector active until the activity is destroyed, so states
            // emitted while the screen is stopped are still applied.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardListData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.Empty -> {
                            // The list is cleared before the state view is set, because the empty
                            // layout only shows when the adapter holds no items.
                            mAdapter.submitList(emptyList<ChooseCardBean>())
                            mAdapter.setStateViewLayout(
                                this@ChooseIssueCardActivity,
                                R.layout.layout_empty
                            )
                        }
                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                        }
                        PageState.Error -> {
                            // The retry callback does nothing, so the error view stays until the
                            // next resume triggers another request.
                            showError(
                                object : StatusLayout.OnRetryListener {
                                    override fun onRetry(layout: StatusLayout) {
                                        //不需要了
                                    }
                                },
                                it.errorMsg
                            )
                        }
                    }
                }
            }
        }
    }


}
