/*
 * Shows one notice's details and lets the user edit it, publish it or take it offline, or delete
 * it. initData reads the parcelable extra, fills the text views and styles the operation button by
 * status, then starts collecting the view model's addNoticeData flow. initView registers for a
 * sticky "noticeData" event so that edits made in AddNoticeActivity update both the shown text and
 * the cached bean. Button clicks go to addNotice, which sends the displayed title and content with
 * a status code; the flow's result closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityNoticeDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class NoticeDetailsActivity : Hilt_NoticeDetailsActivity() {

    companion object {
        /**
         * Stores the bean under "noticeData", the same key initData reads back with getParcelable.
         */
        fun start(context: Context, noticeDate: NoticeListBean) {
            val intent = Intent(context, NoticeDetailsActivity::class.java)
            intent.putExtra("noticeData", noticeDate)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityNoticeDetailsBinding
    private val viewModel: AddNoticeViewModel by viewModels()
    private var mNoticeBean: NoticeListBean? = null
    private var mNoticeId = ""
    private var mNoticeStatus = ""

    override fun getLayoutView(): View {
        binding = ActivityNoticeDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Sticky event carries the edited notice as "title,content"
        FlowBus.getInstance().withStick<String>("noticeData").register(this) { noticeData ->
            val list = noticeData.split(",", limit = 2)
            // Only the first comma separates title from content, so "Hi,a,b" gives title "Hi" and
            // content "a,b".
            binding.mTvNoticeTitle.text = list[0]
            binding.mTvNoticeContent.text = list[1]
            // Keeping the bean in sync means a second edit opens AddNoticeActivity with the latest
            // text, not the original extra.
            mNoticeBean?.title = list[0]
            mNoticeBean?.content = list[1]
        }
        setOnClickListener(binding.mBtnNoticeEditor, binding.mBtnNoticeOperation, binding.mNoticeDelete)
    }

    override fun initData() {
        val noticeBean: NoticeListBean? = getParcelable("noticeData")
        noticeBean?.let {
            mNoticeBean = it
            mNoticeId = it.id
            mNoticeStatus = it.status
            binding.mTvNoticeTitle.text = it.title
            binding.mTvNoticeContent.text = it.content
            binding.mTvNoticeTime.text = it.createTime
            binding.mTvNoticeIssuer.text = it.author
            // Status "2" gets a publish button; any other status gets a take-offline button,
            // matching the branch in onClick.
            if (it.status == "2") {
                binding.mBtnNoticeOperation.text = "发布"
                binding.mBtnNoticeOperation.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this.getContext(), R.color.defSubjectColor))
                    .intoBackground()
            } else {
                binding.mBtnNoticeOperation.text = "下线"
                binding.mBtnNoticeOperation.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this.getContext(), R.color.color_B7B7B7))
                    .intoBackground()
            }
        }
        // Collection starts only after the fields are filled.
        setNoticeData()
    }

    private fun setNoticeData() {
        lifecycleScope.launch {
            viewModel.addNoticeData.collect {
                when (it) {
                    -1 -> toast("删除成功")
                    1 -> toast("发布成功")
                    2 -> toast("已下线")
                }
                // finish runs for every emitted value, including codes with no toast.
                finish()
            }
        }
    }

    private fun addNotice(status: Int, noticeId: String = "") {
        // Reads from the views rather than mNoticeBean, so text updated by the sticky event is
        // what gets sent.
        val title = binding.mTvNoticeTitle.text.toString()
        val content = binding.mTvNoticeContent.text.toString()
        viewModel.addNotice(title, content, status, noticeId)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnNoticeEditor) {
            mNoticeBean?.let { AddNoticeActivity.start(this, it) }
        } else if (view == binding.mBtnNoticeOperation) {
            // mNoticeStatus is set once in initData; status 1 is sent to publish and 2 to take
            // offline.
            if (mNoticeStatus == "2") {
                addNotice(1, mNoticeId)//发布
            } else {
                addNotice(2, mNoticeId)//下线
            }
        } else if (view == binding.mNoticeDelete) {
            // Deletion goes through a confirmation dialog, and status -1 matches the -1 toast
            // branch in setNoticeData.
            MessageDialog.show(
                "取消提示", "确定要删除此公告吗？",
                "确定", "取消"
            )
                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                .setMessageTextInfo(TextInfo().setFontSize(14))
                .setOkButtonClickListener { _, _ ->
                    addNotice(-1, mNoticeId)//删除
                    false
                }
        }
    }
}
