/*
 * Screen for adding a new visitor or editing an existing one. Its fields hold the head picture,
 * name, sex, phone, birthday, counselor, trial-class flag, source and note. initData asks the view
 * model for the counselor and source lists and starts collectors that keep those lists, the
 * uploaded image URL and the save results. If a "data" extra is present, the form is prefilled and
 * mMembershipId is set, which turns saving into an edit. The pickers write ids into the m* fields,
 * and addVisitor reads those fields. Each save result type then either closes the screen or opens
 * a confirmation dialog that sends a follow-up request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddVisitorBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipCounselorBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipUserInfoBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.AddVisitorViewModel
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AddVisitorActivity : Hilt_AddVisitorActivity() {

    /**
     * Assigned only in getLayoutView; every other member reads it, so they depend on that call
     * having run first.
     */
    lateinit var binding: ActivityAddVisitorBinding

    //访客来源
    var mSourceList: List<MembershipSourceBean>? = null

    //会籍顾问
    var mCounselorList: List<MembershipCounselorBean>? = null

    //是否体验课 (默认否)
    private var mExperienceClass = 0

    //图片路径
    var mHeadPic = ""

    //会籍顾问id
    private var mMembershipCounselorId = ""

    //来源id
    private var mMembershipSourceId = ""

    //访客id
    var mMembershipId = ""

    //手机号
    private var mRealPhone = ""

    //是否是第一次编辑电话号码
    private var mFirstEditPhone = false

    override fun getLayoutView(): View {
        binding = ActivityAddVisitorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The safe call leaves the text null when no login venue is cached.
        binding.mTvVenueName.text = CacheManager.getLoginVenue()?.venuename
        //监听手机号
        binding.mEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Copies every edit of the phone field, so mRealPhone follows whatever the user types.
            override fun afterTextChanged(s: Editable?) {
                mRealPhone = s.toString()
            }
        })
        // All seven views go to onClick, which dispatches on the view instance.
        setOnClickListener(
            binding.mStbSex,
            binding.mStbBirthday,
            binding.mStbCounselor,
            binding.mStbTrialClass,
            binding.mStbSource,
            binding.mIvMemberHead,
            binding.mBtnSave
        )
    }

    /**
     * The list requests are issued first. The lists only reach mCounselorList and mSourceList
     * through the collectors started by setCounselor and setSourceDate.
     */
    override fun initData() {
        //获取会籍顾问列表
        viewModel.getCounselor()
        //获取访客来源列表
        viewModel.getSourceData()
        //获取会籍顾问数据
        setCounselor()
        //获取来源数据
        setSourceDate()
        //设置上传头像数据
        setHeadPic()
        //设置添加访客
        setAddMembershipData()
        //编辑访客
        val data = getParcelable<MembershipUserInfoBean>("data")
        // The "data" extra is absent when the screen is started with start(context), so the screen
        // stays in add mode.
        data?.let {
            setEditData(it)
        }
    }

    //设置编辑数据
    private fun setEditData(data: MembershipUserInfoBean) {
        // From here on, the saved id and picture make addVisitor send an update of this visitor,
        // not a new record.
        title = "编辑访客"
        mMembershipId = data.userId
        mHeadPic = data.headimg

        Glide.with(this)
            .load(data.headimg)
            .error(R.mipmap.def_head_portrait_icon)
            .into(binding.mIvMemberHead)
        binding.mEtName.setText(data.realname)
        // Sex "1" is shown as 男 and any other value as 女. addVisitor maps 女 back to 2 and
        // everything else to 1, so "1" round-trips to 1 and other values become 2.
        if (data.sex == "1") {
            binding.mStbSex.setRightText("男")
        } else {
            binding.mStbSex.setRightText("女")
        }
        binding.mEtPhone.setText(data.moblie)
        // This must follow setText on the previous line. That setText fires afterTextChanged,
        // which sets mRealPhone to moblie; this line then replaces it with realMobile. If the
        // order were swapped, the displayed moblie would be sent instead.
        mRealPhone = data.realMobile
        binding.mStbBirthday.setRightText(data.birthday)
        binding.mStbCounselor.setRightText(data.consoler)
        mMembershipCounselorId = data.userConsoler
        binding.mStbTrialClass.setRightText(if (data.isexp == "1") "是" else "否")
        binding.mStbSource.setRightText(data.chanelName)
        binding.mEtNote.setText(data.notice)

        mMembershipSourceId = data.chanel
        binding.mEtPhone.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Losing focus re-arms the warning, so the next touch on the phone field shows the
                // dialog again.
                mFirstEditPhone = false
            }
        }
        //Android TouchListener事件早于 ClickEvent事件
        binding.mEtPhone.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && mFirstEditPhone.not()) {
                //这里定义了弹出窗
                MessageDialog.show("提示", "修改手机号后请通知访客用新手机号登录！", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { _, _ ->
                        mFirstEditPhone = true
                        // Only after the user confirms does the field take focus, become
                        // touch-focusable and open the keyboard.
                        binding.mEtPhone.requestFocus()
                        binding.mEtPhone.setFocusableInTouchMode(true)
                        // Moves the cursor after the last character. For an 11-digit number the
                        // selection is index 11.
                        binding.mEtPhone.setSelection(binding.mEtPhone.text.toString().length)
                        showKeyboard(binding.mEtPhone)
                        false
                    }
                // Returning true consumes the ACTION_DOWN, so the touch itself does not start
                // editing; the dialog decides whether editing begins.
                true
            } else {
                // After confirmation, touches pass through to the EditText as usual.
                false
            }
        }
    }


    //添加访客
    private fun setAddMembershipData() {
        // Collects save results while the activity is at least CREATED and dispatches on the
        // result type.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addVisitorData.collect {
                    when (it.type) {
                        0 -> {
                            // An empty id means this was an add, so the new visitor's details
                            // screen opens with the returned userId before this screen closes.
                            if (mMembershipId.isStrEmpty()) {
                                toast("新增成功")
                                VisitorDetailsActivity.start(this@AddVisitorActivity, it.userId)
                                finish()
                            } else {
                                toast("修改成功")
                                finish()
                            }
                        }

                        // Type 1 shows the server message. Confirming calls addVisitor again with
                        // msgType true, rereading the current field values.
                        1 -> {
                            //这里定义了弹出窗
                            MessageDialog.show("提示", it.msg, "确定", "取消")
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))
                                .setOkButtonClickListener { _, _ ->
                                    addVisitor(msgType = true)
                                    false
                                }
                        }

                        // Type 2 shows the message. Confirming converts the returned userId
                        // through convertMembership with its default second argument.
                        2 -> {
                            //这里定义了弹出窗
                            MessageDialog.show("提示", it.msg, "确定", "取消")
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))
                                .setOkButtonClickListener { _, _ ->
                                    viewModel.convertMembership(it.userId)
                                    false
                                }
                        }

                        // Same as type 2, except convertMembership receives 2 as its second
                        // argument.
                        3 -> {
                            //这里定义了弹出窗
                            MessageDialog.show("提示", it.msg, "确定", "取消")
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))
                                .setOkButtonClickListener { _, _ ->
                                    viewModel.convertMembership(it.userId, 2)
                                    false
                                }
                        }

                        // Any type other than 0 to 4 is ignored.
                        4 -> {
                            toast("转换成功")
                            finish()
                        }
                    }
                }
            }
        }
    }

    //设置上传头像数据
    private fun setHeadPic() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    // Null values are skipped, so the picture and mHeadPic keep their previous
                    // values.
                    if (null != it) {
                        mHeadPic = it.imgUrl
                        Glide.with(binding.mIvMemberHead)
                            .load(it.imgUrl)
                            .error(R.mipmap.def_head_portrait_icon)
                            .into(binding.mIvMemberHead)
                    }
                }
            }
        }
    }

    //存储来源数据
    private fun setSourceDate() {
        // Until the first list arrives, mSourceList stays null and selectSource does nothing.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sourceListData.collect {
                    mSourceList = it
                }
            }
        }
    }

    //存储会籍顾问数据
    private fun setCounselor() {
        // Until the first list arrives, mCounselorList stays null and selectCounselor does
        // nothing.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.counselorListData.collect {
                    mCounselorList = it
                }
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The keyboard is hidden before any picker dialog opens or any save begins.
        hideKeyboard(v)
        when (v) {
            //头像
            binding.mIvMemberHead -> {
                uploadHeadPic()
            }
            //性别
            binding.mStbSex -> {
                selectSex()
            }
            //生日
            binding.mStbBirthday -> {
                selectBirthday()
            }
            //会籍顾问
            binding.mStbCounselor -> {
                selectCounselor()
            }
            //是否体验课
            binding.mStbTrialClass -> {
                selectTrialClass()
            }
            //来源
            binding.mStbSource -> {
                selectSource()
            }

            binding.mBtnSave -> {
                // Checks run in order: name present, phone present, phone format. The first
                // failure shows a toast and returns without sending anything.
                if (binding.mEtName.text.toString().isStrEmpty()) {
                    toast("请填写访客姓名")
                    return
                }
                if (mRealPhone.isStrEmpty()) {
                    toast("请填写手机号")
                    return
                }
                // RegexUtils.isMobileSimple applies a simple mobile-number pattern to mRealPhone,
                // not to the displayed text.
                if (!RegexUtils.isMobileSimple(mRealPhone.toString())) {
                    toast("请输入正确的手机号")
                    return
                }
                addVisitor()
            }
        }
    }

    /**
     * msgType is false on a normal save and true only when resending after a type-1 confirmation.
     * mMembershipId decides whether the server treats the request as an add or an edit.
     */
    fun addVisitor(msgType: Boolean = false) {
        val name = binding.mEtName.text.toString()
        val sex =
            if (binding.mStbSex.getRightText().toString() == "女") 2 else 1
        val birthday =
            binding.mStbBirthday.getRightText().toString()
        viewModel.addVisitor(
            mHeadPic,
            name, mRealPhone, sex,
            mMembershipSourceId, birthday, mMembershipCounselorId,
            mExperienceClass, binding.mEtNote.text.toString(),
            msgType, mMembershipId
        )
    }

    //上传头像
    private fun uploadHeadPic() {
        // Opens a one-image gallery with no camera entry, using the app's compress, crop and
        // sandbox engines.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Uploads the single picked image. The resulting URL comes back through
                    // imageData and is handled in setHeadPic.
                    viewModel.uploadImage(result[0])
                }

                // Cancelling leaves the current picture and mHeadPic unchanged.
                override fun onCancel() {

                }
            })
    }

    //选择性别
    private fun selectSex() {
        // The picker preselects the currently shown label and writes the chosen string back.
        // addVisitor reads that label later.
        OptionPickerDialog().show(
            this,
            listOf("女", "男"),
            binding.mStbSex.getRightText().toString()
        ) { _, data ->
            binding.mStbSex.setRightText(
                data
            )
        }
    }

    //选择生日
    private fun selectBirthday() {
        //解析时间
        val mSelectedDate =
            if (!binding.mStbBirthday.getRightText().toString()
                    .isStrEmpty()
            ) {
                // Splits the displayed birthday on "-". For example, "1990-5-3" gives year 1990,
                // month 5, day 3 as the preselected date.
                val birthDate = binding.mStbBirthday.getRightText().toString().split("-")
                DateEntity.target(
                    birthDate[0].toInt(),
                    birthDate[1].toInt(),
                    birthDate[2].toInt()
                )
            } else {
                // When no birthday is shown yet, the picker starts at today.
                DateEntity.today()
            }
        // Passes today as defEndDate. The chosen date is written back as "$year-$month-$day", the
        // same form parsed above.
        DateDialog().show(
            this,
            mSelectedDate,
            defEndDate = DateEntity.today(),
        ) { year, month, day ->
            binding.mStbBirthday.setRightText("$year-$month-$day")
        }
    }

    //选择会籍顾问
    private fun selectCounselor() {
        // Does nothing while the counselor list has not arrived.
        mCounselorList?.let {
            OptionPickerDialog().show(
                this,
                it, binding.mStbCounselor.getRightText().toString()
            ) { _, data ->
                data as MembershipCounselorBean
                // The id is kept for the request, while the label shows the counselor's realname.
                mMembershipCounselorId = data.adminId
                binding.mStbCounselor.setRightText(data.realname)
            }
        }
    }

    //选择是否体验课
    private fun selectTrialClass() {
        OptionPickerDialog().show(
            this,
            listOf("是", "否"),
            binding.mStbTrialClass.getRightText().toString()
        ) { _, data ->
            binding.mStbTrialClass.setRightText(
                data
            )
            // Keeps the numeric flag in step with the label: 是 gives 1, 否 gives 0.
            mExperienceClass = if (data == "是") 1 else 0
        }
    }

    //选择来源
    private fun selectSource() {
        // Does nothing while the source list has not arrived.
        mSourceList?.let {
            OptionPickerDialog().show(
                this,
                it, binding.mStbSource.getRightText().toString()
            ) { _, data ->
                data as MembershipSourceBean
                // The source id is kept for the request, while the label shows its name.
                mMembershipSourceId = data.id
                binding.mStbSource.setRightText(data.name)
            }
        }
    }

    companion object {
        /**
         * Opens the screen in edit mode by passing the visitor under the "data" key that initData
         * reads.
         */
        fun start(context: Context, data: MembershipUserInfoBean) {
            context.startActivity(
                Intent(
                    context,
                    AddVisitorActivity::class.java
                ).putExtra("data", data)
            )
        }

        /**
         * Opens the screen in add mode, since no "data" extra is attached.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AddVisitorActivity::class.java
                )
            )
        }
    }

    /**
     * Created lazily on first access, so declaring it last does not matter; initData is the first
     * place that uses it.
     */
    private val viewModel by viewModels<AddVisitorViewModel>()

}
