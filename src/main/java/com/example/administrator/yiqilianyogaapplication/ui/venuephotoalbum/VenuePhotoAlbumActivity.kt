/*
 * Shows photo album entries in a two-column grid fed by a view model flow, and sends taps either
 * to an add screen or to a detail screen. initView must create mAdapter before initData starts
 * collecting, since the collector submits each list into it. onResume asks the view model for the
 * list again every time the screen returns, and the one collector started in initData pushes each
 * new list to the adapter. The title bar's right button switches a delete mode by setting
 * showDelete on every item.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVenuePhotoAlbumBinding
import com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum.adapter.VenuePhotoAlbumAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *@ClassName: VenuePhotoAlbumActivity
 *@Description: 场馆相册
 */

@AndroidEntryPoint(AppActivity::class)
class VenuePhotoAlbumActivity : Hilt_VenuePhotoAlbumActivity()
{

    private lateinit var binding: ActivityVenuePhotoAlbumBinding
    lateinit var mAdapter: VenuePhotoAlbumAdapter
    private val viewModel: VenuePhotoAlbumViewModel by viewModels()

    companion object
    {
        fun start(context: Context)
        {
            val intent = Intent(context, VenuePhotoAlbumActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View
    {
        binding = ActivityVenuePhotoAlbumBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView()
    {
        mAdapter = VenuePhotoAlbumAdapter()
        // An entry with addType opens the add screen only while delete mode is off; any other
        // entry opens its detail screen by groupId, and a null item is ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            if (bean != null)
            {
                if (bean.addType)
                {
                    if (!bean.showDelete)
                    {
                        AddVenuePhotoAlbumActivity.start(this)
                    }
                } else
                {
                    VenuePhotoAlbumDetailActivity.start(this, bean.groupId)
                }
            }
        }

        binding.mRvVenuePhotoAlbum.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
            addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }
    }

    override fun initData()
    {
        setVenuePhotoAlbumData()
    }


    override fun onRightClick(titleBar: TitleBar)
    {
        super.onRightClick(titleBar)

        // The mode is read from the current right title text, so any text other than "编辑" is
        // handled as the cancel branch.
        val isEdit = "编辑" == rightTitle.toString()

        if (isEdit)
        {
            setRightTitle("取消")
            mAdapter.items.forEach {
                it.showDelete = true
            }
            // Items are changed in place rather than replaced, so the whole grid is redrawn to
            // show or hide the delete state.
            mAdapter.notifyDataSetChanged()
        } else
        {
            setRightTitle("编辑")
            mAdapter.items.forEach {
                it.showDelete = false
            }
            mAdapter.notifyDataSetChanged()
        }

    }

    //设置场馆相册数据
    private fun setVenuePhotoAlbumData()
    {
        // Collection is tied to lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.venuePhotoAlbumData.collect {
                mAdapter.submitList(it)
            }
        }
    }

    override fun onResume()
    {
        super.onResume()
        // Because this runs on every resume, coming back from the add or detail screen fetches the
        // list again.
        viewModel.getVenuePhotoAlbumList()
    }
}
