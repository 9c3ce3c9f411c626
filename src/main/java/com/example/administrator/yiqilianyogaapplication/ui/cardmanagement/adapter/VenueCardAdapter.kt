/*
 * Binds a mixed list of CardBean items into card rows and section header rows, choosing the layout
 * from each item's itemType. Card rows show name, price, venues, a cover with a type-based
 * default, a validity period in months or days, an amount by card type, and marks for universal
 * and halted-sale cards. Header rows reuse CardBean and show only its cardName as the title. A
 * bind with payloads updates only the halted-sale mark, so status can change without redrawing the
 * whole row.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVenueCardManagementItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

import java.math.BigDecimal

class VenueCardAdapter :
    BaseMultiItemAdapter<CardBean>() {
    class ItemVH(val viewBinding: LayoutVenueCardManagementItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: LayoutSectionItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * These keys tie each item's itemType to a registered layout, so CardBean.itemType must hold
     * one of them.
     */
    companion object {
        private const val ITEM_TYPE = 0
        private const val SECTION_TYPE = 1
    }

    init {
        addItemType(ITEM_TYPE,
            object : OnMultiItemAdapterListener<CardBean, ItemVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemVH {
                    val binding =
                        LayoutVenueCardManagementItemBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    return ItemVH(binding)
                }

                override fun onBind(holder: ItemVH, position: Int, item: CardBean?) {
                    if (item == null) return
                    holder.viewBinding.mTvCardName.text = item.cardName
                    holder.viewBinding.mTvCardPrice.text = "售价：¥${item.price}"
                    holder.viewBinding.mTvCardApplyVenue.text = "适用场馆：${item.vname}"
                    holder.viewBinding.mIvGeneralMark.visibility =
                        if (item.isuni == "1") View.VISIBLE else View.GONE
                    // The same default picture serves as placeholder while loading and as fallback
                    // on error. It is chosen from cardType and whether cardClass is "1".
                    Glide.with(holder.viewBinding.mIvCardPic)
                        .load(item.cardimgUrl)
                        .error(getCardDefPic(item.cardType, item.cardClass == "1"))
                        .placeholder(getCardDefPic(item.cardType, item.cardClass == "1"))
                        .into(holder.viewBinding.mIvCardPic)
                    // Status "2" shows the halted-sale mark and any other status hides it, which
                    // also clears the mark on recycled rows.
                    holder.viewBinding.mIvCardHaltSales.visibility =
                        if (item.status == "2") View.VISIBLE else View.GONE
                    // isDay "0" reads cardExpiry as months; any other value, null included, reads
                    // it as days.
                    if (item.isDay == "0") {
                        holder.viewBinding.mTvCardValidity.text = "有效期：${item.cardExpiry}月"
                    } else {
                        holder.viewBinding.mTvCardValidity.text = "有效期：${item.cardExpiry}天"
                    }

                    // Each branch sets visibility explicitly so recycled rows don't keep an
                    // earlier card's state. Type "2" shows no amount at all, and unknown types set
                    // the text but stay hidden.
                    when (item.cardType) {
                        "1" -> {
                            // Type "1" amounts are normalised by BigDecimal: "10.00" strips to
                            // 1E+1 and toPlainString turns that back into "10", while "2.50"
                            // becomes "2.5". A value BigDecimal can't accept makes the constructor
                            // throw.
                            holder.viewBinding.mTvCardBalance.text =
                                "额度：${
                                    BigDecimal(item.cardAmount).stripTrailingZeros()
                                        .toPlainString()
                                }次"
                            holder.viewBinding.mTvCardBalance.visibility = View.VISIBLE
                        }
                        "2" -> {
                            holder.viewBinding.mTvCardBalance.visibility = View.GONE
                        }
                        "3" -> {
                            // Unlike type "1", this branch and type "4" print the amount as
                            // stored, without trimming zeros.
                            holder.viewBinding.mTvCardBalance.text = "额度：${item.cardAmount}元"
                            holder.viewBinding.mTvCardBalance.visibility = View.VISIBLE
                        }
                        "4" -> {
                            holder.viewBinding.mTvCardBalance.text = "额度：${item.cardAmount}次"
                            holder.viewBinding.mTvCardBalance.visibility = View.VISIBLE
                        }
                        else -> {
                            holder.viewBinding.mTvCardBalance.text = "额度：${item.cardAmount}"
                            holder.viewBinding.mTvCardBalance.visibility = View.GONE
                        }
                    }
                }

                // Used for partial updates. The payload contents are not inspected, and only the
                // halted-sale mark is recomputed from status.
                override fun onBind(
                    holder: ItemVH,
                    position: Int,
                    item: CardBean?,
                    payloads: List<Any>
                ) {
                    if (item == null) return
                    holder.viewBinding.mIvCardHaltSales.visibility = if (item.status == "2")
                        View.VISIBLE
                    else
                        View.GONE
                }
            })
            .addItemType(SECTION_TYPE,
                object : OnMultiItemAdapterListener<CardBean, HeaderVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): HeaderVH {
                        val binding =
                            LayoutSectionItemBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        return HeaderVH(binding)
                    }

                    // A null item clears the title, since cardName is read through a safe call.
                    override fun onBind(holder: HeaderVH, position: Int, item: CardBean?) {
                        holder.viewBinding.mTvSectionContent.text = item?.cardName
                    }
                })
            .onItemViewType { position, list -> list[position].itemType }
    }
}
