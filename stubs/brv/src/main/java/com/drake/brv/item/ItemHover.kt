// Stand-in for BRV's hover model (com.drake.brv.item.ItemHover, liangjingkanji/BRV): a row that
// can be marked as a pinned header.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
