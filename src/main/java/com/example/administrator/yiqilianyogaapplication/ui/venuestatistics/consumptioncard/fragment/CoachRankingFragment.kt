/*
 * Shows a ranked list of coaches, each with a count in 次 and a total in 分钟, fetched through the
 * view model using the host activity's time range, chain and venue ids. initView sets up the list
 * adapter. initData then sends the first request, re-requests whenever a "change" event arrives,
 * and starts collecting the view model's flow. Each emitted page state either fills the list or
 * drives the status layout.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentCoachRankingBinding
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

/**
 *    desc   : 教练排行榜fragment
 */
@AndroidEntryPoint(AppFragment::class)
class CoachRankingFragment : Hilt_CoachRankingFragment<CardConsumptionStatisticsActivity>(), StatusAction {

    companion object {

        @JvmStatic
        fun newInstance(): CoachRankingFragment {
            return CoachRankingFragment()
        }

    }

    /**
     * Obtained with viewModels(), so the instance is scoped to this fragment rather than shared
     * with the host activity.
     */
    private val viewModel by viewModels<CardConsumptionStatisticsViewModel>()

    /**
     * Assigned in getLayoutView, so getStatusLayout, initView and the collector must run only
     * after inflation.
     */
    private lateinit var binding: FragmentCoachRankingBinding

    override fun getStatusLayout(): StatusLayout
        = binding.mStatusLayout

    override fun getLayoutView(): View {
        binding = FragmentCoachRankingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The divider colour is set only while an activity is attached; otherwise the divider
        // keeps its default colour.
        binding.mRvCoachRanking.linear().divider {
            attachActivity?.let { setColor(ContextCompat.getColor(it, R.color.color_DADADA)) }
            setDivider(1)
            setEndVisible(true)
        }.setup {
            addType<CardConsumptionBean>(R.layout.layout_consumption_card_ranking_course_item)
            onBind {
                val item = getModel<CardConsumptionBean>()
                getBinding<LayoutConsumptionCardRankingCourseItemBinding>().apply {
                    // modelPosition is zero-based, so the first row shows "1" and the third shows
                    // "3".
                    mTvRanking.text = (modelPosition + 1).toString()
                    mTvCourseName.text = item.realname
                    mTvCourseNum.text = "${item.keCount}次"
                    mTvCoursePeople.text = "${item.total}分钟"
                    // Top three ranks use the theme color, the rest a neutral grey
                    if (modelPosition < 3) {
                        mTvRanking.shapeDrawableBuilder
                            .setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                            .intoBackground()
                    } else {
                        mTvRanking.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_F3F3F3))
                            .intoBackground()
                    }
                }
            }
        }
    }

    override fun initData() {
        // The listener is registered against this fragment, and the Boolean payload is ignored;
        // any "change" event just reissues the request with the activity's current filters.
        FlowBus.getInstance().with<Boolean>("change").register(this) {
            getData()
        }
        getData()
        setCardConsumptionData()
    }

    private fun getData() {
        attachActivity?.let {
            // The type argument is fixed at 2, and a null venue id list is sent as an empty list.
            // If no activity is attached, no request is made and the list keeps its old content.
            viewModel.getCardConsumptionData(
                2,
                it.getStartTime(),
                it.getEndTime(),
                it.getChain(),
                it.getVenueIds().orEmpty()
            )
        }
    }

    private fun setCardConsumptionData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and is cancelled on destroy,
            // so states emitted while the fragment is stopped still update the list.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getCardConsumptionData.collect {
                    when (it.pageState) {
                        // setModels replaces the whole list, so each result overwrites the
                        // previous ranking instead of appending to it.
                        PageState.Success -> binding.mRvCoachRanking.setModels(it.listData)
                        PageState.Empty -> showEmpty()
                        // An error leaves both the current list and the status layout unchanged.
                        PageState.Error -> {}
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                    }
                }
            }
        }
    }

}
