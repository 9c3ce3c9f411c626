/*
 * Sets up the picture selector's look entirely in the constructor. Three style objects are filled
 * in, one for the main grid and preview, one for the title bar and one for the bottom bar, using
 * the app's own colors and drawables, the picker library's resources, and the theme color read
 * through getThemeSubjectColor. They are then assigned to the inherited fields. The context is
 * used only while the object is built and is not stored. The status bar, title bar, bottom bars
 * and selected text all follow the theme's themeSubjectColor, so they change with the active
 * theme.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.content.Context
import androidx.core.content.ContextCompat
import com.example.administrator.yiqilianyogaapplication.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil

/**
 * 图片选择器样式
 */
class PictureSelectorPeaStyle(context: Context) : PictureSelectorStyle() {
    init {

        val selectMainStyle = SelectMainStyle()
        // Selected grid items show their selection order number, while the preview shows a
        // checkbox style instead, because the number style is off there.
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = false
        // The preview shows a strip of the selected items, using the gallery background and the
        // 52dp item size set below.
        selectMainStyle.isPreviewDisplaySelectGallery = true
        selectMainStyle.navigationBarColor = ContextCompat.getColor(context, R.color.white)
        selectMainStyle.statusBarColor = context.getThemeSubjectColor(R.attr.themeSubjectColor)
        selectMainStyle.selectBackground = com.luck.picture.lib.R.drawable.ps_default_num_selector
        selectMainStyle.previewSelectBackground = com.luck.picture.lib.R.drawable.ps_preview_checkbox_selector
        // The normal background, text color and text are the app's own. The selected background
        // and text set further down replace them once items are chosen.
        selectMainStyle.selectNormalBackgroundResources = R.drawable.pea_ps_select_complete_normal_bg
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(context, R.color.panda)
        selectMainStyle.setSelectNormalText(com.luck.picture.lib.R.string.ps_send)
        selectMainStyle.adapterPreviewGalleryBackgroundResource = com.luck.picture.lib.R.drawable.ps_preview_gallery_bg
        // Sizes given through DensityUtil are dp converted to pixels for this context. The plain
        // text sizes, 14 here and 16 on the bottom bar, are passed through unchanged.
        selectMainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(context, 52f)
        selectMainStyle.setPreviewSelectText(com.luck.picture.lib.R.string.ps_select)
        selectMainStyle.previewSelectTextSize = 14
        selectMainStyle.previewSelectTextColor = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white)
        selectMainStyle.previewSelectMarginRight = DensityUtil.dip2px(context, 6f)
        selectMainStyle.selectBackgroundResources = R.drawable.pea_ps_select_complete_bg
        selectMainStyle.setSelectText(com.luck.picture.lib.R.string.ps_send_num)
        selectMainStyle.selectTextColor = context.getThemeSubjectColor(R.attr.themeSubjectColor)
        // The main list is black while the navigation bar is white, so these two colors are set
        // separately.
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_black)
        selectMainStyle.isCompleteSelectRelativeTop = true
        selectMainStyle.isPreviewSelectRelativeBottom = true
        selectMainStyle.isAdapterItemIncludeEdge = false

        // 头部TitleBar 风格
        val titleBarStyle = TitleBarStyle()
        // The title bar has no cancel button, and the album title sits on the left with a grey
        // arrow drawable on its right.
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleDrawableRightResource = com.luck.picture.lib.R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = com.luck.picture.lib.R.drawable.ps_ic_normal_back
        titleBarStyle.titleBackgroundColor = context.getThemeSubjectColor(R.attr.themeSubjectColor)

        val bottomNavBarStyle = BottomNavBarStyle()
        // This turns off the count tip on the bottom bar's complete control. The preview button
        // texts come from the picker's own strings, and the count form is ps_preview_num.
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white)
        bottomNavBarStyle.bottomNarBarBackgroundColor = context.getThemeSubjectColor(R.attr.themeSubjectColor)
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor = context.getThemeSubjectColor(R.attr.themeSubjectColor)
        bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(context, R.color.white)
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16
        bottomNavBarStyle.setBottomPreviewNormalText(com.luck.picture.lib.R.string.ps_preview)
        bottomNavBarStyle.setBottomPreviewSelectText(com.luck.picture.lib.R.string.ps_preview_num)

        // The fields are assigned only after each style object is fully filled in.
        this.bottomBarStyle = bottomNavBarStyle
        this.titleBarStyle = titleBarStyle
        this.selectMainStyle = selectMainStyle
    }
}
