/*
 * Shows the venue's visitors in a lettered list and opens the detail, add and search screens from
 * it. initData starts collecting the view model's visitorListData flow once, and onResume asks the
 * view model to reload every time the screen returns to the foreground, including on return from
 * the screens it opens. Each emitted page state switches the screen between loading, error with
 * retry, an empty view, or the list with a count footer. The decoration and the adapter always
 * receive the same list, so the letter tags the side bar jumps to come from the rows that are
 * shown.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVisitorListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.VisitorListViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.SuspensionDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class VisitorListActivity : Hilt_VisitorListActivity(), View.OnClickListener {

    lateinit var mAdapter: MembershipListAdapter
    lateinit var helper: QuickAdapterHelper
    private lateinit var binding: ActivityVisitorListBinding
    private val viewModel: VisitorListViewModel by viewModels()

    lateinit var mDecoration: SuspensionDecoration

    override fun getLayoutView(): View {
        binding = ActivityVisitorListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = MembershipListAdapter()
        // The helper wraps mAdapter so that a footer adapter can be placed after it; the
        // RecyclerView must use helper.adapter, or the footer is never shown.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mAdapter.isStateViewEnable = true

        mDecoration = SuspensionDecoration(this)

        binding.mRvVisitorList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(mDecoration)
        }

        // Scroll to the first visitor whose index letter matches the touched letter
        binding.mSideBar.setOnTouchLetterChangeListener {
            if (mAdapter.items.isNotEmpty()) {
                // When no item carries the touched letter, firstOrNull yields null and indexOf
                // returns -1, which the next check skips.
                val position = mAdapter.items.indexOf(
                    mAdapter.items.firstOrNull { item -> item.suspensionTag == it }
                )
                if (position != -1) {
                    val layoutManager = binding.mRvVisitorList.layoutManager as LinearLayoutManager
                    // An offset of 0 puts the matched row at the top edge of the list, not just
                    // somewhere on screen.
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        }

        mAdapter.setOnDebouncedItemClick { _, _, i ->
            val bean = mAdapter.getItem(i)
            // A null item opens nothing.
            if (bean != null) {
                VisitorDetailsActivity.start(this, bean.userId)
            }
        }

        setOnClickListener(binding.mBtnSearch)
    }

    override fun initData() {
        setVisitorList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on the first start.
        viewModel
            .getVisitorList()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        AddVisitorActivity.start(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSearch) {
            SearchMemberActivity.start(this)
        }
    }


    private fun setVisitorList() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so emissions are still
            // applied while it is stopped, and it is cancelled when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.visitorListData.collect {
                    when(it.pageState){
                        PageState.Empty -> {
                            mDecoration.setData(listOf())
                            mAdapter.submitList(listOf())
                            mAdapter.stateView = getEmptyView()
                            // Removes the count footer left from an earlier Success, which would
                            // otherwise stay under the empty view.
                            helper.clearAfterAdapters()
                        }
                        PageState.Error -> {
                            // The retry action repeats the same load that onResume starts, and the
                            // view model's error message is passed to showError.
                            showError({
                                viewModel.getVisitorList()
                            },it.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            mDecoration.setData(it.listData)
                            mAdapter.submitList(it.listData)
                            // Clearing before adding keeps at most one footer; for example, 12
                            // visitors give one footer reading 共12名会员, and an empty Success list
                            // gets no footer.
                            helper.clearAfterAdapters()
                            if (it.listData.isNotEmpty()) {
                                helper.addAfterAdapter(MembershipListFooterAdapter("共${it.listData.size}名会员"))
                            }
                        }
                    }
                }
            }

        }
    }

    fun getEmptyView(): View {
        // A fresh view is inflated for each empty state, and the throwaway FrameLayout only
        // supplies layout params without attaching the view.
        val itemView: View = layoutInflater.inflate(R.layout.layout_empty, FrameLayout(this), false)
        itemView.findViewById<AppCompatTextView>(R.id.mTvHint).text = "场馆暂无访客"
        return itemView
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VisitorListActivity::class.java)
            context.startActivity(intent)
        }
    }


}
