/*
 * Lets the user build and edit the project list of a combo card application, keeping unsaved rows
 * in an adapter with a "新增" footer that appends blank rows. Data moves through sticky EventBus
 * events: code 1004 loads the initial list, 1001 hands one row's courses to the course chooser,
 * 1005 brings the chosen courses back to that row, and 1003 carries the result out on save.
 * Removed rows that already had a projectId are collected in mDeleteList and sent along with the
 * 1003 result. In editor mode a right title opens a screen whose result puts a previously deleted
 * project back into the list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityComboCardApplyProjectBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DeleteComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ProjectSupportVenue
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.adapter.AddDataFooterAdapterTwo
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.ComboCardApplyProjectAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.ComboCardApplyProjectBean
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description： 卡申请 添加项目
 */
class ComboCardApplyProjectActivity : AppActivity() {

    companion object {
        /**
         * The editor flag decides whether the deleted-projects title is shown, and cardId is only
         * read in that mode.
         */
        fun start(context: Context, editor: Boolean, cardId: String) {
            val intent = Intent(context, ComboCardApplyProjectActivity::class.java)
            intent.putExtra("editor", editor)
            intent.putExtra("cardId", cardId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityComboCardApplyProjectBinding
    private lateinit var mAdapter: ComboCardApplyProjectAdapter
    private lateinit var helper: QuickAdapterHelper

    /**
     * Gets only removed rows that had a non-empty projectId; rows added here and removed before
     * saving are simply dropped.
     */
    private val mDeleteList = arrayListOf<ComboCardProjectBean>()
    /**
     * Adapter position of the row whose course chooser was opened last; the 1005 handler writes
     * its result to this row.
     */
    private var mChoosePosition = 0

    private var mCardId = "" //套餐卡id

    private lateinit var mRestoreDeleteLauncher: ActivityResultLauncher<Intent> //恢复删除项目


    override fun getLayoutView(): View {
        binding = ActivityComboCardApplyProjectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Outside editor mode mCardId stays empty and no right title is set, so onRightClick
        // cannot be reached from the title bar.
        if (getBoolean("editor")) {
            setRightTitle("已删项目")
            mCardId = getString("cardId") ?: ""
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val intent = Intent(this, RestoreDeleteComboCardProjectActivity::class.java)
        intent.putExtra("cardId", mCardId)
        // The result comes back through the launcher registered in restoreDeleteActivityResult.
        mRestoreDeleteLauncher.launch(intent)
    }


    override fun initView() {
        // The launcher is registered during setup, so it already exists when onRightClick launches
        // it.
        restoreDeleteActivityResult()
        mAdapter = ComboCardApplyProjectAdapter()
        // The RecyclerView gets helper.adapter rather than mAdapter, so the footer adapter can be
        // chained after the project rows.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.mRvApplyProject.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(10f).paddingHorizontal(0f).setTopDecoration(true)
            )
        }

        // 新增 （自定义尾布局）
        val afterAdapter = AddDataFooterAdapterTwo("新增")
        helper.addAfterAdapter(afterAdapter)
        // A new row starts blank, so saving fails its name and number checks until the user fills
        // them in.
        afterAdapter.setOnDebouncedItemClick { _, _, _ ->
            mAdapter.add(ComboCardProjectBean())
        }


        // 删除
        mAdapter.addOnDebouncedChildClick(R.id.mIvDelete) { adapter, view, position ->
            val item: ComboCardProjectBean = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            showDeleteDialog(item)
        }

        // 适用课程
        mAdapter.addOnDebouncedChildClick(R.id.mTvApplyCourse) { adapter, view, position ->
            //进入 选择适用课程
            val item: ComboCardProjectBean = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            // The position is recorded before leaving, because the 1005 result has no other way to
            // identify its row.
            mChoosePosition = position
            // The event is sticky, so the chooser screen can still receive the row's current
            // course list after it starts.
            EventBusUtils.postStick(MessageEvent(1001, item.applyCourseList))
            ChooseCardApplyCourseActivity.start(this@ComboCardApplyProjectActivity, 4)
        }

        // Registration comes after mAdapter is created, because a pending sticky 1004 event can be
        // delivered at once and calls submitList.
        EventBusUtils.register(this)
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // The checks run in order: empty list, then any blank name across all rows, then any blank
        // number. For example, if row one has a name but no number and row two has no name, the
        // name toast is shown.
        if (view == binding.mBtnSave) {
            // 判断
            // 1 项目不能为空
            if (mAdapter.items.isEmpty()) {
                toast("请添加项目")
                return
            }
            // 2 项目名称不能为空
            for (bean in mAdapter.items) {
                if (bean.projectName.trim().isStrEmpty()) {
                    toast("请输入项目名称")
                    return
                }
            }
            // 3 数量不能为空
            for (bean in mAdapter.items) {
                if (bean.projectNum.trim().isStrEmpty()) {
                    toast("请输入数量")
                    return
                }
            }

            // Sends the current rows together with the deleted ones as a sticky 1003 event, then
            // closes the screen.
            val bean = ComboCardApplyProjectBean(mAdapter.items, mDeleteList)
            EventBusUtils.postStick(MessageEvent(1003, bean))
            finish()

        }
    }


    /**
     * 删除对话框
     */
    private fun showDeleteDialog(data: ComboCardProjectBean) {
        // Confirming removes the row from the adapter immediately, and a row with an id is also
        // queued in mDeleteList.
        MessageDialog
            .show("删除提示", "确定删除该项目吗？", "确定", "取消")
            .setTitleTextInfo(
                TextInfo().setFontSize(15).setBold(true)
            )
            .setMessageTextInfo(
                TextInfo().setFontSize(14)
            )
            .setOkButtonClickListener { baseDialog, v ->
                // 确定
                if (!data.projectId.isStrEmpty()) { //projectId 不为空，则添加到需要删除的项目
                    mDeleteList.add(data)
                }
                mAdapter.remove(data)
                false
            }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            // Each project's projectSupportVenues are copied into applyCourseList, with courseFee
            // as piont. For example, a project with two venues gets two CardApplyCourseBean
            // entries, in the same order.
            1004 -> { // 关联场地列表 --> 适用课程列表
                val list = event.data as List<ComboCardProjectBean>
                list.forEach { bean ->
                    bean.applyCourseList =
                        ArrayList<CardApplyCourseBean>(bean.projectSupportVenues.size).apply {
                            bean.projectSupportVenues.forEach { sub ->
                                add(CardApplyCourseBean(courseId = sub.courseId, piont = sub.courseFee))
                            }
                        }
                }
                mAdapter.submitList(list)
                // The sticky event is removed after use, so it is not delivered again on a later
                // registration.
                EventBusUtils.removeStickEvent(event)

            }

            // This is the reverse of the 1004 mapping: each chosen course becomes a
            // ProjectSupportVenue, so the row's two lists stay in step.
            1005 -> { // 适用课程结果
                val list = event.data as List<CardApplyCourseBean>
                val itemList = ArrayList<ProjectSupportVenue>(list.size)
                list.forEach {
                    itemList.add(ProjectSupportVenue(it.piont, it.courseId))
                }
                // The safe call leaves things unchanged when no item exists at mChoosePosition.
                mAdapter.getItem(mChoosePosition)?.apply {
                    applyCourseList = list
                    projectSupportVenues = itemList
                }
                // The "data" payload asks for a partial rebind of that one row instead of a full
                // redraw.
                mAdapter.notifyItemChanged(mChoosePosition, "data")
                EventBusUtils.removeStickEvent(event)

            }
        }
    }


    /**
     * 恢复 删除项目 返回
     */
    private fun restoreDeleteActivityResult() {
        mRestoreDeleteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a RESULT_OK result that carries data is used, and a missing "data" extra ends
            // the callback without changes.
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    // API 33 and above use the typed getParcelableExtra, while older versions use
                    // the untyped call with a cast. The restored project is appended with its id,
                    // name and number only.
                    val item = if (Build.VERSION.SDK_INT >= 33) {
                        data.getParcelableExtra("data", DeleteComboCardProjectBean::class.java)
                    } else {
                        data.getParcelableExtra<DeleteComboCardProjectBean?>("data") as? DeleteComboCardProjectBean?
                    } ?: return@registerForActivityResult

                    // 添加到列表中
                    mAdapter.add(
                        ComboCardProjectBean(item.projectId, item.projectName, item.projectNum)
                    )
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from delivering events to the destroyed activity.
        EventBusUtils.unregister(this)
    }

}
