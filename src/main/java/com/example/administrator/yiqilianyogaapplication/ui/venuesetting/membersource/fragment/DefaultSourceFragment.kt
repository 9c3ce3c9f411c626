/*
 * Shows a list of default membership sources for the venue settings screen. getLayoutView inflates
 * the binding first, because every later step reads it. initView sets up a vertical list adapter
 * whose rows show each source's name on alternating backgrounds. initData asks the fragment's view
 * model for the list and then collects its page state, which fills the adapter on success and
 * switches the loading indicator on the status layout.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.BaseFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentDefaultSourceBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMembershipSourceDefaultItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.MembershipSourcePageActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.MembershipSourceViewModel
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 场馆设置 会员来源 默认来源  Fragment
 */
@AndroidEntryPoint(AppFragment::class)
class DefaultSourceFragment : Hilt_DefaultSourceFragment<MembershipSourcePageActivity>(),StatusAction {
    /**
     * Scoped to this fragment, so each fragment instance gets its own view model and its own copy
     * of the list state.
     */
    private val viewModel by viewModels<MembershipSourceViewModel>()
    /**
     * Assigned only in getLayoutView; initView, the collector and getStatusLayout all read it, so
     * they must run after inflation.
     */
    private lateinit var binding: FragmentDefaultSourceBinding
    companion object
    {
        // Takes no arguments and sets no Bundle; the fragment needs no input to load its list.
        @JvmStatic fun newInstance() = DefaultSourceFragment()
    }

    override fun getLayoutView(): View {
        binding = FragmentDefaultSourceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView()
    {
        binding.mRvDefaultSource.linear().setup {
            addType<MembershipSourceBean>(R.layout.layout_membership_source_default_item)
            onBind {
                val model: MembershipSourceBean = getModel()
                val defaultBinding: LayoutMembershipSourceDefaultItemBinding = getBinding()
                defaultBinding.mTvDefName.text = model.name
                // Rows are striped by adapter position: positions 0 and 2 get color_F3F3F3, while
                // positions 1 and 3 get white.
                if (modelPosition % 2 == 0) {
                    defaultBinding.mTvDefName.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F3F3F3
                        )
                    )
                } else {
                    defaultBinding.mTvDefName.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }
        }
    }

    override fun initData()
    {
        // The fetch starts before the collector below is launched; the collector then handles the
        // states the view model publishes.
        viewModel.getMembershipSourceList("100")//获取默认来源数据
        setDefSourceListData()
    }

    private fun setDefSourceListData()
    {
        // The collection is tied to the view lifecycle. It is cancelled when the lifecycle falls
        // below CREATED and starts again if the lifecycle returns to CREATED.
        lifecycleScope.launch {  repeatOnLifecycle(Lifecycle.State.CREATED)
            {
                viewModel.getMembershipSourceData.collect{
                    when(it.pageState)
                    {
                        PageState.Success->
                        {
                            // Assigning models replaces the adapter's whole list rather than
                            // appending to it.
                            binding.mRvDefaultSource.bindingAdapter.models = it.listData //更新数据设置到适配器
                        }

                        PageState.Error -> {}
                        PageState.Empty -> {}
                        // Loading and completion are shown on the StatusLayout that
                        // getStatusLayout returns.
                        PageState.ShowLoading->{
                            showLoading()
                        }
                        PageState.HideLoading->{
                            showComplete()
                        }
                    }
                }
            }
        }
    }


    override fun getStatusLayout(): StatusLayout? { return binding.mStatusLayout }
}
