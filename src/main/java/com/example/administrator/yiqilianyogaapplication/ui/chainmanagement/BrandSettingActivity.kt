/*
 * Android screen that shows a chain brand's logo, its name and its venues, with the headquarters
 * venue on its own row apart from the list. Each time the screen resumes it asks the view model to
 * reload. Two coroutines started from initData collect the view model's brand info and venue list
 * streams, fill the views and set two fields. Click handling later reads those fields to open the
 * brand editor or the headquarters venue. Tapping a listed venue opens its management screen, and
 * the add button opens the same screen with an empty id.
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
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBrandSettingBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutBrandSettingVenueItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class BrandSettingActivity : Hilt_BrandSettingActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BrandSettingActivity::class.java))
        }
    }

    private lateinit var binding: ActivityBrandSettingBinding
    private val viewModel: BrandSettingViewModel by viewModels()
    /**
     * Holds the latest logo URL from brandInfo and stays empty until the first non-null value
     * arrives; a logo tap hands it to the editor.
     */
    private var mBrandLogoPicUrl: String = ""
    /**
     * Id of the first venue whose headquarters equals 1, or empty when there is none; while it is
     * empty the headquarters row ignores taps.
     */
    private var mHeadquarterVenueId: String = ""

    override fun getLayoutView(): View {
        binding = ActivityBrandSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The venue list holds only ApplyVenueListBean items, and each row shows the venue name as
        // its left text.
        binding.mRvVenue.linear().setup {
            addType<ApplyVenueListBean>(R.layout.layout_brand_setting_venue_item)
            onBind {
                val venueBean = getModel<ApplyVenueListBean>()
                val itemBinding =
                    getBinding<LayoutBrandSettingVenueItemBinding>()
                itemBinding.mStbVenue.setLeftText(venueBean.venuename)
            }
            onClick(R.id.mStbVenue) {
                val venueBean = getModel<ApplyVenueListBean>()
                VenueManageActivity.start(this@BrandSettingActivity, venueBean.id)

            }
        }
        // Taps on these two views go to the onClick override below.
        setOnDebouncedClickListener(binding.mIvBrandLogo,binding.mStbHeadquarters)
        binding.mStbAddVenue.rightView.setOnClickListener {
            // Passes an empty string in place of a venue id.
            VenueManageActivity.start(this@BrandSettingActivity, "")
        }
    }

    override fun initData() {
        setBrandInfoData()
        setVenueListData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when {
            view===binding.mIvBrandLogo->{
                EditorBrandInfoActivity.start(this,mBrandLogoPicUrl,binding.mTvBrandName.text.toString())
            }
            view===binding.mStbHeadquarters->{
                if (!isStrEmpty(mHeadquarterVenueId)){
                    VenueManageActivity.start(this,mHeadquarterVenueId)
                }
            }
        }
    }


    private fun setVenueListData() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity exists, including while it
            // is stopped, and is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.venueListData.collect {
                    // The headquarters venue is shown on its own row; the others go into the list
                    val filterList = it.filter { bean ->
                        bean.headquarters == 1
                    }
                    // For example, with A(headquarters 1), B(0) and C(1), the row shows A and the
                    // list shows only B; C appears in neither.
                    val headquarterVenue = filterList.firstOrNull()
                    mHeadquarterVenueId=headquarterVenue?.id?:""
                    binding.mStbHeadquarters.setLeftText(headquarterVenue?.venuename)
                    val filter = it.filter { bean ->
                        bean.headquarters != 1
                    }
                    binding.mRvVenue.setModels(filter)
                }
            }
        }
    }

    private fun setBrandInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.brandInfo.collect {
                    // Null values are skipped, so the views keep what they showed before.
                    it?.let {
                        mBrandLogoPicUrl = it.logo
                        Glide.with(binding.mIvBrandLogo)
                            .load(mBrandLogoPicUrl)
                            .error(R.mipmap.default_logo_ic)
                            .into(binding.mIvBrandLogo)
                        binding.mTvBrandName.text = it.bname
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The data is fetched again on every resume, including after returning from the editor or
        // venue screens.
        viewModel.getData()
    }


}
