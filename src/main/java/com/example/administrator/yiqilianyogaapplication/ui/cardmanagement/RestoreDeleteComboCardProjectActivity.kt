/*
 * Lists the deleted projects of one combo card and lets the user restore one of them. initData
 * takes the card id from getString("cardId"), asks the view model for the deleted list, then
 * starts two collectors. The list collector turns each page state into an empty view, an error
 * with retry, a loading indicator or a new adapter list. A restore tap hands the item to the view
 * model. When restoreProject emits, the screen returns that value as RESULT_OK under "data" and
 * closes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityRestoreDeleteComboCardProjectBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.RestoreDeleteComboCardProjectAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.RestoreDeleteComboCardProjectViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 恢复已删除的套餐卡项目
 */
@AndroidEntryPoint(AppActivity::class)
class RestoreDeleteComboCardProjectActivity :
    Hilt_RestoreDeleteComboCardProjectActivity() {

    private val viewModel by viewModels<RestoreDeleteComboCardProjectViewModel>()

    private lateinit var binding: ActivityRestoreDeleteComboCardProjectBinding

    override fun getLayoutView(): View {
        binding = ActivityRestoreDeleteComboCardProjectBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Holds the card id so an error retry can reload the same list. It stays "" if
     * getString("cardId") gives null.
     */
    private var mCardId = ""

    lateinit var mAdapter: RestoreDeleteComboCardProjectAdapter

    override fun initView() {
        mAdapter = RestoreDeleteComboCardProjectAdapter()
        // Must be set before setStateViewLayout can show the empty layout in the Empty branch.
        mAdapter.isStateViewEnable = true
        with(binding.mRvRestoreDeleteProject) {
            val context = this.context
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            this.adapter = mAdapter
            this.addItemDecoration(
                LineBetweenDecoration(context)
                    .paddingHorizontal(0f)
                    .setDistance(10f)
                    .setTopDecoration(true)
                    .setBottomDecoration(true)
            )
        }

        // Debounced so quick repeat taps on the restore button do not fire several restores. If
        // getItem(i) returns null, nothing is sent to the view model.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnRestore) { _, _, i ->
            mAdapter.getItem(i)?.let { viewModel.restoreProject(it) }
        }
    }

    override fun initData() {

        // With no card id, no load is requested. The collectors below still start.
        getString("cardId")?.let {
            mCardId = it
            viewModel.getDeletedList(it)
        }
        setDeleteProjectListData()
        setRestoreProjectData()
    }

    private fun setRestoreProjectData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.restoreProject.collect {
                    val intent = Intent()
                    // The restored value goes back to the caller under the key "data". finish()
                    // then closes the screen after one restore.
                    intent.putExtra("data", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun setDeleteProjectListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteProjectList.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            mAdapter.setStateViewLayout(
                                this@RestoreDeleteComboCardProjectActivity,
                                R.layout.layout_empty
                            )
                        }
                        PageState.Error -> {
                            // The retry reloads with the stored mCardId. That id is "" if none was
                            // ever received.
                            showError({ _ ->
                                viewModel.getDeletedList(mCardId)
                            }, it.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            // Replaces the adapter's whole list with the loaded items.
                            mAdapter.submitList(it.listData)
                        }
                    }
                }
            }
        }
    }

}
