/*
 * Screen for adding or editing one member-terminal banner. The user picks an image, which is
 * uploaded through the view model, and chooses a link type from a radio group before saving.
 * initData reads the "count" and optional "data" extras and asks the view model for the store-link
 * mode. It then starts three collectors: the upload result, the store-link mode and the save
 * result. The fields mBannerImageUrl, mLinkType and mBannerId are shared by the radio listener,
 * the upload collector and the save click. Edit mode fills them from the passed bean, while add
 * mode leaves the id empty.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddMemberTerminalBannerBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalBannerBean
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_AddMemberTerminalBannerActivity as a subclass of AppActivity, so this class
 * gets AppActivity's hooks such as getLayoutView, initData, initView and onClick.
 */
@AndroidEntryPoint(AppActivity::class)
class AddMemberTerminalBannerActivity : Hilt_AddMemberTerminalBannerActivity() {

    /**
     * Assigned in getLayoutView; every other method reaches the views through it, so none of them
     * may run before that.
     */
    lateinit var binding: ActivityAddMemberTerminalBannerBinding

    override fun getLayoutView(): View {
        binding = ActivityAddMemberTerminalBannerBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The count becomes the banner title, so "2" shows as "轮播图2".
        getString("count")?.let {
            binding.mTvBannerName.text = "轮播图$it"
        }
        // Only present when the edit overload of start was used; it prefills id, image and link
        // type.
        getParcelable<MemberTerminalBannerBean>("data")?.let {
            setEditorData(it)
        }
        viewModel.checkBannerLinkStore()
        setImageData()
        setCheckBannerLinkStore()
        setAddMemberTerminalBannerData()
    }


    private fun setEditorData(it: MemberTerminalBannerBean) {
        mBannerId = it.id
        mBannerImageUrl = it.url
        mLinkType = it.wxaddr
        Glide.with(this).load(mBannerImageUrl).into(binding.mIvBannerPic)
        // Maps the stored wxaddr code to its radio button; unknown codes check the no-link button,
        // but mLinkType keeps the raw value unless the group listener rewrites it.
        when (mLinkType) {
            "0" -> binding.mRbNotLink.isChecked = true
            "1" -> binding.mRbLinkCourseTimeTable.isChecked = true
            "2" -> binding.mRbLinkVenuePhoto.isChecked = true
            "3" -> binding.mRbLinkDistribution.isChecked = true
            "4" -> binding.mRbLinkGroupDiscount.isChecked = true
            "5" -> binding.mRbLinkSeckill.isChecked = true
            "6" -> binding.mRbLinkBargain.isChecked = true
            "7" -> binding.mRbLinkBuyGifts.isChecked = true
            "8" -> binding.mRbLinkStore.isChecked = true
            else ->  binding.mRbNotLink.isChecked = true
        }
    }

    override fun initView() {
        // Inverse of the mapping in setEditorData; an id not in the list, such as the -1 sent when
        // the check is cleared, keeps the current type.
        binding.mRgGroup.setOnCheckedChangeListener { _, checkId ->
            mLinkType = when (checkId) {
                R.id.mRbNotLink -> "0"
                R.id.mRbLinkCourseTimeTable -> "1"
                R.id.mRbLinkVenuePhoto -> "2"
                R.id.mRbLinkDistribution -> "3"
                R.id.mRbLinkGroupDiscount -> "4"
                R.id.mRbLinkSeckill -> "5"
                R.id.mRbLinkBargain -> "6"
                R.id.mRbLinkBuyGifts -> "7"
                R.id.mRbLinkStore -> "8"
                else -> mLinkType
            }
        }
        // The base class routes taps on these two views to onClick.
        setOnDebouncedClickListener(binding.mBtnSave, binding.mIvBannerPic)
    }



    private var mBannerImageUrl = ""

    private var mLinkType = "0"

    private val viewModel: MemberTerminalBannerViewModel by viewModels()

    /**
     * Relative server path sent as the image when the store link is saved without an upload.
     */
    private val mDefStoreUrl = "UpLoadImgs/2019-12-26/27ed98552a0a314b0e0b445b6da952f0.jpg"

    /**
     * Empty means a new banner; holds the bean id in edit mode and is always sent with the save
     * request.
     */
    private var mBannerId = ""

    override fun onClick(v: View) {
        super.onClick(v)

        when(v){
            binding.mBtnSave -> {
                // Must run before the empty check, so that a store-link banner with no upload is
                // saved with the default image instead of being rejected.
                if (mLinkType == "8" && isStrEmpty(mBannerImageUrl)){
                    mBannerImageUrl = mDefStoreUrl
                }
                if (isStrEmpty(mBannerImageUrl)){
                    toast("请上传图片")
                    return
                }
                // The outcome comes back through addBannerData, collected in
                // setAddMemberTerminalBannerData.
                viewModel.addMemberTerminalBanner(mBannerImageUrl , mLinkType ,mBannerId)
            }
            binding.mIvBannerPic -> {
                uploadPic()
            }
        }
    }

    private fun uploadPic() {
        // Gallery only, no camera, one image, cropped to 2:1 and compressed before it is returned.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setSelectorUIStyle(PictureSelectorPeaStyle(this))
                .setImageEngine(GlideEngine.getInstance())
                .setCompressEngine(ImageFileCompressEngine())
                .setCropEngine(ImageFileCropEngine(this , ImageFileCropEngine.Ratio.RATIO2TO1))
                .isPageStrategy(true)
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
                .isDisplayCamera(false)
                .forResult(object :OnResultCallbackListener<LocalMedia>{
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // With a max of one selection, the first item is the pick; the uploaded
                        // URL returns through imageData.
                        viewModel.uploadImage(result[0])
                    }
                    override fun onCancel() {

                    }

                })
    }

    private fun setAddMemberTerminalBannerData(){
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.addBannerData.collect {
                    // False emissions are ignored; only true confirms and closes the screen.
                    if (it){
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun setCheckBannerLinkStore(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.checkBannerLinkStore.collect {
                    // "0" hides the store option, while "1" and "2" show it with different labels;
                    // any other value leaves it unchanged.
                    if (!isStrEmpty(it)){
                        when(it){
                            "0" -> {
                                binding.mRbLinkStore.visibility = View.GONE
                            }
                            "1" -> {
                                binding.mRbLinkStore.visibility = View.VISIBLE
                                binding.mRbLinkStore.text = "链接到轻奢优选小店"
                            }
                            "2" ->{
                                binding.mRbLinkStore.visibility = View.VISIBLE
                                binding.mRbLinkStore.text ="链接到伽岚商城"
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setImageData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.imageData.collect {
                    // Null is skipped; a result replaces mBannerImageUrl, so the next save sends
                    // the uploaded path, and refreshes the preview.
                    if (it != null){
                        mBannerImageUrl = it.imgUrl
                        Glide.with(binding.mIvBannerPic).load(it.imgUrl).into(binding.mIvBannerPic)
                    }
                }
            }
        }
    }

    companion object{
        /**
         * Add mode: no bean, so mBannerId stays empty.
         */
        fun start(context: Context ,count:String){
            val intent = Intent(context , AddMemberTerminalBannerActivity::class.java)
            intent.putExtra("count" , count)
            context.startActivity(intent)
        }

        /**
         * Edit mode: the bean prefills the form through setEditorData.
         */
        fun start(context: Context , data:MemberTerminalBannerBean, count: String){
            val intent = Intent(context , AddMemberTerminalBannerActivity::class.java)
            intent.putExtra("data" ,data)
            intent.putExtra("count" , count)
            context.startActivity(intent)
        }
    }



}
