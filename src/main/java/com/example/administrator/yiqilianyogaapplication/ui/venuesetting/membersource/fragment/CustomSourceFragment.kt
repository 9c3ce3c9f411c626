/*
 * Shows an editable list of membership sources backed by MembershipSourceViewModel, with add, edit
 * and delete done inline in the rows. initView chains a row adapter and a footer adapter into one
 * RecyclerView adapter through QuickAdapterHelper, and wires the row buttons to view model calls.
 * The footer's current text is the shared state that decides whether a click appends a blank
 * editable row or removes it again. initData requests the list, then collects the view model's
 * state flow, replacing the rows on success and resetting the footer.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentCustomSourceBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter.CourseFeeSettingFooterAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.adapter.CustomSourceAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.MembershipSourcePageActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.MembershipSourceViewModel
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class CustomSourceFragment : Hilt_CustomSourceFragment<MembershipSourcePageActivity>(),
    StatusAction {


    private lateinit var binding: FragmentCustomSourceBinding

    private val viewModel by viewModels<MembershipSourceViewModel>()

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun getLayoutView(): View {
        // binding is first assigned here, so getStatusLayout and initView only work after this has
        // run.
        binding = FragmentCustomSourceBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var mAdapter: CustomSourceAdapter
    lateinit var mFooterAdapter: CourseFeeSettingFooterAdapter
    private lateinit var helper: QuickAdapterHelper
    override fun initView() {

        mAdapter = CustomSourceAdapter()
        mFooterAdapter = CourseFeeSettingFooterAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mAdapter.isStateViewEnable = true
        binding.mRvCustomSource.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        mFooterAdapter.item = "添加"
        mFooterAdapter.setOnItemClickListener { adapter, _, position ->

            when (mFooterAdapter.item) {
                // With no footer text, a click does nothing.
                null -> {}

                "添加" -> {
                    // Appends a blank row already in editor mode, then flips the footer text so
                    // the next click takes the else branch.
                    mAdapter.add(MembershipSourceBean(editor = true))
                    mFooterAdapter.setItem("取消","click")
                }

                else -> {
                    // Removes the last row, which is the blank row that the add branch appended,
                    // and restores the footer to its add state.
                    mAdapter.remove(mAdapter.items.last())
                    mFooterAdapter.setItem("添加","click")
                }
            }
        }
        helper.addAfterAdapter(mFooterAdapter)

        // The save button only acts on rows in editor mode. An empty name shows a toast and
        // returns without calling the view model.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnRight) { _, _, position ->
            mAdapter.getItem(position)?.apply {
                if (this.editor) {
                    if (name.isStrEmpty()) {
                        toast("输入会员来源")
                        return@addOnDebouncedChildClick
                    } else {
                        //添加 和 编辑 都用这个
                        viewModel.addMembershipSource(name,id)
                    }
                }
            }

        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnEditor) { _, _, position ->
            mAdapter.getItem(position)?.apply {
                // Setting the flag alone doesn't redraw the row, so notifyItemChanged rebinds it
                // to show its editing state.
                this.editor = true
                mAdapter.notifyItemChanged(position)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnDelete) { _, _, position ->
            mAdapter.getItem(position)?.apply {
                MessageDialog.show("提示", "确定删除该会员来源吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14)).setOkButtonClickListener { baseDialog, v ->
                        viewModel.deleteMembershipSource(id)
                        // Returning false lets the dialog close after the delete request is sent.
                        // The list refresh arrives through the collected flow, not here.
                        false
                    }
            }
        }
    }


    override fun initData() {
        // The result isn't returned here. It arrives through getMembershipSourceData, which
        // setDefSourceListData collects.
        viewModel.getMembershipSourceList("1")
        setDefSourceListData()
    }


    /**
     * 默认-列表-数据
     */
    private fun setDefSourceListData() {
        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches CREATED and is cancelled when it
            // falls below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getMembershipSourceData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                        }
                        PageState.Error -> {
                        }

                        // showComplete comes from StatusAction and clears the status layout once
                        // loading ends.
                        PageState.HideLoading -> {
                            //数据结束加载
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                        }

                        PageState.Success -> {
                            // submitList replaces every row, including any unsaved blank row. The
                            // footer is therefore reset to its add state so the two stay in step.
                            mAdapter.submitList(it.listData)
                            mFooterAdapter.item = "添加"
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CustomSourceFragment {
            return CustomSourceFragment()
        }
    }
}
