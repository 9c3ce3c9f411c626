/*
 * Screen for editing the user's name, remark and avatar, filled from a UserInfoBean passed as the
 * "data" extra. initData starts three collectors on MineViewModel flows: photo count, uploaded
 * image and save result. Tapping the avatar opens an image picker, and the picked file goes to
 * viewModel.uploadImage. The returned URL replaces mHeadImageUrl, which is sent with the name and
 * remark on save. The photo count is requested again on every resume, and a successful save closes
 * the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMineInformationBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserInfoBean
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum.EmployeePhotoAlbumActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * 我的信息
 */
@AndroidEntryPoint(AppActivity::class)
class MineInformationActivity : Hilt_MineInformationActivity() {
    lateinit var binding: ActivityMineInformationBinding
    private val viewModel: MineViewModel by viewModels()
    /**
     * Stays empty when no extra arrives, so the album screen and the count request then receive an
     * empty id.
     */
    private var mUserId = ""
    /**
     * Avatar URL sent on save; it starts as the passed avatarurl and is overwritten by each upload
     * result.
     */
    var mHeadImageUrl = ""

    override fun getLayoutView(): View {
        binding = ActivityMineInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * These three views reach onClick through the debounced listener; any other view is ignored
     * there.
     */
    override fun initView() {
        setOnDebouncedClickListener(
            binding.mIvMineHeadPic, binding.mStbPhotoAlbum, binding.mBtnSave
        )
    }

    override fun initData() {
        // 接收数据
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", UserInfoBean::class.java)
        } else {
            intent.getParcelableExtra("data") as? UserInfoBean
        }
        // Without the extra, the fields stay blank and the avatar URL stays empty.
        if (parcelable != null) {
            mUserId = parcelable.adminId
            binding.mEtName.setText(parcelable.realname)
            binding.mEtNote.setText(parcelable.remark)

            mHeadImageUrl = parcelable.avatarurl
            // A failed or empty URL shows the default head icon instead.
            Glide.with(binding.mIvMineHeadPic)
                .load(mHeadImageUrl)
                .error(R.mipmap.def_head_portrait_icon)
                .into(binding.mIvMineHeadPic)
        }
        // Collectors start here, before the first onResume issues the count request, so the first
        // result is observed.
        setEmployeePhotoCountData()
        setHeadPic()
        // 观察保存成功的数据
        setEditorUserInfo()
    }

    companion object {
        /**
         * Only entry shown that supplies the "data" extra read in initData.
         */
        fun start(context: Context, data: UserInfoBean) {
            val intent = Intent(context, MineInformationActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // 头像
            binding.mIvMineHeadPic -> {
                uploadHeadPic()
            }

            // 照片集
            binding.mStbPhotoAlbum -> {
                EmployeePhotoAlbumActivity.start(this, mUserId)
            }

            // 保存
            binding.mBtnSave -> {
                // A name that is blank after trimming blocks the save, but the untrimmed text is
                // what gets sent.
                if (binding.mEtName.text.toString().trim().isStrEmpty()) {
                    toast("请填写用户名")
                    return
                }
                viewModel.editUserInfo(
                    binding.mEtName.text.toString(),
                    mHeadImageUrl,
                    binding.mEtNote.text.toString()
                )
            }
        }
    }

    /**
     * Runs after initData on first show and again after returning from the photo album, so the
     * count reflects changes made there.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getEmployeePhotoCount(mUserId)
    }

    /**
     * 上传头像
     */
    private fun uploadHeadPic() {
        // Images only, one selection, camera entry hidden; the picked file is cropped and
        // compressed before the callback.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)//单选
            .setSelectorUIStyle(PictureSelectorPeaStyle(this)).setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
            .isDisplayCamera(false).forResult(object : OnResultCallbackListener<LocalMedia> {
                // Cancelling leaves the current avatar and URL unchanged.
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single selection mode means only the first item matters; the upload is
                    // asynchronous and its URL arrives through imageData.
                    viewModel.uploadImage(result[0])
                }
            })
    }

    /**
     * 修改个人信息
     */
    private fun setEditorUserInfo() {
        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped, until it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 修改成功的结果
                viewModel.editorUserInfo.collect {
                    // False emissions are ignored; only true shows the toast and closes the
                    // screen.
                    if (it) {
                        toast("修改完成")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 头像上传
     */
    private fun setHeadPic() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 上传头像
                viewModel.imageData.collect {
                    // Null emissions are skipped, so the previous avatar URL stays in place.
                    if (it != null) {
                        mHeadImageUrl = it.imgUrl
                        Glide.with(binding.mIvMineHeadPic)
                            .load(it.imgUrl)
                            .error(R.mipmap.def_head_portrait_icon)
                            .into(binding.mIvMineHeadPic)
                    }
                }
            }
        }
    }

    /**
     * 员工图集数量
     */
    private fun setEmployeePhotoCountData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 更新
                viewModel.photoCountData.collect {
                    // A count of 5 is shown as "5张".
                    binding.mStbPhotoAlbum.setRightText("${it}张")
                }
            }
        }
    }
}
