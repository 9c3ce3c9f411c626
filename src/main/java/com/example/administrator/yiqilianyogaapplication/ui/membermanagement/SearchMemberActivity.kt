/*
 * Lets the user search members by typed text, page through the results and reuse recent search
 * terms. Tapping the search button or a history chip runs startSearch, which shows the results
 * list, asks the view model for the first page and moves the term to the front of the cached
 * history. Results come back through the view model's searchData flow, collected in setData, which
 * replaces or appends list items and sets the trailing load state. Reaching the list end asks the
 * view model for the next page. Emptying the field shows the history panel again.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySearchMemberBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.PastRecordsAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.SearchMemberViewModel
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.adapter.BodySearchUserAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class SearchMemberActivity : Hilt_SearchMemberActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchMemberActivity::class.java))
        }
    }

    /**
     * Assigned in getLayoutView, so any code touching binding must run after the base class has
     * called it.
     */
    private lateinit var binding: ActivitySearchMemberBinding

    override fun getLayoutView(): View {
        binding = ActivitySearchMemberBinding.inflate(layoutInflater)
        return binding.root
    }

    internal val viewModel: SearchMemberViewModel by viewModels()

    lateinit var mAdapter: BodySearchUserAdapter
    lateinit var helper: QuickAdapterHelper
    private lateinit var mPastRecordsAdapter: PastRecordsAdapter

    override fun initView() {
        mAdapter = BodySearchUserAdapter().apply {
            isStateViewEnable = true
        }
        // The helper wraps mAdapter with a trailing load-state footer; its adapter, not mAdapter,
        // must be set on the RecyclerView for the footer to appear.
        helper =
            QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                // Passing false marks the request as a further page, so its Success state arrives
                // with isFirst false and is appended rather than replacing the list.
                override fun onLoad() {
                    //加载更多
                    viewModel.searchUser(binding.mEtSearch.text.toString(), false)
                }

                // Loading is never blocked here; paging stops only when setData sets NotLoading
                // with an end flag.
                override fun isAllowLoading(): Boolean = true

                // Retry after a failed page repeats the same next-page request with the current
                // field text.
                override fun onFailRetry() {
                    viewModel.searchUser(binding.mEtSearch.text.toString(), false)
                }
            })
                .build()

        binding.mRvSearch.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // Role "10" opens MembershipDetailsActivity, "0" or "1" opens VisitorDetailsActivity, and
        // any other role value is ignored.
        mAdapter.setOnDebouncedItemClick { adapter, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                if (item.urole == "10") {
                    MembershipDetailsActivity.start(this, item.userId)
                } else if (item.urole == "0" || item.urole == "1") {
                    VisitorDetailsActivity.start(this, item.userId)
                }
            }
        }


        mPastRecordsAdapter = PastRecordsAdapter()

        // Flexbox with ROW and FLEX_START lays history terms left to right, wrapping to new lines.
        binding.mRvPastRecords.apply {
            val manager = FlexboxLayoutManager(context)
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            layoutManager = manager
            adapter = mPastRecordsAdapter
        }
        // Seeds the chips from the cache; updateKey later edits this same cached list in place.
        mPastRecordsAdapter.submitList(CacheManager.getSearchHistoryData())

        mPastRecordsAdapter.setOnDebouncedItemClick { adapter, _, position ->
            val item = mPastRecordsAdapter.getItem(position)
            if (item != null) {
                // Filling the field first matters because startSearch reads the term back from the
                // field.
                binding.mEtSearch.setText(item)
                startSearch()
            }
        }

        binding.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only an empty field changes the view: results hide and history shows. Typing text
            // keeps the current results until a search is started.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (isStrEmpty(s.trim().toString())) {
                        binding.mRvSearch.visibility = View.GONE
                        binding.mLlPastRecordsBody.visibility = View.VISIBLE
                    }
                }
            }
        })
        setOnClickListener(binding.mBtnSearch, binding.mBtnTrashCan)
    }

    override fun initData() {
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and restarts if it is
            // recreated from that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            // isFirst tells a new search, which replaces the list, from a next
                            // page, which is appended.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore is passed as the end-of-list flag, which stops further
                            // onLoad calls once true.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }

                        PageState.Error -> {
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        // An empty first page clears old results, shows the empty layout and
                        // removes the footer; an empty later page just marks the list as finished.
                        PageState.Empty -> {
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@SearchMemberActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view === binding.mBtnSearch) {
            // A blank field shows a hint toast and does not search or touch the history.
            if (isStrEmpty(binding.mEtSearch.text.toString())) {
                toast("请输入姓名、昵称、手机号")
                return
            }
            startSearch()
        } else if (view === binding.mBtnTrashCan) {
            // The history is cleared only from the OK button, both in the cache and in the chips
            // list.
            MessageDialog.show("提示", "确定要清空搜索记录吗？", "确定", "取消")
                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))//修改标题样式
                .setMessageTextInfo(TextInfo().setFontSize(14))
                .setOkButtonClickListener { baseDialog, v ->
                    CacheManager.setSearchHistoryData("")
                    mPastRecordsAdapter.submitList(emptyList())
                    false
                }
        }
    }
    /**
     * Both the result adapter keyword and the request use the same field text, so they stay in
     * step.
     */
    private fun startSearch() {
        KeyboardUtils.hideSoftInput(this)
        binding.mRvSearch.visibility = View.VISIBLE
        binding.mLlPastRecordsBody.visibility = View.GONE
        mAdapter.setKeyword(binding.mEtSearch.text.toString())
        // Called without the second argument, so this is the first-page request whose results
        // replace the list.
        viewModel.searchUser(binding.mEtSearch.text.toString())

        updateKey(binding.mEtSearch.text.toString())
    }


    /**
     * Keeps the history newest-first with at most 30 terms. Example: with 30 stored terms and a
     * new one, the last entry is dropped and the new term goes to index 0, leaving 30. A term
     * already stored is removed and reinserted at the front instead.
     */
    private fun updateKey(keyStr: String) {
        val historyRecord = CacheManager.getSearchHistoryData()

        if (historyRecord.contains(keyStr)) {
            historyRecord.remove(keyStr)
        } else if (historyRecord.size >= 30) {
            // The last index holds the oldest term, since new terms are always inserted at the
            // front.
            historyRecord.removeAt(historyRecord.size - 1)
        }
        // An empty term is never added, though a stored copy of it would still be removed above.
        if (keyStr.length > 0) {
            historyRecord.add(0, keyStr)
        }
        mPastRecordsAdapter.submitList(historyRecord)
        // The edited list is serialized back to JSON so the next getSearchHistoryData call sees
        // the new order.
        val hisJson = GsonUtils.toJson(historyRecord)
        CacheManager.setSearchHistoryData(hisJson)
    }
}
