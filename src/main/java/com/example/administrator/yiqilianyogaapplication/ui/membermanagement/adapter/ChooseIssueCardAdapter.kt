/*
 * Shows a list of cards to choose from, mixing card rows and section header rows in one
 * RecyclerView. The init block registers a bind/create listener pair for each view type with the
 * multi-item adapter. It then adds an onItemViewType lambda that reads each bean's itemType, so
 * the bean list itself decides which layout every row gets. Card rows show the name, a mark image,
 * a picture loaded by Glide and a check image driven by the bean's choose flag. Header rows only
 * show the bean's cardName as section text.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseIssueCardItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

class ChooseIssueCardAdapter :
    BaseMultiItemAdapter<ChooseCardBean>() {

    /**
     * These are the view-type keys. Each bean's itemType must hold one of these two values,
     * because no listener is registered for any other value.
     */
    companion object {
        private const val ITEM_TYPE: Int = 0
        private const val SECTION_TYPE: Int = 1

    }


    init {
        addItemType(
            ITEM_TYPE, object : OnMultiItemAdapterListener<ChooseCardBean, ItemVH> {
                override fun onBind(holder: ItemVH, position: Int, item: ChooseCardBean?) {
                    // A null item skips binding, so the recycled holder keeps whatever it showed
                    // for its previous row.
                    if (item != null) {
                        holder.viewBinding.mTvCardName.text = item.cardName
                        // Visibility is set in both branches because holders are reused. Setting
                        // only VISIBLE would leave the mark showing on later rows whose isuni is
                        // not "1".
                        if (item.isuni == "1") {
                            holder.viewBinding.mIvCardUniversalMark.setVisibility(View.VISIBLE)
                        } else {
                            holder.viewBinding.mIvCardUniversalMark.setVisibility(View.GONE)
                        }
                        // If loading cardimgUrl fails, Glide shows the default picture from
                        // getCardDefPic, which is chosen by cardType and by whether cardClass
                        // equals "1".
                        Glide.with(holder.viewBinding.mIvCardPic).load(item.cardimgUrl)
                            .error(getCardDefPic(item.cardType, item.cardClass == "1"))
                            .into(holder.viewBinding.mIvCardPic)
                        holder.viewBinding.mIvChoose.setVisibility(if (item.choose) View.VISIBLE else View.GONE)

                    }

                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                    val viewBinding = LayoutChooseIssueCardItemBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ItemVH(viewBinding)
                }
            })
            .addItemType(
                SECTION_TYPE,
                object : OnMultiItemAdapterListener<ChooseCardBean, HeaderVH> {
                    override fun onBind(holder: HeaderVH, position: Int, item: ChooseCardBean?) {
                        holder.viewBinding.mTvSectionContent.text = item?.cardName


                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): HeaderVH {
                        val viewBinding = LayoutSectionItemBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                        return HeaderVH(viewBinding)

                    }

                }
            ).onItemViewType { position, list ->
                //根据数据返回itemViewType
                list[position].itemType
            }


    }

    class HeaderVH(val viewBinding: LayoutSectionItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {


    }

    class ItemVH(val viewBinding: LayoutChooseIssueCardItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {


    }


}
