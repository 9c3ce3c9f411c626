// Stand-in for MobSDK (com.mob.MobSDK), ShareSDK's base: it records the user's answer to the
// privacy policy, which nothing else here needs.
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
