/*
 * Lists course rooms so the user can pick one, then returns that room's id and name to the calling
 * screen as the activity result. initView builds the room adapter and wraps it in a
 * QuickAdapterHelper, adding a footer that opens the add-room screen. initData reads the incoming
 * room id and starts collecting the view model's room state, whose page state switches between
 * loading, error, empty and list views. Each onResume asks the view model to reload the rooms
 * using that stored id.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseCourseRoomBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.ChooseCourseRoomAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AddDataFooterAdapter
import com.example.administrator.yiqilianyogaapplication.ui.roommanagement.AddCourseRoomActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ChooseCourseRoomActivity : Hilt_ChooseCourseRoomActivity() {
    private lateinit var binding: ActivityChooseCourseRoomBinding
    private val viewModel : ChooseCourseRoomViewModel by viewModels()
    /**
     * Holds the incoming "chooseRoomId" extra, or an empty string when it is absent; every reload
     * in onResume passes it to the view model.
     */
    private var mChooseRoomId = ""
    lateinit var mAdapter: ChooseCourseRoomAdapter
    private lateinit var helper: QuickAdapterHelper


    override fun getLayoutView(): View {
        binding = ActivityChooseCourseRoomBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseCourseRoomAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mAdapter.isStateViewEnable = true
        binding.mRvRoom.apply {
            setHasFixedSize(true)
            layoutManager=LinearLayoutManager(this.context)
            // The helper's adapter, not mAdapter, is attached so that the footer added below
            // appears after the room rows.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(this.context))
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            val intent = Intent()
            intent.putExtra("chooseRoomId", item.id)
            intent.putExtra("chooseRoomName", item.roomname)
            // The caller receives both extras together with RESULT_OK; going back without a click
            // leaves no room chosen.
            setResult(RESULT_OK, intent)
            finish()
        }
        //增加尾部按钮添加数据
        val adapter = AddDataFooterAdapter("新增教室")
        helper.addAfterAdapter(adapter)
        adapter.setOnDebouncedItemClick {
                _,_,_->
            AddCourseRoomActivity.start(this)
        }
    }

    override fun initData() {
        mChooseRoomId = getString("chooseRoomId") ?: ""
        setRoomData()

    }

    private fun setRoomData(){
        lifecycleScope.launch {
            // Collection is cancelled only when the activity falls below CREATED, so state updates
            // are still applied while it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.courseRoomData.collect{
                    when(it.pageState){
                        PageState.Empty -> {
                            // The list is cleared before the empty layout is shown, so rows from
                            // an earlier success do not remain visible.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@ChooseCourseRoomActivity,
                                R.layout.layout_empty
                            )
                        }
                        PageState.Error -> showError(object: StatusLayout.OnRetryListener{
                            override fun onRetry(layout: StatusLayout) {
                                viewModel.getRoomList("")
                            }

                        },it.errorMsg)

                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> mAdapter.submitList(it.listData)
                    }
                }
            }
        }
    }
    /**
     * 更新数据
     */
    override fun onResume() {
        super.onResume()
        // This reload runs on every return to the foreground, so a room added through the footer's
        // screen shows up when the user comes back.
        viewModel.getRoomList(mChooseRoomId)
    }
}
