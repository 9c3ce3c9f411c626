/*
 * Lets the user edit the balance of each combo-card project and return the edited list to the
 * caller. The list arrives in the intent extra "comboCardProjectList" and is shown in a
 * RecyclerView whose adapter holds the items being edited. Saving checks that no balance is empty,
 * then returns the adapter's items under the same key with RESULT_OK and closes. binding is
 * assigned in getLayoutView, and initView and initData both use it. mAdapter is created in
 * initView, and initData needs it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityComboCardEditorBalanceBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.ComboCardEditorBalanceAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration

class ComboCardEditorBalanceActivity : AppActivity() {
    private lateinit var binding: ActivityComboCardEditorBalanceBinding
    private lateinit var mAdapter: ComboCardEditorBalanceAdapter

    override fun getLayoutView(): View {
        binding = ActivityComboCardEditorBalanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ComboCardEditorBalanceAdapter()
        binding.mRvComboCardBalance.layoutManager = LinearLayoutManager(binding.mRvComboCardBalance.context)
        binding.mRvComboCardBalance.adapter = mAdapter

        binding.mRvComboCardBalance.addItemDecoration(LineBetweenDecoration(binding.mRvComboCardBalance.context)//设置分隔线
            .setDistance(10f)//分割线高度
            .paddingHorizontal(0f)
            .setTopDecoration(true)//设置头部分割线
            .setBottomDecoration(true)//设置尾部分割线
        )
        // Routes mBtnSave clicks to onClick below.
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {

        // API 33 and above use the class-typed overload. Older versions fall back to the older
        // generic call.
        val list = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(
                "comboCardProjectList",
                ComboCardProjectBean::class.java
            )
        } else {
            intent.getParcelableArrayListExtra<ComboCardProjectBean>("comboCardProjectList")
        }
        // If the extra is missing, the adapter keeps no items. Saving then passes the empty check
        // and returns an empty list.
        list ?.let {
            mAdapter.submitList(it)
        }

    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Saving is refused if any project's projectNum is empty according to isStrEmpty.
                if (mAdapter.items.any { it.projectNum.isStrEmpty() }) {
                    toast("项目余额不能为空")
                    return
                }
                val intent = Intent().apply {
                    // The items are copied into a new ArrayList because
                    // putParcelableArrayListExtra takes an ArrayList, while adapter items are
                    // exposed as a List.
                    val array = ArrayList<ComboCardProjectBean>()
                    array.addAll(mAdapter.items)
                    putParcelableArrayListExtra("comboCardProjectList", array)
                }
                // The caller reads the edited projects back from "comboCardProjectList", the same
                // key used for input.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

}
