// Stand-in for the QN SDK's QNScaleStoreData: a measurement the scale stored while no phone was
// connected, turned into QNScaleData once the user it belongs to is known.
package com.qn.device.out;

import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.BleUser;

import java.util.Date;

public class QNScaleStoreData {
    private QNUser user;
    private QNBleDevice bleDevice;
    private double weight;
    private Date measureTime;
    private int innerResistance50;
    private int innerResistance500;
    private int heartRate;
    private int category;
    private int userScaleFlag;
    private int scaleProtocolType;
    private boolean identified;

    public QNScaleStoreData buildStoreData(BleScaleData data, QNBleDevice device) {
        bleDevice = device;
        weight = data.getWeight();
        measureTime = data.getMeasureTime();
        innerResistance50 = data.getResistance50();
        innerResistance500 = data.getResistance500();
        heartRate = data.getHeartRate();
        return this;
    }

    /** The measurement computed for the set user; without a user only the weight is known. */
    public QNScaleData generateScaleData() {
        BleScaleData data = new BleScaleData();
        data.setWeight(weight);
        data.setMeasureTime(measureTime);
        data.setResistance50(innerResistance50);
        data.setResistance500(innerResistance500);
        data.setHeartRate(heartRate);
        BleUser bleUser = user == null ? null : user.toBleUser(user, bleDevice != null && bleDevice.isUserScale());
        if (bleUser != null) {
            data.init(bleDevice == null ? 3 : bleDevice.getCalcMethod(), bleUser, 0);
        }
        QNScaleData scaleData = new QNScaleData().convertData(bleDevice, data, user);
        scaleData.setScaleProtocolType(scaleProtocolType);
        return scaleData;
    }

    public QNUser getUser() { return user; }
    public void setUser(QNUser user) { this.user = user; }
    public void setBleDevice(QNBleDevice bleDevice) { this.bleDevice = bleDevice; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public Date getMeasureTime() { return measureTime; }
    public void setMeasureTime(Date measureTime) { this.measureTime = measureTime; }
    public void setInnerResistance50(int innerResistance50) { this.innerResistance50 = innerResistance50; }
    public void setInnerResistance500(int innerResistance500) { this.innerResistance500 = innerResistance500; }
    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }
    public void setCategory(int category) { this.category = category; }
    public void setUserScaleFlag(int userScaleFlag) { this.userScaleFlag = userScaleFlag; }
    public void setScaleProtocolType(int scaleProtocolType) { this.scaleProtocolType = scaleProtocolType; }
    public boolean isIdentified() { return identified; }
    public void setIdentified(boolean identified) { this.identified = identified; }
}
