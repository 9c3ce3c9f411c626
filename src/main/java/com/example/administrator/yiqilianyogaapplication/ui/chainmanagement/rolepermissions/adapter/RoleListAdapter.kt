/*
 * Shows role rows mixed with section headings in one RecyclerView list. The itemType carried by
 * each RoleBean decides which of the two registered listeners builds and binds its row. A role row
 * shows the name, sets the button label from isNew, and allows swiping except for the role whose
 * id is "1". A heading row only shows the name.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRoleListItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RoleBean

/**
 * desc  : 角色权限列表 adapter
 */
class RoleListAdapter : BaseMultiItemAdapter<RoleBean>() {
    /**
     * These values must equal the itemType values the RoleBean list carries, since onItemViewType
     * returns item.itemType unchanged; a bean whose type is neither 0 nor 1 has no listener to
     * build its row.
     */
    companion object {
        private const val ITEM_TYPE = 0
        private const val SECTION_TYPE = 1
    }

    init {
        addItemType(
            ITEM_TYPE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<RoleBean, ItemVH> {
                override fun onBind(holder: ItemVH, position: Int, item: RoleBean?) {
                    // A null item binds nothing, so the holder keeps whatever text it had before.
                    item?.let {
                        holder.viewBinding.mTvRoleName.text = item.name
                        // isNew is compared with the string "1"; any other value, null included,
                        // gives the second label.
                        holder.viewBinding.mBtnDelete.text =
                            if (item.isNew == "1") "删除" else "恢复设置"

                        // Only the role with id "1" cannot be swiped open to reach the button;
                        // every other role can.
                        holder.viewBinding.mSwipeMenu.setSwipeEnable(item.id != "1")
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                    // attachToParent is false because RecyclerView adds the row view to the parent
                    // itself.
                    val viewBinding = LayoutRoleListItemBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ItemVH(viewBinding)
                }
            }
        ).addItemType(
            SECTION_TYPE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<RoleBean, HeaderVH> {
                override fun onBind(holder: HeaderVH, position: Int, item: RoleBean?) {
                    item?.let { holder.viewBinding.mTvSectionContent.text = item.name }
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
        ).onItemViewType { position, list -> list[position].itemType }
    }

    class ItemVH(val viewBinding: LayoutRoleListItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: LayoutSectionItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
