/*
 * Drives the login screen: it builds the agreement text with two tappable links, validates the
 * phone and password fields on button taps, and asks LoginViewModel to log in. Results come back
 * through the view model's login flow, which is collected in initData and mapped to showing or
 * hiding the loading dialog. On success, the login flag and credentials go to CacheManager and
 * MainActivity replaces this screen. Register and retrieve-password taps only open other screens.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLoginBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Assigned in getLayoutView, so that must run before initView, initData or onClick touch any
     * view.
     */
    private lateinit var binding: ActivityLoginBinding

    private val viewModel: LoginViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        //TextView添加ClickableSpan时，实现点击响应，必须设置textView.setMovementMethod(LinkMovementMethod.getInstance());
        //但这个设置会导致事件冲突，如在外面再加一层布局，此布局LinearLayout的点击事件便会失效
        //经解决，可以使用textView.setOnTouchListener
        binding.mCbAgreement.setOnTouchListener { view, event ->
            if (view is TextView) {
                // The link handling is only attempted when the text has a movement method and
                // spans, which SpanUtils supplies below.
                val method = view.movementMethod
                if (method != null && view.text is Spannable) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        // The movement method returns true when the lift lands on a clickable
                        // span, and that span's click then runs.
                        if (method.onTouchEvent(view, view.text as Spannable, event)) {
                            // Turning the event into a cancel means the view's own handling sees
                            // no release, so tapping a link does not also toggle the agreement
                            // checkbox.
                            event.action = MotionEvent.ACTION_CANCEL
                        }
                    }
                }
            }
            // Returning false lets the view keep processing the event, so normal taps still toggle
            // the checkbox.
            false
        }
        // A transparent highlight stops a tinted block from showing behind a link while it is
        // pressed.
        binding.mCbAgreement.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        SpanUtils.with(binding.mCbAgreement)
            .append("我已阅读，理解并同意示例应用")
            .append("《用户协议》").setClickSpan(
                getThemeSubjectColor(R.attr.themeSubjectColor), false
            ) {
                BrowserActivity.start(
                    this@LoginActivity, "https://www.app-provider.example/statH5/user_agreement.html",
                    "用户协议"
                )
            }
            .append(" 和 ").append("《隐私政策》").setClickSpan(
                getThemeSubjectColor(R.attr.themeSubjectColor), false
            ) {
                BrowserActivity.start(
                    this@LoginActivity, "https://www.app-provider.example/statH5/user_privacy_agreement.html",
                    "隐私政策"
                )
            }
            .create()
        // Pre-fills the phone number from the cache, for example after an earlier successful login
        // stored it.
        if (CacheManager.getPhone().isNotEmpty()) {
            binding.mEtPhone.setText(CacheManager.getPhone().toString())
        }
        setOnClickListener(binding.mLoginBtn, binding.mRegisterBtn, binding.mRetrievePassBtn)
    }

    override fun initData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.login.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                            showDialog()
                        }
                        PageState.HideLoading -> {
                            hideDialog()
                        }
                        PageState.Success -> {
                            hideDialog()
                            //登录成功后，将登录标识设置为true，手机号和密码保存下来
                            CacheManager.setIsLogin(true)
                            // The values are read from the fields when the Success state arrives,
                            // not the strings that were passed to viewModel.login.
                            CacheManager.setLoginUser(
                                binding.mEtPhone.text.toString(),
                                binding.mEtPass.text.toString()
                            )
                            MainActivity.start(this@LoginActivity)
                            // finish removes the login screen, so pressing back from MainActivity
                            // does not return here.
                            finish()
                        }
                        PageState.Error -> {
                            hideDialog()
                        }
                        PageState.Empty -> {
                            hideDialog()
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Calls the base handler first, then branches on which registered view was tapped.
        super.onClick(view)
        if (view == binding.mLoginBtn) {
            hideKeyboard(binding.mLoginBtn)
            // The checks run in order and stop at the first failure, so the user sees one toast at
            // a time; fields that are empty or contain only whitespace fail.
            if (isStrEmpty(binding.mEtPhone.text.toString().trim()) == true) {
                toast("请输入手机号")
                return
            }
            if (isStrEmpty(binding.mEtPass.text.toString().trim()) == true) {
                toast("请输入密码")
                return
            }
            // A trimmed password of 5 characters, such as "abcde", is rejected here before the
            // agreement is checked.
            if (binding.mEtPass.text.toString().trim().length < 6) {
                toast("请输入正确的密码,6-21位！")
                return
            }
            if (!binding.mCbAgreement.isChecked) {
                toast("请阅读并同意用户协议和隐私政策！")
                return
            }
            // Only reached after every check has passed; the outcome arrives through the flow
            // collected in initData.
            viewModel.login(binding.mEtPhone.text.toString(), binding.mEtPass.text.toString())
        } else if (view == binding.mRegisterBtn) {
            RegisterAccountActivity.start(this)
        } else if (view == binding.mRetrievePassBtn) {
            //找回密码
            ChangePasswordActivity.start(this,0)
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

}
