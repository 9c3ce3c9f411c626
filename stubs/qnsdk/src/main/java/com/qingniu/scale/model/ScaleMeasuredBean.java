// Stand-in for the QN SDK's ScaleMeasuredBean: a measurement as a connection service reports it (the
// data, the user it was measured for, the protocol type and the scale's BLE version).
package com.qingniu.scale.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScaleMeasuredBean implements Parcelable {
    private final BleScaleData data;
    private final BleUser user;
    private final int scaleProtocolType;
    private final int bleScaleVersion;

    public ScaleMeasuredBean(BleScaleData data, BleUser user, int scaleProtocolType, int bleScaleVersion) {
        this.data = data;
        this.user = user;
        this.scaleProtocolType = scaleProtocolType;
        this.bleScaleVersion = bleScaleVersion;
    }

    public BleScaleData getData() { return data; }
    public BleUser getUser() { return user; }
    public int getScaleProtocolType() { return scaleProtocolType; }
    public int getBleScaleVersion() { return bleScaleVersion; }

    /** Recomputes the data for its user with the data's current method. */
    public void generate(boolean flag) {
        data.init(data.getMethod(), user, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(data);
        dest.writeSerializable(user);
        dest.writeInt(scaleProtocolType);
        dest.writeInt(bleScaleVersion);
    }

    public static final Creator<ScaleMeasuredBean> CREATOR = new Creator<ScaleMeasuredBean>() {
        @Override
        public ScaleMeasuredBean createFromParcel(Parcel in) {
            return new ScaleMeasuredBean((BleScaleData) in.readSerializable(), (BleUser) in.readSerializable(), in.readInt(), in.readInt());
        }

        @Override
        public ScaleMeasuredBean[] newArray(int size) {
            return new ScaleMeasuredBean[size];
        }
    };
}
