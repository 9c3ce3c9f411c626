/*
 * Lets the user tick several coaches in a list and hands the ticked ones back to the caller as an
 * activity result. initData reads any preselected coaches from the launch intent and starts
 * collecting the view model's coach state. Each onResume asks the view model to load coaches with
 * the current selection, and collected states either toggle the loading view or replace the list.
 * Row taps and the select-all box change the items' choose flags, and save packs the ticked items
 * into the result intent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseMultipleCoachBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseMultipleCoachBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.ChooseMultipleCoachAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AddDataFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ChooseMultipleCoachActivity : Hilt_ChooseMultipleCoachActivity() {
    private lateinit var binding: ActivityChooseMultipleCoachBinding

    override fun getLayoutView(): View {
        binding = ActivityChooseMultipleCoachBinding.inflate(layoutInflater)
        return binding.root
    }

    private val viewModel: ChooseMultipleCoachViewModel by viewModels()

    private lateinit var helper: QuickAdapterHelper
    lateinit var mAdapter: ChooseMultipleCoachAdapter

    override fun initView() {
        mAdapter = ChooseMultipleCoachAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.mRvMultipleCoach.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context = context))
        }
        // Tapping a row flips its choose flag and rebinds only that row, passing the "coach"
        // payload rather than redrawing the whole list.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.run {
                choose = !choose
                mAdapter.notifyItemChanged(position, "coach")
            }
        }

        helper.addAfterAdapter(AddDataFooterAdapter("新增老师").apply {
            setOnDebouncedItemClick { _, _, _ ->
                toast("新增老师")
            }
        })

        // Both the save button and the select-all box are handled in onClick.
        setOnClickListener(binding.mBtnSave, binding.mCbSelectAll)
    }
    /**
     * Coaches to show as chosen when the list loads; empty unless the launch intent or a later
     * onResume fills it.
     */
    private var mChooseCoachId = listOf<ChooseMultipleCoachBean>()
    override fun initData() {
        // On API 33 and up the typed overload is used, and the deprecated one below that; a
        // missing extra gives null, so mChooseCoachId stays empty.
        intent?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               getParcelableArrayListExtra("multipleCoachId", ChooseMultipleCoachBean::class.java)
            } else {
                @Suppress("DEPRECATION")
               getParcelableArrayListExtra("multipleCoachId")
            }?.run {
                mChooseCoachId = this
            }
        }
        // Collection starts here, before the first onResume asks for data.
        setData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave) {
            // With nothing ticked, save only shows a toast and the screen stays open; otherwise,
            // say 3 of 5 ticked, 3 new beans holding just realname and adminId are returned.
            val chooseCoachList = mAdapter.run {
                items.filter { it.choose }
            }
            val chooseCount = chooseCoachList.count()
            if (chooseCount == 0) {
                toast("请选择老师")
                return
            }
            val returnCoachList = chooseCoachList.map { ChooseMultipleCoachBean(it.realname, it.adminId) }
            val intent = Intent()
            // Copied into an ArrayList because the extra takes that type.
            intent.putParcelableArrayListExtra("chooseMultipleCoachId", ArrayList(returnCoachList))
            setResult(RESULT_OK, intent)
            finish()
        } else if (view == binding.mCbSelectAll) {
            // Every item takes the checkbox's current state, so unchecking it clears all ticks,
            // then the whole list is rebound.
            mAdapter.items.forEach {
                it.choose = binding.mCbSelectAll.isChecked
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads after returning from another screen; the
        // current mChooseCoachId is passed each time, set from the launch intent and then from
        // the choices shown in the list.
        if (mAdapter.items.isNotEmpty()) {
            mChooseCoachId = mAdapter.items.filter { it.choose }.map { ChooseMultipleCoachBean(it.realname, it.adminId) }
        }
        viewModel.getCoachData(2, mChooseCoachId.toMutableList())
    }

    private fun setData() {
        lifecycleScope.launch {
            // With CREATED, collection runs until the activity is destroyed; Empty and Error leave
            // the shown list unchanged.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coachData.collect {
                    when (it.pageState) {
                        PageState.Empty, PageState.Error -> Unit
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> mAdapter.submitList(it.listData)
                    }
                }
            }
        }
    }
}
