/*
 * Shows one stored body-measurement record for a member and lets staff edit or delete it. The
 * launch extras supply the member and record IDs, and onResume asks the view model to load the
 * details. Two flows from the view model are collected for the life of the screen. The details
 * flow fills the text fields and the photo grid and caches the record for the edit action. The
 * delete flow closes the screen once a deletion succeeds. Both actions come from the title bar's
 * right-hand popup menu.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBodyMeasurementDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserBodyMeasurementDetailsBean
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.BodyGridImageAdapter
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.AddBodyDataActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class BodyMeasurementDetailsActivity : Hilt_BodyMeasurementDetailsActivity() {

    /**
     * Assigned in getLayoutView; every other method that touches views depends on that having
     * happened first.
     */
    lateinit var binding: ActivityBodyMeasurementDetailsBinding

    //会籍会员Id
    private var mMembershipUserId = ""

    //体测ID
    private var mBodyMeasurementId = ""
    private val viewModel by viewModels<BodyMeasurementDetailsViewModel>()

    lateinit var mAdapter: BodyGridImageAdapter

    /**
     * Holds the latest non-null record from the details flow. It stays null until the first load,
     * and until then the edit menu item does nothing.
     */
    var mDetailsBean: UserBodyMeasurementDetailsBean? = null

    companion object {
        /**
         * The extra keys written here must match the ones initData reads back with getString.
         */
        fun start(
            context: Context,
            userId: String,
            userName: String,
            bodyMeasurementId: String
        ) {
            val intent = Intent(context, BodyMeasurementDetailsActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.putExtra("bodyMeasurementId", bodyMeasurementId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityBodyMeasurementDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = BodyGridImageAdapter(this)
        binding.mRvBodyImage.apply {
            // Three photos per row; the spacing decoration below adds 15-unit gaps, including at
            // the outer edges.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
            addItemDecoration(
                GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15.0f)
                    .setNoShowSpace(0, -1)
            )
        }
    }

    override fun initData() {
        // A missing extra leaves the field at "", and that empty ID is then passed to the load and
        // delete calls.
        getString("userId")?.let { mMembershipUserId = it }
        getString("userName")?.let {
            binding.mStbChooseMember.setRightText(it)
        }
        getString("bodyMeasurementId")?.let { mBodyMeasurementId = it }

        // Both collectors are started once here, separately from the loading request that onResume
        // issues.
        setData()
        setDeleteData()
    }


    private fun setDeleteData() {
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until the activity is destroyed, so
            // emissions also reach a stopped screen.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteBodyMeasurement.collect {
                    // A false emission is ignored; only a true value shows the toast and closes
                    // the screen.
                    if (it) {
                        toast("删除成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun setData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.bodyDetails.collect {
                    it?.let {
                        // apply returns the same bean, so the cache and the displayed values come
                        // from one object; a null emission skips all of this and keeps the old
                        // values.
                        mDetailsBean = it.apply {

                            binding.mStbChooseTime.setRightText(it.stime)

                            //身高
                            binding.mTvHeight.text = it.heightValue

                            //体重
                            binding.mTvWeight.text = it.weightValue

                            //BMI
                            binding.mTvBmi.text = it.bmi

                            //体脂率
                            binding.mTvBodyFat.text = it.fatValue

                            //左上臂围
                            binding.mTvUpperArmCircumferenceLeft.text = it.lUarmGirth

                            //右上臂围
                            binding.mTvUpperArmCircumferenceRight.text = it.rDarmGirth

                            //胸围
                            binding.mTvBust.text = it.chestValue

                            //腰围
                            binding.mTvWaistCircumference.text = it.waistlineValue

                            //臀围
                            binding.mTvHips.text = it.hiplineValue

                            //左大腿围
                            binding.mTvThighCircumferenceLeft.text = it.lThighValue

                            //右大腿围
                            binding.mTvThighCircumferenceRight.text = it.rThighValue

                            //左小腿周长
                            binding.mTvCalfCircumferenceLeft.text = it.lCalfValue

                            //右小腿周长
                            binding.mTvCalfCircumferenceRight.text = it.rCalfValue

                            //指导建议
                            binding.mTvGuidingSuggestions.text = it.suggest
                            // An empty picture list clears the adapter and shows the placeholder, so
                            // pictures removed by an edit no longer show.
                            if (it.picture.isEmpty()) {
                                mAdapter.submitList(listOf())
                                binding.mTvBodyImageEmpty.visibility = View.VISIBLE
                            } else {
                                binding.mTvBodyImageEmpty.visibility = View.GONE
                                mAdapter.submitList(it.picture)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The position is the index into the label list, so 0 is edit and 1 is delete; reordering
        // the labels would swap the actions.
        val popup =
            RightMenuPopup(this, listOf("编辑", "删除"), { _, position ->
                if (position == 0) {
                    mDetailsBean?.let {
                        // Hands the cached record and the member name shown in the title row to
                        // the edit screen, and onResume reloads the record on return.
                        AddBodyDataActivity.start(
                            this,
                            it,
                            binding.mStbChooseMember.getRightText().toString()
                        )
                    }
                } else if (position == 1) {
                    deleteBodyMeasurementDialog()
                }
            })
        // The popup hangs from the title bar's right view, shifted right by 2% of the screen width
        // and up by 3% of the height. On a 1080×2340 screen that is 21 px right (21.6 truncated)
        // and 70 px up.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
            .atView(titleBar.rightView)
            .asCustom(popup)
            .show()
    }

    private fun deleteBodyMeasurementDialog() {
        // The confirm button only asks the view model to delete. The outcome comes back through
        // deleteBodyMeasurement, which setDeleteData collects.
        MessageDialog.show(
            "提示",
            "确定删除该体测数据？",
            "确定",
            "取消",
        )
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                viewModel.deleteMeasurement(mBodyMeasurementId)
                false
            }
    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made on the edit screen. It depends on the IDs
        // from initData already being set when this runs.
        viewModel.bodyMeasurementDetails(mMembershipUserId, mBodyMeasurementId)
    }
}
