/*
 * Fills the four dependency fields of an AddMedicationDialogFragment from Dagger providers. The
 * create factory or the constructor captures one provider per dependency. injectMembers then pulls
 * a value from each provider and hands it to the matching static inject method, which writes the
 * field directly. The static methods can also be called on their own to set a single field.
 */
package com.fentevia.client.today.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.CustomerTaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMedicationDialogFragment_MembersInjector implements MembersInjector<AddMedicationDialogFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  public AddMedicationDialogFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ExperimentClient> experimentClientProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.experimentClientProvider = experimentClientProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the Dagger
   * interface.
   */
  public static MembersInjector<AddMedicationDialogFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ExperimentClient> experimentClientProvider) {
    return new AddMedicationDialogFragment_MembersInjector(imageLoaderProvider,
        customerTaskManagerProvider, eventTrackerProvider, experimentClientProvider);
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package rather
   * than private.
   */
  public static void injectCustomerTaskManager(AddMedicationDialogFragment instance, CustomerTaskManager customerTaskManager) {
    instance.customerTaskManager = customerTaskManager;
  }

  public static void injectEventTracker(AddMedicationDialogFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectExperimentClient(AddMedicationDialogFragment instance, ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }

  public static void injectImageLoader(AddMedicationDialogFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Calls get() on each provider at injection time, in the order image loader, customer task
   * manager, event tracker, experiment client. An exception from one provider leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(AddMedicationDialogFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCustomerTaskManager(instance, customerTaskManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectExperimentClient(instance, experimentClientProvider.get());
  }
}
