// Stand-in for the QN scale SDK's UserGoal: the user's training goal, which with the body shape picks
// the body-fat algorithm.
package com.qn.device.constant;

public enum UserGoal {
    GOAL_NONE(0), GOAL_LOSE_FAT(1), GOAL_STAY_HEALTH(2), GOAL_GAIN_MUSCLE(3);

    private final int code;

    UserGoal(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
