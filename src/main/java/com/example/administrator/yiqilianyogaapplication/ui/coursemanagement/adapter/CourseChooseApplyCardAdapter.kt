/*
 * Binds a RecyclerView of selectable cards grouped under section headers. A card row shows a
 * checkbox, the card name and picture, and, depending on card type, either an editable fee or a
 * count of chosen projects. Each bean's itemType decides which row kind it gets. Fee edits flow
 * back into the bound bean through a TextWatcher kept in the EditText's tag, and each full bind
 * removes the previous watcher before rebinding. Partial binds with payloads refresh only the
 * checkbox and the combo project count, leaving the fee field and its watcher untouched.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCourseApplyCardItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSelectSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import java.math.BigDecimal

class CourseChooseApplyCardAdapter : BaseMultiItemAdapter<ChooseCardBean>() {

    companion object {
        /**
         * View type for card rows; it and SECTION_TYPE are the values that onItemViewType reads
         * from each bean's itemType.
         */
        private const val ITEM_TYPE = 0
        private const val SECTION_TYPE = 1
    }

    /**
     * One filter array, built once, is assigned to every card row's fee field, with a max value of
     * 10000000.0 and a decimal length of 2.
     */
    private val filter = arrayOf<InputFilter>(
        KeepTwoDecimalsInputFilter()
            .setMaxValue(10000000.0)
            .setDecimalLength(2)
    )

    /**
     * Registers the card row and the section header row, then picks between them per position from
     * the bean's itemType.
     */
    init {
        addItemType(ITEM_TYPE, object : OnMultiItemAdapterListener<ChooseCardBean, ItemVH> {
            // A full bind clears the old watcher, fills every view, and only then attaches a fresh
            // watcher.
            override fun onBind(holder: ItemVH, position: Int, item: ChooseCardBean?) {
                item?.let {
                    //先移除旧的
                    if (holder.viewBinding.mEtCharge.tag is TextWatcher) {
                        // The tag holds the watcher from this holder's last bind, which points at
                        // the bean the recycled row showed before. Without removing it, typing
                        // would also change that bean, and the setText calls below would fire it
                        // and overwrite that bean's fee.
                        holder.viewBinding.mEtCharge.removeTextChangedListener(
                            holder.viewBinding.mEtCharge.tag as TextWatcher
                        )
                    }
                    //设置选中标识
                    holder.viewBinding.mCbChoose.isChecked = it.choose
                    //设置卡片名字
                    holder.viewBinding.mTvCardName.text = it.cardName
                    //设置通用卡标识
                    holder.viewBinding.mIvGeneralMark.visibility =
                        if (it.isuni == "1") View.VISIBLE else View.GONE
                    //设置输入框过滤
                    holder.viewBinding.mEtCharge.filters = filter
                    //设置卡片图标
                    Glide.with(holder.viewBinding.mIvCardPic)
                        .load(it.cardimgUrl)
                        .error(getCardDefPic(it.cardType, it.cardClass == "1"))
                        .into(holder.viewBinding.mIvCardPic)
                    //按卡类型设置
                    when (it.cardType) {
                        "1" -> { //按次卡
                            holder.viewBinding.mTvChooseComboCardCount.visibility = View.GONE
                            holder.viewBinding.mLlChargeBody.visibility = View.VISIBLE
                            holder.viewBinding.mTvChargeUnit.text = "次/人"
                            // A blank fee is shown as it is. Any other fee goes through BigDecimal
                            // so trailing zeros drop: "12.50" shows as "12.5", and "100.00" shows
                            // as "100" because toPlainString avoids the "1E+2" form.
                            if (isStrEmpty(it.fee)) {
                                holder.viewBinding.mEtCharge.setText(it.fee)
                            } else {
                                holder.viewBinding.mEtCharge.setText(
                                    BigDecimal(it.fee).stripTrailingZeros().toPlainString()
                                )
                            }

                        }
                        "2" -> {
                            holder.viewBinding.mTvChooseComboCardCount.visibility = View.GONE
                            // This type hides the fee box but still loads the bean's fee into it.
                            holder.viewBinding.mLlChargeBody.visibility = View.GONE
                            holder.viewBinding.mEtCharge.setText(it.fee)
                        }
                        "3" -> {
                            // Uses the same fee box as type "1", priced in yuan per person, but
                            // the fee is shown exactly as stored, without BigDecimal trimming.
                            holder.viewBinding.mLlChargeBody.visibility = View.VISIBLE
                            holder.viewBinding.mTvChooseComboCardCount.visibility = View.GONE
                            holder.viewBinding.mTvChargeUnit.text = "元/人"
                            holder.viewBinding.mEtCharge.setText(it.fee)
                        }
                        "4" -> { //套卡
                            holder.viewBinding.mLlChargeBody.visibility = View.GONE
                            holder.viewBinding.mTvChooseComboCardCount.visibility = View.VISIBLE
                            // Counts the projects whose choose flag is set; three projects with
                            // two chosen show 支持2种项目. This type hides the fee box and does not
                            // call setText on it.
                            val count = it.project.count { project -> project.choose }
                            holder.viewBinding.mTvChooseComboCardCount.text =
                                "支持${if (count > 0) count else 0}种项目"
                        }
                    }
                    //设置输入框监听
                    val textWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {
                            // Every edit writes the raw text straight into the bean, so the
                            // adapter's list holds the entered fees, not the trimmed form shown on
                            // bind.
                            it.fee = s.toString()
                        }

                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) = Unit

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) = Unit

                    }
                    // Added only after the setText calls above, so that binding does not write the
                    // displayed text back into the bean; a stored "12.50" is not replaced by the
                    // shown "12.5".
                    holder.viewBinding.mEtCharge.addTextChangedListener(textWatcher)
                    // Kept in the tag so the next full bind of this holder can find and remove it.
                    holder.viewBinding.mEtCharge.tag = textWatcher
                }
            }

            // Payload bind for partial refreshes such as a selection toggle. It updates only the
            // checkbox and, for type "4", the chosen project count, and leaves the fee text and
            // its watcher in place.
            override fun onBind(
                holder: ItemVH,
                position: Int,
                item: ChooseCardBean?,
                payloads: List<Any>
            ) {
                item?.let {
                    holder.viewBinding.mCbChoose.isChecked = it.choose
                    if (it.cardType == "4") {
                        val count = it.project.count { project -> project.choose }
                        holder.viewBinding.mTvChooseComboCardCount.text = "支持${count}种项目"
                    }
                }
            }

            // Inflated without attaching to the parent, since RecyclerView adds the row view
            // itself.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                return ItemVH(
                    LayoutCourseApplyCardItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
        }).addItemType(
            SECTION_TYPE,
            object :
                OnMultiItemAdapterListener<ChooseCardBean, HeaderVH> {
                // A header row uses the bean's cardName as the section title and its choose flag
                // as the section checkbox state.
                override fun onBind(holder: HeaderVH, position: Int, item: ChooseCardBean?) {
                    item?.let {
                        holder.viewBinding.mTvSectionContent.text = it.cardName
                        holder.viewBinding.mCbChoose.isChecked = it.choose
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    return HeaderVH(
                        LayoutSelectSectionItemBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }
            }
        )
            .onItemViewType { position, list -> list[position].itemType }
    }

    class ItemVH(val viewBinding: LayoutCourseApplyCardItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Like ItemVH, this holder only wraps its view binding so bind code reaches views directly.
     */
    class HeaderVH(val viewBinding: LayoutSelectSectionItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
