package com.example.administrator.yiqilianyogaapplication.ui.splash;

/**
 * Declares the one method that injects a PeaSplashScreenActivity's dependencies.
 */
public interface PeaSplashScreenActivity_GeneratedInjector {
  void injectPeaSplashScreenActivity(PeaSplashScreenActivity peaSplashScreenActivity);
}
