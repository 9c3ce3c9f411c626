/*
 * The "mine" tab screen shows the signed-in user's profile, a renewal notice and role-gated
 * shortcuts, and routes taps to other screens. initData asks MineViewModel for profile and renewal
 * data, then starts three coroutines that collect its flows and update views. onResume repeats the
 * requests while the fragment is visible. The latest profile is cached in mUserInfo, and the click
 * handler needs it before opening the profile, timetable or appointment-code screens. A contact-us
 * tap asks the view model for a URL, and a collector opens the browser screen when a non-empty URL
 * comes back.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentMineBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserInfoBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.permission.RolePermissionsCheck
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class MineFragment : Hilt_MineFragment<MainActivity>() {

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Assigned in getLayoutView, so any use before the layout is built throws.
     */
    lateinit var binding: FragmentMineBinding

    val viewModel: MineViewModel by viewModels()

    /**
     * Stays null until a Success state carries userinfo; until then, taps that need it do nothing.
     */
    private var mUserInfo: UserInfoBean? = null

    override fun getLayoutView(): View {
        binding = FragmentMineBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * These views reach onClick through the debounced listener, so rapid repeat taps don't open
     * screens twice.
     */
    override fun initView() {
        setOnDebouncedClickListener(binding.mClHeadBody, binding.mStbRecommendedGift, binding.mStbContactUs,
            binding.mStbMineTimeTable, binding.mStbAppointmentCode)
    }

    /**
     * getData fires the requests, and each set* call only launches a collector coroutine, so
     * nothing here blocks.
     */
    override fun initData() {
        getData()
        setData()
        setRenewalData()
        setContactUsUrlData()
    }


    /**
     * titlebar点击监听
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Returns silently if the fragment is not attached to an activity.
        SettingActivity.start(attachActivity ?: return)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mClHeadBody -> { // 跳转到我的信息界面
                // Returns without navigating when no profile has loaded yet.
                val userInfo = mUserInfo ?: return
                MineInformationActivity.start(attachActivity ?: return, userInfo)
            }
            binding.mStbRecommendedGift -> { // 跳转到推荐有奖界面
                RecommendationPrizeActivity.start(attachActivity ?: return)
            }
            binding.mStbContactUs -> { // 联系我们
                // Nothing opens here; the URL arrives through contactUsUrl and is handled in
                // setContactUsUrlData.
                viewModel.getContactUsUrl()
            }
            binding.mStbMineTimeTable -> { // 跳转到时间表界面
                val userInfo = mUserInfo ?: return
                CoachTimeTableActivity.start(attachActivity ?: return, userInfo.adminId)
            }
            binding.mStbAppointmentCode -> { // 跳转到预约码界面
                val userInfo = mUserInfo ?: return
                CoachAppointmentCodeActivity.start(attachActivity ?: return, userInfo.adminId, userInfo.realname)
            }
        }
    }

    /**
     * 设置基础数据
     */
    private fun setData() {
        lifecycleScope.launch {
            // Collection runs only while RESUMED: pausing cancels it and resuming restarts it.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.mineData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> showDialog()
                        PageState.HideLoading -> hideDialog()
                        // Empty and Error leave the current views unchanged.
                        PageState.Empty -> {}
                        PageState.Error -> {}
                        PageState.Success -> {
                            it.userinfo?.also { userInfo -> setUserInfo(userInfo) }
                            it.symbol?.also { symbolBean ->
                                if (symbolBean.menuFlag == "1") {
                                    binding.mStbRecommendedGift.visibility = View.VISIBLE
                                } else {
                                    binding.mStbRecommendedGift.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置联系我们链接数据
     */
    private fun setContactUsUrlData() {
        lifecycleScope.launch {
            // Collects from CREATED until destroyed, a wider window than the RESUMED one in
            // setData.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.contactUsUrl.collect {
                    if (!it.isStrEmpty()) {
                        // An empty URL is ignored, and return@collect skips only this emission
                        // when no activity is attached.
                        BrowserActivity.start(attachActivity ?: return@collect, it, "联系我们")
                    }
                }
            }
        }
    }

    /**
     * 设置续费数据
     */
    private fun setRenewalData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.renewalData.collect {
                    if (!it.empty) {
                        // A null renewal leaves the prompt text empty while the panel is still
                        // shown.
                        binding.mTvRenewalPrompt.text = it.renewal?.etime
                        binding.mClRenewalBody.visibility = View.VISIBLE
                    } else binding.mClRenewalBody.visibility = View.GONE
                }
            }
        }
    }

    /**
     *  设置用户个人信息
     */
    fun setUserInfo(userInfoBean: UserInfoBean) {
        mUserInfo = userInfoBean
        binding.mTvName.text = userInfoBean.realname
        binding.mTvIdentity.text = userInfoBean.rolename
        binding.mTvInvitationCode.text = "售卡邀请码：${userInfoBean.code}"
        // Glide is bound to the image view's lifecycle; if the avatar fails to load, the default
        // head portrait is shown.
        Glide.with(binding.mIvHeadPic)
            .load(userInfoBean.avatarurl)
            .error(R.mipmap.def_head_portrait_icon)
            .into(binding.mIvHeadPic)

        // 处理权限相关项
        val availabilityCode = RolePermissionsCheck.isAllow(userInfoBean.rcode, "00100")
        // The appointment-code and timetable rows are shown only when RolePermissionsCheck allows
        // rcode for this permission code.
        if (availabilityCode) {
            binding.mStbAppointmentCode.visibility = View.VISIBLE
            binding.mStbMineTimeTable.visibility = View.VISIBLE
        } else {
            binding.mStbAppointmentCode.visibility = View.GONE
            binding.mStbMineTimeTable.visibility = View.GONE
        }
    }

    /**
     * Fragment暂停时调用
     */
    override fun onPause() {
        super.onPause()
        // Hides any loading dialog, since setData's collector stops on pause and would miss a
        // later HideLoading.
        hideDialog()
    }

    /**
     * Fragment恢复时调用
     */
    override fun onResume() {
        super.onResume()
        // The isVisible check skips the refresh when the fragment is resumed but hidden.
        if (isVisible) {
            getData()
        }
    }

    /**
     * 请求数据
     */
    private fun getData() {
        // Results come back through mineData and renewalData, not through return values.
        viewModel.getData()
        viewModel.getRenewalData()
    }


}
