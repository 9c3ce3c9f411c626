/*
 * Shows an employee's album pictures in a three-column grid where each picture can be checked, and
 * deletes the checked ones. initData reads the employee id, asks the view model to load the album,
 * then starts two collectors. One collector puts each emitted album list into the grid. The other
 * closes the screen when deletion reports true. Tapping an image goes through the adapter's
 * checked callback, which flips the bean's choose flag. The save button sends the chosen ids,
 * joined by commas, with the employee id to the view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum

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
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeePhotoAlbumBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class DeleteEmployeePictureActivity : Hilt_DeleteEmployeePictureActivity() {
    lateinit var binding: ActivityDeletePictureBinding
    val viewModel: EmployeePhotoAlbumViewModel by viewModels()
    private var mEmployeeId = ""

    companion object {
        /**
         * The extra key "employeeId" must match the key initData reads back with getString.
         */
        fun start(context: Context, employeeId: String) {
            val intent = Intent(context, DeleteEmployeePictureActivity::class.java)
            intent.putExtra("employeeId",employeeId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityDeletePictureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mRvCoursePicture.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(15, true)
            includeVisible = true
        }.setup {
            addType<EmployeePhotoAlbumBean> {
                R.layout.layout_image_check_item
            }
            onBind {
                val itemBinding = getBinding<LayoutImageCheckItemBinding>()
                val item = getModel<EmployeePhotoAlbumBean>()
                Glide.with(this@DeleteEmployeePictureActivity).load(item.picurl).into(itemBinding.mIvImage)
                // Binding the checkbox from the model keeps recycled cells showing the current
                // selection rather than a stale one.
                itemBinding.mCbChoose.isChecked = item.choose
            }

            //条目点击事件
            onFastClick(R.id.mIvImage) {
                val item = getModel<EmployeePhotoAlbumBean>()
                // The model is not changed here; setChecked triggers onChecked below, which stores
                // the new state.
                setChecked(layoutPosition, !item.choose)
            }

            onChecked { position, checked, allChecked ->
                val item =
                    getModel<EmployeePhotoAlbumBean>(position)
                item.choose = checked
                // The "choose" payload sends the refresh to onPayload instead of a full onBind, so
                // Glide does not reload the image.
                notifyItemChanged(position, "choose") //局部更新
            }

            onPayload {
                val itemBinding = getBinding<LayoutImageCheckItemBinding>()
                val item =
                    getModel<EmployeePhotoAlbumBean>()
                itemBinding.mCbChoose.isChecked = item.choose
            }
        }
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // A missing extra falls back to an empty id, which is still passed to the load and delete
        // requests.
        mEmployeeId = getString("employeeId") ?: ""
        viewModel.getEmployeeAlbum(mEmployeeId)
        setEmployeeAlbumData()
        setDeleteAlbumData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave){
            // models is null before the first album emission; the click then does nothing.
            val data = binding.mRvCoursePicture.models?.filterIsInstance<EmployeePhotoAlbumBean>()
            data?.let {
                // For example, chosen beans with ids 5 and 9 give "5,9", in list order.
                val join = it.filter { bean -> bean.choose }.joinToString(",",
                   transform = { it -> it.id})
                // With nothing chosen the joined string is empty, so the user is asked to pick
                // pictures and no request is sent.
                if (join.isStrEmpty()){
                    toast("请选择要删除的图片")
                    return
                }
                viewModel.deleteEmployeeAlbum(mEmployeeId, join)
            }
        }
    }

    private fun setDeleteAlbumData() {
        lifecycleScope.launch {
            // With CREATED, collection starts when the activity is created and is cancelled when
            // it is destroyed, so results still arrive while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deletePictureData.collect {
                    // A false result is ignored and the screen stays open.
                    if (it) {
                        finish()
                    }
                }
            }
        }
    }

    private fun setEmployeeAlbumData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.photoAlbumData.collect {
                    // Each emission replaces the whole list, so selections come from the choose
                    // values of the emitted beans.
                    binding.mRvCoursePicture.bindingAdapter.models = it
                }
            }
        }
    }


}
