/*
 * Shows the photos of one venue album in a three-column checkable grid and deletes the ticked ones
 * after a confirmation dialog. initData reads the album id from the launching intent, asks the
 * view model for that album's photos, and starts two collectors: one fills the grid from
 * venuePhotoAlbumDetailData, the other closes the screen once deleteVenuePhotoAlbumPictureData
 * emits true. Selection state lives in each VenuePhotoAlbumGroupBean's choose flag. The confirm
 * handler reads these flags back from the grid's models to build a comma-separated id list. start
 * is the entry point that supplies the album id extra.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityDeletePictureBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutImageCheckItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VenuePhotoAlbumGroupBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class DeleteVenuePictureActivity : Hilt_DeleteVenuePictureActivity() {
    lateinit var binding: ActivityDeletePictureBinding
    private val viewModel: VenuePhotoAlbumViewModel by viewModels()
    /**
     * Stays empty until initData reads it from the intent. The same id is passed to both the photo
     * load and the delete call.
     */
    private var mVenuePhotoAlbumId: String = ""
    override fun getLayoutView(): View {
        binding = ActivityDeletePictureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mRvCoursePicture
            .grid(3)
            .divider {
                orientation = DividerOrientation.GRID
                setDivider(15, true)
                includeVisible = true
            }.setup {
                addType<VenuePhotoAlbumGroupBean>(R.layout.layout_image_check_item)
                onBind {
                    val binding = getBinding<LayoutImageCheckItemBinding>()
                    val model = getModel<VenuePhotoAlbumGroupBean>()
                    Glide.with(this@DeleteVenuePictureActivity).load(model.imgurl).into(binding.mIvImage)
                    binding.mCbChoose.isChecked = model.choose
                }
                // Tapping the image toggles the item through the adapter's checked mechanism
                // rather than by setting the flag directly, so onChecked below does the actual
                // update.
                onFastClick(R.id.mIvImage) {
                    val choose = getModel<VenuePhotoAlbumGroupBean>().choose
                    setChecked(layoutPosition, !choose)
                }
                // Writing the state onto the model keeps it across rebinding and makes it visible
                // to the delete handler. The "choose" payload routes the refresh to onPayload,
                // which only updates the checkbox instead of rerunning Glide.
                onChecked { position, checked, allChecked ->
                    getModel<VenuePhotoAlbumGroupBean>(position).choose = checked
                    notifyItemChanged(position, "choose")
                }
                onPayload {
                    val binding = getBinding<LayoutImageCheckItemBinding>()
                    val model = getModel<VenuePhotoAlbumGroupBean>()
                    binding.mCbChoose.isChecked = model.choose
                }
            }
        // Routes the save button's clicks to onClick below.
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        mVenuePhotoAlbumId = getString("venuePhotoAlbumId").orEmpty()
        viewModel.getVenuePhotoList(mVenuePhotoAlbumId)
        setPhotoAlbumDetailData()
        setDeletedPicture()
    }

    private fun setDeletedPicture() {
        lifecycleScope.launch {
            // CREATED keeps both collectors active while the activity is stopped in the
            // background, and cancels them only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteVenuePhotoAlbumPictureData.collect {
                    // False emissions are ignored. Only a true emission shows the toast and closes
                    // the screen.
                    if (it) {
                        toast("删除成功")
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave){
            //确认删除提示
            MessageDialog.show("删除提示", "确定删除选择的图片？", "确定", "取消")
                .setTitleTextInfo(
                    TextInfo().setFontSize(15).setBold(true)
                )
                .setMessageTextInfo(
                    TextInfo().setFontSize(14)
                )
                .setOkButtonClickListener { dialog, v ->
                    val mAllPhotoList = binding.mRvCoursePicture.models?.filterIsInstance<VenuePhotoAlbumGroupBean>()
                    if (mAllPhotoList != null) {
                        val mChoosePhotoList = mAllPhotoList.filter { it.choose }
                        // With ticked ids "3" and "7" this gives "3,7". With nothing ticked it
                        // gives an empty string, which the check below turns into a prompt instead
                        // of a request.
                        val mPhotoIds = mChoosePhotoList.joinToString(",") { it.id }
                        if (isStrEmpty(mPhotoIds)){
                            toast("请选择要删除的图片")
                        }else{
                            viewModel.deleteVenuePhotoAlbumPicture(mVenuePhotoAlbumId,mPhotoIds)
                        }
                    }
                    // Returning false lets DialogX dismiss the dialog after the click, both when
                    // the prompt is shown and when the request is sent.
                    false
                }

        }
    }

    private fun setPhotoAlbumDetailData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.venuePhotoAlbumDetailData.collect{
                        // A null value is skipped, so the grid keeps whatever it last showed.
                        it?.let {
                            // Replacing the whole model list redraws the grid. Ticks then follow
                            // the choose flags in the new beans.
                            binding.mRvCoursePicture.bindingAdapter.models = it.group
                        }
                }
            }
        }

    }

    companion object{
        fun start(context: Context,venuePhotoAlbumId:String){
            val intent = Intent(context, DeleteVenuePictureActivity::class.java)
            // This key must match the one initData reads, or the album id arrives empty.
            intent.putExtra("venuePhotoAlbumId",venuePhotoAlbumId)
            context.startActivity(intent)
        }
    }
}
