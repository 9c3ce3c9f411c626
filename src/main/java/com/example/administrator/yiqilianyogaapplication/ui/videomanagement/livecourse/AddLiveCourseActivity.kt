/*
 * A screen for creating a live course or editing an existing one, with a delete action when
 * editing. The form collects a name, a cover image, a coach, a planned start time, who may buy
 * (members, visitors or both) with their prices, the payment types, the applicable cards, two
 * commission values and a description. Coach, payment type and description are chosen on other
 * screens through result launchers, and their answers are written back into the fields kept on
 * this class. The cover upload, save, delete and config requests go through
 * AddLiveCourseViewModel, and each of its results is collected in its own lifecycle-scoped
 * coroutine started from initData. Edit mode is entered only when a LiveCourseListBean arrives
 * under the "data" extra.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.InputFilter
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddLiveCourseBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.ChooseCoachActivity
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateTimeDialog
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoChoosePayTypeActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoDescriptionActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel.AddLiveCourseViewModel
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.LiveCourseListBean

@AndroidEntryPoint(AppActivity::class)
class AddLiveCourseActivity : Hilt_AddLiveCourseActivity() {

    companion object {

        /**
         * Opens the screen in edit mode: initData reads the bean back from the "data" key, so the
         * key must stay the same in both places.
         */
        fun start(context: Context, data: LiveCourseListBean) {
            Intent(context, AddLiveCourseActivity::class.java).run {
                putExtra("data", data)
                context.startActivity(this)
            }
        }

        /**
         * Opens the screen with no "data" extra, so initData skips setEditorData and mLiveCourseId
         * stays empty.
         */
        fun start(context: Context) {
            Intent(context, AddLiveCourseActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    lateinit var binding: ActivityAddLiveCourseBinding
    val viewModel by viewModels<AddLiveCourseViewModel>()
    private lateinit var mChooseCoachLauncher: ActivityResultLauncher<Intent>
    private lateinit var mPayTypeLauncher: ActivityResultLauncher<Intent>
    private lateinit var mDescriptionLauncher: ActivityResultLauncher<Intent>

    /**
     * The coach's id is sent with the save request and handed to ChooseCoachActivity so it can
     * mark the current choice; it is set by setEditorData or by the coach picker's result.
     */
    private var mCoachId: String = ""
    /**
     * Comma-separated payment codes such as "0,2"; setPayTypeData turns them into readable labels,
     * and save refuses to go on while this is empty if either price is set to charge.
     */
    private var mPayType: String = ""
    /**
     * Cards chosen on the payment-type screen; the list is sent back there when it is reopened and
     * passed as-is to the save request.
     */
    var mApplyCardList: List<CardApplyVideoBean> = emptyList()
    /**
     * Cover image reference; save checks it is not empty. Within this class it is set only by
     * setEditorData.
     */
    var mMerchandisePic = ""
    /**
     * Stays "" unless setEditorData fills it; the same value is passed to save, delete and the
     * card-list request.
     */
    private var mLiveCourseId: String = ""

    override fun getLayoutView(): View {
        binding = ActivityAddLiveCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The three launchers are registered first, because the Activity Result API needs
     * registerForActivityResult to run before the activity reaches STARTED.
     */
    override fun initView() {
        payTypeActivityResult()
        descriptionActivityResult()
        chooseCoachActivityResult()
        //设置会员售价、 访客售价的过滤器
        val keepTwoDecimalsFilters = arrayOf<InputFilter>(KeepTwoDecimalsInputFilter().setDecimalLength(2).setMaxValue(100000000.0))
        binding.mEtMembershipBuyPrice.filters = keepTwoDecimalsFilters
        binding.mEtVisitorBuyPrice.filters = keepTwoDecimalsFilters
        //设置一级 二级分销提成的过滤器
        val maxMinFilters = arrayOf<InputFilter>(MaxMinInputFilter(0, 100))
        binding.mEtOneCommission.filters = maxMinFilters
        binding.mEtTwoCommission.filters = maxMinFilters
        // Every change of the member price option clears the price field. Choosing charge enables
        // the field and shows the commission block; choosing free hides that block only if the
        // visitor option is also free, so commissions stay visible while either side charges.
        binding.mRgGroupMembershipBuy.setOnCheckedChangeListener { _, checkId ->
            binding.mEtMembershipBuyPrice.setText("")
            if (checkId == R.id.mRbBuyMembershipCharge) {
                binding.mEtMembershipBuyPrice.isEnabled = true
                binding.mLlCommissionBody.visibility = View.VISIBLE
            } else if (checkId == R.id.mRbBuyMembershipFree) {
                binding.mEtMembershipBuyPrice.isEnabled = false
                if (binding.mRbBuyVisitorFree.isChecked) {
                    binding.mLlCommissionBody.visibility = View.GONE
                }
            }
        }
        // Mirrors the member listener: the commission block is hidden only when both sides are
        // free.
        binding.mRgGroupVisitorBuy.setOnCheckedChangeListener { _, checkId ->
            binding.mEtVisitorBuyPrice.setText("")
            if (checkId == R.id.mRbBuyVisitorCharge) {
                binding.mEtVisitorBuyPrice.isEnabled = true
                binding.mLlCommissionBody.visibility = View.VISIBLE
            } else if (checkId == R.id.mRbBuyVisitorFree) {
                binding.mEtVisitorBuyPrice.isEnabled = false
                if (binding.mRbBuyMembershipFree.isChecked) {
                    binding.mLlCommissionBody.visibility = View.GONE
                }
            }
        }
        // Taps that open screens, dialogs or the save request go through the debounced listener,
        // so a quick double tap does not start them twice.
        setOnDebouncedClickListener(
            binding.mIvLivePic,
            binding.mStbPayType,
            binding.mTvNote,
            binding.mStbChooseCoach,
            binding.mStbPlannedAirTime,
            binding.mBtnSave,
        )
        // The two buyer checkboxes use the plain listener, so each tap reaches onClick and can be
        // reverted there at once.
        setOnClickListener(
            binding.mCbBuyMember,
            binding.mCbBuyVisitors)
    }

    override fun initData() {
        // The live agreement info is requested only while CacheManager.readLiveProtocol is false.
        if (!CacheManager.readLiveProtocol) {
            viewModel.loadLiveAgreementInfo()
        }
        // mLiveCourseId is set inside setEditorData, so the card list must be requested after that
        // call; called earlier, it would be sent the empty id.
        getParcelable<LiveCourseListBean>("data")?.let {
            setTitle("编辑直播间")
            setRightTitle("删除")
            setEditorData(it)
            viewModel.getPayCardList(mLiveCourseId)
        }
        viewModel.loadLiveCourseDuration()
        viewModel.loadLiveCourseConfig()

        // Each call starts its own coroutine, so an observer that suspends while collecting does
        // not hold up the ones after it.
        setImageData()
        setLiveAgreementInfoData()
        setLiveCourseDurationData()
        setLiveCourseConfigData()
        setSaveLiveCourseData()
        setPayCardListData()
        setDeleteLiveCourseData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // The checkbox has already toggled when this runs. If the visitor box is unchecked the
            // member box is forced back on, so at least one buyer type stays selected. Example:
            // member on, visitor off, tap member: it turns off, is forced back on, and its price
            // block stays visible.
            binding.mCbBuyMember -> {
                if (!binding.mCbBuyVisitors.isChecked) {
                    binding.mCbBuyMember.isChecked = true
                }
                if (binding.mCbBuyMember.isChecked) {
                    binding.mFlMembershipBuyBody.visibility = View.VISIBLE
                } else {
                    binding.mFlMembershipBuyBody.visibility = View.GONE
                    // Hiding the member options also resets them to free; this clears the price so
                    // a hidden price is never sent.
                    binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                }
            }

            // Same rule as the member checkbox, seen from the visitor side.
            binding.mCbBuyVisitors -> {
                if (!binding.mCbBuyMember.isChecked) {
                    binding.mCbBuyVisitors.isChecked = true
                }
                if (binding.mCbBuyVisitors.isChecked) {
                    binding.mFlVisitorBuyBody.visibility = View.VISIBLE
                } else {
                    binding.mFlVisitorBuyBody.visibility = View.GONE
                    binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                }
            }

            binding.mIvLivePic -> uploadPic()

            // The current coach id goes out so the picker can show the existing choice; the answer
            // comes back through chooseCoachActivityResult.
            binding.mStbChooseCoach -> mChooseCoachLauncher.launch(Intent(this, ChooseCoachActivity::class.java).apply {
                putExtra("coachId", mCoachId)
            })

            binding.mStbPlannedAirTime -> showStartDialog()

            // The current codes and cards are sent so the picker starts from them. The list is
            // copied into an ArrayList because the Intent extra needs a concrete Serializable or
            // Parcelable list.
            binding.mStbPayType -> mPayTypeLauncher.launch(Intent(this, VideoChoosePayTypeActivity::class.java).apply {
                putExtra("payType", mPayType)
                putExtra("applyCardList", ArrayList(mApplyCardList))
            })
            binding.mTvNote -> mDescriptionLauncher.launch(Intent(this, VideoDescriptionActivity::class.java).apply {
                putExtra("note", binding.mTvNote.text)
            })

            // Checks run in this order and stop at the first failure with a toast: name, cover,
            // start time, member price, visitor price, payment type, description.
            binding.mBtnSave -> {
                when {
                    isStrEmpty(binding.mEtLiveName.text.toString()) -> toast("请填写视频名称")

                    isStrEmpty(mMerchandisePic) -> toast("请上传封面图")

                    isStrEmpty(binding.mStbPlannedAirTime.rightText.toString()) -> toast("请选择计划开播时间")

                    else -> {
                        if (binding.mCbBuyMember.isChecked) {
                            if (binding.mRbBuyMembershipCharge.isChecked) {
                                if (isStrEmpty(binding.mEtMembershipBuyPrice.text.toString())) {
                                    toast("请输入会员售价")
                                    return
                                } else if (binding.mEtMembershipBuyPrice.text.toString().toDouble() <= 0) {
                                    toast("会员售价须大于零")
                                    return
                                }
                            }
                        }
                        if (binding.mCbBuyVisitors.isChecked) {
                            if (binding.mRbBuyVisitorCharge.isChecked) {
                                if (isStrEmpty(binding.mEtVisitorBuyPrice.text.toString())) {
                                    toast("请输入访客售价")
                                    return
                                } else if (binding.mEtVisitorBuyPrice.text.toString().toDouble() <= 0) {
                                    toast("访客售价须大于零")
                                    return
                                }
                            }
                        }
                        // A payment type is required only when at least one side charges; a course
                        // that is free for every buyer may be saved without one.
                        if (binding.mRbBuyMembershipCharge.isChecked || binding.mRbBuyVisitorCharge.isChecked) {
                            if (isStrEmpty(mPayType)) {
                                toast("请选择支付方式")
                                return
                            }
                        }
                        if (isStrEmpty(binding.mTvNote.text.toString())) {
                            toast("填写视频描述")
                            return
                        }

                        // Buyer scope is encoded the same way setEditorData decodes it: 11 for
                        // both, 10 for members only, 1 for visitors only. The else branch is
                        // reached only with the visitor box checked, because onClick never lets
                        // both boxes be off.
                        val usrlimit: Int = when {
                            binding.mCbBuyMember.isChecked && binding.mCbBuyVisitors.isChecked -> {
                                //会员和访客均可购买
                                11
                            }

                            binding.mCbBuyMember.isChecked -> {
                                //仅会员可购买
                                10
                            }

                            else -> {
                                //仅访客可购买
                                1
                            }
                        }

                        // The show-shop flag is sent twice: once as whether its container is
                        // visible and once as the switch state. A price whose side is free, or
                        // whose box is unchecked (that resets it to free), is sent as "0".
                        viewModel.liveCourse(
                            mLiveCourseId,
                            mCoachId,
                            binding.mEtLiveName.text.toString(),
                            mMerchandisePic,
                            binding.mStbPlannedAirTime.rightText.toString(),
                            binding.mFlShowShopBody.visibility == View.VISIBLE,
                            binding.mSwbShowShop.isChecked,
                            mPayType,
                            mApplyCardList,
                            binding.mEtOneCommission.text.toString(),
                            binding.mEtTwoCommission.text.toString(),
                            usrlimit,
                            if (binding.mRbBuyMembershipCharge.isChecked) binding.mEtMembershipBuyPrice.text.toString() else "0",
                            if (binding.mRbBuyVisitorCharge.isChecked) binding.mEtVisitorBuyPrice.text.toString() else "0",
                            binding.mTvNote.text.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * The title bar's right button is the delete action, which initData labels only in edit mode.
     * Deletion runs only after the dialog's OK button, with the current course id.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        MessageDialog.show("删除提示", "确定要删除该直播间吗？", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                viewModel.deleteLiveCourse(mLiveCourseId, 1)
                false
            }
    }

    /**
     * Fills the form from an existing course. Checkbox states are set in code, which does not go
     * through onClick, so the price-block visibility is also set by hand in each branch.
     */
    private fun setEditorData(data: LiveCourseListBean) {
        mLiveCourseId = data.id
        mCoachId = data.adminId
        binding.mEtLiveName.setText(data.name)
        binding.mStbChooseCoach.setRightText(data.realname)
        binding.mTvNote.setText(data.desc)
        mMerchandisePic = data.pic1
        mPayType = data.payment
        // The shop switch is on only when isShop is exactly "1".
        binding.mSwbShowShop.isChecked = data.isShop == "1"
        binding.mStbPlannedAirTime.setRightText(data.jtime)
        // Commission fields are filled only when the bean has a value, so their existing text is
        // kept otherwise.
        if (!isStrEmpty(data.obonus)) {
            binding.mEtOneCommission.setText(data.obonus)
        }
        if (!isStrEmpty(data.tbonus)) {
            binding.mEtTwoCommission.setText(data.tbonus)
        }
        Glide.with(this).load(mMerchandisePic).into(binding.mIvLivePic)

        // Shows labels for the loaded payment codes; the card list for this course comes later
        // from getPayCardList.
        setPayTypeData()

        // Any usrlimit other than "11", "10" or "1" leaves the checkboxes and price blocks as the
        // layout defines them.
        when (data.usrlimit) {
            "11" -> {
                //会员和访客均可购买
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = true
                binding.mFlMembershipBuyBody.visibility = View.VISIBLE
                binding.mFlVisitorBuyBody.visibility = View.VISIBLE
                // An empty or non-positive price selects free. Example: fprice "0" gives free and
                // leaves the field empty, while "25.5" selects charge and then writes 25.5. The
                // text is set after check() because the radio listener clears the field.
                if (!isStrEmpty(data.fprice)) {
                    if (data.fprice.toDouble() <= 0) {
                        binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                    } else {
                        binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorCharge)
                        binding.mEtVisitorBuyPrice.setText(data.fprice)
                    }
                } else {
                    binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                }
                if (!isStrEmpty(data.hprice)) {
                    if (data.hprice.toDouble() <= 0) {
                        binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                    } else {
                        binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipCharge)
                        binding.mEtMembershipBuyPrice.setText(data.hprice)
                    }
                } else {
                    binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                }
            }

            "10" -> {
                //仅会员可购买
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = false
                binding.mFlMembershipBuyBody.visibility = View.VISIBLE
                binding.mFlVisitorBuyBody.visibility = View.GONE
                if (!isStrEmpty(data.hprice)) {
                    if (data.hprice.toDouble() <= 0) {
                        binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                    } else {
                        binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipCharge)
                        binding.mEtMembershipBuyPrice.setText(data.hprice)
                    }
                } else {
                    binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                }
            }

            "1" -> {
                //仅访客可购买
                binding.mCbBuyMember.isChecked = false
                binding.mCbBuyVisitors.isChecked = true
                binding.mFlMembershipBuyBody.visibility = View.GONE
                binding.mFlVisitorBuyBody.visibility = View.VISIBLE
                if (!isStrEmpty(data.fprice)) {
                    if (data.fprice.toDouble() <= 0) {
                        binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                    } else {
                        binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorCharge)
                        binding.mEtVisitorBuyPrice.setText(data.fprice)
                    }
                } else {
                    binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                }
            }
        }
    }

    /**
     * repeatOnLifecycle with CREATED keeps the block running from creation until the activity is
     * destroyed, then cancels it; the same pattern is used by every set*Data method below.
     */
    private fun setDeleteLiveCourseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeDeleteLiveCourse()
            }
        }
    }

    private fun setSaveLiveCourseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                loadSaveLiveCourseData()
            }
        }
    }

    private fun setPayCardListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                loadPayCardList()
            }
        }
    }

    private fun setLiveAgreementInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeLiveAgreementInfo()
            }
        }
    }

    private fun setLiveCourseConfigData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeLiveCourseConfig()
            }
        }
    }

    private fun setLiveCourseDurationData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeLiveCourseDuration()
            }
        }
    }

    private fun setImageData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeImageData()
            }
        }
    }

    /**
     * The picker starts from the time already shown, or from now if none is shown.
     */
    private fun showStartDialog() {
        var defaultValue: DatimeEntity? = null
        if (!isStrEmpty(binding.mStbPlannedAirTime.rightText.toString())) {
            // The existing text is read as "year-month-day hour:minute", split on a space, then on
            // "-" and ":", with seconds set to zero. This is the same form the callback below
            // writes back.
            val split = binding.mStbPlannedAirTime.rightText.toString().split(" ")
            val dateStr = split[0].split("-")
            val timeStr = split[1].split(":")
            defaultValue = DatimeEntity().apply {
                date = DateEntity.target(
                    dateStr[0].toInt(),
                    dateStr[1].toInt(),
                    dateStr[2].toInt(),
                )
                time = TimeEntity.target(
                    timeStr[0].toInt(),
                    timeStr[1].toInt(),
                    0,
                )
            }
        } else {
            defaultValue = DatimeEntity.now()
        }
        // The chosen values come back as strings and are converted to numbers to build the entity
        // that is compared.
        DateTimeDialog().show(this, defaultValue!!) { year, month, day, hour, minute ->
            val endTime = DatimeEntity().apply {
                date = DateEntity.target(year.toInt(), month.toInt(), day.toInt())
                time = TimeEntity.target(hour.toInt(), minute.toInt(), 0)
            }
            // Formatting now to "yyyy-MM-dd HH:mm" and parsing it again drops the seconds, so the
            // current minute is still allowed. Example: at 10:30:45 the limit is 10:30:00, so
            // picking 10:30 passes and 10:29 is rejected.
            if (endTime.toTimeInMillis() < TimeUtils.string2Millis(TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd HH:mm"
                ), "yyyy-MM-dd HH:mm")
            ) {
                toast("计划开播时间不能小于当前时间")
                return@show
            }
            // The text is built from the strings the dialog returns, with no padding added here.
            binding.mStbPlannedAirTime.setRightText(
                "$year-$month-$day $hour:$minute"
            )
        }
    }

    /**
     * Opens the gallery for one image with no camera entry, cropped to 2:1 and compressed, and
     * hands the selected item to the view model for upload. Cancelling does nothing.
     */
    private fun uploadPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this@AddLiveCourseActivity))
            .setImageEngine(GlideEngine.instance)
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this@AddLiveCourseActivity, ImageFileCropEngine.Ratio.RATIO2TO1))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this@AddLiveCourseActivity))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single selection mode means only the first element is used.
                    viewModel.uploadImage(result[0])
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Each extra is applied only if present, so a result without coachId or coachName leaves that
     * part of the state unchanged. Cancelled results are ignored.
     */
    private fun chooseCoachActivityResult() {
        mChooseCoachLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    it.data?.let { data ->
                        data.getStringExtra("coachId")?.let { coachId -> mCoachId = coachId }
                        data.getStringExtra("coachName")?.let { coachName -> binding.mStbChooseCoach.setRightText(coachName) }
                    }
                }
            }
        }
    }

    /**
     * The payment codes and the card list are handled separately, so a result can update either
     * one alone.
     */
    private fun payTypeActivityResult() {
        mPayTypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    it.data?.let { data ->
                        data.getStringExtra("payType")?.let { payTypeStr ->
                            mPayType = payTypeStr
                            setPayTypeData()
                        }
                        // From API 33 the typed overload of getParcelableArrayListExtra is used;
                        // older versions need the untyped one.
                        val cardApplyVideoBeans = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableArrayListExtra("applyCardList", CardApplyVideoBean::class.java)
                        } else {
                            data.getParcelableArrayListExtra<CardApplyVideoBean>("applyCardList")
                        }
                        // A missing list keeps the previous selection instead of clearing it.
                        cardApplyVideoBeans?.let { list ->
                            mApplyCardList = list
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置支付方式数据
     */
    private fun setPayTypeData() {
        // Each known code becomes a label followed by a comma, and the last comma is then removed.
        // Example: "0,2" gives "微信,期限卡". Unknown codes are skipped, and an empty mPayType leaves
        // the shown text unchanged.
        if (!isStrEmpty(mPayType)) {
            val splitPayType = mPayType.split(",")
            val payType: StringBuilder = StringBuilder()
            splitPayType.forEach {
                when (it) {
                    "0" -> payType.append("微信,")
                    "1" -> payType.append("次数卡,")
                    "2" -> payType.append("期限卡,")
                    "3" -> payType.append("储值卡,")
                }
            }
            val typeStr = payType.toString().removeSuffix(",")
            binding.mStbPayType.setRightText(typeStr)
        }
    }

    /**
     * Only a RESULT_OK answer that carries a "note" extra replaces the description text.
     */
    private fun descriptionActivityResult() {
        mDescriptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    it.data?.let { data ->
                        data.getStringExtra("note")?.let { note -> binding.mTvNote.setText(note) }
                    }
                }
            }
        }
    }
}
