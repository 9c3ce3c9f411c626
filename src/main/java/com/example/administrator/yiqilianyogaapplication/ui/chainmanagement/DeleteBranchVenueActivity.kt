/*
 * Screen that confirms deleting a venue with an SMS code. It takes the venue id from the launching
 * intent, asks the view model for the account phone, and collects the view model's flows for the
 * phone, code-sent and delete results. Once the phone arrives, code requests are allowed and the
 * phone is shown masked. A code-sent signal starts a 60-second countdown on the resend label, and
 * the save button sends the venue id with the entered code. A successful delete closes this screen
 * and also asks for the venue management screen to be finished.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityDeleteCardVerificationBinding
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.widget.InputVerificationCodeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *    desc   : 连锁管理删除场馆验证信息页面
 */
@AndroidEntryPoint(AppActivity::class)
class DeleteBranchVenueActivity : Hilt_DeleteBranchVenueActivity() {
    private val viewModel: DeleteBranchVenueViewModel by viewModels()
    private lateinit var binding: ActivityDeleteCardVerificationBinding
    /**
     * Holds the timer from the latest countDown call; each call builds and starts a new one rather
     * than reusing it.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Stays empty when the intent carries no venueId, and is then passed unchanged to deleteVenue.
     */
    private var mVenueId = ""

    /**
     * Set only by setPhoneData; while it is empty, tapping the countdown label sends no code
     * request.
     */
    var mPhone = ""

    override fun getLayoutView(): View {
        binding = ActivityDeleteCardVerificationBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView() {
        // The layout names the cancel-account screen that shares it
        setTitle("删除场馆")
        binding.mBtnSave.text = "确认删除"
        //自动弹出键盘
        binding.mVerificationCode.requestFocus()
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.mVerificationCode, InputMethodManager.SHOW_IMPLICIT)
        // When the code is complete, only the keyboard is hidden; nothing is submitted, so
        // deletion still needs the save button.
        binding.mVerificationCode.setOnTextInputListener(object :
            InputVerificationCodeView.OnTextInputListener {
            override fun onTextInputCompleted(text: String) {
                hideKeyboard(binding.mVerificationCode)
            }

            override fun onTextInputChanged(text: String, length: Int) {

            }

        })
        setOnClickListener(binding.mTvCountdown, binding.mBtnSave)
    }

    override fun initData() {
        // Read under the same key that start puts into the intent.
        val venueId = getString("venueId")
        if (venueId != null) {
            mVenueId = venueId
        }
        viewModel.getPhone()
        //获取手机号
        setPhoneData()
        //获取验证码
        setSendCodeData()
        //删除场馆
        setDeleteVenueData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mTvCountdown -> {  //获取验证码
                if (!mPhone.isStrEmpty()) viewModel.getVerificationCode(mPhone)
            }
            //删除场馆
            binding.mBtnSave -> viewModel.deleteVenue(mVenueId,binding.mVerificationCode.text.toString())
        }
    }

    /**
     * 倒计时
     */
    fun countDown() {
        binding.mTvCountdown.isEnabled = false
        // Runs for 60 000 ms with a tick every 1 000 ms. The label stays disabled meanwhile, so
        // clicking it cannot start an overlapping timer.
        mCountDownTimer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59 999 ms left shows as 59s.
                val time = millisUntilFinished / 1000
                // setForegroundColor colours only the span appended last, here the seconds.
                SpanUtils.with(binding.mTvCountdown)
                    .append("验证码已发送  ")
                    .append("${time.toString()}s")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@DeleteBranchVenueActivity.getContext(),
                            R.color.defSubjectColor
                        )
                    )
                    .create()
            }

            // Reached when the full minute elapses; the label is enabled again and shows the
            // resend text.
            override fun onFinish() {
                binding.mTvCountdown.isEnabled = true
                SpanUtils.with(binding.mTvCountdown)
                    .append("验证码发送失败  ")
                    .append("重新发送")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@DeleteBranchVenueActivity.getContext(),
                            R.color.defSubjectColor
                        )
                    )
                    .create()
            }
        }
        mCountDownTimer?.start()
    }

    /**
     *发送验证码状态
     */
    private fun setSendCodeData(){
        lifecycleScope.launch {
            viewModel.sendCodeData.collect {
                // False emissions are ignored, so only a true value starts the countdown.
                if(it){
                    countDown()
                }
            }
        }
    }
    /**
     * 删除场馆结果
     */
    private fun setDeleteVenueData(){
      lifecycleScope.launch {
          // The result flow is collected inside the phone collector, so delete results are
          // observed only after venuePhoneData has emitted.
          viewModel.venuePhoneData.collect{
              viewModel.deleteVenueData.collect{
                  if(it){
                      toast("删除完成")
                      // Asks ActivityManager to finish VenueManageActivity as well, before this
                      // screen closes itself.
                      ActivityManager.getInstance().finishActivity(VenueManageActivity::class.java)
                      finish()
                  }
              }
          }
      }
    }

    /**
     * 获取手机号
     */
    private fun setPhoneData(){
        lifecycleScope.launch {
            viewModel.venuePhoneData.collect{
                // Empty values are skipped, which leaves mPhone and the prompt unchanged.
                if(!it.isStrEmpty()) {
                    mPhone = it
                    // Masks indexes 3 to 6, so 13812345678 becomes 138****5678; replaceRange needs
                    // the phone to have at least seven characters.
                    val showPhone = it.replaceRange(3, 7, "****")
                    SpanUtils.with(binding.mTvVerificationPhone)
                        .append("请输入发送至 ")
                        .append(showPhone)
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                        .append(" 的验证码")
                        .create()
                }
            }
        }
    }

    override fun isStatusBarDarkFont() = true

    companion object {
        /**
         * The venue id becomes the venueId extra that initData reads back.
         */
        fun start(context: Context, venueId: String) {
            val mIntent = Intent(context, DeleteBranchVenueActivity::class.java)
            mIntent.putExtra("venueId", venueId)
            context.startActivity(mIntent)
        }
    }

}
