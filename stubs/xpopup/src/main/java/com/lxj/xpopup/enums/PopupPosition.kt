// Stand-in for XPopup's attach positions (com.lxj.xpopup.enums.PopupPosition, li-xiaojun/XPopup):
// Bottom puts an attached popup under its anchor whatever the room.
package com.lxj.xpopup.enums

/**
 * XPopup also has Left, Right and Top; only Bottom exists here.
 */
enum class PopupPosition {
    Bottom
}
