/*
 * Lets the user pick a province, then a city, then a region from one list that is reloaded from
 * the view model at each level. mAddressType holds the current level, and the chosen codes and
 * names are kept in fields. An item click moves down a level and requests that item's children by
 * its code. Back moves up a level, or closes the screen at the top level. Lists come back through
 * a collected flow: Success fills the adapter, and Empty returns the current selection early
 * through setResultData.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseAddressBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.adapter.AddressAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class ChooseAddressActivity : Hilt_ChooseAddressActivity() {

    companion object {

        // Starts through the caller's launcher, so the address set by setResult comes back to it.
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, ChooseAddressActivity::class.java))
        }
    }

    private lateinit var binding: ActivityChooseAddressBinding

    lateinit var mAdapter: AddressAdapter

    private val viewModel: ChooseAddressViewModel by viewModels()

    /**
     * Current level: 1 province, 2 city, 3 region. The click handler and back handling both branch
     * on it.
     */
    private var mAddressType = 1

    /**
     * Codes and names stay empty strings until their level is picked, so an early Empty result can
     * return blanks here.
     */
    private var mProvincesCode = ""
    private var mProvincesName = ""
    private var mCityCode: String = ""
    private var mCityName = ""
    private var mRegionCode: String = ""
    private var mRegionName = ""

    override fun getLayoutView(): View {

        binding = ActivityChooseAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        mAdapter = AddressAdapter()

        binding.mRvAddress.apply {

            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))

            mAdapter.setOnItemClickListener { _, _, position ->

                val addressInfo = mAdapter.getItem(position) ?: return@setOnItemClickListener

                // Each branch before the last stores the tapped item, advances the level and asks
                // for children of that code. setRegion is passed true only when moving to level 3.
                when (mAddressType) {

                    1 -> {

                        mProvincesCode = addressInfo.code
                        mProvincesName = addressInfo.name
                        mAddressType = 2
                        mAdapter.setRegion(false)
                        viewModel.getAddressList(mAddressType, mProvincesCode)
                    }

                    2 -> {

                        mCityCode = addressInfo.code
                        mCityName = addressInfo.name
                        mAddressType = 3
                        mAdapter.setRegion(true)
                        viewModel.getAddressList(mAddressType, mCityCode)
                    }

                    3 -> {

                        mRegionCode = addressInfo.code
                        mRegionName = addressInfo.name
                        // Level 3 is the last level, so picking a region returns the result at
                        // once.
                        setResultData()
                    }
                }
            }
        }
    }

    fun setResultData() {

        // Reuses the launching intent as the result. With names A, B and C, addressName is "A B
        // C". An unpicked level leaves an extra space.
        val intent = intent
        intent.putExtra("addressName", "$mProvincesName $mCityName $mRegionName")
        intent.putExtra("provinceCode", mProvincesCode)
        intent.putExtra("cityCode", mCityCode)
        intent.putExtra("regionCode", mRegionCode)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initData() {

        // Tied to this activity's lifecycle and enabled from the start, so back steps through
        // levels instead of closing until level 1.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {

                when (mAddressType) {

                    1 -> finish()
                    2 -> {

                        // Returning to level 1 clears the city and reloads the top level with
                        // parent code "0", the same code as the first load.
                        mAddressType = 1
                        mCityCode = ""
                        mCityName = ""
                        viewModel.getAddressList(mAddressType, "0")
                        mAdapter.setRegion(false)
                    }
                    3 -> {

                        // Reloads the cities of the stored province. The city fields keep their
                        // values until another city is tapped.
                        mAddressType = 2
                        viewModel.getAddressList(mAddressType, mProvincesCode)
                        mAdapter.setRegion(false)
                    }
                }
            }
        })

        // The first load must precede nothing else here. Collection starts right after, and the
        // flow delivers the latest state.
        viewModel.getAddressList(mAddressType, "0")
        setAddressData()
    }

    private fun setAddressData() {

        lifecycleScope.launch {

            // CREATED keeps collecting from creation until destruction, so lists that arrive while
            // the activity is stopped are still applied.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.addressList.collect {

                    when (it.pageState) {

                        // No further sub-level: the current selection is final
                        PageState.Empty -> setResultData()

                        // Errors and loading states leave the shown list unchanged.
                        PageState.Error, PageState.HideLoading, PageState.ShowLoading -> {}

                        // Success replaces the whole list with the new level's items.
                        PageState.Success -> mAdapter.submitList(it.listData)
                    }
                }
            }
        }
    }
}
