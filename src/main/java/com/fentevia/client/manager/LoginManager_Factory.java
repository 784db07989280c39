/*
 * Builds the LoginManager from sixteen providers. get() resolves three dependencies at once: the
 * persistence manager, the application and the login storage manager. It wraps the other thirteen
 * in lazy handles, so those are only created when LoginManager first asks for them. Constructing
 * the factory stores providers and builds nothing, and newInstance lets a caller supply ready-made
 * values and handles directly.
 */
package com.fentevia.client.manager;

import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.onboarding.OnboardingManager;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.programs.manager.ProgramInstancesService;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.util.AppPreferences;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.fcm.FcmHelper;
import com.fentevia.healthcoach.notification.VidaNotifications;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only; get() builds a new LoginManager each time it is called, so
 * keeping one instance depends on the holder of this factory caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginManager_Factory implements Factory<LoginManager> {
    /**
     * Fields, constructor parameters, create parameters and newInstance arguments all follow the
     * same order, and all four lists must gain an entry when a dependency is added.
     */
    private final Provider<EventTracker> eventTrackerProvider;

    /**
     * This provider, vidaApplicationProvider and loginStorageManagerProvider are the only ones
     * get() calls directly; every other provider is wrapped lazily.
     */
    private final Provider<PersistenceManager> persistenceManagerProvider;

    private final Provider<VidaApplication> vidaApplicationProvider;

    private final Provider<LoginStorageManager> loginStorageManagerProvider;

    private final Provider<PaymentManager> paymentManagerProvider;

    private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

    /**
     * DeepLinkManager_Factory produces this type, and its own get() asks for a LoginManager.
     */
    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    private final Provider<VidaNotifications> vidaNotificationsProvider;

    private final Provider<StorageHelper> storageHelperProvider;

    private final Provider<OnboardingManager> onboardingManagerProvider;

    private final Provider<TeamsManager> teamsManagerProvider;

    private final Provider<ProgramInstancesService> programInstancesServiceProvider;

    /**
     * The Braze tracker comes from a separate provider from the general event tracker, and both
     * are wrapped lazily.
     */
    private final Provider<BrazeEventTracker> brazeTrackerProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<GlobalConfig> globalConfigProvider;

    private final Provider<FcmHelper> fcmHelperProvider;

    /**
     * Only stores the sixteen providers; no provider is called here, so creating the factory
     * builds none of the dependencies.
     */
    public LoginManager_Factory(Provider<EventTracker> eventTrackerProvider,
                                Provider<PersistenceManager> persistenceManagerProvider,
                                Provider<VidaApplication> vidaApplicationProvider,
                                Provider<LoginStorageManager> loginStorageManagerProvider,
                                Provider<PaymentManager> paymentManagerProvider,
                                Provider<ScheduledCallManager> scheduledCallManagerProvider,
                                Provider<DeepLinkManager> deepLinkManagerProvider,
                                Provider<VidaNotifications> vidaNotificationsProvider,
                                Provider<StorageHelper> storageHelperProvider,
                                Provider<OnboardingManager> onboardingManagerProvider,
                                Provider<TeamsManager> teamsManagerProvider,
                                Provider<ProgramInstancesService> programInstancesServiceProvider,
                                Provider<BrazeEventTracker> brazeTrackerProvider,
                                Provider<AppPreferences> appPreferencesProvider,
                                Provider<GlobalConfig> globalConfigProvider,
                                Provider<FcmHelper> fcmHelperProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
        this.vidaApplicationProvider = vidaApplicationProvider;
        this.loginStorageManagerProvider = loginStorageManagerProvider;
        this.paymentManagerProvider = paymentManagerProvider;
        this.scheduledCallManagerProvider = scheduledCallManagerProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.vidaNotificationsProvider = vidaNotificationsProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.teamsManagerProvider = teamsManagerProvider;
        this.programInstancesServiceProvider = programInstancesServiceProvider;
        this.brazeTrackerProvider = brazeTrackerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.globalConfigProvider = globalConfigProvider;
        this.fcmHelperProvider = fcmHelperProvider;
    }

    /**
     * Each call returns a new LoginManager and calls the three eager providers once; the lazy ones
     * are not touched until the manager uses them.
     */
    @Override
    public LoginManager get() {
        // DoubleCheck.lazy wraps a provider so that the first get() on the handle calls the
        // provider and later calls return that same cached value. The event tracker, payment
        // manager, deep-link manager and the rest are deferred, while persistenceManager,
        // application and loginStorageManager are fetched immediately. Since
        // DeepLinkManager_Factory itself asks for a LoginManager, deferring the deep-link manager
        // means building a LoginManager does not first require a DeepLinkManager.
        return newInstance(DoubleCheck.lazy(eventTrackerProvider), persistenceManagerProvider.get(), vidaApplicationProvider.get(), loginStorageManagerProvider.get(), DoubleCheck.lazy(paymentManagerProvider), DoubleCheck.lazy(scheduledCallManagerProvider), DoubleCheck.lazy(deepLinkManagerProvider), DoubleCheck.lazy(vidaNotificationsProvider), DoubleCheck.lazy(storageHelperProvider), DoubleCheck.lazy(onboardingManagerProvider), DoubleCheck.lazy(teamsManagerProvider), DoubleCheck.lazy(programInstancesServiceProvider), DoubleCheck.lazy(brazeTrackerProvider), DoubleCheck.lazy(appPreferencesProvider), DoubleCheck.lazy(globalConfigProvider), DoubleCheck.lazy(fcmHelperProvider));
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static LoginManager_Factory create(Provider<EventTracker> eventTrackerProvider,
                                              Provider<PersistenceManager> persistenceManagerProvider,
                                              Provider<VidaApplication> vidaApplicationProvider,
                                              Provider<LoginStorageManager> loginStorageManagerProvider,
                                              Provider<PaymentManager> paymentManagerProvider,
                                              Provider<ScheduledCallManager> scheduledCallManagerProvider,
                                              Provider<DeepLinkManager> deepLinkManagerProvider,
                                              Provider<VidaNotifications> vidaNotificationsProvider,
                                              Provider<StorageHelper> storageHelperProvider,
                                              Provider<OnboardingManager> onboardingManagerProvider,
                                              Provider<TeamsManager> teamsManagerProvider,
                                              Provider<ProgramInstancesService> programInstancesServiceProvider,
                                              Provider<BrazeEventTracker> brazeTrackerProvider,
                                              Provider<AppPreferences> appPreferencesProvider,
                                              Provider<GlobalConfig> globalConfigProvider,
                                              Provider<FcmHelper> fcmHelperProvider) {
        return new LoginManager_Factory(eventTrackerProvider, persistenceManagerProvider, vidaApplicationProvider, loginStorageManagerProvider, paymentManagerProvider, scheduledCallManagerProvider, deepLinkManagerProvider, vidaNotificationsProvider, storageHelperProvider, onboardingManagerProvider, teamsManagerProvider, programInstancesServiceProvider, brazeTrackerProvider, appPreferencesProvider, globalConfigProvider, fcmHelperProvider);
    }

    /**
     * Takes three ready objects and thirteen Lazy handles. A caller may pass handles that have not
     * been resolved, and they stay unresolved until LoginManager first reads them.
     */
    public static LoginManager newInstance(Lazy<EventTracker> eventTracker,
                                           PersistenceManager persistenceManager, VidaApplication application,
                                           LoginStorageManager loginStorageManager,
                                           Lazy<PaymentManager> paymentManager,
                                           Lazy<ScheduledCallManager> scheduledCallManager,
                                           Lazy<DeepLinkManager> deepLinkManager,
                                           Lazy<VidaNotifications> vidaNotifications,
                                           Lazy<StorageHelper> storageHelper,
                                           Lazy<OnboardingManager> onboardingManager,
                                           Lazy<TeamsManager> teamsManager,
                                           Lazy<ProgramInstancesService> programInstancesService,
                                           Lazy<BrazeEventTracker> brazeTracker,
                                           Lazy<AppPreferences> appPreferences, Lazy<GlobalConfig> globalConfig,
                                           Lazy<FcmHelper> fcmHelper) {
        // Arguments pass straight through in declaration order with no null checks, so a null
        // argument reaches the LoginManager constructor unchanged.
        return new LoginManager(eventTracker, persistenceManager, application, loginStorageManager, paymentManager, scheduledCallManager, deepLinkManager, vidaNotifications, storageHelper, onboardingManager, teamsManager, programInstancesService, brazeTracker, appPreferences, globalConfig, fcmHelper);
    }
}
