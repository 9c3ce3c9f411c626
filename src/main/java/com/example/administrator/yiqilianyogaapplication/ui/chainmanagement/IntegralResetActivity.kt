/*
 * Screen for choosing venues, a reset date and a note, then asking the view model to run an
 * integral reset for the chosen venues. initView wires the list, note counter and date field;
 * initData requests the venue list and starts two flow collectors. Each adapter item's choose flag
 * is the selection state shared by item clicks, the select-all toggle and the title-bar submit. A
 * result of type 1 closes the screen, while type 2 shows a confirm popup whose confirm resubmits
 * with an extra true argument.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityIntegralResetBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.adapter.IntegralResetVenueAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.IntegralResetPopup
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class IntegralResetActivity: Hilt_IntegralResetActivity() {

    /**
     * Assigned inside getLayoutView, so any use before that call throws.
     */
    lateinit var binding: ActivityIntegralResetBinding
    val viewModel by viewModels<IntegralResetViewModel>()
    lateinit var mAdapter: IntegralResetVenueAdapter

    companion object {
        /**
         * Plain launch with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, IntegralResetActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        // Inflates the view binding and keeps it in the field before returning its root view.
        return ActivityIntegralResetBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun initView() {
        mAdapter = IntegralResetVenueAdapter()
        binding.mRvIntegralResetVenue.layoutManager = LinearLayoutManager(binding.mRvIntegralResetVenue.context)
        binding.mRvIntegralResetVenue.adapter = mAdapter
        binding.mRvIntegralResetVenue.addItemDecoration(
            LineBetweenDecoration(binding.mRvIntegralResetVenue.context).setTopDecoration(
                true
            )
        )
        // Flips one item's choose flag and rebinds only that row with the "choose" payload.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            bean?.let {
                it.choose = !it.choose
                mAdapter.notifyItemChanged(position, "choose")
                // Keeps select-all in step: it is checked only when every item is chosen after
                // this toggle.
                binding.mCbAllChoose.isChecked = mAdapter.items.all { bean -> bean.choose }
            }
        }

        binding.mEtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the note's current length out of 10, for example "4/10" after four
                // characters.
                binding.mTvNoteRemaining.text = "${StringUtils.length(StringUtils.null2Length0(s.toString()))}/10"
            }
        })

        // Starts as today in yyyy-MM-dd, the dash-separated form that selectData splits.
        binding.mTvResetTime.text = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")

        setOnClickListener(binding.mClResetTimeBody, binding.mFlAllChooseBody)
    }

    override fun initData() {
        viewModel.getVenueList()
        setVenueListData()
        setIntegralResetData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mClResetTimeBody) {
            selectData()
        } else if (view == binding.mFlAllChooseBody) {
            // The checkbox is toggled first, and its new state is then copied to every item, so
            // one tap selects all or clears all.
            binding.mCbAllChoose.isChecked = !binding.mCbAllChoose.isChecked
            mAdapter.items.forEach {
                it.choose = binding.mCbAllChoose.isChecked
            }
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, "choose")
        }
    }

    /**
     * Submits only when at least one venue is chosen and the note is not empty.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Stops at the first chosen item and returns after handling it, so the "select venue"
        // toast below shows only when nothing is chosen, including an empty list.
        mAdapter.items.forEach {
            if (it.choose) {
                if (binding.mEtNote.text.toString().isStrEmpty()) {
                    toast("请输入备注")
                } else {
                    // Sends all chosen ids joined by commas, for example ids 3 and 7 become "3,7",
                    // along with the date text and the note.
                    viewModel.integralReset(mAdapter.items.filter { venue -> venue.choose }.joinToString(",") { bean -> bean.id }, binding.mTvResetTime.text.toString(), binding.mEtNote.text.toString())
                }
                return
            }
        }

        toast("请选择场馆")
    }

    private fun setIntegralResetData() {
        lifecycleScope.launch {
            // With CREATED, collection goes on while the screen is stopped and is cancelled on
            // destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.integralResetData.collect { data ->
                    if (data.type == 1) {
                        toast("清零成功")
                        finish()
                    } else if (data.type == 2) {
                        // 2：需用户确认后再次提交清零
                        val popup = IntegralResetPopup(this@IntegralResetActivity, data.msg)
                        popup.setOnConfirmListener {
                            // Resubmits the venueIds from the response rather than the current
                            // selection, but reads the date and note fresh from the views.
                            viewModel.integralReset(data.venueIds, binding.mTvResetTime.text.toString(), binding.mEtNote.text.toString(), true)
                        }

                        XPopup.Builder(this@IntegralResetActivity).asCustom(popup).show()
                    }
                }
            }
        }
    }

    private fun selectData() {
        // Opens the picker on the date already shown, or on today when the field is empty.
        val defaultStart = if (!binding.mTvResetTime.text.toString().isStrEmpty()) {
            val itemArray = binding.mTvResetTime.text.toString().split("-")
            // Splits "year-month-day" into three parts; toInt accepts unpadded parts such as "5"
            // as well as "05", so text written by the picker callback parses the same way.
            DateEntity.target(itemArray[0].toInt(), itemArray[1].toInt(), itemArray[2].toInt())
        } else {
            DateEntity.today()
        }
        // Today is passed as the dialog's end date.
        val defaultEnd = DateEntity.today()
        val dialog = DateDialog()

        dialog.show(this, defaultStart, 0, defEndDate = defaultEnd) { year, month, day ->
            binding.mTvResetTime.text = "$year-$month-$day"
        }
    }

    private fun setVenueListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.venueListData.collect {
                    // Each emission replaces the adapter's whole list.
                    mAdapter.submitList(it)
                }
            }
        }
    }
}
