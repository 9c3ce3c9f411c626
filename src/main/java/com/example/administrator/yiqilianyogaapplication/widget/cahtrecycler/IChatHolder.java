package com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler;

/**
 * 绑定数据接口
 */
public interface IChatHolder {
    /**
     * 绑定数据实现
     * @param data 数据
     */
    void bindData(Object data,int position);
}
