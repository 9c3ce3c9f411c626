/*
 * Lets the user pick which combo card projects apply, from a list passed in under the
 * "comboCardProject" intent extra, and hands the edited list back to the caller. getLayoutView
 * inflates the binding, and initView builds the adapter on it. initData then fills that adapter,
 * so it must run after initView. Tapping a row flips that item's choose flag in place. The save
 * button checks every chosen item before returning the whole list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseComboCardProjectBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.ChooseComboCardProjectAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration

/**
 * 选择适用项目
 */
class ChooseComboCardProjectActivity : AppActivity() {
    private lateinit var binding: ActivityChooseComboCardProjectBinding
    private lateinit var mAdapter: ChooseComboCardProjectAdapter

    override fun getLayoutView(): View {
        binding = ActivityChooseComboCardProjectBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mAdapter = ChooseComboCardProjectAdapter()
        mAdapter.isStateViewEnable = true
        binding.mRvApplyProject.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
            addItemDecoration(
                LineBetweenDecoration(this.context).setDistance(10f).paddingHorizontal(0f)
                    .setTopDecoration(true).setBottomDecoration(true)
            )
        }
        // A toggle changes the bean itself and passes the payload "choose", so the adapter can
        // rebind that one row rather than the whole list.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (null != item) {
                item.choose = !item.choose
                mAdapter.notifyItemChanged(position, "choose")
            }
        }
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        val comboCardProject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // API 33 and later use the typed overload; older versions fall back to the untyped
                // call.
                intent.getParcelableArrayListExtra("comboCardProject", ComboCardProjectBean::class.java)
            else
                intent.getParcelableArrayListExtra("comboCardProject")
        // If the extra is absent, the adapter stays empty and no empty-state layout is set; an
        // empty list shows layout_empty because the state view was enabled in initView.
        if (comboCardProject != null) {
            mAdapter.submitList(comboCardProject)
            if (comboCardProject.isEmpty()) mAdapter.setStateViewLayout(this, R.layout.layout_empty)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        super.onClick(view)
        if (view === binding.mBtnSave) {
            val chooseProject = mAdapter.items.filter {
                it.choose
            }
            chooseProject.forEach {
                // Only chosen items are checked; one chosen item with an empty gift shows a toast,
                // and the return leaves onClick itself (forEach is inline), so no result is set.
                if (it.gift.isStrEmpty()) {
                    toast("收费不能为空")
                    return
                }
            }

            val intent = Intent()
            // The result holds every item, chosen or not, each with its choose flag, so the caller
            // must filter; the copy into ArrayList is what this extra method takes.
            intent.putParcelableArrayListExtra("comboCardProject", ArrayList(mAdapter.items))
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
