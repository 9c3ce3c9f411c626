// Stand-in for Aliyun VOD upload's VODUploadClientImpl. There is no VOD storage here: start() reads
// each queued file on a background thread in 64 KiB parts, reporting started, progress and then
// success, or failure when the file cannot be read, no upload auth/address was set when it started,
// or stop() was called.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Map<UploadFileInfo, String> auths = new HashMap<>();
    private VODUploadCallback callback;
    private volatile boolean stopped;

    public VODUploadClientImpl(Context context) {
    }

    /** Whether progress is recorded so an interrupted upload resumes; uploads here never resume. */
    public void setRecordUploadProgressEnabled(boolean enabled) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    public synchronized void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        // Only whether a pair was set is checked later, and neither string is read, whereas the
        // SDK uses them to reach storage.
        auths.put(info, uploadAuth + "\n" + uploadAddress);
    }

    public void start() {
        stopped = false;
        List<UploadFileInfo> queue = new ArrayList<>(files);
        new Thread(() -> {
            for (UploadFileInfo info : queue) {
                upload(info);
            }
        }, "vod-upload").start();
    }

    public void stop() {
        stopped = true;
    }

    private void upload(UploadFileInfo info) {
        callback.onUploadStarted(info);
        synchronized (this) {
            if (!auths.containsKey(info)) {
                callback.onUploadFailed(info, "InvalidUploadAuth", "upload auth and address not set");
                return;
            }
        }
        File file = new File(info.getFilePath());
        long total = file.length();
        long done = 0;
        byte[] part = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(part)) > 0) {
                if (stopped) {
                    callback.onUploadFailed(info, "UploadStopped", "upload stopped");
                    return;
                }
                done += n;
                callback.onUploadProgress(info, done, total);
            }
        } catch (IOException e) {
            callback.onUploadFailed(info, "FileNotExist", e.getMessage());
            return;
        }
        // The video id here is a random 32-hex-digit string, whereas the SDK returns the id the
        // VOD service assigned.
        callback.onUploadSucceed(info, new VodUploadResult(UUID.randomUUID().toString().replace("-", "")));
    }
}
