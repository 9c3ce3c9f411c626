/*
 * Runs a form screen that creates or edits a video column and hands the collected values to
 * AddSpecialColumnViewModel. Edit mode starts when a VideoColumnListBean arrives under the "data"
 * extra: the form is filled, the column id is kept, and the view model is asked for the pay-card
 * and applied-video lists. Three child screens (payment type, description, video picker) answer
 * through launchers registered in initView. Their results update mPayType, mApplyCardList,
 * mChooseVideoIds and the note text, which the save click reads back. Upload, list, save and
 * delete results are consumed by coroutines started in initData.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddSpecialColumnBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoColumnListBean
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoChoosePayTypeActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoDescriptionActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel.AddSpecialColumnViewModel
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

@AndroidEntryPoint(AppActivity::class)
class AddSpecialColumnActivity : Hilt_AddSpecialColumnActivity() {
    companion object {
        /**
         * Opens the screen in edit mode. initData reads the bean back as a Parcelable under the
         * same "data" key, so the two keys must stay identical.
         */
        fun start(
            context: Context,
            data: VideoColumnListBean
        ) {
            context.startActivity(
                Intent(
                    context,
                    AddSpecialColumnActivity::class.java
                ).also {
                    it.putExtra("data", data)
                }
            )
        }

        /**
         * Opens create mode: with no "data" extra, mSpecialColumnId stays empty and the title and
         * right-hand action keep their defaults.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AddSpecialColumnActivity::class.java
                )
            )
        }
    }


    /**
     * Set in getLayoutView; every view access in this class goes through it.
     */
    lateinit var binding: ActivityAddSpecialColumnBinding
    val viewModel by viewModels<AddSpecialColumnViewModel>()
    /**
     * Comma-separated payment codes, either loaded from data.payment or returned by the pay-type
     * screen. Empty means none chosen, which blocks saving whenever either price group is on
     * charge.
     */
    private var mPayType: String = ""
    /**
     * Cards returned by the pay-type screen. They are copied into an ArrayList when sent back to
     * that screen and passed unchanged to addSpecialColumn on save.
     */
    var mApplyCardList: List<CardApplyVideoBean> = listOf()
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * initView registers all three launchers before anything else.
     */
    private lateinit var mPayTypeLauncher: ActivityResultLauncher<Intent>
    private lateinit var mDescriptionLauncher: ActivityResultLauncher<Intent>
    private lateinit var mChooseVideoLauncher: ActivityResultLauncher<Intent>

    /**
     * Comma-separated video ids from the picker. The label counts split parts, so "3,8,12" shows
     * three lessons.
     */
    var mChooseVideoIds: String = ""
    var mMerchandisePic: String = ""
    /**
     * Empty in create mode. In edit mode it holds data.id, which is sent with the list requests,
     * the save call and the delete call.
     */
    var mSpecialColumnId: String = ""
    override fun getLayoutView(): View {
        binding = ActivityAddSpecialColumnBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The launcher registration comes first, so the click handlers below never reach an
     * uninitialized lateinit launcher.
     */
    override fun initView() {
        payTypeActivityResult()
        descriptionActivityResult()
        chooseVideoActivityResult()
        // One filter instance is shared by both price fields, configured with decimal length 2 and
        // a max value of 100000000.0.
        val keepTwoDecimalsInputFilter = KeepTwoDecimalsInputFilter().setDecimalLength(2)
            .setMaxValue(100000000.0)
        binding.mEtMembershipBuyPrice.filters = arrayOf(keepTwoDecimalsInputFilter)
        binding.mEtVisitorBuyPrice.filters = arrayOf(keepTwoDecimalsInputFilter)

        // Both commission fields share the same bounds of 0 and 100.
        val maxMinInputFilter = MaxMinInputFilter(0, 100)
        binding.mEtOneCommission.filters = arrayOf(maxMinInputFilter)
        binding.mEtTwoCommission.filters = arrayOf(maxMinInputFilter)
        // Any switch clears the price so a value typed under charge is not kept after switching.
        // Charge enables input and shows the commission block. Free disables input and hides
        // commissions only when the visitor group is also free. For example, member free plus
        // visitor charge keeps commissions visible.
        binding.mRgGroupMembershipBuy.setOnCheckedChangeListener { _, checkedId ->
            binding.mEtMembershipBuyPrice.setText("")
            when (checkedId) {
                R.id.mRbBuyMembershipCharge -> {
                    binding.mEtMembershipBuyPrice.setEnabled(true)
                    binding.mLlCommissionBody.setVisibility(View.VISIBLE)
                }

                R.id.mRbBuyMembershipFree -> {
                    binding.mEtMembershipBuyPrice.setEnabled(false)
                    if (binding.mRbBuyVisitorFree.isChecked) {
                        binding.mLlCommissionBody.setVisibility(View.GONE)
                    }
                }
            }
        }
        // Mirror of the member group: commissions are hidden only when both groups are on free.
        binding.mRgGroupVisitorBuy.setOnCheckedChangeListener { _, checkedId ->
            binding.mEtVisitorBuyPrice.setText("")
            when (checkedId) {
                R.id.mRbBuyVisitorCharge -> {
                    binding.mEtVisitorBuyPrice.setEnabled(true)
                    binding.mLlCommissionBody.setVisibility(View.VISIBLE)
                }

                R.id.mRbBuyVisitorFree -> {
                    binding.mEtVisitorBuyPrice.setEnabled(false)
                    if (binding.mRbBuyMembershipFree.isChecked) {
                        binding.mLlCommissionBody.setVisibility(View.GONE)
                    }
                }
            }
        }
        // Navigation and save go through the debounced listener. The two audience checkboxes use
        // the plain listener, so every toggle reaches onClick.
        setOnDebouncedClickListener(
            binding.mIvColumnPic,
            binding.mStbChooseVideo,
            binding.mStbPayType,
            binding.mTvNote,
            binding.mBtnSave
        )
        setOnClickListener(
            binding.mCbBuyMember,
            binding.mCbBuyVisitors
        )
    }

    /**
     * setEditorData must run before the two requests because it is what sets mSpecialColumnId from
     * data.id.
     */
    override fun initData() {
        getParcelable<VideoColumnListBean>("data")?.let {
            setTitle("编辑专栏")
            setRightTitle("删除")
            setEditorData(it)
            viewModel.getPayCardList(mSpecialColumnId)
            viewModel.getColumnApplyVideoList(mSpecialColumnId)
        }
        // The collectors below are started in both modes. In create mode, the card and
        // video flows simply have no request driving them.
        setImageData()
        setPayCardListData()
        setColumnApplyVideoListData()
        setColumnData()
    }

    override fun onClick(view: View) {
        // The base handler runs first, then the view is matched by identity against the binding's
        // views.
        super.onClick(view)
        when (view) {
            // By the time onClick fires, the checkbox has already toggled. If the visitor box is
            // unchecked, the member box is forced back on, so at least one audience always stays
            // selected. For example, with only member checked, tapping it unchecks it, then this
            // line re-checks it and the body stays visible.
            binding.mCbBuyMember -> {
                if (!binding.mCbBuyVisitors.isChecked) {
                    binding.mCbBuyMember.isChecked = true
                }
                if (binding.mCbBuyMember.isChecked) {
                    binding.mFlMembershipBuyBody.setVisibility(View.VISIBLE)
                } else {
                    binding.mFlMembershipBuyBody.setVisibility(View.GONE)
                    // Forcing free makes an unchecked audience save a price of "0". If the group
                    // was on charge, its listener also clears and disables the price field.
                    // RadioGroup.check does nothing when the id is already checked.
                    binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                }
            }

            // Same rule as the member box, with the roles swapped.
            binding.mCbBuyVisitors -> {
                if (!binding.mCbBuyMember.isChecked) {
                    binding.mCbBuyVisitors.isChecked = true
                }
                if (binding.mCbBuyVisitors.isChecked) {
                    binding.mFlVisitorBuyBody.setVisibility(View.VISIBLE)
                } else {
                    binding.mFlVisitorBuyBody.setVisibility(View.GONE)
                    binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                }
            }

            binding.mIvColumnPic -> {
                uploadPic()
            }

            // The current payment codes and cards are sent along so the pay-type screen starts
            // from them. Its answer is handled in payTypeActivityResult.
            binding.mStbPayType -> {
                val intent = Intent(
                    this@AddSpecialColumnActivity,
                    VideoChoosePayTypeActivity::class.java
                )
                intent.putExtra("payType", mPayType)
                intent.putExtra("applyCardList", ArrayList(mApplyCardList))
                mPayTypeLauncher.launch(intent)
            }

            binding.mTvNote -> {//描述
                val intent = Intent(
                    this@AddSpecialColumnActivity,
                    VideoDescriptionActivity::class.java
                )
                // The text is passed as a CharSequence. The edited note comes back through
                // descriptionActivityResult.
                intent.putExtra("note", binding.mTvNote.text)
                mDescriptionLauncher.launch(intent)
            }

            binding.mStbChooseVideo -> {
                val intent = Intent(
                    this@AddSpecialColumnActivity,
                    ColumnChooseVideoActivity::class.java
                )
                // The picker receives the current id string and returns a new one to
                // chooseVideoActivityResult.
                intent.putExtra("chooseVideoIds", mChooseVideoIds)
                mChooseVideoLauncher.launch(intent)
            }

            // The checks run in order, and the first failure shows a toast and returns. A price is
            // checked only when its audience box is checked and its group is on charge.
            binding.mBtnSave -> {
                if (isStrEmpty(binding.mEtColumnName.text.toString())) {
                    toast("请填写视频名称")
                    return
                }
                if (binding.mCbBuyMember.isChecked) {
                    if (binding.mRbBuyMembershipCharge.isChecked) {
                        if (isStrEmpty(binding.mEtMembershipBuyPrice.text.toString())) {
                            toast("请输入会员售价")
                            return
                        }
                        // The emptiness check above runs first, so this conversion only sees
                        // non-empty text. A value of 0 or 0.00 is rejected here.
                        if (binding.mEtMembershipBuyPrice.text.toString().toDouble() <= 0) {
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
                        }
                        if (binding.mEtVisitorBuyPrice.text.toString().toDouble() <= 0) {
                            toast("访客售价须大于零")
                            return
                        }
                    }
                }
                // A payment type is required only when at least one price is charged. An unchecked
                // audience is already forced to free by onClick.
                if (binding.mRbBuyMembershipCharge.isChecked || binding.mRbBuyVisitorCharge.isChecked) {
                    if (isStrEmpty(mPayType)) {
                        toast("请选择支付方式")
                        return
                    }
                }
                if (isStrEmpty(binding.mEtCourseNumber.text.toString())) {
                    toast("请输入课程数量")
                    return
                }
                if (isStrEmpty(binding.mTvNote.text.toString())) {
                    toast("填写专栏描述")
                    return
                }
                // Both boxes give 11, member only gives 10, and visitor only gives 1. These are
                // the same strings setEditorData matches on data.usrlimit.
                val useType =
                    if (binding.mCbBuyMember.isChecked && binding.mCbBuyVisitors.isChecked) {
                        11
                    } else {
                        if (binding.mCbBuyMember.isChecked) {
                            10
                        } else {
                            1
                        }
                    }
                val cName = binding.mEtColumnName.text.toString()
                val num = binding.mEtCourseNumber.text.toString()
                val oBonus = binding.mEtOneCommission.text.toString()
                val tBonus = binding.mEtTwoCommission.text.toString()
                // A free group sends "0", regardless of any text the field held.
                val hPrice = if (binding.mRbBuyMembershipCharge.isChecked) {
                    binding.mEtMembershipBuyPrice.text.toString()
                } else {
                    "0"
                }
                val fPrice = if (binding.mRbBuyVisitorCharge.isChecked) {
                    binding.mEtVisitorBuyPrice.text.toString()
                } else {
                    "0"
                }
                // Create and edit use the same call and differ only in columnId, which is empty in
                // create mode. The result is picked up by the collector started in setColumnData.
                viewModel.addSpecialColumn(
                    columnId = mSpecialColumnId,
                    columnName = cName,
                    courseNumber = num,
                    columnPic = mMerchandisePic,
                    payType = mPayType,
                    applyCardList = mApplyCardList,
                    oneCommission = oBonus,
                    twoCommission = tBonus,
                    videoIds = mChooseVideoIds,
                    userBuyLimit = useType,
                    membershipBuyPrice = hPrice,
                    visitorBuyPrice = fPrice,
                    note = binding.mTvNote.text.toString()
                )

            }
        }
    }

    /**
     * Shows a confirm dialog. Only the OK button sends the delete request, with the current column
     * id and 1.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        MessageDialog.show(
            "删除提示",
            "确定要删除该专栏吗？",
            "确定",
            "取消"
        )
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                viewModel.deleteSpecialColumn(
                    mSpecialColumnId, 1
                )
                // Returning false lets the dialog close after the delete request is sent. Leaving
                // the screen happens through the delete collector.
                false
            }
    }

    /**
     * Copies the bean into the form. mPayType is assigned before setPayTypeData so the payment
     * label can be built. A usrlimit other than "11", "10" or "1" leaves the checkboxes and price
     * groups as they are.
     */
    private fun setEditorData(data: VideoColumnListBean) {
        mSpecialColumnId = data.id
        binding.mEtColumnName.setText(data.cname)
        binding.mTvNote.setText(data.desc)
        binding.mEtCourseNumber.setText(data.num)
        mMerchandisePic = data.cimage
        mPayType = data.payment
        // Commission fields are filled only when the bean has a non-empty value, so an empty value
        // leaves the layout's default text in place.
        if (!isStrEmpty(data.obonus)) {
            binding.mEtOneCommission.setText(data.obonus)
        }
        if (!isStrEmpty(data.tbonus)) {
            binding.mEtTwoCommission.setText(data.tbonus)
        }
        // Glide loads the stored picture URL straight into the picker image.
        Glide.with(this).load(mMerchandisePic).into(binding.mIvColumnPic)
        setPayTypeData()
        when (data.usrlimit) {
            "11" -> {
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = true
                binding.mFlMembershipBuyBody.setVisibility(View.VISIBLE)
                binding.mFlVisitorBuyBody.setVisibility(View.VISIBLE)
                // An empty or non-positive price means free. Otherwise the group goes to charge
                // and the price is filled in.
                if (!isStrEmpty(data.fprice)) {
                    if (data.fprice.toDouble() <= 0) {
                        binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                    } else {
                        // The price is set after check because the check listener clears the price
                        // text. Reversing the two lines would wipe the loaded price.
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
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = false
                binding.mFlMembershipBuyBody.setVisibility(View.VISIBLE)
                binding.mFlVisitorBuyBody.setVisibility(View.GONE)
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
                binding.mCbBuyMember.isChecked = false
                binding.mCbBuyVisitors.isChecked = true
                binding.mFlMembershipBuyBody.setVisibility(View.GONE)
                binding.mFlVisitorBuyBody.setVisibility(View.VISIBLE)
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
     * Opens the gallery for a single image, with the camera entry hidden and compression plus
     * cropping at the RATIO2TO1 setting. Only the first selected item is passed to uploadImage.
     */
    private fun uploadPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this, ImageFileCropEngine.Ratio.RATIO2TO1))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(
                PictureSelectionPermissionDescription(
                    this
                )
            )
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    viewModel.uploadImage(result[0])
                }

                // Cancelling the picker leaves the current picture unchanged.
                override fun onCancel() {
                }
            })
    }


    private fun setColumnData() {
        // CREATED keeps these collectors running while another screen covers this one, and cancels
        // them only when the activity is destroyed. That matters here because the child screens
        // return while this activity is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collect suspends until cancelled, so the save collector runs in its own child
                // coroutine. Without that, the delete collector would never start.
                launch { collectSaveSpecialColumn() }
                collectDeleteSpecialColumn()
            }
        }

    }


    /**
     * Each list gets its own coroutine, so each of the four collectors is independent and runs
     * concurrently.
     */
    private fun setColumnApplyVideoListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectApplyVideoList()
            }
        }

    }


    private fun setPayCardListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectPayCardList()
            }
        }

    }


    private fun setImageData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectImageData()
            }
        }

    }

    /**
     * Only a RESULT_OK answer with a "chooseVideoIds" extra changes state. An empty id string
     * clears the label instead of showing a count.
     */
    private fun chooseVideoActivityResult() {
        mChooseVideoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    data?.getStringExtra("chooseVideoIds")?.let {
                        mChooseVideoIds = it
                        if (isStrEmpty(mChooseVideoIds)) {
                            binding.mStbChooseVideo.setRightText("")
                        } else {
                            // Splitting counts separators. For example, "5,9" gives 2, so the
                            // label reads two lessons.
                            val size = mChooseVideoIds.split(",").size
                            binding.mStbChooseVideo.setRightText("已选择${size}节课")
                        }
                    }
                }
            }
    }

    /**
     * A missing "payType" extra keeps the previous codes and label. A missing card list keeps the
     * previous mApplyCardList.
     */
    private fun payTypeActivityResult() {
        mPayTypeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    data?.getStringExtra("payType")?.let {
                        mPayType = it
                        setPayTypeData()
                    }
                    val applyCardList =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data?.getParcelableArrayListExtra(
                                "applyCardList",
                                CardApplyVideoBean::class.java
                            )
                        } else {
                            data?.getParcelableArrayListExtra<CardApplyVideoBean>(
                                "applyCardList"
                            )
                        }
                    applyCardList?.let {
                        mApplyCardList = it
                    }
                }
            }
    }

    /**
     * Only a RESULT_OK answer carrying "note" replaces the description text.
     */
    private fun descriptionActivityResult() {
        mDescriptionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    data?.getStringExtra("note")?.let {
                        binding.mTvNote.setText(it)
                    }
                }
            }
    }

    /**
     * Each code from 0 to 3 maps to one label, and unknown codes are skipped. For example, "0,2"
     * gives two labels joined by a comma. An empty mPayType leaves the label as it was.
     */
    private fun setPayTypeData() {
        if (!isStrEmpty(mPayType)) {
            val split = mPayType.split(",")
            val builder = StringBuilder()
            split.forEach {
                when (it) {
                    "0" -> {
                        builder.append("微信,")
                    }

                    "1" -> {
                        builder.append("次数卡,")
                    }

                    "2" -> {
                        builder.append("期限卡,")
                    }

                    "3" -> {
                        builder.append("储值卡,")
                    }

                }

            }

            // 去掉最后的逗号
            val substring = builder.toString().removeSuffix(",")
            binding.mStbPayType.setRightText(substring)
        }
    }
}
