/*
 * Lets a user edit how one online-sale card is distributed: the sale switches, the purchase limit,
 * which buyers may purchase, commission ratios, prices, stock, the cover and detail images, and
 * when the card opens. start passes the card as an extra, and initData reads it, shows the card
 * summary, asks viewModel for the stored setting, and then launches three lifecycle-bound
 * collectors. setCardDistributeSettingInfo copies a CardDistributeSettingBean into the form and
 * into the m* fields. Three child screens (card choice, detail images, open-card mode) return
 * values through launchers registered in initView, which update those fields and the matching row
 * text. Save reads every input plus those fields and passes them all in one
 * viewModel.cardDistributeSetting call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySetDistributionRulesBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardDistributeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OnLineSellCardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingOpenCardSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingPhotoDetailsActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity through the Hilt_ superclass, which extends BaseActivity as named in
 * the annotation.
 */
@AndroidEntryPoint(BaseActivity::class)
class SetDistributionRulesActivity : Hilt_SetDistributionRulesActivity() {
    companion object {
        /**
         * 启动方法
         *
         * @param context 上下文
         * @param dataBean 在线售卡信息
         */
        fun start(context: Context, dataBean: OnLineSellCardBean) {
            val intent = Intent(context, SetDistributionRulesActivity::class.java)
            // The card travels under the "dataBean" key, and initData reads it back with
            // getParcelable under the same key, so the two must change together.
            intent.putExtra("dataBean", dataBean)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in getLayoutView, so every method below that touches binding must not run
     * before that method has.
     */
    lateinit var binding: ActivitySetDistributionRulesBinding
    override fun getLayoutView(): View {
        binding = ActivitySetDistributionRulesBinding.inflate(layoutInflater)
        return binding.root
    }

    //用户允许参加的其他会员卡选择界面
    private lateinit var mAllowJoinOtherCardLauncher: ActivityResultLauncher<Intent>

    //图文详情
    private lateinit var mDetailsImageLauncher: ActivityResultLauncher<Intent>

    //是否编辑过
    var mEditorDistributionSetting: Boolean = false

    //开卡设置
    private lateinit var mOpenCardSettingLauncher: ActivityResultLauncher<Intent>

    /**
     * Lazily created and scoped to this activity, so it outlives configuration changes while the
     * fields below do not.
     */
    val viewModel: SetDistributionRulesViewModel by viewModels()

    /**
     * Stays "" if no card extra arrives; it is still sent on save and passed to the card chooser.
     */
    private var mCardId: String = ""
    var mCardPrice: String = ""

    /**
     * Comma-separated card ids; the row's "已选择N张" count is derived by splitting this string.
     */
    private var mAllowJoinOtherCardIds: String = ""

    /**
     * Holds the cover image URL, with "" meaning no picture; the delete click resets it to "" and
     * save sends whatever it holds.
     */
    var mSellCardPic: String = ""
    /**
     * Ordered detail image URLs, appended from pic1 to pic6 when the setting loads, then replaced
     * whole by the detail-image screen's result.
     */
    private var mSellCardDetailPic = mutableListOf<String>()
    /**
     * Open-card mode "1", "2" or "3", defaulting to "1"; mOpenCardTime is only read or shown when
     * the mode is "3".
     */
    private var mOpenCardSetting = "1"
    private var mOpenCardTime = ""
    override fun initView() {

        // The Activity Result API requires registration before the activity is started; doing it
        // first here also means the lateinit launchers exist before onClick can launch them.
        allowJoinOtherCardActivityResult()
        detailsImageActivityResult()
        openCardSettingLauncherActivityResult()

        // 最大值 10000000，保留两位小数
        val keepTwoDecimalsInputFilter = KeepTwoDecimalsInputFilter().setMaxValue(10000000.0).setDecimalLength(2)
        // One filter instance is shared by both fields; assigning filters replaces any filters the
        // view had before.
        binding.mEtDistributionRulesIntegralBuyMoney.filters = arrayOf<InputFilter>(keepTwoDecimalsInputFilter)
        binding.mEtDistributionRulesDiscountsPrice.filters = arrayOf<InputFilter>(keepTwoDecimalsInputFilter)

        // Sort input is bounded by the range 1 to 100 given to MaxMinInputFilter.
        binding.mEtWeChatSort.filters = arrayOf<InputFilter>(MaxMinInputFilter(1,100))

        // 最大值 100，保留两位小数
        val keepTwoDecimalsInputFilter1 = KeepTwoDecimalsInputFilter().setMaxValue(100.0).setDecimalLength(2)
        binding.mEtDistributionRulesOneCommission.filters = arrayOf<InputFilter>(keepTwoDecimalsInputFilter1)
        binding.mEtDistributionRulesOneMemberVisitorsCommission.filters = arrayOf<InputFilter>(keepTwoDecimalsInputFilter1)
        binding.mEtDistributionRulesTwoCommission.filters = arrayOf<InputFilter>(keepTwoDecimalsInputFilter1)
        binding.mEtDistributionRulesTwoMemberVisitorsCommission.filters = arrayOf<InputFilter>(keepTwoDecimalsInputFilter1)

        //处理 限购 单选框的选中事件
        binding.mRgGroupDistributionRulesBuyLimit.setOnCheckedChangeListener { _, checkedId ->
            binding.mEtDistributionRulesBuyLimitCount.setText("")
            // Either switch first clears the count, so a count typed under "limit" is lost when
            // switching to "no limit" and back; the field is only editable under "limit".
            when (checkedId) {
                R.id.mRbDistributionRulesBuyLimit -> {
                    binding.mEtDistributionRulesBuyLimitCount.isEnabled = true
                }

                R.id.mRbDistributionRulesBuyNotLimit -> {
                    binding.mEtDistributionRulesBuyLimitCount.isEnabled = false
                }
            }
        }

        //监听 给非会员卡的访客的佣金 文本改变事件
        binding.mEtDistributionRulesOneMemberVisitorsInKind.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The checkbox follows the text: typing "5" checks it and deleting back to ""
                // unchecks it.
                binding.mCbDistributionRulesOneMemberVisitorsInKind.isChecked = !isStrEmpty(s.toString())
            }
        })

        // Clicks on these views arrive in onClick below, which matches the view by identity
        // against binding.
        setOnClickListener(
            binding.mStbDistributionRulesAllowOtherCard, binding.mStbDistributionRulesDetailsImage,
            binding.mStbDistributionRulesOpenCardSetting,
            binding.mIvDistributionRulesOnlinePic, binding.mIvDistributionRulesOnlinePicDelete,
            binding.mCbDistributionRulesBuyMember, binding.mCbDistributionRulesBuyVisitors,
            binding.mBtnSave
        )
    }

    override fun initData() {
        //获取卡片信息
        val dataBean = getParcelable<OnLineSellCardBean>("dataBean")
        // Without the extra, setCardInfo is skipped, so no setting request is made and mCardId
        // stays "".
        if (dataBean != null) {
            setCardInfo(dataBean)
        }
        // The setting request was already started inside setCardInfo, before these collectors are
        // launched.
        setCardDistributeSettingData()
        setImageData()
        setDistributeSettingData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            //用户允许参加的其他会员卡
            binding.mStbDistributionRulesAllowOtherCard -> {
                val intent = Intent(this, DistributionChooseCardActivity::class.java)
                // Passes this card's id and the current selection to the chooser; the result comes
                // back through mAllowJoinOtherCardLauncher.
                intent.putExtra("cardId", mCardId)
                intent.putExtra("chooseCardId", mAllowJoinOtherCardIds)
                mAllowJoinOtherCardLauncher.launch(intent)
            }
            // 照片
            binding.mIvDistributionRulesOnlinePic -> uploadPic()
            //点击删除图片
            binding.mIvDistributionRulesOnlinePicDelete -> {
                // Clearing to "" is what save then sends as the cover picture.
                mSellCardPic = ""
                binding.mIvDistributionRulesOnlinePic.setImageResource(R.mipmap.add_pic_icon)
                binding.mIvDistributionRulesOnlinePicDelete.visibility = View.GONE
            }
            //图文详情
            binding.mStbDistributionRulesDetailsImage -> {
                val intent = Intent(this, MarketingPhotoDetailsActivity::class.java)
                // Copied into an ArrayList because putExtra has no overload for a plain
                // MutableList.
                intent.putExtra("detailsImageList", ArrayList(mSellCardDetailPic))
                mDetailsImageLauncher.launch(intent)
            }
            //开卡设置
            binding.mStbDistributionRulesOpenCardSetting -> {
                val intent = Intent(this, MarketingOpenCardSettingActivity::class.java)
                intent.putExtra("openCardSetting", mOpenCardSetting)
                intent.putExtra("openCardTime", mOpenCardTime)
                mOpenCardSettingLauncher.launch(intent)
            }
            //如果购买的用户是会员
            binding.mCbDistributionRulesBuyMember -> {
                // Keeps at least one buyer type checked. The click has already toggled this box,
                // so if both are now unchecked it is re-checked. For example, with member checked
                // and visitors unchecked, clicking member leaves member checked.
                if (!binding.mCbDistributionRulesBuyVisitors.isChecked) {
                    binding.mCbDistributionRulesBuyMember.setChecked(true)
                }
            }
            //如果购买的用户是游客
            binding.mCbDistributionRulesBuyVisitors -> {
                if (!binding.mCbDistributionRulesBuyMember.isChecked) {
                    binding.mCbDistributionRulesBuyVisitors.setChecked(true)
                }
            }
            //保存
            binding.mBtnSave -> {

                val memberTerminalSell = if (binding.mSwbMemberTerminalSell.isChecked) "1" else "2" // 是否微信端会员端卖卡  1是 2否
                // Stays "1" unless the no-limit radio is checked, so it is also "1" when neither
                // radio is checked.
                var limit = "1" // 是否限购 0不限 1限
                if (binding.mRbDistributionRulesBuyNotLimit.isChecked) { //不限购
                    limit = "0"
                }
                // Sent as raw text; after switching to no limit the radio listener has cleared it,
                // so "" is sent.
                val buyLimitCount = binding.mEtDistributionRulesBuyLimitCount.getText().toString() //限购数量

                val oneCommission = binding.mEtDistributionRulesOneCommission.getText().toString() //直推一级佣金比

                val oneMemberVisitorsCommission = binding.mEtDistributionRulesOneMemberVisitorsCommission.getText().toString() // 给会员卡的访客的佣金
                val oneMemberVisitorsInKind = binding.mEtDistributionRulesOneMemberVisitorsInKind.getText().toString() // 给非会员卡的访客的佣金

                // Sent as two booleans, while the loaded value is a single usrlimit code ("1"
                // visitors only, "10" members only, "11" both).
                val isBuyMember = binding.mCbDistributionRulesBuyMember.isChecked // 只允许会员卡用户购买
                val isBuyVisitors = binding.mCbDistributionRulesBuyVisitors.isChecked // 只允许非会员卡用户购买

                val weChatSort = binding.mEtWeChatSort.getText().toString() // 微信卖卡一键排序
                val discountsPrice = binding.mEtDistributionRulesDiscountsPrice.getText().toString() // 会员价格
                // Sent as an Int 1 or 0, while the other switch above is sent as the string "1" or
                // "2".
                val isHoldMember = if (binding.mSwbDistributionRulesHoldCardMember.isChecked) 1 else 0 // 持卡会员是否默认共享 0 否 1是

                val twoCommission = binding.mEtDistributionRulesTwoCommission.getText().toString() // 直推二级佣金比
                val twoMemberVisitorsCommission = binding.mEtDistributionRulesTwoMemberVisitorsCommission.getText().toString() // 二级佣金(给会员)

                val integralBuyMoney = binding.mEtDistributionRulesIntegralBuyMoney.getText().toString() // 积分购买所需要的钱
                val integralBuy = binding.mEtDistributionRulesIntegralBuy.getText().toString()

                val inventory = binding.mEtDistributionRulesInventory.getText().toString() //  卡库存

                val note = binding.mEtDistributionRulesNote.getText().toString() //佣金规则说明
                // Every text field goes out as typed, empty ones as "", with no validation in this
                // method. Image, open-card and other-card values come from the fields the child
                // screens and the loaded setting filled in.
                viewModel.cardDistributeSetting(
                    mCardId, memberTerminalSell, limit, buyLimitCount, mOpenCardSetting, mOpenCardTime,
                    oneCommission, oneMemberVisitorsCommission, oneMemberVisitorsInKind, isBuyMember, isBuyVisitors,
                    mSellCardPic, mSellCardDetailPic, weChatSort, discountsPrice, isHoldMember, twoCommission,
                    twoMemberVisitorsCommission, integralBuyMoney, integralBuy, mAllowJoinOtherCardIds, inventory,
                    note, mEditorDistributionSetting
                )
            }
        }
    }
    /**
     * 上传售卡图片
     */
    private fun uploadPic() {
        // Opens the gallery without a camera entry, allows one image and crops it at 2:1 before
        // compression.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this, ImageFileCropEngine.Ratio.RATIO2TO1))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // With setMaxSelectNum(1) only the first entry is read and handed to
                    // viewModel.uploadImage.
                    viewModel.uploadImage(result[0])
                }

                // Cancelling leaves the current cover picture and mSellCardPic unchanged.
                override fun onCancel() {}
            })
    }

    /**
     * 监听上传图片返回数据
     */
    private fun setImageData() {
        // With CREATED as the target state, the block starts once the activity is created and is
        // cancelled at DESTROYED, so it runs once for the whole activity life. The two functions
        // below follow the same pattern.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { loadImageData() }
        }
    }

    /**
     * 监听卡信息返回数据
     */
    private fun setCardDistributeSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { loadCardDistributeSettingData() }
        }
    }

    /**
     * 监听设置结果
     */
    private fun setDistributeSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { loadDistributeSettingData() }
        }
    }

    /**
     * Copies a loaded setting into the form and into the m* fields that save reads, so fields left
     * empty here are sent as empty.
     */
    fun setCardDistributeSettingInfo(data: CardDistributeSettingBean) {
        // 微信端会员端卖卡
        if (data.isweixin == "1") {
            binding.mSwbMemberTerminalSell.isChecked = true
        } else {
            binding.mSwbMemberTerminalSell.isChecked = false
        }
        // 微信卖卡一键排序
        if (!isStrEmpty(data.sort)) {
            binding.mEtWeChatSort.setText(data.sort)
        }

        binding.mEtDistributionRulesIntegralBuyMoney.setText(data.creditmoney)
        binding.mEtDistributionRulesIntegralBuy.setText(data.moneycredit)
        //库存
        if (!isStrEmpty(data.mnum) && data.mnum != "0") {
            binding.mEtDistributionRulesInventory.setText(data.mnum)
        }

        //会员价格，为空时使用售价
        if (isStrEmpty(data.mprice)) {
            binding.mEtDistributionRulesDiscountsPrice.setText(mCardPrice)
        } else {
            binding.mEtDistributionRulesDiscountsPrice.setText(data.mprice)
        }
        //是否限购
        if (data.isLimit == "1") {
            // Order matters. Checking the radio fires the group listener, which clears the count,
            // and only then is slimit written, so the loaded count survives.
            binding.mRbDistributionRulesBuyLimit.isChecked = true
            binding.mRbDistributionRulesBuyNotLimit.isChecked = false
            binding.mEtDistributionRulesBuyLimitCount.setText(data.slimit)
            binding.mEtDistributionRulesBuyLimitCount.isEnabled = true
        } else {
            binding.mRbDistributionRulesBuyLimit.isChecked = false
            binding.mRbDistributionRulesBuyNotLimit.isChecked = true
            binding.mEtDistributionRulesBuyLimitCount.isEnabled = false
        }

        //用户允许参加的其他会员卡
        binding.mSwbDistributionRulesHoldCardMember.isChecked = data.flag == "1"
        if (isStrEmpty(data.ownCards)) {
            binding.mStbDistributionRulesAllowOtherCard.setRightText("已选择0张")
        } else {
            mAllowJoinOtherCardIds = data.ownCards
            // For example, ownCards "12,15,20" splits into 3 parts and the row reads 已选择3张; the
            // ids are kept for the chooser and for save.
            binding.mStbDistributionRulesAllowOtherCard.setRightText("已选择" + data.ownCards.split(",").toTypedArray().size + "张")
        }

        //只允许以下售卖的用户购买:1仅游客 10仅会员 11会员和游客都可以
        when (data.usrlimit) {
            "1" -> {
                // Any usrlimit other than "1", "10" or "11" matches no branch and leaves both
                // boxes in their current state.
                binding.mCbDistributionRulesBuyMember.isChecked = false
                binding.mCbDistributionRulesBuyVisitors.isChecked = true
            }

            "10" -> {
                binding.mCbDistributionRulesBuyMember.isChecked = true
                binding.mCbDistributionRulesBuyVisitors.isChecked = false
            }

            "11" -> {
                binding.mCbDistributionRulesBuyMember.isChecked = true
                binding.mCbDistributionRulesBuyVisitors.isChecked = true
            }
        }
        //设置照片
        mSellCardPic = data.pictop
        // The delete button is shown only when a cover URL exists, and the image is then loaded
        // from that URL.
        if (isStrEmpty(mSellCardPic)) { //没有图片
            binding.mIvDistributionRulesOnlinePicDelete.visibility = View.GONE
        } else { //有图片
            binding.mIvDistributionRulesOnlinePicDelete.visibility = View.VISIBLE
            //加载网络图片
            Glide.with(this@SetDistributionRulesActivity)
                .load(mSellCardPic)
                .into(binding.mIvDistributionRulesOnlinePic)
        }

        //设置图文详情
        if (!isStrEmpty(data.pic1) && data.pic1 != "0") {
            // Each of pic1 to pic6 is appended in order unless it is empty or "0", and the list is
            // not cleared first. For example, pic1 "a.jpg", pic2 "0" and pic3 "b.jpg" give two
            // entries and the row reads 已上传2张.
            mSellCardDetailPic.add(data.pic1)
        }
        if (!isStrEmpty(data.pic2) && data.pic2 != "0") {
            mSellCardDetailPic.add(data.pic2)
        }
        if (!isStrEmpty(data.pic3) && data.pic3 != "0") {
            mSellCardDetailPic.add(data.pic3)
        }
        if (!isStrEmpty(data.pic4) && data.pic4 != "0") {
            mSellCardDetailPic.add(data.pic4)
        }
        if (!isStrEmpty(data.pic5) && data.pic5 != "0") {
            mSellCardDetailPic.add(data.pic5)
        }
        if (!isStrEmpty(data.pic6) && data.pic6 != "0") {
            mSellCardDetailPic.add(data.pic6)
        }
        binding.mStbDistributionRulesDetailsImage.setRightText("已上传" + mSellCardDetailPic.size + "张")

        //直推一级佣金比
        if (!isStrEmpty(data.newempaward)) {
            binding.mEtDistributionRulesOneCommission.setText(data.newempaward)
        }
        //给会员卡访客的佣金
        binding.mEtDistributionRulesOneMemberVisitorsCommission.setText(data.newusraward)
        // The text is written even when empty, and the checkbox is checked only when newusraward
        // is non-empty.
        binding.mCbDistributionRulesOneMemberVisitorsCommission.isChecked = !isStrEmpty(data.newusraward)
        //给非会员卡的访客的佣金
        if (!isStrEmpty(data.usraward2)) {
            // Writing this text also fires the TextWatcher from initView, which checks the box;
            // the explicit check below has the same result.
            binding.mEtDistributionRulesOneMemberVisitorsInKind.setText(data.usraward2)
            binding.mCbDistributionRulesOneMemberVisitorsInKind.isChecked = true
        } else {
            binding.mCbDistributionRulesOneMemberVisitorsInKind.isChecked = false
        }

        //直推二级佣金比
        if (!isStrEmpty(data.newempaward2)) {
            binding.mEtDistributionRulesTwoCommission.setText(data.newempaward2)
        }
        //给会员卡访客的佣金
        if (!isStrEmpty(data.newusraward2)) {
            binding.mEtDistributionRulesTwoMemberVisitorsCommission.setText(data.newusraward2)
        }

        //1:立即开卡，2:首次预约开卡，3:特定时间开卡
        mOpenCardSetting = data.openOpt
        // openOpt replaces the mode even when it is not "1" to "3"; the row text is then left
        // unchanged, but that value is still sent on save.
        when (mOpenCardSetting) {
            "1" -> {
                binding.mStbDistributionRulesOpenCardSetting.setRightText("立即开卡")
            }

            "2" -> {
                binding.mStbDistributionRulesOpenCardSetting.setRightText("首次预约开卡")
            }

            "3" -> {
                // The open time is only taken from the setting in mode "3"; other modes keep the
                // previous mOpenCardTime.
                mOpenCardTime = data.opencardTime
                binding.mStbDistributionRulesOpenCardSetting.setRightText("特定时间开卡：" + mOpenCardTime)
            }
        }

        //佣金规则说明
        binding.mEtDistributionRulesNote.setText(data.notice)
    }

    //设置分销卡信息
    private fun setCardInfo(data: OnLineSellCardBean) {
        //卡id
        mCardId = data.id
        //卡价格
        mCardPrice = data.price
        // Issued here, before initData launches the collectors.
        viewModel.getCardDistributeSetting(mCardId)
        binding.run {
            mTvCardName.text = data.cardName //卡名称

            mTvCardPrice.text = "售价：${data.price}元" //售价

            // isDay "1" means the expiry is counted in days; any other value shows months.
            if (data.isDay == "1") {
                mTvCardValidity.text = "有效期：${data.cardExpiry}天" //有效期
            } else {
                mTvCardValidity.text = "有效期：${data.cardExpiry}个月" //有效期
            }
            // Type "1" and "4" show a count balance, "3" shows a money balance and "2" hides it.
            // Types "3" and "4" do not change visibility.
            when (data.cardType) {
                "1" -> {
                    mTvCardBalance.visibility = View.VISIBLE
                    mTvCardBalance.text = "余额：${data.cardAmount}次"
                }

                "2" -> {
                    mTvCardBalance.visibility = View.GONE
                }

                "3" -> {
                    mTvCardBalance.text = "余额：${data.cardAmount}元"
                }

                "4" -> {
                    mTvCardBalance.text = "余额：${data.cardAmount}次"
                }
            }
            // Glide.with(view) ties the load to that view's lifecycle; on failure it shows a
            // default picture chosen from the card type and whether cardClass is "1".
            Glide.with(mIvCardPic)
                .load(data.cardimgUrl)
                .error(getCardDefPic(data.cardType, data.cardClass == "1"))
                .into(mIvCardPic)
        }
    }

    //用户允许参加的其他会员卡选择完成处理方法
    private fun allowJoinOtherCardActivityResult() {
        mAllowJoinOtherCardLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            //设置允许参加的其他会员卡的信息
            if (it.resultCode == RESULT_OK) {
                // A missing extra keeps the earlier selection, while an empty string clears it and
                // the row shows 0.
                val cardIds = it.data?.getStringExtra("chooseCardId")
                if (cardIds != null) {
                    mAllowJoinOtherCardIds = cardIds
                    if (isStrEmpty(cardIds)) {
                        binding.mStbDistributionRulesAllowOtherCard.setRightText("已选择0张")
                    } else {
                        // For example, "3,8" becomes 已选择2张.
                        binding.mStbDistributionRulesAllowOtherCard.setRightText("已选择" + cardIds.split(",").toTypedArray().size + "张")
                    }
                }
            }
        }
    }

    //开卡设置界面完成处理方法
    private fun openCardSettingLauncherActivityResult() {
        mOpenCardSettingLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                // A cancelled result or a missing mode extra leaves the current mode and row text
                // unchanged.
                val openCardSetting = it.data?.getStringExtra("openCardSetting")
                if (openCardSetting != null) {
                    mOpenCardSetting = openCardSetting
                    when (openCardSetting) {
                        "1" -> {
                            binding.mStbDistributionRulesOpenCardSetting.setRightText("立即开卡")
                        }

                        "2" -> {
                            binding.mStbDistributionRulesOpenCardSetting.setRightText("首次预约开卡")
                        }

                        "3" -> {
                            // If no time comes back, the row shows the previously held
                            // mOpenCardTime.
                            val openCardTime = it.data?.getStringExtra("openCardTime")
                            if (openCardTime != null) {
                                mOpenCardTime = openCardTime
                            }
                            binding.mStbDistributionRulesOpenCardSetting.setRightText("特定时间开卡：" + mOpenCardTime)
                        }
                    }
                }
            }
        }
    }

    //图文详情页面完成处理方法
    private fun detailsImageActivityResult() {
        mDetailsImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                // The returned list replaces the current one entirely, so its order and its count
                // are what save sends and what the row shows.
                val detailsImageList = it.data?.getStringArrayListExtra("detailsImageList")
                if (detailsImageList != null) {
                    mSellCardDetailPic = detailsImageList
                    binding.mStbDistributionRulesDetailsImage.setRightText("已上传" + mSellCardDetailPic.size + "张")
                }
            }
        }
    }
}
