/*
 * Lets the user choose venues and courses for the card given by the launch extras, then passes
 * them to the view model's upgradeGeneralCard and finishes once it reports success. initData reads
 * cardId and cardType, starts the venue and course loads, and attaches collectors that fill
 * mVenueListData and mSelectCourseList and react to the upgrade result. Course choice happens in
 * ChooseGeneralCardApplyCourseActivity: the current selection goes out as sticky event 1007, and
 * the result comes back to onMessageEvent as code 1008. That result updates either the whole-card
 * list or the adapter row at mChoosePosition, while code 1006 fills the project list. The activity
 * registers with EventBusUtils at the end of initView and unregisters in onDestroy.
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
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityUpgradeGeneralCardBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ProjectSupportVenue
import com.example.administrator.yiqilianyogaapplication.http.requestargument.AddComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.ComboCardUpgradeGeneralCardAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.UpgradeGeneralCardViewModel
import com.example.administrator.yiqilianyogaapplication.ui.dialog.ApplyVenuePopup
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(AppActivity::class)
class UpgradeGeneralCardActivity : Hilt_UpgradeGeneralCardActivity() {
    lateinit var binding: ActivityUpgradeGeneralCardBinding
    private val viewModel: UpgradeGeneralCardViewModel by viewModels()
    /**
     * Stays null until the first venueListData emission; the beans' choose flags are the venue
     * selection that save and both course pickers read.
     */
    var mVenueListData: List<ApplyVenueListBean>? = null
    /**
     * Whole-card course selection, filled by the server load or by event 1008 and sent on save.
     */
    var mSelectCourseList: List<CardApplyCourseBean> = emptyList()
    private lateinit var mAdapter: ComboCardUpgradeGeneralCardAdapter
    /**
     * Read from the intent in initData; the value 4 switches the screen to per-project course
     * lists.
     */
    private var mCardType = 0
    private var mCardId = ""
    /**
     * Row index of the last tapped course button, so a later 1008 result updates that same row.
     */
    private var mChoosePosition = 0

    override fun getLayoutView(): View {
        binding = ActivityUpgradeGeneralCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mStbCardApplyVenue.setRightText(CacheManager.loginVenue?.venuename)
        // Routes taps on these three views to onClick.
        setOnClickListener(binding.mStbCardApplyVenue, binding.mStbCardApplyCourse, binding.mBtnSave)
        mAdapter = ComboCardUpgradeGeneralCardAdapter()
        binding.mRvComboCardProject.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                LineBetweenDecoration(context).paddingHorizontal(0f).setDistance(10f)
                    .setTopDecoration(true).setBottomDecoration(true)
            )
        }
        // A debounced tap on a row's course button opens the course picker for that row, using the
        // chosen venues.
        mAdapter.addOnDebouncedChildClick(R.id.mTvApplyCourse) { _, _, position ->
            mAdapter.getItem(position)?.let {
                mChoosePosition = position
                // nothing happens until the venue list has been loaded
                val mChooseVenues = mVenueListData?.filter { bean -> bean.choose }
                    ?: return@addOnDebouncedChildClick
                if (mChooseVenues.isEmpty()) {
                    toast("请选择适用场馆")
                    return@addOnDebouncedChildClick
                }
                // Posted sticky so the picker can still read this row's current courses after it
                // starts.
                EventBusUtils.postStick(MessageEvent(1007, it.applyCourseList))
                ChooseGeneralCardApplyCourseActivity.start(
                    this@UpgradeGeneralCardActivity,
                    ArrayList(mChooseVenues),
                    mCardType
                )
            }
        }
        // Registration comes after mAdapter is assigned, so sticky events delivered on registering
        // find the adapter ready.
        EventBusUtils.register(this)
    }

    override fun initData() {
        // A missing cardId leaves mCardId empty and skips the course load.
        getString("cardId")?.let {
            mCardId = it
            viewModel.getCardApplyCourse(mCardId)
        }
        mCardType = getInt("cardType")
        if (mCardType == 4) {
            binding.mStbCardApplyCourse.visibility = View.GONE
            binding.mRvComboCardProject.visibility = View.VISIBLE
        }
        viewModel.getApplyVenueList()
        setVenueList()
        setCardApplyCourse()
        setUpgradeGeneralCard()
    }

    private fun setUpgradeGeneralCard() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.upgradeGeneralCard.collect {
                    // False emissions are ignored; true shows a toast and closes the screen.
                    if (it) {
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun setCardApplyCourse() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardApplyCourseData.collect {
                    // An empty result leaves the earlier selection and label unchanged.
                    if (it.isNotEmpty()) {
                        mSelectCourseList = it
                        // The label shows the count, e.g. three courses give "支持3种课程".
                        binding.mStbCardApplyCourse.setRightText("支持${it.size}种课程")
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mStbCardApplyVenue -> {
                // No popup is shown while the list is null or empty.
                if (mVenueListData.isNullOrEmpty()) {
                    return
                }
                val chooseVenueListPopup =
                    ApplyVenuePopup(this, mVenueListData!!, "适用场馆").apply {
                        setOnChooseListener(object : ApplyVenuePopup.OnChooseListener {
                            override fun onChoose(data: List<ApplyVenueListBean>) {
                                // The label becomes the comma-joined names of the chosen venues,
                                // e.g. A and B chosen gives "A,B".
                                binding.mStbCardApplyVenue.setRightText(data.filter { it.choose }
                                    .joinToString(",") {
                                        return@joinToString it.venuename
                                    })
                            }
                        })
                    }
                XPopup.Builder(this).asCustom(chooseVenueListPopup).show()
            }

            binding.mStbCardApplyCourse -> {
                // A null list returns silently, while an empty list also shows the toast.
                val venues = mVenueListData ?: return
                if (venues.isEmpty()) {
                    toast("请选择适用场馆")
                    return
                }
                val mChooseVenues = venues.filter { it.choose }
                if (mChooseVenues.isEmpty()) {
                    toast("请选择适用场馆")
                    return
                }
                EventBusUtils.postStick(MessageEvent(1007, mSelectCourseList))
                ChooseGeneralCardApplyCourseActivity.start(
                    this@UpgradeGeneralCardActivity,
                    ArrayList(mChooseVenues),
                    mCardType
                )
            }

            binding.mBtnSave -> {
                // The choose check runs only when the venue list is loaded and non-empty. Tapping
                // save before the list arrives does nothing.
                if (!mVenueListData.isNullOrEmpty() && mVenueListData!!.count { it.choose } == 0) {
                    toast("请选择适用场馆")
                    return
                }
                // Type 4 sends empty course maps; only the project list carries courses.
                if (mCardType == 4) {
                    mSelectCourseList = emptyList()
                }
                viewModel.upgradeGeneralCard(
                    mCardId,
                    (mVenueListData ?: return).filter { it.choose }.map { it.id },
                    mSelectCourseList.associate { it.courseId to 1 },
                    mSelectCourseList.associate { it.courseId to it.piont },
                    mAdapter.items.map {
                        // A blank projectId is sent as "0".
                        AddComboCardProjectArgumentBean(
                            if (isStrEmpty(it.projectId)) "0" else it.projectId,
                            it.projectName,
                            it.projectNum,
                            it.projectSupportVenues.associate { bean -> bean.courseId to bean.courseFee }
                        )
                    }
                )
            }
        }
    }

    private fun setVenueList() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.venueListData.collect {
                    // The first venue whose id matches the login venue is pre-chosen; the other
                    // flags stay as received.
                    it.find { bean ->
                        bean.id == CacheManager.loginVenue?.venId
                    }?.also { bean ->
                        bean.choose = true
                    }
                    mVenueListData = it
                }
            }
        }
    }

    /**
     * Sticky, so results posted before registration are still delivered; MAIN keeps view updates
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            1008 -> {
                // Unchecked cast: elements of another type fail only when they are used.
                val mSelectData = event.data as List<CardApplyCourseBean>
                if (mCardType != 4) {
                    mSelectCourseList = mSelectData
                    binding.mStbCardApplyCourse.setRightText("支持${mSelectCourseList.size}种课程")
                } else {
                    //混合卡
                    val mProjectSupportVenueData = mSelectData.map {
                        // Converts each course back to a ProjectSupportVenue, with piont as the
                        // fee.
                        ProjectSupportVenue(it.piont, it.courseId)
                    }
                    if (::mAdapter.isInitialized) {
                        mAdapter.getItem(mChoosePosition)?.also {
                            it.applyCourseList = mSelectData
                            it.projectSupportVenues = mProjectSupportVenueData
                        }
                        // The "data" payload lets the adapter do a partial rebind of that row.
                        mAdapter.notifyItemChanged(mChoosePosition, "data")
                    }
                }
            }

            1006 -> {
                @Suppress("UNCHECKED_CAST")
                val mComboCardProjects = event.data as List<ComboCardProjectBean>
                mComboCardProjects.forEach {
                    // Rebuilds each project's course list from its fees, so the row shows them and
                    // the picker receives them via 1007.
                    val mCourseData = it.projectSupportVenues.map { bean ->
                        CardApplyCourseBean(piont = bean.courseFee, courseId = bean.courseId)
                    }
                    it.applyCourseList = mCourseData
                }
                if (::mAdapter.isInitialized) {
                    mAdapter.submitList(mComboCardProjects)
                }
                // Code 1006 is removed once handled, so it is not redelivered to later sticky
                // subscribers; 1008 is not removed here.
                EventBusUtils.removeStickEvent(event)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    companion object {
        /**
         * Puts the extras that initData reads back with getString and getInt.
         */
        fun start(context: Context, cardId: String, cardType: Int) {
            context.startActivity(
                Intent(context, UpgradeGeneralCardActivity::class.java).putExtra(
                    "cardId",
                    cardId
                ).putExtra("cardType", cardType)
            )
        }
    }
}
