/*
 * Edits the list of projects that a general combo card applies to, shown as rows in a recycler
 * adapter with an add footer, a delete control and a course picker on each row. Existing rows
 * arrive as sticky event 1014. Course choices come back as event 1012 and go to the row whose
 * position was saved when the picker opened. Saving checks the rows and posts event 1013 with the
 * current items and the removed rows that already had a project id. In editor mode the right title
 * opens a restore screen, and each restored project it returns is appended as a new row.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityGeneralComboCardApplyProjectBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DeleteComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ProjectSupportVenue
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.adapter.AddDataFooterAdapterTwo
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.ChooseGeneralCardApplyCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.RestoreDeleteComboCardProjectActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.ComboCardApplyProjectAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.ComboCardApplyProjectBean
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 通用套餐卡适用项目编辑页面 */
class GeneralComboCardApplyProjectActivity : AppActivity() {
    private lateinit var binding: ActivityGeneralComboCardApplyProjectBinding

    private lateinit var helper: QuickAdapterHelper
    private lateinit var mAdapter: ComboCardApplyProjectAdapter

    /**
     * Assigned in restoreDeleteActivityResult, which initView calls first, because
     * registerForActivityResult must run before the activity reaches STARTED.
     */
    private lateinit var mRestoreDeleteLauncher: ActivityResultLauncher<Intent>

    /**
     * Venues read from the "applyVenueList" extra; stays empty if the extra is missing, and a copy
     * is passed to the course picker.
     */
    private var mVenueListData = emptyList<ApplyVenueListBean>()

    /**
     * Rows removed by the user that had a non-empty projectId; rows without one are dropped with
     * no record. Sent with the items on save.
     */
    private val mDeleteList = mutableListOf<ComboCardProjectBean>()
    /**
     * Set only in editor mode and passed to the restore screen.
     */
    private var mCardId = ""
    /**
     * Adapter position of the row whose course picker was last opened; event 1012 updates the row
     * at this position.
     */
    private var mChoosePosition = 0

    override fun getLayoutView(): View {
        binding = ActivityGeneralComboCardApplyProjectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        restoreDeleteActivityResult()
        mAdapter = ComboCardApplyProjectAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()

        binding.mRvApplyProject.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context).setDistance(10f).paddingHorizontal(0f).setTopDecoration(true))
        }


        // Each footer tap appends a blank ComboCardProjectBean for the user to fill in.
        helper.addAfterAdapter(AddDataFooterAdapterTwo("新增").also {
            it.setOnDebouncedItemClick(block={ _, _, _ ->
                mAdapter.add(ComboCardProjectBean())
            })
        })

        /** 删除 */
        mAdapter.addOnDebouncedChildClick(R.id.mIvDelete) { _, _, position ->
             mAdapter.getItem(position)?.let { item ->
                 showDeleteDialog(item)
             }
        }

        /**适用课程*/
        mAdapter.addOnDebouncedChildClick(R.id.mTvApplyCourse) { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                mChoosePosition = position
                // Posted sticky under code 1007 so the picker can read this row's current course
                // selection after it starts.
                EventBusUtils.postStick(MessageEvent(1007, item.applyCourseList))
                ChooseGeneralCardApplyCourseActivity.start(this, ArrayList(mVenueListData), 4)
            }
        }

        // Registration comes after mAdapter is assigned, so sticky events delivered on
        // registering, such as 1014, can use the adapter.
        EventBusUtils.register(this)

        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // Without the "editor" flag there is no right title, so the restore screen cannot be
        // opened and mCardId stays empty.
        if (getBoolean("editor")) {
            setRightTitle("已删项目")
            getString("cardId")?.let { mCardId = it }
        }

        // API 33 and later use the typed extra getter; older versions fall back to the untyped
        // one.
        val venueList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("applyVenueList", ApplyVenueListBean::class.java)
        } else {
            intent.getParcelableArrayListExtra<ApplyVenueListBean>("applyVenueList")
        }
        venueList?.let { mVenueListData = it }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val intent = Intent(
            this@GeneralComboCardApplyProjectActivity,
            RestoreDeleteComboCardProjectActivity::class.java
        )
        intent.putExtra("cardId", mCardId)
        mRestoreDeleteLauncher.launch(intent)
    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            binding.mBtnSave -> {
                // The checks run in order: empty list, then blank names, then blank numbers. The
                // first failure shows a toast and returns, so nothing is posted and the screen
                // stays open.
                if (mAdapter.items.isEmpty()) {
                    toast("请添加项目")
                    return
                }

                mAdapter.items.forEach { bean ->
                    if (bean.projectName.trim().isStrEmpty()) {
                        toast("请输入项目名称")
                        return
                    }
                }

                mAdapter.items.forEach { bean ->
                    if (bean.projectNum.trim().isStrEmpty()) {
                        toast("请输入数量")
                        return
                    }
                }

                // Packs the adapter's items and the deleted rows into one bean, posts it as code
                // 1013 and closes the screen.
                val bean = ComboCardApplyProjectBean(mAdapter.items, mDeleteList)
                EventBusUtils.post(MessageEvent(1013, bean))
                finish()
            }
        }
    }

    /** 显示删除项目提示 */
    private fun showDeleteDialog(data: ComboCardProjectBean) {
        MessageDialog.show("删除提示", "确定删除该项目吗？", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                if (!data.projectId.isStrEmpty()) {
                    mDeleteList.add(data)
                }

                mAdapter.remove(data)
                false
            }
    }

    /** 已删项目返回 */
    private fun restoreDeleteActivityResult() {
        mRestoreDeleteLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { intent ->
                        val data = if (Build.VERSION.SDK_INT >= 33) {
                            intent.getParcelableExtra("data", DeleteComboCardProjectBean::class.java)
                        } else {
                            intent.getParcelableExtra<Parcelable>("data") as? DeleteComboCardProjectBean
                        }

                        data?.let {
                            mAdapter.add(ComboCardProjectBean(it.projectId, it.projectName,
                                it.projectNum))
                        }
                    }
                }
            }
    }

    /**
     * Sticky subscription on the main thread, so the latest matching event is delivered as soon as
     * the activity registers and can update views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when(event.code) {
            1012 ->{
                // Each picked course becomes a ProjectSupportVenue built from its piont and
                // courseId. For example, two picked courses give the row two venues, and both
                // lists are stored on the row.
                val list = event.data as List<CardApplyCourseBean>
                val venueList = list.map {
                    ProjectSupportVenue(it.piont, it.courseId)
                }

                // Skips the update if the adapter has not been created yet. Otherwise it updates
                // the row at mChoosePosition and rebinds it with the "data" payload.
                if (::mAdapter.isInitialized) {
                    mAdapter.getItem(mChoosePosition)?.let {
                        it.applyCourseList = list
                        it.projectSupportVenues = venueList
                    }
                    mAdapter.notifyItemChanged(mChoosePosition, "data")
                }
            }
            // Rebuilds each row's applyCourseList from projectSupportVenues, with courseFee stored
            // as piont, so the course picker shows the saved choices. The list then replaces the
            // adapter contents, and the sticky event is removed so it is not delivered again.
            1014 -> {
                val data = event.data
                (data as List<ComboCardProjectBean>).forEach { bean ->
                    val applyCourse = bean.projectSupportVenues
                    bean.applyCourseList = applyCourse.map {
                        CardApplyCourseBean(courseId = it.courseId, piont = it.courseFee)
                    }
                }
                mAdapter.submitList(data)
                EventBusUtils.removeStickEvent(event)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView so the destroyed activity no longer receives
        // events.
        EventBusUtils.unregister(this)
    }

    companion object {
        /**
         * Puts in the three extras that initData reads back: "editor", "cardId" and
         * "applyVenueList".
         */
        fun start(context: Context, editor: Boolean, cardId: String, applyVenueList: ArrayList<ApplyVenueListBean>) {
            val intent = Intent(context, GeneralComboCardApplyProjectActivity::class.java)
            intent.putExtra("editor", editor)
            intent.putExtra("cardId", cardId)
            intent.putParcelableArrayListExtra("applyVenueList", applyVenueList)
            context.startActivity(intent)
        }
    }
}
