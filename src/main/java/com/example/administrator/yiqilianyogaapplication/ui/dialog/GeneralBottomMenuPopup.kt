/*
 * Shows a bottom sheet with one row for each string passed to the constructor, in the order given,
 * plus a cancel button. onCreate binds the views and builds the list with BRV. Tapping a row
 * passes its index and text to the listener set through setOnCardBottomPopupMenuListener, then
 * closes the sheet; cancel only closes it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutBottomMenuItemBinding
import com.lxj.xpopup.core.BottomPopupView

class GeneralBottomMenuPopup(context: Context, vararg val data: String) : BottomPopupView(context) {
    private lateinit var mBtnCancel: AppCompatTextView
    private lateinit var mRvBottomMenu: RecyclerView

    /**
     * Stays null until a listener is set; a row tap then still closes the sheet but reports
     * nothing.
     */
    private var mListener: OnCardBottomPopupMenuListener? = null

    override fun getImplLayoutId(): Int = R.layout.layout_general_bottom_menu_popup

    override fun onCreate() {
        super.onCreate()
        mBtnCancel = findViewById(R.id.mBtnCancel)
        mRvBottomMenu = findViewById(R.id.mRvBottomMenu)
        mRvBottomMenu
            .linear()
            .divider {
                setDrawable(R.drawable.divider_line)
            }
            .setup {
                addType<String>(R.layout.layout_bottom_menu_item)
                onFastClick(R.id.mBottomItem) {
                    // layoutPosition matches the index in data, so a sheet built from ("Edit",
                    // "Delete") reports 1 and "Delete" for the second row.
                    mListener?.onMenuClick(layoutPosition, getModel())
                    dismiss()
                }
                onBind {
                    getBinding<LayoutBottomMenuItemBinding>().mBottomItem.text = getModel<String>()
                }
            }
            .models = data.toList()
        mBtnCancel.setOnClickListener { dismiss() }
    }

    fun setOnCardBottomPopupMenuListener(listener: OnCardBottomPopupMenuListener) {
        mListener = listener
    }

    fun interface OnCardBottomPopupMenuListener {
        fun onMenuClick(position: Int, menuName: String)
    }
}
