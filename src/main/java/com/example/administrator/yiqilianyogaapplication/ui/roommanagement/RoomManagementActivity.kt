/*
 * Shows the list of rooms and lets the user delete, open or add one. The activity inflates its
 * binding, then sets up a RecyclerView with a debounced child-click adapter. The delete button
 * asks for confirmation before calling the ViewModel, while a row tap or the title bar's right
 * button opens AddCourseRoomActivity. Every resume asks the ViewModel to reload the list, and a
 * single lifecycle-bound collector turns each emitted state into a loading indicator, the list or
 * the empty layout.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityRoomManagementBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.roommanagement.adapter.RoomManagementAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class RoomManagementActivity : Hilt_RoomManagementActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, RoomManagementActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in getLayoutView, and read from initView onward.
     */
    private lateinit var binding: ActivityRoomManagementBinding
    /**
     * Created lazily by the viewModels delegate and scoped to this activity.
     */
    internal val viewModel: RoomManagementViewModel by viewModels()
    internal lateinit var mAdapter: RoomManagementAdapter
    override fun getLayoutView(): View {
        this.binding = ActivityRoomManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = RoomManagementAdapter()
        mAdapter.isStateViewEnable = true
        binding.mRvRoom.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            // Divider decoration with distance 10f, top and bottom decorations enabled and white
            // colour, resolved from the RecyclerView's context.
            it.addItemDecoration(
                LineBetweenDecoration(it.context).setDistance(10f).setTopDecoration(true)
                    .setBottomDecoration(true).setColor(
                        ContextCompat.getColor(
                            it.context,
                            R.color.white
                        )
                    )
            )
        }

        // getItem returns a nullable item, so the confirmation dialog opens only when a row exists
        // at the tapped position.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnDelete) { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let { itemData ->
                //提示删除
                MessageDialog.show("提示", "确认要删除教室信息吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { _, _ ->
                        viewModel.deleteRoom(itemData.id)
                        // Returning false lets DialogX dismiss the dialog as usual after the
                        // delete request is sent.
                        false
                    }
            }
        }
        // Tapping a row body opens the add screen with that room's id.
        mAdapter.addOnDebouncedChildClick(R.id.mClRoomItemBody) { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                AddCourseRoomActivity.start(context = this, roomId = item.id)
            }
        }
    }

    override fun initData() {
        setRoomData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so rooms added or edited in AddCourseRoomActivity show up when
        // the user returns here.
        viewModel.getRoomList()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        //添加教室
        AddCourseRoomActivity.start(this)
    }


    /**
     * Calling this more than once would start a second collector on the same flow, so it is called
     * once from initData.
     */
    private fun setRoomData() {
        lifecycleScope.launch {
            // With CREATED as the state, collection runs from creation until destruction and also
            // keeps going while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseRoomData.collect { state ->
                    when (state.pageState) {
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Empty -> {
                            // Empty state clears the list and swaps in the empty layout; this only
                            // shows because isStateViewEnable was set to true in initView.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@RoomManagementActivity, R.layout.layout_empty)
                        }
                        PageState.Success -> {
                            // Replaces the adapter's list with the rooms carried by this state.
                            mAdapter.submitList(state.listData)
                        }
                        PageState.Error -> {

                        }
                    }

                }
            }
        }
    }
}
