// Stand-in for the QN SDK's QNUser: the person being measured ("male"/"female", height in cm). It is
// Serializable so a screen can pass it in an Intent.
package com.qn.device.out;

import com.qingniu.scale.model.BleUser;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;

import java.io.Serializable;
import java.util.Date;

public class QNUser implements Serializable {
    private String userId;
    private int height;
    private String gender;
    private Date birthday;
    private int athleteType;
    private UserShape userShape = UserShape.SHAPE_NONE;
    private UserGoal userGoal = UserGoal.GOAL_NONE;
    private double clothesWeight;
    private int selfhood;
    private int secret;
    private int index;
    private QNIndicateConfig indicateConfig;

    public QNUser setup(String userId, int height, String gender, Date birthday, int athleteType, UserShape userShape,
                        UserGoal userGoal, double clothesWeight, int selfhood, int secret, QNIndicateConfig indicateConfig) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthday = birthday;
        this.athleteType = athleteType;
        this.userShape = userShape;
        this.userGoal = userGoal;
        this.clothesWeight = clothesWeight;
        this.selfhood = selfhood;
        this.secret = secret;
        this.indicateConfig = indicateConfig;
        return this;
    }

    /** The protocol view of user; null when the gender is neither "male" nor "female". */
    public BleUser toBleUser(QNUser user, boolean isUserScale) {
        if (!"male".equals(user.gender) && !"female".equals(user.gender)) return null;
        BleUser bleUser = new BleUser();
        bleUser.setUserId(user.userId);
        bleUser.setHeight(user.height);
        bleUser.setGender("male".equals(user.gender) ? 1 : 0);
        bleUser.setBirthday(user.birthday);
        bleUser.setAthleteType(user.athleteType);
        bleUser.setAlgorithm(user.selfhood);
        if (isUserScale) {
            bleUser.setUserIndex(user.index);
            bleUser.setUserKey(user.secret);
        }
        return bleUser;
    }

    /** Takes the person a scale reported (or a placeholder) as this user. */
    public QNUser fromBleUser(BleUser bleUser) {
        userId = bleUser.getUserId();
        height = bleUser.getHeight();
        gender = bleUser.getGender() == 1 ? "male" : "female";
        birthday = bleUser.getBirthday();
        athleteType = bleUser.getAthleteType();
        index = bleUser.getUserIndex();
        secret = bleUser.getUserKey();
        return this;
    }

    public String getUserId() { return userId; }
    public int getHeight() { return height; }
    public String getGender() { return gender; }
    public Date getBirthday() { return birthday; }
    public UserShape getUserShape() { return userShape; }
    public UserGoal getUserGoal() { return userGoal; }
    public double getClothesWeight() { return clothesWeight; }
    public int getSelfhood() { return selfhood; }
    /** A custom algorithm is chosen when selfhood is set (above 0). */
    public boolean isSelfhoodValid() { return selfhood > 0; }
    public int getSecret() { return secret; }
    public int getIndex() { return index; }
    public boolean isAdjustBodyAge() { return false; }
    public boolean isMeasureFat() { return true; }
    public boolean isIndicateDis() { return indicateConfig == null || indicateConfig.isShowIndicator(); }

    @Override
    public String toString() {
        return "QNUser{userId=" + userId + ", height=" + height + ", gender=" + gender + ", birthday=" + birthday + "}";
    }
}
