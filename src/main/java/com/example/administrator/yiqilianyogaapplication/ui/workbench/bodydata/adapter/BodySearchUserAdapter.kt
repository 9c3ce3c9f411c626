/*
 * Binds user search results into list rows and colours the search keyword in the name and phone
 * text. The owner passes the keyword through setKeyword, and each bind reads whatever value is
 * stored at that moment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSearchUserItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SearchUserBean
import com.example.administrator.yiqilianyogaapplication.other.getHighLightKeyWord
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class BodySearchUserAdapter: BaseQuickAdapter<SearchUserBean, BodySearchUserAdapter.VH>() {

    //搜索框中的关键词
    private var keyword = ""
    /**
     * A null item skips all binding, so a recycled row keeps the content it showed last.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: SearchUserBean?) {
        item?.run {
            with(holder.binding){
                mTvUserName.text = getHighLightKeyWord(realname,keyword,
                    getThemeSubjectColor(context, R.attr.themeSubjectColor))
                //高亮显示
                mTvPhone.text = getHighLightKeyWord("手机号："+moblie,keyword,
                    ContextCompat.getColor(context, R.color.color_EA6B02))
                // Only the value "1" picks the man icon; any other value, including null, shows
                // the female icon.
                mIvSex.setImageResource(if(sex=="1") R.mipmap.man_icon else R.mipmap.female_icon)
                // The default head picture shows while loading and stays if the load fails.
                Glide.with(mIvMemberPic)
                    .load(headimg)
                    .error(R.mipmap.def_head_portrait_icon)
                    .placeholder(R.mipmap.def_head_portrait_icon)
                    .into(mIvMemberPic)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    /**
     * The binding is inflated with attachToParent false, because the RecyclerView attaches the row
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutSearchUserItemBinding = LayoutSearchUserItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * This only stores the keyword and does not refresh the list, so rows already bound keep their
     * old highlighting until they are bound again.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }


}
