/*
 * Lists int codes for image formats, checked only in source because the annotation is not kept at
 * run time; -1 means default.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.beauty.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 图像格式定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BeautyImageFormat {
  int kDefault = -1;
  int kRGB = 0;
  int kNV21 = 1;
  int kRGBA = 2;
}
