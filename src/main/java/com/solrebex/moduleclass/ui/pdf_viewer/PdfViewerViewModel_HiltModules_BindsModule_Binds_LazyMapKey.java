package com.solrebex.moduleclass.ui.pdf_viewer;

/**
 * A class to access the multi-bound key strings in this build unit in a type-safe way.
 */
public final class PdfViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This typed field keeps the class from being stripped, so the key string still names it.
   */
  static PdfViewerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.pdf_viewer.PdfViewerViewModel";
}
