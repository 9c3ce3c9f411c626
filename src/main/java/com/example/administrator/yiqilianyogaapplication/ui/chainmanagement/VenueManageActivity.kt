/*
 * Implements a screen for creating a new chain venue or editing an existing one, depending on
 * whether a venue id arrives with the launch. The activity collects form input, an area picked in
 * ChooseAddressActivity and an optional QR-code image, and passes them to VenueManageViewModel as
 * an add call or an edit call. Results come back through three view-model flows collected in
 * initData: loaded venue details fill the form, an uploaded image supplies the QR URL, and a true
 * save result closes the screen. State shared between callbacks lives in the venue id, the three
 * area codes and the QR URL fields, which the save call reads at click time.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVenueManageBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueInfoBean
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class VenueManageActivity : Hilt_VenueManageActivity() {

    companion object {
        /**
         * Starts the screen with the venue id under the "venueId" key, which initData reads back;
         * passing an empty id opens it in create mode.
         */
        fun start(context: Context,venueId:String) {
            val intent = Intent(context, VenueManageActivity::class.java)
            intent.putExtra("venueId", venueId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in getLayoutView, so every view access below depends on that having run first.
     */
    lateinit var binding: ActivityVenueManageBinding

    private var mChainEditorVenue = false

    //地址选择
    private lateinit var mChooseAddressLauncher: ActivityResultLauncher<Intent>

    private val viewModel: VenueManageViewModel by viewModels()

    /**
     * Stays empty in create mode; every branch between create and edit, and the delete action, is
     * decided by whether this is empty.
     */
    private var mVenueId = ""

    /**
     * Sent with add or edit; filled either from loaded venue data or from a finished image upload,
     * whichever happens last.
     */
    var mVenueQrCodeUrl: String = ""

    /**
     * Area codes sent on save; set by the address picker result or by loaded venue data, and left
     * empty if neither has happened.
     */
    private var mProvincesCode = ""
    private var mCityCode = ""
    private var mRegionCode = ""

    /**
     * Inflates the view binding and hands its root to the base class as the content view.
     */
    override fun getLayoutView(): View {
        binding = ActivityVenueManageBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The address launcher is registered here because registerForActivityResult must be called
     * before the activity reaches STARTED; registering it later from a click would throw.
     */
    override fun initView() {
        chooseAddress()
        SpanUtils.with(binding.mStbAddress.leftView)
                .append("所在地区")
                .append("*")
                .setForegroundColor(ContextCompat.getColor(this,R.color.defSubjectColor))
                .create()
        setOnClickListener(binding.mIvQrCode,binding.mStbAddress,binding.mBtnSave)
    }


    override fun initData() {
        this.getString("venueId")?.let {
            mVenueId = it
        }

        var title = ""
        // With no id, the type label defaults to branch and no load is requested; otherwise the
        // load result arrives through venueInfoData and is applied by setVenueInfo.
        if (mVenueId.isStrEmpty()){
            binding.mTvVenueType.text = "分店"
            title = "新增场馆"
        }else{
            viewModel.getVenueInfo(mVenueId)
            title = "场馆管理"
        }

        setTitle(title)

        //更新场馆信息
        setVenueInfoData()
        //二维码
        setQrCodeData()
        //保存
        setSaveVenueData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mIvQrCode){
            uploadVenueQrCode()
        }
        else if (view == binding.mStbAddress){
            mChooseAddressLauncher.launch(Intent(this,ChooseAddressActivity::class.java))
        }else if (view == binding.mBtnSave){
            // Required fields are checked in order name, contact, mobile, area; the first empty
            // one shows its toast and stops the save, while landline, detail address, brief and QR
            // are sent even when empty.
            if (binding.mEtVenueName.text.toString().isStrEmpty()){
                toast("请填写场馆名称")
                return
            }
            else if (binding.mEtVenueContact.text.toString().isStrEmpty()){
                toast("请填写联系人")
                return
            }
            else if (binding.mEtVenuePhone.text.toString().isStrEmpty()){
                toast("请填写联系手机号")
                return
            }
            else if (binding.mStbAddress.rightText.toString().isStrEmpty()){
                toast("请选择所在地区")
                return
            }
            // Create mode sends the same fields as edit mode minus the id; the outcome comes back
            // through saveVenueData.
            if (mVenueId.isStrEmpty()){
                //创建场馆
                viewModel.addVenue(
                        binding.mEtVenueName.text.toString(),
                        binding.mEtVenueContact.text.toString(),
                        binding.mEtVenuePhone.text.toString(),
                        binding.mEtLandline.text.toString(),
                        mProvincesCode,
                        mCityCode,
                        mRegionCode,
                        binding.mEtDetailAddress.text.toString(),
                        binding.mEtBrief.text.toString(),
                        mVenueQrCodeUrl
                )
            }else{
                //编辑场馆
                viewModel.editorVenueInfo(
                        mVenueId,
                        binding.mEtVenueName.text.toString(),
                        binding.mEtVenueContact.text.toString(),
                        binding.mEtVenuePhone.text.toString(),
                        binding.mEtLandline.text.toString(),
                        mProvincesCode,
                        mCityCode,
                        mRegionCode,
                        binding.mEtDetailAddress.text.toString(),
                        binding.mEtBrief.text.toString(),
                        mVenueQrCodeUrl
                )
            }

        }
    }

    /**
     * Only reachable for branch venues, since setVenueInfo adds the right title action just when
     * headquarters is not "1".
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        MessageDialog.show("删除提示",
                "确定删除场馆？",
                "确定",
                "取消"
        ).setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                .setMessageTextInfo(TextInfo().setFontSize(14))
                .setOkButtonClickListener { baseDialog, v ->
                    if (!mVenueId.isStrEmpty()){
                        // Deletion is handed to DeleteBranchVenueActivity with the current id
                        // rather than done here; the id check keeps create mode from opening it.
                        DeleteBranchVenueActivity.start(this,mVenueId)
                    }
                    false
                }
    }

    //地址选择
    private fun chooseAddress() {
        // Only an OK result with data updates anything; each extra is applied only when present,
        // so a missing code keeps its previous value.
        mChooseAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //接收回调
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    data.getStringExtra("addressName")?.let {
                        binding.mStbAddress.rightText = it
                    }
                    data.getStringExtra("provinceCode")?.let {
                        mProvincesCode = it
                    }
                    data.getStringExtra("cityCode")?.let {
                        mCityCode = it
                    }
                    data.getStringExtra("regionCode")?.let {
                        mRegionCode = it
                    }
                }
            }
        }
    }


    /**
     * 从相册选择二维码图片上传
     */
    private fun uploadVenueQrCode() {
        // The gallery is limited to one image with the camera tile hidden, and the picked file
        // goes through the given compress and crop engines before being returned.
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
                        // With a single-selection limit the first entry is the chosen image; the
                        // upload result is delivered via imageData, not here.
                        viewModel.uploadImage(result[0])
                    }

                    override fun onCancel() {

                    }
                })
    }

    /**
     * 二维码更新成功
     */
    private fun setQrCodeData() {
        this.lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed, so an emission arriving while the screen is in the background is still
            // applied.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    it?.let {
                        // Storing the returned URL here is what makes the next save send the newly
                        // uploaded QR code.
                        mVenueQrCodeUrl = it.imgUrl
                        Glide
                            .with(binding.mIvQrCode)
                            .load(it.imgUrl)
                            .error(R.mipmap.def_head_portrait_icon)
                            .into(binding.mIvQrCode)
                    }
                }
            }
        }
    }

    /**
     * 保存成功
     */
    private fun setSaveVenueData() {
        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.saveVenueData.collect {
                    // A false value is ignored, so the screen stays open for another attempt; true
                    // shows a toast and closes it.
                    if (it){
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    //更新场馆信息
    private fun setVenueInfoData() {
        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                // Null values are skipped, so the form is filled only once real venue details have
                // been emitted.
                viewModel.venueInfoData.collect {
                    it?.let {data->
                        setVenueInfo(data)
                    }
                }
            }
        }
    }

    /**
     * Overwrites all form fields and the area codes with the loaded values, replacing anything
     * typed before the data arrived.
     */
    fun setVenueInfo(data: VenueInfoBean) {
        binding.mEtVenueName.setText(data.venuename)
        binding.mEtVenueContact.setText(data.contacts)
        binding.mEtVenuePhone.setText(data.moblie)
        binding.mEtLandline.setText(data.contactsTel)
        binding.mEtDetailAddress.setText(data.address)
        binding.mEtBrief.setText(data.descrption)
        mProvincesCode = data.province
        mCityCode = data.city
        mRegionCode = data.county
        // Only "1" marks the head store; any other value, including empty, is treated as a branch
        // and enables the delete action.
        if ("1"==data.headquarters){
            binding.mTvVenueType.text = "总店"
        }else {
            binding.mTvVenueType.text = "分店"
            setRightTitle("删除")
        }
        //所在地区
        val sbAddress = StringBuilder()
        // Non-empty province, city and district names are joined with single spaces; for example
        // "A", "B" and empty give "A B".
        if (!data.pname.isStrEmpty()){
            sbAddress.append(data.pname)
        }
        if (!data.cname.isStrEmpty()){
            sbAddress.append(" ")
            sbAddress.append(data.cname)
        }
        if (!data.tname.isStrEmpty()){
            sbAddress.append(" ")
            sbAddress.append(data.tname)
        }
        binding.mStbAddress.rightText = sbAddress.toString()

        // An empty stored QR address leaves both the current URL and the image untouched.
        if (!data.qrcodeaddress.isStrEmpty()){
            mVenueQrCodeUrl = data.qrcodeaddress
            Glide
                    .with(binding.mIvQrCode)
                    .load(mVenueQrCodeUrl)
                    .into(binding.mIvQrCode)
        }
    }
}
