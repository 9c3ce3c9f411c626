/*
 * Shows a QR code built from the URL that the view model supplies, with the venue name and the
 * sign-in rules, and renews the code by button tap or countdown. initData asks the view model for
 * data and starts collecting scanCodeData while the screen is resumed. Each non-null emission
 * redraws the bitmap and picks the old or new layout by whether newset is empty. Those layouts set
 * mManually and mNewVersion and may start a CountDownTimer, whose finish asks for new data that
 * returns through the same collector. The timer is cancelled in onDestroy.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityScanCodeSignInBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.utils.SundryUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class ScanCodeSignInActivity : Hilt_ScanCodeSignInActivity() {
    private lateinit var binding: ActivityScanCodeSignInBinding
    private val viewModel: ScanCodeSignInViewModel by viewModels()

    /**
     * binding is lateinit and assigned only here; initView, the collector and the timer callbacks
     * all read it, so they must run after this inflation.
     */
    override fun getLayoutView(): View {
        binding = ActivityScanCodeSignInBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // With no cached login venue the safe call yields null and the TextView shows empty text.
        binding.mTvVenueName.text = CacheManager.loginVenue?.venuename
        setOnClickListener(binding.mBtnTiming)
    }

    override fun initData() {
        viewModel.getCodeData()
        setData()
    }

    /**
     * Both branches behave the same: a tap requests fresh code data with manually = true only when
     * mManually is set, otherwise the tap does nothing beyond the base handling.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnTiming){
            if (mNewVersion){
                if (mManually){
                    viewModel.getCodeData(true)
                }
            }else{
                //手动刷新
                if (mManually) {
                    viewModel.getCodeData(true)
                }
            }
        }
    }

    /**
     * Set true by either layout when the settings call for manual refresh; it gates button taps in
     * onClick.
     */
    private var mManually = false
    private var mNewVersion = false

    /**
     * Lets the first auto-refresh emission trigger one extra getCodeData(manually = true) call per
     * activity instance, then stays false.
     */
    private var mAutoRefresh = true
    private fun setData() {
        lifecycleScope.launch {
            // Collection is active only while resumed, so emissions arriving while paused are not
            // drawn until the screen resumes.
            repeatOnLifecycle(Lifecycle.State.RESUMED){
                viewModel.scanCodeData.collect{
                    if (it == null) return@collect
                    // 240dp is converted to pixels so the square bitmap matches the image size on
                    // any screen density.
                    val length = ConvertUtils.dp2px(240f)
                    val bitmap = SundryUtils.instance.createQRCodeBitmap(it.url,length,length)
                    binding.mIvQRCodePic.setImageBitmap(bitmap)
                    //老版本二维码刷新逻辑
                    if (isStrEmpty(it.newset)){
                        mNewVersion = false
                        oldVersionUi(it.saomaSignSet,it.saomaSignRefreshTime)
                    }else {
                        mNewVersion = true
                        //新版本二维码刷新逻辑
                        newVersionUi(
                            it.autotime,
                            it.btime, it.ftime, it.open)
                    }
                }
            }
        }
    }

    private fun newVersionUi(autotime: String, btime: String, ftime: String, open: String) {
        SpanUtils.with(binding.mTvProcess)
            .append("扫码签到流程\n\n")
            .setForegroundColor(getThemeSubjectColor(R.attr.themeSubjectColor))
            .append("1.本二维码有效期")
            .append("$autotime"+"分钟").setForegroundColor(getThemeSubjectColor(R.attr.themeSubjectColor))
            .append("，如提示过期请刷新（0代表长期有效）\n")
            .append("2.本二维码仅可签到 开课前 ")
            .append("$btime"+"分钟").setForegroundColor(getThemeSubjectColor(R.attr.themeSubjectColor))
            .append(" 到开课后 ")
            .append("$ftime"+"分钟").setForegroundColor(getThemeSubjectColor(R.attr.themeSubjectColor))
            .append("已预约课程。\n")
            .append("3.超过扫码签到时段的课程请进入系统自主签到或请老师代签")
            .create()

        // Per the displayed text, "0" means the code stays valid indefinitely, so no countdown is
        // started and the button becomes a manual regenerate action.
        if (autotime == "0"){
            mManually = true
            //手动刷新
            binding.mTvCodeValidity.text = "*该二维码不自动刷新 如需更新请手动刷新"
            binding.mBtnTiming.text = "重新生成二维码"
            binding.mBtnTiming.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.scan_code_refresh_icon,0,0,0)
            binding.mTvSweepCodeType.text = "手动刷新"
        }else{
            binding.mTvSweepCodeType.text = "自动刷新"
            binding.mTvCodeValidity.text = "*自动刷新，${autotime}分钟有效"
            binding.mBtnTiming.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            binding.mBtnTiming.text = autotime
            // The countdown runs only when open is "1".
            if (open == "1"){
                //自动刷新二维码逻辑
                if (mAutoRefresh) {
                    mAutoRefresh = false
                    viewModel.getCodeData(manually = true)
                }
                countDownRefreshCode(autotime)
            }
        }

        // Applied after either branch, so when scan sign-in is closed this disables the button and
        // overrides any text set above, including the manual-refresh label.
        if (open != "1"){
            binding.mBtnTiming.text = "扫码签到设置已关闭"
            binding.mBtnTiming.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            binding.mBtnTiming.isEnabled = false
            binding.mTvCodeValidity.text = ""
        }
    }

    private fun oldVersionUi(
        saomaSignSet: String,
        saomaSignRefreshTime: String
    ) {
        SpanUtils.with(binding.mTvProcess)
            .append("扫码签到流程\n\n")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
            .append("1.会员微信扫描下方二维码。\n")
            .append("2.会员扫码后显示今天已约未签到课程,并将2小时内最近一次约课签到。")
            .create()
        // Unlike the new layout, there is no open check here: any value other than "1" selects
        // auto refresh and starts the countdown.
        if (saomaSignSet == "1") {
            mManually = true
            //手动刷新
            binding.mTvCodeValidity.text = "*该二维码不自动刷新 如需更新请手动刷新"
            binding.mBtnTiming.text = "重新生成二维码"
            binding.mBtnTiming.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.scan_code_refresh_icon,
                0,
                0,
                0
            )
            binding.mTvSweepCodeType.text = "手动刷新"
        } else {
            binding.mTvSweepCodeType.text = "自动刷新"
            binding.mTvCodeValidity.text = "*自动刷新，${saomaSignRefreshTime}分钟有效"
            binding.mBtnTiming.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.mBtnTiming.text = saomaSignRefreshTime
            if (mAutoRefresh) {
                mAutoRefresh = false
                viewModel.getCodeData(manually = true)
            }
            countDownRefreshCode(saomaSignRefreshTime)
        }
    }

    private var mCountDown: CountDownTimer? = null
    private fun countDownRefreshCode(saomaSignRefreshTime: String?) {
        // Empty input falls back to 5 minutes (300000 ms); "3" gives 3 * 1000 * 60 = 180000 ms,
        // computed as Int and then widened; a non-numeric string makes toInt throw.
        val mills = if (isStrEmpty(saomaSignRefreshTime)) {
            1000 * 60 * 5L
        } else {
            (saomaSignRefreshTime!!.toInt() * 1000 * 60).toLong()
        }
        // Each auto-refresh emission calls this again, so the previous timer is cancelled first to
        // keep a single countdown running.
        if (mCountDown != null) {
            mCountDown!!.cancel()
            mCountDown = null
        }
        mCountDown = object : CountDownTimer(mills, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (isFinishing) {
                    return
                }
                // The remaining time is shown as hours, minutes and seconds; for example 3725 s
                // gives 01:02:05, and 180 s gives 00:03:00.
                val time = millisUntilFinished / 1000
                val hours = time / 3600
                val minutes = (time % 3600) / 60
                val seconds = time % 60
                val timeStr = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                binding.mBtnTiming.text = timeStr
            }

            // Requesting new data here closes the loop: the new emission reaches the collector,
            // which calls countDownRefreshCode again and restarts the timer.
            override fun onFinish() {
                if (isFinishing) {
                    return
                }
                viewModel.getCodeData(manually = true)
            }
        }
        mCountDown!!.start()
    }

    /**
     * Cancelling stops tick and finish callbacks from touching the binding or the view model after
     * the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCountDown != null) {
            mCountDown!!.cancel()
            mCountDown = null
        }
    }

    companion object {
        /**
         * Launches this screen from any Context; it takes no extras, so all content comes from the
         * cache and the view model.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,ScanCodeSignInActivity::class.java))
        }
    }
}
