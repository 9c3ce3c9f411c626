/*
 * Shows a three-column grid of course material images and returns the URL of the tapped image to
 * the screen that opened it. getLayoutView inflates the view binding, and initData asks the view
 * model to load the gallery and then starts collecting materialGalleryData. Each emitted state
 * switches the base activity's loading, complete or empty display. A Success state rebuilds the
 * grid adapter from the state's listData. Tapping an image sends its url back under "imageUrl" and
 * closes the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseMaterialGalleryBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCourseMaterialGalleryItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseMaterialGalleryBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CourseMaterialGalleryActivity : Hilt_CourseMaterialGalleryActivity() {

    /**
     * Assigned in getLayoutView, so the Success branch, which uses it, depends on that inflation
     * having run before any state arrives.
     */
    private lateinit var binding: ActivityCourseMaterialGalleryBinding

    private val viewModel: CourseMaterialGalleryViewModel by viewModels()

    override fun initView() {
    }

    override fun getLayoutView(): View {
        binding = ActivityCourseMaterialGalleryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The load is requested before collection starts; setData only observes the result and
        // triggers no loading itself.
        viewModel.getMaterialGallery()
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // CREATED keeps collection running while the activity sits stopped in the background
            // and cancels it when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.materialGalleryData.collect {
                    when (it.pageState) {
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Empty -> {
                            showEmpty("暂无数据")
                        }
                        PageState.Success -> {
                            // Every Success emission re-applies the grid, divider and adapter
                            // setup, then replaces the whole model list with it.listData.
                            binding.mRvMaterialGallery.grid(3)
                                .divider {
                                    orientation = DividerOrientation.GRID
                                    setDivider(15, true)
                                    // Spacing is also drawn along the outer edges of the grid, not
                                    // only between cells.
                                    includeVisible = true
                                }
                                .setup {
                                    addType<CourseMaterialGalleryBean> { R.layout.layout_course_material_gallery_item }
                                    onBind {
                                        // This local binding shadows the activity field and refers
                                        // to the item layout, not the screen.
                                        val binding = getBinding<LayoutCourseMaterialGalleryItemBinding>()
                                        val item: CourseMaterialGalleryBean = getModel()
                                        // If the URL fails to load, the default course cover
                                        // mipmap is shown instead.
                                        Glide.with(binding.mIvMaterialGalleryPic)
                                            .load(item.url)
                                            .error(R.mipmap.def_course_cover_icon)
                                            .into(binding.mIvMaterialGalleryPic)
                                    }

                                    // Return the picked image URL to the caller and close
                                    onClick(R.id.mIvMaterialGalleryPic) {
                                        val item: CourseMaterialGalleryBean = getModel()
                                        val intent = Intent()
                                        intent.putExtra("imageUrl", item.url)
                                        // -1 equals Activity.RESULT_OK, so the caller reads
                                        // "imageUrl" from the returned Intent.
                                        setResult(-1, intent)
                                        finish()
                                    }
                                }.models = it.listData
                        }
                        // An Error state changes nothing on screen, leaving whatever was shown
                        // before.
                        PageState.Error -> {}
                    }
                }
            }
        }
    }
}
