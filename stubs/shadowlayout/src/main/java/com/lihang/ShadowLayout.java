// Stand-in for ShadowLayout (com.lihang.ShadowLayout, lihangleo2/ShadowLayout): a plain FrameLayout.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        // XML shadow attributes are ignored; ShadowLayout itself draws a shadow from them.
        super(context, attrs);
    }
}
