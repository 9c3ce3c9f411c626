/*
 * Shows a list of timetable background pictures and returns the one the user taps to the launching
 * screen. initData reads the previously chosen id, asks the view model to load the list, then
 * collects its backgroundList flow. On a Success state the RecyclerView gets a linear layout, a
 * divider and a BRV adapter that binds each TimeTableBackgroundPicBean's name, check mark and
 * image. Tapping a row puts its id and name into the result and finishes the activity, while the
 * other page states have empty branches.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseTimeTableBackgroundBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutTimeTableBackgroundPicItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.TimeTableBackgroundPicBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class ChooseTimeTableBackgroundActivity : Hilt_ChooseTimeTableBackgroundActivity() {
    /**
     * Being lateinit, reading it before getLayoutView assigns it throws
     * UninitializedPropertyAccessException, so the collector in setData depends on that assignment
     * having happened.
     */
    lateinit var binding: ActivityChooseTimeTableBackgroundBinding
    private val viewModel: ChooseTimeTableBackgroundViewModel by viewModels()

    /**
     * Id of the earlier choice, compared with each item's id in onBind to pre-check that item's
     * radio button.
     */
    var mChooseBackgroundId:String=""

    override fun getLayoutView(): View {
        binding = ActivityChooseTimeTableBackgroundBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Only a non-null value replaces the initial value.
        getString("chooseBackgroundId")?.let {
            mChooseBackgroundId=it
        }

        // The loaded list reaches the screen only through viewModel.backgroundList, which setData
        // collects.
        viewModel.loadBackgroundList()

        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection starts once the activity is at least CREATED and is cancelled when it is
            // destroyed, so it keeps running while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.backgroundList.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                        }

                        PageState.HideLoading -> {

                        }

                        PageState.Success -> {
                            // Every Success emission runs this chain again and then replaces the
                            // adapter's models with that emission's listData.
                            binding.mRvBackgroundPic.linear().divider {
                                setIncludeVisible(true)
                                // With the true flag, BRV reads the width 10 as dp rather than
                                // pixels.
                                setDivider(10, true)
                                setColor(
                                    ContextCompat.getColor(
                                        this@ChooseTimeTableBackgroundActivity,
                                        R.color.color_F5F5F5
                                    )
                                )
                            }.setup {
                                addType<TimeTableBackgroundPicBean>(R.layout.layout_time_table_background_pic_item)

                                onBind {
                                    val itemBinding =
                                        getBinding<LayoutTimeTableBackgroundPicItemBinding>()

                                    val model = getModel<TimeTableBackgroundPicBean>()

                                    itemBinding.mRbChoose.text = model.name

                                    // For example, if mChooseBackgroundId is "3", only the bean
                                    // whose id is "3" gets checked.
                                    if (model.id == mChooseBackgroundId) {
                                        itemBinding.mRbChoose.isChecked = true
                                    }

                                    Glide.with(this@ChooseTimeTableBackgroundActivity)
                                        .load(model.url)
                                        .error(R.drawable.load_error_icon)
                                        .into(itemBinding.mIvBackgroundPic)
                                }

                                onClick(R.id.mLlBackgroundPicBody) {
                                    val model =
                                        getModel<TimeTableBackgroundPicBean>()

                                    val intent = Intent()

                                    // The id goes under the same key that initData reads, next to
                                    // the name, and is returned with RESULT_OK.
                                    intent.putExtra("chooseBackgroundId", model.id)
                                    intent.putExtra("chooseBackgroundName", model.name)

                                    this@ChooseTimeTableBackgroundActivity.setResult(
                                        Activity.RESULT_OK,
                                        intent
                                    )

                                    // Finishing right after setResult sends the chosen item back
                                    // to the caller, so one tap both selects and closes.
                                    this@ChooseTimeTableBackgroundActivity.finish()
                                }
                            }.models = it.listData
                        }

                        PageState.Error -> {

                        }

                        PageState.Empty -> {

                        }
                    }
                }
            }
        }
    }

    override fun initView() {

    }
}
