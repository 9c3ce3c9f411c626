/*
 * Shows the combo-card projects passed in through the intent as a list and hands the adapter's
 * current items back to the caller on save. mAdapter is created in initView and used by both
 * initData and onClick, so it must exist before either runs. initData reads the
 * "comboCardProjectList" extra into the adapter. onClick checks every item's projectNum, then
 * returns the items under the same extra key with RESULT_OK and closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

class ComboCardActualBalanceActivity : com.example.administrator.yiqilianyogaapplication.base.AppActivity() {

    private lateinit var binding: com.example.administrator.yiqilianyogaapplication.databinding.ActivityComboCardActualBalanceBinding
    private lateinit var mAdapter: com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.ComboCardActualBalanceAdapter

    override fun getLayoutView(): android.view.View {
        binding = com.example.administrator.yiqilianyogaapplication.databinding.ActivityComboCardActualBalanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.ComboCardActualBalanceAdapter()

        binding.apply {
            mRvComboCardBalance.apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                adapter = mAdapter
                addItemDecoration(com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration(context))
            }

            setOnDebouncedClickListener(mBtnSave)
        }
    }

    override fun initData() {
        // Android 13 (TIRAMISU) added the typed overload; older versions need the deprecated
        // untyped call.
        val comboCardProjectList = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("comboCardProjectList", com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean>("comboCardProjectList")
        }

        // If the extra is missing, nothing is submitted.
        comboCardProjectList?.let {
            mAdapter.submitList(it)
        }
    }

    override fun onClick(view: android.view.View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // The first item with an empty projectNum shows a toast and returns from onClick,
                // so no result is set and the screen stays open.
                mAdapter.items.forEach {
                    if (it.projectNum.isStrEmpty()) {
                        toast("项目余额不能为空")
                        return
                    }
                }

                val intent = android.content.Intent().apply {
                    // Copied into a java.util.ArrayList because the extra requires one; it uses
                    // the same key as the incoming extra.
                    putParcelableArrayListExtra("comboCardProjectList", java.util.ArrayList(mAdapter.items))
                }
                setResult(android.app.Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
