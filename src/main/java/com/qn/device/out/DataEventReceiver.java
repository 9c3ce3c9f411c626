/*
 * Listens for scale broadcasts and turns them into callbacks on one QNScaleDataListener, for any
 * number of devices kept in a map keyed by MAC address. The map must hold at least one device and
 * a user must be set before any broadcast is handled. Each broadcast's device address is looked up
 * in the map, and addresses that are not there are dropped. Live measurements pass through
 * buildScaleData and then QNScaleData.convertData with the current user. Stored batches may be
 * filtered by age and ordering, then converted one by one into QNScaleStoreData and delivered
 * together.
 */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qingniu.scale.config.EightVisitorAdjustManager;
import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.ScaleMeasuredBean;
import com.qn.device.listener.QNScaleDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import qnsdk.core.internal.adjust.ReceiverAdjustor;
import sdk.internal.core.util.QNLogger;

/**
 * 蓝牙通信的广播接收器，负责接收秤产生的蓝牙通信数据，处理后加工成业务数据，回调给用户。
 */
public class DataEventReceiver extends BroadcastReceiver {

    /**
     * Only null-checked at each call, so a null listener still lets the receiver parse and log
     * broadcasts.
     */
    private QNScaleDataListener listener;
    private QNUser user;
    /**
     * Keyed by MAC, so adding a second device with the same MAC replaces the first.
     */
    private Map<String, QNBleDevice> deviceMap = new HashMap<String, QNBleDevice>();

    public DataEventReceiver(QNBleDevice device, QNUser user, QNScaleDataListener listener) {
        if (device!=null){
            deviceMap.put(device.getMac(),device);
        }
        this.user = user;
        this.listener = listener;

        // Hands a ReceiverAdjustor built around this receiver to the shared
        // EightVisitorAdjustManager instance, which is how that manager gets back to this
        // receiver's user, listener and devices.
        EightVisitorAdjustManager.getInstance().setEightVisitorAdjustor(new ReceiverAdjustor(this));
    }

    /**
     * For scale kind 1, copies only weight, measure time, MAC, method and BMI into a fresh
     * BleScaleData, so every other index keeps its default. For kinds 8 and 12 it regenerates the
     * indexes with generate(false) when the user's selfhood check fails: kind 8 sets method 8
     * first, and kind 12 sets method 1. Every other case returns the bean's own data unchanged.
     * Needs a non-null user, which onReceive guarantees.
     */
    private BleScaleData buildScaleData(QNBleDevice device, ScaleMeasuredBean scaleMeasuredBean) {
        //体重秤
        if (device.getScaleKind()==1) {
            BleScaleData bleScaleData = new BleScaleData();
            bleScaleData.setWeight(scaleMeasuredBean.getData().getWeight());
            bleScaleData.setMeasureTime(scaleMeasuredBean.getData().getMeasureTime());
            bleScaleData.setMac(scaleMeasuredBean.getData().getMac());
            bleScaleData.setMethod(scaleMeasuredBean.getData().getMethod());
            bleScaleData.setBmi(scaleMeasuredBean.getData().getBmi());
            QNLogger.info("DataEventReceiver", "体重秤，存储其他指标均为0");
            return bleScaleData;
        } else if (!user.isSelfhoodValid()) {
            if (device.getScaleKind()==8) {
                scaleMeasuredBean.getData().setMethod(8);
                scaleMeasuredBean.generate(false);
                return scaleMeasuredBean.getData();
            } else if (device.getScaleKind()==12) {
                scaleMeasuredBean.getData().setMethod(1);
                scaleMeasuredBean.generate(false);
                return scaleMeasuredBean.getData();
            }
        }
        return scaleMeasuredBean.getData();
    }

    public QNUser getUser() {
        return user;
    }

    public QNScaleDataListener getListener() {
        return listener;
    }

    /**
     * Returns the live map, not a copy, so callers' changes affect which broadcasts are handled.
     */
    public Map<String, QNBleDevice> getDeviceMap() {
        return deviceMap;
    }

    public void addDevice(QNBleDevice device){
        if (device!=null){
            deviceMap.put(device.getMac(),device);
        }
    }

    public void setUser(QNUser user) {
        this.user = user;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An empty device map or a null user drops every broadcast, including connection-state
        // ones.
        if (intent == null) {
            return;
        }
        if (deviceMap.isEmpty()) {
            QNLogger.error("DataEventReceiver", "当前绑定的设备为null");
            return;
        }
        if (user == null) {
            QNLogger.error("DataEventReceiver", "当前绑定的用户为null");
            return;
        }
        String action = intent.getAction();
        // Broadcasts with actions other than the five cases below fall through without effect.
        switch (action) {
            case "com.qingniu.heightscale.ACTION_MEASURE_HEIGHT_FAIL":
                String mac2 = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");
                // The listener receives the map's device object for the broadcast MAC, not a new
                // one.
                if (listener != null&&deviceMap.get(mac2)!=null) {
                    listener.onScaleStateChange(deviceMap.get(mac2), 14);
                }
                QNLogger.info("DataEventReceiver", "身高一体机测量失败");
                break;
            case "com.qingniu.ble.BROADCAST_CONNECTION_STATE":
                int state = intent.getIntExtra("com.qingniu.ble.EXTRA_CONNECTION_STATE", 0);
                String mac = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");
                // Most states are forwarded with the same number. The exceptions are 20, sent as
                // 10; 22 and 34, both sent as 11; and 21 and 35, both sent as 12. Any state not
                // listed is ignored.
                switch (state) {
                    case 5:
                        if (listener != null&&deviceMap.get(mac)!=null) {
                            listener.onScaleStateChange(deviceMap.get(mac), 5);
                        }
                        QNLogger.info("DataEventReceiver", "蓝牙秤开始测量数据");
                        break;
                    case 6:
                        if (listener != null&&deviceMap.get(mac)!=null) {
                            listener.onScaleStateChange(deviceMap.get(mac), 6);
                        }
                        QNLogger.info("DataEventReceiver", "蓝牙秤正在测试实时体重");
                        break;
                    case 7:
                        if (listener != null&&deviceMap.get(mac)!=null) {
                            listener.onScaleStateChange(deviceMap.get(mac), 7);
                        }
                        QNLogger.info("DataEventReceiver", "蓝牙秤正在测试生物阻抗");
                        break;
                    case 8:
                        if (listener != null&&deviceMap.get(mac)!=null) {
                            listener.onScaleStateChange(deviceMap.get(mac), 8);
                        }
                        QNLogger.info("DataEventReceiver", "蓝牙秤正在测试心率");
                        break;
                    case 9:
                        if (listener != null&&deviceMap.get(mac)!=null) {
                            listener.onScaleStateChange(deviceMap.get(mac), 9);
                        }
                        QNLogger.info("DataEventReceiver", "蓝牙秤测量完成");
                        break;
                    case 20:
                        if (listener != null&&deviceMap.get(mac)!=null) {
                            listener.onScaleStateChange(deviceMap.get(mac), 10);
                        }
                        QNLogger.info("DataEventReceiver", "蓝牙秤正在设置WIFI");
                        break;
                    case 22:
                    case 34:
                        if (listener != null&&deviceMap.get(mac)!=null) {
                            listener.onScaleStateChange(deviceMap.get(mac), 11);
                        }
                        QNLogger.info("DataEventReceiver", "蓝牙秤设置WIFI成功");
                        break;
                    case 21:
                    case 35:
                        if (listener != null&&deviceMap.get(mac)!=null) {
                            listener.onScaleStateChange(deviceMap.get(mac), 12);
                        }
                        QNLogger.info("DataEventReceiver", "蓝牙秤设置WIFI失败");
                        break;
                }
                break;


            case "com.qingniu.scale.constant.BROADCAST_GET_STORE_DATA":
                List<ScaleMeasuredBean> list =
                        intent.getParcelableArrayListExtra("com.qingniu.scale.constant.EXTRA_STORE_DATAS");
                String mac1 = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");//是获取存储数据的设备
                // A batch from a device that is not in the map is dropped without a callback.
                if (deviceMap.get(mac1) == null) {
                    QNLogger.error("DataEventReceiver", "获取存储数据的当前设备和传递绑定的设备不同:" + mac1 + ";mCurDevice:" + deviceMap.get(mac1));
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    try {
                        // 特定型号和版本的秤：存储数据须按测量时间从新到旧排列，并丢弃20天以前的数据
                        String mode_id = deviceMap.get(mac1).getModeId();

                        // The version check uses only the first bean's version, on the assumption
                        // that it stands for the whole batch.
                        final int BLE_VERSION_ = list.get(0).getBleScaleVersion();
                        List<String> listFix = new ArrayList<String>() {{
                            add("04E4");
                            add("04B9");
                            add("0509");
                        }};
                        List<Integer> listVer = new ArrayList<Integer>() {{
                            add(12);
                            add(13);
                            add(30);
                        }};
                        // Filtering applies only when the device's mode id is one of the three
                        // listed and the version is 12, 13 or 30. Any other pair skips straight to
                        // conversion.
                        if (listFix.contains(mode_id) && listVer.contains(BLE_VERSION_)) {

                            // A batch that is not strictly newest-first is dropped in full, with
                            // no onGetStoredScale call.
                            if (isMeasureTimeDescending(list)) {
                                final Long now = System.currentTimeMillis();
                                // Removing through the iterator avoids
                                // ConcurrentModificationException while the list is being walked.
                                for (Iterator<ScaleMeasuredBean> it = list.iterator(); it.hasNext(); ) {
                                    Long measureTime = it.next().getData().getMeasureTime().getTime();//当前遍历的item时间;返回的是毫秒数

                                    // The limit is 20 days in milliseconds, computed in long
                                    // arithmetic: 20 × 86,400,000 = 1,728,000,000 ms. Entries
                                    // whose age is greater than that are removed, and entries
                                    // exactly 20 days old are kept.
                                    if (now - measureTime > (long) 20 * 24 * 60 * 60 * 1000/*20天*/) {
                                        it.remove();
                                    }
                                }
                            } else {
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception during filtering is only logged, and conversion continues
                        // with the list as it stands, which may be partly filtered.
                        QNLogger.error("DataEventReceiver", "兼容处理出错: " + e);
                    }

                    // Conversion works on a copy, so the intent's list is not touched during the
                    // loop.
                    List<ScaleMeasuredBean> list1 = new CopyOnWriteArrayList<>();
                    list1.addAll(list);
                    List<QNScaleStoreData> storeData = new CopyOnWriteArrayList<>();
                    for (ScaleMeasuredBean bean : list1) {
                        // Null beans and beans without data are skipped silently, so the delivered
                        // list can be shorter than the batch.
                        if (bean != null && bean.getData() != null) {
                            double bmi = bean.getData().getBmi();
                            QNScaleStoreData qnScaleStoreData = new QNScaleStoreData();
                            if (bean.getScaleProtocolType() == 1 || bean.getScaleProtocolType() == 2) {
                                // Protocol type 2 uses 240 as its "no user" index, and type 1 uses
                                // 255. For example, type 2 with index 240 stays unidentified,
                                // while type 2 with index 3 attaches a QNUser and marks the record
                                // identified. An index of 0 or below never identifies.
                                int index = bean.getScaleProtocolType() == 2 ? 240 : 255;
                                BleUser bleUser = bean.getUser();
                                if (bleUser.getUserIndex() > 0 && bleUser.getUserIndex() != index) {//设备有返回用户，证明识别到了
                                    QNUser user = new QNUser().fromBleUser(bleUser);
                                    qnScaleStoreData.setUser(user);
                                    qnScaleStoreData.setIdentified(true);//设备已识别
                                }
                            }
                            BleScaleData bleScaleData;
                            // Uses the same weight-scale reduction as buildScaleData, but without
                            // the selfhood-based regeneration.
                            if (deviceMap.get(mac1).getScaleKind()==1) {
                                bleScaleData = new BleScaleData();
                                bleScaleData.setWeight(bean.getData().getWeight());
                                bleScaleData.setMeasureTime(bean.getData().getMeasureTime());
                                bleScaleData.setMac(bean.getData().getMac());
                                bleScaleData.setMethod(bean.getData().getMethod());
                                bleScaleData.setBmi(bean.getData().getBmi());
                                QNLogger.info("DataEventReceiver", "体重秤，存储其他指标均为0");
                            } else {
                                bleScaleData = bean.getData();
                            }

                            //身高秤，额外传入bmi值
                            int type = deviceMap.get(mac1).getScaleCategory();
                            // For these categories, the BMI read from the bean before the
                            // weight-scale rebuild is written back onto the data passed to
                            // buildStoreData.
                            if (type == 138 || type == 139 || type == 144) {
                                QNLogger.info("DataEventReceiver", "身高秤存储数据 秤端bmi " + bmi);
                                bleScaleData.setBmi(bmi);
                            }

                            QNScaleStoreData data = qnScaleStoreData.buildStoreData(bleScaleData, deviceMap.get(mac1));
                            data.setScaleProtocolType(bean.getScaleProtocolType());
                            storeData.add(data);
                        }
                    }

                    // Delivery happens once per batch, even when every bean was skipped and
                    // storeData is empty.
                    if (listener != null) {
                        listener.onGetStoredScale(deviceMap.get(mac1), storeData);
                    }
                    QNLogger.info("DataEventReceiver", "获取到存储数据");
                }
                break;
            case "com.qingniu.scale.constant.BROADCAST_GET_BATTERY_DATA":
                int battery = intent.getIntExtra("com.qingniu.scale.constant.EXTRA_BATTERY_DATA", 0);
                String mac3 = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");
                // A level of 0, which is also the default when the extra is missing, is treated as
                // no reading, and nothing is reported.
                if (battery != 0) {
                    if (listener != null&&deviceMap.get(mac3)!=null) {
                        listener.onGetElectric(deviceMap.get(mac3), battery);
                    }
                    QNLogger.info("DataEventReceiver", "获取到电量：" + battery);
                }
                break;
            case "com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT":
                // Defaults to 0 when the extra is absent, and that 0 is still forwarded.
                double unsteadyWeight = intent.getDoubleExtra("com.qingniu.scale.constant.EXTRA_WEIGHT", 0);
                String mac4 = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");
                if (listener != null&&deviceMap.get(mac4)!=null) {
                    listener.onGetUnsteadyWeight(deviceMap.get(mac4), unsteadyWeight);
                }
                break;
            case "com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA":
                ScaleMeasuredBean scaleMeasuredBean =
                        intent.getParcelableExtra("com.qingniu.scale.constant.EXTRA_MEASURED_DATA");
                BleScaleData realScaleData = scaleMeasuredBean == null ? null : scaleMeasuredBean.getData();
                String mac5 = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");
                // Needs both the measured data and the address. A missing one of either ends the
                // case without a callback.
                if (realScaleData != null && mac5 != null) {
                    if (deviceMap.get(mac5) == null) {
                        QNLogger.error("DataEventReceiver", "获取数据的当前设备和传递绑定的设备不同:" + mac5 + ";mCurDevice:" + deviceMap.get(mac5));
                        return;
                    }
                    realScaleData=buildScaleData(deviceMap.get(mac5),scaleMeasuredBean);
                    // Conversion uses the receiver's current user, so a setUser call changes how
                    // later measurements are interpreted.
                    QNScaleData data = new QNScaleData().convertData(deviceMap.get(mac5), realScaleData, user);
                    data.setScaleProtocolType(scaleMeasuredBean.getScaleProtocolType());
                    QNLogger.info("DataEventReceiver", "获取到实时数据");
                    QNBleDevice device = deviceMap.get(mac5);
                    if (listener != null) {
                        QNLogger.info("DataEventReceiver", "准备发送数据 mac: " + mac5);
                        listener.onGetScaleData(device, data);
                    }

                    List<QNScaleItemData> itemList = data.getAllItem();
                    for (QNScaleItemData item : itemList) {
                        // Every index except the two resistance items is logged.
                        if (!item.getName().equals("resistance 50khz") && !item.getName().equals("resistance 500khz")) {
                            QNLogger.info("DataEventReceiver", "获取到测量完成数据 " + item.getName() + "  " + item.getValue());
                        }
                    }
                }
                break;

        }
    }

    /**
     * 相邻两条数据的测量时间是否严格从新到旧排列
     */
    private boolean isMeasureTimeDescending(List<ScaleMeasuredBean> list) {
        // Walks adjacent pairs. Equal times count as not descending, so 300, 200, 100 returns
        // true, while 300, 300 returns false. An empty or single-element list returns true.
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i - 1).getData().getMeasureTime().getTime()
                    <= list.get(i).getData().getMeasureTime().getTime()) {
                return false;
            }
        }
        return true;
    }

}
