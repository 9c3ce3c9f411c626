/*
 * Gives an implementer null-guarded access to its TitleBar and a depth-first search for one.
 * Because it extends OnTitleBarListener, it can also receive the bar's button clicks.
 */
package com.example.administrator.yiqilianyogaapplication.base.action;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 *    desc   : 标题栏意图
 */
public interface TitleBarAction extends OnTitleBarListener {

    /**
     * May return null when the screen has no title bar; every default method here checks for that.
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * 设置标题栏的右标题
     */
    default void setRightTitle(CharSequence title) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setRightTitle(title);
        }
    }

    /**
     * 获取标题栏的右标题，没有标题栏时返回空字符串
     */
    default CharSequence getRightTitle() {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            return titleBar.getRightTitle();
        }
        return "";
    }

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象
     */
    @Nullable
    default TitleBar obtainTitleBar(@Nullable ViewGroup group) {
        if (group == null) {
            return null;
        }
        // Each ViewGroup child is searched completely before the next sibling, so the first
        // TitleBar in that order is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
