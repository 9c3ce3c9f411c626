/*
 * A RecyclerView adapter for a list of cards the user can choose and price. Each row shows a
 * checkbox, name, universal mark, image and an editable fee whose unit and visibility depend on
 * cardType. A full bind first detaches the TextWatcher left in the EditText's tag by an earlier
 * bind, sets the text, then attaches a new watcher that writes edits into that row's
 * ChooseCardBean.fee. The tag is the only link between binds, so a recycled view never writes into
 * a previously bound bean. A partial bind with a "choose" or "fee" payload refreshes just the
 * checkbox or the fee text.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVideoChooseCardItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import java.math.BigDecimal

class VideoChooseCardAdapter :
    BaseQuickAdapter<ChooseCardBean, VideoChooseCardAdapter.VH>() {

    /**
     * 只可输入两位小数
     */
    private val filter = arrayOf<InputFilter>(
        KeepTwoDecimalsInputFilter()
            .setMaxValue(1E7)
            .setDecimalLength(2)
    )

    override fun onBindViewHolder(holder: VH, position: Int, item: ChooseCardBean?) {
        if (item != null) {
            // Detached before any setText, so the text set below cannot reach a watcher belonging
            // to another item's bean.
            val textWatcher = holder.binding.mEtCharge.tag
            if (textWatcher is TextWatcher) {
                holder.binding.mEtCharge.removeTextChangedListener(textWatcher)
            }
            holder.binding.mCbChoose.isChecked = item.choose
            holder.binding.mTvCardName.text = item.cardName
            holder.binding.mIvGeneralMark.visibility =
                if (item.isuni == "1") View.VISIBLE else View.GONE
            holder.binding.mEtCharge.filters = filter
            // On a load failure, the fallback image is picked from cardType and whether cardClass
            // is "1".
            Glide.with(holder.binding.mIvCardPic).load(item.cardimgUrl)
                .error(getCardDefPic(item.cardType, item.cardClass == "1"))
                .into(holder.binding.mIvCardPic)
            // For "1", the unit is 次 with a trimmed fee; "2" hides the charge area but still fills
            // the field; "3" uses 元 with the raw fee.
            when (item.cardType) {
                "1" -> {
                    holder.binding.mLlChargeBody.visibility = View.VISIBLE
                    holder.binding.mTvChargeUnit.text = "次"
                    // Here fee must parse as a number, or BigDecimal throws; for example, "10.00"
                    // shows as "10" and "2.50" as "2.5".
                    if (!isStrEmpty(item.fee)) {
                        holder.binding.mEtCharge.setText(BigDecimal(item.fee).stripTrailingZeros().toPlainString())
                    } else {
                        holder.binding.mEtCharge.setText(item.fee)
                    }
                }
                "2" -> {
                    holder.binding.mLlChargeBody.visibility = View.GONE
                    holder.binding.mEtCharge.setText(item.fee)
                }
                "3" -> {
                    holder.binding.mLlChargeBody.visibility = View.VISIBLE
                    holder.binding.mTvChargeUnit.text = "元"
                    holder.binding.mEtCharge.setText(item.fee)
                }
                else -> {}
            }
            // Attached only after the text is set, so it records user edits and later setText
            // calls into item.fee.
            val feeWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    item.fee = s.toString()
                }
            }
            holder.binding.mEtCharge.addTextChangedListener(feeWatcher)
            // The tag is read back on the next bind of this holder to remove this watcher.
            holder.binding.mEtCharge.tag = feeWatcher
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ChooseCardBean?, payloads: List<Any>) {
        if (item != null) {
            // Only the first payload is read, so an empty list would throw; payloads other than
            // "choose" or "fee" change nothing.
            val payLoad = payloads[0].toString()
            if (payLoad == "choose") {
                holder.binding.mCbChoose.isChecked = item.choose
            } else if (payLoad == "fee") {
                // This setText fires the attached watcher, which writes the same value back to
                // item.fee.
                holder.binding.mEtCharge.setText(item.fee)
            }
        }
    }

    /**
     * Inflates the row binding by default without attaching it to the parent, which RecyclerView
     * does itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutVideoChooseCardItemBinding = LayoutVideoChooseCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
