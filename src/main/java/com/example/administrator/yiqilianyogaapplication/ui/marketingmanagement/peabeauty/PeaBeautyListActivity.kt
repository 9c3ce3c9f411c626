/*
 * Shows verified orders in a list with pull-to-refresh and load-more. The second tab holds a
 * continuously scanning camera view for verifying codes. A scanned code goes to
 * viewModel.checkScanCode; the looked-up customer arrives on checkScanCode and opens a
 * confirmation popup, whose confirm sends the excode to scanCode. A true result on scanCode
 * dismisses the popup and reloads the list. mScanCodePopup is the shared guard: while it is
 * non-null, no new scan is checked and no second popup opens, and the RemoteView scanner gets the
 * activity lifecycle through the overrides at the end.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPeaBeautyListBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ScanCodePeaBeautyBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.dialog.PeaBeautyScanCodePopup
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty.adapter.PeaBeautyOrderListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.scankit.drawable.ScanDrawable
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 豌豆丽人：核销订单列表 / 扫码核销
 */
@AndroidEntryPoint(AppActivity::class)
class PeaBeautyListActivity : Hilt_PeaBeautyListActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PeaBeautyListActivity::class.java))
        }
    }

    private lateinit var binding: ActivityPeaBeautyListBinding
    private val viewModel: PeaBeautyListViewModel by viewModels()
    private lateinit var mAdapter: PeaBeautyOrderListAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Built once in initView and added to mFlRim. It keeps running while the scan tab is hidden,
     * so results are filtered in its callback.
     */
    private var mRemoteView: RemoteView? = null
    private var mScanDrawable: ScanDrawable? = null
    /**
     * Non-null from the moment a confirmation popup is created until it is dismissed.
     */
    private var mScanCodePopup: PeaBeautyScanCodePopup? = null

    override fun getLayoutView(): View {
        binding = ActivityPeaBeautyListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The state view must be enabled for the empty layout set on an Empty first page to
        // appear.
        mAdapter = PeaBeautyOrderListAdapter().apply { isStateViewEnable = true }
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.getPeaBeautyOrderList(false)
                }

                override fun onFailRetry() {}

                // Load-more is held back while a pull-to-refresh runs. This keeps a next-page
                // request from running alongside a refresh that resets the shared page counter.
                override fun isAllowLoading(): Boolean = !binding.mRefresh.isRefreshing
            }).build()
        binding.mRvPeaBeauty.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
        }
        //订单详情
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let { PeaBeautyOrderDetailsActivity.start(this, it.id) }
        }
        //取消核销
        mAdapter.addOnDebouncedChildClick(R.id.mTvOrderCancel) { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                MessageDialog.show("取消核销", "确定要取消该订单的核销吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { _, _ ->
                        viewModel.cancelScanCode(item.id)
                        // Returning false lets the dialog close after the cancel request is sent.
                        false
                    }
            }
        }
        binding.mRefresh.setOnRefreshListener { viewModel.getPeaBeautyOrderList(true) }

        //订单 / 扫码 切换
        binding.mRgGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.mRbScanCode) {
                // Camera permission is requested each time the scan tab is picked. If it is
                // denied, checking the order tab fires this listener again and hides the scanner.
                XXPermissions.with(this).permission(Permission.CAMERA).request { _, all ->
                    if (all) {
                        showScanCode(true)
                    } else {
                        toast("请全部授予权限")
                        binding.mRbOrder.isChecked = true
                    }
                }
            } else {
                showScanCode(false)
            }
        }
        // The scanner is built before any tab change, so showScanCode only toggles visibility.
        initScanCode()
    }

    override fun initData() {
        // The first page is requested before the collectors start; the StateFlow hands its latest
        // state to a collector that subscribes later.
        viewModel.getPeaBeautyOrderList(true)
        setOrderListData()
        setCheckScanCodeData()
        setScanCodeData()
    }

    private fun showScanCode(show: Boolean) {
        binding.mFlScanCodeBody.visibility = if (show) View.VISIBLE else View.GONE
        binding.mFlRecyclerBody.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * 扫码
     */
    private fun initScanCode() {
        val density = resources.displayMetrics.density
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // The scan box is a 240dp square centred on the screen. At density 3.0 it is 720px with
        // halfBox 360, so on a 1080x2340 screen rect is (180, 810, 900, 1530).
        val halfBox = (240 * density).toInt() / 2
        val rect = Rect(width / 2 - halfBox, height / 2 - halfBox, width / 2 + halfBox, height / 2 + halfBox)
        // Continuous scanning keeps reporting the same code frame after frame, which is why the
        // callback below filters results.
        mRemoteView = RemoteView.Builder().setContext(this)
            .setContinuouslyScan(true).setBoundingBox(rect).setFormat(0).build()
        mRemoteView?.setOnResultCallback { result ->
            // Only a visible scan tab and no open popup take a code, so continuous frames of the
            // same code are not checked again.
            if (binding.mFlScanCodeBody.visibility == View.VISIBLE && mScanCodePopup == null &&
                result != null && result.isNotEmpty() && result[0] != null &&
                !TextUtils.isEmpty(result[0].originalValue)
            ) {
                viewModel.checkScanCode(result[0].originalValue)
            }
        }
        // The scanner needs onCreate before the onStart, onResume, onPause, onStop and onDestroy
        // calls forwarded below.
        mRemoteView?.onCreate(getBundle())
        binding.mFlRim.addView(
            mRemoteView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    private fun showScanCodePopup(data: ScanCodePeaBeautyBean) {
        // A second lookup result that arrives while a popup is open is dropped.
        if (mScanCodePopup != null) return
        val popup = PeaBeautyScanCodePopup(this, data.nickname, data.phone, data.cardName)
        // Stored before show so the scan callback stops checking codes at once.
        mScanCodePopup = popup
        popup.setOnConfirmListener(object : PeaBeautyScanCodePopup.OnConfirmListener {
            override fun onConfirm() {
                // Confirmation verifies the excode returned by the lookup, not the raw scanned
                // text.
                viewModel.scanCode(data.excode)
            }
        })
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    // The guard is cleared on every dismissal, whether by success or by the user,
                    // so the next scan can open a popup.
                    mScanCodePopup = null
                }
            })
            .asCustom(popup).show()
    }

    private fun setOrderListData() {
        lifecycleScope.launch {
            // CREATED keeps collecting until the activity is destroyed, so results still arrive
            // while the order details screen covers this one.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.peaBeautyOrderList.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        PageState.Success -> {
                            // isFirst decides whether to replace or append: the first page
                            // replaces the rows, and later pages are added below. hasNotMore true
                            // marks the end of the list for the trailing loader.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                        PageState.Empty -> {
                            // An empty first page clears the rows and shows the empty layout. An
                            // empty later page only marks the list as ended.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@PeaBeautyListActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getPeaBeautyOrderList(true)
                                }
                            }, it.errorMsg)
                        }
                    }
                    // The refresh spinner is stopped after every state, including the loading
                    // states.
                    if (binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                }
            }
        }
    }

    private fun setCheckScanCodeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Null values are skipped; each non-null lookup result tries to open the popup.
                viewModel.checkScanCode.collect { it?.let { data -> showScanCodePopup(data) } }
            }
        }
    }

    private fun setScanCodeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.scanCode.collect {
                    // A false result is ignored. Dismissing the popup here also clears
                    // mScanCodePopup through its onDismiss callback.
                    if (it) {
                        toast("核销成功")
                        mScanCodePopup?.dismiss()
                        viewModel.getPeaBeautyOrderList(true)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mRemoteView?.onStart()
        // The drawable is created once and kept as the scan area background. Its animation runs
        // only between onStart and onStop.
        if (mScanDrawable == null) {
            mScanDrawable = ScanDrawable(resources)
            binding.mIvScanArea.background = mScanDrawable
        }
        mScanDrawable?.let { if (!it.isRunning) it.start() }
    }

    override fun onResume() {
        super.onResume()
        mRemoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mRemoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mRemoteView?.onStop()
        mScanDrawable?.let { if (it.isRunning) it.stop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        mRemoteView?.onDestroy()
    }
}
