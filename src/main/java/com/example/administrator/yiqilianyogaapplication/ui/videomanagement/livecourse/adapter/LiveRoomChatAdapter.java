/*
 * Backs a scrolling chat list whose position 0 is always a header row and whose position p shows
 * chat entry p − 1. getItemViewType and getItemCount build in that one-row offset.
 * onCreateViewHolder picks a header or normal holder by view type, and onBindViewHolder hands each
 * holder its entry, or null for the header. The synchronized add, replace and remove methods edit
 * the list first and then notify the view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.administrator.yiqilianyogaapplication.App;
import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveChatContentBean;
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.HeaderChatHolder;
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.NormalChatHolder;
import com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler.AppUtils;
import com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler.BaseChatAdapter;
import com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler.BaseChatViewHolder;
import com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomChatAdapter extends BaseChatAdapter<LiveChatContentBean> {
    private final static int TYPE_HEADER = -1000;
    private List<LiveChatContentBean> mDatas = null;

    /**
     * A non-empty list is kept as is, so later edits through this adapter also change the caller's
     * list. A list that ListUtils.isEmpty reports as empty is replaced by a fresh ArrayList.
     */
    public LiveRoomChatAdapter(List<LiveChatContentBean> datas) {
        if (ListUtils.isEmpty(datas)) mDatas = new ArrayList<>();
        else mDatas = datas;
    }

    @Override
    public BaseChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            NormalChatHolder normalChatHolder = new NormalChatHolder(LayoutInflater.from(AppUtils.getContext()).inflate( R.layout.normal_chat_member_layout , parent, false ));
            normalChatHolder.setAdapter(this);
            return normalChatHolder;
        } else {
            return new HeaderChatHolder(LayoutInflater.from(App.mApplication).inflate(R.layout.layout_header_text, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseChatViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            holder.bindData(null, position);
        } else {
            // Shifts past the header: position 1 binds mDatas.get(0), and position 3 binds
            // mDatas.get(2).
            holder.bindData( mDatas.get(position - 1), position);
        }
    }

    @Override
    public int getItemCount() {
        // The header row is counted even when there are no messages, so an empty list still shows
        // one row.
        if (ListUtils.isEmpty(mDatas))
            return 1;
        else
            return mDatas.size() + 1;
    }


    @Override
    public synchronized void removeItems(int startPosition, int endPosition) {
        mDatas.subList(startPosition, endPosition).clear();
        notifyItemRangeRemoved(1, endPosition - startPosition);
    }

    @Override
    public synchronized void addItem(LiveChatContentBean entity) {
        mDatas.add(entity);
        // After the add, with three entries the count is 4, so position 3 is announced, and it
        // binds mDatas.get(2), the new entry.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public synchronized void addItemList(List<LiveChatContentBean> msgList) {
        // Replaces the contents in place rather than swapping the list, so a reference obtained
        // from getData keeps seeing the current messages.
        mDatas.clear();
        mDatas.addAll(msgList);
        notifyDataSetChanged();
    }

    public List<LiveChatContentBean> getData() {
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return 1;
    }
}
