/*
 * Holds the fully qualified name of AlbumDetailListViewModel as a string, so a map can be keyed by
 * the name instead of the Class object.
 */
package com.solrebex.modulequestionbank.ui.album_detail_list;

public final class AlbumDetailListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.album_detail_list.AlbumDetailListViewModel";

  static AlbumDetailListViewModel keepFieldType;
}
