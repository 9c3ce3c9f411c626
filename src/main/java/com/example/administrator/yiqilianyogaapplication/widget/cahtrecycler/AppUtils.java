/*
 * Returns App.mApplication as a Context, so static helpers can get one without taking a parameter.
 */
package com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler;

import android.content.Context;

import com.example.administrator.yiqilianyogaapplication.App;

/**
 * Application context for the chat list helpers.
 */
public class AppUtils {

    public static Context getContext() {
        return App.mApplication;
    }
}
