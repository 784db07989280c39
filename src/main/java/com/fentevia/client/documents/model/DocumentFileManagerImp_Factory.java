/*
 * Makes DocumentFileManagerImp objects for Dagger from a Context Provider. get() asks the Provider
 * for a Context and passes it to newInstance, which calls the constructor.
 */
package com.fentevia.client.documents.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Singleton scope makes the component keep one instance. get() here builds a new object
 * on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFileManagerImp_Factory implements Factory<DocumentFileManagerImp> {
  /**
   * Typed as plain Context, so any Context the graph binds is accepted here.
   */
  private final Provider<Context> appContextProvider;

  public DocumentFileManagerImp_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DocumentFileManagerImp get() {
    return newInstance(appContextProvider.get());
  }

  public static DocumentFileManagerImp_Factory create(Provider<Context> appContextProvider) {
    return new DocumentFileManagerImp_Factory(appContextProvider);
  }

  public static DocumentFileManagerImp newInstance(Context appContext) {
    return new DocumentFileManagerImp(appContext);
  }
}
