/*
 * Shows a centered popup listing the venues it was given, each row with a checkbox. Tapping a row
 * goes through setChecked, and the onChecked handler writes the new choose flag into that row's
 * model and refreshes only the checkbox through a payload update. After the models are set, each
 * item's choose value is pushed back into the adapter's checked state so that it matches the data.
 * Confirm passes the current models to the listener and closes the popup.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutApplyVenueItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.lxj.xpopup.core.CenterPopupView

class ApplyVenuePopup(
    context: Context,
    val data: List<ApplyVenueListBean>,
    val title: String = "提示",
) : CenterPopupView(context) {

    /**
     * Receives the adapter's models on confirm, with each choose flag matching its checkbox at
     * that moment.
     */
    interface OnChooseListener {
        fun onChoose(data: List<ApplyVenueListBean>)
    }

    private lateinit var mRvVenue: RecyclerView
    private lateinit var mBtnCancel: AppCompatTextView
    private lateinit var mBtnConfirm: AppCompatTextView
    private lateinit var mTvTitle: AppCompatTextView
    /**
     * Stays null until setOnChooseListener is called, and in that case confirm only dismisses.
     */
    private var mListener: OnChooseListener? = null

    override fun getImplLayoutId(): Int = R.layout.layout_apply_venue_popup

    override fun onCreate() {
        super.onCreate()

        mRvVenue = findViewById(R.id.mRvVenue)
        mBtnCancel = findViewById(R.id.mBtnCancel)
        mBtnConfirm = findViewById(R.id.mBtnConfirm)
        mTvTitle = findViewById(R.id.mTvTitle)

        mTvTitle.text = title

        // Cancel skips the listener, but rows toggled before this have already had choose changed
        // in their model objects.
        mBtnCancel.setOnClickListener {
            dismiss()
        }

        mRvVenue.linear().divider {
            setDrawable(R.drawable.divider_line)
        }.setup {
            addType<ApplyVenueListBean>(R.layout.layout_apply_venue_item)
            // Flips the current choose value through setChecked, so the model is updated in
            // onChecked rather than here.
            onFastClick(R.id.mFlApplyVenueItemBody) {
                setChecked(layoutPosition, !getModel<ApplyVenueListBean>().choose)
            }
            onBind {
                getBinding<LayoutApplyVenueItemBinding>().apply {
                    mTvVenueName.text = getModel<ApplyVenueListBean>().venuename
                    mCbChoose.isChecked = getModel<ApplyVenueListBean>().choose
                }
            }
            // Example: tapping position 2 while its choose is false calls setChecked(2, true),
            // this sets choose to true and rebinds only with the "choose" payload.
            onChecked { position, isChecked, isAllChecked ->
                getModel<ApplyVenueListBean>(position).choose = isChecked
                notifyItemChanged(position, "choose")
            }

            // Handles that payload rebind by updating only the checkbox instead of rerunning
            // onBind.
            onPayload {
                getBinding<LayoutApplyVenueItemBinding>().apply {
                    mCbChoose.isChecked = getModel<ApplyVenueListBean>().choose
                }
            }
        }.models = data

        // Restore the adapter's checked state from the models
        data.forEachIndexed { index, item ->
            mRvVenue.bindingAdapter.setChecked(
                index,
                item.choose
            )
        }

        // Sends the adapter's current models, not the constructor list, and dismisses afterwards.
        mBtnConfirm.setOnClickListener {
            mListener?.onChoose(mRvVenue.models as List<ApplyVenueListBean>)
            dismiss()
        }
    }

    fun setOnChooseListener(onChooseListener: OnChooseListener) {
        mListener = onChooseListener
    }
}
