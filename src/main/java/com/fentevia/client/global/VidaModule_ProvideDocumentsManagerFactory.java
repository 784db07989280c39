/*
 * Provides DocumentsManager by passing a DocumentsManagerImp into
 * VidaModule.provideDocumentsManager. get() resolves the implementation, calls the module and
 * null-checks the result. The Singleton metadata describes the binding's scope, but this factory
 * keeps no instance, so caching has to happen outside it.
 */
package com.fentevia.client.global;

import com.fentevia.client.documents.model.DocumentsManager;
import com.fentevia.client.documents.model.DocumentsManagerImp;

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
public final class VidaModule_ProvideDocumentsManagerFactory implements Factory<DocumentsManager> {
  private final VidaModule module;

  // Consulted on each get(). Whether it returns a shared object depends on how it was bound.
  private final Provider<DocumentsManagerImp> documentsManagerProvider;

  public VidaModule_ProvideDocumentsManagerFactory(VidaModule module,
      Provider<DocumentsManagerImp> documentsManagerProvider) {
    this.module = module;
    this.documentsManagerProvider = documentsManagerProvider;
  }

  @Override
  public DocumentsManager get() {
    return provideDocumentsManager(module, documentsManagerProvider.get());
  }

  public static VidaModule_ProvideDocumentsManagerFactory create(VidaModule module,
      Provider<DocumentsManagerImp> documentsManagerProvider) {
    return new VidaModule_ProvideDocumentsManagerFactory(module, documentsManagerProvider);
  }

  public static DocumentsManager provideDocumentsManager(VidaModule instance,
      DocumentsManagerImp documentsManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsManager(documentsManager));
  }
}
