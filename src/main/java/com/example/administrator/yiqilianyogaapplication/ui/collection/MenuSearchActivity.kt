/*
 * A searchable feature menu: a list of menu entries is read from a bundled JSON asset, filtered by
 * a typed keyword, and a tapped result opens the screen tied to its key. initData loads the
 * entries off the main thread into mMenuList. The search box's callback sends each non-empty
 * keyword to searchData, which filters that list and submits the matches to MenuSearchAdapter, or
 * shows an empty-state layout when nothing matches. A tap passes the entry's mac key to jumpPage,
 * which maps it to an activity. A search made before loading finishes filters an empty list, so it
 * lands on the empty state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMenuSearchBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MenuNameBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.doSearchAfterDelay
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.MembershipCardsActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.VenueCardManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.VenueManageActivity
import com.example.administrator.yiqilianyogaapplication.ui.collection.adapter.MenuSearchAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation.CourseEvaluationActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.CourseTimeTableManageActivity
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.EmployeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain.BargainListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts.BuyGiftsListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.DistributionSellCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount.BrokerageSettleAccountActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails.PromoteDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill.SecondsKillActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.WriteOffListActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipListActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorListActivity
import com.example.administrator.yiqilianyogaapplication.ui.noticemanagement.NoticeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable.PrivateCourseTimeTableActivity
import com.example.administrator.yiqilianyogaapplication.ui.roommanagement.RoomManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum.VenuePhotoAlbumActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.AuthenticationMessageActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.CourseTypeAliasSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.QueueSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.ReminderSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.AppointmentGeneralSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.AppointmentSettingMainActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.BoutiqueCourseAppointmentSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.GroupCourseAppointmentSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.PrivateCourseAppointmentSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.ScanCodeSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.SmallCourseAppointmentSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.TeachingCourseAppointmentSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting.IntegralSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.MembershipSourcePageActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalAppointmentQuickEntryActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalCourseRecommendationActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalCourseTypeSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalHeadlineSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalLeaveSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalMainSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalShortcutSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalShowCourseSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalTeacherRecommendationActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner.MemberTerminalBannerListActivity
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
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt generates Hilt_MenuSearchActivity as a subclass of AppActivity, so this class gets
 * AppActivity's getLayoutView, initView and initData hooks through that generated parent.
 */
@AndroidEntryPoint(AppActivity::class)
class MenuSearchActivity : Hilt_MenuSearchActivity(){

    companion object {

        /**
         * Opens the search screen with a plain Intent that carries no extras, so callers need to
         * supply nothing but a Context.
         */
        fun start(context: Context) {
            val intent = Intent(context, MenuSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned inside getLayoutView, so every later use of binding depends on that inflation
     * having already run.
     */
    private lateinit var binding: ActivityMenuSearchBinding
    /**
     * Wraps mAdapter. Its adapter, not mAdapter itself, is what the RecyclerView displays, which
     * lets the helper control the trailing load-state footer.
     */
    private lateinit var helper: QuickAdapterHelper
    private lateinit var mAdapter: MenuSearchAdapter
    /**
     * Starts as an empty list and is replaced once, when the asset finishes loading. searchData
     * reads whatever list is current when it runs and never changes it.
     */
    var mMenuList = listOf<MenuNameBean>()

    /**
     * also stores the binding as a side effect of inflating, then the root view is returned as
     * this screen's content.
     */
    override fun getLayoutView(): View = ActivityMenuSearchBinding.inflate(layoutInflater).also { binding = it }.root

    override fun initView() {
        mAdapter = MenuSearchAdapter()
        // Lets the adapter show a state view in place of rows when its list is empty. searchData
        // supplies the layout for that view.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.mRvMenu.let {
            it.layoutManager = LinearLayoutManager(it.context)
            // The helper's adapter is attached rather than mAdapter, so anything the helper adds
            // around the rows, such as the trailing load state cleared in searchData, shows up in
            // the list.
            it.adapter = helper.adapter
            it.addItemDecoration(
                LineBetweenDecoration(
                    it.context
                ).setDistance(10f).setTopDecoration(true).setBottomDecoration(true).setColor(
                    ContextCompat.getColor(it.context, R.color.white)
                )
            )
        }
        // Debounced so that quick repeated taps do not open the same screen twice. getItem returns
        // null for a position outside the list, and let then skips the jump.
        mAdapter.setOnDebouncedItemClick { _, _, i ->
            mAdapter.getItem(i)?.let {
                jumpPage(it.mac)
            }
        }

        // Text that isStrEmpty treats as empty clears the results straight away without calling
        // searchData, so that path never sets the empty-state layout itself.
        binding.mEtSearch.doSearchAfterDelay(500L) {
            if (it.isStrEmpty()) {
                mAdapter.submitList(emptyList())
            } else {
                searchData(it)
            }
        }
    }

    override fun initData() {
        //获取菜单数据
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed first.
            // Until it finishes, mMenuList is still the initial empty list.
            mMenuList = getMenuData()
        }
    }

    /**
     * Each call launches its own coroutine and does not cancel earlier ones, so when keywords
     * arrive close together the list reflects whichever filter finishes last.
     */
    private fun searchData(keyword: String) {
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                // A case-sensitive substring match on name only. For example, the keyword "card"
                // matches "Membership card" but not "Card list", and the mac key is never
                // searched.
                mMenuList.filter { it.name.contains(keyword) }
            }
            // Any match replaces the list. The empty-state layout set in the else branch stays on
            // the adapter, but it only shows while the list is empty.
            if (list.isNotEmpty()) {
                mAdapter.submitList(list)
            } else {
                mAdapter.submitList(emptyList())
                // The empty layout is set here, on the first search with no matches, and not in
                // initView. So until such a search happens, an empty list shows the adapter's
                // default state view.
                mAdapter.setStateViewLayout(this@MenuSearchActivity, R.layout.layout_empty)
                // Clears the trailing load state so that no footer appears below the empty-state
                // view.
                helper.trailingLoadState = LoadState.None
            }
        }
    }

    /**
     * Reads the asset "menu_name.json" as one string and parses it with Gson into a list of
     * MenuNameBean. This runs on the IO dispatcher, so the disk read and the parsing stay off the
     * main thread. Each entry's name feeds the search and its mac feeds jumpPage.
     */
    private suspend fun getMenuData(): List<MenuNameBean> {
        return withContext(Dispatchers.IO) {
            GsonUtils.fromJson(ResourceUtils.readAssets2String("menu_name.json"), GsonUtils.getListType(MenuNameBean::class.java))
        }
    }

    //根据菜单标识跳转对应页面，未匹配的标识不做处理
    private fun jumpPage(mac: String) {
        // Keys are matched by exact, case-sensitive string equality. The first branch with an
        // equal string wins, and a key with no branch ends the call without doing anything.
        when (mac) {
            //链管场馆
            "changguanguanli1" -> {
                // This is the only branch that passes data. It sends the cached login venue's
                // venId as a string. If no login venue is cached, the safe call gives null, and
                // Kotlin's toString on null produces the text "null".
                VenueManageActivity.start(this, CacheManager.loginVenue?.venId.toString())
            }
            //跳转至待约课界面
            "daiyueke" -> {
                // Every branch from here on starts its target with only this activity as the
                // context, passing no extra arguments.
                AppointmentPageActivity.start(this)
            }
            //课程管理
            "kechengguanli1" -> {
                CourseManagementActivity.start(this)
            }
            //会员管理列表
            "huiyuan" -> {
                MembershipListActivity.start(this)
            }
            //访客
            "fangke" -> {
                VisitorListActivity.start(this)
            }
            //会员卡列表
            "huiyuanka" -> {
                MembershipCardsActivity.start(this)
            }
            //预约设置
            "yuyueshezhi" -> {
                // yuyueshezhi opens the main appointment-settings screen, while the
                // per-course-type appointment settings further down each have their own keys and
                // activities.
                AppointmentSettingMainActivity.start(this)
            }
            //通用设置
            "tongyongshezhi" -> {
                AppointmentGeneralSettingActivity.start(this)
            }
            //扫码签到
            "saomaqiandao" -> {
                ScanCodeSignInActivity.start(this)
            }
            //核销记录
            "douyinhexiao" -> {
                WriteOffListActivity.start(this)
            }
            "voucher"->{

            }
            //买赠活动
            "maizenghuodong" -> {
                BuyGiftsListActivity.start(this)
            }
            //秒杀活动
            "miaoshahuodong" -> {
                SecondsKillActivity.start(this)
            }
            //拼团活动
            "pintuanhuodong" -> {
                GroupDiscountListActivity.start(this)
            }
            //砍价活动
            "kanjiahuodong" -> {
                BargainListActivity.start(this)
            }
            //百万私教
            "baiwansijiao" -> {}
            //分销售卡
            "fenxiaoshouka"->{
                DistributionSellCardActivity.start(this)
            }
            //推广明细
            "tuigaungmingxi"->{
                PromoteDetailsActivity.start(this)
            }
            //员工教练管理
            "yuangongjiaolian"->{
                EmployeeManagementActivity.start(this)
            }
            //公告管理
            "gonggaoguanli" -> {
                NoticeManagementActivity.start(this)
            }
            "fangandingzhi" ->{}
            //场馆空间相册
            "changguankongjian"->{
                VenuePhotoAlbumActivity.start(this)
            }
            //会员卡名称管理
            "huiyuankamingcheng"->{
                VenueCardManagementActivity.start(this)
            }
            //爽约违规惩罚
            "shuangyue"->{
                BreakAppointmentPenaltyActivity.start(this)
            }
            //请假管理
            "leave"->{
                LeaveManagementActivity.start(this)
            }
            //提醒设置
            "tixingshezhi"->{
                ReminderSettingActivity.start(this)
            }
            //教练图表
            "jiaoliantubiao"->{
                CoachChartActivity.start(this)
            }
            //短信管理
            "duanxinguanli"->{
                ShortMessageManagementActivity.start(this)
            }
            //操作日志
            "opuserlog"->{
                OperationLogActivity.start(this)
            }
            //鉴权消息
            "jianquanxiaoxi"->{
                AuthenticationMessageActivity.start(this)
            }
            //操作指引
            "novice"->{
                OperationInstructionListActivity.start(this)
            }
            //微信端设置
            "weixinduanshezhi"->{
                AboutCourseSettingActivity.start(this)
            }
            //体验课统计
            "tiyanke"->{
                ExperienceCourseStatisticsActivity.start(this)
            }
            //体验课统计
            "tiyanketongji"->{
                // Two different keys, tiyanke and tiyanketongji, open the same
                // ExperienceCourseStatisticsActivity, so asset entries using either key lead to
                // the same screen.
                ExperienceCourseStatisticsActivity.start(this)
            }
            //营业统计
            "yingyetongji"->{
                VenueBusinessStatisticsActivity.start(this)
            }
            //营业图表
            "yingyetubiao"->{
                VenueBusinessChartActivity.start(this)
            }
            //售卡统计
            "shoukatongji"->{
                CardSalesStatisticsActivity.start(this)
            }
            //耗卡统计
            "haokatongji"->{
                CardConsumptionStatisticsActivity.start(this)
            }
            //课时费设置
            "keshifeishezhi"->{
                CourseFeeManagementActivity.start(this)
            }
            //课时费统计
            "keshifeitongji"->{
                CourseFeeStatisticsActivity.start(this)
            }
            // 课程点评
            "kechengpingjia"->{
                CourseEvaluationActivity.start(this)
            }
            //团课预约设置
            "tuankeyuyueshezhi"->{
                // The five course-type appointment-setting keys, for group, small-class, private,
                // boutique and teaching courses, each open a separate activity rather than one
                // screen with a parameter.
                GroupCourseAppointmentSettingActivity.start(this)
            }
            //小班课预约设置
            "xiaobankeyuyueshezhi"->{
                SmallCourseAppointmentSettingActivity.start(this)
            }
            //私教课预约设置
            "sijiaokeyuyueshezhi"->{
                PrivateCourseAppointmentSettingActivity.start(this)
            }
            //精品课预约设置
            "jingpinkeyuyueshezhi"->{
                BoutiqueCourseAppointmentSettingActivity.start(this)
            }
            //教培课预约设置
            "jiaopeikeyuyueshezhi"->{
                TeachingCourseAppointmentSettingActivity.start(this)
            }
            //教室管理
            "jiaoshiguanli"->{
                RoomManagementActivity.start(this)
            }
            //扫码签到预约设置
            "saomaoqiandaoyuyueshezhi"->{
                // The key is spelled saomaoqiandaoyuyueshezhi, and the match needs that exact
                // spelling, so it has to agree with the asset string character for character.
                ScanCodeSettingActivity.start(this)
            }
            //排队设置
            "paiduishezhi"->{
                QueueSettingActivity.start(this)
            }
            //课程表管理
            "kechengbiao"->{
                CourseTimeTableManageActivity.start(this)
            }
            //私教课程表
            "sikechengbiao"->{
                PrivateCourseTimeTableActivity.start(this)
            }
            //课程直播
            "kechengzhibo"->{
                LiveCourseListActivity.start(this)
            }
            //视频课程
            "shipinkecheng"->{
                VideoCoursePageActivity.start(this)
            }
            //生成海报
            "shengchenghaibao"->{
                PosterPageActivity.start(this)
            }
            //积分设置
            "jifenshezhi"->{
                IntegralSettingActivity.start(this)
            }
            //积分统计
            "jifentongji"->{
                IntegralStatisticsActivity.start(this)
            }
            //更衣柜
            "gengyigui"->{
                LockerActivity.start(this)
            }
            //会员端 头条显示
            "toutiaoxianshi"->{
                // The member-terminal keys are mixed: some start with huiyuanduan and some, such
                // as toutiaoxianshi, lunbotu and wxmenuset, do not. Because matching uses the
                // whole string, the prefix means nothing to this code.
                MemberTerminalHeadlineSettingActivity.start(this)
            }
            //会员端 课程展示
            "huiyuanduankechengzhangshi"->{
                MemberTerminalShowCourseSettingActivity.start(this)
            }
            //会员端 快捷图标
            "huiyuanduankuaijeitubiao"->{
                MemberTerminalShortcutSettingActivity.start(this)
            }
            //会员端 课程推荐
            "huiyuanduankechengtuijian"->{
                MemberTerminalCourseRecommendationActivity.start(this)
            }
            //会员端 明星教练
            "huiyuanduanmingxingjiaolian"->{
                MemberTerminalTeacherRecommendationActivity.start(this)
            }
            //会员端 约课快速入口
            "yukekuaisurukou"->{
                MemberTerminalAppointmentQuickEntryActivity.start(this)
            }
            //会员端 轮播图
            "lunbotu"->{
                MemberTerminalBannerListActivity.start(this)
            }
            //会员端 主栏设置
            "wxmenuset"->{
                MemberTerminalMainSettingActivity.start(this)
            }
            //佣金设置
            "yongjinshezhi"->{
                // The commission-settings key opens BrokerageSettleAccountActivity from the
                // distribution package, next to the other member-terminal settings.
                BrokerageSettleAccountActivity.start(this)
            }
            //会员自助请假
            "huiyuanzizhuqingjia"->{
                MemberTerminalLeaveSettingActivity.start(this)
            }
            //会员来源
            "channel"->{
                MembershipSourcePageActivity.start(this)
            }
            //课程类型设置
            "kechengleixingshezhi"->{
                MemberTerminalCourseTypeSettingActivity.start(this)
            }
            //别名设置
            "biemingshezhi"->{
                CourseTypeAliasSettingActivity.start(this)
            }
            //瑜伽头条
            "yujiatoutiao"->{
                YogaHeadlinesActivity.start(this)
            }
            //身体数据
            "detection"->{
                // As with every branch, this key has to equal a mac value in menu_name.json. If an
                // entry in the asset is renamed but this string is not, tapping that entry opens
                // nothing and reports no error.
                AddBodyDataActivity.start(this)
            }
        }
    }
}
