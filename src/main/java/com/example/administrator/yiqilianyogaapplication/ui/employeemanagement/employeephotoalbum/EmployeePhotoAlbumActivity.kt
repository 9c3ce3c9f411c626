/*
 * Shows one employee's photo album as a three-column image grid, fed by the view model's
 * photoAlbumData stream. The employee id comes in through the intent from start and is kept in
 * mEmployeeId. Each onResume asks the view model to reload the album with that id, and the
 * collector started in initData redraws the screen. A non-empty list fills the grid, and tapping a
 * cell opens a full-screen viewer over every picture. An empty list hides the grid and shows the
 * empty-state body. The add and delete screens are opened with the same id.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEmployeePhotoAlbumBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutImageItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeePhotoAlbumBean
import com.example.administrator.yiqilianyogaapplication.other.XPopupGlideImageLoader
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class EmployeePhotoAlbumActivity : Hilt_EmployeePhotoAlbumActivity() {

    companion object {
        /**
         * The id travels under the "employeeId" key, and initData reads it back through getString
         * with the same key.
         */
        fun start(context: Context, employeeId: String) {
            val intent = Intent(context, EmployeePhotoAlbumActivity::class.java)
            intent.putExtra("employeeId", employeeId)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityEmployeePhotoAlbumBinding

    val viewModel by viewModels<EmployeePhotoAlbumViewModel>()

    /**
     * Stays empty if the intent carries no id, and that empty id is then what onResume and both
     * buttons pass on.
     */
    private var mEmployeeId = ""

    override fun getLayoutView(): View {
        binding = ActivityEmployeePhotoAlbumBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Three columns, with a 15-unit grid divider; includeVisible also draws spacing along the
        // outer edges.
        binding.mRvEmployeeAlbum.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(15, true)
            includeVisible = true
        }
        setOnClickListener(binding.mBtnAddPic, binding.mBtnSave)
    }

    override fun initData() {
        // When getString returns null, the empty default id is kept.
        getString("employeeId")?.let {
            mEmployeeId = it
        }

        // Collection is started once here, while onResume triggers a fetch on every return to the
        // screen.
        setCoachAlbumData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnAddPic -> {
                AddEmployeePictureActivity.start(this, mEmployeeId)
            }
            // Despite its name, mBtnSave opens the delete-picture screen.
            binding.mBtnSave -> {
                DeleteEmployeePictureActivity.start(this, mEmployeeId)
            }
            else -> {}
        }
    }

    /**
     * The title bar's right action opens the same add screen as mBtnAddPic.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)

        AddEmployeePictureActivity.start(this, mEmployeeId)
    }

    private fun setCoachAlbumData() {
        lifecycleScope.launch {
            // With CREATED, the collector keeps running while the activity is stopped and is
            // cancelled only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.photoAlbumData.collect { list ->
                    if (list.isNotEmpty()) {
                        binding.mRvEmployeeAlbum.visibility = View.VISIBLE
                        binding.mLlAlbumBody.visibility = View.GONE
                        // setup runs again on every emission, then models is replaced with the new
                        // list.
                        binding.mRvEmployeeAlbum.setup {
                            addType<EmployeePhotoAlbumBean>(R.layout.layout_image_item)

                            onBind {
                                val bind: LayoutImageItemBinding = getBinding<LayoutImageItemBinding>()
                                // The delete icon is hidden because removal goes through
                                // DeleteEmployeePictureActivity.
                                bind.mIvDelete.visibility = View.GONE
                                val model = getModel<EmployeePhotoAlbumBean>()
                                Glide.with(this@EmployeePhotoAlbumActivity).load(model.picurl)
                                    .into(bind.mIvImage)
                            }

                            onClick(R.id.mIvImage) {
                                val bind: LayoutImageItemBinding = getBinding<LayoutImageItemBinding>()
                                // The viewer pages through every picurl in the current list and
                                // starts at the tapped cell, so tapping the third cell opens at
                                // index 2.
                                XPopup.Builder(this@EmployeePhotoAlbumActivity)
                                    .isTouchThrough(true)
                                    .asImageViewer(bind.mIvImage, layoutPosition, list.map { it.picurl },
                                        false,
                                        true,
                                        -1,-1,
                                        ConvertUtils.dp2px(20f),
                                        true,
                                        Color.rgb(32, 36, 46),
                                        { popupView, position ->
                                            // Point the viewer back at the grid image currently shown
                                            if (bind.root.parent is RecyclerView) {
                                                // Called when the viewer changes page. It looks up
                                                // the RecyclerView child at the new index, and if
                                                // that child is a ConstraintLayout whose first child
                                                // is an AppCompatImageView, makes that view the
                                                // viewer's source. Otherwise the source view stays
                                                // as it was.
                                                val recyclerView: RecyclerView =
                                                    bind.root.parent as RecyclerView
                                                if (recyclerView.getChildAt(position) is ConstraintLayout) {
                                                    val constraintLayout :ConstraintLayout = recyclerView.getChildAt(position) as ConstraintLayout
                                                    if (constraintLayout.getChildAt(0) is AppCompatImageView) {
                                                        val imageView = constraintLayout.getChildAt(0)
                                                        popupView.updateSrcView(imageView as AppCompatImageView)
                                                    }
                                                }
                                            }
                                        },
                                        XPopupGlideImageLoader(true,R.mipmap.pea_logo),null).
                                    isShowSaveButton(false).show()
                            }

                        }.models = list
                    } else {
                        // An empty list shows the empty-state layout in place of the grid.
                        binding.mRvEmployeeAlbum.visibility = View.GONE
                        binding.mLlAlbumBody.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume means pictures added or deleted in the child screens appear on
        // return, and the collector in setCoachAlbumData redraws the grid.
        viewModel.getEmployeeAlbum(mEmployeeId)
    }

}
