/*
 * Hosts five pages in a ViewPager2 that only the bottom navigation can change, plus a floating
 * customer service entry and an unread-message badge, both fed by MainViewModel. initView builds
 * the pages and hooks up the menu. initData starts collecting the view model's two flows and then
 * asks for the service link, and every onResume asks again for the unread count. The service entry
 * stays hidden until a link with stat "1" and a nonempty url arrives. Its icon opens that url in
 * BrowserActivity, and its close icon hides it until a new link value arrives.
 */
package com.example.administrator.yiqilianyogaapplication.ui.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.FragmentPageStateAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMainBinding
import com.example.administrator.yiqilianyogaapplication.ui.backlog.BacklogFragment
import com.example.administrator.yiqilianyogaapplication.ui.collection.CollectionFragment
import com.example.administrator.yiqilianyogaapplication.ui.home.HomeFragment
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageFragment
import com.example.administrator.yiqilianyogaapplication.ui.mine.MineFragment
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 主页：首页、工作台、待办、消息、我的
 */
@AndroidEntryPoint(AppActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    private val viewModel: MainViewModel by viewModels()

    /** The bottom menu items in the order of the pages. */
    private val tabIds = listOf(R.id.home_page, R.id.collection_page, R.id.todo_page, R.id.message_page, R.id.mine_page)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Fragments are added in the same order as tabIds.
        val adapter = FragmentPageStateAdapter<Fragment>(this)
        adapter.addFragment(HomeFragment.newInstance())
        adapter.addFragment(CollectionFragment.newInstance())
        adapter.addFragment(BacklogFragment.newInstance())
        adapter.addFragment(MessageFragment.newInstance())
        adapter.addFragment(MineFragment.newInstance())
        binding.mFragmentContainer.apply {
            this.adapter = adapter
            // Pages change only through the bottom menu.
            isUserInputEnabled = false
            // Keeps all five pages alive around the current one, so switching tabs does not
            // recreate them.
            offscreenPageLimit = tabIds.size
        }
        binding.mBottomNavigation.setOnItemSelectedListener { item ->
            binding.mFragmentContainer.setCurrentItem(tabIds.indexOf(item.itemId), false)
            true
        }
        // Stays hidden until setCustomerServiceLinkData sees an enabled link.
        binding.mClClienteleServicesBody.visibility = View.GONE
        setOnClickListener(binding.mIvClienteleServicesIcon, binding.mIvClienteleServicesCloseIcon)
    }

    override fun initData() {
        // A StateFlow collector gets the current value first, so starting the collectors before
        // the request cannot lose its result.
        setCustomerServiceLinkData()
        setUnreadMessageCountData()
        viewModel.getCustomerServiceLink()
    }

    override fun onResume() {
        super.onResume()
        // Asked on every resume, so the badge is refreshed whenever the user comes back to this
        // screen.
        viewModel.getUnReadMessageCount()
    }

    /**
     * 跳转到工作台
     */
    fun skipCollectionFragment() {
        // Setting selectedItemId runs the item listener set in initView, which moves the pager.
        binding.mBottomNavigation.selectedItemId = R.id.collection_page
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // Does nothing while no link has arrived.
            binding.mIvClienteleServicesIcon -> viewModel.customerServiceLink.value?.let {
                BrowserActivity.start(this, it.url, "在线客服")
            }

            binding.mIvClienteleServicesCloseIcon -> binding.mClClienteleServicesBody.visibility = View.GONE
        }
    }

    private fun setCustomerServiceLinkData() {
        lifecycleScope.launch {
            // CREATED keeps collecting from creation until destroy, including while the activity
            // is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.customerServiceLink.collect { bean ->
                    // stat 1: the online customer service is enabled
                    binding.mClClienteleServicesBody.visibility =
                        if (bean?.stat == "1" && bean.url.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun setUnreadMessageCountData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.unreadMessageCount.collect { count ->
                    if (count > 0) {
                        // The badge shows the count; zero or a negative value removes the badge
                        // instead of showing 0.
                        binding.mBottomNavigation.getOrCreateBadge(R.id.message_page).number = count
                    } else {
                        binding.mBottomNavigation.removeBadge(R.id.message_page)
                    }
                }
            }
        }
    }
}
