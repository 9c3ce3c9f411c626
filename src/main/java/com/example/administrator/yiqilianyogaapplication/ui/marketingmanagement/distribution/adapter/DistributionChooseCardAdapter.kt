/*
 * Lists choosable cards under section headers in one RecyclerView, using two view types. Each
 * ChooseCardBean's itemType decides whether its position is inflated as a card row (ItemVH) or as
 * a header (HeaderVH). A card row shows a checkbox bound to choose, plus the card's name and
 * picture. A payload of "choose" refreshes only the checkbox, so the caller can toggle a selection
 * without reloading the image. Headers reuse cardName as their title text.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutDistributionChooseCardItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

class DistributionChooseCardAdapter : BaseMultiItemAdapter<ChooseCardBean>(){

    /**
     * Registers both listeners in a chain and then the type resolver; the type keys must match the
     * itemType values the data carries.
     */
    init {
        addItemType(ITEM_TYPE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChooseCardBean,ItemVH>{
            override fun onBind(holder: ItemVH, position: Int, item: ChooseCardBean?) {
                item?.let {
                    holder.viewBinding.mCbChoose.isChecked = it.choose
                    holder.viewBinding.mTvCardName.text = it.cardName
                    // If the card image fails, getCardDefPic picks a fallback from cardType and
                    // from whether cardClass is "1".
                    Glide.with(holder.viewBinding.mIvCardPic).load(it.cardimgUrl)
                        .error(getCardDefPic(it.cardType,it.cardClass == "1"))
                        .into(holder.viewBinding.mIvCardPic)
                }
            }

            // Partial rebind: only the first payload is read, and only "choose" updates the
            // checkbox. Any other payload leaves the row as it is.
            override fun onBind(holder: ItemVH, position: Int, item: ChooseCardBean?, payloads: List<Any>) {
                if (payloads[0].toString() == "choose"){
                    item?.let {
                        holder.viewBinding.mCbChoose.isChecked = it.choose
                    }
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                val inflate = LayoutDistributionChooseCardItemBinding.inflate(
                    LayoutInflater.from(context), parent, false)
                return ItemVH(inflate)
            }

        }).addItemType(SECTION_TYPE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ChooseCardBean,HeaderVH>{
            override fun onBind(holder: HeaderVH, position: Int, item: ChooseCardBean?) {
                // A header item's cardName becomes the section title. A null item sets the text to
                // null.
                holder.viewBinding.mTvSectionContent.text = item?.cardName
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                val inflate = LayoutSectionItemBinding.inflate(
                    LayoutInflater.from(context), parent, false)
                return HeaderVH(inflate)
            }

        }).onItemViewType { position, list -> list[position].itemType }
    }

    class ItemVH(val viewBinding: LayoutDistributionChooseCardItemBinding): RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: LayoutSectionItemBinding): RecyclerView.ViewHolder(viewBinding.root)


    /**
     * These keys are private, so the data must hold the same literal values in itemType for rows
     * to resolve.
     */
    companion object{
        private const val ITEM_TYPE = 0
        private  const val SECTION_TYPE = 1
    }

}
