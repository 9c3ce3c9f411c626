/*
 * Shows one course's header (name, duration, difficulty and cover) above an editable list of
 * per-coach course fees, backed by CourseFeeSettingViewModel. initView must run first: it
 * registers the coach-chooser launcher and wires the list adapter, the footer toggle and the row
 * buttons. initData then reads the course bean, which sets mCourseId, requests the fee list and
 * starts collecting it. Add, edit, save and delete actions change rows locally or call the view
 * model with mCourseId. The coach chooser's result is written back into the row remembered in
 * mChoosePosition.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseFeeSettingBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter.CourseFeeSettingAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter.CourseFeeSettingFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 描述：课时费设置
 */
@AndroidEntryPoint(AppActivity::class)
class CourseFeeSettingActivity : Hilt_CourseFeeSettingActivity(){
    /**
     * Supplies the fee-list flow and the add and delete requests; all of them are keyed by
     * mCourseId.
     */
    private val viewModel by viewModels<CourseFeeSettingViewModel>()

    private lateinit var binding: ActivityCourseFeeSettingBinding

    private lateinit var mAdapter: CourseFeeSettingAdapter
    private lateinit var mFooterAdapter: CourseFeeSettingFooterAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * initView does this registration first.
     */
    private lateinit var mChooseCoachLauncher: ActivityResultLauncher<Intent>
    /**
     * Adapter index of the row that opened the coach chooser; the result callback writes into
     * whatever item sits at this index when the result arrives.
     */
    private var mChoosePosition = 0

    /**
     * Stays empty until setCourseInfo runs, so without a "courseInfo" extra the list, save and
     * delete requests all use an empty id.
     */
    private var mCourseId = ""

    override fun getLayoutView(): View {
        binding = ActivityCourseFeeSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 初始化View
     */
    override fun initView() {
        //注册Activity回调
        chooseCoachActivityResult()
        //初始化适配器
        mAdapter = CourseFeeSettingAdapter()
        mFooterAdapter = CourseFeeSettingFooterAdapter()
        // The helper wraps mAdapter so the footer adapter can be chained after it; the
        // RecyclerView is given helper.adapter rather than mAdapter.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mAdapter.isStateViewEnable = true

        binding.mRvCourseFeeRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        //添加一条
        mFooterAdapter.item = "添加"
        // The footer label doubles as the toggle state. With three saved rows, tapping "添加"
        // appends a blank editable fourth row and relabels it "取消". Tapping again removes the last
        // row, which is expected to still be the one just added.
        mFooterAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mFooterAdapter.item

            item?.let {
                if (it == "添加") {
                    mAdapter.add(CourseFeeSettingBean(editor = true))
                    mFooterAdapter.setItem("取消","click")
                } else {
                    mAdapter.remove(mAdapter.items.last())
                    mFooterAdapter.setItem("添加","click")
                }
            }
        }
        helper.addAfterAdapter(mFooterAdapter)

        mAdapter.addOnDebouncedChildClick(R.id.mTvCoachName) { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                if (it.editor) {
                    //选择老师
                    mChoosePosition = position
                    //把已选老师过滤下
                    val filterList = mAdapter.items.filter { bean -> bean.adminId != it.adminId }
                    val existCoachList = arrayListOf<String?>()
                    filterList.forEach { item -> existCoachList.add(item.adminId) }
                    val intent = Intent(this, CourseFeeChooseCoachActivity::class.java).apply {
                        putExtra("chooseCoachId",it.adminId)
                        putStringArrayListExtra("existCoachIdList",ArrayList(existCoachList))
                    }
                    mChooseCoachLauncher.launch(intent)
                }
            }
        }

        // Saving applies only to rows in editor mode; both a coach and a fee amount must be
        // present before addCourseFee is called with the row's feeId.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnRight) { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                if (it.editor) {
                    //保存
                    //先做校验
                    if (isStrEmpty(it.adminId)) {
                        toast("请选择老师")
                        return@addOnDebouncedChildClick
                    }
                    if (isStrEmpty(it.smoney)) {
                        toast("请填写课时费")
                        return@addOnDebouncedChildClick
                    }
                    viewModel.addCourseFee(mCourseId, it.adminId, it.smoney ,it.feeId)
                }
            }
        }

        // Switches a saved row into editor mode and rebinds only that position, so its coach and
        // save controls become active.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnEditor) { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                it.editor = true
                mAdapter.notifyItemChanged(position)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnDelete) { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                // Deletion needs confirmation, and only the OK button calls deleteCourseFee with
                // the row's feeId.
                MessageDialog.show("提示","确实删除该课时费吗？","确定","取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { dialog, v ->
                        viewModel.deleteCourseFee(it.feeId,mCourseId)
                        return@setOkButtonClickListener false
                    }
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The key matches the one written by start().
        val courseInfo = getParcelable<CourseManagementBean>("courseInfo")
        courseInfo?.let {
            setCourseInfo(it)
        }

        //请求数据
        viewModel.getCourseFeeList(mCourseId)

        setCourseFeeData()
    }

    /**
     * 注册选择教练的Activity回调
     */
    private fun chooseCoachActivityResult() {
        mChooseCoachLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A result is applied only for RESULT_OK with data. All four extras are required,
            // because each one is read with !! before being copied onto the row.
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                intent?.let { itData ->
                    val coachName = itData.getStringExtra("coachName")
                    val coachId = itData.getStringExtra("coachId")
                    val coachImg = itData.getStringExtra("coachImage")
                    val coachSex = itData.getStringExtra("coachSex")
                    val chooseItem = mAdapter.getItem(mChoosePosition)

                    chooseItem?.let {
                        it.adminId = coachId!!
                        it.realname = coachName!!
                        it.sex = coachSex!!
                        it.avatarurl = coachImg!!
                        // Notifies the row with the payload "add" instead of a plain change.
                        mAdapter.notifyItemChanged(mChoosePosition,"add")
                    }
                }
            }
        }
    }

    /**
     * 收集课时费数据
     */
    private fun setCourseFeeData() {
        lifecycleScope.launch {
            // Collection is active from CREATED onward and is cancelled when the lifecycle falls
            // below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseFeeListData.collect {
                    when (it.pageState) {
                        // Only Success changes the UI; the loading, empty and error states are
                        // ignored here.
                        PageState.Empty, PageState.Error, PageState.HideLoading, PageState.ShowLoading -> {}
                        PageState.Success -> {
                            // Submitting the server list replaces any unsaved editable row, so the
                            // footer is reset to its add state to match.
                            mAdapter.submitList(it.listData)
                            mFooterAdapter.item = "添加"
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置课程信息
     */
    private fun setCourseInfo(courseInfo: CourseManagementBean) {
        mCourseId = courseInfo.id
        binding.mTvCourseName.text = courseInfo.name
        // ltime is shown with the minutes suffix appended.
        binding.mTvCourseTime.text = courseInfo.ltime + "分钟"
        val hard = courseInfo.hard
        // A non-numeric difficulty such as "" or "abc" gives a rating of 0; "3.5" gives 3.5F.
        if (hard.toFloatOrNull() == null) {
            //不是有效数字时直接给0
            binding.mRabItemLevel.grade = 0F
        } else {
            binding.mRabItemLevel.grade = hard.toFloat()
        }

        // Loads the course cover, falling back to the default cover image if the load fails.
        Glide.with(this)
            .load(courseInfo.courseImg)
            .error(R.mipmap.def_course_cover_icon)
            .into(binding.mIvCoursePic)
    }

    /**
     * 伴随对象
     */
    companion object {
        /**
         * 启动页面
         */
        fun start(context: Context, courseInfo: CourseManagementBean) {
            // Passes the course bean under "courseInfo", the key that initData reads.
            val intent = Intent(context, CourseFeeSettingActivity::class.java).apply {
                putExtra("courseInfo",courseInfo)
            }
            context.startActivity(intent)
        }
    }
}
