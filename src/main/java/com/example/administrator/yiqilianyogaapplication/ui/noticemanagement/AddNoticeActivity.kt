/*
 * Screen for writing a new notice or editing one passed in under the "noticeData" extra, which
 * fills the fields and switches on edit mode. Save checks that title and content are filled, then
 * either submits at once (editing a notice whose status is "1") or swaps to a panel where the user
 * chooses publish (status 1) or not publish (status 2). Every submit goes through the view model's
 * addNotice, and setNoticeData collects addNoticeData: it toasts, posts the edited text on a
 * sticky FlowBus channel when editing, may close the details screen, and finishes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddNoticeBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AddNoticeActivity : Hilt_AddNoticeActivity() {
    lateinit var binding: ActivityAddNoticeBinding

    private val viewModel: AddNoticeViewModel by viewModels()

    /**
     * Stays "" for a new notice, so addNotice sends an empty id.
     */
    private var mNoticeId = ""
    /**
     * Compared with "1" on save; that value submits straight away instead of showing the publish
     * panel.
     */
    private var mNoticeStatus = ""
    var mEditor = false         //是否为编辑

    override fun getLayoutView(): View {
        binding = ActivityAddNoticeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mBtnSave, binding.mBtnPublish, binding.mBtnNotPublish)
    }

    override fun initData() {
        (getParcelable("noticeData") as NoticeListBean?)?.let { data ->
            mEditor = true
            mNoticeId = data.id
            mNoticeStatus = data.status

            binding.mEtNoticeTitle.setText(data.title)
            binding.mEtNoticeContent.setText(data.content)
        }
        // Started after the extra is read, so each emission sees the final mEditor value.
        setNoticeData()
    }

    private fun setNoticeData() {
        lifecycleScope.launch {
            viewModel.addNoticeData.collect {
                if (mEditor) {
                    //发送修改成功返回数据
                    toast("编辑成功")
                    // Title and content joined by a comma, e.g. "Holiday,Closed Monday", posted
                    // sticky so a later collector of "noticeData" still gets it.
                    val stick = "${binding.mEtNoticeTitle.text},${binding.mEtNoticeContent.text}"
                    FlowBus.instance.withStick<String>(
                        "noticeData"
                    ).post(lifecycleScope, stick)
                } else {
                    toast("添加成功")
                }
                // The emitted value must be 1 and the screen in edit mode before the open
                // NoticeDetailsActivity is closed.
                if (it == 1 && mEditor) {
                    //已发布的通知编辑后，需关闭通知详情界面
                    ActivityManager.instance.finishActivity(NoticeDetailsActivity::class.java)
                }
                // Runs on every emission, so the first result ends the screen whatever its value.
                finish()
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {   //保存
                when {
                    binding.mEtNoticeTitle.text.toString().isStrEmpty() -> {
                        toast("请填写标题")
                    }
                    binding.mEtNoticeContent.text.toString().isStrEmpty() -> {
                        toast("请填写内容")
                    }
                    else -> {
                        if (mEditor) {
                            //编辑状态，若为已发布状态，直接提交
                            if (mNoticeStatus == "1")
                                // Status 1 with the existing id, so the edit is sent as published
                                // without the publish panel.
                                addNotice(1, mNoticeId)
                            else {
                                //显示发布通知界面
                                binding.mRlNoticeBody.visibility = View.GONE
                                binding.mLlPublishBody.visibility = View.VISIBLE
                            }
                        } else {
                            //显示发布通知界面
                            binding.mRlNoticeBody.visibility = View.GONE
                            binding.mLlPublishBody.visibility = View.VISIBLE
                        }
                    }
                }
            }
            binding.mBtnPublish -> {    //发布
                //请求添加通知
                addNotice(1, mNoticeId)
            }
            binding.mBtnNotPublish -> {  //暂不发布
                //请求添加通知
                addNotice(2, mNoticeId)
            }
        }
    }

    /**
     * Reads title and content at call time, so the text sent is whatever the fields hold when a
     * button is pressed.
     */
    private fun addNotice(status: Int, noticeId: String = "") {
        viewModel.addNotice(
            binding.mEtNoticeTitle.text.toString(),
            binding.mEtNoticeContent.text.toString(),
            status, noticeId
        )
    }

    companion object {
        /**
         * The extra key must stay "noticeData" to match the key initData reads; this overload
         * opens the screen in edit mode.
         */
        fun start(context: Context, noticeDate: NoticeListBean) {
            val intent = Intent(context, AddNoticeActivity::class.java)
            intent.putExtra("noticeData", noticeDate)
            context.startActivity(intent)
        }

        fun start(context: Context) {
            // Opens with no extra, so the screen starts as a new notice.
            context.startActivity(Intent(context, AddNoticeActivity::class.java))
        }
    }
}
