// Stand-in for DialogX's iOS style (com.kongzue.dialogx.style.IOSStyle, DialogXIOSStyle): a
// DialogXStyle that keeps every DialogXStyle default, so DialogX falls back to its own built-in
// layouts; subclasses override what they change.
package com.kongzue.dialogx.style;

import com.kongzue.dialogx.interfaces.DialogXStyle;

/**
 * Overrides nothing, so dialogs keep DialogX's default look, unlike DialogX's IOSStyle, which
 * supplies its own iOS-like layouts.
 */
public class IOSStyle extends DialogXStyle {
}
