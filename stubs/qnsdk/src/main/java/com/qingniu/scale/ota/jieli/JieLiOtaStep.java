// Stand-in for the QN SDK's JieLiOtaStep: the two steps of a JieLi firmware upgrade.
package com.qingniu.scale.ota.jieli;

public enum JieLiOtaStep {
    NONE, FIRST, SECOND
}
