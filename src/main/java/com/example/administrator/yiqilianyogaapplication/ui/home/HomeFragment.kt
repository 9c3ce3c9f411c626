/*
 * Builds the home screen: a banner carousel, a four-column menu grid, today's course summary, the
 * coach timetable, and sales figures whose blur masks depend on a permission result. Data moves
 * one way. Requests go out through the fragment-scoped HomeViewModel from onResume and from click
 * handlers, and the results return through four flows that initData collects. Most menu and
 * course-summary clicks do not navigate directly. They ask the view model to check permission for
 * a menu key, and the checkMenu collector then shows a toast or opens the matching activity. That
 * collector reads mCourseDigestPosition, so a course-summary click must store the position before
 * it requests the check.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentHomeBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BannerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.FreeAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.HomeMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NewMemberBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NumberCardSoldBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SalesCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SchedulingAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TodayCourseReservationBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.permission.RolePermissionsCheck
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentCourseDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPrivateCourseFreeModeDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPrivateCourseSchedulingModeDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.CoachScheduleAdapter
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.HomeMenuAdapter
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.TodayCourseDigestAdapter
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.BatchCourseSignInActivity
import com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard.TodaySellCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.login.ChooseVenueActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain.BargainListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill.SecondsKillActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipListActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorListActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageBrowserActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardSalesStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines.YogaHeadlinesActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.example.administrator.yiqilianyogaapplication.widget.decoration.TimeLineDecoration
import com.tencent.bugly.crashreport.CrashReport
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *    desc   : 首页
 */
@AndroidEntryPoint(AppFragment::class)
class HomeFragment : Hilt_HomeFragment<MainActivity>(), StatusAction {
    /**
     * Plain factory; every instance starts with the same default state and takes no arguments.
     */
    companion object {
        fun newInstance() = HomeFragment()
    }
    /**
     * Assigned only in getLayoutView. getStatusLayout, the click handlers and every flow collector
     * read it, so none of them may run before the layout is inflated.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to this fragment, so its flows and pending requests last across view recreation but
     * not past the fragment itself.
     */
    private val viewModel: HomeViewModel by viewModels()
    //菜单
    private lateinit var mMenuAdapter: HomeMenuAdapter
    //今日课程摘要
    private lateinit var mCourseDigestAdapter: TodayCourseDigestAdapter
    //教练课表
    private lateinit var mCoachScheduleAdapter: CoachScheduleAdapter
    //已点击课程摘要item位置
    private var mCourseDigestPosition = 0
    /**
     * Gives the StatusAction helpers (showComplete, showError) the layout to switch; it needs
     * binding to be inflated already.
     */
    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    /**
     * Inflates the binding and returns its root. It must run before initView, which configures the
     * RecyclerViews held in binding.
     */
    override fun getLayoutView(): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Sets up the three lists and their click handlers. The course-summary and menu handlers end
     * in a permission request, not a screen change.
     */
    override fun initView() {
        //菜单适配器
        mMenuAdapter = HomeMenuAdapter()
        binding.mRvMenu.run {
            // Four menu items per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mMenuAdapter
        }
        //设置今日课程摘要适配器
        mCourseDigestAdapter = TodayCourseDigestAdapter()
        binding.mRvCourseDigest.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mCourseDigestAdapter
            // Draws divider lines above the first item and below the last, as well as between
            // items.
            addItemDecoration(LineBetweenDecoration(context).setTopDecoration(true).setBottomDecoration(true))
        }
        //课程摘要item条目点击监听
        mCourseDigestAdapter.setOnDebouncedItemClick { _, _, position ->
            val data: TodayCourseReservationBean? = mCourseDigestAdapter.getItem(position)
            // A null item means no data for that position, and the click is ignored. Otherwise the
            // position is saved, because the permission answer arrives later in checkMenuData and
            // looks the course up again by this index.
            data?.let {
                mCourseDigestPosition = position
                // The "course_daiYueke" key routes the result to the course-details branch of the
                // checkMenu collector.
                viewModel.checkHomeMenu("course_daiYueke")
            }
        }
        //菜单item点击监听
        mMenuAdapter.setOnItemClickListener { _, _, position ->
            val data = mMenuAdapter.items[position] as HomeMenuBean
            // The menu key from the clicked bean. It is both sent to the permission check and
            // matched in the collector's when.
            val mca = data.mac
            //跳转到主页收藏fragment
            if (mca == "more"){
                attachActivity?.skipCollectionFragment()
                return@setOnItemClickListener
            }
            //请求菜单
            viewModel.checkHomeMenu(mca)
        }
        //设置教练课表适配器
        mCoachScheduleAdapter = CoachScheduleAdapter()
        binding.mRvCoachSchedule.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mCoachScheduleAdapter
            addItemDecoration(TimeLineDecoration(context))
        }
        // Routes these seven views to onClick. The list items are handled by the adapter listeners
        // above.
        setOnClickListener(
            binding.mBtnSwitchVenue,
            binding.mStbCourseDigest,
            binding.mSLNewMemberCardBody,
            binding.mSLOnlineSellCardBody,
            binding.mSLStoreSellCardBody,
            binding.mLlSellCardAmountBody,
            binding.mStbCoachSchedule//教练课表
        )
    }

    /**
     * Only starts the collectors here. The actual requests are made in onResume through
     * getHomeData, so the collectors are in place before the first results arrive.
     */
    override fun initData() {
        //上传用户id 到bugly平台
        try {
            // Tags crash reports with the cached phone number. The exception is caught so that a
            // failure here does not stop the collectors below from starting.
            CrashReport.setUserId(CacheManager.getPhone())
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Collects homeData, which drives the banner, the sales amount, the card counts and the
        // loading or error state.
        setData()
        //设置今日课程摘要数据
        setTodayCourseReservationData()
        //设置教练课程表
        setCoachCourseTableData()
        //检查菜单数据
        checkMenuData()
    }

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        // The base handler runs first. If the fragment is no longer attached, attachActivity is
        // null and no click opens a screen.
        super.onClick(view)
        // Inside run, this is the host activity, so every start(this) call below uses it as the
        // context.
        attachActivity?.run {
            when(view){
                //切换场馆
                binding.mBtnSwitchVenue -> {
                    // Sets the shared toggleVenue flag before opening the venue chooser, so the
                    // chooser can tell a manual switch from the forced selection in onResume.
                    CacheManager.toggleVenue = true
                    ChooseVenueActivity.start(this)
                }
                //今日课程摘要查看更多
                binding.mStbCourseDigest -> {
                    TodayCourseDigestActivity.start(this)
                }
                //线上售卡
                binding.mSLOnlineSellCardBody ->{
                    //判断是否显示遮罩
                    if (binding.mIvOnlineSellCardBlur.isGone){
                        // The blur masks are hidden only after the "shoukatongji" permission
                        // result gives status "1". While a mask shows, the click does nothing. The
                        // index picks the details tab: 0 online, 1 store, 2 new member cards.
                        TodaySellCardDetailsActivity.start(this,0)
                    }
                }
                //线下售卡
                binding.mSLStoreSellCardBody -> {
                    //判断是否显示遮罩
                    if (binding.mIvStoreSellCardBlur.isGone){
                        // Same mask rule as the online card, opening tab 1.
                        TodaySellCardDetailsActivity.start(this,1)
                    }
                }
                //新增会员卡
                binding.mSLNewMemberCardBody -> {
                    //判断是否显示遮罩
                    if (binding.mIvNewMemberBlur.isGone){
                        // Same mask rule, opening tab 2.
                        TodaySellCardDetailsActivity.start(this,2)
                    }
                }
                //跳转到教练课程表
                binding.mStbCoachSchedule -> CoachScheduleActivity.start(this)
                //跳转到卡销统计
                binding.mLlSellCardAmountBody -> {
                    //判断是否显示遮罩
                    if (binding.mSellCardBlur.isGone){
                        // The sales-statistics screen is also gated by the mSellCardBlur mask,
                        // which the same permission result controls.
                        CardSalesStatisticsActivity.start(this)
                    }
                }
            }
        }
    }

    /**
     * 教练课程表
     */
    private fun setCoachCourseTableData(){
        // Launched once from initData on the fragment's lifecycle, not on the view lifecycle.
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED. It is cancelled when the
            // fragment is destroyed and restarted if the fragment returns to CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                //教练课表
                viewModel.coachCourseTableList.collect{
                    //设置教练课表数据
                    mCoachScheduleAdapter.submitList(it)
                }
            }
        }
    }

    /**
     * 今日课程摘要数据
     */
    private fun setTodayCourseReservationData(){
        // Feeds course-summary data to the adapter. The click handler and the course_daiYueke
        // branch later read items back from this same adapter.
        lifecycleScope.launch {
            // Same lifecycle rule as the coach timetable collector.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                //设置今日课程摘要数据
                viewModel.todayCourseReservation.collect{
                    //提交今日课程摘要数据
                    mCourseDigestAdapter.submitList(it)
                }
            }
        }
    }

    /**
     * 请求菜单权限
     */
    private fun checkMenuData(){
        // Handles every permission answer that checkHomeMenu produces, from menu clicks,
        // course-summary clicks and getHomeData. The mca field decides what happens next.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                //权限
                viewModel.checkMenu.collect{data->
                    //如果没有权限
                    when{
                        // A null emission is skipped without a toast.
                        data == null -> return@collect
                        // "shoukatongji" always goes on to the branch below, even when status is
                        // not "1", so the masks can be shown again. Any other key goes on only
                        // when status is "1".
                        data.mca == "shoukatongji" || data.status == "1" -> {}
                        else -> {
                            // A denied key shows a toast and ends handling for this emission; the
                            // collection itself keeps running.
                            toast("暂无权限");return@collect
                        }
                    }
                    when (data.mca) {
                        "fangke" -> attachActivity?.let {
                            //跳转到访客管理
                            VisitorListActivity.start(it)
                        }
                        "course_daiYueke" ->{
                            attachActivity?.run {
                                // The item is read again by the position stored at click time. If
                                // the list was replaced in the meantime, this may be a different
                                // course, or null, in which case nothing opens.
                                val item: TodayCourseReservationBean = mCourseDigestAdapter.getItem(mCourseDigestPosition) ?: return@run
                                when{
                                    // courseType "2" takes the private-course paths, chosen by
                                    // kebiaoType. Any other value opens the general course
                                    // details.
                                    item.courseType == "2" ->{
                                        // kebiaoType "0" opens the free-mode details screen. Every
                                        // other value, including null, opens the scheduling-mode
                                        // screen.
                                        when (item.kebiaoType) {
                                            "0" -> {
                                                // The final false is passed as a fixed value; all
                                                // other fields are copied from the summary item.
                                                val bean = FreeAppointmentPrivateCourseBean(
                                                    item.avatarurl,item.coachId,item.id,item.coachName,item.userNum,
                                                    item.sdate,item.sex,item.signNum,item.week, false)
                                                AppointmentPrivateCourseFreeModeDetailsActivity.start(
                                                        this,
                                                        bean,
                                                        item.sdate
                                                )
                                            }
                                            else -> {
                                                val bean = SchedulingAppointmentPrivateCourseBean(
                                                    item.coachName,item.courseId,item.courseImg,item.etime,item.flag
                                                    ,item.galleryful,item.hard,item.id,item.name,item.roomId
                                                    ,item.roomname,item.roomswitch,item.sdate, item.signNum,item.status,
                                                    item.stime, item.userNum,item.week
                                                )
                                                // The constant 2 passed here matches the courseType
                                                // value that selected this branch.
                                                AppointmentPrivateCourseSchedulingModeDetailsActivity.start(
                                                    this,
                                                    bean,
                                                    item.sdate,
                                                    2
                                                )
                                            }
                                        }
                                    }
                                    else ->{
                                        // Rebuilds the course as a ListBean so the general details
                                        // screen gets the fields it takes, including the
                                        // queue-related ones.
                                        val bean = ListBean(
                                            item.coachName,item.courseId,item.courseImg,item.etime,item.flag,
                                            item.galleryful,item.hard,item.id,item.name,item.paidui, item.queueFlag,
                                            item.remark, item.roomId,item.roomname,item.roomswitch,item.sdate,
                                            item.signNum,item.status,item.stime,item.userNum,item.week
                                        )
                                        // courseType is converted with toInt(). A non-numeric
                                        // value throws NumberFormatException inside the collector.
                                        AppointmentCourseDetailsActivity.start(
                                            this,
                                            bean, item.sdate,
                                            item.courseType.toInt()
                                        )
                                    }
                                }
                            }
                        }
                        "yujiatoutiao" -> attachActivity?.let {
                            //跳转到瑜伽头条
                            YogaHeadlinesActivity.start(it)
                        }
                        "shoukatongji" -> {
                            // status "1" gives GONE and any other value gives VISIBLE. For
                            // example, status "0" shows all four masks, so the sales clicks in
                            // onClick do nothing.
                            val status :Int = if (data.status == "1") View.GONE else View.VISIBLE
                            //遮罩
                            binding.mSellCardBlur.visibility = status
                            binding.mIvOnlineSellCardBlur.visibility = status
                            binding.mIvStoreSellCardBlur.visibility = status
                            binding.mIvNewMemberBlur.visibility = status
                        }
                        "course_sign" ->{
                            attachActivity?.let {
                                //跳转到批量签到
                                BatchCourseSignInActivity.start(it)
                            }
                        }
                        "miaoshahuodong" ->{
                            attachActivity?.let {
                                //跳转到秒杀活动
                                SecondsKillActivity.start(it)
                            }
                        }
                        "kanjiahuodong" ->{
                            attachActivity?.let {
                                //跳转到砍价活动
                                BargainListActivity.start(it)
                            }
                        }
                        "huiyuan" ->{
                            attachActivity?.let {
                                MembershipListActivity.start(it)
                            }
                        }
                        "daiyueke" ->{
                            attachActivity?.let {
                                AppointmentPageActivity.start(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each PageState from homeData to the status layout and the loading dialog. Only Success
     * touches the banner and sales views.
     */
    private fun setData(){
        //监听
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                //请求首页数据
                viewModel.homeData.collect{
                    // Empty and HideLoading only close the dialog and leave the previous content
                    // and status layout as they were.
                    when(it.pageState){
                        is PageState.Success -> {
                            // Success clears any error view left by an earlier failure before the
                            // new data is drawn.
                            showComplete()
                            hideDialog()
                            //设置轮播图
                            setBanner(it.bannerBean)
                            //设置卡销售总金额
                            setSellCardAmount(it.salesCardAmount)
                            //设置售卡数量
                            setCardSold(it.numberCardSoldBean,it.newMemberBean)
                        }
                        is PageState.Empty -> { hideDialog() }
                        is PageState.ShowLoading ->{
                            // The dialog is closed by any later state, and by onPause.
                            showDialog()
                        }
                        is PageState.Error ->{
                            // The retry listener sends the home request again; the new result
                            // comes back through this same collector.
                            hideDialog()
                            // Retry repeats only viewModel.getData. The permission, course-summary
                            // and timetable requests are not sent again.
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    //请求首页数据
                                    viewModel.getData()
                                }
                            })
                        }
                        is PageState.HideLoading -> hideDialog()
                    }
                }
            }
        }
    }

    /**
     * 设置轮播图
     */
    private fun setBanner(list: List<BannerBean>?){
        // A new adapter is created on each Success, so the banner is rebuilt from the latest list.
        // A null list is passed to the adapter as is.
        binding.mBanner.setAdapter(object : BannerImageAdapter<BannerBean>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                // A null holder means there is no view to load into, so binding stops here.
                holder ?: return
                //图片加载自己实现
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                //直接使用glide加载，也可以使用你自己的加载库
                Glide.with(this@HomeFragment)
                    .load(data?.url)
                    .into(holder.imageView)
            }
        })
            //添加生命周期自动处理广告轮播
            .addBannerLifecycleObserver(this)
            //CircleIndicator是自带的指示器，当然也可以不需要
            .setIndicator(CircleIndicator(context))
            .setOnBannerListener { data, position ->
                when(data){
                    is BannerBean ->{
                        // Only banners with a non-empty jumpUrl open the message browser; the
                        // others do nothing on click.
                        if(!isStrEmpty(data.jumpUrl)){
                            attachActivity?.let {
                                //跳转到消息浏览
                                MessageBrowserActivity.start(
                                    it,
                                    data.jumpUrl,
                                    data.title
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * 设置卡销售总金额
     */
    private fun setSellCardAmount(salesCardBean: SalesCardBean?){
        // If the bean or todayaccount is null, the method returns and the previous text stays. An
        // empty string is shown as "0", so the view reads "0元".
        val amount = salesCardBean?.todayaccount?:return
        context?.let {
            val color = ContextCompat.getColor(
                it,
                R.color.panda)
            // SpanUtils applies the settings after an append to that appended part, so only "元" is
            // drawn at 12dp in the panda colour. The amount keeps the TextView's own style.
            SpanUtils.with(binding.mTvSellCardAmount)
                    .append(amount.ifEmpty { "0" })
                    .append("元")
                    .setFontSize(ConvertUtils.dp2px(12F))
                    .setForegroundColor(color)
                    .create()
        }
    }

    /**
     * 设置售卡数量
     */
    private fun setCardSold(numberCardSoldBean: NumberCardSoldBean?, newMemberBean: NewMemberBean?){
        // Each null bean is skipped, so its TextViews keep the values they already show.
        numberCardSoldBean?.let {
            //线上售卡
            binding.mTvOnlineSellCard.text = it.onlineNum
            //线下售卡;
            binding.mTvStoreSellCard.text = it.offlineNum
        }
        // New-member count comes from a separate bean, so it can update even when the sold-card
        // counts are null.
        newMemberBean?.let {
            //新增会员;
            binding.mTvNewMember.text = it.memberNum
        }
    }

    /**
     * Runs on every resume. It either forces venue selection or refreshes everything through
     * getHomeData, which sends the home, sales-permission, course-summary and coach-timetable
     * requests, the last one for today's date formatted like "2024-05-06".
     */
    override fun onResume() {
        super.onResume()
        //判断是否选择场馆
        if (!CacheManager.isSelectVenue){
            attachActivity?.let {
                //跳转到选择场馆
                ChooseVenueActivity.start(it)
            }
        }else if (isVisible){
            //请求首页数据
            getHomeData()
            // Refreshes the header from the cached venue each time, so a venue switch made in
            // ChooseVenueActivity shows after returning here.
            setTitleBarData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes any loading dialog so it does not stay over the next screen while a request is
        // still pending.
        hideDialog()
    }

    /**
     * 获取首页数据
     */
    private fun getHomeData(){
        //获取首页数据
        viewModel.getData()
        //获取卡销售数据
        viewModel.checkHomeMenu("shoukatongji")
        //获取今日课程摘要数据
        viewModel.getTodayCourseReservationData()
        //获取今天的日期
        val dateStr = TimeUtils.millis2String(TimeUtils.getNowMills(),"yyyy-MM-dd")
        //获取教练课程表数据
        viewModel.getCoachScheduleList(dateStr)
    }

    /**
     * 设置标题栏数据
     */
    private fun setTitleBarData(){
        // With no cached login venue, the header and timetable visibility stay as they were.
        CacheManager.getLoginVenue()?.apply {
            //设置场馆logo
            Glide.with(this@HomeFragment)
                    .load(this.brandlogo)
                    .placeholder(R.mipmap.default_logo_ic)
                    .error(R.mipmap.default_logo_ic)
                    .into(binding.mImVenueLogo)
            //设置场馆名字
            binding.mTvVenueName.text = venuename
            // With an empty rcode the timetable section keeps its current visibility; only a
            // non-empty rcode is checked.
            if (!isStrEmpty(rcode)){
                //判断是否有教练课程表权限
                if (RolePermissionsCheck.isAllow(rcode!!, "00100")){
                    // isAllow decides from rcode and the "00100" code whether the coach timetable
                    // header and list are shown. Both views are always set together.
                    binding.mStbCoachSchedule.visibility = View.VISIBLE
                    binding.mRvCoachSchedule.visibility = View.VISIBLE
                } else{
                    binding.mStbCoachSchedule.visibility = View.GONE
                    binding.mRvCoachSchedule.visibility = View.GONE
                }
            }
        }
    }


}
