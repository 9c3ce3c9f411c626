/*
 * Keeps, in static fields, the state of one firmware update run for the scale, and forwards that
 * run's events to a single listener. Progress, start, upgrading, end and fail calls update the
 * step progress and flags, then pass each event to the listener together with the scale taken from
 * the VA manager service, logging it either way. Once step one sits at 99 a reconnect is expected;
 * during it the need-file broadcast and the repeat upgrading callback are held back. End and fail
 * drop the listener and call release, which resets the run state. ctx must be set before any event
 * method runs, since the service and the broadcast manager are looked up with it.
 */
package com.qingniu.scale.ota.jieli;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.model.BleScale;

public class OtaEventUtil {
    private static final String TAG = "OtaEventUtil";
    /**
     * Bound to the main looper, so posted reconnect tasks run on the main thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private static final QNOtaLogger otaLogger = new QNOtaLogger(null);
    //是否处于OTA过程中,已经发送 start
    public static boolean isInOta = false;

    // 一阶段二阶段进度
    public static int firstStepProgress = 0;
    public static int secondStepProgress = 0;

    /**
     * Set by onOtaProgress once step one reaches 99 or more. Cleared by start, by upgrading when
     * its callback is reached, and by end, fail and removeReConnectTask.
     */
    public static boolean otaNeedReconnect = false;

    public static byte[] otaData;
    public static OtaListener otaListener;
    public static JieLiOtaStep otaStep = JieLiOtaStep.NONE;
    /**
     * Holds only the last task passed to startReConnect, so that removeReConnectTask can cancel
     * it.
     */
    private static Runnable reConnectRunnable;
    public static Context ctx;
    /**
     * Lets the need-file broadcast go out once per run, until release clears it.
     */
    public static boolean hasSendNeedOta = false;


    private static ScaleVAManagerService getVaService() {
        return ScaleVAManagerService.getInstance(ctx);
    }

    /**
     * Leaves otaListener, ctx and any posted reconnect task untouched; onOtaEnd and onOtaFail null
     * the listener themselves.
     */
    static void release() {
        isInOta = false;
        otaData = null;
        otaStep = JieLiOtaStep.NONE;
        otaNeedReconnect = false;
        firstStepProgress = 0;
        secondStepProgress = 0;
        hasSendNeedOta = false;
    }

    public static boolean shouldCheckIfNeedReconnect() {
        // This is an exact match. onOtaProgress(99, FIRST) makes it true, while a later report of
        // 100 for FIRST makes it false again.
        return firstStepProgress == 99 && otaStep == JieLiOtaStep.FIRST;
    }

    public static void startReConnect(Runnable runnable) {
        // The earlier task is cancelled before it is replaced, so at most one reconnect stays
        // pending. It runs 700 ms later.
        mHandler.removeCallbacks(reConnectRunnable);
        reConnectRunnable = runnable;
        otaLogger.e(TAG, "添加重连任务!");
        mHandler.postDelayed(reConnectRunnable, 700);
    }

    public static void removeReConnectTask() {
        otaNeedReconnect = false;
        otaLogger.e(TAG, "removeReConnectTask otaNeedReconnect " + otaNeedReconnect);
        mHandler.removeCallbacks(reConnectRunnable);
    }

    public static void noticeNeedOTAFile() {
        // While step one is waiting at 99 for its reconnect, the device is still mid-update, so no
        // new file request is broadcast.
        if (shouldCheckIfNeedReconnect()) {
            otaLogger.e(TAG, "自动重连 不发送 noticeNeedOTAFile");
            return;
        }
        if (!hasSendNeedOta) {
            otaLogger.e(TAG, "发送 noticeNeedOTAFile");
            OutSideOtaLogger.log("发送 EVENT_SCALE_NOW_IN_OTA");
            hasSendNeedOta = true;
            Intent intent = new Intent("com.qingniu.scale.constant.EVENT_SCALE_NOW_IN_OTA");
            // If the service has no scale, the address extra stays an empty string.
            String childId = "";

            BleScale scale = ScaleVAManagerService.getInstance(ctx).getScale();
            if (scale != null) {
                childId = scale.getMac();
            }
            intent.putExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS", childId);
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
        } else {
            otaLogger.e(TAG, "已经发送过 noticeNeedOTAFile");
        }
    }

    static void noticeStepOne100() {
        try {
            if (otaListener != null) {
                otaLogger.e(TAG, "noticeStepOne100");
                // Reports 100 for step one whatever firstStepProgress holds, and leaves the stored
                // fields unchanged. Exceptions thrown by the listener or by the service lookup are
                // caught and only logged.
                otaListener.onOtaProgress(getVaService().getScale(), 100, JieLiOtaStep.FIRST);
                otaLogger.e(TAG, "onOtaProgress " + JieLiOtaStep.FIRST + " 100");
                OutSideOtaLogger.log("onOtaProgress " + JieLiOtaStep.FIRST + " 100");
            } else {
                OutSideOtaLogger.log("异常 noticeStepOne100 otaListener为null");
            }
        } catch (Exception e) {
            otaLogger.e(TAG, "noticeStepOne100 error " + e);
        }
    }

    static void noticeStepTwo100() {
        try {
            if (otaListener != null) {
                otaLogger.e(TAG, "noticeStepTwo100");
                otaListener.onOtaProgress(getVaService().getScale(), 100, JieLiOtaStep.SECOND);
                otaLogger.e(TAG, "onOtaProgress " + JieLiOtaStep.SECOND + " 100");
                OutSideOtaLogger.log("onOtaProgress " + JieLiOtaStep.SECOND + " 100");
            } else {
                OutSideOtaLogger.log("异常 noticeStepTwo100 otaListener为null");
            }
        } catch (Exception e) {
            otaLogger.e(TAG, "noticeStepTwo100 error " + e);
        }
    }

    /**
     * The parameter shadows the field, so the field is qualified with the class name. Any step
     * other than FIRST is stored as step two progress.
     */
    static void onOtaProgress(int progress, JieLiOtaStep otaStep) {
        otaLogger.e(TAG, "onOtaProgress " + otaStep + " " + progress);

        OtaEventUtil.isInOta = true;
        if (otaStep == JieLiOtaStep.FIRST) {
            OtaEventUtil.firstStepProgress = progress;
            // For example, 99 or 100 sets the flag, while 98 clears it.
            otaNeedReconnect = progress >= 99;
        } else {
            OtaEventUtil.secondStepProgress = progress;
        }
        OtaEventUtil.otaStep = otaStep;
        if (otaListener != null) {
            otaListener.onOtaProgress(getVaService().getScale(), progress, otaStep);
            OutSideOtaLogger.log("onOtaProgress " + otaStep + " " + progress);
        } else {
            OutSideOtaLogger.log("异常 onOtaProgress otaListener为null");
        }
    }

    static void onOtaEnd() {
        otaLogger.e(TAG, "onOtaEnd");
        otaNeedReconnect = false;
        if (otaListener != null) {
            // The listener gets step two at 100 before onOtaEnd. release still runs when there is
            // no listener.
            noticeStepTwo100();
            otaListener.onOtaEnd(getVaService().getScale());
            OutSideOtaLogger.log("onOtaEnd");
            otaListener = null;
        } else {
            OutSideOtaLogger.log("异常 onOtaEnd otaListener为null");
        }
        release();
    }

    public static void onOtaStart() {
        otaLogger.e(TAG, "onOtaStart");
        isInOta = true;
        if (otaListener != null) {
            otaListener.onOtaStart(getVaService().getScale());
            OutSideOtaLogger.log("onOtaStart");
        } else {
            OutSideOtaLogger.log("异常 onOtaStart otaListener为null");
        }
        otaNeedReconnect = false;
    }

    public static void onOtaUpgrading() {
        otaLogger.e(TAG, "onOtaUpgrading");
        isInOta = true;
        if (otaListener != null) {
            // 二阶段自动重连 过程中不发送
            if (OtaEventUtil.firstStepProgress > 0) {
                otaLogger.e(TAG, "onOtaUpgrading 重连二阶段 屏蔽");
                return;
            }
            // 用户 ota回调
            otaListener.onOtaUpgrading(getVaService().getScale());
            OutSideOtaLogger.log("onOtaUpgrading");
        } else {
            OutSideOtaLogger.log("异常 onOtaUpgrading otaListener为null");
        }
        otaNeedReconnect = false;
    }

    /**
     * A null code is reported as 5006, while the log line shows the value as passed. With no
     * listener nothing is reported, but the state is still reset.
     */
    public static void onOtaFail(Integer errorCode) {
        otaLogger.e(TAG, "onOtaFail  errorCode " + errorCode);
        otaNeedReconnect = false;

        if (otaListener != null) {
            int errCode;
            if (errorCode != null) {
                errCode = errorCode;
            } else {
                errCode = 5006;
            }
            otaListener.onOtaFail(getVaService().getScale(), errCode);
            OutSideOtaLogger.log("onOtaFail  errorCode " + errorCode);
            otaListener = null;
        }
        release();
    }
}
