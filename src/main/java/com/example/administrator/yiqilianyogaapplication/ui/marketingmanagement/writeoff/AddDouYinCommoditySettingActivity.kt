/*
 * Lets the user add or edit a setting that links a Douyin commodity ID and name to a chosen
 * membership card. When a bean is passed in, its fields prefill the form. Lifecycle-scoped
 * collectors react to the view model's card list, building the card picker popup, and to its save
 * result, closing the screen. Clicking save checks the form and then hands the values to the view
 * model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddDouYinCommoditySettingBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCommoditySettingListBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.ChooseWriteOffCardPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AddDouYinCommoditySettingActivity : Hilt_AddDouYinCommoditySettingActivity() {

    companion object {
        /**
         * Edit entry point: the bean is passed under the "data" key, which initData reads back to
         * prefill the form.
         */
        fun start(context: Context, data: DouyinCommoditySettingListBean) {
            val intent = Intent(context, AddDouYinCommoditySettingActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        /**
         * Add entry point: with no extra, mDouYinCommodityId stays "" when saving.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddDouYinCommoditySettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in getLayoutView, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddDouYinCommoditySettingBinding
    override fun getLayoutView(): View {
        binding = ActivityAddDouYinCommoditySettingBinding.inflate(layoutInflater)
        return binding.root
    }

    val viewModel: DouYinCommoditySettingViewModel by viewModels()

    /**
     * Stays null until a non-empty card list arrives, so the selector click does nothing before
     * then.
     */
    var mChooseCardPopup: ChooseWriteOffCardPopup? = null

    /**
     * "" means no card is chosen, which blocks saving. It is set from the bean in edit mode and
     * from the popup's onChoose otherwise.
     */
    var mChooseCardId: String = ""

    /**
     * Holds the edited record's id, or "" when adding, and is passed unchanged to
     * addDouyinCommodity.
     */
    private var mDouYinCommodityId = ""

    override fun initView() {
        setOnDebouncedClickListener(binding.mLlCommoditySelectBody, binding.mBtnSave)
    }

    override fun initData() {
        // The bean is null when the screen was opened through the add entry point, so prefilling
        // is skipped.
        val data = getParcelable<DouyinCommoditySettingListBean>("data")
        data?.let {
            setEditorData(it)
        }
        viewModel.getCardList()
        setCardListData()
        setSaveData()
    }

    private fun setEditorData(data: DouyinCommoditySettingListBean) {
        mDouYinCommodityId = data.id
        mChooseCardId = data.typeId
        binding.mEtCommodityId.setText(data.skuId)
        binding.mEtCommodityName.setText(data.skuName)
        binding.mTvSelectCardName.setText(data.cardName)
    }

    private fun setSaveData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and is cancelled when it
            // drops below that.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.saveData.collect {
                    // Only a true emission shows the toast and closes the screen. A false emission
                    // is ignored, so the form stays open.
                    if (it) {
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun setCardListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardListData.collect {
                    // The card popup is built once, anchored below the selector
                    if (it.isNotEmpty() && mChooseCardPopup == null) {
                        mChooseCardPopup =
                            ChooseWriteOffCardPopup(this@AddDouYinCommoditySettingActivity, it)
                        mChooseCardPopup?.setOnChooseListener(object :
                            ChooseWriteOffCardPopup.OnChooseListener {
                            // Updates both the id checked on save and the label shown in the
                            // selector.
                            override fun onChoose(cardId: String, name: String) {
                                mChooseCardId = cardId
                                binding.mTvSelectCardName.text = name
                            }
                        })
                        // The built popup isn't kept here; the onClick handler shows and hides it
                        // through toggle on mChooseCardPopup.
                        XPopup.Builder(this@AddDouYinCommoditySettingActivity)
                            .atView(binding.mLlCommoditySelectBody)
                            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                            .popupPosition(PopupPosition.Bottom)
                            .isCenterHorizontal(true)
                            .hasShadowBg(false)
                            .asCustom(mChooseCardPopup)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mLlCommoditySelectBody -> {
                mChooseCardPopup?.let {
                    it.toggle()
                }
            }
            binding.mBtnSave -> {
                // The checks run in order (commodity ID, commodity name, card) and stop at the
                // first failure, showing a toast for it.
                if (binding.mEtCommodityId.text.toString().isStrEmpty()) {
                    toast("请填写抖音商品ID")
                    return
                }

                if (binding.mEtCommodityName.text.toString().isStrEmpty()) {
                    toast("请填写抖音商品名称")
                    return
                }

                if (mChooseCardId.isStrEmpty()) {
                    toast("请选择会员卡")
                    return
                }
                // The id decides between edit and add: the bean's id when editing, or "" when
                // adding.
                viewModel.addDouyinCommodity(
                    mDouYinCommodityId, binding.mEtCommodityId.text.toString(),
                    binding.mEtCommodityName.text.toString(), mChooseCardId
                )
            }
        }
    }
}
