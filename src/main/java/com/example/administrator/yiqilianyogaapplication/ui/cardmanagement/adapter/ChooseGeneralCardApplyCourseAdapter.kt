/*
 * Lists venue courses in a RecyclerView alongside section header rows, and picks each row's layout
 * from the bean's itemType. Course rows show a checkbox bound to the bean's choose flag and a fee
 * EditText; the cardType given to the constructor sets the fee field's visibility and unit label.
 * Each fee edit is written straight back into that row's VenueCourseBean by a TextWatcher, so the
 * adapter's list holds the entered fees, not the views. The watcher is kept in the EditText's tag
 * so a recycled holder can drop it before a new item is bound, and payload binds refresh only the
 * checked state.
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
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseCardApplyVenueCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSelectSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueCourseBean
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

/**
 * cardType is fixed for the adapter's lifetime and is read only by the fee branch in the course
 * onBind. A value other than 1 to 4 matches no branch, so that bind sets neither the fee row's
 * visibility nor its unit text.
 */
class ChooseGeneralCardApplyCourseAdapter(private val cardType: Int) :
    BaseMultiItemAdapter<VenueCourseBean>() {

    companion object {
        /**
         * Course beans must carry itemType 0, because onItemViewType returns the bean's itemType
         * unchanged as the view type.
         */
        private const val ITEM_TYPE = 0

        /**
         * Section header beans carry itemType 1 to be bound through HeaderVH.
         */
        private const val SECTION_TYPE = 1
    }

    /**
     * One filter array is created per adapter and assigned to every fee EditText. It is configured
     * with a maximum value of 10000000.00 and a decimal length of 2.
     */
    private val filter: Array<InputFilter> =
        arrayOf(KeepTwoDecimalsInputFilter().setMaxValue(10000000.00).setDecimalLength(2))

    init {
        // Registers one listener per view type, and the chained onItemViewType lambda maps each
        // position to the bean's itemType. For example, a bean with itemType 1 at position 0 is
        // inflated and bound by the section listener.
        addItemType(
            ITEM_TYPE,
            object : OnMultiItemAdapterListener<VenueCourseBean, ItemVH> {
                // A full bind runs in this order: detach the old watcher, load the checkbox and
                // fee text, then attach a fresh watcher. Because of this order, setText never
                // fires a watcher that belongs to this item or to a previous one.
                override fun onBind(holder: ItemVH, position: Int, item: VenueCourseBean?) {
                    item?.let {
                        //防止view复用，先移除之前的TextWatcher
                        if (holder.viewBinding.mEtCharge.tag is TextWatcher) {
                            holder.viewBinding.mEtCharge.removeTextChangedListener(
                                holder.viewBinding.mEtCharge.tag as TextWatcher
                            )
                        }

                        holder.viewBinding.mCbChoose.isChecked = item.choose
                        holder.viewBinding.mCbChoose.text = item.name
                        // This is reassigned on every bind. Because it is set before setText
                        // below, the bound fee text also passes through the filter.
                        holder.viewBinding.mEtCharge.filters = filter
                        // Cases 1 and 4 show the fee row with the 次/人 unit, 3 shows it with 元/人,
                        // and 2 hides it. Every case still loads item.fee, so even the hidden
                        // field holds the bean's current value.
                        when (cardType) {
                            1 -> {
                                holder.viewBinding.mLlChargeBody.visibility = View.VISIBLE
                                holder.viewBinding.mTvChargeUnit.text = "次/人"
                                if (!item.fee.isStrEmpty()) {
                                    holder.viewBinding.mEtCharge.setText(item.fee)
                                } else {
                                    holder.viewBinding.mEtCharge.setText(item.fee)
                                }
                            }
                            3 -> {
                                holder.viewBinding.mLlChargeBody.visibility = View.VISIBLE
                                holder.viewBinding.mTvChargeUnit.text = "元/人"
                                holder.viewBinding.mEtCharge.setText(item.fee)
                            }
                            2 -> {
                                holder.viewBinding.mLlChargeBody.visibility = View.GONE
                                holder.viewBinding.mEtCharge.setText(item.fee)
                            }
                            4 -> {
                                holder.viewBinding.mLlChargeBody.visibility = View.VISIBLE
                                holder.viewBinding.mTvChargeUnit.text = "次/人"
                                if (!item.fee.isStrEmpty()) {
                                    holder.viewBinding.mEtCharge.setText(item.fee)
                                } else {
                                    holder.viewBinding.mEtCharge.setText(item.fee)
                                }
                            }
                        }
                        // The watcher captures this bind's item, so afterTextChanged writes only
                        // to the bean shown in the row now.
                        val textWatcher = object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable) {
                                // Any edit, including clearing the field, replaces fee with the
                                // raw text. For example, typing 12.5 stores the string "12.5", and
                                // nothing is parsed here.
                                item.fee = s.toString()
                            }


                        }
                        holder.viewBinding.mEtCharge.addTextChangedListener(textWatcher)
                        // The watcher is kept in the tag so the next full bind on this holder can
                        // find and remove it. Without that, a recycled EditText would collect
                        // watchers, and each keystroke would also overwrite the fees of earlier
                        // items.
                        holder.viewBinding.mEtCharge.tag = textWatcher
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemVH {
                    // attachToParent is false because RecyclerView adds the item view itself.
                    val viewBinding = LayoutChooseCardApplyVenueCourseItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return ItemVH(viewBinding)
                }

                // A partial bind for updates that carry a payload moves only the checkbox to
                // item.choose. The fee EditText keeps its text, cursor and watcher from the last
                // full bind.
                override fun onBind(
                    holder: ItemVH,
                    position: Int,
                    item: VenueCourseBean?,
                    payloads: List<Any>
                ) {
                    item?.let {
                        holder.viewBinding.mCbChoose.isChecked = item.choose
                    }
                }
            }).addItemType(
            SECTION_TYPE,
            object : OnMultiItemAdapterListener<VenueCourseBean, HeaderVH> {
                // Header rows show only the choose state and the section name, and this type has
                // no payload overload.
                override fun onBind(holder: HeaderVH, position: Int, item: VenueCourseBean?) {
                    item?.let {
                        holder.viewBinding.mCbChoose.isChecked = item.choose
                        holder.viewBinding.mTvSectionContent.text = item.name
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderVH {
                    val viewBinding = LayoutSelectSectionItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return HeaderVH(viewBinding)
                }
            }
        ).onItemViewType { position: Int, list: List<VenueCourseBean> ->
            return@onItemViewType list[position].itemType
        }
    }

    /**
     * Holds the generated binding so the listeners reach the row's views directly.
     */
    class ItemVH(val viewBinding: LayoutChooseCardApplyVenueCourseItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: LayoutSelectSectionItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
