// Stand-in for Aliyun VOD upload's VodInfo: the metadata of an uploaded video.
package com.alibaba.sdk.android.vod.upload.model;

/**
 * Only the title is kept, whereas the SDK's VodInfo also carries a description, category and tags.
 */
public class VodInfo {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
