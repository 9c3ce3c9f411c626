// Stand-in for the QN scale SDK's QNResultCallback: the result code and message of an SDK call.
package com.qn.device.listener;

public interface QNResultCallback {
    void onResult(int code, String msg);
}
