/*
 * Base fragment that inflates its view from getLayoutView and defers initView and initData to the
 * first onResume after each view creation. Later resumes are reported through one of two hooks.
 * isLoading marks whether the current view has been initialised, and onCreateView and
 * onDestroyView reset it, so a fragment whose view is rebuilt runs initFragment again. The host
 * activity is cast to A on attach and cleared on detach, and is exposed both by getAttachActivity
 * and by the attachActivity field.
 */
package com.example.administrator.yiqilianyogaapplication.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.example.administrator.yiqilianyogaapplication.base.action.BundleAction
import com.example.administrator.yiqilianyogaapplication.base.action.ClickAction

/**
 *    desc   : Fragment 技术基类
 */
abstract class BaseFragment<A : BaseActivity?> : Fragment(), ClickAction, BundleAction {

    /** Activity 对象 */
    private var mActivity: A? = null

    /** 当前是否加载过（第一次 onResume 时加载，销毁视图后重置） */
    var isLoading = false
        private set

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 获得全局的 Activity
        mActivity = requireActivity() as A
        // Both references are set together here and cleared together in onDetach, so the getter
        // and the field always agree.
        attachActivity = mActivity
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
        attachActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isLoading = false
        return getLayoutView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoading = false
    }

    override fun onResume() {
        super.onResume()
        // 第一次可见时初始化，视图和数据都在这里加载
        if (!isLoading) {
            isLoading = true
            initFragment()
            onFragmentResume(true)
            return
        }
        // Activity 回到前台时，它的状态还停在 STARTED
        if (mActivity?.lifecycle?.currentState == Lifecycle.State.STARTED) {
            onActivityResume()
        } else {
            onFragmentResume(false)
        }
    }

    protected fun initFragment() {
        initView()
        initData()
    }

    protected abstract fun getLayoutView(): View

    protected abstract fun initView()

    protected abstract fun initData()

    /**
     * Fragment 可见回调，first 为第一次可见
     */
    protected open fun onFragmentResume(first: Boolean) {}

    /**
     * Activity 可见回调
     */
    protected open fun onActivityResume() {}

    /**
     * 获取绑定的 Activity，未附着时为 null
     */
    fun getAttachActivity(): A? {
        return mActivity
    }

    /** The same as getAttachActivity(); a field, so that both forms resolve through the Java Hilt_ classes. */
    @JvmField
    var attachActivity: A? = null

    /**
     * 参数来自 Fragment 的 arguments
     */
    override fun getBundle(): Bundle? {
        return arguments
    }
}
