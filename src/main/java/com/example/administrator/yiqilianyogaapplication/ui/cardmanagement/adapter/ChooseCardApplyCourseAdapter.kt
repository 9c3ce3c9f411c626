/*
 * Shows a list that mixes section headers and selectable course rows, picking the row layout from
 * each bean's itemType. Course rows bind a checkbox and a charge field whose unit and visibility
 * depend on cardType. Every edit to that field is written back into the bean's fee, so the bean
 * list holds the current input. Each row keeps its active TextWatcher in the EditText tag, so the
 * next bind can remove it before attaching a new one.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseCardApplyCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSelectSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import java.math.BigDecimal

/**
 * cardType is fixed for the adapter's life and picks the charge layout: 2 hides it, 1 and 4 show a
 * count unit with trimmed numbers, and 3 shows a money unit.
 */
class ChooseCardApplyCourseAdapter(private val cardType: Int): BaseMultiItemAdapter<ChooseCardApplyCourseBean>() {
    companion object {
        /**
         * These values must match the itemType carried by each bean, since onItemViewType returns
         * that value directly.
         */
        private const val ITEM_TYPE = 0
        private const val SECTION_TYPE = 1
    }
    /**
     * One filter array is shared by every row, capping input at 1E7 with two decimal places.
     */
    private val filter = arrayOf<InputFilter>(KeepTwoDecimalsInputFilter().setMaxValue(1E7).setDecimalLength(2))
    init {
        addItemType(
            ITEM_TYPE,
            object : OnMultiItemAdapterListener<ChooseCardApplyCourseBean, ItemVH> {
                override fun onBind(holder: ItemVH, position: Int, item: ChooseCardApplyCourseBean?) {
                    item?.apply {
                        val adapter = this@ChooseCardApplyCourseAdapter
                        // drop the watcher left by a previous bind of this recycled view
                        if (holder.viewBinding.mEtCharge.tag is TextWatcher) {
                            val watcher = holder.viewBinding.mEtCharge.tag as TextWatcher
                            holder.viewBinding.mEtCharge.removeTextChangedListener(watcher)
                        }
                        holder.viewBinding.mCbChoose.isChecked = choose
                        holder.viewBinding.mCbChoose.text = name
                        // Filters are set before setText, so the bound fee also passes through
                        // them.
                        holder.viewBinding.mEtCharge.filters = adapter.filter
                        val cardType = adapter.cardType
                        when (cardType) {
                            2 -> {
                                holder.viewBinding.mLlChargeBody.visibility = View.GONE
                                // Even while the field is hidden, it receives this item's fee so
                                // it does not keep text from another recycled item.
                                holder.viewBinding.mEtCharge.setText(fee)
                            }

                            1, 4 -> {
                                holder.viewBinding.mLlChargeBody.visibility = View.VISIBLE
                                holder.viewBinding.mTvChargeUnit.text = "次/人"
                                if (!fee.isStrEmpty())
                                    // Numeric fees are shown without trailing zeros: "12.50"
                                    // becomes "12.5" and "10.00" becomes "10". A non-numeric fee
                                    // makes BigDecimal throw.
                                    holder.viewBinding.mEtCharge.setText(BigDecimal(fee).stripTrailingZeros().toPlainString())
                                else  holder.viewBinding.mEtCharge.setText(fee)
                            }

                            3 -> {
                                holder.viewBinding.mLlChargeBody.visibility = View.VISIBLE
                                holder.viewBinding.mTvChargeUnit.text = "元/人"
                                holder.viewBinding.mEtCharge.setText(fee)
                            }
                        }
                        // The watcher is created after setText, so loading the fee does not fire
                        // it. From then on, each edit overwrites this item's fee with the full
                        // text.
                        val watcher = object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence, start: Int, count: Int, after: Int
                            ) {
                            }
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            }
                            override fun afterTextChanged(s: Editable) {
                                fee = s.toString()
                            }
                        }
                        holder.viewBinding.mEtCharge.addTextChangedListener(watcher)
                        // The watcher is kept in the tag so the check at the top of the next bind
                        // on this view can detach it.
                        holder.viewBinding.mEtCharge.tag = watcher
                    }

                }

                // Payload binds refresh only the checkbox, so toggling choose through
                // notifyItemChanged with a payload leaves the charge field and its watcher
                // untouched.
                override fun onBind(
                    holder: ItemVH, position: Int, item: ChooseCardApplyCourseBean?, payloads: List<Any>
                ) {
                    item?.apply {
                        holder.viewBinding.mCbChoose.isChecked = choose
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                    val viewBinding = LayoutChooseCardApplyCourseItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    return ItemVH(viewBinding)
                }
            })
        addItemType(SECTION_TYPE,
            object : OnMultiItemAdapterListener<ChooseCardApplyCourseBean, HeaderVH> {
                override fun onBind(holder: HeaderVH, position: Int, item: ChooseCardApplyCourseBean?) {
                    item?.apply {
                        holder.viewBinding.mCbChoose.isChecked = choose
                        holder.viewBinding.mTvSectionContent.text = name
                    }

                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    val viewBinding = LayoutSelectSectionItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    return HeaderVH(viewBinding)
                }
            })
            .onItemViewType { position, list ->
                list[position].itemType
            }
    }

    class ItemVH(val viewBinding: LayoutChooseCardApplyCourseItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class HeaderVH(val viewBinding: LayoutSelectSectionItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
