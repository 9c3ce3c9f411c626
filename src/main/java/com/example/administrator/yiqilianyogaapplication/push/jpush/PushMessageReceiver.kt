/*
 * Declares an open, empty class that other classes may extend; it has no members.
 */
package com.example.administrator.yiqilianyogaapplication.push.jpush

open class PushMessageReceiver
