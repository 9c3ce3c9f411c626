/*
 * Empty subclass of the igexin PushService, adding no behaviour of its own.
 */
package com.example.administrator.yiqilianyogaapplication.push.gtpush

import com.igexin.sdk.PushService

class GTPushService : PushService() {
}
