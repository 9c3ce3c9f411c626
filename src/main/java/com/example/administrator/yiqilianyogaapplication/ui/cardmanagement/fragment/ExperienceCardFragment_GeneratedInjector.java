/*
 * Member-injection hook that a Dagger component implements for ExperienceCardFragment's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment;

public interface ExperienceCardFragment_GeneratedInjector {
  void injectExperienceCardFragment(ExperienceCardFragment experienceCardFragment);
}
