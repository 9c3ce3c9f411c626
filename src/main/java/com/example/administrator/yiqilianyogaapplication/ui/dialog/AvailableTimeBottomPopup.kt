/*
 * Shows a bottom popup listing the given week entries, where each tap flips an entry's status
 * between "1" and "0". The toggles act on the adapter's items. Confirm passes all of them, chosen
 * or not, to confirmWeek and closes, while cancel closes without calling it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.AvailableTimeWeekAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.TimeWeeBean
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.lxj.xpopup.core.BottomPopupView

class AvailableTimeBottomPopup(
    context: Context,
    val data: List<TimeWeeBean>,
    val confirmWeek: (List<TimeWeeBean>) -> Unit,
) : BottomPopupView(context) {
    private lateinit var mAdapter: AvailableTimeWeekAdapter
    private lateinit var mRvWeek: RecyclerView
    private lateinit var mBtnConfirm: AppCompatTextView
    private lateinit var mBtnCancel: AppCompatTextView
    override fun getImplLayoutId(): Int = R.layout.layout_available_time_bottom_popup

    override fun onCreate() {
        super.onCreate()
        mAdapter = AvailableTimeWeekAdapter()
        mRvWeek = findViewById(R.id.mRvWeek)
        mBtnConfirm = findViewById(R.id.mBtnConfirm)
        mBtnCancel = findViewById(R.id.mBtnCancel)
        mRvWeek.layoutManager = LinearLayoutManager(mRvWeek.context)
        mRvWeek.adapter = mAdapter
        mRvWeek.addItemDecoration(LineBetweenDecoration(mRvWeek.context))
        mAdapter.submitList(data)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Only "1" becomes "0"; any other status becomes "1", so "0" and unexpected values
                // such as "2" both switch on.
                if (it.status == "1") {
                    it.status = "0"
                } else {
                    it.status = "1"
                }
                // notifyDataSetChanged redraws every row, because the item object was changed in
                // place and no new list was submitted for the adapter to diff.
                mAdapter.notifyDataSetChanged()
            }
        }
        mBtnCancel.setOnClickListener {
            dismiss()
        }
        mBtnConfirm.setOnClickListener {
            // The callback gets the full item list, not just the entries with status "1", so the
            // caller has to filter by status itself.
            confirmWeek.invoke(mAdapter.items)
            dismiss()
        }
    }
}
