/*
 * Lets the user choose and order up to ten shortcut menu entries for the member terminal, using an
 * upper "shown" grid and a lower "all menus" grid. initView sets up both five-column grids.
 * Tapping a real entry above moves it down and leaves a blank placeholder; tapping an entry below
 * fills the first blank slot above. initData asks the view model to load, then collects its load
 * and save flows: loaded data replaces both lists, and a successful save closes the screen.
 * Drag-and-drop reorders only the upper grid.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalShortcutSettingBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalShortcutMenuBean
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter.MemberTerminalShortcutDownMenuAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter.MemberTerminalShortcutUpMenuAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalShortcutSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 会员终端快捷菜单设置
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalShortcutSettingActivity : Hilt_MemberTerminalShortcutSettingActivity(){

    companion object{

        /**
         * Opens this screen from any Context; it takes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberTerminalShortcutSettingActivity::class.java))
        }
    }

    private lateinit var binding: ActivityMemberTerminalShortcutSettingBinding

    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalShortcutSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    private val viewModel:MemberTerminalShortcutSettingViewModel by viewModels()

    override fun initView() {

        //全部菜单列表
        mDownMenuAdapter = MemberTerminalShortcutDownMenuAdapter()
        binding.mRvTotalMenu.apply {
            layoutManager = QuickGridLayoutManager(context,5)
            adapter = mDownMenuAdapter
        }

        //展示菜单列表
        mUpMenuAdapter = MemberTerminalShortcutUpMenuAdapter()
        binding.mRvShowMenu.apply {
            layoutManager = QuickGridLayoutManager(context,5)
            adapter = mUpMenuAdapter
        }


        //取消快捷菜单
        mUpMenuAdapter.setOnItemClickListener { _, _, position ->
            mUpMenuAdapter.getItem(position)?.let {
                // Type 1 marks a real menu and type 0 a blank placeholder, so tapping a blank does
                // nothing.
                if(it.type ==1){
                    //放到下边菜单
                    mDownMenuAdapter.add(it)
                    // Removing and then appending a blank keeps the upper list the same length;
                    // e.g. [A, B, C, blank] after tapping B becomes [A, C, blank, blank].
                    mUpMenuAdapter.removeAt(position)
                    //混入一个空白数据
                    mUpMenuAdapter.add(MemberTerminalShortcutMenuBean(type = 0))
                }
            }
        }

        //添加快捷菜单
        mDownMenuAdapter.setOnItemClickListener { _, _, position ->

            if(mUpMenuAdapter.items.filter {it.type ==1 }.size == 10){
                // The limit counts only type 1 entries, so blank slots never count toward the ten.
                toast("展示菜单已达上限")
                return@setOnItemClickListener
            }

            val bean = mDownMenuAdapter.getItem(position)
            if (bean != null) {
                //展示
                val firstEmpty = mUpMenuAdapter.items.indexOfFirst {it.type == 0 }
                // The first placeholder is replaced in place instead of adding a new item; e.g.
                // [A, blank, blank] after picking C becomes [A, C, blank].
                mUpMenuAdapter.set(firstEmpty,bean)
                //删除
                mDownMenuAdapter.removeAt(position)
            }
        }
        //快捷拖拽排序
        mQuickDragAndSwipe.attachToRecyclerView(binding.mRvShowMenu).setDataCallback(mUpMenuAdapter);

        // Clicks on the save button are routed to onClick below.
        setOnDebouncedClickListener(binding.mBtnSave)

    }

    /**
     * Both adapters are assigned in initView and are used by the click handlers and the data
     * collector, so initView must run before any loaded lists arrive.
     */
    internal lateinit var mDownMenuAdapter: MemberTerminalShortcutDownMenuAdapter
    internal lateinit var mUpMenuAdapter:MemberTerminalShortcutUpMenuAdapter

    /**
     * 快捷拖拽排序
     */
    private val mQuickDragAndSwipe = QuickDragAndSwipe()
        .setDragMoveFlags(ItemTouchHelper.UP or
                ItemTouchHelper.DOWN or
                ItemTouchHelper.LEFT or
                ItemTouchHelper.RIGHT
        )

    override fun initData() {
        // The load is requested first, then collectors are started for the load and save results.
        viewModel.getShortcutData()
        getShortcutData()
        setSaveMemberTerminalShortcutData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binding.mBtnSave ->{
                // Blank placeholders are dropped, so only real shown entries are saved in their
                // current drag order; the lower list is sent whole.
                viewModel.setMemberTerminalShortcutData(mUpMenuAdapter.items.filter {it.type ==1 },
                    mDownMenuAdapter.items)
            }
        }
    }

    private fun setSaveMemberTerminalShortcutData() {
        lifecycleScope.launch {
            // Collection restarts whenever the lifecycle reaches CREATED and stops when it falls
            // below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setShortcutDataData.collect {
                    // Only true counts as success; false or null is ignored without any message.
                    if(it==true){
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 获取快捷菜单
     */
    private fun getShortcutData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getShortcutDataData.collect {
                    // A null value is skipped, and a non-null one replaces both lists entirely,
                    // discarding any unsaved moves.
                    if(null!=it){
                        mUpMenuAdapter.submitList(it.up)
                        mDownMenuAdapter.submitList(it.down)
                    }
                }
            }
        }
    }
}
