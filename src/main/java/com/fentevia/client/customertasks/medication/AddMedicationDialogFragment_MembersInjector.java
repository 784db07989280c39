/*
 * Fills the image loader, customer task manager and event tracker fields of an
 * AddMedicationDialogFragment from three Dagger providers. The constructor or the static create
 * factory stores the providers, and injectMembers later asks each provider for a value and passes
 * it to a matching static inject method that assigns one field. Because those methods write the
 * fields directly, the fragment's three fields must be visible from this package.
 */
package com.fentevia.client.customertasks.medication;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMedicationDialogFragment_MembersInjector implements MembersInjector<AddMedicationDialogFragment> {
  // Read only inside injectMembers, so a new value is fetched from each provider every time a
  // fragment is injected.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public AddMedicationDialogFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public void injectMembers(AddMedicationDialogFragment instance) {
    // The three fields are set in a fixed order: image loader, then task manager, then event
    // tracker. None depends on another, so a failing provider leaves the fields before it set and
    // the ones after it untouched.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCustomerTaskManager(instance, customerTaskManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  // Same as calling the constructor; it gives generated code a factory method with the same
  // three-provider signature.
  public static MembersInjector<AddMedicationDialogFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new AddMedicationDialogFragment_MembersInjector(imageLoaderProvider, customerTaskManagerProvider, eventTrackerProvider);
  }

  // Each static inject method only assigns its argument to the field, so a null argument leaves
  // that field null.
  @InjectedFieldSignature("com.fentevia.client.customertasks.medication.AddMedicationDialogFragment.customerTaskManager")
  public static void injectCustomerTaskManager(AddMedicationDialogFragment instance,
      CustomerTaskManager customerTaskManager) {
    instance.customerTaskManager = customerTaskManager;
  }

  @InjectedFieldSignature("com.fentevia.client.customertasks.medication.AddMedicationDialogFragment.eventTracker")
  public static void injectEventTracker(AddMedicationDialogFragment instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.customertasks.medication.AddMedicationDialogFragment.imageLoader")
  public static void injectImageLoader(AddMedicationDialogFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
