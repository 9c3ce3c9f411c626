// Stand-in for the QN SDK's AdvertiseStatusCallback: whether the phone started advertising.
package com.qingniu.scale.decoder;

public interface AdvertiseStatusCallback {
    void onStartSuccess();

    void onStartFailure();
}
