/*
 * A SmartTable used as a raw type so that pages with different row types can share it; the three
 * constructors only pass their arguments on to SmartTable's matching constructors.
 */
package com.example.administrator.yiqilianyogaapplication.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bin.david.form.core.SmartTable;

/**
 *    desc   : 统计和课表页面用的表格；每个页面的行数据类型不同，所以不指定泛型
 */
@SuppressWarnings("rawtypes")
public class PeaSmartTable extends SmartTable {

    public PeaSmartTable(Context context) {
        super(context);
    }

    public PeaSmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PeaSmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
