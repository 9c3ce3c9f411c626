/*
 * Scans a QR code, either live through a ScanKit RemoteView placed in mFlRim or by decoding one
 * image picked from the gallery. Only values that pass a URL check go on; each one opens a single
 * confirm popup, whose confirmation hands the URL and a phone number to viewModel.douYinWriteOff.
 * The activity collects viewModel.codeVerification, shows a success toast on each true value, and
 * closes itself only if it was started with a phone number. The lifecycle overrides forward every
 * callback to the RemoteView and start or stop the scan-line drawable.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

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
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.RegexUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityScanCodeVerificationBinding
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.ConfirmWriteOffPopup
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.ScanCodeVerificationViewModel
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.scankit.drawable.ScanDrawable
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ScanCodeVerificationActivity as a subclass of AppActivity, and the by
 * viewModels() delegate below relies on that generated base to receive an injected ViewModel.
 */
@AndroidEntryPoint(AppActivity::class)
class ScanCodeVerificationActivity : Hilt_ScanCodeVerificationActivity() {
    private lateinit var binding: ActivityScanCodeVerificationBinding

    companion object {
        /**
         * The phone defaults to an empty string, and that choice sets the behaviour after success:
         * with an empty phone the screen stays open for more scans, while a non-empty phone closes
         * it after the first successful write-off.
         */
        fun start(context: Context, phone: String = "") {
            val intent = Intent(context, ScanCodeVerificationActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<ScanCodeVerificationViewModel>()
    private var mRemoteView: RemoteView? = null
    /**
     * The popup is held only while it is showing, so that continuous scanning cannot stack several
     * popups for the same code; onDismiss sets it back to null.
     */
    private var mConfirmPopup: ConfirmWriteOffPopup? = null
    private var mScanDrawable: ScanDrawable? = null
    /**
     * Holds the phone passed to start; it is filled in initData and handed to each new popup.
     */
    var mPhone = ""

    override fun getLayoutView(): View {
        binding = ActivityScanCodeVerificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initScanCode()
        setOnClickListener(binding.mIvPhoto)
    }

    override fun initData() {
        // If the extra is missing and the call returns null, the value falls back to an empty
        // string, so the isStrEmpty check in setData keeps the screen open.
        mPhone = getString("phone") ?: ""
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Because the state is CREATED, collection keeps running while the activity is
            // stopped, so a result that arrives in the background still shows its toast; the
            // collector is cancelled when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.codeVerification.collect {
                    // False values are ignored here, so a failed write-off produces no message
                    // from this screen.
                    if (it) {
                        toast("核销成功")
                        if (!isStrEmpty(mPhone)) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择二维码图片
     */
    private fun chooseQRCodePic() {
        PictureSelector.create(this@ScanCodeVerificationActivity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1) // 最大图片选择数量
            .setSelectorUIStyle(PictureSelectorPeaStyle(this@ScanCodeVerificationActivity))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this@ScanCodeVerificationActivity))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // setMaxSelectNum(1) means the first entry is the only picked image.
                    var bitmap = ImageUtils.getBitmap(result.get(0).availablePath)
                    val options =
                        HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                    val hmsScans: Array<HmsScan>? = ScanUtil.decodeWithBitmap(
                        this@ScanCodeVerificationActivity,
                        bitmap,
                        options
                    )
                    // If the image contains no code, nothing happens and no message is shown.
                    if (hmsScans != null && hmsScans.isNotEmpty()) {
                        if (hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0]!!.originalValue)) {
                            // This is the same URL check the camera callback applies, so both
                            // input paths accept the same values.
                            if (!RegexUtils.isURL(hmsScans[0].originalValue)){
                                toast("请扫描抖音凭证")
                                return
                            }
                            showPopup(hmsScans[0].originalValue)
                        }
                    }
                }

                override fun onCancel() {

                }

            })

    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.mIvPhoto) {
            chooseQRCodePic()
        }
    }

    /**
     * 扫码
     */
    private fun initScanCode() {

        var density = resources.displayMetrics.density
        var width: Int = resources.displayMetrics.widthPixels
        var height: Int = resources.displayMetrics.heightPixels
        // half the side of the 240dp square scan box, in pixels
        val halfBox = (240 * density).toInt() / 2
        // For example, at density 3 the box is 720 px wide and halfBox is 360; on a 1080x2340
        // screen the box covers left 180, right 900, top 810 and bottom 1530, centred on the
        // screen.
        var view = Rect()
        view.left = width / 2 - halfBox
        view.right = width / 2 + halfBox
        view.top = height / 2 - halfBox
        view.bottom = height / 2 + halfBox
        // Continuous scanning keeps the result callback firing for as long as a code stays in
        // view, which is why showPopup ignores calls while a popup is already open.
        mRemoteView = RemoteView.Builder().setContext(getActivity())
            .setContinuouslyScan(true).setBoundingBox(view).setFormat(0).build()
        if (mRemoteView != null) {
            mRemoteView!!.setOnResultCallback { result ->
                if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    if (!RegexUtils.isURL(result[0].originalValue)){
                        toast("请扫描抖音凭证")
                        return@setOnResultCallback
                    }
                    showPopup(result[0].originalValue)
                }
            }
        }
        // The RemoteView is created here, before the onStart, onResume, onPause, onStop and
        // onDestroy calls that the overrides below forward to it.
        mRemoteView?.onCreate(getBundle())
        var params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The view is added with MATCH_PARENT on both axes, so the camera preview fills mFlRim.
        binding.mFlRim.addView(mRemoteView, params)
    }

    /**
     * The URL is captured by this popup's listener. Scans that arrive while the popup is open are
     * dropped, not queued.
     */
    private fun showPopup(url: String) {
        if (mConfirmPopup == null) {
            var popup = ConfirmWriteOffPopup(mPhone, this@ScanCodeVerificationActivity)
            mConfirmPopup = popup
            popup.setOnConfirmWriteOffListener(object : ConfirmWriteOffPopup.OnConfirmWriteOffListener {
                override fun confirmWriteOff(phone: String) {
                    // This uses the phone that the popup supplies, which need not equal mPhone.
                    viewModel.douYinWriteOff(url, phone)
                }

            })
            XPopup.Builder(this@ScanCodeVerificationActivity)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        // Clearing the field here lets the next scan open a new popup.
                        mConfirmPopup = null
                    }
                })
                .asCustom(mConfirmPopup).show()
        }
    }

    override fun onStart() {
        super.onStart()
        if (mRemoteView != null) {
            mRemoteView!!.onStart()
        }
        // The drawable is created and attached only on the first start; later starts restart it
        // only if it has stopped.
        if (mScanDrawable == null) {
            mScanDrawable = ScanDrawable(resources)
            binding.mIvScan.setBackgroundDrawable(mScanDrawable)
            mScanDrawable!!.start()
        } else {
            if (!mScanDrawable!!.isRunning) {
                mScanDrawable!!.start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mRemoteView != null) {
            mRemoteView!!.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mRemoteView != null) {
            mRemoteView!!.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mRemoteView != null) {
            mRemoteView!!.onDestroy()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mRemoteView != null) {
            mRemoteView!!.onStop()
        }
        // This pairs with onStart, so the scan-line animation runs only while the activity is
        // visible.
        if (mScanDrawable != null) {
            if (mScanDrawable!!.isRunning) {
                mScanDrawable!!.stop()
            }
        }
    }
}
