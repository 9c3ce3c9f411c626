/*
 * Binds sign-in records into list rows that show the member's name, the course, venue, card and
 * course time, plus the member's avatar. Each view holder inflates its own binding from the
 * parent, and the adapter keeps no state beyond its list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSigninCancelItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SignInCancelListBean

class SignInCancelListAdapter :
    BaseQuickAdapter<SignInCancelListBean, SignInCancelListAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: LayoutSigninCancelItemBinding = LayoutSigninCancelItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: SignInCancelListBean?) {
        /**
         * A null item leaves the row as it was.
         */
        item?.also {
            holder.binding.mTvUserName.text = it.realname
            holder.binding.mTvCourseName.text = it.courseName
            holder.binding.mTvVenueName.text = it.venuename
            holder.binding.mTvCardName.text = it.cardName
            holder.binding.mTvCourseTime.text = it.stime
            // Glide ties the request to the image view, so the load follows that view's lifecycle.
            // If the avatar fails to load, the default head portrait icon is shown.
            Glide.with(holder.binding.mIvUserPic).load(it.headimg).error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvUserPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
