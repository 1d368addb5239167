/*
 * Static fields naming YearRealTopicViewModel for the KeyModule binding, by type and class name.
 */
package com.solrebex.modulequestionbank.ui.year_real_topic;

public final class YearRealTopicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static YearRealTopicViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.year_real_topic.YearRealTopicViewModel";
}
