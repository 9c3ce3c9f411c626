/*
 * Runs the viewer side of a live course room: it plays a stream URL, polls chat, gifts and active
 * audience, and shows gift rows that disappear once they have been idle for three seconds.
 * initData reads the launch extras and starts one collector per LiveRoomViewModel flow.
 * getPollingData then asks the view model to fetch data every two seconds, and the results come
 * back through those collectors. mLiveId and mGid are shared between the poll loop and the
 * collectors, and each gift result overwrites mGid, which the next poll sends. onDestroy clears
 * mChatData and shuts the executor down, which stops the polling loop and the gift clean-up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.base.BaseDialog
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLivePlayBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveChatContentBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomActiveAudienceListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomAudienceBean
import com.example.administrator.yiqilianyogaapplication.other.NumberAnim
import com.example.administrator.yiqilianyogaapplication.other.TCSwipeAnimationController
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.ChatBannedPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.LiveRoomAudiencePopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.LiveRoomChatInputPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.WaitDialog
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter.LiveRoomAudienceAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter.LiveRoomChatAdapter
import com.example.administrator.yiqilianyogaapplication.widget.MagicTextView
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class LivePlayActivity : Hilt_LivePlayActivity() {
    companion object{
        /**
         * Puts the four values into the intent as string extras; initData reads them back under
         * the same keys.
         */
        fun start(
            context: Context,
            liveId: String,
            realName: String,
            avatarUrl: String,
            gid: String,
        ){
            val intent = Intent(context,LivePlayActivity::class.java)
            intent.putExtra("liveId",liveId)
            intent.putExtra("gid",gid)
            intent.putExtra("realName",realName)
            intent.putExtra("avatarUrl",avatarUrl)
            intent.putExtra("gid",gid)
            context.startActivity(intent)
        }

    }
    /**
     * Assigned inside getLayoutView, so every method that touches the views relies on
     * getLayoutView having run first.
     */
    lateinit var binding :ActivityLivePlayBinding

    private val viewModel by viewModels<LiveRoomViewModel>()

    /**
     * Created in initView right after the touch listener is installed; the listener reads this
     * field only when a touch arrives.
     */
    private var tcSwipeAnimationController: TCSwipeAnimationController? = null

    /**
     * In the shown code only clearTiming schedules work on this pool, and onDestroy shuts it down.
     */
    var mExecutorService: ScheduledExecutorService = ScheduledThreadPoolExecutor(5)
    /**
     * Stays empty until initData copies the "liveId" extra, and every view-model request sends it.
     */
    private var mLiveId = ""
    private var mRealName = ""
    /**
     * Starts from the "gid" extra, then each gift result replaces it with that gift's id, which
     * the next poll passes to getLiveGiftList.
     */
    private var mGid = ""


    private var roomCahtAdapter: LiveRoomChatAdapter? = null


    private var liveRoomChatInputPopup: LiveRoomChatInputPopup? = null //直播间聊天输入框弹框

    var liveRoomAudiencePopup : LiveRoomAudiencePopup? = null//直播间观众列表弹框

    lateinit var mLiveRoomAudienceAdapter : LiveRoomAudienceAdapter

    /**
     * Loop condition of the poll in getPollingData; onDestroy sets it to false, so the loop stops
     * after its current delay.
     */
    private var mChatData = true

    /**
     * Created in initAnim; showGift and GiftNumberAnimationListener dereference it with !!, so
     * initAnim must run before the first gift arrives.
     */
    var giftNumberAnim : NumberAnim  ?= null
    private var inAnim : TranslateAnimation ? = null
    private var outAnim : TranslateAnimation ? = null // 礼物动画

    /**
     * Inflates the layout and stores the binding as a side effect before returning the root view.
     */
    override fun getLayoutView()= ActivityLivePlayBinding.inflate(layoutInflater).also { binding = it}.root

    override fun initView() {
        // The touch listener returns whatever the swipe controller reports for the event.
        binding.livePlayRoot.setOnTouchListener { v, event ->
            tcSwipeAnimationController?.processEvent(event)!!
        }
        tcSwipeAnimationController = TCSwipeAnimationController(this) //上下滑动播放列表控件
        tcSwipeAnimationController?.setAnimationView(binding.livePlayController)


        // A height of zero or less means the soft keyboard has closed, so the chat input popup
        // closes together with it.
        KeyboardUtils.registerSoftInputChangedListener(window) { height: Int ->
            if (height <= 0){
                liveRoomChatInputPopup?.dismiss()
            }
        }


        /****************直播间观众列表*******************/
        mLiveRoomAudienceAdapter = LiveRoomAudienceAdapter()
        // A horizontal strip of active viewers, which setActiveAudienceListData caps at three
        // entries.
        binding.livePlayerAudienceRecycler.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.livePlayerAudienceRecycler.adapter = mLiveRoomAudienceAdapter
        // Tapping any viewer requests the full audience list; the reply arrives through
        // audienceList and opens the popup in setAudienceListData.
        mLiveRoomAudienceAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val itemBean = mLiveRoomAudienceAdapter.getItem(position) as LiveRoomActiveAudienceListBean?
            itemBean?.let {
                //TODO弹出普通观众详细信息
                viewModel.getAudienceList(mLiveId!!)
            }
        }

        /*****************直播间聊天信息*************************/
        roomCahtAdapter = LiveRoomChatAdapter(null)
        roomCahtAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.normal_chat_layout -> {
                    val itemBean = roomCahtAdapter!!.data[position - 1] as LiveChatContentBean
                    // The ban dialog is offered only for chat entries whose urole is "0", "1" or
                    // "10"; confirming calls liveCourseBan with the sender's uid, 1 and 2.
                    if("0" == itemBean.urole||"1" == itemBean.urole||"10" == itemBean.urole){
                        ChatBannedPopup(this).apply {
                            setOnConfirmListener(object : ChatBannedPopup.OnConfirmListener {
                                override fun confirmClick() {
                                    viewModel.liveCourseBan(itemBean.uid,1,2)
                                }
                            })
                            XPopup.Builder(this@LivePlayActivity).asCustom(this).show()
                        }
                    }
                }
            }
        }
        binding.livePlayerChatRecycler
            .setAdapter(roomCahtAdapter)
            .setBufferTime(50)
            .setUp()

        // Sends taps on these three views to onClick, which tells them apart by view identity.
        setOnClickListener(
            binding.livePlayerAudience,
            binding.livePlayerClose,
            binding.livePlayerInput
        )
    }

    /**
     * initAnim runs before any collector can call showGift, and clearTiming starts the
     * three-second clean-up before gifts appear.
     */
    override fun initData() {
        getString("liveId")?.let {
            mLiveId = it
        }
        getString("realName")?.let {
            mRealName = it
            binding.mInclude.livePlayerRoomName.text =  mRealName
        }
        getString("avatarUrl")?.let {
            Glide.with(this).load(it).into(binding.mInclude.livePlayerHeadIcon)
        }
        getString("gid")?.let {
            mGid = it
        }
        initAnim()
        clearTiming()
        // Requests the play address; the reply arrives through pushUrl, which setLiveCoursePushUrl
        // collects.
        viewModel.getLiveUrl(mLiveId!!,1)
        setLiveCoursePushUrl()//获取直播推流地址
        setAudienceListData()//直播间观众列表数据
        setChatListData()//直播间聊天信息
        setLiveGiftListData()
        setActiveAudienceListData()//直播间观众点赞列表
        getPollingData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binding.livePlayerAudience->{//观众列表
                viewModel.getAudienceList(mLiveId!!)
            }
            binding.livePlayerClose->{
                finish()
            }
            binding.livePlayerInput->{
                chatInputPopup()
            }
        }
    }


    private var mWaitDialog: BaseDialog? = null
    private fun waitDialog() {
        // Built once on the first call and reused after that.
        if (mWaitDialog == null) {
            mWaitDialog = WaitDialog.Builder(this)
                .setMessage("当前网络不佳，正在缓冲")
                .create()
        }
        if (mWaitDialog != null && mWaitDialog!!.isShowing) {
            mWaitDialog!!.show()
        }
    }

    /***************************************直播间观众点赞列表*********************************************/
    private fun setActiveAudienceListData(){
        // repeatOnLifecycle(CREATED) keeps the collector running for as long as the activity is at
        // least CREATED, and restarts it if the lifecycle drops below that state and comes back.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.activeAudienceList.collect{
                    it?.let {
                        // Keeps at most three viewers: a list of 5 is cut to its first 3, a list
                        // of 2 is shown whole, and an empty list clears the strip.
                        if (it.list.isEmpty()){
                            mLiveRoomAudienceAdapter.submitList(emptyList())
                        }else if (it.list.size > 3){
                            val list = it.list.take(3)
                            mLiveRoomAudienceAdapter.submitList(list)
                        }else{
                            mLiveRoomAudienceAdapter.submitList(it.list)
                        }
                        // A blank online count shows the label "观众\n0"; a value such as "128"
                        // produces the two-line label "观众\n128".
                        if (isStrEmpty(it.online)){
                            binding.livePlayerAudience.text = "观众\n0"
                        }else{
                            binding.livePlayerAudience.text = "观众\n"+it.online
                        }
                    }
                }
            }
        }
    }

    /**
     * 轮询 接口 （聊天 礼物列表 观众点赞列表）
     */
    private fun getPollingData() {
        // Each pass asks the view model for chat, gifts and active audience, then waits 2000 ms;
        // flowOn runs the loop on the IO dispatcher. emit only happens after the loop ends, and an
        // exception from any request ends the loop and goes to the empty catch.
        lifecycleScope.launch {
            flow<Int> {
                while (mChatData) {
                    viewModel.getChatList(mLiveId!!)
                    viewModel.getLiveGiftList(mGid, mLiveId!!)
                    viewModel.getActiveAudienceList(mLiveId!!)
                    delay(2000)
                }
                emit(1)
            }
                .flowOn(Dispatchers.IO)
                .catch {

                }
                .collect {

                }
        }
    }

    /**
     * 直播间聊天信息
     */
    private fun setChatListData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.chatContentList.collect{
                    // Each chat batch from the view model goes straight to sendMultiMsg on the
                    // chat view.
                    binding.livePlayerChatRecycler.sendMultiMsg(it)
                }
            }
        }
    }


    /*******************************直播间礼物列表***********************************/
    private fun setLiveGiftListData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.giftList.collect {
                    it?.let {
                        // Only giftId "1" and "2" produce a row; any other giftId is ignored,
                        // although its id still replaces mGid. Each kind has a fixed tag, so there
                        // is at most one row per kind.
                        mGid = it.id
                        when (it.giftId) {
                            "1" -> {
                                showGift("gift01",it.num,it.headimg, it.realname, it.giftId)
                            }
                            "2" -> {
                                showGift("gift02",it.num,it.headimg, it.realname, it.giftId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示礼物
     */
    fun showGift(tag: String,num: String,headImage:String, name: String, giftType: String) {
        // Looks up the gift row by its tag ("gift01" or "gift02"); the first gift of a kind adds
        // its row instead.
        val findViewWithTag = binding.livePlayerChatGiftGroup.findViewWithTag<View>(tag) ?: run {
            // The new row slides in with the shared inAnim, and the return keeps the update steps
            // below limited to rows that already exist.
            val giftView = getNewGiftView(tag, num, headImage, name, giftType)
            binding.livePlayerChatGiftGroup.addView(giftView)
            giftView.startAnimation(inAnim)
            return
        }
        val giftTypeImg = findViewWithTag.findViewById<ImageView>(R.id.gift_type)
        val giftNameTv = findViewWithTag.findViewById<TextView>(R.id.gift_name)
        val giftTypeName = findViewWithTag.findViewById<TextView>(R.id.gift_type_name)
        // When a row is updated, its label, sender name and avatar are replaced with those of the
        // latest sender.
        if (giftType == "1") {//赞
            giftTypeName.text = "送出了赞"
        } else if (giftType == "2") {//么么哒
            giftTypeName.text = "送出了么么哒"
        }
        giftNameTv.text = name

        val giftPicUrl = findViewWithTag.findViewById<ImageView>(R.id.gift_avatar)
        Glide.with(this).load(headImage)
            .error(R.mipmap.def_head_portrait_icon).into(giftPicUrl)
        // 当view显示的时候设置tag，显示时间超过三秒时移除
        giftTypeImg.setTag(System.currentTimeMillis())

        // The tag counts how many times the row was updated: it starts at 1 in getNewGiftView and
        // grows by one on each repeat. The text shows the server's num, so the third gift gives
        // tag 3 and text "x"+num.
        val giftNumber = findViewWithTag.findViewById<MagicTextView>(R.id.mtv_giftNum)
        var renderValue = giftNumber.tag as Int
        renderValue += 1
        giftNumber.text = "x$num"
        giftNumber.tag = renderValue

        // Plays the number animation on the count each time the row is updated.
        giftNumberAnim!!.showAnimator(giftNumber)
    }

    /**
     * 获取一个新的礼物显示view
     */
    private fun getNewGiftView(tag: String,num: String,headImage:String, name: String, giftType: String): View {
        // Inflated without a parent, so the layout params are set explicitly further down.
        val view = LayoutInflater.from(this).inflate(R.layout.item_gift,null,)
        // showGift uses findViewWithTag with this tag to find the row again.
        view.tag = tag

        val giftPicUrl = view.findViewById<ImageView>(R.id.gift_avatar)
        val giftNameTv = view.findViewById<TextView>(R.id.gift_name)
        val giftTypeName = view.findViewById<TextView>(R.id.gift_type_name)
        if (giftType == "1") {//赞
            giftTypeName.text = "送出了赞"
        } else if (giftType == "2"){//么么哒
            giftTypeName.text = "送出了么么哒"
        }
        giftNameTv.text = name
        Glide.with(this).load(headImage)
            .error(R.mipmap.def_head_portrait_icon).into(giftPicUrl)


        val giftTypeImg = view.findViewById<ImageView>(R.id.gift_type)
        // 当view显示的时候设置tag，显示时间超过三秒时移除
        giftTypeImg.tag = System.currentTimeMillis()

        val giftNumTextView = view.findViewById<MagicTextView>(R.id.mtv_giftNum)
        // Starting value of the update counter that showGift increments.
        giftNumTextView.tag = 1
        giftNumTextView.text = "x$num"
        // The icon is chosen from the tag, while the label above was chosen from giftType.
        if (tag =="gift01") {//赞
            giftTypeImg.setImageResource(R.mipmap.praise)
        }else if (tag =="gift02") {//么么哒
            giftTypeImg.setImageResource(R.mipmap.mua)
        }
        val params : LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // LayoutParams margins are in pixels, so this is a 10 px gap between gift rows.
        params.topMargin = 10
        view.layoutParams = params

        return view
    }

    /**
     * Schedules a pass every three seconds on the executor; each pass runs on the main thread.
     */
    private fun clearTiming() {
        // 三秒后移除显示超过三秒的礼物view
        mExecutorService?.scheduleWithFixedDelay({ runOnUiThread {
            // On each pass, a row whose gift_type timestamp is at least 3000 ms old is removed.
            // showGift refreshes that timestamp, so repeated gifts keep a row alive. For example,
            // if the last update was at 10.0 s, a pass at 12.5 s sees 2500 ms and keeps the row,
            // while a pass at 15.5 s sees 5500 ms and removes it.
            var childCount = binding.livePlayerChatGiftGroup.childCount
            val currentTimeMillis = System.currentTimeMillis()
            for (i in 0 until childCount) {
                val childAt = binding.livePlayerChatGiftGroup.getChildAt(i)
                val giftTypeImg = childAt.findViewById<ImageView>(R.id.gift_type)
                // The tag holds the Long stored from System.currentTimeMillis() when the row was
                // created or last updated.
                val viewTimeStamp = giftTypeImg.tag as Long
                if (currentTimeMillis - viewTimeStamp >= 3000){
                    removeGiftView(i)
                }
            }
        } }, 3000, 3000, TimeUnit.MILLISECONDS)
    }

    /**
     * The view is removed only after its own out-animation ends.
     */
    private fun removeGiftView(index: Int) {
        // A fresh gift_out animation is loaded for each removal instead of reusing outAnim.
        val childAt = binding.livePlayerChatGiftGroup.getChildAt(index)
        // Each row gets its own out-animation, so each listener removes its own row.
        val anim = AnimationUtils.loadAnimation(this, R.anim.gift_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.livePlayerChatGiftGroup.removeView(childAt)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        childAt.startAnimation(anim)
    }

    private fun initAnim() {
        giftNumberAnim = NumberAnim()
        // The casts require the gift_in and gift_out resources to be translate animations.
        inAnim = AnimationUtils.loadAnimation(this, R.anim.gift_in) as TranslateAnimation
        outAnim = AnimationUtils.loadAnimation(this, R.anim.gift_out) as TranslateAnimation
    }

    /**
     * When an animation ends, it replays the number animation on the given count view through the
     * activity's giftNumberAnim.
     */
    class GiftNumberAnimationListener(private val activity: LivePlayActivity, private val giftNumView: MagicTextView) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            activity.giftNumberAnim!!.showAnimator(giftNumView)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**************************************直播间观众列表****************************************/
    private fun setAudienceListData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.audienceList.collect{
                    // The first audience result builds the popup and its ban listener; later
                    // results refresh the popup's data and reopen it if it is closed.
                    if (liveRoomAudiencePopup == null){
                        // The first audience result builds the popup from that data; on later
                        // results the else branch calls setNewDate instead.
                        liveRoomAudiencePopup = LiveRoomAudiencePopup(this@LivePlayActivity, it!!)
                        liveRoomAudiencePopup?.setOnLiveRoomAudienceBannedListener(object : LiveRoomAudiencePopup.OnLiveRoomAudienceBannedListener{
                            override fun onAudienceBanned(tdataBean: LiveRoomAudienceBean) {
                                // The flag is toggled: isShutup "0" (not banned) sends 1, and any
                                // other value sends 0, with 1 as the third argument, whereas the
                                // chat ban dialog sends 2.
                                if ("0" == tdataBean.isShutup){
                                    //0-否 1-是
                                    viewModel.liveCourseBan(tdataBean.uid,1,1)
                                }else{
                                    viewModel.liveCourseBan(tdataBean.uid,0,1)
                                }
                            }
                        })
                        XPopup.Builder(this@LivePlayActivity).asCustom(liveRoomAudiencePopup).show()
                    }else{
                        liveRoomAudiencePopup?.setNewDate(it!!)
                        if (liveRoomAudiencePopup?.isShow != true){
                            liveRoomAudiencePopup?.show()
                        }
                    }

                }
            }
        }
    }


    /*********************************直播间聊天输入**************************************/
    /**
     * 聊天输入
     */
    private fun chatInputPopup(){
        // A new popup is created on every tap, and the field keeps the latest one so the keyboard
        // listener can dismiss it.
        liveRoomChatInputPopup = LiveRoomChatInputPopup(this)
        liveRoomChatInputPopup?.apply {
            setSendChatContentListener(object : LiveRoomChatInputPopup.SendChatContentListener{
                override fun sendContent(msg: String) {
                    viewModel.sendLiveCourseMessage(mLiveId!!,msg)
                }

            })
            // autoOpenSoftInput raises the keyboard with the popup; closing the keyboard later
            // dismisses it through the listener in initView.
            XPopup.Builder(this@LivePlayActivity)
                .autoOpenSoftInput(true)
                .asCustom(this)
                .show()
        }
    }

    /*********************************获取直播推流地址**********************************************/
    private fun setLiveCoursePushUrl() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pushUrl.collect {
                    // Only the second address is played: a list of two URLs plays the one at index
                    // 1, and lists with fewer than two entries are ignored.
                    if (it.size > 1){
                        startPlay(it[1])
                    }
                }
            }
        }
    }

    /**
     * Clearing the flag ends the poll loop, and shutdownNow cancels the pending clean-up task so
     * no later pass runs against the destroyed views.
     */
    override fun onDestroy() {
        mChatData = false
        mExecutorService.shutdownNow()
        super.onDestroy()
    }

    fun startPlay(url :String){
        // Hands the address to the render view in the layout, which plays it.
        binding.mAliYunRenderView.play(url)
    }

}
