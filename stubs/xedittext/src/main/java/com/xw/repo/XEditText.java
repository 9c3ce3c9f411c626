// Stand-in for XEditText (com.xw.repo.XEditText, woxingxiao/XEditText): a plain EditText.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Adds nothing to AppCompatEditText here, unlike the library's XEditText, which adds a clear
 * button and text separators.
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
