/*
 * Presents a list of coaches and returns the one the user taps to the launching screen as a result
 * Intent carrying its name and id. initView wires the recycler view and the tap handler, and
 * initData reads the current choice and the ids already in use from the launch extras, then starts
 * collecting the view model's coach state. Each onResume asks the view model to load coaches using
 * those stored values. The collector turns each emitted page state into loading feedback or a new
 * list for the adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseCoachBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeChooseCoachViewModel
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.ChooseCoachAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ChooseCoachRecommendationActivity : Hilt_ChooseCoachRecommendationActivity(){


    private lateinit var helper: QuickAdapterHelper
    lateinit var mAdapter: ChooseCoachAdapter

    private lateinit var binding: ActivityChooseCoachBinding
    private val viewModel: CourseFeeChooseCoachViewModel by viewModels<CourseFeeChooseCoachViewModel>()

    /**
     * Both stay empty when the matching extra is absent, and onResume passes them as they are.
     */
    private var mChooseCoachId: String = ""
    private var mExistCoachIdList: List<String> = listOf()

    override fun getLayoutView(): View {
        binding = ActivityChooseCoachBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        mAdapter = ChooseCoachAdapter()
        // The recycler view is given helper.adapter, which wraps mAdapter, rather than mAdapter
        // itself.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.mRvCoach.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        // A null item at the tapped position is ignored, so the screen stays open and no result is
        // set.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                val data = Intent()
                data.putExtra("coachName", item.realname)
                data.putExtra("coachId", item.adminId)
                setResult(RESULT_OK, data)
                finish()
            }
        }

    }

    override fun initData() {
        // Each extra replaces its default only when the lookup returns non-null.
        getString("chooseCoachId")?.let {
            mChooseCoachId = it
        }

        getStringArrayList("existCoachIdList")?.let {
            mExistCoachIdList = it
        }

        setData()

    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to this screen reloads the list with the same
        // arguments.
        viewModel.getCoachData(15,mChooseCoachId, mExistCoachIdList)

    }

    private fun setData(){
        lifecycleScope.launch {
            // Collection stays active from CREATED until the activity is destroyed, so emissions
            // are still handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coachData.collect {
                    when (it.pageState) {
                        PageState.Empty,PageState.Error -> {

                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            // The adapter's whole list is replaced with the emitted data on each
                            // success.
                            mAdapter.submitList(it.listData)
                        }
                    }
                }
            }
        }
    }



}
