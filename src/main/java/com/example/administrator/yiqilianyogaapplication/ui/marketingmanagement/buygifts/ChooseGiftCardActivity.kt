/*
 * Lets the user pick gift cards from a list and sends the picks back to the calling screen. Cards
 * chosen earlier arrive as a parcelable list under the "giftCardList" extra and are passed to the
 * view model. The view model's cardListData flow then fills the adapter and switches between
 * loading, empty and error states. Tapping a row flips its choose flag. Save returns the chosen
 * cards under the same extra key with RESULT_OK. The collector started in initData writes to
 * mAdapter, which initView creates, so initView must run first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseGiftCardBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BuyGiftListGiftCardBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts.adapter.ChooseGiftCardAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/****************
 * 功能描述：选择赠送的礼品卡
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseGiftCardActivity : Hilt_ChooseGiftCardActivity() {
    private lateinit var binding: ActivityChooseGiftCardBinding
    lateinit var mAdapter : ChooseGiftCardAdapter
    /**
     * Stays empty when the intent carries no list, so the view model then receives an empty list.
     */
    private var mGiftCardList : List<BuyGiftListGiftCardBean> = emptyList()
    val viewModel by viewModels<ChooseGiftCardViewModel>()

    override fun getLayoutView(): View {
        binding = ActivityChooseGiftCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseGiftCardAdapter()
        binding.mRvGiftCard.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(this.context))
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Flips the selection on the item object itself, so the save handler later sees
                // the change through mAdapter.items.
                it.choose = !it.choose
                // Passes the "choose" payload so the adapter can rebind only the selection instead
                // of the whole row.
                mAdapter.notifyItemChanged(position,"choose")
            }
        }
        // Taps on the save button reach onClick through the debounced listener.
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        intent.apply {
            // The typed overload exists only from Android 13 (TIRAMISU), so older versions use the
            // untyped call.
            val giftCardList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayListExtra("giftCardList",BuyGiftListGiftCardBean::class.java)
            } else {
                getParcelableArrayListExtra("giftCardList")
            }
            if (giftCardList != null){
                mGiftCardList = giftCardList
            }
        }
        // Results come back through cardListData, which setGiftCardData collects.
        viewModel.getCardList(mGiftCardList)
        setGiftCardData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binding.mBtnSave -> {
                // Keeps only checked rows and reduces each to its id and count. With nothing
                // checked, an empty list is still returned with RESULT_OK.
                val list = mAdapter.items.filter { it.choose }.map { BuyGiftListGiftCardBean(it.id, it.count) }
                val intent = Intent()
                intent.putParcelableArrayListExtra("giftCardList", ArrayList(list))
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    private fun setGiftCardData(){
        lifecycleScope.launch{
            // Collection stops when the lifecycle falls below CREATED and starts again each time
            // it reaches CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.cardListData.collect{
                    when(it.pageState){
                        // Clears any earlier rows before the empty layout is shown as the
                        // adapter's state view.
                        PageState.Empty ->{
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@ChooseGiftCardActivity,R.layout.layout_empty)
                        }
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                }
                            },it.errorMsg)
                        }
                        PageState.Success -> {
                            // Replaces the whole list with the data from the latest state.
                            mAdapter.submitList(it.listData)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                    }
                }
            }
        }
    }
}
