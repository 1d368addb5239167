/*
 * Declares the one method a component implements to inject the members of a StudyPointActivity.
 */
package com.solrebex.modulehome.ui.study_point;

public interface StudyPointActivity_GeneratedInjector {
  void injectStudyPointActivity(StudyPointActivity studyPointActivity);
}
