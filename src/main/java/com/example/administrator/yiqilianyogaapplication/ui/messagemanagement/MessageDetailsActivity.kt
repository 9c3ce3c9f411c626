/*
 * Shows a single message, passed in as a Parcelable MessageListBean under the "data" extra. start
 * packs the bean into the intent, and initData unpacks it and fills the title, time and content
 * views.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMessageDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MessageListBean

class MessageDetailsActivity : AppActivity() {
    private lateinit var binding: ActivityMessageDetailsBinding

    companion object {
        fun start(
            context: Context,
            data: MessageListBean
        ) {
            val intent = Intent(context, MessageDetailsActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }


    override fun getLayoutView(): View {
        binding = ActivityMessageDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {
        // API 33 and up use the typed getParcelableExtra; older versions use the untyped call with
        // a safe cast, so a missing or wrongly typed extra gives null and the views stay as laid
        // out.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", MessageListBean::class.java)
        } else {
            intent.getParcelableExtra("data") as? MessageListBean
        }
        data?.let {
            // Messages of type "0" use their type name as the heading; any other type, such as
            // "1", shows data.title instead.
            if (data.type == "0") {
                binding.mTvTitle.text = data.messTypeName
            } else {
                binding.mTvTitle.text = data.title
            }
            binding.mTvTime.text = data.stimeDate
            binding.mTvContent.text = data.content
        }
    }

}
