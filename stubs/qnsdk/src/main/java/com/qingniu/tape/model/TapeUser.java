// Stand-in for the QN SDK's TapeUser: what the tape-measure service connects to.
package com.qingniu.tape.model;

public class TapeUser {
    private String userId;
    private String mac;
    private String internalModel;
    private String bluetoothName;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getInternalModel() { return internalModel; }
    public void setInternalModel(String internalModel) { this.internalModel = internalModel; }
    public String getBluetoothName() { return bluetoothName; }
    public void setBluetoothName(String bluetoothName) { this.bluetoothName = bluetoothName; }
}
