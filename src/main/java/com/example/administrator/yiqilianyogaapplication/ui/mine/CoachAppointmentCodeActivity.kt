/*
 * Shows a coach's appointment code image, with the logged-in venue's name and logo above it. The
 * start method passes the coach's id and name as extras, and initData reads them back. initData
 * then asks the view model for the code URL, shows a wait dialog and starts collecting the result.
 * Each emitted value closes the dialog and shows either the code image or a reacquire panel.
 * Tapping reacquire sends the request again, and the same collector handles the answer.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCoachAppointmentCodeBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.kongzue.dialogx.dialogs.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class CoachAppointmentCodeActivity : Hilt_CoachAppointmentCodeActivity() {
    /**
     * Assigned in getLayoutView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCoachAppointmentCodeBinding

    private val viewModel: CoachAppointmentCodeViewModel by viewModels()

    companion object {
        // The extra keys "userId" and "userName" must match the ones initData reads.
        fun start(context: Context, userId: String, userName: String) {
            val intent = Intent(context, CoachAppointmentCodeActivity::class.java)
            intent.apply {
                putExtra("userId", userId)
                putExtra("userName", userName)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Stays "" when the userId extra is missing, and getCodeUrl is then called with that empty id.
     */
    private var mUserId = ""
    override fun getLayoutView(): View {
        binding = ActivityCoachAppointmentCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mTvVenueName.text = CacheManager.loginVenue?.venuename
        Glide.with(this)
            .load(CacheManager.loginVenue?.brandlogo)
            .error(R.mipmap.default_logo_ic)
            .into(binding.mIvBrandLogo)
        // Registers the reacquire view so its taps are delivered to onClick.
        setOnDebouncedClickListener(binding.mIvReacquire)
    }

    override fun initData() {
        val userName = getString("userName")
        userName?.let {
            binding.mTvCoachName.text = it
        }
        val userId = getString("userId")
        userId?.let {
            mUserId = it
        }
        // The request is sent before collection starts in setCoachCodeUrlData.
        viewModel.getCodeUrl(mUserId)
        WaitDialog.show("加载中")
        setCoachCodeUrlData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Matches by view identity, and only the reacquire view is handled.
        when (view) {
            binding.mIvReacquire -> {
                viewModel.getCodeUrl(mUserId)
                // No new collector is started here, because the one from initData is still
                // collecting and shows the new result.
                WaitDialog.show("加载中")
            }
        }
    }

    /** Shows the code image, or the reacquire panel when no URL came back. */
    private fun setCoachCodeUrlData() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only once it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coachCodeUrl.collect {
                    // Dismissed on every value, including empty ones, so the dialog never outlasts
                    // a response.
                    WaitDialog.dismiss()
                    if (isStrEmpty(it)) {
                        binding.mLlReacquireBody.visibility = View.VISIBLE
                        binding.mFlCodeBody.visibility = View.GONE
                    } else {
                        binding.mLlReacquireBody.visibility = View.GONE
                        binding.mFlCodeBody.visibility = View.VISIBLE
                        Glide.with(this@CoachAppointmentCodeActivity).load(it)
                            .into(binding.mIvCode)
                    }
                }
            }
        }
    }
}
