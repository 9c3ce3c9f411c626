/*
 * Drives a screen that either creates a video course or edits an existing one, depending on
 * whether a VideoListBean extra was passed in. Setup attaches input filters, radio and checkbox
 * rules and three activity-result launchers. initData fires view-model requests and starts one
 * lifecycle-bound collector per result stream. Picking a video checks it against the size and
 * duration limits, extracts its first frame to produce two images and requests an upload token,
 * while uploadVideo runs the VOD upload client on a local file. Fields such as mVideoUploadId,
 * mVideoCoursePic and mPayType are filled by result callbacks, editor data and collectors, and
 * saving reads them back.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.format.DateUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddVideoCourseBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.ProgressPopup
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoChoosePayTypeActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoDescriptionActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel.AddVideoCourseViewModel
import com.example.administrator.yiqilianyogaapplication.utils.SundryUtils
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * With Hilt's class-argument form of the annotation, the generated Hilt_AddVideoCourseActivity
 * base extends AppActivity, so the layout, click and title-bar hooks overridden below come from
 * AppActivity.
 */
@AndroidEntryPoint(AppActivity::class)
class AddVideoCourseActivity : Hilt_AddVideoCourseActivity() {

    /**
     * Activity-scoped view model; every network call on this screen goes through it, and its
     * results are read by the collect functions started in initData.
     */
    val viewModel by viewModels<AddVideoCourseViewModel>()

    /**
     * Assigned in getLayoutView, so any code touching binding must run after that call.
     */
    lateinit var binding: ActivityAddVideoCourseBinding

    //上传视频限制类型
    var mLimitType = 1

    //上传视频限制的大小
    var mVideoSizeLimit = 400

    //上传视频限制时长
    var mVideoDurationLimit = 60

    //视频配图
    var mVideoCoursePic = ""

    //视频封面
    var mVideoCoverPic = ""

    //获取到的视频ID
    var mVideoUploadId = ""

    //支付方式
    private var mPayType = ""

    //适用的卡列表
    var mApplyCardList: List<CardApplyVideoBean> = listOf()

    /**
     * Comma-separated column ids returned by the column picker, sent back to that picker when it
     * is reopened and sent with the save request; the empty string means no column is chosen.
     */
    var mChooseSpecialColumnIds = ""

    //视频ID
    private var mVideoCourseId = ""

    //进度弹窗
    lateinit var mProgressPopup: ProgressPopup

    /**
     * Created on each uploadVideo call and stopped in onDestroy; it stays null until a video
     * upload has started.
     */
    private var mUploader: VODUploadClientImpl? = null

    /**
     * Opens the pay-type picker and receives the pay-type codes and applicable card list;
     * registered in payTypeActivityResult.
     */
    private lateinit var mPayTypeLauncher: ActivityResultLauncher<Intent>

    /**
     * Opens the description editor and receives the note text; registered in
     * descriptionActivityResult.
     */
    private lateinit var mDescriptionLauncher: ActivityResultLauncher<Intent>

    /**
     * Opens the column picker and receives the chosen column ids; registered in
     * chooseSpecialColumnActivityResult.
     */
    private lateinit var mChooseSpecialColumnLauncher: ActivityResultLauncher<Intent>

    /**
     * Two entry points: the overload with a VideoListBean opens the screen in edit mode, and the
     * one without opens it for a new course; initData tells them apart by the presence of the
     * "data" extra.
     */
    companion object {
        //修改视频
        fun start(context: Context, data: VideoListBean) {
            // The "data" key must match the one read by getParcelable in initData.
            Intent(context, AddVideoCourseActivity::class.java).apply {
                putExtra("data", data)
                context.startActivity(this)
            }
        }

        //新建视频
        fun start(context: Context) {
            context.startActivity(Intent(context, AddVideoCourseActivity::class.java))
        }
    }


    /**
     * Inflates the view binding and hands its root to the base class as the content view.
     */
    override fun getLayoutView(): View {
        binding = ActivityAddVideoCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The launchers are registered here, during setup, because registerForActivityResult is not
     * allowed once the activity has reached STARTED; registering them in a click handler would
     * throw.
     */
    override fun initView() {

        payTypeActivityResult()

        chooseSpecialColumnActivityResult()

        descriptionActivityResult()

        // A single filter instance is shared by both price fields, set to two decimal places and a
        // maximum of 1_0000_0000.00 (one hundred million).
        val s1 = KeepTwoDecimalsInputFilter().setDecimalLength(2).setMaxValue(1_0000_0000.00)

        binding.mEtMembershipBuyPrice.filters = arrayOf(s1)
        binding.mEtVisitorBuyPrice.filters = arrayOf(s1)

        // Both commission fields share one filter built with the bounds 0 and 100.
        val maxMinInputFilter = MaxMinInputFilter(0, 100)
        binding.mEtOneCommission.filters = arrayOf(maxMinInputFilter)
        binding.mEtTwoCommission.filters = arrayOf(maxMinInputFilter)

        //会员免费或收费
        binding.mRgGroupMembershipBuy.setOnCheckedChangeListener { group, checkedId ->
            binding.mEtMembershipBuyPrice.setText("")
            // The price is cleared on every switch, so checking a radio programmatically also
            // wipes the field; setEditorData therefore checks first and sets the price afterwards.
            when (checkedId) {
                R.id.mRbBuyMembershipCharge ->{
                    binding.mEtMembershipBuyPrice.isEnabled = true
                    binding.mLlCommissionBody.visibility = View.VISIBLE
                }
                R.id.mRbBuyMembershipFree -> {
                    binding.mEtMembershipBuyPrice.isEnabled = false
                    // The commission block is hidden only when both audiences are free. For
                    // example, with visitor set to charge, switching member to free leaves it
                    // visible.
                    if (binding.mRbBuyVisitorFree.isChecked) {
                        binding.mLlCommissionBody.visibility = View.GONE
                    }
                }
            }
        }

        //访客免费或收费
        binding.mRgGroupVisitorBuy.setOnCheckedChangeListener { group, checkedId ->
            binding.mEtVisitorBuyPrice.setText("")
            // Mirror of the member group; the commission block shows as soon as either side
            // charges.
            when (checkedId) {
                R.id.mRbBuyVisitorCharge -> {
                    binding.mEtVisitorBuyPrice.isEnabled = true
                    binding.mLlCommissionBody.visibility = View.VISIBLE
                }
                R.id.mRbBuyVisitorFree -> {
                    binding.mEtVisitorBuyPrice.isEnabled = false
                    if (binding.mRbBuyMembershipFree.isChecked) {
                        binding.mLlCommissionBody.visibility = View.GONE
                    }
                }
            }
        }

        // These views get debounced clicks, while the two checkboxes below use plain clicks, so
        // their checked state updates on each tap; all of them are routed to onClick.
        setOnDebouncedClickListener(
            binding.mStbChooseVideo,
            binding.mIvVideoPic,
            binding.mStbPayType,
            binding.mStbSpecialColumn,
            binding.mTvNote,
            binding.mBtnSave
        )

        setOnClickListener(binding.mCbBuyMember, binding.mCbBuyVisitors)

    }

    /**
     * The agreement info is requested only while CacheManager.readVideoProtocol is false; its
     * collector is started further down in every case.
     */
    override fun initData() {

        //未同意视频协议
        if (!CacheManager.readVideoProtocol) {
            //显示视频协议弹窗
            viewModel.getVideoAgreementInfo()
        }

        // Null for a new course, in which case mVideoCourseId stays empty and the title keeps its
        // default.
        val data = getParcelable<VideoListBean?>("data")
        if (data != null) {
            //设置标题栏
            setTitle("编辑视频")
            //设置右边标题
            setRightTitle("删除")
            // This must run before the two requests below, because they read mVideoCourseId, which
            // setEditorData assigns.
            setEditorData(data)
            viewModel.getPayCardList(mVideoCourseId)
            viewModel.getVideoColumnList(mVideoCourseId)
        }

        //获取视频限制
        viewModel.getUploadVideoLimitInfo()


        // Each set...Data call starts its own coroutine bound to CREATED, so the collectors stay
        // active until the activity is destroyed; the requests above are already issued at this
        // point.
        setVideoAgreementInfoData()

        setUploadVideoLimitInfo()

        setImageData()

        setUploadVideoTokenData()

        setSaveVideoCourseData()

        setPayCardListData()

        setVideoColumnListData()

        setDeleteVideoCourseData()

    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            // At least one audience checkbox always stays checked: tapping member while visitors
            // is unchecked re-checks member at once, so the tap has no effect.
            binding.mCbBuyMember -> {
                if (!binding.mCbBuyVisitors.isChecked) {
                    binding.mCbBuyMember.isChecked = true
                }

                if (binding.mCbBuyMember.isChecked) {
                    binding.mFlMembershipBuyBody.visibility = View.VISIBLE
                } else {
                    binding.mFlMembershipBuyBody.visibility = View.GONE
                    // Unchecking an audience resets its radio to free, which also fires the radio
                    // listener, clearing the price and possibly hiding the commission block.
                    binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                }
            }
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

            binding.mStbChooseVideo -> {
                chooseVideo()
            }

            binding.mIvVideoPic -> {
                uploadPic()
            }

            binding.mStbPayType -> {
                // The current pay type and a copy of the card list go out as extras, and the
                // picker's answer comes back through mPayTypeLauncher.
                val intent = Intent(this, VideoChoosePayTypeActivity::class.java)
                intent.putExtra("payType", mPayType)
                intent.putExtra(
                    "applyCardList",
                    ArrayList<CardApplyVideoBean>(mApplyCardList)
                )
                mPayTypeLauncher.launch(intent)
            }

            binding.mStbSpecialColumn -> {
                val intent = Intent(this, VideoChooseSpecialColumnActivity::class.java).apply {
                    putExtra("chooseSpecialColumnIds", mChooseSpecialColumnIds)
                }
                mChooseSpecialColumnLauncher.launch(intent)
            }

            binding.mTvNote -> {
                val intent = Intent(this, VideoDescriptionActivity::class.java).apply {
                    // The current description is passed in so the editor can start from it.
                    putExtra("note", binding.mTvNote.text)
                }
                mDescriptionLauncher.launch(intent)
            }

            // The checks run in a fixed order and stop at the first failure with a toast, so the
            // user sees one problem at a time.
            binding.mBtnSave -> {

                //视频名称
                if (binding.mEtVideoName.text.toString().isStrEmpty()) {
                    toast("请填写视频名称")
                    return
                }

                // Set either when editing (from data.scode) or by code outside this class once an
                // upload has finished; a freshly picked video alone does not fill it.
                if (mVideoUploadId.isStrEmpty()) {
                    toast("请上传视频资源")
                    return
                }

                if (mVideoCoursePic.isStrEmpty()) {
                    toast("请上传视频配图")
                    return
                }

                // A price is required only when the audience is checked and its charge radio is
                // selected; "0" or "0.00" is rejected by the greater-than-zero test.
                if (binding.mCbBuyMember.isChecked) {
                    if (binding.mRbBuyMembershipCharge.isChecked) {
                        if (binding.mEtMembershipBuyPrice.text.toString().isStrEmpty()) {
                            toast("请输入会员售价")
                            return
                        }

                        if (binding.mEtMembershipBuyPrice.text.toString().toDouble() <= 0) {
                            toast("会员售价须大于零")
                            return
                        }
                    }

                }

                if (binding.mCbBuyVisitors.isChecked) {

                    if (binding.mRbBuyVisitorCharge.isChecked) {
                        if (binding.mEtVisitorBuyPrice.text.toString().isStrEmpty()) {
                            toast("请输入访客售价")
                            return
                        }

                        if (binding.mEtVisitorBuyPrice.text.toString().toDouble() <= 0) {
                            toast("访客售价须大于零")
                            return
                        }
                    }
                }

                //有价格，那么才要支付方式
                if (binding.mRbBuyMembershipCharge.isChecked || binding.mRbBuyVisitorCharge.isChecked) {
                    // A pay type is required only when at least one side charges; a course free
                    // for both audiences saves with an empty pay type.
                    if (mPayType.isStrEmpty()) {
                        toast("请选择支付方式")
                        return
                    }
                }

                if (binding.mTvNote.text.toString().isStrEmpty()) {
                    toast("填写视频描述")
                    return
                }

                // Audience code sent to the server: 11 when member and visitor are both checked,
                // 10 for member only, and 1 otherwise. Since onClick keeps one box checked, the
                // else branch means visitor only. setEditorData reads these same three strings
                // back.
                val usrlimit =
                    if (binding.mCbBuyMember.isChecked && binding.mCbBuyVisitors.isChecked) {
                        11
                    } else if (binding.mCbBuyMember.isChecked) {
                        10
                    } else {
                        1
                    }
                // An empty videoId is sent for a new course and the existing id in edit mode. A
                // free side sends "0" as its price whatever text remains in its field.
                viewModel.videoCourse(
                    videoId = mVideoCourseId,
                    videoName = binding.mEtVideoName.text.toString(),
                    uploadVideoId = mVideoUploadId,
                    videoDuration = binding.mStbVideoDuration.rightText.toString(),
                    videoSize = binding.mStbVideoSize.rightText.toString(),
                    videoCoursePic = mVideoCoursePic,
                    videoCoverPic = mVideoCoverPic,
                    payType = mPayType,
                    applyCardList = mApplyCardList,
                    oneCommission = binding.mEtOneCommission.text.toString(),
                    twoCommission = binding.mEtTwoCommission.text.toString(),
                    videoColumnIds = mChooseSpecialColumnIds,
                    userBuyLimit = usrlimit,
                    membershipBuyPrice = if (binding.mRbBuyMembershipCharge.isChecked) binding.mEtMembershipBuyPrice.text.toString() else "0",
                    visitorBuyPrice = if (binding.mRbBuyVisitorCharge.isChecked) binding.mEtVisitorBuyPrice.text.toString() else "0",
                    note = binding.mTvNote.text.toString(),
                )

            }
        }
    }

    /**
     * Right title-bar action, which shows "删除" only in edit mode; it asks for confirmation before
     * deleting.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        MessageDialog.show("删除提示", "确定要删除该视频吗？", "确定", "取消")
            .setTitleTextInfo(TextInfo().apply {
                fontSize = 15
                isBold = true
            })
            .setMessageTextInfo(TextInfo().apply {
                fontSize = 14
            })
            .setOkButtonClickListener { _, _ ->
                viewModel.deleteVideoCourse(mVideoCourseId, 1)
                // Returning false lets DialogX close the dialog after the OK click instead of
                // keeping it open.
                return@setOkButtonClickListener false
            }
    }

    /**
     * Starts the collector for the delete result; collectDeleteVideoCourseData is defined outside
     * this class.
     */
    private fun setDeleteVideoCourseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectDeleteVideoCourseData()
            }
        }
    }

    //设置编辑数据
    private fun setEditorData(data: VideoListBean) {
        // Both ids come from the bean: mVideoCourseId drives the follow-up requests and the
        // delete, and mVideoUploadId satisfies the uploaded-video check on save without uploading
        // again.
        mVideoCourseId = data.id
        mVideoUploadId = data.scode

        binding.mEtVideoName.setText(data.name)

        binding.mStbChooseVideo.rightText = "上传成功"

        binding.mStbVideoDuration.rightText = data.timeLong

        binding.mStbVideoSize.rightText = data.size

        //视频描述
        binding.mTvNote.text = data.desc

        // pic1 and pic2 are kept as the course picture and cover, and only pic1 is shown in the
        // image view.
        mVideoCoursePic = data.pic1

        mVideoCoverPic = data.pic2

        //支付方式
        mPayType = data.payment

        // Empty commissions are skipped so the fields keep whatever they already hold.
        if (!data.obonus.isStrEmpty()) {
            binding.mEtOneCommission.setText(data.obonus)
        }

        if (!data.tbonus.isStrEmpty()) {
            binding.mEtTwoCommission.setText(data.tbonus)
        }

        Glide.with(this)
            .load(mVideoCoursePic)
            .into(binding.mIvVideoPic)

        // Turns the stored pay-type codes into the label text.
        setPayTypeData()
        // A usrlimit other than "10", "1" or "11" matches no branch, so the checkboxes and panels
        // keep their layout defaults.
        when (data.usrlimit) {
            "10" -> {
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = false
                binding.mFlMembershipBuyBody.visibility = View.VISIBLE
                binding.mFlVisitorBuyBody.visibility = View.GONE
                val hprice = data.hprice
                if (!hprice.isStrEmpty()) {
                    // A price of zero or less is shown as free. Example: hprice "29.9" checks
                    // charge and then fills 29.9, while "0" checks free. Checking before setText
                    // matters, since the radio listener clears the field.
                    if (hprice.toDouble() <= 0) {
                        binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                    } else {
                        binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipCharge)
                        binding.mEtMembershipBuyPrice.setText(hprice)
                    }
                } else {
                    binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                }
            }

            "1" -> {
                binding.mCbBuyMember.isChecked = false
                binding.mCbBuyVisitors.isChecked = true
                binding.mFlMembershipBuyBody.visibility = View.GONE
                binding.mFlVisitorBuyBody.visibility = View.VISIBLE
                val fprice = data.fprice
                if (!fprice.isStrEmpty()) {
                    if (fprice.toDouble() <= 0) {
                        binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                    } else {
                        binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorCharge)
                        binding.mEtVisitorBuyPrice.setText(fprice)
                    }
                } else {
                    binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                }
            }

            "11" -> {
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = true
                binding.mFlMembershipBuyBody.visibility = View.VISIBLE
                binding.mFlVisitorBuyBody.visibility = View.VISIBLE
                // Both audiences are restored independently, visitor first and then member, with
                // the same zero-or-empty-means-free rule.
                if (!data.fprice.isStrEmpty()) {
                    if (data.fprice.toDouble() <= 0) {
                        binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                    } else {
                        binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorCharge)
                        binding.mEtVisitorBuyPrice.setText(data.fprice)
                    }
                } else {
                    binding.mRgGroupVisitorBuy.check(R.id.mRbBuyVisitorFree)
                }
                val hprice = data.hprice
                if (!hprice.isStrEmpty()) {
                    if (hprice.toDouble() <= 0) {
                        binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                    } else {
                        binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipCharge)
                        binding.mEtMembershipBuyPrice.setText(hprice)
                    }
                } else {
                    binding.mRgGroupMembershipBuy.check(R.id.mRbBuyMembershipFree)
                }
            }
        }
    }

    //支付方式回执
    private fun payTypeActivityResult() {
        // Either extra may be missing; each one is applied only if present, so a result without
        // applyCardList keeps the previous list.
        mPayTypeLauncher =
            registerForActivityResult(StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {

                        it.getStringExtra("payType")?.let {
                            mPayType = it
                            setPayTypeData()
                        }

                        // From API 33 the class-typed overload is used, and older versions fall
                        // back to the untyped one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableArrayListExtra(
                                "applyCardList",
                                CardApplyVideoBean::class.java
                            )
                        } else {
                            it.getParcelableArrayListExtra<CardApplyVideoBean>("applyCardList")
                        }?.let {
                            mApplyCardList = it
                        }

                    }
                }
            }
    }

    //选择专栏回执
    private fun chooseSpecialColumnActivityResult() {
        // Empty ids clear the label; otherwise the label shows how many ids there are.
        mChooseSpecialColumnLauncher =
            registerForActivityResult(StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        it.getStringExtra("chooseSpecialColumnIds")?.let {
                            mChooseSpecialColumnIds = it
                            if (!it.isStrEmpty()) {
                                // Counted by commas, for example "4,9,12" gives 3. The empty case
                                // is handled separately, because splitting "" yields one element.
                                val size = mChooseSpecialColumnIds.split(",").size
                                binding.mStbSpecialColumn.rightText = "已加入${size}个专栏"
                            } else {
                                binding.mStbSpecialColumn.rightText = ""
                            }
                        }

                    }
                }
            }
    }

    //视频描述回执
    private fun descriptionActivityResult() {
        // Replaces the description only when the editor returns RESULT_OK with a "note" extra.
        mDescriptionLauncher =
            registerForActivityResult(StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        it.getStringExtra("note")?.let {
                            binding.mTvNote.text = it
                        }
                    }
                }
            }
    }

    //设置支付方式
    private fun setPayTypeData() {
        // Converts comma-separated codes 0 to 3 into their labels in the same order and skips
        // unknown codes. For example, "1,3" gives the labels for codes 1 and 3 joined by a comma.
        // An empty mPayType leaves the label as it was.
        if (!mPayType.isStrEmpty()) {
            val split = mPayType.split(",")
            val s = StringBuilder()
            split.forEach {
                when (it) {
                    "0" -> {
                        s.append("微信,")
                    }

                    "1" -> {
                        s.append("次数卡,")
                    }

                    "2" -> {
                        s.append("期限卡,")
                    }

                    "3" -> {
                        s.append("储值卡,")
                    }
                }
            }
            // The trailing comma is dropped; if every code is unknown the text stays empty.
            val substring = s.toString().removeSuffix(",")
            binding.mStbPayType.rightText = substring
        }
    }

    //设置上传视频限制
    private fun setUploadVideoLimitInfo() {
        // Starts the limit-info collector, which receives the activity itself; the collect
        // function is defined outside this class.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectUploadVideoLimitInfo(this@AddVideoCourseActivity)
            }
        }
    }

    //设置视频协议信息
    private fun setVideoAgreementInfoData() {

        // Starts the agreement collector, which is passed the activity.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectVideoAgreementInfo(this@AddVideoCourseActivity)
            }
        }


    }

    //设置上传数据
    private fun setSaveVideoCourseData() {
        // Starts the collector for the save result.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectSaveVideoCourseData()
            }
        }
    }

    private fun setVideoColumnListData() {

        // Starts the column-list collector; the list is requested only in edit mode.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectVideoColumnList(this@AddVideoCourseActivity)
            }
        }

    }

    //设置支付卡列表
    private fun setPayCardListData() {
        // Starts the card-list collector; the list is requested only in edit mode.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectPayCardListData()
            }
        }
    }

    //设置上传视频参数
    private fun setUploadVideoTokenData() {
        // Starts the upload-token collector, which is passed the activity.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectUploadVideoToken(this@AddVideoCourseActivity)
            }
        }
    }

    //设置图片
    private fun setImageData() {
        // Starts the collector for image-upload results, which covers both the picture from
        // uploadPic and the two frames from getFirstFramePic.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectImageData()
            }
        }
    }

    //上传配图
    private fun uploadPic() {
        // Picks one gallery image, with no camera, cropped to 2:1 and compressed, and uploads it
        // with type 2, the same type used for the cropped video frame; whichever upload of type 2
        // happens last is the one that counts.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(
                ImageFileCompressEngine()
            )
            .setCropEngine(
                ImageFileCropEngine(
                    this,
                    ImageFileCropEngine.Ratio.RATIO2TO1
                )
            )
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(
                PictureSelectionPermissionDescription(
                    this
                )
            )
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Single selection mode means the first element is the chosen image; its
                    // availablePath is used for the upload.
                    viewModel.uploadImage(result[0]!!.availablePath, 2)
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Picks one gallery video, with no camera, and checks it against the current limits. It then
     * shows a progress popup, fills the duration and size rows, extracts frame images and requests
     * an upload token for the file.
     */
    private fun chooseVideo() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(
                ImageFileCompressEngine()
            )
            .isPageStrategy(true)
            .setPermissionDescriptionListener(
                PictureSelectionPermissionDescription(
                    this
                )
            )
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {

                    // Single selection mode, so only index 0 is read.
                    val it = result[0]
                    val realPath = it!!.realPath

                    val size = it.size
                    // The result is compared directly against mVideoSizeLimit, the MB limit, and
                    // shown in the size row.
                    val formatFileSize = SundryUtils.instance.formatFileSize(size)

                    // Milliseconds are turned into whole seconds for display. For example, 125000
                    // ms becomes 125 s, which shows as "02:05".
                    val timeString =
                        DateUtils.formatElapsedTime(it.duration / DateUtils.SECOND_IN_MILLIS)

                    // Whole minutes, truncated by integer division. For example, 3659000 ms gives
                    // 3659 s and then 60 min, which still passes a limit of 60.
                    val duration = (it.duration / 1000) / 60

                    //视频大小/视频时长
                    if (mLimitType == 1) {
                        // mLimitType 1 checks size only, 2 checks duration only and 3 checks both;
                        // any other value applies no check.
                        if (formatFileSize > mVideoSizeLimit) {
                            toast("视频需小于${mVideoSizeLimit}MB")
                            return
                        }
                    } else if (mLimitType == 2) {
                        if (duration > mVideoDurationLimit) {
                            toast("视频时长需小于${mVideoDurationLimit}分钟")
                            return
                        }
                    } else if (mLimitType == 3) {
                        if (formatFileSize > mVideoSizeLimit || duration > mVideoDurationLimit) {
                            toast("视频需小于${mVideoSizeLimit}MB 并且视频时长需小于${mVideoDurationLimit}分钟")
                            return
                        }
                    }

                    // The popup is shown only after the limits pass, so a rejected video never
                    // opens it.
                    showProgressPopup()

                    //时长
                    binding.mStbVideoDuration.rightText = timeString
                    binding.mStbVideoSize.rightText = formatFileSize.toString()

                    //获取视频第一帧
                    getFirstFramePic(realPath!!)

                    // The upload name is built as timestamp_venueId_Android, using underscores in
                    // the time part; the file name adds ".mp4" to it.
                    val sdfDate = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH_mm_ss")
                    val loginVenue = CacheManager.loginVenue
                    val videoName = sdfDate + "_" + loginVenue?.venId + "_" + "Android"

                    // Passes the file name, the title and the local path so the token response can
                    // be tied to this file.
                    viewModel.getUploadVideoToken("${videoName}.mp4", videoName, realPath)

                }

                override fun onCancel() {

                }

            })
    }

    /**
     * A new popup replaces mProgressPopup on each pick; it cannot be closed by touching outside.
     */
    private fun showProgressPopup() {
        mProgressPopup = ProgressPopup(this, "上传中")
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(mProgressPopup)
            .show()
    }

    //上传视频
    fun uploadVideo(path: String, uploadAuth: String, uploadAddress: String) {
        // A new client is built on every call and overwrites any earlier one in mUploader, so
        // onDestroy stops only the latest upload.
        mUploader = VODUploadClientImpl(applicationContext)

        mUploader!!.apply {
            //启用上传进度文件记录
            setRecordUploadProgressEnabled(true)

            // The callback gets the client, the auth and address strings, and this activity.
            init(
                AddVideoCourseUploadCallback(
                    uploadClient = this,
                    uploadAuth = uploadAuth,
                    uploadAddress = uploadAddress, activity = this@AddVideoCourseActivity
                )
            )

            // One file is queued with a fixed title, and the upload is then started.
            val vodInfo = VodInfo()
            vodInfo.title = "视频课程"
            addFile(path, vodInfo)
            start()
        }
    }

    //获取视频第一帧和封面
    private fun getFirstFramePic(path: String) {
        // Frame decoding runs on the IO dispatcher, while saving, cropping and upload requests
        // continue on the main dispatcher.
        lifecycleScope.launch {
            try {
                val withContext = withContext(Dispatchers.IO) {
                    loadFirstFramePic(this@AddVideoCourseActivity, path)
                }
                // Fixed cache file names mean each new video overwrites the previous frame files.
                // The full frame is uploaded with type 1.
                val picPath1 =
                    PathUtils.getExternalAppCachePath() + File.separator + "video_first_frame" + ".jpg"
                ImageUtils.save(withContext, picPath1, Bitmap.CompressFormat.JPEG)
                viewModel.uploadImage(picPath1, 1)

                //截取图片上方正中央最大的16:9
                var clipHeight = (withContext.width / 16) * 9
                // The height is capped at the frame height. Integer division applies: a 1080×1920
                // portrait frame gives 1080/16 = 67, times 9 = 603 rows from the top, and a
                // 1920×1080 frame gives exactly 1080.
                if (clipHeight > withContext.height) {
                    clipHeight = withContext.height
                }
                val clip =
                    ImageUtils.clip(withContext, 0, 0, withContext.width, clipHeight)
                val picPath2 =
                    PathUtils.getExternalAppCachePath() + File.separator + "video_course" + ".jpg"
                ImageUtils.save(clip, picPath2, Bitmap.CompressFormat.JPEG)
                // The cropped 16:9 frame is uploaded with type 2, the same type as the picture
                // chosen in uploadPic.
                viewModel.uploadImage(picPath2, 2)
            } catch (e: Exception) {
                // Any failure in decoding, saving or cropping ends up here with a single toast,
                // and neither image is uploaded.
                toast("文件路径错误，无法获取视频！")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops an upload that is still running when the screen goes away.
        if (mUploader != null) {
            mUploader?.stop()
        }
    }


}
