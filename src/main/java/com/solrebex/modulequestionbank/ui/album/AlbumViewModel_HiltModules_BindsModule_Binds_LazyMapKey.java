/*
 * Names AlbumViewModel by a string key and holds a field declared with that type.
 */
package com.solrebex.modulequestionbank.ui.album;

public final class AlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.album.AlbumViewModel";

  static AlbumViewModel keepFieldType;
}
