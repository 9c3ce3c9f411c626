/*
 * Shows one flat list of ChooseCardBean that mixes section headers with selectable gift cards, and
 * onItemViewType picks each row's type from the bean's itemType. Card rows show a checkbox and a
 * count stepper. Stepper changes are written back into the bean, so the data list itself holds the
 * chosen counts for later reading. A partial update with the "choose" payload refreshes only the
 * checkbox and leaves the rest of the row untouched.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseGiftCardItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

class ChooseGiftCardAdapter : BaseMultiItemAdapter<ChooseCardBean>() {

    companion object{
        /**
         * Beans report these values through itemType: 0 for a card row and 1 for a section header.
         */
        private const val ITEM_TYPE = 0
        private const val SECTION_TYPE = 1
    }

    init {
        addItemType(ITEM_TYPE,object : OnMultiItemAdapterListener<ChooseCardBean, ItemVH> {
            override fun onBind(holder: ItemVH, position: Int, item: ChooseCardBean?) {
                item?.let {
                    holder.viewBinding.mTvCardName.text = it.cardName
                    holder.viewBinding.mCbChoose.isChecked = it.choose
                    holder.viewBinding.mCardCount.controls = true
                    holder.viewBinding.mCardCount.amount = it.count
                    // The listener is replaced on every bind, so it always writes to the bean now
                    // shown. Storing the amount in the bean keeps it when the row scrolls off and
                    // is rebound.
                    holder.viewBinding.mCardCount.setOnAmountChangeListener {
                            amount, _ ->
                        it.count = amount
                        holder.viewBinding.mCardCount.amount = it.count
                    }
                    Glide.with(holder.viewBinding.mIvCardPic)
                        .load(it.cardimgUrl)
                        .error(getCardDefPic(it.cardType, it.cardClass == "1"))
                        .into(holder.viewBinding.mIvCardPic)
                }
            }

            // Only the first payload is read. A "choose" payload updates just the checkbox, and
            // any other payload leaves the row as it was.
            override fun onBind(holder: ItemVH, position: Int, item: ChooseCardBean?, payloads: List<Any>) {
                if (payloads[0].toString() == "choose") {
                    item?.let {
                        holder.viewBinding.mCbChoose.isChecked = it.choose
                    }
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                return ItemVH(LayoutChooseGiftCardItemBinding.inflate(
                    LayoutInflater.from(context), parent, false)
                )
            }
        }).addItemType(SECTION_TYPE, object : OnMultiItemAdapterListener<ChooseCardBean, HeaderVH> {
            // A header row uses the bean's cardName as its title text.
            override fun onBind(holder: HeaderVH, position: Int, item: ChooseCardBean?) {
                holder.viewBinding.mTvSectionContent.text = item?.cardName
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                return HeaderVH(LayoutSectionItemBinding.inflate(
                    LayoutInflater.from(context), parent, false)
                )
            }
        }).onItemViewType { i, list ->
            list[i].itemType
        }
    }

    class HeaderVH(val viewBinding: LayoutSectionItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class ItemVH(val viewBinding: LayoutChooseGiftCardItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
