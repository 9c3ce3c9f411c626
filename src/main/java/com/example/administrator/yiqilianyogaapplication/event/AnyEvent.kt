package com.example.administrator.yiqilianyogaapplication.event

/**
 * EventBus 通用事件，用 tag 区分事件
 */
class AnyEvent(val tag: String)
