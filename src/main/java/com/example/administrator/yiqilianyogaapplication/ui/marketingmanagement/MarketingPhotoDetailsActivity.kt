/*
 * A screen for editing a list of marketing images shown in a three-column grid. It reads a
 * starting list under the key "detailsImageList", lets the user pick more from the gallery and
 * passes the picks to the view model to upload. The links it returns are added to the grid. Saving
 * returns the grid's whole list under the same key. initView must run before initData, because
 * both the list loading and the result collection use the adapter it creates.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMarketingPhotoDetailsBinding
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.adapter.GridImageAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 营销图片详情
 */
@AndroidEntryPoint(AppActivity::class)
class MarketingPhotoDetailsActivity : Hilt_MarketingPhotoDetailsActivity() {

    /**
     * Set in getLayoutView, so the layout must be inflated before initView touches any views.
     */
    private lateinit var binding: ActivityMarketingPhotoDetailsBinding

    val viewModel: MarketingPhotoDetailsViewModel by viewModels()

    /**
     * Created in initView; initData and the collector in setImageData use it, so calling them
     * earlier would throw on an uninitialized lateinit.
     */
    lateinit var mAdapter: GridImageAdapter

    override fun getLayoutView(): View {
        binding = ActivityMarketingPhotoDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The 6 here matches the cap of six used by the picker below.
        mAdapter =
            GridImageAdapter(this, 6)
        binding.mRvPicture.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
            addItemDecoration(GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace(0,-1))
        }
        mAdapter.setOnAddImageListener(object : GridImageAdapter.OnAddImageListener {
            override fun addImage() {
                PictureSelector.create(this@MarketingPhotoDetailsActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(6 - mAdapter.getData().size)
                    .setSelectorUIStyle(PictureSelectorPeaStyle(this@MarketingPhotoDetailsActivity))
                    .setImageEngine(GlideEngine.getInstance())
                    .setCompressEngine(ImageFileCompressEngine())
                    .isPageStrategy(true)
                    .setSandboxFileEngine(MeSandboxFileEngine())
                    .setPermissionDescriptionListener(
                        PictureSelectionPermissionDescription(this@MarketingPhotoDetailsActivity)
                    )
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // The picked local files are not added to the grid directly; they
                            // appear only when the view model emits a Success state with the
                            // uploaded links.
                            viewModel.uploadImage(result)
                        }

                        override fun onCancel() {}
                    })
            }
        })
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        val imageList = getStringArrayList(
            "detailsImageList"
        )
        // When the key is missing, the grid starts empty and fills only from uploads.
        if (imageList != null) {
            mAdapter.submitList(imageList)
        }
        setImageData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                val intent = Intent()
                val imageList = mAdapter.getData()
                // The new ArrayList copies the adapter's current data at save time, under the key
                // that initData reads, so the caller gets back the same kind of list it passed in.
                intent.putExtra(
                    "detailsImageList",
                    ArrayList(imageList)
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * 接收图片上传后返回的图片链接
     */
    private fun setImageData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when the
            // lifecycle drops below that.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect { dataState ->
                    when (dataState.pageState) {
                        //网络请求状态
                        PageState.Success -> {
                            Timber.e(dataState.listData.toString())
                            // On the first result the empty list is replaced through submitList.
                            // Later results are appended, so uploads made in several rounds add
                            // up.
                            if (mAdapter.getData().isEmpty()) {
                                mAdapter.submitList(dataState.listData)
                            } else {
                                mAdapter.addAll(dataState.listData)
                            }
                        }
                        // Errors leave the grid unchanged and show nothing to the user.
                        PageState.Error -> {

                        }
                        // The empty and loading states do not change the grid either.
                        PageState.Empty, PageState.HideLoading, PageState.ShowLoading -> {

                        }
                    }
                }
            }
        }
    }
}
