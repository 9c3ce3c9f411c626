/*
 * Builds a filter screen for an operation log. The user picks a time period, operation modules,
 * operation types and one user, and the choices go back to the caller as result extras. initData
 * restores the earlier choices from values stored under the same keys that the save branch writes.
 * It then asks OperationLogViewModel for the three option lists and starts one loader per list in
 * lifecycle-bound coroutines. Item clicks set the choose flags on each adapter's items directly,
 * and saving reads those flags back into comma-joined id strings; picking modules also reloads the
 * type list for those module ids.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityOperationLogFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog.adapter.OperationLogModuleAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog.adapter.OperationUserListAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose generated base class extends AppActivity, so the layout, click and
 * argument helpers used below come from AppActivity.
 */
@AndroidEntryPoint(AppActivity::class)
class OperationLogFiltrationActivity : Hilt_OperationLogFiltrationActivity() {

    /**
     * Scoped to this activity by the viewModels delegate and created on first access, which here
     * is in initData.
     */
    val viewModel by viewModels<OperationLogViewModel>()

    private lateinit var binding: ActivityOperationLogFiltrationBinding
    /**
     * binding is assigned only here, so every member that reads binding depends on this running
     * before initView and initData.
     */
    override fun getLayoutView(): View {
        binding = ActivityOperationLogFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 统计时段适配器
     */
    private lateinit var mOperationTimeAdapter: GridRadioAdapter

    /**
     * 统计时段用户选择下标
     */
    private var mOperationTimeType: Int = 0

    /**
     * 适配器
     */
    lateinit var mOperationModuleAdapter: OperationLogModuleAdapter

    /**
     * Comma-joined module ids passed in by the caller, kept empty when none were passed.
     */
    private var mOperationModuleIds = ""
    lateinit var mOperationTypeAdapter: OperationLogModuleAdapter

    /**
     * Comma-joined type ids in the same form as the module ids.
     */
    private var mOperationTypeIds = ""
    lateinit var mOperationUserListAdapter: OperationUserListAdapter

    /**
     * Single user id, since the user list allows at most one chosen item.
     */
    private var mOperationUserId = ""

    /**
     * All four views go to onClick, which tells them apart by reference in its when.
     */
    override fun initView() {
        setOnClickListener(
            binding.mTvStatisticalPeriodStartTime,
            binding.mTvStatisticalPeriodEndTime,
            binding.mBtnReset,
            binding.mBtnSave
        )
    }

    override fun initData() {
        // The adapters are lateinit, so these four calls must come before setChoosePosition on the
        // time adapter and before the loaders start.
        initStatisticalPeriod()
        initOperationModule()
        initOperationType()
        initOperationUser()

        getString("startTime")?.let {
            binding.mTvStatisticalPeriodStartTime.text = it
        }
        getString("endTime")?.let {
            binding.mTvStatisticalPeriodEndTime.text = it
        }
        mOperationTimeType = getInt("operationTimeType")
        // Restoring the index does not call statisticalPeriodSwitchPosition, so the start and end
        // texts set just above are not overwritten by the preset week or month bounds.
        mOperationTimeAdapter.setChoosePosition(mOperationTimeType)
        getString("operationModuleIds")?.let { mOperationModuleIds = it }
        getString("operationTypeIds")?.let { mOperationTypeIds = it }
        getString("operationUserId")?.let { mOperationUserId = it }

        // An empty id string splits into a one-element list holding an empty string, not into an
        // empty list.
        viewModel.getOperationModuleList(mOperationModuleIds.split(","))
        // With no modules passed, types are requested without a module filter; otherwise they are
        // requested with type "2" and the module ids, as the module click handler also does.
        if(mOperationModuleIds.isEmpty()){
            viewModel.getOperationTypeList(type = "",typeId = "",typeIds = mOperationTypeIds.split(","))
        }else{
            viewModel.getOperationTypeList(type = "2",typeId = mOperationModuleIds,typeIds = mOperationTypeIds.split(","))
        }
        viewModel.getOperationUserList(mOperationUserId)
        // Each loader is started only after the list requests above, in its own coroutine.
        setOperationModuleList()
        setOperationTypeList()
        setOperationUserList()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.mTvStatisticalPeriodStartTime -> {
                showStatisticalPeriodStartDialog()
            }

            binding.mTvStatisticalPeriodEndTime -> {
                showStatisticalPeriodEndDialog()
            }

            binding.mBtnReset -> {
                // Reset goes back to the first period option and the first item of every list,
                // which the click handlers treat as the default choice.
                mOperationTimeAdapter.setChoosePosition(0)
                // The week bounds are written directly because setChoosePosition alone does not
                // update the date texts.
                binding.mTvStatisticalPeriodStartTime.text = DateUtils.getCurrentWeekStartMillisString()
                binding.mTvStatisticalPeriodEndTime.text = DateUtils.getCurrentWeekEndMillisString()
                mOperationModuleAdapter.items.forEachIndexed { index, operationTypeUiState ->
                    operationTypeUiState.choose = index == 0
                }
                mOperationModuleAdapter.notifyDataSetChanged()

                // The type list is requested again with no module filter, matching the module list
                // reset to its first item.
                viewModel.getOperationTypeList(type = "", typeId = "")
                mOperationTypeAdapter.items.forEachIndexed { index, operationTypeUiState ->
                    operationTypeUiState.choose = index == 0
                }
                mOperationTypeAdapter.notifyDataSetChanged()

                mOperationUserListAdapter.items.forEachIndexed { index, operationTypeUiState ->
                    operationTypeUiState.choose = index == 0
                }
                mOperationUserListAdapter.notifyDataSetChanged()
            }

            binding.mBtnSave -> {
                // Position 2 is the custom period, the only option whose dates the user enters, so
                // only there can they be blank.
                if (mOperationTimeAdapter.getChoosePosition() == 2) {
                    if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
                        toast("请选择开始时间")
                        return
                    }
                    if (binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                        toast("请选择结束时间")
                        return
                    }
                }

                // Chosen ids are joined in list order with commas, the same form initData splits
                // when the screen is opened again.
                val operationModuleIds = mOperationModuleAdapter.items
                    .filter { it.choose }.joinToString(",") { it.id }

                val operationTypeIds = mOperationTypeAdapter.items
                    .filter { it.choose }
                    .joinToString(",") { it.id }

                // Stays null when no user is chosen, and that null is what the result carries.
                val operationUserId = mOperationUserListAdapter.items.firstOrNull { it.choose }?.adminId


                val resultIntent = Intent()
                resultIntent.putExtra(
                    "startTime",
                    binding.mTvStatisticalPeriodStartTime.text.toString()
                )
                resultIntent.putExtra("endTime", binding.mTvStatisticalPeriodEndTime.text.toString())
                resultIntent.putExtra("operationTimeType", mOperationTimeAdapter.getChoosePosition())
                resultIntent.putExtra("operationModuleIds", operationModuleIds)
                resultIntent.putExtra("operationTypeIds", operationTypeIds)
                resultIntent.putExtra("operationUserId", operationUserId)

                // The result keys mirror the ones read in initData, so passing the result back in
                // restores the same choices.
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    private fun setOperationUserList() {
        // repeatOnLifecycle cancels the load when the activity drops below CREATED and runs it
        // again when the activity reaches CREATED again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                OperationUserLoader(this@OperationLogFiltrationActivity).load()
            }
        }
    }

    private fun setOperationModuleList() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                OperationModuleLoader(this@OperationLogFiltrationActivity).load()
            }
        }
    }

    private fun setOperationTypeList() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                OperationTypeLoader(this@OperationLogFiltrationActivity).load()
            }
        }
    }

    private fun initOperationUser() {
        mOperationUserListAdapter = OperationUserListAdapter()
        binding.mRvOperationUser.apply {
            layoutManager = GridLayoutManager(context, 3)
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW // 主轴方向
            layoutManager.justifyContent = JustifyContent.FLEX_START // 水平对齐方式
            binding.mRvOperationUser.layoutManager = layoutManager
            adapter = mOperationUserListAdapter
        }
        // Single choice: any chosen item is cleared before the tapped one is toggled. Tapping the
        // item that is already chosen clears it and then toggles it back on, so it stays chosen.
        mOperationUserListAdapter.setOnItemClickListener { _, _, position ->
            val item = mOperationUserListAdapter.getItem(position) ?: return@setOnItemClickListener

            mOperationUserListAdapter.items.firstOrNull { it.choose }?.let {
                it.choose = false
                val positionChoose = mOperationUserListAdapter.items.indexOf(it)
                mOperationUserListAdapter.notifyItemChanged(positionChoose, "choose")

            }
            item.choose = !item.choose
            mOperationUserListAdapter.notifyItemChanged(position, "choose")
        }
    }

    private fun initOperationType() {
        mOperationTypeAdapter = OperationLogModuleAdapter()
        binding.mRvOperationType.apply {
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW // 主轴方向
            layoutManager.justifyContent = JustifyContent.FLEX_START // 水平对齐方式
            binding.mRvOperationType.layoutManager = layoutManager
            adapter = mOperationTypeAdapter
        }
        mOperationTypeAdapter.setOnItemClickListener { _, _, position ->
            val item = mOperationTypeAdapter.getItem(position) ?: return@setOnItemClickListener


            // Index 0 acts as the "all" option and cannot be unchosen by tapping it. Choosing it
            // clears every other item.
            if (position == 0) {
                if (item.choose) return@setOnItemClickListener
                mOperationTypeAdapter.items.forEachIndexed { index, operationTypeUiState ->
                    if (index != 0) operationTypeUiState.choose = false
                }
                mOperationTypeAdapter.notifyDataSetChanged()
            } else {
                // Choosing any specific type first drops the "all" option.
                if (mOperationTypeAdapter.items[0].choose) {
                    mOperationTypeAdapter.items[0].choose = false
                    mOperationTypeAdapter.notifyItemChanged(0, "choose")
                }
            }



            item.choose = !item.choose

            mOperationTypeAdapter.notifyItemChanged(position, "choose")

            // The chosen count enforces two rules. No choice at all falls back to index 0, and
            // choosing every specific item collapses to index 0. Example: with 4 items, picking
            // items 1, 2 and 3 gives a count of 3, which equals size - 1, so only item 0 stays
            // chosen.
            val ar = mOperationTypeAdapter.items.count { it.choose }
            when(ar){
                0->{
                    mOperationTypeAdapter.items[0].choose = true
                    mOperationTypeAdapter.notifyItemChanged(0, "choose")
                    return@setOnItemClickListener
                }

                mOperationTypeAdapter.items.size - 1->{
                    mOperationTypeAdapter.items.forEachIndexed { index, operationTypeUiState ->
                        if (index != 0) operationTypeUiState.choose = false
                    }
                    mOperationTypeAdapter.items[0].choose = true
                    mOperationTypeAdapter.notifyDataSetChanged()
                }
            }




        }
    }

    private fun initOperationModule() {
        mOperationModuleAdapter = OperationLogModuleAdapter()
        binding.mRvModule.apply {
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW // 主轴方向
            layoutManager.justifyContent = JustifyContent.FLEX_START // 水平对齐方式
            binding.mRvModule.layoutManager = layoutManager
            adapter = mOperationModuleAdapter
        }
        // Follows the same "all" option rules as the type list, and every tap then reloads the
        // type list.
        mOperationModuleAdapter.setOnItemClickListener { _, _, position ->
            val item = mOperationModuleAdapter.getItem(position) ?: return@setOnItemClickListener

            if (position == 0) {
                if (item.choose) return@setOnItemClickListener
                mOperationModuleAdapter.items.forEachIndexed { index, operationTypeUiState ->
                    if (index != 0) operationTypeUiState.choose = false
                }
                mOperationModuleAdapter.notifyDataSetChanged()
            } else {
                if (mOperationModuleAdapter.items[0].choose) {
                    mOperationModuleAdapter.items[0].choose = false
                    mOperationModuleAdapter.notifyItemChanged(0, "choose")
                }
            }

            item.choose = !item.choose

            mOperationModuleAdapter.notifyItemChanged(position, "choose")

            val ar = mOperationModuleAdapter.items.count { it.choose }
            // Unlike the type handler, the empty-count branch does not return, so the type reload
            // below still runs with item 0 chosen.
            when(ar){
                0->{
                    mOperationModuleAdapter.items[0].choose = true
                    mOperationModuleAdapter.notifyItemChanged(0, "choose")
                }

                mOperationModuleAdapter.items.size - 1->{
                    mOperationModuleAdapter.items.forEachIndexed { index, operationTypeUiState ->
                        if (index != 0) operationTypeUiState.choose = false
                    }
                    mOperationModuleAdapter.items[0].choose = true
                    mOperationModuleAdapter.notifyDataSetChanged()
                }
            }
            // The chosen module ids are joined so the type list is filtered by them. The branch
            // sends type "2" only when this string is not empty.
            val typesId= mOperationModuleAdapter.items.filter { it.choose }.joinToString(",") { it.id }
            if(typesId.isStrEmpty()){
                viewModel.getOperationTypeList("",typesId)
            }else{
                viewModel.getOperationTypeList("2",typesId)
            }

        }
    }


    /**
     * The three labels are this week, this month and custom, so positions 0, 1 and 2 map to the
     * branches in statisticalPeriodSwitchPosition.
     */
    private fun initStatisticalPeriod() {
        mOperationTimeAdapter = GridRadioAdapter(
            mutableListOf(
                "本周",
                "本月",
                "自定义"
            )
        )
        binding.mRvStatisticalPeriod.apply {
            // Four columns, so the three options fit in one row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mOperationTimeAdapter
            addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15.0f)
                    .setNoShowSpace()
            )
        }
        // Tapping an option both marks it and rewrites the date fields for that period.
        mOperationTimeAdapter.setOnItemClickListener { _, _, position ->
            mOperationTimeAdapter.setChoosePosition(position)
            statisticalPeriodSwitchPosition(position)
        }
    }

    /**
     * Week and month fill both dates in yyyy-MM-dd form and lock the fields. Custom unlocks them
     * and clears them so the user must pick both.
     */
    private fun statisticalPeriodSwitchPosition(position: Int) {
        when (position) {
            0 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
            }

            1 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentMonthStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentMonthEndMillisString("yyyy-MM-dd")
            }

            2 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = true
                binding.mTvStatisticalPeriodEndTime.isEnabled = true
                binding.mTvStatisticalPeriodStartTime.text = ""
                binding.mTvStatisticalPeriodEndTime.text = ""
            }
        }
    }


    //显示开始时间
    private fun showStatisticalPeriodStartDialog() {
        // The text is expected as year-month-day split by dashes. The preset periods and both date
        // dialogs write it in that form, and the parts are parsed as integers.
        val mDateEntity = if (!binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            val dateArr = binding.mTvStatisticalPeriodStartTime.text.toString()
                .split("-")
            DateEntity.target(dateArr[0].toInt(), dateArr[1].toInt(), dateArr[2].toInt())
        } else {
            DateEntity.today()
        }


        // The chosen start date is checked against the end date only when an end date exists.
        // Equal dates pass, since the check is strict.
        DateDialog().show(this, mDateEntity) { year, month, day ->

            if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                val dateArr = binding.mTvStatisticalPeriodEndTime.text.toString()
                        .split("-")
                val endMillin = DateEntity.target(dateArr[0].toInt(), dateArr[1].toInt(), dateArr[2].toInt()).toTimeInMillis()
                val startMillin = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                // A start date after the end date is rejected with a toast, and the old text is
                // kept.
                if (startMillin > endMillin) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }

            binding.mTvStatisticalPeriodStartTime.text = "$year-$month-$day"
        }
    }

    //显示结束时间
    private fun showStatisticalPeriodEndDialog() {
        // The end dialog's callback parses the start text without a check, so a start date must
        // exist before the dialog opens.
        if(binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()){
            toast("请先选择开始时间")
            return
        }
        val mDateEntity = if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
            val dateArr = binding.mTvStatisticalPeriodEndTime.text.toString()
                .split("-")
            DateEntity.target(dateArr[0].toInt(), dateArr[1].toInt(), dateArr[2].toInt())
        } else {
            DateEntity.today()
        }


        // The new end date is compared with the current start date, and a date equal to the start
        // is accepted.
        DateDialog().show(this, mDateEntity) { year, month, day ->
            val dateArr = binding.mTvStatisticalPeriodStartTime.text.toString()
                .split("-")
            val startMillin = DateEntity.target(dateArr[0].toInt(), dateArr[1].toInt(), dateArr[2].toInt()).toTimeInMillis()
            val endMillin = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // An end date before the start is rejected with a toast, and the old end text is kept.
            if (endMillin < startMillin) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            binding.mTvStatisticalPeriodEndTime.text = "$year-$month-$day"
        }
    }
}
