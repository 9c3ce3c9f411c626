/*
 * Interface whose single method takes an App instance and returns nothing.
 */
package com.example.administrator.yiqilianyogaapplication;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
