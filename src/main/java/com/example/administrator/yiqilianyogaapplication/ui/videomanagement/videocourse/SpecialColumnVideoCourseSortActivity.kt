/*
 * Shows the videos of one column and lets the user move a video up or down one place and switch
 * its trial-view flag, sending each change to the server through the view model. The column id
 * comes in as the "columnId" extra; initData reads it, asks for the list and starts collecting
 * columnListData, whose page states drive the adapter, the loading and error views and the
 * pull-to-refresh indicator. The click handlers in initView change the adapter's items in place,
 * redraw them, and upload only the entries they changed. The collector uses mAdapter, so initView
 * must create the adapter before any list arrives.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySpecialColumnVideoCourseSortBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter.SpecialColumnVideoCourseSortAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel.SpecialColumnVideoCourseSortViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.Collections

/**
 * 专栏-视频课程的排序
 */
@AndroidEntryPoint(AppActivity::class)
class SpecialColumnVideoCourseSortActivity : Hilt_SpecialColumnVideoCourseSortActivity() {

    /**
     * Activity-scoped view model; it loads the list into columnListData and uploads sort changes.
     */
    private val viewModel by viewModels<SpecialColumnVideoCourseSortViewModel>()

    private lateinit var binding: ActivitySpecialColumnVideoCourseSortBinding

    /**
     * Created in initView; using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: SpecialColumnVideoCourseSortAdapter

    //专栏id
    private var mColumnId = ""

    companion object {
        /**
         * Stores the id under "columnId", the same key initData reads back.
         */
        fun start(context: Context, columnId: String){
            val intent = Intent(context, SpecialColumnVideoCourseSortActivity::class.java)
            intent.putExtra("columnId",columnId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        // The binding is kept because initView and the collector both reach views through it.
        binding = ActivitySpecialColumnVideoCourseSortBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = SpecialColumnVideoCourseSortAdapter()
        //因为需要显示占位内容
        mAdapter.isStateViewEnable = true

        binding.mRvSortVideo.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(
                LineBetweenDecoration(this.context)
                    .setDistance(10f)
                    .setTopDecoration(true)
                    .setBottomDecoration(true)
            )
        }

        //点击上移 视频位置
        mAdapter.addOnDebouncedChildClick(R.id.mLlColumnUpBody){ _, _, position ->
            val mItemData = mAdapter.getItem(position)
            if(mItemData != null){
                // The first row has nothing above it, so it only shows a toast and sends nothing.
                if(position <= 0){
                    toast("已经是第一位了")
                }else{
                    //当前数据的排序值+1
                    //前一个数据的排序值-1
                    var mListData = mAdapter.items
                    // The two sort values move one step toward each other: with 3 on the clicked
                    // row and 4 on the row above, they become 4 and 3.
                    mItemData.sort += 1
                    val mPrevData = mListData[position - 1]
                    mPrevData.sort -= 1
                    //交换上一个数据和当前点击的数据
                    Collections.swap(mListData, position, position - 1)
                    // The swap changes the adapter's own items list, so the whole list is redrawn
                    // to show the new order.
                    mAdapter.notifyDataSetChanged()
                    Timber.e(mAdapter.items.toString())
                    //上传服务器改变顺序
                    val mArrayTemp = listOf(
                        mapOf(
                            "video_id" to mItemData.videoId,
                            "is_open" to mItemData.isOpen,
                            "sort" to mItemData.sort
                        ),
                        mapOf(
                            "video_id" to mPrevData.videoId,
                            "is_open" to mPrevData.isOpen,
                            "sort" to mPrevData.sort
                        )
                    )
                    // Sends both changed rows, each as a video_id, is_open and sort map.
                    viewModel.setVideoColumnSort(mColumnId,mArrayTemp)
                }
            }
        }

        //点击下移 视频位置
        mAdapter.addOnDebouncedChildClick(R.id.mLlColumDownBody){ _, _, position ->
            val mItemData = mAdapter.getItem(position)
            if(mItemData != null){
                // Guards the last row because it has no following row to swap with.
                if(position >= mAdapter.items.size-1){
                    toast("已经是最后一位了")
                }else{
                    //当前数据的排序值-1
                    //后一个数据的排序值+1
                    var mListData = mAdapter.items
                    // This mirrors the move-up case: with 5 on the clicked row and 4 on the row
                    // below, they become 4 and 5 before the swap.
                    mItemData.sort -= 1
                    val mNextData = mListData[position + 1]
                    mNextData.sort += 1
                    Collections.swap(mListData,position,position+1)
                    mAdapter.notifyDataSetChanged()
                    //上传服务器
                    val mListArray = listOf(
                        mapOf(
                            "video_id" to mItemData.videoId,
                            "is_open" to mItemData.isOpen,
                            "sort" to mItemData.sort
                        ),
                        mapOf(
                            "video_id" to mNextData.videoId,
                            "is_open" to mNextData.isOpen,
                            "sort" to mNextData.sort
                        )
                    )
                    viewModel.setVideoColumnSort(mColumnId,mListArray)
                }
            }
        }

        //是否专栏详情中试看
        mAdapter.addOnDebouncedChildClick(R.id.mSwbTryShow){_,_,position ->
            val mItemData = mAdapter.getItem(position)
            if(mItemData != null){
                // The flag switches between "1" and "0"; any value other than "1" becomes "1".
                if(mItemData.isOpen == "1"){
                    mItemData.isOpen = "0"
                }else{
                    mItemData.isOpen = "1"
                }
                //上传服务器
                val mArrayTemp = listOf(
                    mapOf(
                        "video_id" to mItemData.videoId,
                        "is_open" to mItemData.isOpen,
                        "sort" to mItemData.sort
                    )
                )
                // Only this one row changes, so it is the only entry sent, with its sort
                // unchanged.
                viewModel.setVideoColumnSort(mColumnId,mArrayTemp)
                // The "choose" payload lets the adapter rebind just this row instead of redrawing
                // it in full.
                mAdapter.notifyItemChanged(position,"choose")
            }
        }

        binding.apply {
            //下拉刷新
            mRefresh.setOnRefreshListener {
                // A refresh only requests the list again; the collector stops the spinner when a
                // state arrives.
                viewModel.getColumnSortList(mColumnId)
            }

        }
    }

    override fun initData() {
        // If the extra is absent, mColumnId stays "" and the request is made with it.
        getString("columnId")?.let { mColumnId = it }
        viewModel.getColumnSortList(mColumnId)
        setColumnSortData()
    }

    private fun setColumnSortData(){
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so it ends when the activity
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.columnListData.collect {
                    when(it.pageState){
                        PageState.Empty -> {
                            // The old rows are cleared before the empty layout is set, so it does
                            // not appear beside stale items.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@SpecialColumnVideoCourseSortActivity, R.layout.layout_empty)
                        }
                        PageState.Error -> {
                            // Retry repeats the same request for the current column.
                            showError(onRetryListener = {
                                viewModel.getColumnSortList(mColumnId)
                            }, msg = it.errorMsg)
                        }
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> mAdapter.submitList(it.listData)
                    }

                    //下拉刷新控件
                    if(binding.mRefresh.isRefreshing){
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
