/*
 * Lets the user create a member or edit an existing one, and submits the form through
 * AddMembershipViewModel. initData asks the view model for the counselor and source lists and
 * starts collectors for those lists, for the uploaded head image and for the save result. When the
 * launching intent carries a MembershipUserInfoBean under "data", the form is prefilled and the
 * screen runs in edit mode. Tapping a row opens a picker that writes its choice back into the
 * row's right text, while the counselor and source ids are kept in separate fields. Saving checks
 * the name and phone and then sends the form; the save-result collector either closes the screen
 * or shows a dialog that resubmits or converts the member.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddMembershipBinding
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
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.AddMembershipViewModel
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.ArrayList

@AndroidEntryPoint(AppActivity::class)
class AddMembershipActivity : Hilt_AddMembershipActivity() {

    companion object {

        /**
         * Opens the screen in edit mode: the bean goes into the intent under "data", and initData
         * reads it back to fill the form.
         */
        fun start(context: Context, data: MembershipUserInfoBean) {
            val intent = Intent(context, AddMembershipActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        /**
         * Opens the screen in add mode; with no "data" extra, mMembershipId stays empty.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AddMembershipActivity::class.java))
        }


    }

    private val viewModel: AddMembershipViewModel by viewModels()

    internal lateinit var binding: ActivityAddMembershipBinding

    /**
     * Counselor choices, null until counselorListData first emits; selectCounselor does nothing
     * while it is null.
     */
    internal var mCounselorList: List<MembershipCounselorBean>? = null

    /**
     * Source choices, null until sourceListData first emits; selectSource does nothing while it is
     * null.
     */
    internal var mSourceList: List<MembershipSourceBean>? = null

    /**
     * URL of the head image sent on save; empty until an upload result arrives or edit mode loads
     * the existing image.
     */
    internal var mHeadPic: String = ""

    //首次编辑手机号
    private var mFirstEditPhone: Boolean = false

    /**
     * Id of the chosen counselor, sent on save. The counselor row shows only the name, so this
     * must change whenever that row changes.
     */
    private var mMembershipCounselorId = ""

    /**
     * Id of the chosen source, sent on save; it is kept in step with the source row's displayed
     * name.
     */
    private var mMembershipSourceId = ""

    /**
     * Empty in add mode and the member's userId in edit mode. addMembership sends it, and the save
     * collector uses it to tell an add from an edit.
     */
    internal var mMembershipId: String = ""

    /**
     * Phone number that is checked and submitted, kept apart from the visible field text. The text
     * watcher copies every edit into it, and edit mode sets it to realMobile after filling the
     * field.
     */
    private var mRealPhone: String = ""

    /**
     * 获取布局
     *
     * @return
     */
    override fun getLayoutView(): View {
        binding = ActivityAddMembershipBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 布局初始化
     *
     */
    override fun initView() {
        // Shows the venue name from the cached login; the safe call leaves the text null when
        // nothing is cached.
        binding.mTvVenueName.text = CacheManager.getLoginVenue()?.venuename

        binding.mEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Every change to the phone field overwrites mRealPhone, including the setText call in
            // setEditData.
            override fun afterTextChanged(p0: Editable?) {
                mRealPhone = p0.toString()
            }

        })


        // All of these views are handled in onClick below.
        setOnClickListener(
            binding.mStbSex,
            binding.mStbBirthday,
            binding.mStbCounselor,
            binding.mStbJoinTime,
            binding.mStbSource,
            binding.mIvMemberHead,
            binding.mBtnSave
        )

    }


    /**
     * 数据初始化
     *
     */
    override fun initData() {

        // Only requests the lists; the results arrive through the flows collected by setCounselor
        // and setSourceDate.
        viewModel.getCounselor()
        viewModel.getSourceData()

        setCounselor()
        setSourceDate()

        setHeadPic()

        setAddMembershipData()

        // Edit mode happens only when the intent carries a bean, and it is set up after the
        // collectors have started.
        getParcelable<MembershipUserInfoBean>("data")?.let {
            setEditData(it)
        }
    }

    /**
     * Fills the form from an existing member and switches the screen to edit mode by setting
     * mMembershipId. It also puts a one-time warning in front of phone edits.
     */
    private fun setEditData(data: MembershipUserInfoBean) {
        setTitle("编辑会员")
        mMembershipId = data.userId
        mHeadPic = data.headimg
        Glide.with(this).load(data.headimg)
            .error(R.mipmap.def_head_portrait_icon)
            .into(binding.mIvMemberHead)
        binding.mEtName.setText(data.realname)
        // Server sex code "1" maps to 男 and any other value maps to 女; addMembership maps back
        // with 女 as 2 and anything else as 1.
        binding.mStbSex.rightText = if (data.sex == "1") {
            "男"
        } else {
            "女"
        }
        binding.mEtPhone.setText(data.moblie)
        // This must come after setText on the phone field. That setText fires the watcher, which
        // sets mRealPhone to the displayed moblie value, and this line then replaces it with
        // realMobile. If the two lines were swapped, the displayed value would be submitted.
        mRealPhone = data.realMobile
        binding.mStbBirthday.rightText = data.birthday
        binding.mStbCounselor.rightText = data.consoler
        mMembershipCounselorId = data.userConsoler
        binding.mStbJoinTime.rightText = data.jointime
        binding.mEtNote.setText(data.notice)
        binding.mStbSource.rightText = data.chanelName
        mMembershipSourceId = data.chanel

        // Losing focus clears the flag, so the warning shows again the next time the field is
        // touched.
        binding.mEtPhone.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                mFirstEditPhone = false
            }
        }

        // While the flag is false, a press shows the warning and the touch is consumed by
        // returning true, so the field does not react. Choosing OK sets the flag, focuses the
        // field, moves the cursor to the end and opens the keyboard. Once the flag is true,
        // touches pass through normally.
        binding.mEtPhone.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (!mFirstEditPhone) {
                    MessageDialog.show("提示", "修改手机号后请通知会员用新手机号登录！", "确定", "取消")
                        .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                        .setMessageTextInfo(TextInfo().setFontSize(14))
                        .setOkButtonClickListener { _, _ ->
                            mFirstEditPhone = true
                            binding.mEtPhone.requestFocus()
                            binding.mEtPhone.setFocusableInTouchMode(true);
                            binding.mEtPhone.setSelection(binding.mEtPhone.text.toString().length)
                            showKeyboard(binding.mEtPhone)
                            return@setOkButtonClickListener false
                        }
                    return@setOnTouchListener true
                }

            }
            return@setOnTouchListener false
        }
    }


    private fun setAddMembershipData() {
        // Collects save results while the activity is at least CREATED. Type 0 means the save
        // succeeded, 1 asks the user to confirm and resubmit, 2 and 3 offer to convert the member
        // (3 also passes 2), and 4 means the conversion succeeded. Any other type is ignored.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addMembershipData.collect {
                    if (it.type == 0) {
                        // An empty id means add mode: the new member's details open with the
                        // returned userId, then this screen closes.
                        if (mMembershipId.isStrEmpty()){
                            toast("新增成功")
                            MembershipDetailsActivity.start(this@AddMembershipActivity, it.userId)
                            finish()
                        }else {
                            toast("修改成功")
                            finish()
                        }
                    } else if (it.type == 1) {
                        // On OK, the same form is sent again with msgType set to true.
                        MessageDialog.show(
                            "提示",
                            it.msg,
                            "确定", "取消"
                        )
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { _, _ ->
                                addMembership(true)
                                return@setOkButtonClickListener false
                            }

                    } else if (it.type == 2){
                        // The conversion uses the userId from the result, not mMembershipId.
                        MessageDialog.show("提示", it.msg, "确定", "取消")
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { _, _ ->
                                viewModel.convertMembership(it.userId)

                                return@setOkButtonClickListener false
                            }
                    }else if (it.type == 3){
                        MessageDialog.show("提示", it.msg, "确定", "取消")
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { _, _ ->

                                viewModel.convertMembership(it.userId,2)

                                return@setOkButtonClickListener false
                            }
                    }else if (it.type == 4){
                        toast("转换成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Runs when the view model publishes an uploaded image. It stores the image URL for the next
     * save and shows the image, falling back to the default portrait if loading fails. Null
     * emissions are skipped.
     */
    private fun setHeadPic() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    it?.let {
                        mHeadPic = it.imgUrl
                        Glide.with(binding.mIvMemberHead).load(it.imgUrl)
                            .error(R.mipmap.def_head_portrait_icon)
                            .into(binding.mIvMemberHead)
                    }
                }
            }
        }
    }


    /**
     * Only caches the list; selectSource reads it when the row is tapped.
     */
    private fun setSourceDate() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sourceListData.collect {
                    mSourceList = it
                }
            }
        }
    }

    /**
     * Only caches the list; selectCounselor reads it when the row is tapped.
     */
    private fun setCounselor() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.counselorListData.collect {
                    mCounselorList = it
                }
            }
        }
    }


    /**
     * 设置单击事件
     *
     * @param v
     */
    override fun onClick(v: View) {
        super.onClick(v)
        // Hides the keyboard on every click before dispatching to the handler for that view.
        hideKeyboard(v)
        if (v == binding.mIvMemberHead) {
            uploadHeadPic()
        } else if (v == binding.mStbSex) {
            selectSex()
        } else if (v == binding.mStbBirthday) {
            selectBirthday()
        } else if (v == binding.mStbCounselor) {
            selectCounselor()
        } else if (v == binding.mStbJoinTime) {
            selectJoinTime()
        } else if (v == binding.mStbSource) {
            selectSource()
        } else if (v == binding.mBtnSave) {
            // Validation stops at the first failure, in this order: name, non-empty phone, then
            // RegexUtils.isMobileSimple. The phone checks run on mRealPhone, not on the field
            // text.
            if (binding.mEtName.text.toString().isStrEmpty()) {
                toast("请填写会员姓名")
                return
            }
            if (mRealPhone.isStrEmpty()) {
                toast("请填写手机号")
                return
            }
            if (!RegexUtils.isMobileSimple(mRealPhone)) {
                toast("请输入正确的手机号")
                return
            }
            addMembership()

        }
    }

    /**
     * Gathers the form and hands it to the view model. msgType is false for a normal save and true
     * when resubmitting after the type-1 dialog. Birthday, join time and note are sent as their
     * current text, so a row that was never set is sent with whatever it shows.
     */
    internal fun addMembership(msgType: Boolean = false) {
        viewModel.addMembership(
            mHeadPic,
            binding.mEtName.text.toString(),
            mRealPhone,
            if (binding.mStbSex.rightText.toString() == "女") {
                2
            } else {
                1
            },
            mMembershipSourceId, binding.mStbBirthday.rightText.toString(),
            mMembershipCounselorId, binding.mStbJoinTime.rightText.toString(),
            binding.mEtNote.text.toString(), msgType,
            mMembershipId
        )

    }


    /**
     * Opens the gallery for a single image with the camera hidden, compressing and cropping it
     * with the given engines. The chosen image is uploaded, and its URL comes back through
     * setHeadPic. Cancelling leaves the current picture as it is.
     */
    private fun uploadHeadPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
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
                    // Single selection mode is set above, so only result[0] is used.
                    viewModel.uploadImage(result[0])
                }

                override fun onCancel() {

                }
            })
    }

    private fun selectSex() {
        // The list order sets the order shown in the picker; the current row text is passed in as
        // the selected value.
        val list = listOf("女", "男")

        OptionPickerDialog().show(
            this,
            list, binding.mStbSex.rightText.toString()
        ) { index, data ->
            binding.mStbSex.rightText = data
        }
    }

    private fun selectBirthday() {

        // Starts at today when no birthday is set; otherwise it parses the row text. The picker
        // writes "$year-$month-$day" without padding, such as 1990-3-5, which split("-") turns
        // back into 1990, 3 and 5. Birthday text from edit mode must have three numeric parts, or
        // the indexing or toInt calls throw.
        val defDate = if (binding.mStbBirthday.rightText.toString().isStrEmpty()) {
            DateEntity.today()
        } else {
            val dates = binding.mStbBirthday.rightText.toString().split("-")
            DateEntity.target(dates[0].toInt(), dates[1].toInt(), dates[2].toInt())
        }

        // Today is passed as the end date of the picker.
        DateDialog().show(
            this,
            defDate,
            0,
            defEndDate = DateEntity.today()
        ) { year, month, day ->
            binding.mStbBirthday.rightText = "$year-$month-$day"
        }

    }

    /**
     * Does nothing until the counselor list has loaded. The picked item is cast back to
     * MembershipCounselorBean; its adminId is stored for saving and its realname is shown.
     */
    private fun selectCounselor() {
        mCounselorList?.let { data ->
            OptionPickerDialog().show(
                this,
                data, binding.mStbCounselor.rightText.toString()
            ) { index, data ->
                val bean = data as MembershipCounselorBean
                mMembershipCounselorId = bean.adminId
                binding.mStbCounselor.rightText = bean.realname
            }
        }

    }

    private fun selectJoinTime() {
        // Uses the same default and the same parsing as selectBirthday, applied to the join-time
        // row.
        val defDate = if (binding.mStbJoinTime.rightText.toString().isStrEmpty()) {
            DateEntity.today()
        } else {
            val dates = binding.mStbJoinTime.rightText.toString().split("-")
            DateEntity.target(dates[0].toInt(), dates[1].toInt(), dates[2].toInt())
        }

        DateDialog().show(
            this,
            defDate,
            0,
            defEndDate = DateEntity.today()
        ) { year, month, day ->
            binding.mStbJoinTime.rightText = "$year-$month-$day"
        }
    }

    /**
     * Does nothing until the source list has arrived; it stores the picked bean's id and shows its
     * name.
     */
    private fun selectSource() {
        mSourceList?.let { data ->
            OptionPickerDialog().show(
                this,
                data, binding.mStbSource.rightText.toString()
            ) { index, data ->
                val bean = data as MembershipSourceBean
                mMembershipSourceId = bean.id
                binding.mStbSource.rightText = bean.name
            }
        }

    }


}
