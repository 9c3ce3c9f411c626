/*
 * Shows card-sale and video-purchase payment records in one list, each with its own row layout.
 * The constructor registers two listeners, one per view type, and onItemViewType picks the
 * listener for each position from the record's video flag. Each listener inflates its own binding
 * in onCreate and fills the holder in onBind. The chain flag, fixed at construction, affects only
 * card rows. It decides whether the issuing venue line appears. A null item skips binding
 * entirely, so a recycled row keeps whatever it last showed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCardPaymentRecordItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCardPaymentRecordVideoItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardPaymentRecordListBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

/**
 * chain is a val read on every card-row bind, so it cannot change after construction.
 */
class CardPaymentRecordAdapter(val chain: Boolean) :
    BaseMultiItemAdapter<CardPaymentRecordListBean>() {

    class ItemCardVH(
        val viewBinding: LayoutCardPaymentRecordItemBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root)

    class ItemVideoVH(
        val viewBinding: LayoutCardPaymentRecordVideoItemBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        /**
         * These are the view-type keys: the values onItemViewType returns must match those
         * registered with addItemType below.
         */
        private const val CARD_TYPE = 0
        private const val VIDEO_TYPE = 1
    }

    init {
        addItemType(CARD_TYPE, object : OnMultiItemAdapterListener<CardPaymentRecordListBean, ItemCardVH> {
            override fun onBind(holder: ItemCardVH, position: Int, item: CardPaymentRecordListBean?) {
                item?.let {
                    // Both branches set visibility because holders are recycled. A row that once
                    // showed the venue would otherwise keep showing it for a non-chain adapter.
                    // GONE also collapses the view's space.
                    if (chain) {
                        holder.viewBinding.mTvVenueName.text = "发卡场馆：" + item.venuename
                        holder.viewBinding.mTvVenueName.visibility = View.VISIBLE
                    } else
                    holder.viewBinding.mTvVenueName.visibility = View.GONE
                    holder.viewBinding.mTvCardName.text = item.cardName
                    holder.viewBinding.mTvMemberName.text = item.urealname
                    holder.viewBinding.mTvSalesman.text = "销售员：" + item.arealname
                    holder.viewBinding.mTvPaid.text = "实收：" + item.amount
                    // Only the exact string "1" selects the online icon and label. Any other
                    // value, for example "2", gets the in-store icon and prefix before stime.
                    if (item.payment == "1") {
                        holder.viewBinding.mIvTypePic.setImageResource(R.mipmap.sell_card_statistics_line)
                        holder.viewBinding.mTvSalesTypeName.text = "线上销售：" + item.stime
                    } else {
                        holder.viewBinding.mIvTypePic.setImageResource(R.mipmap.sell_card_statistics_stores)
                        holder.viewBinding.mTvSalesTypeName.text = "门店销售：" + item.stime
                    }
                    // If the image load fails, the default picture that getCardDefPic returns for
                    // this cardType is shown instead.
                    Glide.with(holder.viewBinding.mIvCardPic)
                        .load(item.cardimgUrl)
                        .error(getCardDefPic(item.cardType, false))
                        .into(holder.viewBinding.mIvCardPic)
                    holder.viewBinding.mTvPayType.text = item.stype
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): ItemCardVH {
                // Passing false leaves attaching the row to the RecyclerView itself.
                val binding = LayoutCardPaymentRecordItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemCardVH(binding)
            }
        }).addItemType(VIDEO_TYPE,
            object : OnMultiItemAdapterListener<CardPaymentRecordListBean, ItemVideoVH> {
                override fun onBind(
                    holder: ItemVideoVH,
                    position: Int,
                    item: CardPaymentRecordListBean?,
                ) {
                    // Video rows set no image or venue line, and they always use the online-sales
                    // prefix, whatever the payment field holds.
                    item?.let {
                        holder.viewBinding.mTvVideoName.text = item.videoName
                        holder.viewBinding.mTvVideoBuyer.text = "购买人：" + item.realName
                        holder.viewBinding.mTvVideoPaid.text = "实收：" + item.amount
                        holder.viewBinding.mTvSalesTypeName.text = "线上销售：" + item.stime
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): ItemVideoVH {
                    val binding = LayoutCardPaymentRecordVideoItemBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ItemVideoVH(binding)
                }

            }).onItemViewType { position, list ->
            // Video purchases use the video layout; everything else falls back to the card layout
            val item = list[position]
            // For example, video 2 reaches the final else and gets CARD_TYPE, so it is bound by
            // the card listener with card fields.
            if (item.video == 0)
                CARD_TYPE
            else if (item.video == 1)
                VIDEO_TYPE
            else
                CARD_TYPE
        }
    }
}
