/*
 * Renders one list of EmployeeInfoBean as a RecyclerView that mixes employee rows and section
 * headers. The bean's itemType picks the binder. Type 0 inflates the employee layout and fills in
 * the name, role, avatar, certification status and button visibility. Type 1 shows the bean's
 * manageMent text as a header. Employee binding applies its rules in order: first eacc, then
 * urole, then rcode. A numeric rcode of 10000 or more can overwrite what the eacc branch set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutEmployeeItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean

class EmployeeManagementAdapter: BaseMultiItemAdapter<EmployeeInfoBean>() {

    companion object{
       /**
        * onItemViewType compares these values with each bean's itemType. A bean must carry 0 or 1
        * to get a registered binder.
        */
       private const val ITEM_TYPE=0
       private const val SECTION_TYPE=1
    }

    init {
        addItemType(ITEM_TYPE, object :OnMultiItemAdapterListener<EmployeeInfoBean,ItemVH>{
            override fun onBind(holder: ItemVH, position: Int, item: EmployeeInfoBean?) {
               item?.let { bean ->
                  holder.viewBinding.mTvEmployeeName.text = bean.realname
                  holder.viewBinding.mTvEmployeesRole.text = bean.rcodename

                 // If the load fails, the boy image is shown only when sex is exactly "1". Any
                 // other value, null included, gives the girl image.
                 Glide.with(holder.viewBinding.mIvEmployeePic)
                     .load(bean.avatarurl)
                     .error(if(bean.sex=="1")R.mipmap.employ_boy else R.mipmap.employ_girl)
                     .into(holder.viewBinding.mIvEmployeePic)


                 //根据EACC判断是否已经认证，1为已授权
                 when(bean.eacc){
                     // Both branches set all three views because holders are recycled. Setting
                     // them every time keeps a previous row's state from carrying over.
                     1->{
                         holder.viewBinding.mBtnDimission.visibility = VISIBLE
                         holder.viewBinding.mIvEmployeeCertificationIcon.setImageResource(R.drawable.circle_checkbox_checked_ic)
                         holder.viewBinding.mTvEmployeeCertification.text="已认证"
                     }
                     else->{
                         holder.viewBinding.mIvEmployeeCertificationIcon.setImageResource(R.drawable.grey_circle_checked_ic)
                         holder.viewBinding.mBtnDimission.visibility = GONE
                         holder.viewBinding.mTvEmployeeCertification.text="未认证"
                     }
                 }
                  // The urole check only controls these two views, separately from eacc. The check
                  // is an exact string match on "-1".
                  if(bean.urole=="-1"){
                      holder.viewBinding.mBtnCertification.visibility = VISIBLE
                      holder.viewBinding.mIvDimissionPic.visibility = VISIBLE
                  }else{
                      holder.viewBinding.mIvDimissionPic.visibility = GONE
                      holder.viewBinding.mBtnCertification.visibility = GONE
                  }
                  // Swipe is re-enabled on every bind because the rcode rule below may have
                  // disabled it on this recycled holder earlier.
                  holder.viewBinding.mSwipeBody.setSwipeEnable(true)
                  // A non-numeric rcode such as "abc" gives null, so the override is skipped.
                  // "10000" hides the dimission button even when eacc is 1, forces the certified
                  // display and locks swiping.
                  if(bean.rcode.toIntOrNull() != null){
                      if( bean.rcode.toInt()>=10000){
                          holder.viewBinding.mBtnDimission.visibility = GONE
                          holder.viewBinding.mIvEmployeeCertificationIcon.setImageResource(R.drawable.circle_checkbox_checked_ic)
                          holder.viewBinding.mTvEmployeeCertification.text="已认证"
                          holder.viewBinding.mSwipeBody.setSwipeEnable(false)
                      }
                  }
               }
            }

            // The third argument is false because RecyclerView attaches the row view itself.
            override fun onCreate(context: Context, parent: ViewGroup,viewType: Int): ItemVH {
                val inflate = LayoutEmployeeItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemVH(inflate)
            }
        }).addItemType(SECTION_TYPE, object : OnMultiItemAdapterListener<EmployeeInfoBean,HeaderVH>{
            // A null item sets the text to null, which clears the header.
            override fun onBind(holder: HeaderVH, position: Int, item: EmployeeInfoBean?) {
              holder.viewBinding.mTvSectionContent.text=item?.manageMent
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                val inflate = LayoutSectionItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return HeaderVH(inflate)
            }

        })
            .onItemViewType { position, list ->
                list[position].itemType
            }
    }

    /**
     * The holder keeps the binding so onBind can reach the row's views directly.
     */
    class ItemVH(val viewBinding: LayoutEmployeeItemBinding): RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: LayoutSectionItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
