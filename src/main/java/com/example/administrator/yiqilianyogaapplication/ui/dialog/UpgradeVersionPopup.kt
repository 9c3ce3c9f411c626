/*
 * Centered XPopup that shows the upgrade text passed to its constructor, with a single button that
 * closes it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.hjq.shape.view.ShapeButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @description: 版本升级
 *
 */
class UpgradeVersionPopup(context: Context,private val content:String): CenterPopupView(context) {

    private lateinit var mTvUpgradeContent: AppCompatTextView

    private lateinit var mBtnUpgrade: ShapeButton

    override fun getImplLayoutId(): Int = R.layout.layout_upgrade_version_popup

    /**
     * The views are looked up here and not at construction, because the lateinit fields would
     * throw if read before onCreate.
     */
    override fun onCreate() {
        super.onCreate()
        mTvUpgradeContent = findViewById(R.id.mTvUpgradeContent)
        mBtnUpgrade = findViewById(R.id.mBtnUpgrade)
        mTvUpgradeContent.text = content
        // The button only dismisses the popup; nothing else happens here.
        mBtnUpgrade.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Caps the width at 70% of the screen: 1080 px gives 756.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * 0.7f).toInt()
    }

}
