/*
 * Shows grouped course sign-in entries as a list in which the user can sign members in one at a
 * time or pick several and sign them in together, confirming each action in a dialog. The view
 * model's courseSignInList flow is collected in setCoachScheduleListData and pushed into the
 * adapter, and onResume asks the view model to reload. The select and choose flags on the
 * adapter's group and child beans are the shared state: select decides whether a click may change
 * choose. The select button's label doubles as the selection-mode indicator. initView must create
 * mAdapter before initData starts collecting, because the Success branch writes into it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentNotCourseSignInBinding
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.BatchCourseSignInActivity
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.BatchCourseSignInViewModel
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.adapter.BatchCourseSignInAdapter
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * With the Hilt Gradle plugin, the generated Hilt_NotCourseSignInFragment base extends AppFragment
 * with the activity type given here, and injects dependencies before the fragment's own lifecycle
 * code runs.
 */
@AndroidEntryPoint(AppFragment::class)
class NotCourseSignInFragment : Hilt_NotCourseSignInFragment<BatchCourseSignInActivity>(), StatusAction {

    private lateinit var binding: FragmentNotCourseSignInBinding
    private lateinit var mAdapter: BatchCourseSignInAdapter

    /**
     * Scoped to this fragment, so the view model is not shared with the host activity or with
     * sibling fragments.
     */
    internal val viewModel: BatchCourseSignInViewModel by viewModels()


    companion object {
        @JvmStatic
        fun newInstance(): NotCourseSignInFragment {
            return NotCourseSignInFragment()
        }
    }


    override fun getLayoutView(): View {
        binding = FragmentNotCourseSignInBinding.inflate(layoutInflater)
        return  binding.root
    }

    override fun initView() {
        // The adapter needs the attached activity as context, so it is built only when
        // attachActivity is non-null.
        attachActivity?.let { mAdapter = BatchCourseSignInAdapter(it, true) }
        binding.mRvCoachSchedule.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Draws separator lines above the first row and below the last row as well as between
            // rows.
            addItemDecoration(LineBetweenDecoration(context)
                .setTopDecoration(true)
                .setBottomDecoration(true)
            )
        }

        mAdapter.apply {
            // Only works in selection mode (select true). It flips the group's choose flag and
            // copies it to every child, so a group chosen as true leaves every member chosen as
            // true, and a second tap clears them all.
            setOnHeaderClickListener { _, _, groupPosition ->
                val groupBean = list[groupPosition]
                if (groupBean.select){
                    groupBean.choose = !groupBean.choose
                    groupBean.list.forEach {
                        it.choose = groupBean.choose
                    }
                    notifyGroupChanged(groupPosition)
                }

            }

            // Like the header listener, this does nothing unless the child's select flag is on.
            // After the toggle, the group's choose is recomputed from its children, so unchecking
            // one child of a fully checked group unchecks the group.
            setOnChildClickListener { _, _, groupPosition, childPosition ->
                val childBean = list[groupPosition].list[childPosition]
                if (childBean.select){
                    childBean.choose = !childBean.choose
                    notifyChildChanged(groupPosition,childPosition)

                    // the group is checked only when every child in it is checked
                    val checkAll = list[groupPosition].list.all { it.choose }
                    list[groupPosition].choose = checkAll
                    notifyGroupChanged(groupPosition)
                }

            }

            // Single sign-in is offered only for children whose status is "1". The second argument
            // passed to sinInAppointment is 2 when the group's tuanType is "2" and 1 otherwise.
            setOnCourseSignInListener(object : BatchCourseSignInAdapter.OnCourseSignInListener{
                override fun onSignIn(groupPosition: Int, childPosition: Int) {
                    val groupBean = list[groupPosition]
                    val childBean = groupBean.list[childPosition]
                    if (childBean.status == "1"){
                        if (groupBean.tuanType == "2"){
                            showSignInDialog(childBean.id,2)
                        }else{
                            showSignInDialog(childBean.id,1)
                        }
                    }

                }

            })
        }

        // Registers both buttons so that taps on them reach onClick below.
        setOnClickListener(binding.mBtnSelect, binding.mBtnSave)
    }

    override fun initData() {
        setCoachScheduleListData()
    }

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    /**
     * Reloads on every resume, but only while the fragment is visible, so a hidden fragment makes
     * no request.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible){
            viewModel.getCoachScheduleList(1)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)

        when(view){
            // Switches the label between "选择" and "取消" and flips select on every group and child,
            // so all rows enter or leave selection mode together.
            binding.mBtnSelect -> {
                if (binding.mBtnSelect.text.toString() == "选择"){
                    binding.mBtnSelect.text = "取消"
                }else{
                    binding.mBtnSelect.text = "选择"
                }

                mAdapter.list.forEach {
                    it.select = !it.select
                    it.list.forEach {childBean ->
                        childBean.select = !childBean.select
                    }
                }
                mAdapter.notifyDataChanged()
            }

            binding.mBtnSave -> {
                // A "选择" label means selection mode is off, so nothing can have been chosen yet.
                if (binding.mBtnSelect.text.toString() == "选择"){
                    toast("请选择会员")
                    return
                }

                // Only children's choose flags count. A chosen group contributes its members
                // through their own flags, which the header listener already set.
                val ids = mutableListOf<String>()
                mAdapter.list.forEach { groupBean ->
                    groupBean.list.filter { it.choose }.forEach {
                        ids.add(it.id)
                    }
                }

                if (ids.isEmpty()){
                    toast("请选择会员")
                    return
                }

                MessageDialog.show("签到提示","确定要签到吗?","确定","取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { dialog, v ->
                            viewModel.batchCourseSignIn(ids)
                            false
                    }
            }
        }
    }


    /**
     * The id and from values are captured by the dialog's OK listener, so the request goes out
     * only after the user confirms.
     */
    private fun showSignInDialog(id : String,from: Int) {
        MessageDialog.show("签到提示","确定要签到吗?","确定","取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { dialog, v ->
                viewModel.sinInAppointment(id,from)
                false
            }
    }



    private fun setCoachScheduleListData(){
        lifecycleScope.launch {

            // Collection runs while the lifecycle is at least CREATED and is cancelled and
            // restarted as the lifecycle crosses that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.courseSignInList
                    .collect {
                        when(it.pageState){
                            PageState.Empty -> showEmpty()
                            // An error state changes nothing on screen, so the current list stays
                            // in place.
                            PageState.Error -> {}
                            PageState.HideLoading -> showComplete()
                            PageState.ShowLoading -> showLoading()
                            PageState.Success -> {
                                // Replacing the list resets every select and choose flag to
                                // whatever the new data carries, so the select button label goes
                                // back to "选择" with them.
                                mAdapter.setList(it.listData)
                                binding.mBtnSelect.text = "选择"
                            }
                        }
                    }
            }
        }
    }




}
