/*
 * Shows the compartments of one locker in a two-column grid and lets staff add, rename, delete,
 * rent and return them through dialogs. The locker arrives as a LockerBean extra written by start
 * and read back in initData, and its id is kept in mLockerId and passed to each LockerViewModel
 * request. The screen does not change the list itself: it fires view-model requests and redraws
 * from lockerCompartmentData, which it collects for its lifetime. Renting goes through
 * RentLockerPopup plus a member search launched for a result, and a rent reply of type 1 asks for
 * confirmation before the request is sent again with mode 2.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.locker

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLockerCompartmentBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LockerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SearchUserBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RentLockerPopup
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.GeneralSearchUserActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.locker.adapter.LockerCompartmentAdapter
import com.example.administrator.yiqilianyogaapplication.widget.RegexEditText
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeTextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 *<pre>
 * desc:  更衣柜-储物格
 *</pre>
 */
@AndroidEntryPoint(AppActivity::class)
class LockerCompartmentActivity : Hilt_LockerCompartmentActivity() {

    /**
     * Shared by every dialog and both collectors, so all requests and the results they emit go
     * through one view-model instance.
     */
    private val viewModel: LockerViewModel by viewModels()

    private lateinit var binding: ActivityLockerCompartmentBinding

    private var mRentLockerPopup: RentLockerPopup? = null

    /**
     * Creates the binding here, so binding must not be touched before the base class asks for the
     * layout view.
     */
    override fun getLayoutView(): View {
        binding = ActivityLockerCompartmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Built in initView; the collectors in initData submit into it, so initView has to run first
     * or the lateinit access throws.
     */
    lateinit var mAdapter: LockerCompartmentAdapter

    /**
     * Id of the locker being shown; filled only from the dataBean extra, so if that extra is
     * missing it keeps its initial value and requests still go out with it.
     */
    var mLockerId = ""
    override fun initView() {
        // Registers the launcher used by onChooseMember; registerForActivityResult is only allowed
        // before the activity is started, so this call must stay early in setup.
        searchUserActivityResult()
        mAdapter = LockerCompartmentAdapter()
        // Needed for the empty-state view set in the Empty branch to be shown at all.
        mAdapter.isStateViewEnable = true
        binding.mRvLockerCompartment.apply {
            layoutManager = QuickGridLayoutManager(context, 2)
            adapter = mAdapter
            addItemDecoration(
                GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace(0, -1)
            )
        }

        // Debounced so a fast double tap does not open two dialogs for one compartment.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnDebouncedItemClick
            // Status "1" opens the rent flow; any other status, including an unexpected value, is
            // treated as rented and opens the return dialog with the current tenant.
            when (item.status) {
                "1" -> {
                    showRentDialog(item.name, item.id)
                }
                else -> {
                    showGiveBackDialog(item.name, item.realname, item.id, item.userId)
                }
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnEditor) { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@addOnDebouncedChildClick
            // Rename dialog for one compartment; item is captured here, so the id and status sent
            // on save are those of the tapped row.
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_editor_locker_compartment_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val mEtLockerCompartmentName: AppCompatEditText = v.findViewById(R.id.mEtLockerCompartmentName)
                    val mBtnDelete: ShapeTextView = v.findViewById(R.id.mBtnDelete)
                    val mBtnSave: ShapeTextView = v.findViewById(R.id.mBtnSave)
                    mEtLockerCompartmentName.setText(item.name)
                    mBtnDelete.setOnClickListener {
                        //删除提示框
                        MessageDialog.show("删除提示", "确定删除该储物格吗？", "确定", "取消")
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { _, _ ->
                                viewModel.deleteLockerCompartment(item.id, mLockerId)
                                // Returning false lets the confirm dialog close after the click;
                                // the delete request is only sent when the user confirms.
                                false
                            }
                        // The edit dialog is closed as soon as the delete prompt opens, so
                        // cancelling the prompt does not bring it back.
                        dialog.dismiss()
                    }
                    mBtnSave.setOnClickListener {
                        // Sends the edited name with the compartment id and its current status,
                        // which is how this call tells an edit from the add made in
                        // showAddLockerCompartmentDialog.
                        viewModel.addOrEditCompartment(mEtLockerCompartmentName.text.toString(), mLockerId, item.id, item.status)
                        dialog.dismiss()
                    }
                }
            }).setMaskColor(ContextCompat.getColor(this, R.color.black50))
                .setWidth((ScreenUtils.getScreenWidth() * 0.8f).toInt())

        }
    }

    override fun initData() {
        // From API 33 the typed getParcelableExtra is used; older versions use the untyped call
        // and a safe cast, so a missing or wrong-type extra gives null instead of a crash.
        val dataBean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("dataBean", LockerBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("dataBean") as? LockerBean
        }
        if (dataBean != null) {
            mLockerId = dataBean.id
            binding.mTvLockerTitle.text = dataBean.groupname
        }
        // The request is issued before the collectors start; they still see the result because
        // they are launched right after on the same lifecycle scope.
        viewModel.getLockerCompartmentData(mLockerId)
        setLockerCompartmentData()

        setRentLockerCompartmentData()
    }

    /**
     * 归还储物格
     */
    private fun showGiveBackDialog(name: String, memberName: String, compartmentId: String, userId: String) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_give_back_locker_compartment_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mTvLockerName: AppCompatTextView = v.findViewById(R.id.mTvLockerName)
                val mTvLockerCompartmentName: AppCompatTextView = v.findViewById(R.id.mTvLockerCompartmentName)
                val mStbLeaseholder: SettingBar = v.findViewById(R.id.mStbLeaseholder)
                val mBtnCancel: ShapeTextView = v.findViewById(R.id.mBtnCancel)
                val mBtnSave: ShapeTextView = v.findViewById(R.id.mBtnSave)
                mBtnCancel.setOnClickListener {
                    dialog.dismiss()
                }
                // Labels are built from the locker title already on screen plus a fixed suffix, so
                // they depend on initData having set mTvLockerTitle.
                mTvLockerName.text = binding.mTvLockerTitle.text.toString() + "更衣柜"
                mTvLockerCompartmentName.text = name + "储物格"
                mStbLeaseholder.setRightText(memberName)
                mBtnSave.setOnClickListener {
                    // Sends the tenant's userId taken from the tapped item, not
                    // mChooseMembershipId, which belongs only to the rent flow.
                    viewModel.giveBackCompartment(mLockerId, compartmentId, userId)
                    dialog.dismiss()
                }
            }
        }).setMaskColor(ContextCompat.getColor(this, R.color.black50))
            .setWidth((ScreenUtils.getScreenWidth() * 0.8f).toInt())
    }

    /**
     * 租赁储物格
     */
    private fun showRentDialog(name: String, compartmentId: String) {
        // Only one rent popup can exist at a time; a tap while one is showing does nothing,
        // because the field is cleared only in onDismiss.
        if (mRentLockerPopup == null) {
            // compartmentId and name are fixed when the popup is built; this stays correct because
            // the popup is rebuilt for each compartment after the previous one is dismissed.
            mRentLockerPopup = RentLockerPopup(this, binding.mTvLockerTitle.text.toString() + "更衣柜", name)
            mRentLockerPopup?.setOnRentLockerListener(object : RentLockerPopup.OnRentLockerListener {
                override fun onChooseMember() {
                    mSearchUserLauncher.launch(Intent(this@LockerCompartmentActivity, GeneralSearchUserActivity::class.java))
                }

                override fun onConfirm() {
                    // Sends mode 1 with whichever member was last picked; if none was chosen,
                    // mChooseMembershipId still holds its reset value.
                    viewModel.rentLockerCompartment(mLockerId, compartmentId, mChooseMembershipId, 1)
                }

            })
            XPopup.Builder(this)
                .setPopupCallback(object : SimpleCallback() {

                    // Clears the picked member and the popup reference, so the next rent starts
                    // with no member and creates a new popup.
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        mChooseMembershipId = ""
                        mRentLockerPopup = null
                    }
                })
                .asCustom(mRentLockerPopup).show()
        }
    }

    private lateinit var mSearchUserLauncher: ActivityResultLauncher<Intent>

    /**
     * Set by the search result callback and read by onConfirm; reset each time the rent popup
     * closes.
     */
    private var mChooseMembershipId = ""

    private fun searchUserActivityResult() {
        mSearchUserLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val selectedCoach = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("", SearchUserBean::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("") as? SearchUserBean
                    }
                    val searchBean = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("userBean", SearchUserBean::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("userBean") as? SearchUserBean
                    }
                    // The chosen member is read from the "userBean" extra; a result without it
                    // leaves the current choice and popup label unchanged.
                    if (searchBean != null) {
                        mChooseMembershipId = searchBean.userId
                        // Uses a safe call because the search screen may return after the popup
                        // was dismissed and its reference cleared.
                        mRentLockerPopup?.setChooseMemberName(searchBean.realname)
                    }
                }

            }
        }
    }

    /**
     * 租赁储物格
     */
    private fun setRentLockerCompartmentData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so replies that arrive while
            // it is in the background still show dialogs, and it stops when the activity is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.rentLockerCompartment.collect { data ->
                    if (data.type == 1) {
                        MessageDialog.show("提示", data.msg, "确定", "取消")
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { _, _ ->
                                viewModel.rentLockerCompartment(data.lockerId, data.compartmentId, data.userId, 2)
                                false
                            }
                    }

                }
            }
        }
    }

    /**
     * 获取更衣柜储物格数据
     */
    private fun setLockerCompartmentData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted state drives the UI directly: loading states toggle the base
                // loading view, Success replaces the whole list and Empty clears it.
                viewModel.lockerCompartmentData.collect { state ->
                    when (state.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.HideLoading -> {
                            showComplete()

                        }
                        PageState.Success -> {
                            mAdapter.submitList(state.listData)
                        }
                        PageState.Empty -> {
                            // The list is cleared before the state view is set, so rows from an
                            // earlier load do not stay visible next to the empty hint.
                            mAdapter.submitList(emptyList())
                            mAdapter.stateView = getEmptyView()
                        }
                        // Errors change nothing here, so the last shown list stays on screen.
                        PageState.Error -> {

                        }
                    }
                }
            }
        }
    }

    fun getEmptyView(): View {
        // Inflated against a throwaway FrameLayout so the layout's root parameters apply without
        // attaching it anywhere.
        val view = layoutInflater.inflate(R.layout.layout_empty, FrameLayout(this), false)
        view.findViewById<AppCompatTextView>(R.id.mTvHint).text = "请点击 新增 添加储物格"
        return view
    }

    /**
     * The title bar's right button opens the add dialog.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        showAddLockerCompartmentDialog()
    }

    /**
     * Adds either one compartment by number or a range by start and end number, depending on the
     * checked radio button.
     */
    private fun showAddLockerCompartmentDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_add_locker_compartment_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mRgGroup: RadioGroup = v.findViewById(R.id.mRgGroup)
                val mLLSeparateBody: LinearLayoutCompat = v.findViewById(R.id.mLLSeparateBody)
                val mLlBatchBody: LinearLayoutCompat = v.findViewById(R.id.mLlBatchBody)
                val mEtCompartmentNumber: AppCompatEditText = v.findViewById(R.id.mEtCompartmentNumber)
                val mEtBatchStart: RegexEditText = v.findViewById(R.id.mEtBatchStart)
                val mEtBatchEnd: RegexEditText = v.findViewById(R.id.mEtBatchEnd)
                val mBtnCancel: ShapeTextView = v.findViewById(R.id.mBtnCancel)
                val mBtnSave: ShapeTextView = v.findViewById(R.id.mBtnSave)
                mBtnCancel.setOnClickListener {
                    dialog.dismiss()
                }
                // Each mode checks only the fields it needs; the range is sent as raw text with no
                // check here that start comes before end.
                mBtnSave.setOnClickListener {
                    if (mRgGroup.checkedRadioButtonId == R.id.mRbAddSeparate) {
                        if (mEtCompartmentNumber.text.toString().isStrEmpty()) {
                            toast("请输入储物格序号")
                            return@setOnClickListener
                        }
                        // Called with only the number and locker id, unlike the edit path, which
                        // also passes id and status.
                        viewModel.addOrEditCompartment(mEtCompartmentNumber.text.toString(), mLockerId)
                    } else if (mRgGroup.checkedRadioButtonId == R.id.mRbAddBatch) {
                        if (mEtBatchStart.text.toString().isStrEmpty()) {
                            toast("请输入开始序号")
                            return@setOnClickListener
                        }
                        if (mEtBatchEnd.text.toString().isStrEmpty()) {
                            toast("请输入结束序号")
                            return@setOnClickListener
                        }
                        viewModel.addBatchCompartment(mEtBatchStart.text.toString(), mEtBatchEnd.text.toString(), mLockerId)
                    }
                    // Reached after a request is sent or when neither radio button is checked, so
                    // in that case the dialog closes without sending anything.
                    dialog.dismiss()
                }

                // Shows only the input body for the checked mode, keeping the visible fields in
                // step with what save validates.
                mRgGroup.setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == R.id.mRbAddSeparate) {
                        mLLSeparateBody.visibility = View.VISIBLE
                        mLlBatchBody.visibility = View.GONE
                    } else if (checkedId == R.id.mRbAddBatch) {
                        mLLSeparateBody.visibility = View.GONE
                        mLlBatchBody.visibility = View.VISIBLE
                    }
                }
            }
        }).setMaskColor(ContextCompat.getColor(this, R.color.black50))
            .setWidth((ScreenUtils.getScreenWidth() * 0.8f).toInt())
    }

    companion object {
        /**
         * Only entry point shown; it writes the locker under the "dataBean" key that initData
         * reads back.
         */
        fun start(
            context: Context,
            dataBean: LockerBean
        ) {
            val intent = Intent(context, LockerCompartmentActivity::class.java)
            intent.putExtra("dataBean", dataBean)
            context.startActivity(intent)
        }
    }
}
