/*
 * Screen for adding to or deducting from a user's cumulative points, with a required note. start()
 * passes the user id as an extra, and initData copies it into mMembershipUserId for the save
 * request to use. onClick treats the two checkboxes as a mutually exclusive pair. On save it
 * checks the selected amount field and the note, then hands them to the view model. setData
 * collects the view model's integralEditor result and closes the screen once it emits true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCumulativeIntegralEditorBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.CumulativeIntegralViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CumulativeIntegralEditorActivity() : Hilt_CumulativeIntegralEditorActivity() {


    companion object {


        /**
         * 入口
         * @param context Context
         * @param userId String
         */
        fun start(context: Context, userId: String) {
            // The "userId" key must match the one read in initData, or the id stays empty.
            Intent(context, CumulativeIntegralEditorActivity::class.java).run {
                putExtra("userId", userId)
                context.startActivity(this)
            }
        }
    }

    private val viewModel: CumulativeIntegralViewModel by viewModels()

    private lateinit var binding: ActivityCumulativeIntegralEditorBinding

    override fun getLayoutView(): View {
        binding = ActivityCumulativeIntegralEditorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(
            binding.mCbGift,
            binding.mCbDeduction,
            binding.mBtnSave,
        )
    }


    /**
     * If the extra is missing, this stays empty and is still sent with the save request.
     */
    private var mMembershipUserId = ""

    override fun initData() {
        getString("userId")?.let { mMembershipUserId = it }
        setData()
    }

    /**
     * 修改 监听
     */
    private fun setData() {
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until destruction, even while the
            // activity is stopped, so a late result still finishes the screen.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.integralEditor.collect {
                    // A false emission is ignored, so the screen stays open for another try.
                    if (it) {
                        toast("编辑成功")
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mCbGift -> {
                // Clearing the other box keeps exactly one option checked; clicking an already
                // checked box leaves it checked instead of unticking it.
                binding.mCbDeduction.isChecked = false
                binding.mCbGift.isChecked = true
                binding.mEtGift.requestFocus()
            }
            binding.mCbDeduction -> {
                binding.mCbGift.isChecked = false
                binding.mCbDeduction.isChecked = true
                binding.mEtDeduction.requestFocus()
            }
            binding.mBtnSave -> {
                val gainChecked = binding.mCbGift.isChecked
                // Only mCbGift decides the mode: if neither box is checked, the deduction path and
                // its field are used.
                val choice = (if (gainChecked) "other_Add" else "other_jian")
                val integralValue = if (gainChecked) {
                    binding.mEtGift.text.toString()
                } else {
                    binding.mEtDeduction.text.toString()
                }
                // Only the selected field is checked for emptiness; text in the other field is
                // ignored.
                if (integralValue.isStrEmpty()) {
                    toast("请填写积分")
                    return
                }
                if (binding.mEtNote.text.toString().isStrEmpty()) {
                    toast("请填写备注")
                    return
                }
                // The amount goes through as raw text; this activity does no numeric check on it.
                viewModel.integralEditor(
                    choice,
                    integralValue,
                    binding.mEtNote.text.toString(),
                    mMembershipUserId
                )
            }
        }
    }
}
