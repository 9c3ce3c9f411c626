/*
 * Declares the single hook that fills a RoomManagementActivity's injected dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement;

public interface RoomManagementActivity_GeneratedInjector {
  void injectRoomManagementActivity(RoomManagementActivity roomManagementActivity);
}
