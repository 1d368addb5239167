/*
 * Builds PdfViewerViewModel instances, which take no arguments, through one shared factory object.
 */
package com.solrebex.moduleclass.ui.pdf_viewer;

import dagger.internal.Factory;

public final class PdfViewerViewModel_Factory implements Factory<PdfViewerViewModel> {
  @Override
  public PdfViewerViewModel get() {
    return newInstance();
  }

  public static PdfViewerViewModel_Factory create() {
    // Every create call returns the same factory, yet each get builds a new view model.
    return InstanceHolder.INSTANCE;
  }

  public static PdfViewerViewModel newInstance() {
    return new PdfViewerViewModel();
  }

  private static final class InstanceHolder {
    static final PdfViewerViewModel_Factory INSTANCE = new PdfViewerViewModel_Factory();
  }
}
