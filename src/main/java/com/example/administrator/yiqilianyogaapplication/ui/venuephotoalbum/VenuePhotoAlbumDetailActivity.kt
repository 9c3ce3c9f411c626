/*
 * Shows one venue photo album as a three-column image grid. Tapping an image opens a full-screen
 * viewer, and the title bar menu and save button open screens to edit the album, delete pictures
 * or add pictures. initData reads the album id from the intent extra and starts collecting the
 * view model's detail flow. Every onResume then asks the view model to reload that album, and each
 * detail that arrives sets the title and replaces the grid's models. Changes made on the child
 * screens therefore show up once this screen resumes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum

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
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVenuePhotoAlbumDetailsBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutImageItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VenuePhotoAlbumGroupBean
import com.example.administrator.yiqilianyogaapplication.other.XPopupGlideImageLoader
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *  @description:场馆相册详情页
 */
@AndroidEntryPoint(AppActivity::class)
class VenuePhotoAlbumDetailActivity : Hilt_VenuePhotoAlbumDetailActivity() {

    lateinit var binding: ActivityVenuePhotoAlbumDetailsBinding

    private val viewModel: VenuePhotoAlbumViewModel by viewModels()

    /**
     * Keeps its initial value if the extra is absent, and is passed unchanged to the view model
     * and to every child screen started from here.
     */
    private var mVenuePhotoAlbumId = ""

    /**
     * binding is lateinit, so any access to it before this method has run throws.
     */
    override fun getLayoutView(): View {
        this.binding =
            ActivityVenuePhotoAlbumDetailsBinding.inflate(layoutInflater)
        return this.binding.root
    }

    override fun initView() {
        // setDivider(15, true) sizes the gap in dp, and includeVisible also draws dividers along
        // the grid's outer edges.
        this.binding.mRvVenueAlbum.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(15, true)
            includeVisible = true
        }.setup {
            addType<VenuePhotoAlbumGroupBean>(R.layout.layout_image_item)
            onBind {
                val binding = getBinding<LayoutImageItemBinding>()
                // The shared item layout has a delete icon; this screen only views pictures, so
                // the icon is hidden.
                binding.mIvDelete.setVisibility(View.GONE)
                val vpdItemData = getModel<VenuePhotoAlbumGroupBean>()
                // Glide ties the load to this activity's lifecycle, and failed loads fall back to
                // the default album cover.
                Glide.with(this@VenuePhotoAlbumDetailActivity)
                    .load(vpdItemData.imgurl)
                    .error(R.mipmap.def_photo_album_cover_icon)
                    .into(binding.mIvImage)
            }
            onClick(R.id.mIvImage) {
                val binding = getBinding<LayoutImageItemBinding>()
                // The viewer gets every model's URL and starts at the tapped item's
                // layoutPosition, so it can page through the whole album.
                val urlList = (models as List<VenuePhotoAlbumGroupBean>).map { it.imgurl }
                XPopup.Builder(this@VenuePhotoAlbumDetailActivity)
                    .isTouchThrough(true)
                    .asImageViewer(
                        binding.mIvImage,
                        layoutPosition,
                        urlList,
                        false,
                        true,
                        -1,
                        -1,
                        ConvertUtils.dp2px(20f),
                        true,
                        Color.rgb(32, 36, 46),
                        { popupView, position ->
                            // Point the viewer at the thumbnail of the currently shown image
                            if (getBinding<LayoutImageItemBinding>().root.parent is RecyclerView) {
                                // When the viewer pages to a position, the grid child at that
                                // index is looked up, and its first child becomes the source view
                                // for the viewer's animation if it is an AppCompatImageView.
                                val mBind: RecyclerView =
                                    getBinding<LayoutImageItemBinding>().root.parent as RecyclerView
                                if (mBind.getChildAt(position) is ConstraintLayout) {
                                    val childBind: ConstraintLayout =
                                        mBind.getChildAt(position) as ConstraintLayout
                                    if (childBind.getChildAt(0) is AppCompatImageView) {
                                        popupView.updateSrcView(childBind.getChildAt(0) as AppCompatImageView)
                                    }
                                }
                            }

                        }, XPopupGlideImageLoader(
                            true,
                            R.mipmap.pea_logo
                        ), null
                    )
                    .isShowSaveButton(false)
                    .show()
            }
        }
        setOnClickListener(this.binding.mBtnSave)
    }

    override fun initData() {
        // The key must match the one written by start.
        getString("venuePhotoAlbumId")?.let { mVenuePhotoAlbumId = it }

        // Collection begins here, before onResume issues the first load.
        setPhotoAlbumDetailData()

    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up edits, deletions and additions made on the screens
        // launched from here.
        this.viewModel.getVenuePhotoList(mVenuePhotoAlbumId)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)

        // Menu positions follow list order: 0 opens editing and 1 opens picture deletion.
        val mRightMenu = RightMenuPopup(
            this@VenuePhotoAlbumDetailActivity,
            listOf("编辑相册", "删除图片")
        ) { _, position ->
            when (position) {
                0 -> {
                    // If getTitleBar returns null, toString on the null title yields the text
                    // "null".
                    AddVenuePhotoAlbumActivity.start(
                        this@VenuePhotoAlbumDetailActivity,
                        mVenuePhotoAlbumId,
                        getTitleBar()?.title.toString()
                    )
                }

                1 -> {
                    DeleteVenuePictureActivity.start(
                        this@VenuePhotoAlbumDetailActivity,
                        mVenuePhotoAlbumId
                    )
                }
            }

        }
        // The offsets scale with screen size: a 1080 px wide screen gives offsetX 21 (21.6
        // truncated), and a 1920 px high screen gives offsetY -57.
        XPopup.Builder(this@VenuePhotoAlbumDetailActivity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
            .atView(titleBar.rightView)
            .asCustom(mRightMenu)
            .show()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // The save button is the only view registered with setOnClickListener in initView.
        if (view == this.binding.mBtnSave) {
            //添加照片
            AddVenuePictureActivity.start(this@VenuePhotoAlbumDetailActivity, mVenuePhotoAlbumId)
        }
    }

    private fun setPhotoAlbumDetailData() {
        lifecycleScope.launch {
            // State CREATED keeps collection running until the activity is destroyed, so details
            // that arrive while a child screen is on top are still applied.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.venuePhotoAlbumDetailData.collect {
                    // Null emissions are ignored, so the grid keeps its previous content.
                    it?.let { data ->
                        title = data.name
                        // Assigning models replaces the whole list rather than appending to it.
                        this@VenuePhotoAlbumDetailActivity.binding.mRvVenueAlbum.bindingAdapter.models =
                            data.group
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The id goes under the same key that initData reads.
         */
        fun start(context: Context, venuePhotoAlbumId: String) {
            val intent =
                Intent(context, VenuePhotoAlbumDetailActivity::class.java)
            intent.putExtra("venuePhotoAlbumId", venuePhotoAlbumId)
            context.startActivity(intent)
        }
    }
}
