// Stand-in for the QN SDK's AlgorithmMatcher: picks the body-fat algorithm for a user. Without a
// shape and goal (the only pair the app uses) the device's own algorithm applies (0); a chosen shape
// or goal selects the shape-aware algorithm 10 only when both are given, and a lone one is refused
// (-1). User-managed scales number algorithms per athlete mode: athletes use the algorithm + 100.
package sdk.internal.core.util;

import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;

public class AlgorithmMatcher {
    public static int matchAlgorithm(UserShape shape, UserGoal goal) {
        boolean noShape = shape == UserShape.SHAPE_NONE;
        boolean noGoal = goal == UserGoal.GOAL_NONE;
        if (noShape && noGoal) {
            return 0;
        }
        if (noShape || noGoal) {
            return -1;
        }
        return 10;
    }

    public static int toUserScaleAlgorithm(int athleteType, int algorithm) {
        return athleteType == 1 ? algorithm + 100 : algorithm;
    }
}
