/*
 * Shows a popup attached to an anchor view that lists menu strings vertically next to a triangle
 * image. The list given at construction is held in menuList and submitted to the adapter in
 * onCreate. The adapter only binds each string into an inflated item layout. A tap passes the
 * chosen string and its position to the onClick callback and then closes the popup.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRightMenuItemBinding
import com.example.administrator.yiqilianyogaapplication.widget.TriangleDrawable
import com.lxj.xpopup.core.AttachPopupView

class RightMenuPopup(
    context: Context,
    menuData: List<String>,
    val onClick: (content: String, pos: Int) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_right_menu_dialog

    private var menuList: List<String> = menuData
    private lateinit var mAdapter: RightMenuAdapter
    override fun onCreate() {
        super.onCreate()

        findViewById<AppCompatImageView>(R.id.mIvTriangleIcon).setImageDrawable(TriangleDrawable())

        val recyclerView = findViewById<RecyclerView>(R.id.mRvRightMenu)
        mAdapter = RightMenuAdapter()
        mAdapter.submitList(menuList)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter

        // Debounced, so rapid repeat taps are ignored. The null check skips a position with no
        // item. Otherwise onClick runs before dismiss, so tapping the second entry passes that
        // string and 1.
        mAdapter.setOnDebouncedItemClick { _, _, pos ->
            val itemContent = mAdapter.getItem(pos)
            itemContent?.let {
                onClick(itemContent, pos)
                dismiss()
            }
        }
    }

    class RightMenuAdapter : BaseQuickAdapter<String, RightMenuAdapter.VH>() {

        /**
         * The item is nullable in this signature, and a null item leaves the text view empty.
         */
        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            holder.binding.apply {
                mTvMenuContent.text = item
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        /**
         * The binding defaults to a fresh inflation against the parent without attaching to it, so
         * onCreateViewHolder only needs to pass the parent. The holder's item view is the
         * binding's root.
         */
        class VH(
            parent: ViewGroup,
            val binding: LayoutRightMenuItemBinding =
                LayoutRightMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
