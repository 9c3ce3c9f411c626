/*
 * Displays a flat list of CardBean as card rows and section headers in one RecyclerView. Each
 * element's itemType picks which of the two registered listeners creates and binds its row. Card
 * rows show the name, price, venue, an image with a default picture, a halted-sales badge, a
 * validity period and a balance line that depends on card type. A bind with payloads refreshes
 * only the halted-sales badge and leaves the rest of the row as it was.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutGeneralCardManagementItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import java.math.BigDecimal

class GeneralCardListAdapter : BaseMultiItemAdapter<CardBean>() {


    /**
     * Holding the generated binding lets onBind reach each view directly.
     */
    class ItemVH(val viewBinding: LayoutGeneralCardManagementItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: LayoutSectionItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * These values must match the itemType carried by each CardBean, since onItemViewType returns
     * that field unchanged.
     */
    companion object {

        //item
        private const val ITEM_TYPE = 0

        //标题
        private const val SECTION_TYPE = 1

    }

    init {
        // addItemType returns the adapter, so both types are registered in this one chain before
        // any row is created.
        addItemType(ITEM_TYPE,
            object : OnMultiItemAdapterListener<CardBean, ItemVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                    // attachToRoot is false because RecyclerView attaches the row itself.
                    val viewBinding = LayoutGeneralCardManagementItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return ItemVH(viewBinding)
                }

                override fun onBind(holder: ItemVH, position: Int, item: CardBean?) {
                    item?.let {
                        holder.viewBinding.mTvCardName.text = item.cardName
                        holder.viewBinding.mTvCardPrice.text = "售价：¥${item.price}"
                        holder.viewBinding.mTvCardApplyVenue.text = "适用场馆：${item.vname}"
                        // The same default picture serves as placeholder while loading and as
                        // fallback when the URL fails; it is chosen by cardType and by whether
                        // cardClass equals "1".
                        Glide.with(holder.viewBinding.mIvCardPic)
                            .load(item.cardimgUrl)
                            .error(getCardDefPic(item.cardType,item.cardClass == "1"))
                            .placeholder(
                                getCardDefPic(item.cardType,item.cardClass == "1")
                            )
                            .into(holder.viewBinding.mIvCardPic)

                        //status,卡状态：2：停售中
                        holder.viewBinding.mIvCardHaltSales.visibility =
                             if (item.status == "2")View.VISIBLE else View.GONE


                        //isDay，卡有效期单位：0 为月，否则为天
                        if (item.isDay == "0") { //月
                            // For example, isDay "0" with cardExpiry 12 gives "有效期：12月"; any other
                            // isDay value, null included, gives days.
                            holder.viewBinding.mTvCardValidity.text = "有效期：${item.cardExpiry}月"
                        } else { //天
                            holder.viewBinding.mTvCardValidity.text = "有效期：${item.cardExpiry}天"
                        }

                        //cardType,卡类型:1:次卡 2:时间卡 3:储值卡 4:计次卡
                        when (item.cardType) {
                            "1" -> {//次卡
                                // Trailing zeros are stripped, so an amount of 10.00 shows as
                                // "10次"; toPlainString keeps it from printing as "1E+1".
                                holder.viewBinding.mTvCardBalance.text =
                                    "额度：${BigDecimal(item.cardAmount).stripTrailingZeros()
                                        .toPlainString()}次"
                                holder.viewBinding.mTvCardBalance.visibility = View.VISIBLE
                            }
                            "2" -> {//时间卡
                                // Every branch sets visibility because holders are recycled, and a
                                // reused row would otherwise keep the previous card's balance.
                                holder.viewBinding.mTvCardBalance.visibility = View.GONE
                            }
                            "3" -> {//储值卡
                                // Unlike type "1", this amount is printed as it comes, with no
                                // zero stripping.
                                holder.viewBinding.mTvCardBalance.text = "额度：${item.cardAmount}元"
                                holder.viewBinding.mTvCardBalance.visibility = View.VISIBLE
                            }
                            "4" -> {//计次卡
                                holder.viewBinding.mTvCardBalance.text = "额度：${item.cardAmount}次"
                                holder.viewBinding.mTvCardBalance.visibility = View.VISIBLE
                            }
                            else -> {
                                holder.viewBinding.mTvCardBalance.text = "额度：${item.cardAmount}"
                                // The text is still set, but unknown types keep the balance line
                                // hidden.
                                holder.viewBinding.mTvCardBalance.visibility = View.GONE
                            }
                        }

                    }
                }

                // Only the badge is updated here, so a status change can refresh a row without
                // reloading its image.
                override fun onBind(holder: ItemVH, position: Int, item: CardBean?, payloads: List<Any>) {
                    item?.let {
                        holder.viewBinding.mIvCardHaltSales.visibility =
                            if (item.status == "2")View.VISIBLE else View.GONE
                    }
                }
            })
            .addItemType(SECTION_TYPE,
                object : OnMultiItemAdapterListener<CardBean, HeaderVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): HeaderVH {
                        val viewBinding =
                            LayoutSectionItemBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        return HeaderVH(viewBinding)
                    }

                    override fun onBind(holder: HeaderVH, position: Int, item: CardBean?) {
                        // A header uses only cardName as its title; a null item clears the text.
                        holder.viewBinding.mTvSectionContent.text = item?.cardName
                    }
                }
            )
            .onItemViewType { position, list -> // Apply to the entire adapter (option)
                list[position].itemType
            }


    }
}
