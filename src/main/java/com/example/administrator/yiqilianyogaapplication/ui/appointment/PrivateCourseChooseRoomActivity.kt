/*
 * Lets the user pick a room for a private course and returns the choice to the calling screen as
 * an activity result. initData reads the date, time, course id and current room id, asks the view
 * model for the room list, then starts collecting the view model's state flow. Each page state
 * drives the loading, error, empty or list view. A row click, or confirming the "no rooms" dialog,
 * puts a room id and name into the result and finishes the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPrivateCourseChooseRoomBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.PrivateCourseChooseRoomViewModel
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.ChooseCourseRoomAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class PrivateCourseChooseRoomActivity : Hilt_PrivateCourseChooseRoomActivity() {
    private lateinit var binding: ActivityPrivateCourseChooseRoomBinding
    private val viewModel by viewModels<PrivateCourseChooseRoomViewModel>()
    lateinit var mAdapter: ChooseCourseRoomAdapter
    /**
     * These four fields keep their empty-string defaults when the matching value is absent. The
     * first request and every retry send the same values.
     */
    var mChooseData = ""
    var mChooseTime = ""
    var mChooseRoomId = ""
    var mCourseId = ""

    override fun getLayoutView(): View {
        binding = ActivityPrivateCourseChooseRoomBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseCourseRoomAdapter()
        // This lets the adapter show the empty layout set in the Empty branch in place of rows.
        mAdapter.isStateViewEnable = true
        binding.mRvRoom.apply {
            setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            this.addItemDecoration(LineBetweenDecoration(context))
        }
        // The result uses the keys chooseRoomId and chooseRoomName, the same keys as showTip, so
        // the caller reads both outcomes alike. A null item, for example from a stale position,
        // does nothing and the screen stays open.
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = mAdapter.getItem(position)
            if (itemBean != null) {
                val intent = Intent()
                intent.putExtra("chooseRoomId", itemBean.id)
                intent.putExtra("chooseRoomName", itemBean.roomname)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        // Each ?.let skips a null, so a missing value leaves the field's default instead of
        // clearing it.
        getString("chooseData")?.let { mChooseData = it }
        getString("chooseTime")?.let { mChooseTime = it }
        getString("courseId")?.let { mCourseId = it }
        getString("chooseRoomId")?.let { mChooseRoomId = it }
        // The request is sent before collection starts in setRoomData, so the flow has to hold or
        // replay its state for the first result to show up.
        viewModel.getRoomList(mChooseData, mChooseTime, mCourseId,mChooseRoomId)
        //创建协程并处理数据状态
        setRoomData()
    }

    private fun setRoomData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed. It goes on while the activity is stopped, so results that arrive in the
            // background still reach the adapter.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseRoomData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@PrivateCourseChooseRoomActivity,
                                R.layout.layout_empty
                            )
                        }

                        PageState.Error -> {
                            // Retry sends the same request with the same four fields. The result
                            // comes back through this same collector.
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getRoomList(mChooseData, mChooseTime, mCourseId,mChooseRoomId)
                                }
                            }, it.errorMsg)
                        }

                        PageState.HideLoading -> {
                            // 显示列表
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            // 显示加载中
                            showLoading()
                        }

                        PageState.Success -> {
                            // 显示列表数据，无数据时弹出提示
                            mAdapter.submitList(it.listData)
                            // An empty Success list does not use the Empty layout. It opens a
                            // blocking dialog that finishes the screen instead.
                            if (it.listData.isEmpty()) {
                                showTip()
                            }
                        }
                    }
                }
            }
        }
    }
    fun showTip(){
        // Because setCancelable(false) is set, the dialog can only be closed with its OK button.
        // That button always sets a result and finishes.
        MessageDialog.show("提示","暂无可选教室可返回直接约课","确定")
            .setCancelable(false)
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { dialog, v ->
                val intent = Intent()
                // The fixed id "0" and its label go back under the same keys a real room uses, so
                // the caller gets a normal RESULT_OK.
                intent.putExtra("chooseRoomId", "0")
                intent.putExtra("chooseRoomName", "无可选教室，可直接约课")
                setResult(RESULT_OK, intent)
                finish()
                return@setOkButtonClickListener false
            }
    }
}
