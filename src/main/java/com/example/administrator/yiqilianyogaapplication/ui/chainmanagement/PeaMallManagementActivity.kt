/*
 * Shows a list of venues whose mall flag ("is_shop") and recommendation flag ("is_shop_window")
 * the user can toggle. Each change is written into the adapter's items and sent to the view model
 * as a map from item id to both flag values. initData asks the view model to load, then collects
 * venueListData. A type 1 result fills the list, and a type 2 result hides the list and shows a QR
 * code image. getLayoutView must run before initView because binding is lateinit.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPeaMallManagementBinding
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.adapter.PeaMallManagementAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description: 场地预约—门店商城管理
 */
@AndroidEntryPoint(AppActivity::class)
class PeaMallManagementActivity : Hilt_PeaMallManagementActivity() {

    /**
     * Created lazily by viewModels() and kept across configuration changes for this activity.
     */
    private val viewModel: PeaMallManagementViewModel by viewModels()

    lateinit var binding: ActivityPeaMallManagementBinding

    lateinit var mAdapter: PeaMallManagementAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PeaMallManagementActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityPeaMallManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        mAdapter = PeaMallManagementAdapter()

        with(binding.mRvVenue) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                LineBetweenDecoration(context).setTopDecoration(true)
                    .setBottomDecoration(true)
            )
        }

        // Flags are the strings "1" and "0", and any value other than "1" flips to "1". The
        // recommendation flag copies the mall flag, so taking a venue out of the mall also clears
        // its recommendation. Example: isShop "0", isShopWindow "0" becomes {id: {is_shop: "1",
        // is_shop_window: "1"}}.
        mAdapter.addOnItemChildClickListener(R.id.mSwbVenueMall) { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                item.isShop = if (item.isShop == "1") "0" else "1"
                item.isShopWindow = item.isShop
                val map = mapOf(Pair(item.id, mapOf<String, String>(
                    "is_shop" to item.isShop,
                    "is_shop_window" to item.isShopWindow
                )
                ))
                viewModel.setMallManagement(
                    map
                )
                // The "choose" payload lets the adapter rebind only the changed part of the row.
                mAdapter.notifyItemChanged(position, "choose")

                // The choose-all switch shows whether at least one venue is in the mall, not
                // whether all of them are.
                binding.mSwbChooseAll.isChecked =
                    mAdapter.items.any { it.isShop == "1" }
            }
        }
        mAdapter.addOnItemChildClickListener(R.id.mSwbRecommend) { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                item.isShopWindow = if (item.isShopWindow == "1") "0" else "1"
                // Turning the recommendation on also puts the venue in the mall, but turning it
                // off leaves isShop as it was. Example: "0"/"0" becomes "1"/"1", then "1"/"0".
                if (item.isShopWindow == "1"){
                    item.isShop = item.isShopWindow
                }
                val map = mapOf(Pair(item.id, mapOf<String, String>(
                    "is_shop" to item.isShop,
                    "is_shop_window" to item.isShopWindow
                )
                ))
                viewModel.setMallManagement(
                    map
                )
                mAdapter.notifyItemChanged(position, "choose")

                binding.mSwbChooseAll.isChecked =
                    mAdapter.items.any { it.isShop == "1" }
            }
        }
        // Registers the switch so its clicks are handled in onClick below.
        setOnClickListener(
            binding.mSwbChooseAll
        )

    }

    override fun initData() {
        viewModel.getMallManagement()
        setMallManagementVenueData()
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // isChecked is read after the switch has toggled, so its new state goes to every item:
            // both flags become "1" or both become "0". All items are sent in one map, and an
            // empty list sends an empty map.
            binding.mSwbChooseAll -> {
                val map = mutableMapOf<String, Map<String, String>>()
                mAdapter.items.forEach {
                    it.isShop = if (binding.mSwbChooseAll.isChecked) "1" else "0"
                    it.isShopWindow = if (binding.mSwbChooseAll.isChecked) "1" else "0"
                    val item = mapOf(
                        "is_shop" to it.isShop,
                        "is_shop_window" to it.isShopWindow
                    )
                    map[it.id] = item
                }
                viewModel.setMallManagement(map)
                // Redraws every row with the same partial-update payload used by the single-item
                // handlers.
                mAdapter.notifyItemRangeChanged(0, mAdapter.items.size, "choose")
            }
        }
    }

    private fun setMallManagementVenueData() {
        lifecycleScope.launch {
            // Collection starts when the activity reaches CREATED and is cancelled when it falls
            // below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.venueListData.collect {
                    // Types other than 1 and 2 leave the screen unchanged.
                    if (it.type == 1) {
                        binding.mLlVenueBody.visibility = View.VISIBLE
                        binding.mIvQrCode.visibility = View.GONE
                        // Uses the same "any item in the mall" rule as the item click handlers.
                        binding.mSwbChooseAll.isChecked = it.data.any { item -> item.isShop == "1" }

                        mAdapter.submitList(it.data)

                    } else if (it.type == 2) {
                        binding.mLlVenueBody.visibility = View.GONE
                        binding.mIvQrCode.visibility = View.VISIBLE

                        // Glide ties the image request to this activity's lifecycle.
                        Glide.with(this@PeaMallManagementActivity)
                            .load(it.qrCode)
                            .into(binding.mIvQrCode)
                    }

                }
            }
        }
    }

}
