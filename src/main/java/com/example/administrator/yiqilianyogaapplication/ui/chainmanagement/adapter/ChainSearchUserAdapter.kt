/*
 * Shows ChainSearchUserBean results, each row with a venue name and a realname/moblie line in
 * which the current keyword is highlighted. setKeyword stores the search term in a single field
 * that every later bind reads, so rows bound earlier keep the earlier highlight until they are
 * rebound. VH inflates the row binding without attaching it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChainSearchUserItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChainSearchUserBean
import com.example.administrator.yiqilianyogaapplication.other.getHighLightKeyWord

class ChainSearchUserAdapter : BaseQuickAdapter<ChainSearchUserBean, ChainSearchUserAdapter.VH>() {
    private var keyword = ""
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ChainSearchUserBean?) {
        if (item != null) {
            holder.binding.mTvVenueName.text = item.venuename
            // Both values are joined with a slash, e.g. realname "Ann" and moblie "123" give
            // "Ann/123". The highlight is applied to this whole string.
            val userName = item.realname + "/" + item.moblie
            // The colour is resolved from the adapter's context property rather than the holder's
            // view, and it is looked up again on each bind.
            holder.binding.mTvUserName.text = getHighLightKeyWord(
                userName, keyword, ContextCompat.getColor(
                    context,
                    R.color.color_EA6B02
                )
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutChainSearchUserItemBinding = LayoutChainSearchUserItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

    }

}
