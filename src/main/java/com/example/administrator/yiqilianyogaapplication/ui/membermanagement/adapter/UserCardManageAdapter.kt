/*
 * Renders a list of card-management actions, each row showing an action name and an icon whose
 * look depends on the item's numeric type and on whether its status is enabled. onCreateViewHolder
 * builds one VH per row by inflating the item binding, and onBindViewHolder then fills that VH
 * from the item at the given position. Each type from 1 to 10 owns one pair of icons. Status 1
 * selects the first icon with an orange name, while any other status selects the second icon with
 * a grey name.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutUserCardManageItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserCardManageBean

/**
 * Relies on BaseQuickAdapter for the item list and for the context used to resolve colours. Only
 * the binding of one row and the creation of its holder are supplied here.
 */
class UserCardManageAdapter : BaseQuickAdapter<UserCardManageBean, UserCardManageAdapter.VH>() {

    /**
     * A null item leaves the recycled row untouched. For example, type 3 with status 1 shows the
     * leave-allow icon with the name in colour_EA6B02, while type 3 with status 0 shows the
     * leave-refuse icon with the name in colour_DBDBDB.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: UserCardManageBean?) {
        if(item != null){
            holder.binding.mCardManageName.text = item.name
            // Only types 1 through 10 are matched. Any other type sets just the name, so the icon
            // and text colour stay as the recycled view last had them.
            when(item.type){
                1 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_editor else R.mipmap.member_card_manage_editor_refuse)
                    // The colour is resolved through ContextCompat from the adapter's context.
                    // Every branch uses the same two colours, so only the icon differs between
                    // types.
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
                2 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_delete else R.mipmap.member_card_manage_delete_refuse)
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
                3 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_leave_allow else R.mipmap.member_card_manage_leave_refuse)
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
                4 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_delay_allow else R.mipmap.member_card_manage_delay_refuse)
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
                5 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_cancle_leave_allow else R.mipmap.member_card_manage_cancle_leave_refuse)
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
                6 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_stop_allow else R.mipmap.member_card_manage_stop_refuse)
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
                7 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_cancle_stop_allow else R.mipmap.member_card_manage_cancle_stop_refuse)
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
                8 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_extend_allow else R.mipmap.member_card_manage_extend_refuse)
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
                9 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_upgrade_allow else R.mipmap.member_card_manage_upgrade_refuse)
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
                10 -> {
                    holder.binding.mCardManagePic.setImageResource(if(item.status == 1) R.mipmap.member_card_manage_turn_allow else R.mipmap.member_card_manage_turn_refuse)
                    holder.binding.mCardManageName.setTextColor(if(item.status == 1) ContextCompat.getColor(context, R.color.color_EA6B02) else ContextCompat.getColor(context, R.color.color_DBDBDB))
                }
            }
        }
    }

    /**
     * The binding defaults to inflating the row layout against parent without attaching it. This
     * lets RecyclerView add the view itself while the row still gets the parent's layout params,
     * and the inflated root becomes itemView.
     */
    class VH(parent: ViewGroup, val binding: LayoutUserCardManageItemBinding = LayoutUserCardManageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType and the passed context are ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
