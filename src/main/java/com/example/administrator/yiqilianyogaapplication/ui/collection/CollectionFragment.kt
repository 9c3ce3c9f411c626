/*
 * Shows a fragment listing the user's collected menu entries in sections, and turns a tap on an
 * entry into opening the screen whose key matches the entry's mca string. Menu data comes from
 * CollectionViewModel: onResume requests it, and a collector started in initData maps each emitted
 * page state to an adapter update or a status-layout change. A second path handles the
 * "wandouliren" entry: unless a cached flag shows the protocol was accepted, the view model is
 * asked to check it. That result opens the list or shows an agreement popup whose buttons call
 * back into the view model, and a third collector opens the protocol page in a browser. mAdapter
 * is created in initView and written by the Success branch, so the collectors rely on initView
 * having run first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentCollectionBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CollectionMenuBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.MembershipCardsActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.VenueCardManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.VenueManageActivity
import com.example.administrator.yiqilianyogaapplication.ui.collection.adapter.CollectionMenuSectionAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation.CourseEvaluationActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.CourseTimeTableManageActivity
import com.example.administrator.yiqilianyogaapplication.ui.dialog.PeaBeautyAgreementPopup
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.EmployeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain.BargainListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts.BuyGiftsListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.DistributionSellCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty.PeaBeautyListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill.SecondsKillActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.WriteOffListActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipListActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorListActivity
import com.example.administrator.yiqilianyogaapplication.ui.noticemanagement.NoticeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable.PrivateCourseTimeTableActivity
import com.example.administrator.yiqilianyogaapplication.ui.roommanagement.RoomManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum.VenuePhotoAlbumActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.AuthenticationMessageActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.CourseTypeAliasSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.QueueSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.ReminderSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.AppointmentSettingMainActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting.IntegralSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.MembershipSourcePageActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalMainSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog.OperationLogActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement.ShortMessageManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business.VenueBusinessChartActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business.VenueBusinessStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardSalesStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coachchart.CoachChartActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.CardConsumptionStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee.CourseFeeStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse.ExperienceCourseStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.integralstatistics.IntegralStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.LiveCourseListActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.VideoCoursePageActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.AboutCourseSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.ScanCodeSignInActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.AddBodyDataActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment.BreakAppointmentPenaltyActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement.LeaveManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.locker.LockerActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction.OperationInstructionListActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines.YogaHeadlinesActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * CollectionFragment
 *  收藏tab
 */
@AndroidEntryPoint(AppFragment::class)
class CollectionFragment : Hilt_CollectionFragment<MainActivity>(), StatusAction {
    /**
     * Assigned only in getLayoutView; initView and getStatusLayout read it, so they work only
     * after the layout view has been created.
     */
    private lateinit var binding: FragmentCollectionBinding
    /**
     * One fragment-scoped instance from the viewModels delegate; every flow collected below and
     * every request sent from the click handlers go through it.
     */
    private val viewModel by viewModels<CollectionViewModel>()

    /**
     * Created in initView and read by the Success branch of setData; reading it before initView
     * runs throws UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var mAdapter: CollectionMenuSectionAdapter

    override fun onTitleClick(titleBar: TitleBar) {
        super.onTitleClick(titleBar)
    }

    /**
     * The right title-bar button opens the menu search screen; when getAttachActivity returns null
     * the tap does nothing.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        getAttachActivity()?.let {
            MenuSearchActivity.start(it)
        }
    }

    /**
     * Inflated without a parent view, so the returned root is attached by the caller of
     * getLayoutView.
     */
    override fun getLayoutView(): View {
        binding = FragmentCollectionBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Builds the adapter and list, then registers the item click handler; no data is loaded here,
     * that happens through the collectors started in initData and the request made in onResume.
     */
    override fun initView() {
        mAdapter = CollectionMenuSectionAdapter()
        binding.mRcCollection.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Draws separator lines of distance 10 in color_F6F6F6 between items, and also above
            // the first and below the last because top and bottom decoration are enabled.
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .setColor(ContextCompat.getColor(context, R.color.color_F6F6F6))
                    .setTopDecoration(true)
                    .setBottomDecoration(true)
            )
        }
        mAdapter.apply {
            // Routing uses only the clicked item's mca key; the view and position are ignored, and
            // a null item does nothing.
            setOnIconContentItemClickListener(object : CollectionMenuSectionAdapter.OnIconContentItemClickListener {
                override fun onMenuItemClick(viewItem: View, data: CollectionMenuBean?, position: Int) {
                    data?.let { transformPage(it.mca) }
                }
            })
        }
    }

    /**
     * Starts three independent collectors, each in its own coroutine in lifecycleScope, so none of
     * them blocks the others; their order here does not decide which emission is handled first.
     */
    override fun initData() {
        setData()
        setCheckPeaBeautyProtocolData()
        setPeaBeautyProtocolData()
    }

    /**
     * Matches mca exactly, case included, against fixed keys. Keys with an empty branch, such as
     * "baiwansijiao", "voucher" and "fangandingzhi", do nothing, while any key not listed falls to
     * else and shows a toast. If the fragment has no attached activity, nothing happens at all.
     */
    private fun transformPage(mca: String) {
        getAttachActivity()?.let { activity ->
            when (mca) {
                "haokatongji" -> CardConsumptionStatisticsActivity.start(activity)
                "shoukatongji" -> CardSalesStatisticsActivity.start(activity)
                "keshifeitongji" -> CourseFeeStatisticsActivity.start(activity)
                "miaoshahuodong" -> SecondsKillActivity.start(activity)//秒杀活动
                "tiyanketongji" -> ExperienceCourseStatisticsActivity.start(activity)
                "yuangongjiaolian" -> EmployeeManagementActivity.start(activity)
                "kechengzhibo" -> LiveCourseListActivity.start(activity)
                "shipinkecheng" -> VideoCoursePageActivity.start(activity)
                "changguanguanli1" -> {
                    // The venue id comes from the cached login venue; toString is applied after
                    // the safe call, so when there is no cached venue the string "null" is passed.
                    VenueManageActivity.start(activity, CacheManager.getLoginVenue()?.venId.toString())
                }

                "huiyuan" -> MembershipListActivity.start(activity)
                "gengyigui" -> LockerActivity.start(activity)
                "douyinhexiao" -> WriteOffListActivity.start(activity)
                "baiwansijiao" -> {//百万私教
                }
                "paiduishezhi" -> QueueSettingActivity.start(activity)
                "changguankongjian" -> VenuePhotoAlbumActivity.start(activity)//场馆空间
                "shengchenghaibao" -> PosterPageActivity.start(activity)
                "huiyuanka" -> MembershipCardsActivity.start(activity)
                "huiyuankamingcheng" -> VenueCardManagementActivity.start(activity)
                "novice" -> OperationInstructionListActivity.start(activity)
                "kechengguanli1" -> CourseManagementActivity.start(activity)

                "biemingshezhi" -> CourseTypeAliasSettingActivity.start(activity)

                "shuangyue" -> BreakAppointmentPenaltyActivity.start(activity)
                "opuserlog" -> OperationLogActivity.start(activity)
                "tixingshezhi" -> ReminderSettingActivity.start(activity)
                "saomaqiandao" -> ScanCodeSignInActivity.start(activity)
                "yujiatoutiao" -> YogaHeadlinesActivity.start(activity)
                "weixinduanshezhi" -> AboutCourseSettingActivity.start(activity)
                "leave" -> LeaveManagementActivity.start(activity)

                "sikechengbiao" -> PrivateCourseTimeTableActivity.start(activity)
                "daiyueke" -> AppointmentPageActivity.start(activity)

                "duanxinguanli" -> ShortMessageManagementActivity.start(activity)
                "keshifeishezhi" -> CourseFeeManagementActivity.start(activity)
                "jianquanxiaoxi" -> AuthenticationMessageActivity.start(activity)
                "pintuanhuodong" -> GroupDiscountListActivity.start(activity)
                "maizenghuodong" -> BuyGiftsListActivity.start(activity)
                "kechengbiao" -> CourseTimeTableManageActivity.start(activity)
                "yuyueshezhi" -> AppointmentSettingMainActivity.start(activity)
                "wxmenuset" -> MemberTerminalMainSettingActivity.start(activity)
                "detection" -> AddBodyDataActivity.start(activity)
                "wandouliren" -> {//豌豆丽人
                    //判断有没有授权协议
                    if (CacheManager.readPeaBeautyProtocol) {
                        // Once the cached flag is true, the list opens at once and the server
                        // check is skipped.
                        PeaBeautyListActivity.start(activity)
                    } else {
                        // Without the flag, the check is sent with "search"; its answer arrives
                        // through the checkPeaBeautyProtocol flow and is handled in
                        // setCheckPeaBeautyProtocolData, which opens the list or shows the
                        // agreement popup.
                        viewModel.checkPeaBeautyProtocol("search")
                    }
                }

                "gonggaoguanli" -> NoticeManagementActivity.start(activity)
                "jiaoshiguanli" -> RoomManagementActivity.start(activity)
                "jiaoliantubiao" -> CoachChartActivity.start(activity)
                "jifenshezhi" -> IntegralSettingActivity.start(activity)
                "jifentongji" -> IntegralStatisticsActivity.start(activity)
                "kanjiahuodong" -> BargainListActivity.start(activity)
                "fenxiaoshouka" -> DistributionSellCardActivity.start(activity)
                "miandanshezhi" -> ConsumptionQueueUpListActivity.start(activity)
                "voucher" -> {//代金券
                }

                "yingyetubiao" -> VenueBusinessChartActivity.start(activity)
                "yingyetongji" -> VenueBusinessStatisticsActivity.start(activity)
                "channel" -> MembershipSourcePageActivity.start(activity)
                "fangke" -> VisitorListActivity.start(activity)

                "kechengpingjia" -> CourseEvaluationActivity.start(activity)//课程评价
                "fangandingzhi" -> {//方案订制
                }
                else -> {
                    // Fallback for any mca key not matched above.
                    toast("正在开发中")
                }
            }
        }
    }

    //界面出现时获取数据
    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, but only while the fragment is visible; a hidden
        // fragment that resumes makes no request.
        if (isVisible) {
            viewModel.getMenuData()
        }
    }

    /**
     * 获取豌豆丽人协议的URL并跳转
     */
    private fun setPeaBeautyProtocolData() {
        // Collects protocol URLs from when the fragment is created until it is destroyed; this
        // flow is fed by loadPeaBeautyProtocol, which the popup's agreement link calls.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.peaBeautyProtocol.collect { url ->
                    if (!url.isStrEmpty()) {
                        getAttachActivity()?.let {
                            BrowserActivity.start(it, url!!, "豌豆丽人协议")
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断有没有授权协议,没有授权就打开协议
     */
    private fun setCheckPeaBeautyProtocolData() {
        // Handles each result of checkPeaBeautyProtocol, whether sent with "search" from a menu
        // tap or with "agree" from the popup.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.checkPeaBeautyProtocol.collect {
                    when (it) {
                        null -> {
                            // A null emission has no effect; the branch exists only so the when
                            // covers null.
                            null
                        }

                        else -> {
                            when {
                                // type is tested before wonderBeauty, so a response with type
                                // "agree" opens the list whatever wonderBeauty holds. Setting the
                                // cached flag means later taps go straight to the list in
                                // transformPage.
                                it.type == "agree" -> {//同意协议
                                    CacheManager.readPeaBeautyProtocol = true
                                    getAttachActivity()?.let { it1 -> PeaBeautyListActivity.start(it1) }
                                }
                                // A wonderBeauty of "1" is treated as already agreed, and is
                                // cached the same way as an explicit agreement.
                                it.wonderBeauty == "1" -> {
                                    CacheManager.readPeaBeautyProtocol = true
                                    getAttachActivity()?.let { it1 -> PeaBeautyListActivity.start(it1) }
                                }
                                // With "0" the popup is shown so the user can agree; any other
                                // wonderBeauty value, with a type other than "agree", does
                                // nothing.
                                it.wonderBeauty == "0" -> showPeaBeautyPopup()//没同意协议，弹窗同意协议
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示豌豆丽人条款
     */
    fun showPeaBeautyPopup() {
        // Nothing is shown if the fragment has no attached activity.
        getAttachActivity()?.let {
            val popup = PeaBeautyAgreementPopup(it)
            popup.setOnAgreementClickListener(object : PeaBeautyAgreementPopup.OnAgreementClickListener {
                override fun onAgree() {
                    // Agreeing sends the check again with "agree"; its response comes back through
                    // the same check flow, where the type branch stores the flag and opens the
                    // list.
                    viewModel.checkPeaBeautyProtocol("agree")
                }

                override fun onClickAgreement() {
                    // Tapping the agreement text asks for the protocol URL; the URL collector in
                    // setPeaBeautyProtocolData then opens it in BrowserActivity.
                    viewModel.loadPeaBeautyProtocol()
                }
            })
            // XPopup hosts the custom agreement popup; a new popup and listener are built on each
            // call, so showing it twice creates two independent popups.
            XPopup.Builder(it).asCustom(popup)
                .show()
        }
    }

    /**
     * Maps each emitted menu state to the screen. Empty and ShowLoading change nothing, so the
     * screen keeps whatever it last showed.
     */
    private fun setData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.collectionMenuData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {

                        }

                        PageState.Error -> {
                            // The error view's retry button sends the same request onResume makes,
                            // and the view model's error message is shown with it.
                            showError(onRetryListener = object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getMenuData()
                                }
                            }, it.errorMsg)
                        }

                        PageState.HideLoading -> {
                            // showComplete replaces the status view with the normal content, and
                            // is used when loading ends.
                            showComplete()
                        }

                        PageState.ShowLoading -> {

                        }

                        PageState.Success -> {
                            // submitList replaces the adapter's whole list with the sections in
                            // listData.
                            mAdapter.submitList(it.listData)
                        }
                    }
                }
            }
        }
    }

    /**
     * StatusAction uses this layout for showError and showComplete, so it requires binding to be
     * set.
     */
    override fun getStatusLayout(): StatusLayout? {
        return binding.mStatusLayout
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads nothing from a Bundle, and its data comes only
         * from the view model.
         */
        fun newInstance(): CollectionFragment {
            return CollectionFragment()
        }
    }
}
