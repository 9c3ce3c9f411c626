// Stand-in for BRV's expandable model (com.drake.brv.item.ItemExpand, liangjingkanji/BRV): a row
// whose sublist BindingViewHolder.expandOrCollapse() inserts under it or takes away.
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int
    fun getItemSublist(): List<Any?>?
}
