/*
 * Lets staff set up two picture shortcuts, a left slot and a right slot, that each link to one
 * kind of course booking, and save them through the view model. initData asks the view model for
 * the saved entries and starts four flow collectors. Those collectors fill each slot's id,
 * link-type code and image URL and update the views. Radio groups, the upload and delete menu and
 * the save button read and write the same per-slot fields, so whatever those fields hold when save
 * is pressed is what gets sent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalAppointmentQuickEntryBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalAppointmentQuickEntryViewModel
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_MemberTerminalAppointmentQuickEntryActivity on top of AppActivity, which is
 * why the class extends that generated name.
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalAppointmentQuickEntryActivity:Hilt_MemberTerminalAppointmentQuickEntryActivity() {

    lateinit var binding: ActivityMemberTerminalAppointmentQuickEntryBinding
    /**
     * binding is assigned here, and initView, initData and every collector use it, so the base
     * class must call this before those.
     */
    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalAppointmentQuickEntryBinding.inflate(layoutInflater)
        return binding.root

    }
    /**
     * The view model lives as long as the activity, so the flows collected below come from one
     * instance for the whole screen.
     */
    private val viewModel by  viewModels<MemberTerminalAppointmentQuickEntryViewModel>()
    /**
     * An empty URL means the slot has no picture; upload results set it, deletes clear it, and it
     * is sent as-is on save.
     */
    var mLeftLinkImageUrl = ""
    var mRightLinkImageUrl = ""
    //跳转类型：1-团课约课 2-私教约课  3-教学约课 4-小班约课 5-精品约课
    var mLeftLinkType = "1"
    /**
     * Left and right start on different codes, "1" and "2". Loaded data or a radio tap overwrites
     * them.
     */
    var mRightLinkType = "2"
    /**
     * Ids come only from the loaded entries. An empty id hides the delete option, and the id is
     * passed to delete and save.
     */
    var mLeftLinkId = ""
    var mRightLinkId = ""
    override fun initView() {

        // 左侧跳转类型选择监听
        binding.mRgLeftGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Each radio id maps to the code string described above. An id not listed leaves
                // the previous code in place.
                R.id.mRbLeftLinkGroupCourse->{
                    mLeftLinkType = "1"
                }

                R.id.mRbLeftLinkPrivateCourse->{
                    mLeftLinkType = "2"
                }

                R.id.mRbLeftLinkTeachingCourse->{
                    mLeftLinkType = "3"
                }

                R.id.mRbLeftLinkSmallCourse->{
                    mLeftLinkType = "4"
                }

                R.id.mRbLeftLinkBoutiqueCourse->{
                    mLeftLinkType = "5"
                }
            }
        }
        // Same mapping as the left group, written into the right slot's code.
        binding.mRgRightGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mRbRightLinkGroupCourse->{
                    mRightLinkType = "1"
                }

                R.id.mRbRightLinkPrivateCourse->{
                    mRightLinkType = "2"
                }

                R.id.mRbRightLinkTeachingCourse->{
                    mRightLinkType = "3"
                }

                R.id.mRbRightLinkSmallCourse->{
                    mRightLinkType = "4"
                }

                R.id.mRbRightLinkBoutiqueCourse->{
                    mRightLinkType = "5"
                }
            }
        }


        // Taps on both slot images and the save button go through the debounced handler into
        // onClick.
        setOnDebouncedClickListener(
            binding.mIvQuickEntryLeft,
            binding.mIvQuickEntryRight,
            binding.mBtnSave
        )
    }

    override fun initData() {
        viewModel.getMemberTerminalAppointmentQuickEntry()
        // Relabels both groups' radio buttons with course names from AnotherCourseTypeNameUtils,
        // matching courseId to the type code. For example, courseId 2 with name X puts "链接到X约课" on
        // both private-course buttons. Ids outside 1 to 5 are ignored, and a missing id leaves
        // that button's layout text.
        for (anothercourseTypeBean in AnotherCourseTypeNameUtils.instance.list) {
            when (anothercourseTypeBean.courseId) {
                1->{
                    binding.mRbLeftLinkGroupCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                    binding.mRbRightLinkGroupCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                }
                2->{
                    binding.mRbLeftLinkPrivateCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                    binding.mRbRightLinkPrivateCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                }
                3->{
                    binding.mRbLeftLinkTeachingCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                    binding.mRbRightLinkTeachingCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                }
                4->{
                    binding.mRbLeftLinkSmallCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                    binding.mRbRightLinkSmallCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                }
                5->{
                    binding.mRbLeftLinkBoutiqueCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                    binding.mRbRightLinkBoutiqueCourse.text = "链接到${anothercourseTypeBean.courseName}约课"
                }

            }
        }



        // The four collectors are launched after the fetch request. Each one runs for the rest of
        // the activity's life.
        setImageData()
        setAppointmentQuickEntryData()
        setDeleteAppointmentQuickEntryPicData()
        setQuickEntryPicData()

    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            // The slot number, 1 for left and 2 for right, is carried through the popup, upload
            // and delete calls. The collectors use it to pick which side to update.
            binding.mIvQuickEntryLeft->{
                showBottomPopup(1)
            }
            binding.mIvQuickEntryRight->{
                showBottomPopup(2)
            }
            binding.mBtnSave->{
                // Sends both slots' current code, URL and id together. Nothing here checks that a
                // slot has a picture.
                viewModel.setQuickEntryPic(mLeftLinkType,mLeftLinkImageUrl,mLeftLinkId,mRightLinkType,mRightLinkImageUrl,mRightLinkId)
            }

        }
    }

    /**
     * 显示自定义菜单
     */
    private fun showBottomPopup(type: Int) {
       // Delete is offered only when the slot has an id from loaded data. A picture uploaded in
       // this session but not yet loaded back has no id, so only upload is offered for it.
       var  arrayOf = if(type==1){
           if (isStrEmpty(mLeftLinkId)){
               arrayOf("上传图片")
           }else{
               arrayOf("上传图片", "删除图片")
           }
        }else{
            if (isStrEmpty(mRightLinkId)){
                arrayOf("上传图片")
            }else{
                arrayOf("上传图片", "删除图片")
            }
        }
        val cardBottomPopup = GeneralBottomMenuPopup(
            this,
            *arrayOf
        )
        // The menu is matched by label text, so these strings must stay identical to the ones in
        // the arrays above.
        cardBottomPopup.setOnCardBottomPopupMenuListener(object: GeneralBottomMenuPopup.OnCardBottomPopupMenuListener {
            override fun onMenuClick(position: Int, menuName: String) {
                if (menuName == "上传图片"){
                    uploadPic(type)
                }else if (menuName == "删除图片"){
                    when(type){
                        1->{
                            // Only the request is made here. The slot's URL and placeholder are
                            // reset later by the deleteQuickEntryPicData collector.
                            viewModel.deleteQuickEntryPic(mLeftLinkId,type)
                        }
                        2->{
                            viewModel.deleteQuickEntryPic(mRightLinkId,type)
                        }
                    }

                }
            }

        })

        // 显示
        XPopup.Builder(this)
            .asCustom(cardBottomPopup)
            .show()
    }

    private fun uploadPic(type: Int) {
        // Opens the gallery for one image, with the camera tile hidden. The image is cropped to
        // the quick-entry ratio and compressed before being returned.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this, ImageFileCropEngine.Ratio.RATIOQUICKENTRY))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // With the maximum set to 1, the first item is the only picture. Its upload result
                // comes back through imageData.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 结果回调
                    viewModel.uploadImage(result[0],type)
                }

                // Cancelling changes nothing, so the slot keeps its previous picture and URL.
                override fun onCancel() {}
            })
    }

    /**
     * Checks the radio button matching each slot's code. Setting isChecked makes the RadioGroup
     * fire its listener, which writes the same code back. An unknown code leaves the current
     * selection unchanged.
     */
    fun setLinkType() {
        when (mLeftLinkType) {
            "1"->{
                binding.mRbLeftLinkGroupCourse.isChecked = true
            }
            "2"->{
                binding.mRbLeftLinkPrivateCourse.isChecked = true
            }
            "3"->{
                binding.mRbLeftLinkTeachingCourse.isChecked = true
            }
            "4"->{
                binding.mRbLeftLinkSmallCourse.isChecked = true
            }
            "5"->{
                binding.mRbLeftLinkBoutiqueCourse.isChecked = true
            }
        }
        when (mRightLinkType) {
            "1"->{
                binding.mRbRightLinkGroupCourse.isChecked = true
            }
            "2"->{
                binding.mRbRightLinkPrivateCourse.isChecked = true
            }
            "3"->{
                binding.mRbRightLinkTeachingCourse.isChecked = true
            }
            "4"->{
                binding.mRbRightLinkSmallCourse.isChecked = true
            }
            "5"->{
                binding.mRbRightLinkBoutiqueCourse.isChecked = true
            }
        }
    }

    /**
     * Only a true result shows the toast and closes the screen. A false result is ignored, and the
     * user stays on the form.
     */
    private fun setQuickEntryPicData() {
        lifecycleScope.launch {
            // The CREATED state keeps collection running while the activity is stopped and cancels
            // it on destroy. This holds for all four collectors.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setQuickEntryData.collect{
                    if (it){
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }
    /**
     * The emitted type chooses the side. The URL is cleared so a later save sends no picture, and
     * the bundled placeholder is shown again.
     */
    private fun setDeleteAppointmentQuickEntryPicData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteQuickEntryPicData.collect{
                    if (it.type==1){
                        mLeftLinkImageUrl=""
                        binding.mIvQuickEntryLeft.setImageResource(R.mipmap.quick_entry_left_pic)
                    }else if (it.type==2){
                        mRightLinkImageUrl=""
                        binding.mIvQuickEntryRight.setImageResource(R.mipmap.quick_entry_right_pic)
                    }
                }
            }
        }
    }

    /**
     * Each entry's flag picks the slot, "1" for left and "2" for right. wxaddr holds the link-type
     * code and url holds the picture. Entries with other flags are skipped, and an empty list
     * keeps the defaults. setLinkType runs once after the loop, so the radios show the codes from
     * the last entry of each flag.
     */
    private fun setAppointmentQuickEntryData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.quickEntryData.collect{
                    if (it.isNotEmpty()){
                        for (appointmentQuickEntryBean in it) {
                            if (appointmentQuickEntryBean.flag == "1"){
                                mLeftLinkId = appointmentQuickEntryBean.id
                                mLeftLinkType = appointmentQuickEntryBean.wxaddr
                                mLeftLinkImageUrl=appointmentQuickEntryBean.url
                                // If the URL fails to load, Glide shows the left placeholder.
                                // mLeftLinkImageUrl still holds the failed URL.
                                Glide.with(this@MemberTerminalAppointmentQuickEntryActivity)
                                    .load(mLeftLinkImageUrl)
                                    .error(R.mipmap.quick_entry_left_pic)
                                    .into(binding.mIvQuickEntryLeft)
                            }else if (appointmentQuickEntryBean.flag == "2"){
                                mRightLinkId = appointmentQuickEntryBean.id
                                mRightLinkType = appointmentQuickEntryBean.wxaddr
                                mRightLinkImageUrl=appointmentQuickEntryBean.url
                                Glide.with(this@MemberTerminalAppointmentQuickEntryActivity)
                                    .load(mRightLinkImageUrl)
                                    .error(R.mipmap.quick_entry_right_pic)
                                    .into(binding.mIvQuickEntryRight)
                            }

                        }
                        setLinkType()
                    }
                }
            }
        }
    }

    /**
     * Upload results arrive here tagged with the slot number. The URL is kept for save, and the
     * picture is loaded straight into that slot's image view.
     */
    private fun setImageData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect{
                   if (it.type==1){
                       mLeftLinkImageUrl=it.imageUrl
                       Glide.with(binding.mIvQuickEntryLeft)
                           .load(it.imageUrl)
                           .into(binding.mIvQuickEntryLeft)
                   }else if (it.type==2){
                       mRightLinkImageUrl=it.imageUrl
                       Glide.with(binding.mIvQuickEntryRight)
                           .load(it.imageUrl)
                           .into(binding.mIvQuickEntryRight)
                   }
                }
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, because the screen fetches its own data in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context,MemberTerminalAppointmentQuickEntryActivity::class.java))
        }
    }
}
