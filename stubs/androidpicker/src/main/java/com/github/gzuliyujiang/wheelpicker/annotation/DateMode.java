// Stand-in for AndroidPicker's DateMode: which wheels a DateWheelLayout shows. 0 shows year,
// month and day; MONTH_DAY hides the year wheel.
package com.github.gzuliyujiang.wheelpicker.annotation;

/**
 * Only MONTH_DAY is named here, whereas the library's DateMode also names its other modes, such as
 * YEAR_MONTH_DAY.
 */
public @interface DateMode {
    int MONTH_DAY = 2;
}
