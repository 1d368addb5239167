/*
 * Stores FeedbackViewModel's full class name as a string map key, with a typed static field.
 */
package com.solrebex.moduleuser.ui.feedback;

public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.feedback.FeedbackViewModel";
}
