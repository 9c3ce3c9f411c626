/*
 * Shows course rankings built from card consumption statistics in a numbered list. The query
 * parameters come from the host activity. initData fetches once, refetches whenever the "change"
 * bus key fires, and collects the view model's result flow. Success results feed the list, and the
 * other page states drive the status layout. Because the fragment owns its own view model
 * instance, the fetch and the collection share one flow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentCourseRankingBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutConsumptionCardRankingCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardConsumptionBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.CardConsumptionStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.CardConsumptionStatisticsViewModel
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class CourseRankingFragment :
    Hilt_CourseRankingFragment<CardConsumptionStatisticsActivity>(),
    StatusAction {
    private lateinit var binding: FragmentCourseRankingBinding
    /**
     * The viewModels() delegate scopes this instance to the fragment, so it is separate from any
     * view model held by the activity.
     */
    private val viewModel: CardConsumptionStatisticsViewModel by viewModels()

    /**
     * initView, the collector and getStatusLayout all read binding, so they can run only after
     * this assignment.
     */
    override fun getLayoutView(): View {
        binding = FragmentCourseRankingBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = CourseRankingFragment()
    }

    override fun initView() {
        // The divider colour is set only while an activity is attached; otherwise the divider
        // keeps its default colour.
        binding.mRvCourseRanking.linear().divider {
            attachActivity?.let {
                setColor(ContextCompat.getColor(it, R.color.color_DADADA))
            }
            setDivider(1)
            // setEndVisible(true) also draws a divider after the last row.
            setEndVisible(true)
        }.setup {
            addType<CardConsumptionBean>(R.layout.layout_consumption_card_ranking_course_item)
            onBind {
                val data = getModel<CardConsumptionBean>()
                val binding: LayoutConsumptionCardRankingCourseItemBinding =
                    getBinding<LayoutConsumptionCardRankingCourseItemBinding>()
                // modelPosition is zero-based, so the first model shows rank "1".
                binding.mTvRanking.text = (modelPosition + 1).toString()
                binding.mTvCourseName.text = data.courseName
                // The raw counts get unit suffixes, for example a courseNum of 12 displays as
                // "12节".
                binding.mTvCourseNum.text = data.courseNum.toString() + "节"
                binding.mTvCoursePeople.text = data.userNum.toString() + "人"
                // The first three ranks are highlighted with the theme colour
                if (modelPosition < 3) {
                    binding.mTvRanking.shapeDrawableBuilder.setSolidColor(
                        context.getThemeSubjectColor(R.attr.themeSubjectColor)
                    ).intoBackground()
                } else {
                    // Ranks from the fourth onward get a flat grey background instead of the theme
                    // colour.
                    binding.mTvRanking.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F3F3F3
                        )
                    ).intoBackground()
                }
            }
        }
    }

    override fun initData() {
        // Any value posted under "change" triggers a refetch; the Boolean payload is ignored.
        FlowBus.instance.with<Boolean>("change").register(
            this
        ) {
            getData()

        }
        // This fetch loads the first data without waiting for a bus event.
        getData()

        setCardConsumptionData()
    }
    private fun getData(){
        // When no activity is attached, the request is skipped silently.
        attachActivity?.let {
            viewModel.getCardConsumptionData(
                3,
                it.getStartTime(),
                it.getEndTime(),
                it.getChain(),
                it.getVenueIds().orEmpty()
            )
        }
    }
    private fun setCardConsumptionData() {
        lifecycleScope.launch {
            // Collection stays active while the fragment is at least CREATED and is cancelled when
            // it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getCardConsumptionData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            binding.mRvCourseRanking.setModels(it.listData)
                        }
                        // An Error state leaves the current list and status layout unchanged.
                        PageState.Error -> {}
                        PageState.Empty -> showEmpty()
                        PageState.ShowLoading -> showLoading()
                        // Ending the loading state reveals the content through showComplete.
                        PageState.HideLoading -> {
                            showComplete()
                        }
                    }
                }
            }
        }
    }

    /**
     * StatusAction uses this layout for its loading, empty and complete views.
     */
    override fun getStatusLayout(): StatusLayout? {
        return binding.mStatusLayout
    }
}
