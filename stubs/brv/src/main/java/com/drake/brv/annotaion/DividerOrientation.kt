// Stand-in for BRV's divider orientation (com.drake.brv.annotaion.DividerOrientation,
// liangjingkanji/BRV): in a grid, HORIZONTAL spaces the rows, VERTICAL the columns, GRID both.
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL,
    VERTICAL,
    GRID
}
