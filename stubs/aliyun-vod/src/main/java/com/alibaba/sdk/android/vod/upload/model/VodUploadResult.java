// Stand-in for Aliyun VOD upload's VodUploadResult: what an upload left on the server side.
package com.alibaba.sdk.android.vod.upload.model;

/**
 * Only videoid is carried, whereas the SDK's result also gives an image URL.
 */
public class VodUploadResult {
    private final String videoid;

    public VodUploadResult(String videoid) {
        this.videoid = videoid;
    }

    public String getVideoid() {
        return videoid;
    }
}
