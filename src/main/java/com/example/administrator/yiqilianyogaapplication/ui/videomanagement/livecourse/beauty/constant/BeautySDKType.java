/*
 * Maps each beauty SDK choice to the fully qualified name of the class that is loaded by
 * reflection for it, and exposes that name through getManagerClassName.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.beauty.constant;

/**
 * 美颜SDK类型，每种类型对应 BeautyFactory 反射加载的美颜管理类
 */
public enum BeautySDKType {
    QUEEN("com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.beauty.queen.QueenBeautyImpl"),
    INTERACT_QUEEN("com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.beauty.queen.InteractQueenBeautyImpl");

    /**
     * These names are plain strings that the compiler never checks, so moving or renaming a listed
     * class needs the matching entry here changed too.
     */
    private final String managerClassName;

    BeautySDKType(String managerClassName) {
        this.managerClassName = managerClassName;
    }

    public String getManagerClassName() {
        return managerClassName;
    }
}
