/*
 * Runs the host's side of a live course room: starting the broadcast, counting its seconds,
 * polling chat, gift and audience data, and closing or shrinking the room. Taps handled in onClick
 * call LiveRoomViewModel methods. Collectors launched from initData turn that view model's flows
 * into UI changes: chat lines, gift banners, audience lists, the start of timing and the exit
 * steps. A coroutine loop refreshes chat, gifts and active viewers every 5 seconds while mChatData
 * is true, and a scheduled executor task slides out gift banners that are 3 seconds old or older.
 * Elapsed seconds live in mSecond, are counted by a Timer and are saved in SPUtils under mLiveId
 * when the room is narrowed, so a later startTimer can resume from them.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.BaseFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentLiveRoomBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveChatContentBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomAudienceBean
import com.example.administrator.yiqilianyogaapplication.other.JellyInterpolator
import com.example.administrator.yiqilianyogaapplication.other.NumberAnim
import com.example.administrator.yiqilianyogaapplication.other.TCSwipeAnimationController
import com.example.administrator.yiqilianyogaapplication.ui.dialog.BeautySettingPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.ChatBannedPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.LiveQualityPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.LiveRoomAudiencePopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.LiveRoomChatInputPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.LiveRoomExitPopup
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.IPushController
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.LiveRoomActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.LiveRoomViewModel
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter.LiveRoomAudienceAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter.LiveRoomChatAdapter
import com.example.administrator.yiqilianyogaapplication.widget.MagicTextView
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * Hilt fragment shown inside LiveRoomActivity. All its views come from FragmentLiveRoomBinding,
 * which is set once in getLayoutView, so no other method may touch binding before that has run.
 */
@AndroidEntryPoint(AppFragment::class)
class LiveRoomFragment : Hilt_LiveRoomFragment<LiveRoomActivity>() {
    internal lateinit var binding: FragmentLiveRoomBinding

    /**聊天列表**/
    private var roomCahtAdapter: LiveRoomChatAdapter? = null

    /**观众列表**/
    internal lateinit var mLiveRoomAudienceAdapter: LiveRoomAudienceAdapter
    private var mStateListener: LiveRoomActivity.PauseState? = null

    /**人数增加, 飞入动画**/
    internal var giftNumberAnim: NumberAnim? = null
    /**
     * Loaded in initAnim and started on every newly added gift banner. initData calls initAnim
     * before it launches the gift collector, so this is set before the first gift can arrive.
     */
    private var inAnim: TranslateAnimation? = null
    private var outAnim: TranslateAnimation? = null

    /**是否开启闪光灯**/
    private var isFlash = false

    /**是否切换前置相机**/
    private var isFront = true
    private val mCameraId = 1

    /**弹窗列表**/
    private var liveRoomExitPopup: LiveRoomExitPopup? = null
    /**
     * Kept so that the soft-input listener in initData can dismiss an open chat input once the
     * keyboard closes; each tap on the input button replaces it with a new popup.
     */
    private var liveRoomChatInputPopup: LiveRoomChatInputPopup? = null
    /**
     * Rebuilt for every non-empty audience result in setAudienceListData.
     */
    internal var liveRoomAudiencePopup: LiveRoomAudiencePopup? = null

    /**平滑切换画面**/
    private var tcSwipeAnimationController: TCSwipeAnimationController? = null

    /**网络是否连接**/
    private var isNetWorkLink = true

    /**直播计时(秒)**/
    private var mBroadcastTimer: Timer? = null
    /**
     * Created together with mBroadcastTimer in startTimer; stopTimer cancels this task to stop the
     * counting.
     */
    private var mBroadcastTimerTask: BroadcastTimerTask? = null
    /**
     * Elapsed broadcast seconds, raised by one each second by BroadcastTimerTask on the Timer's
     * own thread. startTimer seeds it from SPUtils, and the narrow path writes it back under
     * mLiveId.
     */
    var mSecond: Long = 0

    /**定时监测判断**/
    var mExecutorService: ScheduledExecutorService =
        ScheduledThreadPoolExecutor(5)
    /**
     * Handle of the gift-clearing task started in clearTiming; onDestroyView cancels it without
     * interrupting a run already in progress.
     */
    private var mClearFuture: ScheduledFuture<*>? = null

    /**是否开始直播**/
    private var isLiveStart = false

    /**直播的id**/
    internal var mLiveId: String = ""

    /**群组IM**/
    internal var mGid: String = ""


    /**是否继续轮询聊天数据**/
    internal var mChatData = true

    /**
     * Set in onAttach only when the host implements IPushController; it is used only by exit type
     * 1 to stop pushing, and through a safe call there.
     */
    private var mPushController: IPushController? = null

    /**
     * Scoped to this fragment by viewModels(). Every request goes out through it, and every result
     * comes back through its flows, which are collected in initData.
     */
    val viewModel: LiveRoomViewModel by viewModels()

    /**
     * Inflated without a parent, with the binding kept in the lateinit field; every later use of
     * binding depends on this having run.
     */
    override fun getLayoutView(): View {
        binding = FragmentLiveRoomBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Touches on the root go to the swipe controller, and its boolean result decides whether
        // the touch is consumed. The double-bang means a touch arriving before the controller
        // exists would throw; the controller is assigned in the next statements of this same
        // method.
        binding.rlRoot.setOnTouchListener { _, event ->
            tcSwipeAnimationController?.processEvent(event!!)!!
        }

        // The controller animates the view handed to setAnimationView, here liveRoomController, in
        // response to the forwarded touches.
        tcSwipeAnimationController = TCSwipeAnimationController(attachActivity!!)
        //设置动画变换的页面
        tcSwipeAnimationController?.setAnimationView(binding.liveRoomController)
        mLiveRoomAudienceAdapter = LiveRoomAudienceAdapter()

        binding.liveRoomAudienceRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.liveRoomAudienceRecycler.adapter = mLiveRoomAudienceAdapter

        // Builds the exit popup now, because onClick and onKeyDown dereference liveRoomExitPopup
        // with double-bang and would throw if it were still null.
        closePopupShow()

        // A tap on any audience avatar refetches the whole audience list for mLiveId. The tapped
        // item is only checked for non-null, and the result opens a popup through
        // setAudienceListData.
        mLiveRoomAudienceAdapter.setOnDebouncedItemClick { _, _, position ->
            mLiveRoomAudienceAdapter.getItem(position)?.apply {
                viewModel.getAudienceList(mLiveId)
            }
        }
        roomCahtAdapter = LiveRoomChatAdapter(null).apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.normal_chat_layout) {
                    // The entry is taken from data at position - 1 and cast to
                    // LiveChatContentBean, so a tap at position 3 reads data[2].
                    val item = roomCahtAdapter!!.data[position - 1] as LiveChatContentBean
                    // Only senders whose urole is "0", "1" or "10" get the ban dialog; taps on any
                    // other role do nothing. Confirming calls liveCourseBan with the sender's uid,
                    // 1 and 2, whereas the audience popup passes 1 as its last argument.
                    if ("0" == item.urole || "1" == item.urole || "10" == item.urole) {
                        XPopup.Builder(this@LiveRoomFragment.context)
                            .asCustom(ChatBannedPopup(attachActivity!!).apply {
                                setOnConfirmListener(object : ChatBannedPopup.OnConfirmListener {
                                    override fun confirmClick() {
                                        viewModel.liveCourseBan(item.uid, 1, 2)
                                    }
                                })
                            })
                            .show()
                    }
                }

            }
        }
        binding.liveRoomChatRecycler
            .setAdapter(roomCahtAdapter)
            .setBufferTime(50)
            .setUp()
        // Registered here and unregistered in onDestroyView. The listener's callbacks write to
        // binding, so they need the view to exist for as long as the listener is registered.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener)

        // All ten views share one handler, onClick, which picks its branch by the view that was
        // tapped.
        setOnClickListener(
            binding.liveRoomClose,
            binding.liveRoomBeauty,
            binding.liveRoomQuality,
            binding.liveRoomFlash,
            binding.liveRoomFlip,
            binding.liveRoomInput,
            binding.liveRoomStart,
            binding.liveRoomNetRestart,
            binding.liveRoomAudience,
            binding.liveRoomHide,
        )
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.liveRoomClose -> {
                // The isDismiss check stops a second tap from showing the popup again while it is
                // already open.
                if (liveRoomExitPopup!!.isDismiss) {
                    liveRoomExitPopup!!.show()
                }
            }
            binding.liveRoomBeauty -> {
                beautyPopup()
            }

            binding.liveRoomQuality -> {
                qualityPopup()
            }

            binding.liveRoomFlash -> {
                if (isFront) {
                    toast("前置镜头无法开启闪光灯")
                }
                if (isFlash) {
                    isFlash = false
                } else {
                    isFlash = true
                }
            }

            binding.liveRoomFlip -> {
                isFront = !isFront
            }

            binding.liveRoomInput -> {
                chatInputPopup()
            }

            binding.liveRoomStart -> {
                // With no network the start is refused with a toast, and no animation or request
                // runs; isNetWorkLink is kept up to date by the network listener.
                if (!isNetWorkLink) {
                    toast("无网络连接")
                    return
                }
                // The start animation runs at once while getLiveUrl is requested. isLiveStart
                // turns true only later, when pushUrl emits a non-null value in
                // setLiveCoursePushUrl.
                startLiveAnimator()
                viewModel.getLiveUrl(mLiveId, 1)
            }

            binding.liveRoomNetRestart -> {
                // This branch only runs the restart animation; it sends no request to the view
                // model.
                startReStartLiveAnimator()
            }

            binding.liveRoomAudience -> {
                // The result arrives through audienceList and opens either the audience popup or
                // an empty-state dialog.
                viewModel.getAudienceList(mLiveId)
            }

            binding.liveRoomHide -> {
                // The button's own label holds the state. While it reads "展示", a tap shows the
                // chat list and relabels the button "隐藏"; any other label hides the list and
                // relabels it "展示".
                if ("展示" == binding.liveRoomHide.text.toString()) {
                    binding.liveRoomHide.text = "隐藏"
                    binding.liveRoomChatRecycler.visibility = View.VISIBLE
                } else {
                    binding.liveRoomHide.text = "展示"
                    binding.liveRoomChatRecycler.visibility = View.GONE
                }
            }
        }

    }

    override fun initData() {
        // These keys must match the ones written in newInstance. A missing key leaves mLiveId or
        // mGid empty and leaves the name text unchanged.
        getString("liveId")?.let {
            mLiveId = it
        }
        getString("realName")?.let {
            binding.mIncludeLivePushInfo.liveRoomName.text = it
        }
        getString("gid")?.let {
            mGid = it
        }

        viewModel.getUser()
        // Polling starts before the collectors below are launched; all of them run in
        // lifecycleScope.
        getPollingData()
        // Must run before a gift can be shown, because new banners start inAnim and repeated gifts
        // use giftNumberAnim.
        initAnim()
        /**移除超时的礼物**/
        clearTiming()


        // A soft-input height of zero or less means the keyboard has closed, so any open chat
        // input popup is dismissed along with it.
        KeyboardUtils.registerSoftInputChangedListener(attachActivity!!.window) {
            if (it <= 0) {
                liveRoomChatInputPopup?.dismiss()
            }
        }
        setUserInfoData()

        setExitLiveCourseData()

        setChatListData()

        setLiveGiftListData()

        setLiveCoursePushUrl()

        setAudienceListData()

        setActiveAudienceListData()
    }




    private fun setActiveAudienceListData() {
        lifecycleScope.launch {
            // repeatOnLifecycle with CREATED on the fragment's own lifecycle keeps this collector
            // running from creation until destroy, not just while the view exists; the other
            // collectors in this class follow the same pattern.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.activeAudienceList.collect{
                    if (it != null) {
                        // Each non-null result replaces the horizontal audience strip, which the
                        // polling loop refreshes about every 5 seconds.
                        mLiveRoomAudienceAdapter.submitList(it.list)
                    }
                }
            }
        }
    }

    private fun setAudienceListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.audienceList.collect {
                    if (it != null) {
                        // A non-empty list builds a fresh popup whose ban action toggles the
                        // tapped member. An empty list shows only a dialog saying there are no
                        // viewers yet, and null emissions are skipped.
                        if (ObjectUtils.isNotEmpty(it)) {
                            liveRoomAudiencePopup = LiveRoomAudiencePopup(attachActivity!!, it)
                                .setOnLiveRoomAudienceBannedListener(object : LiveRoomAudiencePopup.OnLiveRoomAudienceBannedListener {
                                    override fun onAudienceBanned(tdataBean: LiveRoomAudienceBean) {
                                        //0-否 1-是: a member not muted ("0") is muted, any other is unmuted
                                        viewModel.liveCourseBan(tdataBean.uid, if ("0" == tdataBean.isShutup) 1 else 0, 1)
                                    }
                                })
                            XPopup.Builder(context).asCustom(liveRoomAudiencePopup)
                                .show()
                        } else {
                            XPopup.Builder(context).asConfirm("喔哟", "暂时没有观众呢") {}
                                .show()
                        }
                    }
                }
            }
        }
    }

    private fun startReStartLiveAnimator() {
        val animatorSet = AnimatorSet()
        // Hides the restart button first, then shrinks it and its layout horizontally from 1.0 to
        // 0.3 over 300 ms. When that ends, the network progress layout appears with the jelly
        // scale-in and the restart layout is hidden.
        binding.liveRoomNetRestart.visibility = View.INVISIBLE
        //两个横向缩放动画
        val animator1 =
            ObjectAnimator.ofFloat(binding.liveRoomNetRestartLayout, "scaleX", 1.0f, 0.3f)
        val animator2 = ObjectAnimator.ofFloat(binding.liveRoomNetRestart, "scaleX", 1.0f, 0.3f)


        animatorSet.duration = 300
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        //两个动画同时执行
        animatorSet.playTogether(animator1, animator2)
        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                //水滴边放大边扩散的动画
                binding.liveRoomNetProgressLayout.visibility = View.VISIBLE
                binding.liveRoomNetProgressLayout.progressAnimator()
                binding.liveRoomNetRestartLayout.visibility = View.INVISIBLE

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

    }

    private fun setLiveCoursePushUrl() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pushUrl.collect {
                    if (it != null) {
                        // A non-null push URL marks the broadcast as started, which changes how
                        // the exit popup and the network listener behave, and starts or resumes
                        // the seconds counter.
                        isLiveStart = true
                        startTimer()
                    }
                }
            }
        }
    }

    private fun startLiveAnimator() {
        val animatorSet = AnimatorSet()
        // Same sequence as the restart animation, but using the start button, the start layout and
        // progressLayout.
        binding.liveRoomStart.visibility = View.INVISIBLE
        //两个横向缩放动画
        val animator1 = ObjectAnimator.ofFloat(binding.liveRoomStartLayout, "scaleX", 1.0f, 0.3f)
        val animator2 = ObjectAnimator.ofFloat(binding.liveRoomStart, "scaleX", 1.0f, 0.3f)


        animatorSet.duration = 300
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        //两个动画同时执行
        animatorSet.playTogether(animator1, animator2)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                //水滴边放大边扩散的动画
                binding.progressLayout.visibility = View.VISIBLE
                binding.progressLayout.progressAnimator()
                binding.liveRoomStartLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    /**
     * Scales the receiver in X and Y together from half size to full size over 1000 ms with
     * JellyInterpolator; both progress layouts use it after their shrink animation ends.
     */
    private fun View.progressAnimator() {
        //属性动画
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.0f)
        )
        animator.setDuration(1000)
        animator.interpolator = JellyInterpolator()
        animator.start()
    }


    private fun chatInputPopup() {
        // A new popup is built on every tap and stored so the keyboard listener can close it. Sent
        // text goes to sendLiveCourseMessage with the current mLiveId.
        liveRoomChatInputPopup =
            LiveRoomChatInputPopup(attachActivity!!).apply {
                setSendChatContentListener(object :
                    LiveRoomChatInputPopup.SendChatContentListener {

                    override fun sendContent(msg: String) {
                        viewModel.sendLiveCourseMessage(mLiveId, msg)
                    }

                })
            }
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .asCustom(liveRoomChatInputPopup)
            .show()
    }

    private fun qualityPopup() {
        XPopup.Builder(attachActivity)
            .asCustom(
                LiveQualityPopup(attachActivity!!).apply {
                    setOnConfirmListener(object : LiveQualityPopup.OnConfirmListener {
                        override fun confirmClick(quality: Int) {
                            // The chosen quality is only saved under "qualityModes", and every
                            // exit path in this class resets that key to 2.
                            SPStaticUtils.put("qualityModes", quality)
                        }
                    })
                }
            )
            .show()
    }

    private fun beautyPopup() {
        XPopup.Builder(attachActivity)
            .hasShadowBg(false)
            .asCustom(BeautySettingPopup(attachActivity!!)
                .apply {
                    setOnBeautyChanged(BeautyPopupListener())
                }
            )
            .show()
    }

    private fun setLiveGiftListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.giftList.collect {
                    if (it != null) {
                        // Banners are keyed by the tag "gift0" plus giftId, so one banner exists
                        // per gift type; for example, giftId "1" gives "gift01". If that banner is
                        // on screen, showGift updates it in place; otherwise a new banner is
                        // inflated, added to liveRoomChatGiftGroup and slid in with inAnim.
                        val giftTag = "gift0" + it.giftId
                        if (binding.liveRoomChatGiftGroup.findViewWithTag<View>(giftTag) != null) {
                            showGift(giftTag, it.num, it.headimg, it.realname, it.giftId)
                        } else {
                            val giftView =
                                getNewGiftView(giftTag, it.num, it.headimg, it.realname, it.giftId)
                            binding.liveRoomChatGiftGroup.addView(giftView)
                            giftView.startAnimation(inAnim)
                        }
                    }
                }
            }
        }
    }

    private fun setExitLiveCourseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.exitLive.collect {
                    if (it != null) {
                        // The exit type selects how the room closes. With 1, the quality is reset to
                        // 2, the saved seconds are dropped and pushing stops. With 2, the elapsed
                        // seconds are kept under mLiveId so a later startTimer can resume from
                        // them. Any other value only resets and finishes.
                        when (it) {
                            1 -> {
                                //直接退出
                                SPStaticUtils.put("qualityModes", 2)
                                SPUtils.getInstance().remove(mLiveId)
                                // If the host did not implement IPushController, this call is
                                // skipped and the activity still finishes.
                                mPushController?.stopPush()
                                attachActivity!!.finish()
                            }
                            2 -> {
                                //缩小窗口,隐藏界面
                                SPUtils.getInstance().put(mLiveId, mSecond)
                                attachActivity!!.finish()
                            }
                            else -> {
                                SPStaticUtils.put("qualityModes", 2)
                                SPUtils.getInstance().remove(mLiveId)
                                attachActivity!!.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setChatListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.chatContentList.collect {
                    if (it != null) {
                        // Each non-null batch is passed whole to the chat recycler's sendMultiMsg.
                        binding.liveRoomChatRecycler.sendMultiMsg(it)
                    }
                }
            }
        }
    }

    private fun getPollingData() {
        lifecycleScope.launch {
            // The loop runs on Dispatchers.IO through flowOn and repeats every 5000 ms while
            // mChatData is true. onDestroyView sets that flag to false, so the loop stops at its
            // next check after the current delay, and lifecycleScope cancels it on destroy in any
            // case. An exception is logged by catch and ends the loop for good, because nothing
            // restarts the flow; the empty collect is what starts it.
            flow<Unit> {  //开启flow数据
                while (mChatData) {
                    viewModel.getChatList(mLiveId)
                    viewModel.getLiveGiftList(mGid, mLiveId)
                    viewModel.getActiveAudienceList(mLiveId)
                    delay(5000)
                }

            }.flowOn(Dispatchers.IO)
                .catch {
                    //捕捉异常信息
                    Timber.e(it)
                }
                .collect { }
        }
    }



    private fun setUserInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.userInfo.collect {
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept as the push controller only if it implements IPushController.
        if (context is IPushController) {
            mPushController = context
        }

        if (context is LiveRoomActivity) {
            // The observer removes itself on the first lifecycle event it receives from the
            // activity and does nothing else.
            context.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    requireActivity().lifecycle.removeObserver(this)
                }
            })
        }
    }

    private fun initBeautyManager() {
        Timber.d("initBeautyManager start")
    }

    private fun destroyBeautyManager() {

    }


    private fun closePopupShow() {
        // liveExit clears the saved quality and seconds; if the broadcast is live, it also stops
        // the timer and requests exit type 1. liveRoomNarrow, when live, stops the timer, saves
        // mSecond under mLiveId and requests exit type 2. Before the broadcast has started, both
        // simply finish the activity; otherwise the view model's answer reaches
        // setExitLiveCourseData, which finishes it.
        liveRoomExitPopup = LiveRoomExitPopup(attachActivity!!).apply {
            setOnLiveRoomExitListener(object : LiveRoomExitPopup.OnLiveRoomExitListener {
                override fun liveExit() {
                    //直接退出
                    SPStaticUtils.put("qualityModes", 2)
                    SPUtils.getInstance().remove(mLiveId)
                    if (isLiveStart) {
                        stopTimer()
                        viewModel.liveExitRoom(mLiveId, 1)
                    } else {
                        attachActivity!!.finish()
                    }
                }

                override fun liveRoomNarrow() {
                    //缩小窗口
                    if (isLiveStart) {
                        stopTimer()
                        SPUtils.getInstance().put(mLiveId, mSecond)
                        viewModel.liveExitRoom(mLiveId, 2)
                    } else {
                        attachActivity!!.finish()
                    }
                }

            })
        }
        // The builder only attaches the popup, with back-press dismissal turned off; nothing is
        // shown until onClick or onKeyDown calls show.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .asCustom(liveRoomExitPopup)

    }


    /**
     * 网络监听
     **/
    var networkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            //网络断开
            binding.liveRoomNetTv.text = "网络连接断开"
            // Clearing this flag makes the start button refuse with a toast until a Wi-Fi, 4G or
            // 5G connection is reported.
            isNetWorkLink = false
            binding.liveRoomNetLayout.visibility = View.VISIBLE
            if (isLiveStart && isNetWorkLink) {
                binding.liveRoomNetRestart.visibility = View.VISIBLE
            } else {
                binding.liveRoomNetRestart.visibility = View.GONE
            }

        }

        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            // Only Wi-Fi, 4G and 5G mark the network as back. 3G, 2G, unknown, none and Ethernet
            // leave isNetWorkLink and the banner as they were.
            when (networkType) {
                NetworkUtils.NetworkType.NETWORK_WIFI -> {
                    isNetWorkLink = true
                    //wifi 链接
                    binding.liveRoomNetTv.text = "网络连接恢复"
                    // During a broadcast the banner stays up and offers the restart button; before
                    // a broadcast, the banner hides 500 ms later.
                    if (isLiveStart) {
                        binding.liveRoomNetRestart.visibility = View.VISIBLE
                    } else {
                        binding.liveRoomNetRestart.visibility = View.GONE
                        binding.liveRoomNetLayout.postDelayed({
                            binding.liveRoomNetLayout.visibility = View.GONE
                        }, 500)
                    }
                }

                NetworkUtils.NetworkType.NETWORK_5G,
                NetworkUtils.NetworkType.NETWORK_4G -> {
                    isNetWorkLink = true
                    //4g 链接
                    binding.liveRoomNetTv.text = "网络连接恢复"
                    if (isLiveStart) {
                        binding.liveRoomNetRestart.visibility = View.VISIBLE
                    } else {
                        binding.liveRoomNetRestart.visibility = View.GONE
                        binding.liveRoomNetLayout.postDelayed({
                            binding.liveRoomNetLayout.visibility = View.GONE
                        }, 500)
                    }
                }

                NetworkUtils.NetworkType.NETWORK_3G -> {
                    //3g 链接
                }
                NetworkUtils.NetworkType.NETWORK_2G -> {
                    //2g 链接
                }
                NetworkUtils.NetworkType.NETWORK_UNKNOWN -> {
                    //未知网络
                }
                NetworkUtils.NetworkType.NETWORK_NO -> {
                    //无网络

                }
                NetworkUtils.NetworkType.NETWORK_ETHERNET -> {

                }
            }
        }
    }

    inner class BroadcastTimerTask : TimerTask() {
        override fun run() {
            // Runs on the Timer's background thread once per second.
            mSecond++
        }
    }


    private fun startTimer() {
        // SPUtils returns -1 when nothing was saved for this live id. A saved value is resumed
        // only if it is under 3600 seconds: a saved 1200 makes counting continue from 1200, while
        // 4000 leaves mSecond unchanged. The Timer is created only once, as a daemon, and first
        // fires 1000 ms after scheduling.
        val mtTotalTime: Long = SPUtils.getInstance().getLong(mLiveId)
        if (mtTotalTime != -1L && mtTotalTime < 60 * 60) {
            mSecond = mtTotalTime
        }
        if (mBroadcastTimer == null) {
            mBroadcastTimer = Timer(true)
            mBroadcastTimerTask = BroadcastTimerTask()
            mBroadcastTimer?.schedule(mBroadcastTimerTask, 1000, 1000)
        }
    }

    private fun stopTimer() {
        if (mBroadcastTimer != null) {
            // Cancelling the task stops the count but leaves mSecond at its value, which the
            // narrow path saves right after.
            mBroadcastTimerTask?.cancel()
        }
    }

    /**延时移除显示超过3秒的礼物**/
    private fun clearTiming() {
        // This runs every 3000 ms, starting 3000 ms after initData, on an executor thread rather
        // than the main thread. Any gift shown for 3000 ms or more by then is animated out.
        mClearFuture = mExecutorService.scheduleWithFixedDelay({
            // Example: a banner stamped at 10000 ms and checked at 13500 ms is 3500 ms old, so it
            // is removed; one stamped at 11000 ms is 2500 ms old and stays until the next run.
            val childCount: Int = binding.liveRoomChatGiftGroup.childCount
            val time = System.currentTimeMillis()
            for (i in 0 until childCount) {
                val view: View = binding.liveRoomChatGiftGroup.getChildAt(i) ?: continue
                val giftType = view.findViewById<ImageView>(R.id.gift_type)
                val t = giftType.tag as Long
                if (time - t >= 3000) {
                    // The view is looked up by child index. Each removeGiftView call uses its own
                    // exit animation.
                    removeGiftView(i)
                }
            }
        }, 3000, 3000, TimeUnit.MILLISECONDS)
    }

    private fun initAnim() {
        giftNumberAnim = NumberAnim()
        inAnim = AnimationUtils.loadAnimation(activity, R.anim.gift_in) as TranslateAnimation
        outAnim = AnimationUtils.loadAnimation(activity, R.anim.gift_out) as TranslateAnimation
    }

    fun setStateListener(listener: LiveRoomActivity.PauseState) {
        mStateListener = listener
    }

    /**
     * The back key opens the exit popup instead of leaving the room; other keys are not handled.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        if (liveRoomExitPopup!!.isDismiss) {
            liveRoomExitPopup!!.show()
        }
        // Returning true consumes the back press, so the activity does not close here.
        return true
    }

    internal fun showGift(
        tag: String,
        num: String,
        headImage: String,
        name: String,
        giftType: String
    ) {
        // A view with this tag must already be in the gift group; setLiveGiftListData checks for
        // it before calling.
        val view = binding.liveRoomChatGiftGroup.findViewWithTag<View>(tag)
        val giftTypeImage = view.findViewById<ImageView>(R.id.gift_type)
        val giftName = view.findViewById<TextView>(R.id.gift_name)
        val giftTypeName = view.findViewById<TextView>(R.id.gift_type_name)
        when (giftType) {
            "1" -> {
                giftTypeName.text = "送出了赞"
            }
            "2" -> {
                giftTypeName.text = "送出了么么哒"
            }
        }
        giftName.text = name

        val giftAvatar = view.findViewById<ImageView>(R.id.gift_avatar)
        Glide.with(this)
            .load(headImage)
            .error(R.mipmap.def_head_portrait_icon)
            .into(giftAvatar)
        // Restamping gift_type with the current time restarts the 3 second countdown that
        // clearTiming checks, so repeated gifts keep the banner on screen.
        giftTypeImage.tag = System.currentTimeMillis()
        val mtGiftNum = view.findViewById<MagicTextView>(R.id.mtv_giftNum)
        // The counter tag starts at 1 in getNewGiftView and goes up by one per repeat, while the
        // shown text always uses the server's num, such as "x5".
        val number = mtGiftNum.tag as Int
        val count = number + 1
        mtGiftNum.text = "x$num"
        mtGiftNum.tag = count
        // Plays the NumberAnim pulse on the count text for each repeat.
        giftNumberAnim!!.showAnimator(mtGiftNum)
    }

    private fun getNewGiftView(
        tag: String,
        num: String,
        headImage: String,
        name: String,
        giftType: String
    ): View {
        // Inflated with a null parent, so its layout params are built here: wrap content in both
        // directions with a 10 px top margin, before the view is added to the gift group.
        val view = LayoutInflater.from(attachActivity).inflate(R.layout.item_gift, null)
        // This tag is what setLiveGiftListData and showGift look up with findViewWithTag.
        view.tag = tag
        val giftAvatar = view.findViewById<ImageView>(R.id.gift_avatar)
        val giftName = view.findViewById<TextView>(R.id.gift_name)
        val giftTypeName = view.findViewById<TextView>(R.id.gift_type_name)
        // Only gift types "1" and "2" set the action text; any other type keeps the layout's own
        // text.
        when (giftType) {
            "1" -> {
                giftTypeName.text = "送出了赞"
            }
            "2" -> {
                giftTypeName.text = "送出了么么哒"
            }
        }
        giftName.text = name
        Glide.with(this)
            .load(headImage)
            .error(R.mipmap.def_head_portrait_icon)
            .into(giftAvatar)

        val giftTypeImage = view.findViewById<ImageView>(R.id.gift_type)
        // clearTiming reads this timestamp as a Long, and showGift reads the counter tag below as
        // an Int. Changing the type of either breaks the casts there.
        giftTypeImage.tag = System.currentTimeMillis()
        val mtGiftNum = view.findViewById<MagicTextView>(R.id.mtv_giftNum)
        mtGiftNum.tag = 1
        mtGiftNum.text = "x$num"


        // Only "gift01" and "gift02" get an icon; other tags keep the layout's default image.
        if (tag == "gift01") {
            giftTypeImage.setImageResource(R.mipmap.praise)
        } else if (tag == "gift02") {
            giftTypeImage.setImageResource(R.mipmap.mua)
        }

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = 10
        view.layoutParams = lp
        return view
    }

    private fun removeGiftView(index: Int) {
        // Each call loads its own gift_out animation, so banners leave independently, and a view
        // is removed from the group only when its animation ends. The animation starts on the UI
        // thread because clearTiming calls this from an executor thread, and only while the
        // fragment still has an activity.
        val view: View = binding.liveRoomChatGiftGroup.getChildAt(index)
        val anim = AnimationUtils.loadAnimation(view.context, R.anim.gift_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.liveRoomChatGiftGroup.removeView(view)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        if (activity != null) {
            attachActivity?.runOnUiThread(Runnable {
                if (view != null) {
                    view.startAnimation(anim)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the polling loop, stops the network callbacks that write to the binding, and
        // cancels further gift clearing; a clearing run already under way still finishes.
        mChatData = false
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener)
        mClearFuture?.cancel(false)
    }

    override fun onDestroy() {
        // shutdownNow interrupts running tasks and releases the executor's threads; no further
        // tasks can be scheduled on it afterwards.
        mExecutorService.shutdownNow()
        super.onDestroy()
    }


    companion object {
        /**
         * Writes the three argument keys that initData reads back with getString.
         */
        fun newInstance(liveId: String, realName: String, gid: String): LiveRoomFragment =
            LiveRoomFragment().apply {
                arguments = Bundle().apply {
                    putString("liveId", liveId)
                    putString("realName", realName)
                    putString("gid", gid)
                }
            }
    }
}
