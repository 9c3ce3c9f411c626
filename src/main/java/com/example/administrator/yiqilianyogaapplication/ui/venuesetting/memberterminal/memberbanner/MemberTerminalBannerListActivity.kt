/*
 * Shows the member-side banners in a list where each can be deleted after confirmation or edited,
 * and new ones added up to a limit of five. The adapter is set up in initView, initData starts
 * collecting the view model's banner list state, and every onResume asks the view model to load
 * the list again. Each state it emits switches the page between loading, empty and complete views,
 * and a success state replaces all rows of the adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalBannerListBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMemberTerminalBannerItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalBannerBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 会员端轮播图列表页
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalBannerListActivity : Hilt_MemberTerminalBannerListActivity() {

    /**
     * Assigned in getLayoutView, so every later use of the views depends on that having run first.
     */
    lateinit var binding: ActivityMemberTerminalBannerListBinding

    /**
     * Scoped to this activity, so the state collected here and the load and delete calls all go to
     * one view model instance.
     */
    private val viewModel: MemberTerminalBannerViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalBannerListBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberTerminalBannerListActivity::class.java))
        }
    }

    override fun initView() {
        // A 10-unit divider in the light grey color also shows at the list's edges, and the
        // adapter accepts only MemberTerminalBannerBean rows.
        binding.mRvMemberTerminalBanner.linear().divider {
            setDivider(10, true)
            setColorRes(R.color.color_F3F3F3)
            setIncludeVisible(true)
        }.setup {
            addType<MemberTerminalBannerBean>(R.layout.layout_member_terminal_banner_item)
            onBind {
                val mODItemBinding =
                    getBinding<LayoutMemberTerminalBannerItemBinding>()
                val item = getModel<MemberTerminalBannerBean>()
                // Labels are 1-based from the row position, so the first row reads "轮播图1", not the
                // banner's id.
                mODItemBinding.mTvBannerName.text = "轮播图${modelPosition + 1}"
                // Turns the wxaddr code "0" to "8" into its link description; any other value,
                // null included, leaves the text empty.
                mODItemBinding.mTvlLinkName.text = when (item.wxaddr) {
                    "0" -> "仅图片，不设置链接"
                    "1" -> "链接到课程表"
                    "2" -> "链接到场馆相册"
                    "3" -> "链接到分销列表"
                    "4" -> "链接到拼团活动列表"
                    "5" -> "链接到秒杀活动列表"
                    "6" -> "链接到砍价活动列表"
                    "7" -> "链接到买赠活动列表"
                    "8" -> "链接到轻奢优选小店"
                    else -> ""
                }

                // A banner whose image fails to load shows the error drawable.
                Glide.with(this@MemberTerminalBannerListActivity).load(item.url)
                    .error(R.drawable.load_error_icon)
                    .into(mODItemBinding.mIvBannerPic)
            }
            onClick(R.id.mBtnDelete) {
                val item = getModel<MemberTerminalBannerBean>()
                // Nothing is deleted until the user confirms; the delete request carries the id of
                // the row that was tapped.
                MessageDialog.show(
                    "删除提示",
                    "确定要删除该轮播图吗？", "确定",
                    "取消"
                ).setTitleTextInfo(TextInfo().setFontSize(15).setBold(true)
                ).setMessageTextInfo(TextInfo().setFontSize(14)
                ).setOkButtonClickListener { baseDialog: BaseDialog?, v: View? ->
                    viewModel.deleteBanner(item.id)
                    false
                }
            }
            onClick(R.id.mBtnEditor) {
                val item = getModel<MemberTerminalBannerBean>()
                // Passes the same 1-based position shown in the row label, so the edit page
                // numbers the banner as the list does.
                AddMemberTerminalBannerActivity.start(
                    this@MemberTerminalBannerListActivity, item,
                    (modelPosition + 1).toString()
                )
            }
        }
    }

    override fun initData() {
        //监听轮播图列表数据
        setBannerListData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Counts the rows now in the adapter; with 5 the user is told the limit is reached and no
        // add page opens.
        if (binding.mRvMemberTerminalBanner.bindingAdapter.modelCount >= 5) {
            toast("最多添加5张轮播图")
            return
        }

        // The new banner's number is the count plus one, so with 3 rows it opens the add page with
        // "4".
        AddMemberTerminalBannerActivity.start(
            this,
            (binding.mRvMemberTerminalBanner.bindingAdapter.modelCount + 1).toString()
        )
    }


    //监听轮播图列表数据
    private fun setBannerListData() {
        lifecycleScope.launch {
            // Collection starts once the activity is created and stops when it is destroyed, so
            // states emitted while paused still reach the views.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getBannerListData.collect { uiState ->
                    when (uiState.pageState) {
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
                            // Replaces the whole list instead of merging, so rows always match the
                            // latest data loaded.
                            binding.mRvMemberTerminalBanner.bindingAdapter.models = uiState.listData
                        }

                    }

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the list again each time the page returns, so changes made on the add or edit page
        // appear here.
        viewModel.getBannerList()
    }
}
