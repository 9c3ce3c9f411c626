/*
 * Drives the settings screen: each row click either opens another screen, opens a fixed web page,
 * or asks SettingViewModel for data. The answers come back through flows whose collectors initData
 * starts. Those collectors open BrowserActivity for the agreement, about and contact pages, and
 * show an upgrade popup or a toast after a version check. They also keep the notification switch
 * in step with the server's subscription state, and on logout they clear the cache and restart at
 * the splash screen. binding is assigned in getLayoutView and every other method reads it, so that
 * call has to come first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.AppUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySettingBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.UpgradeVersionPopup
import com.example.administrator.yiqilianyogaapplication.ui.login.ChangePasswordActivity
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import com.example.administrator.yiqilianyogaapplication.ui.setting.ChangeThemeActivity
import com.example.administrator.yiqilianyogaapplication.ui.splash.PeaSplashScreenActivity
import com.example.administrator.yiqilianyogaapplication.utils.NoticePermissionUtil
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class SettingActivity : Hilt_SettingActivity() {

    /**
     * Reading this before getLayoutView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingBinding
    /**
     * viewModels() scopes the view model to this activity, so it and its flows survive
     * configuration changes.
     */
    private val viewModel: SettingViewModel by viewModels()

    override fun getLayoutView(): View {
        binding=ActivitySettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        // The row shows the versionName string, but setCheckVersionData compares against the
        // integer versionCode.
        binding.mStbCheckUpdate.setRightText("当前版本：${AppUtils.getAppVersionName()}")
        // onClick below tells these views apart by comparing the clicked view with each binding
        // field.
        setOnDebouncedClickListener(binding.mStbCheckUpdate,
        binding.mStbAdviceFeedback,binding.mStbChangePassword,binding.mStbUserAgreement,
            binding.mStbPrivacyPolicy,binding.mStbPersonalInfoCollection,binding.mStbInfoShare,
            binding.mStbAboutPeaYoga,binding.mStbContactUs,binding.mStbPrivacySetting,binding.mSwbNotification,
            binding.mStbCancelAccount,binding.mStbThemeSkin,binding.mBtnOutLogin)

    }

    override fun initData() {

        // The subscription state is requested at start; its answer arrives through
        // pushSubscriptionStatus, which setPushSubscriptionStatusData collects.
        viewModel.getPushSubscriptionStatus(CacheManager.phone)

        setLoginOutData()//退出登录结果
        setCheckVersionData()//检查新版本结果观察
        setAgreementAndPrivacyData()//协议和隐私政策结果
        setContactUsUrlData()//联系我们地址回调
        setAboutUsUrlData()//关于我们地址回调
        setPushSubscriptionStatusData()//通知订阅状态回调
    }

    /**
     * Each branch returns once its view matches, so at most one action runs per click; an
     * unmatched view gets only super.onClick.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if(view==binding.mStbCheckUpdate){
            viewModel.checkVersion()
            return
        }
        if(view==binding.mStbAdviceFeedback){
            AdviceFeedbackActivity.start(this)
            return
        }
        if(view==binding.mStbChangePassword){
            ChangePasswordActivity.start(this,1)
            return
        }
        if(view==binding.mStbUserAgreement){
            // Type 1 asks for the user agreement and type 2 for the privacy policy;
            // setAgreementAndPrivacyData picks the page title from the same type.
            viewModel.getAgreementAndPrivacy(1)
            return
        }
        if(view==binding.mStbPrivacyPolicy){
            viewModel.getAgreementAndPrivacy(2)
            return
        }

        //H5链接
        if(view==binding.mStbPersonalInfoCollection){
            BrowserActivity.start(this, "https://www.yoga-app.example/statH5/user_info_collectlist.html","个人信息收集清单")
            return
        }
        if(view==binding.mStbInfoShare){
            BrowserActivity.start(this, "https://www.yoga-app.example/statH5/thirdparty_info_share.html","第三方信息共享清单")
            return
        }
        //H5链接结束
        if(view==binding.mStbAboutPeaYoga){
            viewModel.loadAboutUsUrl()
            return
        }
        if(view==binding.mStbContactUs){
            viewModel.loadContactUsUrl()
            return
        }
        if(view==binding.mSwbNotification){
            // Checked maps to 1 and unchecked to -1, the same -1 that the cancel path of
            // checkNotificationOpen sends.
            val status=if (binding.mSwbNotification.isChecked) 1 else -1
            viewModel.pushSubscription(CacheManager.phone,status)
            //检查通知权限
            checkNotificationOpen()
            return
        }
        if(view==binding.mStbPrivacySetting){
            PrivacyPermissionActivity.start(this)
            return
        }
        if(view==binding.mStbCancelAccount){
             // No account is cancelled here; confirming only opens
             // CancelAccountVerificationActivity, which continues the process.
             MessageDialog.show("提示","账号注销后信息不可恢复，请谨慎操作！！！","确定","取消")
                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                .setMessageTextInfo(TextInfo().setFontSize(14).setBold(true))
                 .setOkButtonClickListener { _, _ ->
                     CancelAccountVerificationActivity.start(this)
                     false
                 }
            return
        }
        if(view==binding.mStbThemeSkin){
            ChangeThemeActivity.start(this)
            return
        }
        if(view==binding.mBtnOutLogin){
            viewModel.loginOut()
            return
        }
    }


    /**
     * Acts only when the switch ends up checked. If notification permission is off, it offers the
     * system notification page. Cancelling unchecks the switch and sends -1, so the subscription
     * matches what the user sees.
     */
    private fun checkNotificationOpen() {
        if(!binding.mSwbNotification.isChecked){
            return
        }
        //判断通知权限是否开启
        if (!NoticePermissionUtil.checkNotifyPermission(this)){
            MessageDialog.show("通知开启提示","未开启通知权限,请进入系统通知管理页面开启权限","确定","取消")
                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                .setMessageTextInfo(TextInfo().setFontSize(14))
                .setOkButtonClickListener { _, _ ->
                    NoticePermissionUtil.tryJumpNotifyPage(this)
                    false
                }
                .setCancelButtonClickListener { _, _ ->
                    binding.mSwbNotification.isChecked=false
                    viewModel.pushSubscription(CacheManager.phone,-1)
                    false
                }
        }
    }


    private fun setPushSubscriptionStatusData(){
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until destruction, including while the
            // screen is stopped, so results can still navigate while it is in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pushSubscriptionStatus.collect {
                    // The server state overwrites the switch whenever the flow emits, correcting
                    // any local toggle.
                    binding.mSwbNotification.isChecked=it
                }
            }
        }
    }

    private fun setAboutUsUrlData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.aboutUsUrl.collect {
                    // Empty URLs are skipped, so an empty result from the view model opens no
                    // blank browser page.
                    if (!isStrEmpty(it))
                        BrowserActivity.start(this@SettingActivity,it,"关于豌豆掌管")
                }
            }
        }
    }

    private fun setContactUsUrlData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.contactUsUrl.collect {
                    // Same empty-URL guard as the about page.
                    if (!isStrEmpty(it))
                        BrowserActivity.start(this@SettingActivity,it,"联系我们")
                }
            }
        }
    }

    private fun setAgreementAndPrivacyData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.agreementAndPrivacy.collect {
                    // Any type other than 1, not only 2, opens under the privacy-policy title.
                    if(it.type==1)
                        BrowserActivity.start(this@SettingActivity,it.url,"用户协议")
                    else
                        BrowserActivity.start(this@SettingActivity,it.url,"隐私政策")
                }
            }
        }
    }


    //检查新版本结果
    private fun setCheckVersionData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.checkNewVersion.collect {
                    try {
                        // Parsing through Float accepts strings like "12.0", which becomes 12f and
                        // then 12. "12.5" also truncates to 12. A non-numeric string throws
                        // NumberFormatException, which the catch swallows, so neither the popup
                        // nor the toast appears.
                        val newVersion=it.newversion.toFloat().toInt()
                        // For example, a server value of 13 against an installed code of 12 shows
                        // the upgrade popup, while 12 against 12 shows the up-to-date toast.
                        if (newVersion>AppUtils.getAppVersionCode()){
                            val builder: XPopup.Builder=XPopup.Builder(this@SettingActivity)
                            builder.asCustom(UpgradeVersionPopup(this@SettingActivity,it.content)).show()
                        }else{
                            toast("当前为最新版本")
                        }
                    }catch (e:Exception){
                        //版本号解析失败时忽略
                    }
                }
            }
        }
    }




    //退出登录结果
    private fun setLoginOutData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loginOut.collect {
                    // A false result is ignored and the user stays on this screen.
                    if(!it) return@collect
                    // The cache is cleared first. The splash screen is started before the other
                    // activities are finished, with its class passed to finishAllActivities, and
                    // finish then closes this screen as well.
                    CacheManager.clearCacheData()
                    PeaSplashScreenActivity.start(this@SettingActivity)
                    ActivityManager.getInstance().finishAllActivities(PeaSplashScreenActivity::class.java)
                    finish()
                }
            }
        }
    }

    companion object{
        /**
         * A plain launch with no extras, since this screen reads no arguments.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,SettingActivity::class.java))
        }
    }
}
