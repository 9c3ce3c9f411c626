/*
 * Static helpers that read colors, drawables, strings, typed arrays, string and int arrays, and
 * the asset manager from the context returned by AppUtils.getContext(), so callers need no Context
 * of their own. Each call fetches the context again and passes the resource id through unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler;

import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ResourceUtils {

    public static int getCorlor(int res) {
        return ContextCompat.getColor(AppUtils.getContext(), res);
    }

    public static Drawable getDrawable(int res) {
        return ContextCompat.getDrawable(AppUtils.getContext(), res);
    }

    public static String getString(int res) {
        return AppUtils.getContext().getResources().getString(res);
    }

    /**
     * Fills the string resource's format placeholders with objs, as Resources.getString does.
     */
    public static String getString(int res, Object... objs) {
        return AppUtils.getContext().getResources().getString(res, objs);
    }

    /**
     * The returned TypedArray should be recycled by the caller after use.
     */
    public static TypedArray obtainTypedArray(int id) {
        return AppUtils.getContext().getResources().obtainTypedArray(id);
    }

    public static String[] getStringArray(int id) {
        return AppUtils.getContext().getResources().getStringArray(id);
    }

    public static int[] getIntegerArray(int id) {
        return AppUtils.getContext().getResources().getIntArray(id);
    }

    public static AssetManager getAsset() {
        return AppUtils.getContext().getResources().getAssets();
    }

}
