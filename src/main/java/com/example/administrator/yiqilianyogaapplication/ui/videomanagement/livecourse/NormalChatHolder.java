/*
 * Renders one live chat message row. bindData shows the sender's name and message, picks a role
 * badge text and background from the role code and type, and makes the row layout clickable. A
 * click goes to the item-child listener of the adapter given through setAdapter, along with the
 * holder's current layout position, so setAdapter has to run before any click.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveChatContentBean;
import com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler.BaseChatAdapter;
import com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler.BaseChatViewHolder;

import java.util.LinkedHashSet;

public class NormalChatHolder extends BaseChatViewHolder {

    private BaseChatAdapter adapter;

    /**
     * Records every id passed to addOnClickListener; the set drops repeated ids and keeps the
     * order in which they were first added.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public NormalChatHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(Object bean, int pos) {
        LiveChatContentBean data = (LiveChatContentBean) bean;
        addOnClickListener(R.id.normal_chat_layout);
        TextView tv_con = getView(R.id.normal_chat);
        TextView tv_role = getView(R.id.normal_chat_role);
        tv_con.setText(data.getRealname()+": "+data.getContent());
        // Codes 0 and 1 both show the visitor badge and 10 shows the member badge; a code that
        // matches no branch leaves tv_role as it was from its previous binding.
        if ("0".equals(data.getUrole())||"1".equals(data.getUrole())){
            tv_role.setText("访客");
            tv_role.setBackgroundResource(R.drawable.normal_chat_visitors_bg);
        }else if ("10".equals(data.getUrole())){
            tv_role.setText("会员");
            tv_role.setBackgroundResource(R.drawable.normal_chat_member_bg);
        }else if ("100".equals(data.getUrole())){
            // For role 100 the tall type decides the badge: 2 shows the host badge and 3 the
            // administrator badge.
            if ("2".equals(data.getTallType())){
                tv_role.setText("主播");
                tv_role.setBackgroundResource(R.drawable.normal_chat_host_bg);
            }else if ("3".equals(data.getTallType())){
                tv_role.setText("管理员");
                tv_role.setBackgroundResource(R.drawable.normal_chat_administrator_bg);
            }
        }
    }

    @Override
    public BaseChatViewHolder addOnClickListener(@IdRes int... viewIds) {
        for (@IdRes int id : viewIds) {
            childClickViewIds.add(id);
            View view = getView(id);
            if (view != null) {
                // A view that was not clickable is made clickable so that the listener set below
                // receives taps.
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so a listener set on the adapter
                        // after binding still receives the click.
                        if (adapter.getOnItemChildClickListener() != null) {
                            adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getClickPosition());
                        }
                    }
                });
            }
        }
        return this;
    }

    /**
     * 获取点击位置
     */
    private int getClickPosition() {
        return getLayoutPosition();
    }

    @Override
    public BaseChatViewHolder setAdapter(BaseChatAdapter mMultiTypeAdapter) {
        this.adapter = mMultiTypeAdapter;
        return this;
    }
}
