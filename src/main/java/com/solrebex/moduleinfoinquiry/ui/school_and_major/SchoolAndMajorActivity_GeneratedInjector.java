/*
 * Declares the single method through which a SchoolAndMajorActivity receives its injected members.
 */
package com.solrebex.moduleinfoinquiry.ui.school_and_major;

public interface SchoolAndMajorActivity_GeneratedInjector {
  void injectSchoolAndMajorActivity(SchoolAndMajorActivity schoolAndMajorActivity);
}
