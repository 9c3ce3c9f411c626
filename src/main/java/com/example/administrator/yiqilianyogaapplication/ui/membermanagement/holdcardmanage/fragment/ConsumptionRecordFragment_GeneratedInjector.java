/*
 * Declares the method a Hilt component implements to inject ConsumptionRecordFragment's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

/**
 * Generated entry point for Hilt.
 */
public interface ConsumptionRecordFragment_GeneratedInjector {
  void injectConsumptionRecordFragment(ConsumptionRecordFragment consumptionRecordFragment);
}
