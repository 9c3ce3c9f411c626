/*
 * Shows a centered popup where the user ticks any number of employee roles. The rows are built
 * from a copy of roleList, and each row's tick is stored in that copy's choose flag. onChecked,
 * onPayload and the row tap all keep the flag and the checkbox in sync. Confirm passes the edited
 * copy to the listener and closes the popup. Cancel closes it without calling back, so the
 * caller's beans keep their old flags.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSelectRoleItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeRoleBean
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class SelectEmployeeRolePopup(context: Context, private val roleList: List<EmployeeRoleBean>) :
    CenterPopupView(context) {

    /**
     * Null until set by setOnSelectEmployeeRoleListener; if it is still null, confirm only
     * dismisses.
     */
    private var mListener: OnSelectEmployeeRoleListener? = null

    private lateinit var mRvChooseRole: RecyclerView

    private lateinit var mBtnConfirm: AppCompatTextView
    private lateinit var mBtnCancel: AppCompatTextView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_select_employee_role_popup
    }

    override fun onCreate() {
        super.onCreate()
        mRvChooseRole = findViewById(R.id.mRvChooseRole)
        mBtnConfirm = findViewById(R.id.mBtnConfirm)
        mBtnCancel = findViewById(R.id.mBtnCancel)

        // Work on a deep copy so the caller's list stays untouched until confirmed
        val listJson = GsonUtils.toJson(roleList)
        val list = GsonUtils.fromJson<List<EmployeeRoleBean>>(
            listJson,
            GsonUtils.getListType(EmployeeRoleBean::class.java)
        )

        mRvChooseRole.linear().divider {
            setDivider(1, false)
            setColor(ContextCompat.getColor(context, R.color.color_F3F3F3))
        }.setup {
            addType<EmployeeRoleBean>(R.layout.layout_select_role_item)

            onBind {
                val binding = getBinding<LayoutSelectRoleItemBinding>()
                val model = getModel<EmployeeRoleBean>()
                binding.mTvTitle.text = model.name
                binding.mCbChoose.isChecked = model.choose
            }
            // Writes the new state into the copied bean, then refreshes the row with the "choose"
            // payload so onPayload updates just the checkbox instead of rebinding the whole row.
            onChecked { position, checked, _ ->
                val model = getModel<EmployeeRoleBean>(position)
                model.choose = checked
                notifyItemChanged(position, "choose")
            }
            // Payload path: only the checkbox is re-synced from the model; the title is left as
            // bound.
            onPayload {
                val binding = getBinding<LayoutSelectRoleItemBinding>()
                val model = getModel<EmployeeRoleBean>()
                binding.mCbChoose.isChecked = model.choose
            }
            // The whole row body toggles the tick, using the model's current flag, so a tap on an
            // unticked role sets it to checked.
            onFastClick(R.id.mLlItemBody) {
                val eRole = getModel<EmployeeRoleBean>()
                setChecked(layoutPosition, !eRole.choose)
            }
        }.models = list

        // Marks each row's checked state to match roleList's choose flag; the index lines up
        // because the copy keeps the list's order.
        roleList.forEachIndexed { index, employeeRoleBean ->
            mRvChooseRole.bindingAdapter.setChecked(index, employeeRoleBean.choose)
        }

        mBtnCancel.setOnClickListener {
            dismiss()
        }
        mBtnConfirm.setOnClickListener {
            // Hands over the copy, not roleList, so the caller sees the ticks only after confirm
            // and must read them from this argument.
            mListener?.selectEmployeeRole(list!!)
            dismiss()
        }
    }

    /**
     * Caps the popup at 60% of screen height; on a 2000px-tall screen that is 1200px, and longer
     * lists scroll.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.6f).toInt()
    }

    fun setOnSelectEmployeeRoleListener(onSelectEmployeeRoleListener: OnSelectEmployeeRoleListener) {
        this.mListener = onSelectEmployeeRoleListener
    }

    interface OnSelectEmployeeRoleListener {
        fun selectEmployeeRole(roleList: List<EmployeeRoleBean>)
    }
}
