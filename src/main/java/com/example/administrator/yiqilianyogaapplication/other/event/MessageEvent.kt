package com.example.administrator.yiqilianyogaapplication.other.event

/**
 * EventBus 消息，code 区分消息，data 为携带的数据
 */
class MessageEvent<T>(val code: Int, val data: T)
