/*
 * Shows courses for one card type as course rows (itemType 0) grouped under category rows
 * (itemType 1) that share a typeId2. The user can tick courses, whole categories or everything,
 * and the chosen courses with their fee values are posted as a sticky event. A prior selection
 * arrives as a sticky 1001 event. onResume passes that selection and the card type to the view
 * model, and setCourseData feeds the resulting page states into the adapter. Item clicks keep
 * category rows, course rows and the select-all checkbox consistent with each other.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseCardApplyCourseBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliaBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.ChooseCardApplyCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.ChooseCardApplyCourseViewModel
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.AddCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AddDataFooterAdapter
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:选择可用该卡类别得课程列表
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseCardApplyCourseActivity : Hilt_ChooseCardApplyCourseActivity() {

    lateinit var binding: ActivityChooseCardApplyCourseBinding

    /**
     * Read from the "cardType" extra set by start. On save, card type 2 skips the fee check, and
     * card type 4 posts event code 1005 where the others post 1002.
     */
    private var mCardType: Int = 0

    lateinit var mAdapter: ChooseCardApplyCourseAdapter

    private lateinit var helper: QuickAdapterHelper

    internal val viewModel by viewModels<ChooseCardApplyCourseViewModel>()

    /**
     * Holds the prior selection from the sticky 1001 event. It is sent to the view model on every
     * resume, and on success its size decides the initial select-all state.
     */
    var mChooseApplyCourseList: List<CardApplyCourseBean> = emptyList()

    override fun getLayoutView(): View {
        binding = ActivityChooseCardApplyCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mCardType = getInt("cardType")
        mAdapter = ChooseCardApplyCourseAdapter(mCardType)
        // The helper wraps mAdapter so a footer adapter can be appended, which is why the
        // RecyclerView gets helper.adapter rather than mAdapter.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mAdapter.isStateViewEnable = true
        binding.mRvCardApplyCourse.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        val addFooterAdapter = AddDataFooterAdapter("新增课程")
        helper.addAfterAdapter(addFooterAdapter)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                // The tapped row is toggled first, and both branches below spread that new state.
                item.choose = !it.choose
                if (item.itemType == 0) {
                    mAdapter.notifyItemChanged(position, "choose")

                    //该类别下是否已经全部选中
                    val currentCategoryChooseData =
                        mAdapter.items.filter { it.itemType == 0 }.filter { it1 ->
                            it1.typeId2 == it.typeId2
                        }
                    val choosedCount =
                        currentCategoryChooseData.count { it1 -> it1.choose }
                    val itemCategory =
                        mAdapter.items.find { it1 -> it1.typeId2 == it.typeId2 && it1.itemType == 1 }
                    itemCategory?.let {
                        it.choose = choosedCount == currentCategoryChooseData.size
                        val indexOf = mAdapter.items.indexOf(itemCategory)
                        mAdapter.notifyItemChanged(indexOf, "choose")
                    }
                } else {
                    // Tapping a category row sets every row sharing its typeId2, itself included,
                    // to its new state. The changed rows are not tracked, so the whole list is
                    // refreshed with the "choose" payload.
                    for (mutableItem in mAdapter.items) {
                        if (mutableItem.typeId2 == it.typeId2) {
                            mutableItem.choose = it.choose
                        }
                    }
                    mAdapter.notifyItemRangeChanged(0, mAdapter.items.size, "choose")
                }
                // checkAllChoose is a suspend function, hence the coroutine.
                lifecycleScope.launch {
                    binding.mCbSelectAll.isChecked = checkAllChoose()
                }

            }

        }
        //添加一个底部item，该item用与添加课程类型的
        addFooterAdapter.setOnDebouncedItemClick { _, _, _ ->
            selectCourseTypeDialog()
        }
        setOnClickListener(binding.mBtnSave, binding.mCbSelectAll)

        EventBusUtils.register(this)
    }


    override fun initData() {
        setCourseData()
    }

    /**
     * Only course rows are counted, so category rows never affect select-all. With no course rows,
     * 0 == 0 returns true.
     */
    suspend fun checkAllChoose(): Boolean = withContext(Dispatchers.IO) {
        val currentCategoryChooseData =
            mAdapter.items.filter { it.itemType == 0 }
        val choosedCount =
            currentCategoryChooseData.count { it.choose }
        currentCategoryChooseData.size == choosedCount
    }

    override fun onResume() {
        super.onResume()
        // This also runs on return from AddCourseActivity, which the footer opens, and passes the
        // stored selection each time.
        viewModel.getCardList(mCardType, mChooseApplyCourseList)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave) {
            //验证输入合法性
            if (mCardType != 2) {
                for (data in mAdapter.items) {
                    if (data.choose && data.fee.isStrEmpty() && data.itemType == 0) {
                        // The scroll target is the first chosen row with an empty fee.
                        val itemIndex =
                            mAdapter.items.indexOfFirst { it.choose && it.fee.isStrEmpty() }
                        //让recyclerview滚到输入位置,并toast提示
                        binding.mRvCardApplyCourse.post {
                            val smoothScroller = object : LinearSmoothScroller(binding.mRvCardApplyCourse.context) {
                                // SNAP_TO_START brings the target row to the top of the list
                                // rather than just into view.
                                override fun getVerticalSnapPreference() = SNAP_TO_START
                            }
                            smoothScroller.targetPosition = itemIndex
                            binding.mRvCardApplyCourse.layoutManager?.startSmoothScroll(smoothScroller)
                        }
                        toast("请填写必填信息")
                        // Returning here keeps the screen open and posts no result.
                        return
                    }
                }
            }
            val createResult = createResult()
            // Posting sticky lets a subscriber that registers after this activity finishes still
            // receive the result.
            EventBusUtils.postStick(
                    MessageEvent(if (mCardType == 4) 1005 else 1002,
                            createResult)
            )
            finish()
        } else if (view == binding.mCbSelectAll) {
            // Category rows are set along with course rows, so headers match the checkbox.
            for (mutableItem in mAdapter.items) {
                mutableItem.choose = binding.mCbSelectAll.isChecked
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only course rows are returned, with id mapped to courseId and fee to piont; category rows
     * are dropped.
     */
    private fun createResult(): List<CardApplyCourseBean> {
        return mAdapter.items.filter { it.choose && it.itemType == 0 }.map {
            CardApplyCourseBean(
                    courseId = it.id,
                    piont = it.fee
            )
        }
    }

    /**
     * 选择课程的课程类型
     */
    private fun selectCourseTypeDialog() {
        val courseTypeList = AnotherCourseTypeNameUtils.instance.list
        val optionPickerDialog = OptionPickerDialog()
        // The first course type is preselected. Picking a type opens AddCourseActivity with that
        // type's courseId.
        optionPickerDialog.show(this, courseTypeList, defPosition = courseTypeList.firstOrNull()) { _, data ->
            val courseAliaBean = data as CourseAliaBean
            AddCourseActivity.start(this, courseAliaBean.courseId)
        }
    }

    /**
     * 监听数据
     */
    private fun setCourseData() {
        lifecycleScope.launch {
            // Collection restarts whenever the lifecycle reaches CREATED and is cancelled below
            // it, so states keep being applied while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseData.collect {
                    when (it.pageState) {
                        // Empty and Error leave the current list and loading view untouched.
                        PageState.Empty, PageState.Error -> {
                            //异常状态
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.Success -> {
                            // With a prior selection, select-all starts checked when the number of
                            // course rows equals that selection's size. For example, 5 course rows
                            // and 5 saved entries gives checked.
                            if (mChooseApplyCourseList.isNotEmpty()) {
                                val choosedCount = it.listData.count { it1 -> it1.itemType == 0 }
                                binding.mCbSelectAll.isChecked =
                                    choosedCount == mChooseApplyCourseList.size
                            }
                            // submitList replaces all rows, so click-made choices not reflected in
                            // listData are lost.
                            mAdapter.submitList(it.listData)
                        }
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView.
        EventBusUtils.unregister(this)
    }

    /**
     * Because the subscription is sticky, a 1001 event posted before this screen opens is
     * delivered at registration in initView, which comes before onResume loads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            1001 -> {
                if (event.data is List<*>) {
                    mChooseApplyCourseList = event.data as List<CardApplyCourseBean>
                }
                // Removing the sticky event keeps it from being delivered again to later instances
                // of this screen.
                EventBusUtils.removeStickEvent(event)
            }
        }
    }


    companion object {
        /**
         * The cardType extra written here is the one initView reads.
         */
        fun start(context: Context, cardType: Int) {
            context.startActivity(
                Intent(context, ChooseCardApplyCourseActivity::class.java).apply {
                    putExtra("cardType", cardType)
                })
        }
    }
}
