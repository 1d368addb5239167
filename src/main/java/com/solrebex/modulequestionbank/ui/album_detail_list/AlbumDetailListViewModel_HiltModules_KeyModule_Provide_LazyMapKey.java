/*
 * Keeps the AlbumDetailListViewModel class name as a string key, beside a field declared with that
 * type.
 */
package com.solrebex.modulequestionbank.ui.album_detail_list;

public final class AlbumDetailListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.album_detail_list.AlbumDetailListViewModel";

  static AlbumDetailListViewModel keepFieldType;
}
