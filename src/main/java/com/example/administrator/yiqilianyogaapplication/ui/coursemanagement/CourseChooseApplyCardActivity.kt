/*
 * Shows a selectable list of cards that can be applied to a course, then hands the chosen ones
 * back to the previous screen. The card list comes from the view model's cardListData, requested
 * with mApplyCardList, which is filled by a sticky EventBus event with code 1011. Card rows
 * (itemType 0) and group rows (itemType 1) that share a cardType keep their checked state in sync.
 * Combo-card rows (cardType "4") also carry project lists, which are edited in
 * ChooseComboCardProjectActivity using the row saved in mChoosePosition. Save checks the input,
 * posts the result as event 1010 and finishes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseChooseApplyCardBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseApplyComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.AddVenueCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AddDataFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 选择上课卡
 */
@AndroidEntryPoint(AppActivity::class)
class CourseChooseApplyCardActivity : Hilt_CourseChooseApplyCardActivity() {
    val viewModel: CourseChooseApplyCardViewModel by viewModels()

    lateinit var binding: ActivityCourseChooseApplyCardBinding

    lateinit var mAdapter: com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.CourseChooseApplyCardAdapter

    private lateinit var helper: QuickAdapterHelper

    /**
     * Set when a new card is being added, so that onResume reloads the list once on return.
     */
    private var mRefresh: Boolean = false

    /**
     * Cards already applied to the course, received from the sticky 1011 event and passed to every
     * getCardList request.
     */
    var mApplyCardList: List<CardApplyCourseBean> = emptyList()

    private lateinit var mChooseComboCardProjectLauncher: ActivityResultLauncher<Intent>

    /**
     * Adapter position of the row whose combo projects are being edited; the activity-result
     * callback writes back to this row.
     */
    private var mChoosePosition = 0

    override fun getLayoutView(): View {
        binding = ActivityCourseChooseApplyCardBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     *初始化视图
     */
    override fun initView() {

        // The launcher is registered here because registerForActivityResult must be called before
        // the activity is started.
        chooseComboCardProjectActivityResult()

        mAdapter = com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.CourseChooseApplyCardAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter)
            .build()
        // Needed so that setStateViewLayout in the Empty state actually shows the empty layout.
        mAdapter.isStateViewEnable = true
        //布局方式
        binding.mRvApplyCard.layoutManager = LinearLayoutManager(binding.mRvApplyCard.context)
        //适配器
        binding.mRvApplyCard.adapter = helper.adapter
        binding.mRvApplyCard.addItemDecoration(LineBetweenDecoration(binding.mRvApplyCard.context))
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { bean ->
                bean.choose = !bean.choose
                // Rows with itemType 0 are single cards; the other branch handles the group row
                // for a cardType.
                if (bean.itemType == 0) {
                    // For a combo card, all of its projects follow the card's new checked state.
                    if (bean.cardType == "4") {
                        bean.project.forEach { comboCardProject ->
                            comboCardProject.choose = bean.choose
                        }
                    }
                    // The "choose" payload lets the adapter rebind only the checkbox, not the
                    // whole row.
                    mAdapter.notifyItemChanged(position, "choose")
                    val listIf = mAdapter.items.filter { bean1 -> bean1.itemType == 0 }
                    val list = listIf.filter { bean2 -> bean2.cardType == bean.cardType }
                    // The group row is checked only if every card of that type is chosen. Example:
                    // 3 cards of type "1" with 2 chosen gives count 2, which is not 3, so the
                    // group row is unchecked.
                    val count = list.count { bean3 -> bean3.choose }
                    mAdapter.items.firstOrNull { bean4 -> bean4.cardType == bean.cardType && bean4.itemType == 1 }
                        ?.also { data ->
                            data.choose = count == list.size
                            val indexOf = mAdapter.items.indexOf(data)
                            mAdapter.notifyItemChanged(indexOf, "choose")
                        }
                } else {
                    // Clicking a group row copies its new state to every row of the same cardType,
                    // including itself, and to the projects of combo cards.
                    mAdapter.items.forEach { data ->
                        if (data.cardType == bean.cardType) {
                            data.choose = bean.choose
                            if (data.cardType == "4") {
                                data.project.forEach { comboCardProject ->
                                    comboCardProject.choose = bean.choose
                                }
                            }
                        }
                    }
                    mAdapter.notifyItemRangeChanged(0, mAdapter.items.size, "choose")
                }
                // checkAllChoose suspends, so it runs in a coroutine; the checkbox is then set
                // back on the scope's main dispatcher.
                lifecycleScope.launch {
                    binding.mCbSelectAll.isChecked = checkAllChoose()
                }
            }
        }
        // Debounced to prevent duplicate launches. The position is stored first so the result
        // callback knows which row to update.
        mAdapter.addOnDebouncedChildClick(R.id.mTvChooseComboCardCount) { _, _, position ->
            mAdapter.getItem(position)?.also { data ->
                mChoosePosition = position
                mChooseComboCardProjectLauncher.launch(Intent(this,
                    ChooseComboCardProjectActivity::class.java).also {
                    // The row's project list is sent as a new ArrayList, under the same key the
                    // result callback reads.
                    it.putParcelableArrayListExtra("comboCardProject", ArrayList(data.project))
                })
            }
        }
        // Registering delivers any pending sticky 1011 event, which sets mApplyCardList.
        EventBusUtils.register(this)
        setOnClickListener(binding.mCbSelectAll, binding.mBtnSave)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        val addDataFooterAdapter = AddDataFooterAdapter("新增卡项")
        helper.addAfterAdapter(addDataFooterAdapter)
        // The footer opens the card-type picker, which leads to the add-card screen.
        addDataFooterAdapter.setOnDebouncedItemClick { _, _, _ ->
            selectCardModeType()
        }
        viewModel.getCardList(mApplyCardList)
        setCardData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Select-all writes the checkbox state to every row, group rows included, and to every
        // combo project.
        if (view == binding.mCbSelectAll) {
            mAdapter.items.forEach { bean ->
                bean.choose = binding.mCbSelectAll.isChecked
                if (bean.cardType == "4") {
                    bean.project.forEach { comboCardProject ->
                        comboCardProject.choose = bean.choose
                    }
                }
            }
            mAdapter.notifyItemRangeChanged(0, mAdapter.items.size, "choose")
        } else if (view == binding.mBtnSave) {
            // A chosen combo card with no chosen project stops the save with a toast.
            val chooseCardList = mAdapter.items.filter { it.choose && it.itemType == 0 }
            chooseCardList.forEach { bean ->
                if (bean.cardType == "4") {
                    val selectProjectCount = bean.project.count { it.choose }
                    if (selectProjectCount == 0) {
                        toast("请选择组合卡支持的项目")
                        return
                    }
                }
            }
            // Cards that are not type "2" or "4" need a fee. The first chosen card with an empty
            // fee decides the message: type "1" asks for a deduction count, all others ask for a
            // stored-value charge.
            if (
                mAdapter.items.any { it.choose && isStrEmpty(it.fee) && it.itemType == 0 && it.cardType != "2" && it.cardType != "4" }
            ) {
                val inputError =
                    mAdapter.items.first { it.choose && isStrEmpty(it.fee) && it.itemType == 0 && it.cardType != "2" && it.cardType != "4" }
                if (inputError.cardType == "1") {
                    toast("请输入正确的扣减次数")
                } else {
                    toast("请输入储值卡收费金额")
                }
            } else {
                // The chosen cards are posted as event 1010, and the screen closes only after a
                // successful check.
                EventBusUtils.post(
                    MessageEvent(
                        1010,
                        createResult()
                    )
                )
                finish()
            }
        }
    }

    /**
     * Builds one result bean per chosen card row. It carries the id, the fee, "1" for combo cards
     * or "0" otherwise, and the chosen projects reduced to gift and projectId; the other string
     * fields are left empty.
     */
    private fun createResult(): List<CardApplyCourseBean> {
        val chooseCardList = mAdapter.items.filter { it.choose && it.itemType == 0 }
        val chooseCardBeanList = mutableListOf<CardApplyCourseBean>()
        chooseCardList.forEach { bean ->
            val comboCardProjectList = bean.project.filter { it.choose }.map {
                CourseApplyComboCardProjectBean(it.gift, it.projectId)
            }
            chooseCardBeanList.add(CardApplyCourseBean(bean.id, "", "", bean.fee, "",
            if (bean.cardType == "4") "1" else "0", comboCardProjectList))
        }
        return chooseCardBeanList
    }

    /**
     * Counts only card rows, so group rows never affect select-all. With no card rows, 0 equals 0
     * and the result is true.
     */
    suspend fun checkAllChoose(): Boolean {
        return withContext(Dispatchers.IO) {
            val listIf = mAdapter.items.filter { bean1 -> bean1.itemType == 0 }
            val count = listIf.count { bean3 -> bean3.choose }
            listIf.size == count
        }
    }

    /**
     * Collects view-model states while the activity is at least CREATED. Error shows a retry that
     * asks again with the same mApplyCardList, and Empty clears the list before showing the empty
     * layout.
     */
    private fun setCardData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardListData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                        }

                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getCardList(mApplyCardList)
                                }
                            }, it.errorMsg
                            )
                        }

                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@CourseChooseApplyCardActivity,
                                R.layout.layout_empty
                            )
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Choosing "会员卡" opens the add-card screen with 2 and any other choice opens it with 1.
     * mRefresh is set so the new card appears on return.
     */
    private fun selectCardModeType() {
        OptionPickerDialog().show(
            this,
            listOf("会员卡", "体验卡"),
            optionPicked = { str1, str2 ->
                mRefresh = true
                if (str2 == "会员卡") {
                    AddVenueCardActivity.start(this, 2)
                } else {
                    AddVenueCardActivity.start(this, 1)
                }
            })
    }

    /**
     * Reloads only once after returning from the add-card flow, then clears the flag.
     */
    override fun onResume() {
        super.onResume()
        if (mRefresh) {
            viewModel.getCardList(mApplyCardList)
            mRefresh = false
        }
    }

    /**
     * On API 33 and above the typed getParcelableArrayListExtra overload is used, with the older
     * overload below that. The returned list replaces the row's projects, and the row counts as
     * chosen if any project is chosen.
     */
    private fun chooseComboCardProjectActivityResult() {
        mChooseComboCardProjectLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val list =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.data?.getParcelableArrayListExtra(
                            "comboCardProject",
                            ComboCardProjectBean::class.java
                        )
                    else
                        it.data?.getParcelableArrayListExtra<ComboCardProjectBean>("comboCardProject")
                if (list != null) {
                    val choose = list.any { bean -> bean.choose }
                    mAdapter.getItem(mChoosePosition)?.let { bean ->
                        bean.project = list
                        bean.choose = choose
                    }
                    mAdapter.notifyItemChanged(mChoosePosition, "choose")
                }
            }
        }
    }

    /**
     * Sticky delivery on the main thread means an event posted before this screen opened still
     * arrives when it registers. Only code 1011 is handled, and its data is cast without a check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        if (event.code == 1011) {
            mApplyCardList = event.data as List<CardApplyCourseBean>
        }
    }

    /**
     * Unregisters so the bus stops holding this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CourseChooseApplyCardActivity::class.java))
        }

    }
}
