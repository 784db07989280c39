/*
 * Builds the app-wide Dagger object graph: one module class whose provider methods tell Dagger how
 * to create or look up each shared service. Most methods are plain bindings that take a concrete
 * implementation and hand it back as its interface, so callers depend only on the interface type.
 * A few methods build objects by hand: the GraphQL client with its normalized cache, the Snowplow
 * tracker, Gson, and several storage managers that all draw on the same StorageHelper. Methods
 * marked @Singleton run at most once per component and their result is reused, while unmarked ones
 * run again for every injection. The module needs the application and config from its constructor,
 * so it must be created by hand and passed to the component builder before any object is
 * requested.
 */
package com.fentevia.client.global

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.belnovel.mobile.Session
import com.belnovel.mobile.ble.BluetoothPeripheralController
import com.belnovel.mobile.ble.PassiveBluetoothManager
import com.fentevia.client.Apollo.DateCustomTypeAdapter
import com.fentevia.client.Apollo.DateTimeCustomTypeAdapter
import com.fentevia.client.Apollo.TextStyleCustomTypeAdapter
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.VidaApolloClientImp
import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.coachmatching.server.CoachManagerImp
import com.fentevia.client.contenthome.server.BrowseContentService
import com.fentevia.client.contenthome.server.BrowseContentServiceImp
import com.fentevia.client.contenthome.server.ContentHomeManager
import com.fentevia.client.contenthome.server.ContentHomeManagerImp
import com.fentevia.client.contenthome.server.FavoritesHelper
import com.fentevia.client.contenthome.server.FavoritesHelperImp
import com.fentevia.client.contenthome.server.FavoritesRepository
import com.fentevia.client.contenthome.server.FavoritesRepositoryImp
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketService
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketServiceImp
import com.fentevia.client.contenthome.server.YourProgramManager
import com.fentevia.client.contenthome.server.YourProgramManagerImp
import com.fentevia.client.contenthome.server.YourProgramService
import com.fentevia.client.contenthome.server.YourProgramServiceImp
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.customertasks.server.TaskManager
import com.fentevia.client.customertasks.server.TaskManagerImp
import com.fentevia.client.customertasks.server.TaskStorageManager
import com.fentevia.client.customertasks.server.TaskStorageManagerImp
import com.fentevia.client.debug.DebugStorage
import com.fentevia.client.debug.DebugStorageImp
import com.fentevia.client.documents.model.DocumentFileManager
import com.fentevia.client.documents.model.DocumentFileManagerImp
import com.fentevia.client.documents.model.DocumentsManager
import com.fentevia.client.documents.model.DocumentsManagerImp
import com.fentevia.client.eventtracking.BrazeEventTracker
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.EventTrackerImp
import com.fentevia.client.eventtracking.EventTrackingModule
import com.fentevia.client.global.experiment.DeviceExperimentClient
import com.fentevia.client.global.experiment.DeviceExperimentClientImp
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.global.experiment.SplitOverrideManager
import com.fentevia.client.global.experiment.SplitWrapper
import com.fentevia.client.global.performancetracking.AppTracker
import com.fentevia.client.global.performancetracking.AppTrackerImp
import com.fentevia.client.goals.server.GoalPersistenceManager
import com.fentevia.client.goals.server.GoalsStorageManager
import com.fentevia.client.goals.server.GoalsStorageManagerImp
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.ProductionHabitManager
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.home.server.ActionHeroManagerImp
import com.fentevia.client.home.server.ActionHeroService
import com.fentevia.client.home.server.ActionHeroServiceImp
import com.fentevia.client.invitecode.model.InviteCodeTracker
import com.fentevia.client.invitecode.model.InviteCodeTrackerImp
import com.fentevia.client.journey.repository.PlanManager
import com.fentevia.client.journey.repository.PlanManagerImp
import com.fentevia.client.journey.repository.PlanStorageManager
import com.fentevia.client.journey.repository.PlanStorageManagerImp
import com.fentevia.client.manager.BehaviorMetricGroupManager
import com.fentevia.client.manager.BehaviorMetricGroupManagerImp
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.manager.ContentCardManagerImp
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.LoginStorageManager
import com.fentevia.client.manager.LoginStorageManagerImp
import com.fentevia.client.manager.PersistenceManager
import com.fentevia.client.manager.ServerManager
import com.fentevia.client.manager.ShareVidaManager
import com.fentevia.client.manager.ShareVidaManagerImpl
import com.fentevia.client.manager.SplitStorageManager
import com.fentevia.client.manager.TagManager
import com.fentevia.client.manager.TagManagerImp
import com.fentevia.client.manager.UserCache
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManagerImp
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.manager.MetricManagerImp
import com.fentevia.client.metrics.repository.HistoricalDataPersistenceManager
import com.fentevia.client.metrics.repository.HistoricalDataPersistenceManagerImp
import com.fentevia.client.metrics.repository.HistoricalDataService
import com.fentevia.client.metrics.repository.HistoricalDataServiceImp
import com.fentevia.client.model.LocalSettings
import com.fentevia.client.model.ShareVidaTracker
import com.fentevia.client.model.ShareVidaTrackerImpl
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.onboarding.OnboardingManager
import com.fentevia.client.onboarding.OnboardingManagerImp
import com.fentevia.client.paywall.server.AccountStandingRepository
import com.fentevia.client.paywall.server.AccountStandingRepositoryImp
import com.fentevia.client.paywall.server.PaymentPlanRepository
import com.fentevia.client.paywall.server.PaymentPlanRepositoryImp
import com.fentevia.client.paywall.server.SubscriptionRepository
import com.fentevia.client.paywall.server.SubscriptionRepositoryImp
import com.fentevia.client.persistence.InMemoryStorageManager
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.persistence.disk.StorageHelperImp
import com.fentevia.client.profile.model.ProfileTracker
import com.fentevia.client.profile.model.ProfileTrackerImp
import com.fentevia.client.programs.manager.ProgramInstancesService
import com.fentevia.client.programs.manager.ProgramInstancesServiceImp
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.manager.ProgramsRxManagerImp
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.client.server.MembershipsRepositoryImp
import com.fentevia.client.tagging.server.TagService
import com.fentevia.client.tagging.server.TagServiceImp
import com.fentevia.client.teams.ChatTeamsManager
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.CoachProfilesRepositoryImp
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.teams.TeamsManagerImp
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.client.teams.TeamsRepositoryImp
import com.fentevia.client.tracking.model.MetricService
import com.fentevia.client.tracking.model.MetricServiceImp
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.twilio.TwilioManagerImp
import com.fentevia.client.twofactor.server.TwoFactorManager
import com.fentevia.client.twofactor.server.TwoFactorManagerImp
import com.fentevia.client.util.AnimationLoader
import com.fentevia.client.util.AnimationLoaderImp
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.VidaToastHelperImp
import com.fentevia.client.belnovel.ble.BluetoothListener
import com.fentevia.client.belnovel.ble.BluetoothListenerImp
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManagerImp
import com.fentevia.client.belnovel.ble.model.BleTracker
import com.fentevia.client.belnovel.ble.model.BleTrackerImp
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.messaging.server.BrowsableTeamService
import com.fentevia.healthcoach.messaging.server.BrowsableTeamServiceImp
import com.fentevia.healthcoach.messaging.server.ChatManager
import com.fentevia.healthcoach.messaging.server.ChatManagerImp
import com.fentevia.midtier_android.midTierOperations.type.CustomType

import dagger.Module
import dagger.Provides

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Singleton

/**
 * Including EventTrackingModule adds its bindings to any component that installs this module; a
 * type bound in both modules would make Dagger report a duplicate binding at compile time.
 */
@Module(includes = [EventTrackingModule::class])
class VidaModule(private val application: VidaApplication, private val globalConfig: GlobalConfig) {

    /**
     * Builds the one shared ApolloClient. It points at the GraphQL URL from the server manager's
     * config and sends requests through an OkHttp client built from the server context. It
     * converts the three custom scalar types and stores responses in a normalized in-memory cache
     * of up to 10 MiB, whose records are keyed by the resolver below.
     */
    @Singleton
    @Provides
    fun provideApolloClient(serverManager: ServerManager): ApolloClient {
        // Normalized cache entries are keyed by urn (contentUrn for content containers).
        val resolver = object : CacheKeyResolver() {
            // Turns a null or empty id into CacheKey.NO_KEY, so both cases are treated alike and
            // Apollo falls back to its default path-based key for that record; any other id
            // becomes the key unchanged.
            private fun formatCacheKey(id: String?): CacheKey {
                return if (id.isNullOrEmpty()) {
                    CacheKey.NO_KEY
                } else {
                    CacheKey.from(id)
                }
            }

            // Used when Apollo resolves a field against the cache. If the field takes a urn
            // argument, that value is the key to look up, so a query for one item by urn can be
            // answered from a record stored by an earlier, different query. The cast expects the
            // argument to be a String or null.
            override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey {
                return formatCacheKey(field.resolveArgument("urn", variables) as String?)
            }

            // Used when a response is written to the cache, to pick each object's key from the
            // object's own fields.
            override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey {
                // Content containers are keyed by contentUrn when that field is present, and by
                // urn otherwise. For example, a ContentContainer record with contentUrn "a" and
                // urn "b" is stored under "a", and the same record without contentUrn goes under
                // "b". A record of any other type always uses urn. The safe cast here turns a
                // non-string contentUrn into NO_KEY, whereas the urn path's plain cast throws on a
                // non-string.
                return if (recordSet["__typename"] == "ContentContainer" && recordSet["contentUrn"] != null) {
                    formatCacheKey(recordSet["contentUrn"] as? String)
                } else {
                    formatCacheKey(recordSet["urn"] as String?)
                }
            }
        }
        // The size limit is 10 × 1024 × 1024 = 10,485,760 bytes; once the cache grows past it, the
        // least recently used records are evicted. The LRU factory is wrapped in
        // VidaLruNormalizedCacheFactory, and the wrapper is what Apollo receives.
        val normalizedCacheFactory = VidaLruNormalizedCacheFactory(LruNormalizedCacheFactory(
                EvictionPolicy.builder().maxSizeBytes(10L * 1024 * 1024).build()))

        // createClient() returns a builder that is built here exactly once. The Apollo client
        // therefore keeps the OkHttp setup the server context gave at that moment, and later
        // builders from the server context do not reach it.
        val httpClient = serverManager.serverContext.createClient().build()
        // Each custom type adapter maps one schema scalar (DATETIME, DATE, TEXTSTYLE) to a Kotlin
        // value and back. The server URL comes from the config held by the server manager's
        // context, not from this module's own globalConfig field.
        return ApolloClient.builder()
                .addCustomTypeAdapter(CustomType.DATETIME, DateTimeCustomTypeAdapter)
                .addCustomTypeAdapter(CustomType.DATE, DateCustomTypeAdapter)
                .addCustomTypeAdapter(CustomType.TEXTSTYLE, TextStyleCustomTypeAdapter)
                .serverUrl(serverManager.serverContext.globalConfig.graphQlUrl)
                .okHttpClient(httpClient)
                .normalizedCache(normalizedCacheFactory, resolver)
                .build()
    }

    /**
     * Built by hand from its three dependencies in constructor order. As a singleton, every class
     * that injects GoalsStorageManager shares the one instance.
     */
    @Singleton
    @Provides
    fun provideGoalsStorageManager(loginManager: LoginManager,
                                   persistenceManager: GoalPersistenceManager,
                                   customerTaskManager: CustomerTaskManager): GoalsStorageManager {
        return GoalsStorageManagerImp(loginManager, persistenceManager, customerTaskManager)
    }

    /**
     * Gson is created once by GsonUtil with the UserCache passed in, and that same serializer is
     * then handed to every class that injects Gson.
     */
    @Singleton
    @Provides
    fun provideGson(userCache: UserCache): Gson {
        return GsonUtil.buildSerializer(userCache)
    }

    /**
     * Wraps the shared EventTracker; being a singleton, it is created once per component.
     */
    @Singleton
    @Provides
    fun provideInviteCodeTracker(eventTracker: EventTracker): InviteCodeTracker {
        return InviteCodeTrackerImp(eventTracker)
    }

    /**
     * Unscoped, so each injection reads persistenceManager.localSettings again at that moment. An
     * object injected later can receive a different LocalSettings instance if the persistence
     * manager's property has changed in between.
     */
    @Provides
    fun provideLocalSettings(persistenceManager: PersistenceManager): LocalSettings {
        return persistenceManager.localSettings
    }

    /**
     * Despite the method name, this binds GoalPersistenceManager, built over the shared
     * StorageHelper; GoalsStorageManager above receives this instance.
     */
    @Singleton
    @Provides
    fun providePersistenceManager(storageHelper: StorageHelper): GoalPersistenceManager {
        return GoalPersistenceManager(storageHelper)
    }

    /**
     * Unscoped, so getDefaultSharedPreferences runs on each injection. It reads the default
     * preferences file for the given Context, which here resolves to the application context bound
     * below.
     */
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Unscoped: every injection of TrackerController calls Snowplow.createTracker again, with the
     * same namespace and configuration each time.
     */
    @Provides
    fun provideSnowplowEventTracker(): TrackerController {
        // Events are sent to the Snowplow collector at the base URL from the module's own
        // globalConfig.
        val networkConfiguration = NetworkConfiguration(globalConfig.snowPlowBaseUrl)
        // The string is the tracker's app id. Automatic screen view events are turned off, so
        // screen views are recorded only when code tracks them explicitly.
        val trackerConfiguration = TrackerConfiguration("com.fentevia.healthcoach").screenViewAutotracking(false)
        // Copies the JVM's http.agent system property into the subject's user agent, so events
        // carry the device's HTTP user agent; if the property is unset, the value is null.
        val subjectConfiguration = SubjectConfiguration().apply { useragent = System.getProperty("http.agent") }
        // The namespace constant is taken from EventTrackerImp, so both places use the same name
        // for this tracker.
        return Snowplow.createTracker(application, EventTrackerImp.SNOWPLOW_TRACKER_NAMESPACE,
                networkConfiguration, trackerConfiguration, subjectConfiguration)
    }

    /**
     * Built by hand over the shared StorageHelper; the singleton scope keeps one instance per
     * component.
     */
    @Singleton
    @Provides
    fun provideSplitOverrideManager(storageHelper: StorageHelper): SplitOverrideManager {
        return SplitOverrideManager(storageHelper)
    }

    /**
     * Also built over the same StorageHelper as the goal and split override managers, so all three
     * go through one storage helper.
     */
    @Singleton
    @Provides
    fun provideSplitStorageManage(storageHelper: StorageHelper):SplitStorageManager {
        return SplitStorageManager(storageHelper)
    }

    @Provides
    @Singleton
    fun provideAccountStandingRepository(accountStandingRepository: AccountStandingRepositoryImp): AccountStandingRepository {
        return accountStandingRepository
    }

    @Provides
    @Singleton
    fun provideActionHeroManager(manager: ActionHeroManagerImp): ActionHeroManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideActionHeroService(service: ActionHeroServiceImp): ActionHeroService {
        return service
    }


    @Provides
    @Singleton
    fun provideAnimationLoader(loader: AnimationLoaderImp): AnimationLoader {
        return loader
    }

    @Provides
    @Singleton
    fun provideAppTracker(appTrackerImp: AppTrackerImp): AppTracker {
        return appTrackerImp
    }

    /**
     * The application context, not an activity, is bound as Context, so singletons that hold it do
     * not keep any activity alive.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        return application.applicationContext
    }

    @Provides
    @Singleton
    fun provideBehaviorMetricGroupManager(behaviorMetricGroupManager: BehaviorMetricGroupManagerImp): BehaviorMetricGroupManager {
        return behaviorMetricGroupManager
    }

    @Provides
    @Singleton
    fun provideBleTracker(tracker: BleTrackerImp): BleTracker {
        return tracker
    }

    /**
     * Unscoped, so each injection gets whatever Dagger builds for BluetoothListenerImp, which is a
     * new object unless that class is scoped.
     */
    @Provides
    fun provideBluetoothListener(listener: BluetoothListenerImp): BluetoothListener {
        return listener
    }

    /**
     * Unscoped and created with a constructor call, so every injection receives its own
     * BluetoothPeripheralController.
     */
    @Provides
    fun provideBluetoothPeripheralController(): BluetoothPeripheralController {
        return BluetoothPeripheralController()
    }

    /**
     * BrazeEventTracker is returned as an object rather than constructed, so all injections share
     * it even though the method is unscoped.
     */
    @Provides
    fun provideBrazeEventTracker(): BrazeEventTracker {
        return BrazeEventTracker
    }

    @Provides
    @Singleton
    fun provideBrowsableTeamService(browsableTeamService: BrowsableTeamServiceImp): BrowsableTeamService {
        return browsableTeamService
    }

    @Provides
    @Singleton
    fun provideBrowseContentService(browseContentService: BrowseContentServiceImp): BrowseContentService {
        return browseContentService
    }

    @Provides
    @Singleton
    fun provideChatManager(chatManager: ChatManagerImp): ChatManager {
        return chatManager
    }

    @Provides
    @Singleton
    fun provideChatTeamsManager(chatManager: ChatManagerImp): ChatTeamsManager {
        return chatManager
    }

    /**
     * Unlike most bindings in this module, this one is unscoped, so a new CoachManagerImp may be
     * supplied on each injection.
     */
    @Provides
    fun provideCoachManager(manager: CoachManagerImp): CoachManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideCoachProfilesRepository(coachProfilesRepository: CoachProfilesRepositoryImp): CoachProfilesRepository {
        return coachProfilesRepository
    }

    @Provides
    @Singleton
    fun provideContentCardManager(manager: ContentCardManagerImp): ContentCardManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideContentHomeManager(contentHomeManager: ContentHomeManagerImp): ContentHomeManager {
        return contentHomeManager
    }

    @Provides
    @Singleton
    fun provideDebugStorage(storage: DebugStorageImp): DebugStorage {
        return storage
    }

    @Provides
    @Singleton
    fun provideDeviceExperimentClient(client: DeviceExperimentClientImp): DeviceExperimentClient {
        return client
    }

    @Provides
    @Singleton
    fun provideDocumentFileManager(documentFileManager: DocumentFileManagerImp): DocumentFileManager {
        return documentFileManager
    }


    @Provides
    @Singleton
    fun provideDocumentsManager(documentsManager: DocumentsManagerImp): DocumentsManager {
        return documentsManager
    }

    /**
     * Callers that ask for ExperimentClient receive the SplitWrapper instance.
     */
    @Provides
    @Singleton
    fun provideExperimentClient(split: SplitWrapper): ExperimentClient {
        return split
    }

    @Provides
    @Singleton
    fun provideFavoritesHelper(favoritesHelper: FavoritesHelperImp): FavoritesHelper {
        return favoritesHelper
    }

    @Provides
    @Singleton
    fun provideFavoritesRepository(favoritesRepository: FavoritesRepositoryImp): FavoritesRepository {
        return favoritesRepository
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Exposes the config passed to the module's constructor, so other classes can inject it and
     * all receive that same object.
     */
    @Provides
    @Singleton
    fun provideGlobalConfig(): GlobalConfig {
        return globalConfig
    }

    @Provides
    @Singleton
    fun provideHabitManager(manager: ProductionHabitManager): HabitManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideHistoricalDataPersistenceManager(manager: HistoricalDataPersistenceManagerImp): HistoricalDataPersistenceManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideHistoricalDataRxManager(manager: HistoricalDataRxManagerImp): HistoricalDataRxManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideHistoricalDataService(service: HistoricalDataServiceImp): HistoricalDataService {
        return service
    }


    /**
     * Built with no arguments; the singleton scope gives every injector one shared in-memory
     * store.
     */
    @Provides
    @Singleton
    fun provideInMemoryStorageManager(): InMemoryStorageManager {
        return InMemoryStorageManager()
    }

    @Provides
    @Singleton
    fun provideLoginStorageManager(manager: LoginStorageManagerImp): LoginStorageManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideMembershipsRepository(membershipsRepository: MembershipsRepositoryImp): MembershipsRepository {
        return membershipsRepository
    }

    @Provides
    @Singleton
    fun provideMetricManager(manager: MetricManagerImp): MetricManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideMetricService(service: MetricServiceImp): MetricService {
        return service
    }

    @Singleton
    @Provides
    fun provideOnboardingManager(onboardingManager: OnboardingManagerImp): OnboardingManager {
        return onboardingManager
    }

    /**
     * Returns the library's getInstance result and caches it for this component.
     */
    @Singleton
    @Provides
    fun providePassiveBluetoothManager(): PassiveBluetoothManager {
        return PassiveBluetoothManager.getInstance()
    }

    @Provides
    @Singleton
    fun providePaymentPlanRepository(paymentPlanRepository: PaymentPlanRepositoryImp): PaymentPlanRepository {
        return paymentPlanRepository
    }

    @Provides
    @Singleton
    fun providePlanManager(manager: PlanManagerImp): PlanManager {
        return manager
    }

    @Provides
    @Singleton
    fun providePlanStorageManager(manager: PlanStorageManagerImp): PlanStorageManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideProfileTracker(tracker: ProfileTrackerImp): ProfileTracker {
        return tracker
    }

    @Provides
    @Singleton
    fun provideProgramInstancesService(programInstancesService: ProgramInstancesServiceImp): ProgramInstancesService {
        return programInstancesService
    }

    @Provides
    @Singleton
    fun provideProgramsRxManager(manager: ProgramsRxManagerImp): ProgramsRxManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideSeeAllBrowseBucketService(seeAllBrowseBucketService:
                                         SeeAllBrowseBucketServiceImp):
            SeeAllBrowseBucketService {
        return seeAllBrowseBucketService
    }

    /**
     * Session comes from its own getInstance accessor and is cached here like the Bluetooth
     * manager above.
     */
    @Provides
    @Singleton
    fun provideSession(): Session {
        return Session.getInstance()
    }

    @Singleton
    @Provides
    fun provideShareVidaManager(manager: ShareVidaManagerImpl): ShareVidaManager {
        return manager
    }

    @Singleton
    @Provides
    fun provideShareVidaTracker(tracker: ShareVidaTrackerImpl): ShareVidaTracker {
        return tracker
    }

    /**
     * Every storage-backed manager built by hand in this module takes this one StorageHelper.
     */
    @Singleton
    @Provides
    fun provideStorageHelper(storageHelperImp: StorageHelperImp): StorageHelper {
        return storageHelperImp
    }

    /**
     * Binds a bare ConcurrentHashMap<String, Any?>, so any class that injects this exact generic
     * type receives this one map and shares its entries with every other injector.
     * ConcurrentHashMap rejects null keys and values with a NullPointerException, whatever the
     * declared element type.
     */
    @Singleton
    @Provides
    fun provideStorageHelperCache(): ConcurrentHashMap<String, Any?> {
        return ConcurrentHashMap()
    }

    @Provides
    @Singleton
    fun provideSubscriptionRepository(subscriptionRepository: SubscriptionRepositoryImp): SubscriptionRepository {
        return subscriptionRepository
    }

    @Provides
    @Singleton
    fun provideTagManager(manager: TagManagerImp): TagManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideTagService(service: TagServiceImp): TagService {
        return service
    }

    @Provides
    @Singleton
    fun provideTaskManager(manager: TaskManagerImp): TaskManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideTaskStorageManager(manager: TaskStorageManagerImp): TaskStorageManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideTeamsManager(teamsManager: TeamsManagerImp): TeamsManager {
        return teamsManager
    }

    @Provides
    @Singleton
    fun provideTeamsRepository(teamsRepository: TeamsRepositoryImp): TeamsRepository {
        return teamsRepository
    }

    @Provides
    @Singleton
    fun provideTwilioManager(twilioManager: TwilioManagerImp): TwilioManager {
        return twilioManager
    }

    @Provides
    @Singleton
    fun provideTwoFactorManager(manager: TwoFactorManagerImp): TwoFactorManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideBelnovelBleDevicesManager(manager: BelnovelBleDevicesManagerImp): BelnovelBleDevicesManager {
        return manager
    }

    @Provides
    @Singleton
    fun provideVidaApolloClient(client: VidaApolloClientImp): VidaApolloClient {
        return client
    }

    /**
     * Returns the same application object the module was constructed with, so classes can inject
     * VidaApplication directly.
     */
    @Provides
    @Singleton
    fun provideVidaApplication(): VidaApplication {
        return application
    }

    @Provides
    @Singleton
    fun provideVidaToastHelper(helper: VidaToastHelperImp): VidaToastHelper {
        return helper
    }

    @Provides
    @Singleton
    fun provideYourProgramManager(yourProgramManager: YourProgramManagerImp): YourProgramManager {
        return yourProgramManager
    }

    @Provides
    @Singleton
    fun provideYourProgramService(yourProgramService: YourProgramServiceImp): YourProgramService {
        return yourProgramService
    }
}
