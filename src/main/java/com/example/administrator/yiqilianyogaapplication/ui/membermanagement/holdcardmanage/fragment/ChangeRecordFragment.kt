/*
 * Shows the change history of one held card as a grouped list whose groups open and close on a
 * header tap, and maps the view model's page state onto the status layout. getLayoutView inflates
 * the binding that initView and getStatusLayout later read. initView builds the adapter from the
 * attached activity. initData takes the card id from that activity's held-card bean, asks the view
 * model to load, and then starts collecting results.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentChangeRecordBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.CardChangeRecordAdapterV2
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.HoldCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class ChangeRecordFragment : Hilt_ChangeRecordFragment<HoldCardDetailsActivity>() , StatusAction{

    companion object {
        @JvmStatic
        fun newInstance(): ChangeRecordFragment {
            return ChangeRecordFragment()
        }
    }

    private lateinit var binding : FragmentChangeRecordBinding
    lateinit var mAdapter: CardChangeRecordAdapterV2

    // 通过ktx扩展函数 viewModels 使得委托类 ViewModelLazy 委托ViewModel的获取
    private val viewModel : ChangeRecordViewModel by viewModels()


    /**
     * Keeps its default when the activity holds no card bean; the retry action reuses this value.
     */
    var mCardId: String = ""

    override fun getLayoutView(): View {
        // 利用 ViewBinding 拿到控件
        binding = FragmentChangeRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The adapter is built only when an activity is attached, because its constructor takes
        // that activity.
        getAttachActivity()?.let {
            mAdapter = CardChangeRecordAdapterV2(it)
        }
        binding.mRvChangeRecord.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        // A header tap toggles only the tapped group: an open group closes, and a closed one
        // opens.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
    }

    override fun initData() {
        getAttachActivity()?.let {
            it.userHoldCardBean?.let { bean ->
                mCardId = bean.id
            }
        }
        // The load request goes out before collection starts, and every result arrives through the
        // collector in setData.
        viewModel.getChangeRecordData(mCardId)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection restarts each time the view reaches CREATED and is cancelled when the
            // lifecycle drops below it, so no updates reach a destroyed fragment.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardChangeRecordList.collect { state ->
                    when (state.pageState) {
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        PageState.Error -> {
                            // A retry reloads with the same card id, and its outcome comes back
                            // through this same collector.
                            showError(StatusLayout.OnRetryListener {
                                viewModel.getChangeRecordData(mCardId)
                            },state.errorMsg)
                        }
                        PageState.Empty -> showEmpty()
                        // Each Success replaces the adapter's whole list with the new data.
                        PageState.Success -> mAdapter.setList(state.listData)
                    }
                }
            }
        }
    }

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout
}
