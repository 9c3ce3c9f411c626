/*
 * Lets the user choose which courses a card applies to, one venue at a time. The venues passed in
 * through the intent fill mRvVenue with the first one selected. Selecting a venue asks the view
 * model to load its courses, which arrive through the cardApplyCourseData flow and fill mAdapter.
 * Course rows (itemType 0) and group headers (itemType 1) are linked by typeId2, and their choose
 * flags are kept in step with each other and with the select-all checkbox. Saving posts the
 * selection over EventBus under a code chosen by card type, then closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseGeneralCardApplyCourseBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutGeneralCardApplyVenueBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.ChooseGeneralCardApplyCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.ChooseGeneralCardApplyCourseViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(AppActivity::class)
class ChooseGeneralCardApplyCourseActivity :
    Hilt_ChooseGeneralCardApplyCourseActivity() {
    companion object {
        /**
         * The extra keys "chooseApplyVenue" and "cardType" must match the keys read back in
         * initData and initView.
         */
        fun start(context: Context, chooseApplyVenue: ArrayList<ApplyVenueListBean>,cardType: Int) {
            context.startActivity(Intent(context, ChooseGeneralCardApplyCourseActivity::class.java).apply {
                putParcelableArrayListExtra("chooseApplyVenue", chooseApplyVenue)
                putExtra("cardType",cardType)
            })
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityChooseGeneralCardApplyCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // mCardType has to be read before the adapter is built, because the adapter takes it as a
        // constructor argument.
        mCardType = getInt("cardType")
        setOnClickListener(binding.mCbAllChoose, binding.mBtnSave)
        mAdapter = ChooseGeneralCardApplyCourseAdapter(mCardType)
        mAdapter.isStateViewEnable = true
        binding.mRvCardApplyCourse.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // Toggles the tapped row. For a course row, the header of the same typeId2 group is
        // checked only when every course in that group is chosen. For a header, every row sharing
        // its typeId2 takes the header's new state. Example: a group has 3 courses and 2 are
        // chosen; choosing the third gives selectCount 3 == size 3, so the header becomes checked.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.run {
                choose = !choose
                if (itemType == 0) {
                    mAdapter.notifyItemChanged(position, "choose")
                    val chooseItemList = mAdapter.items.filter {
                        it.itemType == 0
                    }.filter {
                        it.typeId2 == typeId2
                    }
                    val selectCount = chooseItemList.count { it.choose }
                    // The group header follows the state of its courses
                    mAdapter.items.find {
                        it.typeId2 == typeId2 && it.itemType == 1
                    }?.run {
                        choose = selectCount == chooseItemList.size
                        mAdapter.notifyItemChanged(mAdapter.items.indexOf(this), "choose")
                    }
                } else {
                    mAdapter.items.filter {
                        it.typeId2 == typeId2
                    }.forEach {
                        it.choose = choose
                    }
                    // Uses the "choose" payload over the whole list, so bound rows redraw only
                    // their selection state.
                    mAdapter.notifyItemRangeChanged(0, mAdapter.items.size, "choose")
                }
                // Recomputes the select-all checkbox after every toggle; checkAllChoose is a
                // suspend function, so it runs inside a coroutine.
                lifecycleScope.launch {
                    binding.mCbAllChoose.isChecked = checkAllChoose()
                }
            }
        }
        // Being sticky, a 1007 event posted earlier is delivered as soon as this registers, which
        // is how mSelectCourseList receives the courses passed to each load.
        EventBusUtils.register(this)
    }

    override fun initData() {
        // Android 13 (TIRAMISU) adds the class-typed overload; older versions use the generic
        // form.
        val chooseApplyList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("chooseApplyVenue",ApplyVenueListBean::class.java)
        } else {
            intent.getParcelableArrayListExtra<ApplyVenueListBean>("chooseApplyVenue")
        }
        // Only the first venue is marked as chosen, and its courses load at once. With no venues,
        // no venue list is set up and no load is requested, but the collector below still starts.
        if (!chooseApplyList.isNullOrEmpty()){
            chooseApplyList.forEachIndexed { index, applyVenueListBean ->
                applyVenueListBean.choose = index == 0
            }
            setVenueList(chooseApplyList)
            viewModel.getVenueCourse(chooseApplyList[0].id ,mSelectCourseList,chooseApplyList[0].alias,mCardType)
        }
        setVenueCourseData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Select-all sets every row, headers included, to the checkbox's new state.
        if (view == binding.mCbAllChoose) {
            mAdapter.items.forEach {
                it.choose = binding.mCbAllChoose.isChecked
            }
            mAdapter.notifyItemRangeChanged(
                0,
                mAdapter.items.size,
                "choose"
            )
            return
        }
        if (view == binding.mBtnSave) {
            val applyCourseList = viewModel.getChooseApplyCourse(mCardType)
            // An empty selection shows a prompt and keeps the screen open.
            if (applyCourseList.isEmpty()) {
                toast("请选择支持的课程")
                return
            }
            // Card type 4 posts under code 1012 and every other type under 1008, so the receiver
            // can tell which selection it received.
            EventBusUtils.post(
                MessageEvent(
                    if (mCardType == 4) {
                        1012
                    } else {
                        1008
                    },
                    applyCourseList
                )
            )
            finish()
        }
    }

    /**
     * Counts only course rows and ignores headers. An empty list gives 0 == 0, so the checkbox
     * reads as checked when no courses are loaded.
     */
    private suspend fun checkAllChoose(): Boolean {
        return withContext(Dispatchers.IO) {
            val courseList = mAdapter.items.filter {
                it.itemType == 0
            }
            courseList.count { it.choose } == courseList.size
        }
    }

    private fun setVenueCourseData() {
        lifecycleScope.launch {
            // With the CREATED state, collection keeps running until the activity is destroyed, so
            // updates still arrive while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardApplyCourseData.collect {
                    when (it.pageState) {
                        // On error the current list is left as it is.
                        PageState.Error -> {}
                        // Clears the rows and shows layout_empty as the state view, which was
                        // enabled in initView.
                        PageState.Empty -> {
                            mAdapter.submitList(listOf())
                            mAdapter.setStateViewLayout(
                                this@ChooseGeneralCardApplyCourseActivity,
                                R.layout.layout_empty
                            )
                        }

                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                        }
                    }
                }
            }
        }
    }

    private fun setVenueList(data: List<ApplyVenueListBean>) {
        // Starts at 0 to match the venue checked by setChecked(0, true) below, so a tap on venue 0
        // is ignored until another venue has been chosen.
        var lastPosition = 0
        binding.mRvVenue.linear().divider {
            setDrawable(R.drawable.divider_line)
            includeVisible = true
        }.setup {
            addType<ApplyVenueListBean>(R.layout.layout_general_card_apply_venue)
            // onBind draws the whole row, while onPayload only recolours it when notified with a
            // payload such as "choose". A chosen venue gets a theme-colour background with white
            // text; any other venue gets the reverse.
            onBind {
                getModel<ApplyVenueListBean>().run {
                    val mTvVenueName = getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName
                    mTvVenueName.text = venuename
                    if (choose){
                        mTvVenueName.setBackgroundColor(getThemeSubjectColor(this@ChooseGeneralCardApplyCourseActivity,R.attr.themeSubjectColor))
                        mTvVenueName.setTextColor(ContextCompat.getColor(this@ChooseGeneralCardApplyCourseActivity,R.color.white))
                    } else {
                        mTvVenueName.setBackgroundColor(ContextCompat.getColor(this@ChooseGeneralCardApplyCourseActivity,R.color.white))
                        mTvVenueName.setTextColor(getThemeSubjectColor(this@ChooseGeneralCardApplyCourseActivity,R.attr.themeSubjectColor))
                    }
                }
            }
            // In single mode, setChecked also clears the previously checked venue and reports it
            // here, so both rows update their flag and redraw.
            onChecked { position, isChecked, _ ->
                getModel<ApplyVenueListBean>(position).choose = isChecked
                notifyItemChanged(position, "choose")
            }
            onPayload {
                getModel<ApplyVenueListBean>().run {
                    val mTvVenueName = getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName
                    if (choose){
                        mTvVenueName.setBackgroundColor(getThemeSubjectColor(this@ChooseGeneralCardApplyCourseActivity,R.attr.themeSubjectColor))
                        mTvVenueName.setTextColor(ContextCompat.getColor(this@ChooseGeneralCardApplyCourseActivity,R.color.white))
                    } else {
                        mTvVenueName.setBackgroundColor(ContextCompat.getColor(this@ChooseGeneralCardApplyCourseActivity,R.color.white))
                        mTvVenueName.setTextColor(getThemeSubjectColor(this@ChooseGeneralCardApplyCourseActivity,R.attr.themeSubjectColor))
                    }
                }
            }
            // Switching venue clears the select-all box and reloads courses for the new venue,
            // passing mSelectCourseList along with its alias and the card type.
            onFastClick(R.id.mTvVenueName) {
                val model = getModel<ApplyVenueListBean>()
                val currentChoose = model.choose
                // Clicking the venue that is already selected does nothing
                if (layoutPosition == lastPosition) {
                    return@onFastClick
                }
                lastPosition = layoutPosition
                // A venue other than lastPosition is unchecked under single selection, so
                // !currentChoose checks it.
                setChecked(layoutPosition, !currentChoose)
                binding.mCbAllChoose.isChecked = false
                viewModel.getVenueCourse(
                    getModel<ApplyVenueListBean>().id,
                    mSelectCourseList,
                    getModel<ApplyVenueListBean>().alias,
                    mCardType
                )
            }
            singleMode = true
        }.models = data
        // Checks venue 0 through the adapter, so the library's single-mode state matches the
        // choose flag set in initData.
        binding.mRvVenue.bindingAdapter.setChecked(0,true)
    }

    private val viewModel: ChooseGeneralCardApplyCourseViewModel by viewModels()
    private lateinit var binding: ActivityChooseGeneralCardApplyCourseBinding
    private lateinit var mAdapter: ChooseGeneralCardApplyCourseAdapter
    private var mCardType = 0
    /**
     * Stays empty until a 1007 event arrives.
     */
    private var mSelectCourseList: List<CardApplyCourseBean> = listOf()


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        // Other event codes are ignored; data is taken as a list of CardApplyCourseBean.
        if (event.code == 1007) {
            mSelectCourseList = event.data as List<CardApplyCourseBean>
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBusUtils.unregister(this)
    }
}
