/*
 * Shows a screen that lets the user reset their acceptance of the user agreement and privacy
 * policy. getLayoutView inflates the view binding, and initView uses it to attach a debounced
 * click listener to the reset row. onClick checks the cached privacy flag; if the flag is still
 * set, it asks for confirmation, clears the flag, and shows a second dialog telling the user to
 * restart the app.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPrivacyPermissionBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo

/**
 * 隐私权限设置页面
 */
class PrivacyPermissionActivity : AppActivity() {

    private lateinit var binding: ActivityPrivacyPermissionBinding

    /**
     * start opens this screen from any Context with a plain Intent that carries no extras.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyPermissionActivity::class.java))
        }
    }

    /**
     * binding is assigned only here, so initView and onClick depend on this method having run
     * first.
     */
    override fun getLayoutView(): View {
        binding = ActivityPrivacyPermissionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnDebouncedClickListener(binding.mLlResetAgreement)
    }

    override fun initData() {

    }


    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mLlResetAgreement) {
            // If the flag is already false, the user only gets a toast and no dialog opens.
            if (!CacheManager.privacyPolicy) {
                toast("您已重置《用户协议》和《隐私政策》可重启App后选择是否接受")
                return
            }
            MessageDialog.show("提示", "确定要重置《用户协议》和《隐私政策》吗？", "确定", "取消")
                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                .setMessageTextInfo(TextInfo().setFontSize(14))
                .setOkButtonClickListener { dialog, v ->
                    CacheManager.privacyPolicy = false
                    // 提示用户重启App
                    MessageDialog.show("提示", "您可关闭App后重新启动，并重新选择是否接受《用户协议》和《隐私政策》", "确定")
                        .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                        .setMessageTextInfo(TextInfo().setFontSize(14))
                        .setOkButtonClickListener { _, _ ->
                            false // 不进行其他操作，只提示用户
                        }
                    false
                }
        }
    }
}
