package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.beauty;

/**
 * 美颜接口：BeautyFactory 按 BeautySDKType 反射创建的美颜管理类都实现它
 */
public interface BeautyInterface {
}
