// Stand-in for the QN SDK's BleUser: the measured person as the scale protocol sees them (gender 1
// male, 0 female; height in cm) plus the user-slot and scale options sent on connect.
package com.qingniu.scale.model;

import com.qingniu.scale.model.vaconfig.VaScaleConfig;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class BleUser implements Serializable {
    private String userId;
    private int height;
    private int gender;
    private Date birthday;
    private int athleteType;
    private int algorithm;
    private int userIndex;
    private int userKey;
    private int fatGrade;
    private boolean needSyncUserInfo;
    private boolean visitorMode;
    private boolean changeScaleBodyAge;
    private boolean closeMeasureBodyFat;
    private boolean hideIndicator;
    private boolean hideWeight;
    private boolean closeHeartRate;
    private boolean bleTransfer;
    private VaScaleConfig vaScaleConfig;
    private VaCustomConfig vaCustomConfig;
    private WspCustomConfig wspCustomConfig;

    /** Age in whole years on today's date. */
    public int calcAge() {
        if (birthday == null) return 0;
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age--;
        return Math.max(age, 0);
    }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public Date getBirthday() { return birthday; }
    public void setBirthday(Date birthday) { this.birthday = birthday; }
    public int getAthleteType() { return athleteType; }
    public void setAthleteType(int athleteType) { this.athleteType = athleteType; }
    public int getAlgorithm() { return algorithm; }
    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }
    public int getUserIndex() { return userIndex; }
    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }
    public int getUserKey() { return userKey; }
    public void setUserKey(int userKey) { this.userKey = userKey; }
    public void setFatGrade(int fatGrade) { this.fatGrade = fatGrade; }
    public void setNeedSyncUserInfo(boolean needSyncUserInfo) { this.needSyncUserInfo = needSyncUserInfo; }
    public boolean isVisitorMode() { return visitorMode; }
    public void setVisitorMode(boolean visitorMode) { this.visitorMode = visitorMode; }
    public void setChangeScaleBodyAge(boolean changeScaleBodyAge) { this.changeScaleBodyAge = changeScaleBodyAge; }
    public void setCloseMeasureBodyFat(boolean closeMeasureBodyFat) { this.closeMeasureBodyFat = closeMeasureBodyFat; }
    public boolean isCloseMeasureBodyFat() { return closeMeasureBodyFat; }
    public void setHideIndicator(boolean hideIndicator) { this.hideIndicator = hideIndicator; }
    public void setHideWeight(boolean hideWeight) { this.hideWeight = hideWeight; }
    public void setCloseHeartRate(boolean closeHeartRate) { this.closeHeartRate = closeHeartRate; }
    public void setBleTransfer(boolean bleTransfer) { this.bleTransfer = bleTransfer; }
    public void setVaScaleConfig(VaScaleConfig vaScaleConfig) { this.vaScaleConfig = vaScaleConfig; }
    public void setVaCustomConfig(VaCustomConfig vaCustomConfig) { this.vaCustomConfig = vaCustomConfig; }
    public void setWspCustomConfig(WspCustomConfig wspCustomConfig) { this.wspCustomConfig = wspCustomConfig; }
}
