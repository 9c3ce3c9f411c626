/*
 * Lists the given cards in a popup attached to a view and lets the user pick one. onCreate sets up
 * a vertical list with a single item layout and binds each card's display name. It then hands the
 * whole dataList to the adapter as its models. Tapping a card's name sends that card's id and the
 * same display name to the listener, then dismisses the popup. The width is fixed and the height
 * is capped, both relative to the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseWriteOffCardItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.XPopupUtils

class ChooseWriteOffCardPopup(
    context: Context,
    private val dataList: List<ChooseCardBean>
) : AttachPopupView(context) {

    interface OnChooseListener {
        fun onChoose(cardId: String, name: String)
    }

    /**
     * Null until setOnChooseListener is called. Without a listener, a tap only dismisses the
     * popup.
     */
    private var mListener: OnChooseListener? = null

    private lateinit var mRvWriteOffCard: RecyclerView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_choose_write_off_crad_popup
    }

    override fun onCreate() {
        super.onCreate()
        mRvWriteOffCard = findViewById(R.id.mRvWriteOffCard)
        mRvWriteOffCard.linear().setup {
            addType<ChooseCardBean>(R.layout.layout_choose_write_off_card_item)
            onBind {
                getBinding<LayoutChooseWriteOffCardItemBinding>().run {
                    val data = getModel<ChooseCardBean>()
                    // Only card types "1" to "3" get a type suffix. Any other type shows the
                    // bare card name.
                    when (data.cardType) {
                        "1" -> mTvCardName.text = "${data.cardName}/次数卡"
                        "2" -> mTvCardName.text = "${data.cardName}/期限卡"
                        "3" -> mTvCardName.text = "${data.cardName}/储值卡"
                        else -> mTvCardName.text = data.cardName
                    }
                }
            }
            onClick(R.id.mTvCardName) {
                val data = getModel<ChooseCardBean>()
                // Repeats the bind-time mapping so the listener receives exactly the text shown in
                // the row.
                val cardName = when (data.cardType) {
                    "1" -> "${data.cardName}/次数卡"
                    "2" -> "${data.cardName}/期限卡"
                    "3" -> "${data.cardName}/储值卡"
                    else -> data.cardName
                }
                mListener?.onChoose(data.id, cardName)
                dismiss()
            }
        }.models = dataList
    }

    /**
     * The fixed width and the max width are both 83% of the screen width, truncated. A 1080 px
     * screen gives 896.
     */
    override fun getPopupWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * .83f).toInt()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * .83f).toInt()
    }

    /**
     * Longer lists are capped at 55% of the screen height. For example, a 1920 px screen gives
     * 1056.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .55f).toInt()
    }

    fun setOnChooseListener(onChooseListener: OnChooseListener) {
        mListener = onChooseListener
    }

}
