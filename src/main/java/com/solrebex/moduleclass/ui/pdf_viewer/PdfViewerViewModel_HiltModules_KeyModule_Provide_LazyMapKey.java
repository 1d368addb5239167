package com.solrebex.moduleclass.ui.pdf_viewer;

/**
 * A class to access the multi-bound key strings in this build unit in a type-safe way.
 */
public final class PdfViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the class present so the string key below resolves.
   */
  static PdfViewerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.pdf_viewer.PdfViewerViewModel";
}
