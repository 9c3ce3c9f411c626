/*
 * Runs a form screen that creates or edits a queue-based free-order campaign. Two start overloads
 * launch it: a boolean "editor" extra marks add or edit mode, and edit mode also carries a
 * ConsumptionFeeListData record that initData copies into the views. Click handling opens date
 * pickers, a rebate-mode menu, hint dialogs, and a launcher for choosing participating activities.
 * Three string fields hold the record id, rebate-mode code and comma-separated activity codes; the
 * pickers and launcher write them, and save validation reads them. Save sends every value to the
 * view model as text, and a collected boolean flow closes the screen once a save succeeds.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddConsumptionQueueUpBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFeeListData
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateTimeDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 消费排队免单活动 新增/编辑
 */
@AndroidEntryPoint(AppActivity::class)
class AddConsumptionQueueUpActivity : Hilt_AddConsumptionQueueUpActivity(){
    companion object {
        /**
         * 新增消费排队免单活动
         */
        fun start(context: Context) {
            context.startActivity(Intent(context,AddConsumptionQueueUpActivity::class.java).apply {
                // Add mode sends no "data" extra, so mMerchandiseId stays empty when the save is
                // sent.
                putExtra("editor",false)//false添加 true编辑
            })
        }
        /**
         * 编辑消费排队免单活动
         */
        fun start(context: Context,data: ConsumptionFeeListData) {
            context.startActivity(Intent(context,AddConsumptionQueueUpActivity::class.java).apply {
                putExtra("editor",true)
                // The record goes in as a Parcelable, and initData reads it back under the same
                // "data" key.
                putExtra("data",data)
            })
        }
    }

    /**
     * Assigned in getLayoutView; as a lateinit, any read before that throws.
     */
    private lateinit var binding:ActivityAddConsumptionQueueUpBinding
    override fun getLayoutView(): View {
        binding = ActivityAddConsumptionQueueUpBinding.inflate(layoutInflater)
        return binding.root
    }
    private val viewModel:AddConsumptionQueueUpViewModel by viewModels()
    /**
     * Assigned in marketingTypeActivityResult from initView; launching before that throws because
     * the property is lateinit.
     */
    private lateinit var mMarketingTypeLauncher: ActivityResultLauncher<Intent>
    /**
     * An empty string in these fields means not yet set; save validation rejects an empty activity
     * id or rebate mode.
     */
    private var mMerchandiseId = ""//商品id
    private var mRebateMode = ""//返利模式
    /**
     * Holds comma-separated codes such as "1,3"; setMarketingTypeName turns them into labels.
     */
    private var mChooseMarketingTypeId = ""//选择参与活动id

    override fun initView() {
        marketingTypeActivityResult()
        binding.mStbApplyVenue.setRightText(CacheManager.getLoginVenue()?.venuename)
        //过滤输入框数字范围 比如：0-100自动过滤不能大于100、小于0 也可以是其它数值范围
        binding.mEtFreeAdmissionRatio.filters =  arrayOf(MaxMinInputFilter(0,100))
        // The rebate ratio is capped at 30, while the free-admission ratio above allows up to 100.
        binding.mEtRebateRatio.filters = arrayOf(MaxMinInputFilter(0,30))
        setOnDebouncedClickListener(binding.mStbParticipateActivities,binding.mStbStartTime
            ,binding.mStbEndTime,binding.mTvRebateMode,binding.mIvFreeAdmissionRatioHint
            ,binding.mIvRebateRatioHint,binding.mIvRebateUpperLimitHint,binding.mIvRebateModeHint
            ,binding.mBtnSave)
    }

    override fun initData(){
        if (getBoolean("editor")){
            // From API 33 the typed getParcelableExtra is used; older versions read an untyped
            // Parcelable and safe-cast it. In both paths a missing or wrongly typed extra leaves
            // the form blank.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//Android 13及以上
                intent.getParcelableExtra("data",ConsumptionFeeListData::class.java)?.let { setEditorData(it) }
            }else{
                val data = intent.getParcelableExtra<Parcelable>("data") as? ConsumptionFeeListData
                if (data != null) {
                    setEditorData(data)
                }
            }
        }
        // Runs in both modes, so a successful save closes the screen whether it added or edited.
        setAddConsumptionFreeData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mStbStartTime){//活动开始时间
            showStartDialog()
        }else if (view == binding.mStbEndTime){//活动结束时间
            showEndDialog()
        }else if (view == binding.mTvRebateMode){//返利模式
            showRebateModePopup()
        }else if (view == binding.mStbParticipateActivities){//选择参与活动
            // The current selection goes along so the chooser can mark what is already picked.
            val intent = Intent(this, ChooseMarketingTypeActivity::class.java)
            //标记选择项缓存，用于判断选中状态
            intent.putExtra("chooseMarketingTypeId",mChooseMarketingTypeId)
            mMarketingTypeLauncher.launch(intent)
        }else if (view == binding.mIvFreeAdmissionRatioHint){//免单比例 提示
            hintDialog("免单比例说明","此参数用于设置活动中订单免单比例。设置较高的免单比例，能够在活动初期快速吸引用户参与，提高活动热度，但同时也会增加排队返利时间。需根据活动时间和预期效果进行合理调整。")
        }else if (view == binding.mIvRebateRatioHint){//返利比例 提示
            hintDialog("返利比例说明","这是决定会员订单免单比例的关键参数!每有一个订单，就会提取一定比例 (比如设置为10%)放入资金池。随着订单不断增加，资金池不断累积，直到满足排队订单的免单比例后进行返现。")
        }else if (view == binding.mIvRebateUpperLimitHint){//返利上限提示
            hintDialog("返利上限说明","在排队免单活动中，返利上限可以有效控制活动成本，防止因个别高额订单导致返利金额过高。同时，合理设定返利上限值，确保活动的可持续性")
        }else if (view == binding.mIvRebateModeHint){//返利模式 提示
            hintDialog("返利模式说明","固定模式【按照固定比例，按排队顺序进行发放】\n\n平均模式【所有未出局排队平均分配，且不低于最低金额】\n\n金额占比模式【根据自己的订单消费金额在整个订单当中的总金额占比进行分配】")
        }else if (view == binding.mBtnSave){
            // Checks run in screen order and stop at the first empty field, so only one toast
            // shows per tap. The note is the only optional value.
            val freeName = binding.mEtMerchandiseName.text.toString()
            if (isStrEmpty(freeName)){
                toast("活动名称")
                return
            }
            if (isStrEmpty(mChooseMarketingTypeId)){
                toast("请选择参与活动")
                return
            }
            // Both times are read back from the row text written by the pickers or by
            // setEditorData, in yyyy-MM-dd HH:mm form.
            val freeStartTime = binding.mStbStartTime.getRightText().toString()
            if (isStrEmpty(freeStartTime)){
                toast("请选择活动开始时间")
                return
            }
            val freeEndTime = binding.mStbEndTime.getRightText().toString()
            if (isStrEmpty(freeEndTime)){
                toast("请选择活动结束时间")
                return
            }
            val freeRatio = binding.mEtFreeAdmissionRatio.text.toString()
            if (isStrEmpty(freeRatio)){
                toast("请输入免单比例")
                return
            }
            val rebateRatio = binding.mEtRebateRatio.text.toString()
            if (isStrEmpty(rebateRatio)){
                toast("请输入返利比例")
                return
            }
            val rebateUpperLimit = binding.mEtRebateUpperLimit.text.toString()
            if (isStrEmpty(rebateUpperLimit)){
                toast("请输入返利上限")
                return
            }
            if (isStrEmpty(mRebateMode)){
                toast("请选择返利模式")
                return
            }
            val notes = binding.mEtNote.text.toString()
            // Ratios and limit go as typed text; the input filters set in initView are the only
            // range check applied here.
            viewModel.addConsumptionFreeData(mMerchandiseId,freeName,mChooseMarketingTypeId,freeStartTime
                ,freeEndTime,freeRatio,rebateRatio,rebateUpperLimit,mRebateMode,notes)
        }
    }

    /**
     * 设置编辑数据
     */
    private fun setEditorData(data: ConsumptionFeeListData){
        setTitle("编辑")
        mMerchandiseId = data.id
        // In edit mode the start row is disabled and greyed, so only the end time can change.
        // showEndDialog still compares against this loaded start.
        binding.mStbStartTime.isEnabled = false
        binding.mStbStartTime.setBackgroundColor(ContextCompat.getColor(this,R.color.color_F3F3F3))
        binding.mEtMerchandiseName.setText(data.title)//活动名称
        mChooseMarketingTypeId = data.joinId
        setMarketingTypeName()//参与活动
        binding.mStbStartTime.setRightText(data.stime)//开始时间(不可编辑)
        binding.mStbEndTime.setRightText(data.etime)
        // Numeric strings are parsed as float and truncated, for example "12.5" shows as 12. A
        // non-numeric value leaves its field empty.
        if (data.miandanRatio.toFloatOrNull() != null){
            val deposit = data.miandanRatio.toFloat().toInt()
            binding.mEtFreeAdmissionRatio.setText(deposit.toString())//免单比例
        }
        if (data.rebateRatio.toFloatOrNull() != null){
            val deposit = data.rebateRatio.toFloat().toInt()
            binding.mEtRebateRatio.setText(deposit.toString())//返利比例
        }
        if (data.rebateShangxian.toFloatOrNull() != null){
            val deposit = data.rebateShangxian.toFloat().toInt()
            binding.mEtRebateUpperLimit.setText(deposit.toString())//返利上限
        }
        // The code is stored even when it is not 1, 2 or 3; such a code shows no label but still
        // passes the rebate-mode check on save.
        mRebateMode = data.rebateType
        when(mRebateMode){
            "1" -> binding.mTvRebateMode.setText("固定模式")
            "2" -> binding.mTvRebateMode.setText("平均比例")
            "3" -> binding.mTvRebateMode.setText("金额占比")
        }
        binding.mEtNote.setText(data.content)
    }

    /**
     * 返回 数据结果
     */
    private fun setAddConsumptionFreeData() {
        lifecycleScope.launch{
            // Collection starts when the lifecycle reaches CREATED and is cancelled on destroy;
            // only a true result acts.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addConsumptionFree.collect{ result->
                    if (result){
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 选择参与活动
     */
    private fun marketingTypeActivityResult(){
        mMarketingTypeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){
            // A cancelled or empty result keeps the previous selection and label.
            if (it.resultCode == RESULT_OK){
                it.data?.getStringExtra("chooseMarketingTypeId")?.let {id->
                    mChooseMarketingTypeId = id
                    setMarketingTypeName()
                }
            }
        }
    }

    /**
     * 设置参与活动名字
     */
    private fun setMarketingTypeName(){
        // Each code maps to a label, so "1,3" becomes "买赠,拼团". An empty id splits into one empty
        // item and shows "未知类型".
        val str = mChooseMarketingTypeId.split(",").joinToString(",") { it ->
            when (it) {
                "0" -> "在线售卡"
                "1" -> "买赠"
                "2" -> "秒杀"
                "3" -> "拼团"
                "4" -> "砍价"
                "5" -> "分销"
                else -> {
                    "未知类型"
                }
            }
        }
        binding.mStbParticipateActivities.setRightText(str)
    }

    /**
     * 提示弹窗
     */
    private fun hintDialog(setTitle:String,messageContent:String){
        MessageDialog.show(setTitle, messageContent)
            .setOkButton("我知道")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))//设置标题 样式
            .setMessageTextInfo(TextInfo().setFontSize(14))//设置内容 样式
            .setOkButtonClickListener { _, _ ->
                return@setOkButtonClickListener false
            }
    }
    /**
     * 返利模式 弹窗菜单
     */
    private fun showRebateModePopup() {
        // The menu texts must match the strings in the when below; the handler maps by name and
        // ignores position.
        val popup = GeneralBottomMenuPopup(this, "固定比例","平均比例", "金额占比")
        popup.setOnCardBottomPopupMenuListener(object : GeneralBottomMenuPopup.OnCardBottomPopupMenuListener {
            override fun onMenuClick(position: Int, menuName: String) {
                // The chosen label is shown before the code is mapped, so a label outside the
                // three cases would show text without changing mRebateMode.
                binding.mTvRebateMode.setText(menuName)
                when (menuName) {
                    "金额占比" -> mRebateMode = "3"
                    "平均比例" -> mRebateMode = "2"
                    "固定比例" -> mRebateMode = "1"
                }
            }
        })
        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }

    /**
     * 活动开始时间 弹窗
     */
    private fun showStartDialog(){
        // The picker opens on the row's current value if one is set. For example, "2025-03-09
        // 18:30" splits on the space, then on "-" and ":", into 2025/3/9 and 18:30. Otherwise it
        // opens on the current time.
        val defaultValue = if (!isStrEmpty(binding.mStbStartTime.rightText.toString())){//格式 2024-06-12 10:00
            val dateTime = binding.mStbStartTime.rightText.toString().split(" ")//yyyy-MM-dd HH:mm
            val date = dateTime[0].split("-")
            val time = dateTime[1].split(":")
            DatimeEntity().apply {
                //秒数设置为零，时间精度只需到分钟
                this.date = DateEntity.target(date[0].toInt(),date[1].toInt(),date[2].toInt())
                this.time = TimeEntity.target(time[0].toInt(),time[1].toInt(),0)
            }
        } else {
            DatimeEntity.now()
        }
        // Two checks run in turn, and either failure shows a toast and leaves the row unchanged.
        DateTimeDialog().show(this,defaultValue){year, month, day, hour, minute ->
            //和结束时间比较 不能晚于结束时间
            if (!isStrEmpty(binding.mStbEndTime.rightText.toString())){
                val endTimeList = binding.mStbEndTime.rightText.toString().split(" ")//yyyy-MM-dd HH:mm
                val endDate = endTimeList[0].split("-")
                val endTime = endTimeList[1].split(":")
                val endTimeLong = DatimeEntity().apply {
                    //秒数设置为零，时间精度只需到分钟
                    this.date = DateEntity.target(endDate[0].toInt(),endDate[1].toInt(),endDate[2].toInt())
                    this.time = TimeEntity.target(endTime[0].toInt(),endTime[1].toInt(),0)
                }.toTimeInMillis()

                val chooseTime = DatimeEntity().apply {
                    //秒数设置为零，时间精度只需到分钟
                    this.date = DateEntity.target(year.toInt(),month.toInt(),day.toInt())
                    this.time = TimeEntity.target(hour.toInt(),minute.toInt(),0)
                }.toTimeInMillis()
                if (chooseTime > endTimeLong){
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            // Rebuilt here because the earlier value exists only inside the end-time branch.
            val chooseTime = DatimeEntity().apply {
                //秒数设置为零，时间精度只需到分钟
                this.date = DateEntity.target(year.toInt(),month.toInt(),day.toInt())
                this.time = TimeEntity.target(hour.toInt(),minute.toInt(),0)
            }.toTimeInMillis()

            // Formatting now to minutes and parsing it back drops the seconds. At 10:00:45,
            // nowTimeLong is 10:00:00, so picking 10:00 is not smaller and is accepted.
            val nowTimeString = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm")

            val nowTimeLong = TimeUtils.string2Millis(nowTimeString, "yyyy-MM-dd HH:mm")
            if (chooseTime < nowTimeLong){
                toast("开始时间不能小于当前时间")
                return@show
            }

            // Written in the same space, dash and colon layout that the parsing above and in
            // showEndDialog splits apart.
            binding.mStbStartTime.setRightText("${year}-${month}-${day} ${hour}:${minute}")
        }
    }
    /**
     * 活动结束时间 弹窗
     */
    private fun showEndDialog(){
        //判断开始时间是否存在
        if (isStrEmpty(binding.mStbStartTime.rightText.toString())){
            // The end check below always parses the start row, so an end time cannot be picked
            // until a start exists.
            toast("请先选择开始时间")
            return
        }
        val defaultValue = if (!isStrEmpty(binding.mStbEndTime.rightText.toString())){//格式 2024-06-12 10:00
            val dateTime = binding.mStbEndTime.rightText.toString().split(" ")//yyyy-MM-dd HH:mm
            val date = dateTime[0].split("-")
            val time = dateTime[1].split(":")
            DatimeEntity().apply {
                //秒数设置为零，时间精度只需到分钟
                this.date = DateEntity.target(date[0].toInt(),date[1].toInt(),date[2].toInt())
                this.time = TimeEntity.target(time[0].toInt(),time[1].toInt(),0)
            }
        } else {
            DatimeEntity.now()
        }
        // endTimeList and its derived values here hold the parsed start time, not the end.
        DateTimeDialog().show(this,defaultValue){year, month, day, hour, minute ->
            //与开始时间比较  不能早于开始时间
            val endTimeList = binding.mStbStartTime.rightText.toString().split(" ")//yyyy-MM-dd HH:mm
            val endDate = endTimeList[0].split("-")
            val endTime = endTimeList[1].split(":")
            val endTimeLong = DatimeEntity().apply {
                //秒数设置为零，时间精度只需到分钟
                this.date = DateEntity.target(endDate[0].toInt(),endDate[1].toInt(),endDate[2].toInt())
                this.time = TimeEntity.target(endTime[0].toInt(),endTime[1].toInt(),0)
            }.toTimeInMillis()

            val chooseTime = DatimeEntity().apply {
                //秒数设置为零，时间精度只需到分钟
                this.date = DateEntity.target(year.toInt(),month.toInt(),day.toInt())
                this.time = TimeEntity.target(hour.toInt(),minute.toInt(),0)
            }.toTimeInMillis()
            // Only a strictly earlier end is rejected, so an end equal to the start is accepted.
            // No current-time check runs, so end validation rests on the start time alone.
            if (chooseTime < endTimeLong){
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mStbEndTime.setRightText("${year}-${month}-${day} ${hour}:${minute}")
        }
    }
}
