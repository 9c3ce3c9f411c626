/*
 * Shows the employee list in a RecyclerView and turns row button taps into confirmation dialogs
 * that ask the view model to send a certification SMS, mark an employee as resigned or delete
 * them. Row taps open the add/edit screen. getLayoutView creates the binding, initView builds
 * mAdapter and helper, and initData starts two flow collectors. The employee collector reads the
 * same mAdapter and helper. The list is fetched again on every onResume, and the collectors render
 * each emitted page state. A true value on the working-time flow shows a toast and finishes the
 * activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEmployeeManagementBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.adapter.EmployeeManagementAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description 员工管理界面
 */
@AndroidEntryPoint(AppActivity::class)
class EmployeeManagementActivity : Hilt_EmployeeManagementActivity() {
    /**
     * Set only in getLayoutView; initView reads binding.mRvEmployee, so the layout must be
     * inflated before initView runs.
     */
    private lateinit var binding:ActivityEmployeeManagementBinding
    private val viewModel by viewModels<EmployeeManagementViewModel>()
    lateinit var helper:QuickAdapterHelper
    lateinit var mAdapter: EmployeeManagementAdapter

    override fun getLayoutView(): View {
        binding = ActivityEmployeeManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = EmployeeManagementAdapter()
        // The RecyclerView is given helper.adapter rather than mAdapter, so the rows and the
        // trailing load-state footer live in one adapter. Footer state is set only in
        // setEmployeeData.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onFailRetry() {

                }

                // Returning true never blocks loading. onLoad and onFailRetry have empty bodies,
                // so reaching the footer starts no request.
                override fun isAllowLoading(): Boolean {
                    return true
                }

                override fun onLoad() {

                }

            })
            .build()

        // Turns on the adapter's state view.
        mAdapter.isStateViewEnable = true
        binding.mRvEmployee.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        //监听认证按钮
        mAdapter.addOnDebouncedChildClick(R.id.mBtnCertification){_,_,position->
            mAdapter.getItem(position)?.let {
                // A non-numeric rcode such as "abc" or a value such as "9999" passes, while
                // "10000" or above does nothing and shows no toast. The || short-circuits, so
                // toInt() runs only after toIntOrNull() has parsed the string and cannot throw
                // here.
                if(it.rcode.toIntOrNull() == null || it.rcode.toInt() < 10000){//rcode不是数字或小于10000时允许认证
                    // Only eacc == 1 is treated as already certified; any other value opens the
                    // dialog with the moblie number.
                    if(it.eacc == 1){//如果已经认证过，不允许再次认证
                        toast("该员工已经认证")
                    }else{
                        employeeCertificationDialog(it.moblie)
                    }
                }
            }

        }
        //监听员工认证
        mAdapter.addOnDebouncedChildClick(R.id.mTvEmployeeCertification){_,_,position->
            mAdapter.getItem(position)?.let {
                // Applies the same rcode and eacc rule as the mBtnCertification handler, so a
                // change to one handler must be made in both.
                if(it.rcode.toIntOrNull() == null || it.rcode.toInt() < 10000) {//rcode不是数字或小于10000时允许认证
                    if (it.eacc == 1) {//如果已经认证过，不允许再次认证
                        toast("该员工已经认证")
                    }else{
                        employeeCertificationDialog(it.moblie)
                    }
                }

            }
        }
        //监听离职
        mAdapter.addOnDebouncedChildClick(R.id.mBtnDimission){_,_,position->
            mAdapter.getItem(position)?.let { employeeDimissionDialog(it.adminId) }

        }
        //监听删除
        mAdapter.addOnDebouncedChildClick(R.id.mBtnDelete){_,_,position->
            mAdapter.getItem(position)?.let { deleteEmployeeDialog(it.adminId) }

        }
        //监听跳转到修改员工详情界面
        mAdapter.addOnDebouncedChildClick(R.id.mClContentBody){_,_,position->
            mAdapter.getItem(position)?.let { AddEmployeeActivity.start(this,it) }

        }

    }

    override fun initData() {
        // Both calls only start collectors; the data request itself is made from onResume.
        setEmployeeData()
        setEditorTimeData()
    }

    /**
     * 监听修改员工上班时间的状态,修改成功后直接关闭界面
     */
    private fun setEditorTimeData() {
        lifecycleScope.launch {
            // Collection stays active while the activity is at least CREATED, so emissions are
            // also handled while it is stopped in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.editorEmployeeWorkingTimeData.collect{
                    // A false emission is ignored.
                    if(it){
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 标题栏右侧按钮：跳转到添加员工界面
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Opens the add screen with no employee passed, unlike the row tap, which passes the
        // tapped item for editing.
        AddEmployeeActivity.start(this)
    }

    /**
     * 员工认证的弹窗
     */
    private fun employeeCertificationDialog(phone:String){
        MessageDialog.show("提示", "确定要发送短信认证吗？", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { baseDialog, v ->
                viewModel.sengCertificationSms(phone)
                // Returning false lets the dialog dismiss after the request is sent; its result
                // comes back through the view model, not this callback.
                false
            }
    }

    /**
     * 点击离职的弹窗
     */
    private fun employeeDimissionDialog(employeeId:String){
        MessageDialog.show("提示", "确定将员工/老师状态调整为离职吗？", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { baseDialog, v ->
                viewModel.employeeDimission(employeeId)
                false
            }
    }

    /**
     * 点击删除的弹窗
     */
    private fun deleteEmployeeDialog(employeeId:String){
        // Passes adminId, the same id used by the resignation dialog.
        MessageDialog.show("提示", "删除员工数据不可恢复,你确定这样做吗？", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { baseDialog, v ->
                viewModel.deleteEmployee(employeeId)
                false
            }
    }

    private fun setEmployeeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.employeeData.collect{ employeeData->
                    when(employeeData.pageState){
                        // Loading and HideLoading only toggle the progress indicator and leave the
                        // list unchanged.
                        PageState.ShowLoading->showLoading()
                        PageState.HideLoading->showComplete()
                        PageState.Success->{
                            mAdapter.submitList(employeeData.listData)
                            // Passing true marks pagination as finished, because the whole list
                            // arrives in one submitList call.
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                        // For Empty or Error the previously submitted list stays on screen.
                        PageState.Empty,PageState.Error->{}
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume also refreshes the list after returning from
        // AddEmployeeActivity.
        viewModel.getEmployeeData()
    }

    companion object{//EmployeeManagementActivity:员工管理
        fun start(context:Context){
            // Starts the screen with no extras; it needs no arguments.
            context.startActivity(Intent(context,EmployeeManagementActivity::class.java))
        }
    }


}
