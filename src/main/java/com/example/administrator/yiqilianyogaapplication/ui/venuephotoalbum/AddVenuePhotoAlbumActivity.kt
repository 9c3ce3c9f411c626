/*
 * Activity screen that adds a venue photo album or renames an existing one. initData reads the
 * album id and title from intent extras, sets the edit title when an id is present, and starts
 * collecting the view model's result flow. The save button checks the name and passes it, along
 * with the id, to the view model. A true result shows a toast and closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddVenuePhotoAlbumBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AddVenuePhotoAlbumActivity : Hilt_AddVenuePhotoAlbumActivity(){

    private lateinit var binding: ActivityAddVenuePhotoAlbumBinding

    private val viewModel:VenuePhotoAlbumViewModel by viewModels()

    /**
     * An empty value means add mode. It is set in initData and read again when the result arrives
     * to pick the toast.
     */
    internal var mVenuePhotoAlbumId: String = ""

    override fun getLayoutView(): View {
        binding = ActivityAddVenuePhotoAlbumBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // A missing extra falls back to an empty id, so the screen opens in add mode.
        mVenuePhotoAlbumId = getString("venuePhotoAlbumId")?:""
        getString("venuePhotoAlbumTitle")?.let {
            binding.mVenuePhotoName.setText(it)
        }
        if (!mVenuePhotoAlbumId.isStrEmpty()){
            setTitle("编辑相册")
        }
        setAddVenuePhotoAlbumData()
    }

    private fun setAddVenuePhotoAlbumData(){
        lifecycleScope.launch {
            // Collecting from CREATED keeps the flow active while the activity is stopped, so a
            // result that arrives in the background still finishes the screen.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.addVenuePhotoAlbumData.collect{
                    // False emissions are ignored and the screen stays open.
                    if (it){
                        if (mVenuePhotoAlbumId.isStrEmpty()){
                            toast("添加成功")
                        }else{
                            toast("编辑成功")
                        }
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binding.mBtnSave -> {
                // Only a non-empty name reaches the view model.
                if (binding.mVenuePhotoName.text.toString().isStrEmpty()){
                    toast("请输入名称")
                }else{
                    viewModel.addVenuePhotoAlbum(mVenuePhotoAlbumId,binding.mVenuePhotoName.text.toString())
                }
            }
        }
    }

    companion object{
        /**
         * 开启新页面
         */
        fun start(context: Context,
                  venuePhotoAlbumId: String = "",
                  venuePhotoAlbumTitle: String){
            context.startActivity(Intent(context,AddVenuePhotoAlbumActivity::class.java).apply {
                // These keys must match the ones read in initData.
                putExtra("venuePhotoAlbumId",venuePhotoAlbumId)
                putExtra("venuePhotoAlbumTitle",venuePhotoAlbumTitle)
            })
        }

        fun start(context: Context){
            // No extras are put here, so initData falls back to add mode with an empty name field.
            context.startActivity(Intent(context,AddVenuePhotoAlbumActivity::class.java))
        }
    }

}
