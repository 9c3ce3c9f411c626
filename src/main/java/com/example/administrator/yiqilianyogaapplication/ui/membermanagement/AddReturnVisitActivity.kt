/*
 * Records a return visit for a member, with an optional reminder time. The launcher puts a user id
 * in the intent, and initData asks the view model to load that user's info. initData then starts
 * two collectors: one fills the header views and stores the id used when saving, and the other
 * closes the screen when the save result emits true. On save, the content is checked, and the
 * reminder date is checked too when the switch is on, before the view model is called.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddReturnVisitBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.AddReturnVisitViewModel
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AddReturnVisitActivity : Hilt_AddReturnVisitActivity() {

    companion object {
        /**
         * The "userId" extra key must match the key that initData reads with getString.
         */
        fun start(context: Context, userId: String) {
            val intent = Intent(context, AddReturnVisitActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityAddReturnVisitBinding
    val viewModel: AddReturnVisitViewModel by viewModels()
    private var mMembershipUserId = ""
    /**
     * Set only from the loaded user info and empty until that arrives; addReturnVisit receives
     * whatever value it holds at click time.
     */
    var mMembershipId = ""

    override fun getLayoutView(): View {
        binding = ActivityAddReturnVisitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mBtnSave, binding.mStbWarnTime)
    }

    override fun initData() {
        // Without the extra, no load is requested and the header views keep their layout defaults.
        getString("userId")?.let {
            mMembershipUserId = it
            viewModel.getUserInfo(it)
        }

        setUserInfo()
        setData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                if (binding.mEtReturnVisitContent.text.toString().isStrEmpty()) {
                    toast("请输入回访内容")
                    return
                }

                // A reminder time is required only when the switch is on; otherwise the save call
                // sends an empty time.
                if (binding.mSwWarn.isChecked) {
                    if (binding.mStbWarnTime.rightText.toString().isStrEmpty()) {
                        toast("请选择提醒时间")
                        return
                    }
                }

                // Passes mMembershipId, taken from the loaded user info, not the intent's
                // mMembershipUserId.
                viewModel.addReturnVisit(
                    mMembershipId,
                    binding.mEtReturnVisitContent.text.toString(),
                    if (binding.mSwWarn.isChecked) binding.mStbWarnTime.rightText.toString() else "")
            }

            binding.mStbWarnTime -> {
                selectWarnTime()
            }
        }
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled once it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.returnVisit.collect {
                    // Only a true emission shows the toast and closes the screen; false values are
                    // ignored.
                    if (it) {
                        toast("添加完成")
                        finish()
                    }
                }
            }
        }
    }

    private fun selectWarnTime() {
        // Preselect the previously chosen date (yyyy-M-d), otherwise today
        val selectDate = if (!binding.mStbWarnTime.rightText.toString().isStrEmpty()) {
            // The text comes from the dialog callback below as three hyphen-joined integers with
            // no padding, so splitting gives year, month and day in that order.
            val date = binding.mStbWarnTime.rightText.toString().split("-")
            DateEntity.target(date[0].toInt(), date[1].toInt(), date[2].toInt())
        } else {
            DateEntity.today()
        }

        val dialog = DateDialog()
        // The callback writes the chosen parts back into the field in the format parsed above, so
        // reopening the dialog preselects the last choice.
        dialog.show(
            this@AddReturnVisitActivity,
            selectDate,
            defStartDate = DateEntity.today()
        ) { year, month, day ->
            binding.mStbWarnTime.rightText = "${year}-${month}-${day}"
        }
    }

    private fun setUserInfo() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.membershipUserInfo.collect {
                    if (it != null) {
                        mMembershipId = it.userId
                        binding.mTvMemberName.text = it.realname
                        binding.mTvPhone.text = it.moblie
                        // A sex value of "1" shows the man icon; any other value, including empty,
                        // shows the female icon.
                        binding.mIvSex.setImageResource(if (it.sex == "1") R.mipmap.man_icon else R.mipmap.female_icon)
                        // If the avatar URL fails to load, the default head portrait is shown
                        // instead.
                        Glide.with(this@AddReturnVisitActivity).load(it.headimg)
                            .error(R.mipmap.def_head_portrait_icon).into(binding.mIvMemberHead)
                    }
                }
            }
        }
    }
}
