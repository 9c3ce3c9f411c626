/*
 * Shows the waiting queue for one course as a list that can be reordered by dragging, and lets an
 * entry be cancelled. initView builds the adapter, the divider-styled list and the drag helper;
 * initData then reads the course id, asks the view model for the queue and starts collecting its
 * state. The end of every drag sends the full current order back through queueSort, while a
 * confirmed cancel goes through cancelQueueUp with the stored course id.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityQueueUpBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.QueueUpAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.QueueUpViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class QueueUpActivity : Hilt_QueueUpActivity() {

    private lateinit var binding: ActivityQueueUpBinding
    /**
     * binding stays uninitialized until this runs, and initView reads it, so this must be called
     * first.
     */
    override fun getLayoutView(): View {
        binding = ActivityQueueUpBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var mAdapter: QueueUpAdapter

    private val viewModel: QueueUpViewModel by viewModels()

    /**
     * Drags are allowed in all four directions; no swipe flags are set here.
     */
    private val mQuickDragAndSwipe = QuickDragAndSwipe().setDragMoveFlags(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    )

    /**
     * Keeps its initial value when the intent carries no courseId extra; the cancel call reads it.
     */
    private var mCourseId = ""

    override fun initView() {
        mAdapter = QueueUpAdapter().apply {
            isStateViewEnable = true
            setOnItemClickListener { _, _, position ->
                mAdapter.getItem(position)?.let {
                    // Only items whose ystatus is "2" react to a click, with a toast; clicks on
                    // other items do nothing.
                    if (it.ystatus == "2") {
                        toast("通卡会员请在发卡场馆查看")
                    }
                }
            }
            // The item is looked up when the button is clicked, and the confirm handler uses that
            // captured item later.
            addOnItemChildClickListener(R.id.mBtnCancel) { _, _, position ->
                val item = mAdapter.getItem(position)
                //提示取消排队
                MessageDialog.show("取消提示", "确定要取消排队吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { baseDialog, v ->
                        item?.let {
                            viewModel.cancelQueueUp(it.id, mCourseId)
                        }
                        false
                    }
            }
        }
        binding.mRvQueueUp.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
            addItemDecoration(
                LineBetweenDecoration(this.context)
                    .paddingHorizontal(0f)
                    .setDistance(10f)
                    .setColor(
                        ContextCompat.getColor(
                            binding.mRvQueueUp.context,
                            R.color.color_F6F6F6
                        )
                    )
                    .setTopDecoration(true)
                    .setBottomDecoration(true)
            )
        }
        // 开启拖拽和滑动 拖拽和滑动代码 在adapter中实现
        mQuickDragAndSwipe.attachToRecyclerView(binding.mRvQueueUp)
            .setDataCallback(mAdapter)
        // 背景颜色变化
        mQuickDragAndSwipe.setItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                val vh = viewHolder as QueueUpAdapter.VH? ?: return
                // The int -1 is the ARGB value for opaque white, so the row fades from white to
                // light grey over 300 ms when a drag starts.
                val animator = ValueAnimator.ofArgb(-1, Color.rgb(245, 245, 245))
                animator.addUpdateListener { animation ->
                    vh.itemView.setBackgroundColor(animation.animatedValue as Int)
                }
                animator.duration = 300
                animator.start()
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                viewHolder as QueueUpAdapter.VH
                // Reverses the start animation, fading the dropped row back to white.
                val animator = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), -1)
                animator.addUpdateListener { animation ->
                    viewHolder.itemView.setBackgroundColor(animation.animatedValue as Int)
                }
                animator.duration = 300
                animator.start()

                //拖拽结束后排序
                val listSize = mAdapter.items.size
                // Positions are numbered in reverse, so with three items the top one gets paixu 3
                // and the bottom one gets 1. The whole list is sent after each drag, even if the
                // row ends where it started.
                val pojoPaiXu = mAdapter.items.mapIndexed { index, queueUpItem ->
                    mapOf("id" to queueUpItem.id, "paixu" to listSize - index)
                }
                //排队排序
                viewModel.queueSort(pojoPaiXu)
            }
        })
    }

    override fun initData() {
        // Without a courseId extra, no count is requested, but the queue state is still collected
        // below.
        getString("courseId")?.let {
            viewModel.getQueueUpCount(it)
            mCourseId = it
        }
        //获取课程排队数据
        setQueueUpData()
    }

    private fun setQueueUpData() {
        // The collector lives in lifecycleScope until the activity is destroyed, so calling this a
        // second time would add another collector.
        lifecycleScope.launch {
            viewModel.courseQueueUp.collect { state ->
                when (state.pageState) {
                    // Loading and other states fall into the empty else branch and leave the list
                    // as it was.
                    PageState.Success -> {
                        mAdapter.submitList(state.listData)
                    }
                    PageState.Empty -> {
                        // The list is cleared before the state view is set, so the empty layout is
                        // what shows.
                        mAdapter.submitList(emptyList())
                        mAdapter.setStateViewLayout(this@QueueUpActivity, R.layout.layout_empty)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context, courseId: String) {
            val intent = Intent(context, QueueUpActivity::class.java)
            // Uses the same "courseId" key that initData reads back.
            intent.putExtra("courseId", courseId)
            context.startActivity(intent)
        }
    }
}
