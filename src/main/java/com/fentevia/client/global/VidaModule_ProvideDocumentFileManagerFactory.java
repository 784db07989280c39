/*
 * Exposes DocumentFileManager by handing a DocumentFileManagerImp to
 * VidaModule.provideDocumentFileManager. The constructor stores its two inputs, and get() is the
 * only place they are used: fetch the implementation, delegate to the module, then null-check.
 * Singleton scope is declared through metadata only, because this class never remembers a built
 * manager, so the component must wrap it to share one instance.
 */
package com.fentevia.client.global;

import com.fentevia.client.documents.model.DocumentFileManager;
import com.fentevia.client.documents.model.DocumentFileManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideDocumentFileManagerFactory implements Factory<DocumentFileManager> {
  private final VidaModule module;

  // Lazily queried, so building this factory does not build the implementation.
  private final Provider<DocumentFileManagerImp> documentFileManagerProvider;

  public VidaModule_ProvideDocumentFileManagerFactory(VidaModule module,
      Provider<DocumentFileManagerImp> documentFileManagerProvider) {
    this.module = module;
    this.documentFileManagerProvider = documentFileManagerProvider;
  }

  @Override
  public DocumentFileManager get() {
    return provideDocumentFileManager(module, documentFileManagerProvider.get());
  }

  public static VidaModule_ProvideDocumentFileManagerFactory create(VidaModule module,
      Provider<DocumentFileManagerImp> documentFileManagerProvider) {
    return new VidaModule_ProvideDocumentFileManagerFactory(module, documentFileManagerProvider);
  }

  public static DocumentFileManager provideDocumentFileManager(VidaModule instance,
      DocumentFileManagerImp documentFileManager) {
    // A null from the module becomes a NullPointerException, so no null manager is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentFileManager(documentFileManager));
  }
}
