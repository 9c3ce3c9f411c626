/*
 * Shows a ranked list of members for card consumption statistics, with each row giving rank, name,
 * sex icon, a count and an avatar. `initView` configures the RecyclerView and its row binding.
 * `initData` fetches data once and refetches on every "change" event from `FlowBus`. It then
 * collects the view model's state flow, mapping each page state to the status layout or to a new
 * list of rows. Query parameters come from the hosting `CardConsumptionStatisticsActivity` at the
 * moment of each fetch.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentMembershipRankingBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutConsumptionCardMembershipItemItemBinding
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
 * 会员排行
 */
@AndroidEntryPoint(AppFragment::class)
class MembershipRankingFragment :
    Hilt_MembershipRankingFragment<CardConsumptionStatisticsActivity>()
    , StatusAction {
    companion object {
        @JvmStatic
        fun newInstance(): MembershipRankingFragment {
            return MembershipRankingFragment()
        }
    }

    /**
     * `viewModels()` scopes this view model to the fragment, not to the hosting activity.
     */
    private val viewModel: CardConsumptionStatisticsViewModel by viewModels()
    /**
     * Assigned in `getLayoutView`, so `getStatusLayout`, `initView` and the flow collector must
     * run after it or they throw.
     */
    private lateinit var binding: FragmentMembershipRankingBinding

    override fun getLayoutView(): View {
        binding = FragmentMembershipRankingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun initView() {
        // Rows are separated by 1-wide dividers, including one after the last row; the divider
        // colour is set only while an activity is attached.
        binding.mRvMembershipRanking.linear().divider {
            attachActivity?.let {
                setColor(ContextCompat.getColor(it, R.color.color_DADADA))
            }
            setDivider(1)
            setEndVisible(true)
        }.setup {
            addType<CardConsumptionBean>(R.layout.layout_consumption_card_membership_item_item)

            onBind {
                val model = getModel<CardConsumptionBean>()
                val binding = getBinding<LayoutConsumptionCardMembershipItemItemBinding>()
                binding.run {
                    // The rank comes from the adapter position, so the first row (position 0)
                    // shows "1".
                    mTvRanking.text = (modelPosition + 1).toString()
                    mTvMemberName.text = model.realname
                    // Only the string "1" maps to the male icon; any other value, including null,
                    // falls back to the female icon.
                    mIvSex.setImageResource(
                        when (model.sex) {
                            "1" -> {
                                R.mipmap.man_icon
                            }
                            else -> {
                                R.mipmap.female_icon
                            }
                        }
                    )
                    // The count is shown with the unit 次 appended, for example num 12 gives "12次".
                    mTvCount.text = model.num.toString() + "次"
                    // If the avatar load fails, Glide shows the default head portrait instead.
                    Glide.with(mIvMemberPic).load(model.headimg)
                        .error(R.mipmap.def_head_portrait_icon)
                        .into(mIvMemberPic)
                    // Positions 0 to 2 (ranks 1 to 3) get the theme colour as the rank badge
                    // background; all later ranks get grey.
                    if (modelPosition < 3) {
                        mTvRanking.shapeDrawableBuilder
                            .setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                            .intoBackground()
                    } else {
                        mTvRanking.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_B3B3B3))
                            .intoBackground()
                    }
                }
            }
        }
    }

    override fun initData() {
        // Each "change" event triggers a refetch with the activity's current filters; the
        // registration is bound to this fragment through `register(this)`.
        FlowBus.getInstance().with<Boolean>("change").register(this) {
            getData()
        }
        getData()

        setCardConsumptionData()
    }

    /**
     * Does nothing when no activity is attached; null venue ids are sent as an empty value via
     * `orEmpty()`.
     */
    private fun getData() {
        attachActivity?.let {
            viewModel.getCardConsumptionData(
                1,
                it.getStartTime(),
                it.getEndTime(),
                it.getChain(),
                it.getVenueIds().orEmpty()
            )
        }
    }

    /**
     * 订阅卡消耗数据
     */
    private fun setCardConsumptionData() {
        with(lifecycleScope) {
            launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Runs inside `repeatOnLifecycle(CREATED)`, so collection stops when the
                    // lifecycle drops below CREATED and restarts when it reaches CREATED again.
                    viewModel.getCardConsumptionData.collect { state ->
                        when (state.pageState) {
                            PageState.Empty -> {
                                showEmpty()
                            }
                            PageState.Error -> {

                            }

                            PageState.HideLoading -> {
                                showComplete()
                            }
                            PageState.ShowLoading -> {
                                showLoading()
                            }

                            PageState.Success -> {
                                // On success the whole list is replaced by `state.listData`, and
                                // row ranks follow its order.
                                binding.mRvMembershipRanking.setModels(state.listData)
                            }
                        }
                    }
                }
            }
        }
    }
}
