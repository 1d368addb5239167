/*
 * Keeps the fully qualified class name of AlbumViewModel as a string key, beside a field of that
 * type.
 */
package com.solrebex.modulequestionbank.ui.album;

public final class AlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.album.AlbumViewModel";

  static AlbumViewModel keepFieldType;
}
