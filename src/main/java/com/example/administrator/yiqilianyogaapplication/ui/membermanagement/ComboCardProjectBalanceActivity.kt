/*
 * Shows each combo-card project with its remaining count in a divided list. start() puts the
 * project list into the launching Intent, and initData() reads it back under the same key and
 * hands it to the adapter that initView() set up. The binding is assigned in getLayoutView() and
 * read by initView() and initData(), so both depend on it having run first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityComboCardProjectBalanceBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutComboCardProjectBalanceItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean

/**
 * 套餐卡项目余次页面
 */
class ComboCardProjectBalanceActivity : AppActivity() {

    private lateinit var binding: ActivityComboCardProjectBalanceBinding

    companion object {
        /**
         * 启动界面
         * @param context       上下文
         * @param comboCardProjectList 套餐卡项目
         */
        fun start(context: Context, comboCardProjectList: ArrayList<ComboCardProjectBean>) {
            val intent = Intent(context, ComboCardProjectBalanceActivity::class.java)
            // The key must match the one read in initData(). This overload requires
            // ComboCardProjectBean to be Parcelable.
            intent.putParcelableArrayListExtra("comboCardProjectList", comboCardProjectList)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityComboCardProjectBalanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Sets a vertical linear layout and a 1-unit divider in color_DADADA between rows. Each
        // row uses the item layout and its binding.
        binding.mRvComboCardBalance.linear().divider {
            setColorRes(R.color.color_DADADA)
            setDivider(1)
        }.setup {
            addType<ComboCardProjectBean>(R.layout.layout_combo_card_project_balance_item)
            onBind {
                val item = getModel<ComboCardProjectBean>()
                val itemBinding = getBinding<LayoutComboCardProjectBalanceItemBinding>()
                itemBinding.mTvName.text = item.projectName
                // The count is followed by the "次" suffix, so a projectNum of 5 shows "5次".
                itemBinding.mTvBalance.text = "${item.projectNum}" + "次"
            }
        }
    }

    override fun initData() {
        // On API 33 and above the class-typed overload is used. Older versions fall back to the
        // untyped generic overload.
        val comboCardProjectList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableArrayListExtra(
                "comboCardProjectList",
                ComboCardProjectBean::class.java
            )
            else intent.getParcelableArrayListExtra<ComboCardProjectBean>("comboCardProjectList");
        // If the extra is missing, the result is null, models is never set, and the list stays
        // empty.
        if (null != comboCardProjectList) {
            binding.mRvComboCardBalance.models = comboCardProjectList
        }
    }
}
