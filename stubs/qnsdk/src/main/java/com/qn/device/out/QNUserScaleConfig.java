// Stand-in for the QN SDK's QNUserScaleConfig: the connect settings of a user-managed scale: the current user and the registered users, the mode (visitor, switch or register), WiFi, OTA and scale options.
package com.qn.device.out;

import com.qn.device.constant.QNBuzzerMode;

import java.util.ArrayList;
import java.util.List;

public class QNUserScaleConfig {
    private QNUser curUser;
    private QNWiFiConfig wifiConfig;
    private String otaUrl;
    private String encryption;
    private boolean visitor;
    private boolean change;
    private boolean regist;
    private List<Integer> deleteUsers = new ArrayList<>();
    private QNBleOTAConfig otaConfig;
    private boolean delayScreenOff;
    private boolean readSN;
    private List<QNUser> userlist;
    private QNBuzzerMode buzzerMode = QNBuzzerMode.DEFAULT;
    private boolean closeMeasureFat;
    private boolean longTimeValid;
    private boolean babyCarryingModel;
    private int qnAreaType;

    public QNUser getCurUser() { return curUser; }
    public void setCurUser(QNUser curUser) { this.curUser = curUser; }
    public QNWiFiConfig getWifiConfig() { return wifiConfig; }
    public void setWifiConfig(QNWiFiConfig wifiConfig) { this.wifiConfig = wifiConfig; }
    public String getOtaUrl() { return otaUrl; }
    public void setOtaUrl(String otaUrl) { this.otaUrl = otaUrl; }
    public String getEncryption() { return encryption; }
    public void setEncryption(String encryption) { this.encryption = encryption; }
    public boolean isVisitor() { return visitor; }
    public void setVisitor(boolean visitor) { this.visitor = visitor; }
    public boolean isChange() { return change; }
    public void setChange(boolean change) { this.change = change; }
    public boolean isRegist() { return regist; }
    public void setRegist(boolean regist) { this.regist = regist; }
    public List<Integer> getDeleteUsers() { return deleteUsers; }
    public void setDeleteUsers(List<Integer> deleteUsers) { this.deleteUsers = deleteUsers; }
    public QNBleOTAConfig getOtaConfig() { return otaConfig; }
    public void setOtaConfig(QNBleOTAConfig otaConfig) { this.otaConfig = otaConfig; }
    public boolean isDelayScreenOff() { return delayScreenOff; }
    public void setDelayScreenOff(boolean delayScreenOff) { this.delayScreenOff = delayScreenOff; }
    public boolean isReadSN() { return readSN; }
    public void setReadSN(boolean readSN) { this.readSN = readSN; }
    public List<QNUser> getUserlist() { return userlist; }
    public void setUserlist(List<QNUser> userlist) { this.userlist = userlist; }
    public QNBuzzerMode getBuzzerMode() { return buzzerMode; }
    public void setBuzzerMode(QNBuzzerMode buzzerMode) { this.buzzerMode = buzzerMode; }
    public boolean isCloseMeasureFat() { return closeMeasureFat; }
    public void setCloseMeasureFat(boolean closeMeasureFat) { this.closeMeasureFat = closeMeasureFat; }
    public boolean isLongTimeValid() { return longTimeValid; }
    public void setLongTimeValid(boolean longTimeValid) { this.longTimeValid = longTimeValid; }
    public boolean isBabyCarryingModel() { return babyCarryingModel; }
    public void setBabyCarryingModel(boolean babyCarryingModel) { this.babyCarryingModel = babyCarryingModel; }
    public int getQnAreaType() { return qnAreaType; }
    public void setQnAreaType(int qnAreaType) { this.qnAreaType = qnAreaType; }
}
