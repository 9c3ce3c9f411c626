// Stand-in for the QN SDK's VisitUser: a user slot on a user-managed scale.
package com.qingniu.scale.wsp.model.send;

public class VisitUser {
    private Integer userIndex;

    public Integer getUserIndex() { return userIndex; }
    public void setUserIndex(Integer userIndex) { this.userIndex = userIndex; }
}
