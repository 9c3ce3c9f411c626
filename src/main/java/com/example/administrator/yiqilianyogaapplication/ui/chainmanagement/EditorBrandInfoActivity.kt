/*
 * Lets the user change a brand's logo and name, then save them through BrandSettingViewModel. The
 * caller passes the current logo URL and name as intent extras, and initData shows them and starts
 * two collectors on the view model's flows. Picking a gallery image sends it to uploadImage. The
 * imageData collector then stores the returned imgUrl in mBrandLogoPicUrl, so saving sends the
 * newest uploaded URL, or the original one if nothing was uploaded. The editorBrandInfo collector
 * closes the screen once it emits true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEditorBrandInfoBinding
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

//编辑品牌信息
@AndroidEntryPoint(AppActivity::class)
class EditorBrandInfoActivity : Hilt_EditorBrandInfoActivity() {

    companion object {
        //BrandLogoUrl，brandName
        fun start(context: Context, brandLogoPicUrl: String, brandName: String) {
            // The extra keys must match the ones initData reads with getString.
            val intent = Intent(context, EditorBrandInfoActivity::class.java)
            intent.putExtra("brandLogoPicUrl", brandLogoPicUrl)
            intent.putExtra("brandName", brandName)
            context.startActivity(intent)
        }
    }

    private val viewModel: BrandSettingViewModel by viewModels()
    lateinit var binding: ActivityEditorBrandInfoBinding
    /**
     * Logo URL sent on save; it starts empty, is set from the extra, and is replaced by each
     * upload result.
     */
    var mBrandLogoPicUrl: String = ""

    override fun getLayoutView(): View {
        binding = ActivityEditorBrandInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registers the logo and save button so their taps reach onClick.
        setOnDebouncedClickListener(binding.mIvBrandLogo, binding.mBtnSave)
    }

    override fun initData() {
        getString("brandLogoPicUrl")?.let {
            mBrandLogoPicUrl = it
            Glide.with(binding.mIvBrandLogo).load(mBrandLogoPicUrl)
                .error(R.mipmap.default_logo_ic).into(binding.mIvBrandLogo)
        }
        getString("brandName")?.let {
            binding.mEtName.setText(it)
        }
        // Both collectors run while the activity is at least CREATED, so a result that arrives
        // while the screen is stopped still updates the logo or finishes the screen.
        setHeadPic()
        setEditorBrandInfoData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mIvBrandLogo) {
            uploadHeadPic()
        } else if (view == binding.mBtnSave) {
            // When isStrEmpty reports the name, a toast asks for it and no request is made; the
            // logo URL is sent as it stands, even if empty.
            if (binding.mEtName.text.toString().isStrEmpty()) {
                toast("请输入品牌名称")
                return
            }
            viewModel.editorBrandInfo(binding.mEtName.text.toString(), mBrandLogoPicUrl)
        }
    }

    private fun setEditorBrandInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.editorBrandInfo.collect {
                    // A false value is ignored, which leaves the screen open for another try.
                    if (it) {
                        toast("修改完成")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 设置头像
     */
    private fun setHeadPic() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    // Null means no image has been uploaded yet, so the current logo and URL stay.
                    if (null == it) {
                        return@collect
                    }
                    mBrandLogoPicUrl = it.imgUrl
                    // After an upload, the fallback image is the default head portrait, not the
                    // default logo used in initData.
                    Glide.with(binding.mIvBrandLogo).load(mBrandLogoPicUrl)
                        .error(R.mipmap.def_head_portrait_icon).into(binding.mIvBrandLogo)
                }
            }
        }
    }

    /**
     * 上传头像
     */
    private fun uploadHeadPic() {
        // Opens the gallery for a single image with the camera hidden; the compress, crop and
        // sandbox engines are applied before the result comes back.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()).setSelectionMode(1)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.instance)
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this)).isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Cancelling leaves mBrandLogoPicUrl unchanged, so a later save keeps the previous
                // logo.
                override fun onCancel() {

                }

                // Single selection mode is set, so the first item is the chosen image and is
                // handed to the view model for upload.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    viewModel.uploadImage(result[0])
                }
            })
    }


}
