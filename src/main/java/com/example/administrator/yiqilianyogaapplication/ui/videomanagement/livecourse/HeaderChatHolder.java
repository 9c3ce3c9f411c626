/*
 * Renders the live chat list's header row as a fixed notice text and ignores the bound item and
 * its position.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler.BaseChatViewHolder;

public class HeaderChatHolder extends BaseChatViewHolder {

    public HeaderChatHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(Object bean, int pos) {
        TextView tv_notice = getView(R.id.normal_notice);
        // The string resource id is resolved by name at bind time, and setText then shows that
        // resource's text.
        tv_notice.setText(ResourceUtils.getStringIdByName("test_healthy_live"));
    }
}
