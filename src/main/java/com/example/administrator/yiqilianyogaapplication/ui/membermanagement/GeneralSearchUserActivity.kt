/*
 * Lets the user type a search term, lists the matching users page by page, and returns the tapped
 * user to the caller as an activity result. The text is passed to the view model after a 500
 * delay, and scrolling to the list's end asks for more results for the same text. A single
 * collector of the view model's searchData updates both the adapter and the trailing load state,
 * so the search calls only start requests and never touch the list directly. Pressing cancel
 * closes the screen without setting a result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBodySearchUserBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.doSearchAfterDelay
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.BodySearchUserViewModel
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.adapter.BodySearchUserAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class GeneralSearchUserActivity :Hilt_GeneralSearchUserActivity(){

    private lateinit var binding: ActivityBodySearchUserBinding
    private val viewModel by viewModels<BodySearchUserViewModel>()
    lateinit var mAdapter:BodySearchUserAdapter
    lateinit var helper: QuickAdapterHelper
    override fun getLayoutView(): View {
        binding=ActivityBodySearchUserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter= BodySearchUserAdapter()
        mAdapter.isStateViewEnable=true
        // Both onLoad and onFailRetry call searchUser with the current text and false, so retrying
        // a failed page and loading the next page take the same path. isAllowLoading is always
        // true, so only the trailingLoadState set in setData decides whether more pages are
        // requested.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.searchUser(binding.mEtSearch.text.toString(),false)
                }
                override fun isAllowLoading() = true
                override fun onFailRetry(){
                    viewModel.searchUser(binding.mEtSearch.text.toString(),false)
                }

            })
            .build()
        binding.mRvUser.run {
            layoutManager= LinearLayoutManager(context)
            // The helper's adapter is used instead of mAdapter so that the trailing load-state
            // footer is part of the list.
            adapter=helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // The tapped item is returned under the "userBean" extra with RESULT_OK. If getItem
        // returns null, the tap is ignored and the screen stays open.
        mAdapter.setOnDebouncedItemClick {_, _, position ->
            mAdapter.getItem(position)?.let {
                val intent=Intent()
                intent.putExtra("userBean",it)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
        setOnClickListener(binding.mBtnCancel)
    }

    override fun initData() {
        binding.mEtSearch.doSearchAfterDelay(500){
            // Blank text clears the list and sets the trailing state to None, which stops further
            // page loads for an empty query.
            if (!it.isStrEmpty()){
                viewModel.searchUser(it)
                mAdapter.setKeyword(it)
            }else{
                mAdapter.submitList(emptyList())
                helper.trailingLoadState= LoadState.None
            }
        }
        setData()
    }

    /**
     * mBtnCancel is the only view registered in this class, so a click from it closes the screen.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        finish()
    }
    private fun setData(){
        // The collector runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.searchData.collect {
                when(it.pageState){
                    PageState.Empty->{
                        // Empty on the first page shows the empty layout. On a later page it means
                        // there are no more results, so NotLoading(true) marks the end and keeps
                        // the rows already shown.
                        if (it.isFirst){
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@GeneralSearchUserActivity,R.layout.layout_empty)
                            helper.trailingLoadState= LoadState.None
                        }else{
                            helper.trailingLoadState=LoadState.NotLoading(true)
                        }
                    }
                    PageState.Error->{
                        helper.trailingLoadState=LoadState.Error(Throwable(it.errorMsg))
                    }
                    PageState.HideLoading-> showComplete()
                    PageState.ShowLoading-> showLoading()
                    PageState.Success->{
                        // The first page replaces the list and later pages are appended.
                        // hasNotMore is passed as the end-of-list flag, so true hides further
                        // loading.
                        if (it.isFirst){
                            mAdapter.submitList(it.listData)
                        }else{
                            mAdapter.addAll(it.listData)
                        }
                        helper.trailingLoadState=LoadState.NotLoading(it.hasNotMore)
                    }
                }
            }
        }
    }
}
