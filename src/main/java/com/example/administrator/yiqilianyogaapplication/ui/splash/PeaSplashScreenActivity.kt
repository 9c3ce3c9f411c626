package com.example.administrator.yiqilianyogaapplication.ui.splash

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySplashScreenBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.push.PeaPushManager
import com.example.administrator.yiqilianyogaapplication.ui.login.LoginActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import com.hjq.shape.view.ShapeButton
import com.igexin.sdk.PushManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.mob.MobSDK
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class PeaSplashScreenActivity : Hilt_PeaSplashScreenActivity() {

    companion object {

        /**
         * Starts the splash screen as a plain new activity, with no intent flags or extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PeaSplashScreenActivity::class.java))
        }
    }

    private lateinit var binding: ActivitySplashScreenBinding

    override fun isStatusBarDarkFont(): Boolean = true

    val viewModel: SplashScreenViewModel by viewModels<SplashScreenViewModel>()

    override fun getLayoutView(): View {
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.tvVersion.text = "当前版本: " + AppUtils.getAppVersionName()
        binding.tvCopyright.text = "豌豆掌管 Copyright© " + " 2024"
    }

    /**
     * A token is read from "wan_app_share" only when CacheManager has none. If that token is not
     * empty, it is copied over and the whole preferences file is cleared, so the copy happens at
     * most once. setTokenData runs on both consent branches, so the result collector is registered
     * on every launch.
     */
    override fun initData() {
        if (isStrEmpty(CacheManager.token)) {
            val sp = getSharedPreferences("wan_app_share", Context.MODE_PRIVATE)
            val token = sp.getString("Token", "")
            if (!isStrEmpty(token)) {
                CacheManager.token = token!!
                val editor = sp.edit()
                editor.clear()
                editor.commit()
            }
        }
        if (!CacheManager.privacyPolicy) {
            initPrivacyPolicyDialog()
        } else {
            getTokenData()
        }
        setTokenData()
    }

    /**
     * Each call to getRegistrationID is a separate read, so its value can change after initSDK. A
     * cached token skips the request and routes after a 1200 ms delay.
     */
    private fun getTokenData() {
        if (isStrEmpty(PeaPushManager.getRegistrationID(applicationContext))) {
            initSDK()
        }
        if (CacheManager.token.isEmpty()) {
            if (isStrEmpty(PeaPushManager.getRegistrationID(applicationContext))) {
                showDialog(false)
            }
            // For example, on a first launch with no registration ID, the loading dialog shows and
            // getToken runs after 2000 ms. If an ID already exists, there is no dialog and the
            // request runs after 10 ms.
            postDelayed({
                viewModel.getToken()
            }, if (isStrEmpty(PeaPushManager.getRegistrationID(applicationContext))) 2000L else 10L)
        } else {
            transformPage(true)
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the two buttons. Refusing
     * finishes the activity without saving anything, so the dialog shows again on the next launch.
     */
    private fun initPrivacyPolicyDialog() {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.layout_privacy_policy_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val privacyContent = v.findViewById<AppCompatTextView>(R.id.privacy_content)
                val privacyAgree = v.findViewById<ShapeButton>(R.id.privacy_agree)
                val privacyRefused = v.findViewById<AppCompatTextView>(R.id.privacy_refused)
                // A transparent highlight colour stops a tinted background from showing when the
                // user taps the two clickable agreement spans.
                privacyContent.highlightColor =
                    ContextCompat.getColor(getContext(), R.color.transparent)
                SpanUtils.with(privacyContent)
                    .append("\t\t尊敬的用户，你好，根据最新的法律法规及监管政策的要求，修订了《隐私政策》，并向你推送本提示，请仔细阅读并确保充分理解相关条款\n")
                    .append("1.你可以通过《隐私政策》了解我们会收集你个人信息的类型，了解我们如何收集、使用、存储你的个人信息的方式。\n")
                    .append("2.我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如网络设备硬件地址，日志信息，用于识别设备，进行信息推送和安全风控，并申请存储权限用于下载及缓存相关文件。\n")
                    .append("3.未经你的同意，我们不会向第三方主动提供、分享你的信息。\n")
                    .append("4.如你同意，请点击 同意 以确认我们将严格按照上述隐私政策向你提供服务。如不同意，你可能无法使用本产品提供的服务。你可以通过阅读 ")
                    .append("《用户协议》")
                    .setClickSpan(ContextCompat.getColor(getContext(), R.color.color_EA6B02), false) {
                        BrowserActivity.start(
                            this@PeaSplashScreenActivity,
                            "https://www.app-portal.example/statH5/user_agreement.html",
                            "用户协议"
                        )
                    }
                    .append(" 和 ")
                    .append("《隐私政策》")
                    .setClickSpan(ContextCompat.getColor(getContext(), R.color.color_EA6B02), false) {
                        BrowserActivity.start(
                            this@PeaSplashScreenActivity,
                            "https://www.app-portal.example/statH5/user_privacy_agreement.html",
                            "隐私政策"
                        )
                    }
                    .append("了解全部条款内容。")
                    .create()
                // Saving privacyPolicy lets later launches skip this dialog. getTokenData then
                // starts the SDKs, which initSDK only does after consent.
                privacyAgree.setOnClickListener {
                    dialog.dismiss()
                    CacheManager.privacyPolicy = true
                    getTokenData()
                }
                privacyRefused.setOnClickListener {
                    finish()
                }
            }
        })
            .setMaskColor(ContextCompat.getColor(this, R.color.black50))
            .setCancelable(false)
    }

    /**
     * Collection runs while the lifecycle is at least CREATED and restarts if it falls below that
     * state. Every emission hides the dialog, but only a result equal to true routes onward, so
     * any other value leaves the user on the splash screen.
     */
    private fun setTokenData() {
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.tokenStateFlow.collect { result ->
                    hideDialog()
                    if (result == true) {
                        transformPage(true)
                    }
                }
            }
        }
    }

    /**
     * The first-run flag is checked before the login state, so the introduction screen wins over
     * main or login. Every caller here passes true, which gives a 1200 ms delay; false would route
     * at once.
     */
    private fun transformPage(delay: Boolean) = postDelayed({
        if (CacheManager.isFirst) {
            IntroductionActivity.start(this)
        } else if (CacheManager.isLogin()) {
            MainActivity.start(this)
        } else {
            LoginActivity.start(this)
        }
        // Finishing removes the splash screen from the back stack, so Back does not return to it.
        finish()
    }, if (delay) 1200L else 0L)


    /**
     * Starts the push service, resets the app badge count to 0, and reports to MobSDK that the
     * privacy policy was granted.
     */
    private fun initSDK() {
        // 初始化推送
        PeaPushManager.init(applicationContext)
        // 清空角标
        PushManager.getInstance().setBadgeNum(applicationContext, 0)
        // 通知隐私协议授权结果（分享）
        MobSDK.submitPolicyGrantResult(true)
    }
}
