/*
 * Assembles the app's dependency graph for one process and hands objects out on request. The
 * Builder requires a VidaModule, supplies a default EventTrackingModule when none is given, and
 * passes both to VidaComponentImpl. Its constructor fills the provider fields in two passes,
 * initialize and then initialize2, and neither pass calls get(), so no application object exists
 * until a caller first asks for one. Most bindings are wrapped in DoubleCheck, so each component
 * has exactly one instance of them, while a few are rebuilt on every request. Callers either pull
 * objects through the provide methods or pass an Android class to an inject overload, which writes
 * dependencies into its fields, base-class fields first.
 */
package com.fentevia.client.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.belnovel.mobile.Session;
import com.belnovel.mobile.ble.BluetoothPeripheralController;
import com.belnovel.mobile.ble.PassiveBluetoothManager;
import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.Apollo.VidaApolloClientImp;
import com.fentevia.client.Apollo.VidaApolloClientImp_Factory;
import com.fentevia.client.behavior_home.view.ThoughtTrackerJSInterface;
import com.fentevia.client.behavior_home.view.ThoughtTrackerJSInterface_MembersInjector;
import com.fentevia.client.coachmatching.server.CoachManager;
import com.fentevia.client.coachmatching.server.CoachManagerImp;
import com.fentevia.client.contenthome.server.BrowseContentService;
import com.fentevia.client.contenthome.server.BrowseContentServiceImp;
import com.fentevia.client.contenthome.server.BrowseContentServiceImp_Factory;
import com.fentevia.client.contenthome.server.ContentHomeManager;
import com.fentevia.client.contenthome.server.ContentHomeManagerImp;
import com.fentevia.client.contenthome.server.ContentHomeManagerImp_Factory;
import com.fentevia.client.contenthome.server.FavoritesHelper;
import com.fentevia.client.contenthome.server.FavoritesHelperImp;
import com.fentevia.client.contenthome.server.FavoritesHelperImp_Factory;
import com.fentevia.client.contenthome.server.FavoritesRepository;
import com.fentevia.client.contenthome.server.FavoritesRepositoryImp;
import com.fentevia.client.contenthome.server.FavoritesRepositoryImp_Factory;
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketService;
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketServiceImp;
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketServiceImp_Factory;
import com.fentevia.client.contenthome.server.YourProgramManager;
import com.fentevia.client.contenthome.server.YourProgramManagerImp;
import com.fentevia.client.contenthome.server.YourProgramManagerImp_Factory;
import com.fentevia.client.contenthome.server.YourProgramService;
import com.fentevia.client.contenthome.server.YourProgramServiceImp;
import com.fentevia.client.contenthome.server.YourProgramServiceImp_Factory;
import com.fentevia.client.customertasks.medication.AddMedicationDialogFragment;
import com.fentevia.client.customertasks.medication.AddMedicationDialogFragment_MembersInjector;
import com.fentevia.client.customertasks.medication.MedicationsFragment;
import com.fentevia.client.customertasks.medication.MedicationsFragment_MembersInjector;
import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.customertasks.server.CustomerTaskManager_Factory;
import com.fentevia.client.customertasks.server.TaskManager;
import com.fentevia.client.customertasks.server.TaskManagerImp;
import com.fentevia.client.customertasks.server.TaskManagerImp_Factory;
import com.fentevia.client.customertasks.server.TaskStorageManager;
import com.fentevia.client.customertasks.server.TaskStorageManagerImp;
import com.fentevia.client.customertasks.server.TaskStorageManagerImp_Factory;
import com.fentevia.client.customertasks.view.IntroVideoItem;
import com.fentevia.client.debug.DebugConsoleActivity;
import com.fentevia.client.debug.DebugConsoleActivity_MembersInjector;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.debug.DebugStorageImp;
import com.fentevia.client.debug.DebugStorageImp_Factory;
import com.fentevia.client.debug.TwilioConsoleActivity;
import com.fentevia.client.debug.TwilioConsoleActivity_MembersInjector;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.designStyleGuide.ImageLoader_Factory;
import com.fentevia.client.documents.model.DocumentFileManager;
import com.fentevia.client.documents.model.DocumentFileManagerImp;
import com.fentevia.client.documents.model.DocumentFileManagerImp_Factory;
import com.fentevia.client.documents.model.DocumentsManager;
import com.fentevia.client.documents.model.DocumentsManagerImp;
import com.fentevia.client.documents.model.DocumentsManagerImp_Factory;
import com.fentevia.client.documents.view.DocumentsFragment;
import com.fentevia.client.documents.view.DocumentsFragment_MembersInjector;
import com.fentevia.client.documents.view.PDFViewerActivity;
import com.fentevia.client.documents.view.PDFViewerActivity_MembersInjector;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.eventtracking.EventTrackerImp;
import com.fentevia.client.eventtracking.EventTrackerImp_Factory;
import com.fentevia.client.eventtracking.EventTrackingModule;
import com.fentevia.client.eventtracking.EventTrackingModule_ProvideEventTrackerFactory;
import com.fentevia.client.eventtracking.EventTrackingModule_ProvidePagePerformanceTrackerFactory;
import com.fentevia.client.eventtracking.EventTrackingModule_ProvidePerformanceTrackerFactory;
import com.fentevia.client.eventtracking.EventTrackingModule_ProvideRestRequestTrackerFactory;
import com.fentevia.client.eventtracking.EventTrackingModule_ProvideTwilioActionTrackerFactory;
import com.fentevia.client.eventtracking.EventTrackingModule_ProvideVideoScreenTrackerFactory;
import com.fentevia.client.eventtracking.EventTrackingModule_ProvideVitalSnapTrackerFactory;
import com.fentevia.client.eventtracking.FacebookEventTracker;
import com.fentevia.client.eventtracking.FacebookEventTracker_Factory;
import com.fentevia.client.eventtracking.KochavaEventTracker;
import com.fentevia.client.eventtracking.KochavaEventTracker_Factory;
import com.fentevia.client.eventtracking.VideoScreenTracker;
import com.fentevia.client.eventtracking.VideoScreenTrackerImp;
import com.fentevia.client.eventtracking.VideoScreenTrackerImp_Factory;
import com.fentevia.client.global.experiment.DeviceExperimentClient;
import com.fentevia.client.global.experiment.DeviceExperimentClientImp;
import com.fentevia.client.global.experiment.DeviceExperimentClientImp_Factory;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.experiment.SplitOverrideManager;
import com.fentevia.client.global.experiment.SplitWrapper;
import com.fentevia.client.global.experiment.SplitWrapper_Factory;
import com.fentevia.client.global.performancetracking.AppTracker;
import com.fentevia.client.global.performancetracking.AppTrackerImp;
import com.fentevia.client.global.performancetracking.AppTrackerImp_Factory;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.global.performancetracking.PagePerformanceTrackerImpl;
import com.fentevia.client.global.performancetracking.PagePerformanceTrackerImpl_Factory;
import com.fentevia.client.global.performancetracking.PerformanceTracker;
import com.fentevia.client.global.performancetracking.PerformanceTrackerImp;
import com.fentevia.client.global.performancetracking.PerformanceTrackerImp_Factory;
import com.fentevia.client.global.performancetracking.RestRequestTracker;
import com.fentevia.client.global.performancetracking.RestRequestTrackerImp;
import com.fentevia.client.global.performancetracking.RestRequestTrackerImp_Factory;
import com.fentevia.client.goals.server.GoalPersistenceManager;
import com.fentevia.client.goals.server.GoalsStorageManager;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.habit.model.ProductionHabitManager;
import com.fentevia.client.habit.model.ProductionHabitManager_Factory;
import com.fentevia.client.habit.view.MyHabitsFragment;
import com.fentevia.client.habit.view.MyHabitsFragment_MembersInjector;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.home.server.ActionHeroManagerImp;
import com.fentevia.client.home.server.ActionHeroManagerImp_Factory;
import com.fentevia.client.home.server.ActionHeroService;
import com.fentevia.client.home.server.ActionHeroServiceImp;
import com.fentevia.client.home.server.ActionHeroServiceImp_Factory;
import com.fentevia.client.home.view.ActionHeroScreenRouterActivity;
import com.fentevia.client.home.view.ActionHeroScreenRouterActivity_MembersInjector;
import com.fentevia.client.home.view.RecommendedDialog;
import com.fentevia.client.home.view.RecommendedDialog_MembersInjector;
import com.fentevia.client.invitecode.model.InviteCodeTracker;
import com.fentevia.client.journey.repository.PlanManager;
import com.fentevia.client.journey.repository.PlanManagerImp;
import com.fentevia.client.journey.repository.PlanManagerImp_Factory;
import com.fentevia.client.journey.repository.PlanStorageManager;
import com.fentevia.client.journey.repository.PlanStorageManagerImp;
import com.fentevia.client.journey.repository.PlanStorageManagerImp_Factory;
import com.fentevia.client.localexperiments.view.LocalExperimentsFragment;
import com.fentevia.client.localexperiments.view.LocalExperimentsFragment_MembersInjector;
import com.fentevia.client.manager.BehaviorMetricGroupManager;
import com.fentevia.client.manager.BehaviorMetricGroupManagerImp;
import com.fentevia.client.manager.BehaviorMetricGroupManagerImp_Factory;
import com.fentevia.client.manager.ContentCardManager;
import com.fentevia.client.manager.ContentCardManagerImp;
import com.fentevia.client.manager.ContentCardManagerImp_Factory;
import com.fentevia.client.manager.DeepLinkManager;
import com.fentevia.client.manager.DeepLinkManager_Factory;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.LoginManager_Factory;
import com.fentevia.client.manager.LoginStorageManager;
import com.fentevia.client.manager.LoginStorageManagerImp;
import com.fentevia.client.manager.LoginStorageManagerImp_Factory;
import com.fentevia.client.manager.PersistenceManager;
import com.fentevia.client.manager.PersistenceManager_Factory;
import com.fentevia.client.manager.ServerManager;
import com.fentevia.client.manager.ServerManager_Factory;
import com.fentevia.client.manager.ShareVidaManager;
import com.fentevia.client.manager.ShareVidaManagerImpl_Factory;
import com.fentevia.client.manager.SocketDataManager;
import com.fentevia.client.manager.SocketDataManager_Factory;
import com.fentevia.client.manager.SocketSendManager;
import com.fentevia.client.manager.SocketSendManager_Factory;
import com.fentevia.client.manager.TagManager;
import com.fentevia.client.manager.TagManagerImp;
import com.fentevia.client.manager.TagManagerImp_Factory;
import com.fentevia.client.manager.SplitStorageManager;
import com.fentevia.client.manager.UserCache;
import com.fentevia.client.manager.UserCache_Factory;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManagerImp;
import com.fentevia.client.metrics.manager.HistoricalDataRxManagerImp_Factory;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.metrics.manager.MetricManagerImp;
import com.fentevia.client.metrics.manager.MetricManagerImp_Factory;
import com.fentevia.client.metrics.model.MetricPoint;
import com.fentevia.client.metrics.repository.HistoricalDataPersistenceManager;
import com.fentevia.client.metrics.repository.HistoricalDataPersistenceManagerImp;
import com.fentevia.client.metrics.repository.HistoricalDataPersistenceManagerImp_Factory;
import com.fentevia.client.metrics.repository.HistoricalDataService;
import com.fentevia.client.metrics.repository.HistoricalDataServiceImp;
import com.fentevia.client.metrics.repository.HistoricalDataServiceImp_Factory;
import com.fentevia.client.metrics.view.GenericMetricGroupHistoryFragment;
import com.fentevia.client.metrics.view.GenericMetricGroupHistoryFragment_MembersInjector;
import com.fentevia.client.metrics.view.GenericMetricGroupInputFragment;
import com.fentevia.client.metrics.view.GenericMetricGroupInputFragment_MembersInjector;
import com.fentevia.client.metrics.view.GenericMetricGroupOverviewFragment;
import com.fentevia.client.metrics.view.GenericMetricGroupOverviewFragment_MembersInjector;
import com.fentevia.client.metrics.view.MetricScreenRouterActivity;
import com.fentevia.client.metrics.view.MetricScreenRouterActivity_MembersInjector;
import com.fentevia.client.model.FoodLogMessage;
import com.fentevia.client.model.FoodLogMessage_MembersInjector;
import com.fentevia.client.model.Image;
import com.fentevia.client.model.Image_MembersInjector;
import com.fentevia.client.model.LocalSettings;
import com.fentevia.client.model.ShareVidaTracker;
import com.fentevia.client.model.ShareVidaTrackerImpl;
import com.fentevia.client.model.ShareVidaTrackerImpl_Factory;
import com.fentevia.client.nutrition.search.MealLogIntroductionDialog;
import com.fentevia.client.nutrition.search.MealLogIntroductionDialog_MembersInjector;
import com.fentevia.client.onboarding.OnboardingManager;
import com.fentevia.client.onboarding.OnboardingManagerImp;
import com.fentevia.client.onboarding.OnboardingManagerImp_Factory;
import com.fentevia.client.onboarding.eligibilitysuccess.EligibilitySuccessFragment;
import com.fentevia.client.onboarding.eligibilitysuccess.EligibilitySuccessFragment_MembersInjector;
import com.fentevia.client.paywall.server.AccountStandingRepository;
import com.fentevia.client.paywall.server.AccountStandingRepositoryImp;
import com.fentevia.client.paywall.server.AccountStandingRepositoryImp_Factory;
import com.fentevia.client.paywall.server.PaymentManager;
import com.fentevia.client.paywall.server.PaymentManager_Factory;
import com.fentevia.client.paywall.server.PaymentPlanRepository;
import com.fentevia.client.paywall.server.PaymentPlanRepositoryImp_Factory;
import com.fentevia.client.paywall.server.SubscriptionRepository;
import com.fentevia.client.paywall.server.SubscriptionRepositoryImp;
import com.fentevia.client.paywall.server.SubscriptionRepositoryImp_Factory;
import com.fentevia.client.paywall.view.PaywallActivity;
import com.fentevia.client.paywall.view.PaywallActivity_MembersInjector;
import com.fentevia.client.paywall.view.PaywallUpsellChildFragment;
import com.fentevia.client.paywall.view.PaywallUpsellChildFragment_MembersInjector;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.persistence.disk.StorageHelperImp;
import com.fentevia.client.persistence.disk.StorageHelperImp_Factory;
import com.fentevia.client.privacy.view.ChatSettingsFragment;
import com.fentevia.client.privacy.view.ChatSettingsFragment_MembersInjector;
import com.fentevia.client.privacy.view.PrivacyFragment;
import com.fentevia.client.privacy.view.PrivacyFragment_MembersInjector;
import com.fentevia.client.profile.model.ProfileTracker;
import com.fentevia.client.profile.model.ProfileTrackerImp;
import com.fentevia.client.profile.model.ProfileTrackerImp_Factory;
import com.fentevia.client.profile.view.ProfileFragmentV2;
import com.fentevia.client.profile.view.ProfileFragmentV2_MembersInjector;
import com.fentevia.client.programs.manager.ProgramInstancesService;
import com.fentevia.client.programs.manager.ProgramInstancesServiceImp;
import com.fentevia.client.programs.manager.ProgramInstancesServiceImp_Factory;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.manager.ProgramsRxManagerImp;
import com.fentevia.client.programs.manager.ProgramsRxManagerImp_Factory;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager_Factory;
import com.fentevia.client.schedule_consultation.view.JoinRoomErrorFragment;
import com.fentevia.client.schedule_consultation.view.JoinRoomErrorFragment_MembersInjector;
import com.fentevia.client.server.BaseApiRequestFields;
import com.fentevia.client.server.BaseApiRequestFields_MembersInjector;
import com.fentevia.client.server.MembershipsRepository;
import com.fentevia.client.server.MembershipsRepositoryImp;
import com.fentevia.client.server.MembershipsRepositoryImp_Factory;
import com.fentevia.client.settings.view.SettingsFragment;
import com.fentevia.client.settings.view.SettingsFragment_MembersInjector;
import com.fentevia.client.support.view.HelpAndSupportFragment;
import com.fentevia.client.support.view.HelpAndSupportFragment_MembersInjector;
import com.fentevia.client.tagging.server.TagService;
import com.fentevia.client.tagging.server.TagServiceImp;
import com.fentevia.client.tagging.server.TagServiceImp_Factory;
import com.fentevia.client.tagging.view.TagsSearchFragment;
import com.fentevia.client.tagging.view.TagsSearchFragment_MembersInjector;
import com.fentevia.client.teams.ChatTeamsManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.CoachProfilesRepositoryImp;
import com.fentevia.client.teams.CoachProfilesRepositoryImp_Factory;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.teams.TeamsManagerImp;
import com.fentevia.client.teams.TeamsManagerImp_Factory;
import com.fentevia.client.teams.TeamsRepository;
import com.fentevia.client.teams.TeamsRepositoryImp;
import com.fentevia.client.teams.TeamsRepositoryImp_Factory;
import com.fentevia.client.templatefragments.richcard.view.CategorizedRichCardSelectionFragment;
import com.fentevia.client.templatefragments.richcard.view.CategorizedRichCardSelectionFragment_MembersInjector;
import com.fentevia.client.templatefragments.richcard.view.RichCardDetailsFragment;
import com.fentevia.client.templatefragments.richcard.view.RichCardDetailsFragment_MembersInjector;
import com.fentevia.client.tracking.model.MetricService;
import com.fentevia.client.tracking.model.MetricServiceImp;
import com.fentevia.client.tracking.model.MetricServiceImp_Factory;
import com.fentevia.client.tracking.view.UpdateTrackedMetricActivity;
import com.fentevia.client.tracking.view.UpdateTrackedMetricActivity_MembersInjector;
import com.fentevia.client.twilio.TwilioActivity;
import com.fentevia.client.twilio.TwilioActivity_MembersInjector;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.twilio.TwilioManagerImp;
import com.fentevia.client.twilio.TwilioManagerImp_Factory;
import com.fentevia.client.twilio.TwilioService;
import com.fentevia.client.twofactor.model.TwoFactorStateMachine;
import com.fentevia.client.twofactor.server.TwoFactorManager;
import com.fentevia.client.twofactor.server.TwoFactorManagerImp_Factory;
import com.fentevia.client.twofactor.view.TwoFactorFragment;
import com.fentevia.client.twofactor.view.TwoFactorFragment_MembersInjector;
import com.fentevia.client.util.AnimationLoader;
import com.fentevia.client.util.AnimationLoaderImp;
import com.fentevia.client.util.AnimationLoaderImp_Factory;
import com.fentevia.client.util.AppPreferences;
import com.fentevia.client.util.AppPreferences_Factory;
import com.fentevia.client.util.TermsAndConditionsHelper;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.util.VidaToastHelperImp;
import com.fentevia.client.util.VidaToastHelperImp_Factory;
import com.fentevia.client.belnovel.ble.BluetoothListener;
import com.fentevia.client.belnovel.ble.BluetoothListenerImp;
import com.fentevia.client.belnovel.ble.BluetoothListenerImp_Factory;
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager;
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManagerImp;
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManagerImp_Factory;
import com.fentevia.client.belnovel.ble.model.BleTracker;
import com.fentevia.client.belnovel.ble.model.BleTrackerImp;
import com.fentevia.client.belnovel.ble.model.BleTrackerImp_Factory;
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker;
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTrackerImp;
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTrackerImp_Factory;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapOcrActivity;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapOcrActivity_MembersInjector;
import com.fentevia.client.view.BaseFragment;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.client.view.CoachProfileTabs;
import com.fentevia.client.view.CoachProfileTabs_MembersInjector;
import com.fentevia.client.view.FaceThumbnailImageView;
import com.fentevia.client.view.FaceThumbnailImageView_MembersInjector;
import com.fentevia.client.view.GenericWebFragment;
import com.fentevia.client.view.GenericWebFragment_MembersInjector;
import com.fentevia.client.view.GenericWebViewActivity;
import com.fentevia.client.view.GenericWebViewActivity_MembersInjector;
import com.fentevia.client.view.ReferralsFragment;
import com.fentevia.client.view.ReferralsFragment_MembersInjector;
import com.fentevia.client.view.ReferralsFragment_ReferralsBroadcastReceiver_MembersInjector;
import com.fentevia.client.view.VidaDialog;
import com.fentevia.client.view.VidaDialog_MembersInjector;
import com.fentevia.client.view.view.ContentCardActivity;
import com.fentevia.client.view.view.ContentCardActivity_MembersInjector;
import com.fentevia.client.view.view.CroppedPhotoViewerActivity;
import com.fentevia.client.view.view.CroppedPhotoViewerActivity_MembersInjector;
import com.fentevia.client.view.view.VideoPlayerActivity;
import com.fentevia.client.view.view.VideoPlayerActivity_MembersInjector;
import com.fentevia.client.view.viewModel.VideoPlayerViewModelFactory;
import com.fentevia.client.view.view_holders.MetricGroupHistoryV2ViewHolder;
import com.fentevia.client.view.view_holders.MetricGroupHistoryV2ViewHolder_MembersInjector;
import com.fentevia.healthcoach.StartupActivity;
import com.fentevia.healthcoach.StartupActivity_MembersInjector;
import com.fentevia.healthcoach.TwilioActionTracker;
import com.fentevia.healthcoach.TwilioActionTrackerImp;
import com.fentevia.healthcoach.TwilioActionTrackerImp_Factory;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.VidaApplication_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;
import com.fentevia.healthcoach.fcm.FcmHelper;
import com.fentevia.healthcoach.fcm.FcmHelper_Factory;
import com.fentevia.healthcoach.fcm.FcmListenerService;
import com.fentevia.healthcoach.fcm.FcmListenerService_MembersInjector;
import com.fentevia.healthcoach.localization.LocaleChangedReceiver;
import com.fentevia.healthcoach.localization.LocaleChangedReceiver_MembersInjector;
import com.fentevia.healthcoach.login.LoginActivity;
import com.fentevia.healthcoach.login.LoginActivity_MembersInjector;
import com.fentevia.healthcoach.login.LoginFragment;
import com.fentevia.healthcoach.login.LoginFragment_MembersInjector;
import com.fentevia.healthcoach.login.PasswordRecoveryFragment;
import com.fentevia.healthcoach.messaging.CareTeamsGroupsSelectionFragment;
import com.fentevia.healthcoach.messaging.CareTeamsGroupsSelectionFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.CoachProfileFragment;
import com.fentevia.healthcoach.messaging.CoachProfileFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.CoachRatingFragment;
import com.fentevia.healthcoach.messaging.CoachRatingFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.ContentCardFragment;
import com.fentevia.healthcoach.messaging.ContentCardFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.ExperimentFragment;
import com.fentevia.healthcoach.messaging.ExperimentFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.GroupDetailsFragment;
import com.fentevia.healthcoach.messaging.GroupDetailsFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.ImageFragment;
import com.fentevia.healthcoach.messaging.ImageFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.JoinCallAlertDialog;
import com.fentevia.healthcoach.messaging.JoinCallAlertDialog_MembersInjector;
import com.fentevia.healthcoach.messaging.JoinGroupsActivity;
import com.fentevia.healthcoach.messaging.JoinGroupsActivity_MembersInjector;
import com.fentevia.healthcoach.messaging.MessagingActivity;
import com.fentevia.healthcoach.messaging.MessagingActivityRatingHelper;
import com.fentevia.healthcoach.messaging.MessagingActivity_MembersInjector;
import com.fentevia.healthcoach.messaging.PasswordChangeFragment;
import com.fentevia.healthcoach.messaging.PasswordChangeFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.RedeemCodeFragment;
import com.fentevia.healthcoach.messaging.RedeemCodeFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.chat.ChatFragment;
import com.fentevia.healthcoach.messaging.chat.ChatFragment_MembersInjector;
import com.fentevia.healthcoach.messaging.chat.ChatImagePreviewActivity;
import com.fentevia.healthcoach.messaging.chat.ChatImagePreviewActivity_MembersInjector;
import com.fentevia.healthcoach.messaging.server.BrowsableTeamService;
import com.fentevia.healthcoach.messaging.server.BrowsableTeamServiceImp;
import com.fentevia.healthcoach.messaging.server.BrowsableTeamServiceImp_Factory;
import com.fentevia.healthcoach.messaging.server.ChatManager;
import com.fentevia.healthcoach.messaging.server.ChatManagerImp;
import com.fentevia.healthcoach.messaging.server.ChatManagerImp_Factory;
import com.fentevia.healthcoach.notification.NotificationIntentService;
import com.fentevia.healthcoach.notification.NotificationIntentService_MembersInjector;
import com.fentevia.healthcoach.notification.VidaNotifications;
import com.fentevia.healthcoach.notification.VidaNotifications_Factory;
import com.fentevia.healthcoach.qa.SwitchServerDialogFragment;
import com.fentevia.healthcoach.qa.SwitchServerDialogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

/**
 * Serves only as the home of the static builder() entry point and the two nested classes; its
 * single constructor is private and nothing inside calls it, so no instance of the outer class is
 * ever created.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVidaComponent {
  private DaggerVidaComponent() {
  }

  // Returns a new Builder on each call. Builders share nothing, so two builders produce two
  // independent components, each with its own set of cached singletons; an object taken from one
  // component is never the one the other would return.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules before the component is created. eventTrackingModule may be left
  // unset, but vidaModule must be set. Both setters reject null at the moment of the call rather
  // than waiting for build().
  public static final class Builder {
    /**
     * Stays null until its setter runs or build() substitutes a default. Once build() stores the
     * default here, later build() calls on the same Builder reuse that same module object.
     */
    private EventTrackingModule eventTrackingModule;

    /**
     * There is no fallback for this module; build() throws if it is still null, because most
     * bindings below and several call-time provide methods go through it.
     */
    private VidaModule vidaModule;

    private Builder() {
    }

    /**
     * Each call creates a fresh VidaComponentImpl, so calling build() twice on one Builder gives
     * two components that share the same module objects but hold separate singletons. For example,
     * two builds would yield two different LoginManager instances built from one VidaModule.
     */
    public VidaComponent build() {
      // Creates the default only when the caller supplied none, and writes it back into the field,
      // so the component and any later build() see the same instance.
      if (eventTrackingModule == null) {
        this.eventTrackingModule = new EventTrackingModule();
      }
      // Throws IllegalStateException naming VidaModule when vidaModule() was never called. The
      // check runs after the event tracking default is filled in, so that default is already
      // stored even when this check fails.
      Preconditions.checkBuilderRequirement(vidaModule, VidaModule.class);
      // The constructor only wires provider objects. Because initialize and initialize2 never call
      // get(), this returns without constructing any manager, repository or tracker.
      return new VidaComponentImpl(eventTrackingModule, vidaModule);
    }

    /**
     * Optional override of the default module. A null argument throws NullPointerException right
     * here; the builder is returned so the calls can be chained.
     */
    public Builder eventTrackingModule(EventTrackingModule eventTrackingModule) {
      this.eventTrackingModule = Preconditions.<EventTrackingModule>checkNotNull(eventTrackingModule);
      return this;
    }

    /**
     * Required before build(). A null argument throws NullPointerException right here instead of
     * producing a component that later fails inside a provider.
     */
    public Builder vidaModule(VidaModule vidaModule) {
      this.vidaModule = Preconditions.<VidaModule>checkNotNull(vidaModule);
      return this;
    }
  }

  // Holds the provider for every binding of one component. Each field is written once during
  // construction and only read afterwards. The graph contains cycles, for example LoginManager
  // needs DeepLinkManager and DeepLinkManager needs LoginManager, so some fields start as
  // DelegateFactory placeholders. All of them receive their delegates before the constructor
  // returns.
  private static final class VidaComponentImpl implements VidaComponent {
    /**
     * Kept for the bindings this component resolves through the module at call time instead of
     * through a stored provider: CoachManager, LocalSettings, BrazeEventTracker and
     * BluetoothPeripheralController.
     */
    private final VidaModule vidaModule;

    private final VidaComponentImpl vidaComponentImpl = this;

    /**
     * Cached: the module's application method runs at most once per component, and every dependent
     * that takes this provider shares the result.
     */
    private Provider<VidaApplication> provideVidaApplicationProvider;

    /**
     * Cached application Context, used by the storage, preferences, toast, animation and document
     * file bindings as well as by provideContext().
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Cached Gson. The statement that creates this provider also creates and stores
     * userCacheProvider inside its argument list, because the module builds Gson from the
     * UserCache.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Cached map handed to the one StorageHelperImp. Since both this provider and the impl
     * provider are cached, a single map backs the storage helper for the component's lifetime.
     */
    private Provider<ConcurrentHashMap<String, Object>> provideStorageHelperCacheProvider;

    /**
     * Cached impl. The interface binding below asks it for an instance once, so VidaModule
     * receives one StorageHelperImp.
     */
    private Provider<StorageHelperImp> storageHelperImpProvider;

    /**
     * The StorageHelper binding most managers take. It is cached, so everything that stores
     * through it shares one helper and one cache map.
     */
    private Provider<StorageHelper> provideStorageHelperProvider;

    /**
     * Cached PersistenceManager built from the application, Gson and StorageHelper. Not the same
     * binding as the GoalPersistenceManager one further down, despite the similar field name
     * there.
     */
    private Provider<PersistenceManager> persistenceManagerProvider;

    private Provider<GlobalConfig> provideGlobalConfigProvider;

    /**
     * Assigned as a side effect inside the Gson provider's creation statement, not in a statement
     * of its own. It is cached, and nothing else in this class reads it.
     */
    private Provider<UserCache> userCacheProvider;

    /**
     * Cached SplitOverrideManager built by the module from StorageHelper. It feeds the device
     * experiment client and the SplitWrapper, and is also injected into the screens that show or
     * edit overrides.
     */
    private Provider<SplitOverrideManager> provideSplitOverrideManagerProvider;

    /**
     * Starts as an empty DelegateFactory. A get() on it before its delegate is set throws
     * IllegalStateException, which is why no statement during construction calls get().
     */
    private Provider<EventTracker> provideEventTrackerProvider;

    /**
     * Placeholder that lets DeepLinkManager, the repositories, Twilio, chat and onboarding take
     * LoginManager as a dependency before LoginManager itself can be built; it is filled near the
     * end of initialize.
     */
    private Provider<LoginManager> loginManagerProvider;

    private Provider<DeepLinkManager> deepLinkManagerProvider;

    /**
     * Unscoped: each get() on this provider constructs a new TeamsRepositoryImp. Only the
     * interface binding in the next field caches, and it is the one other bindings receive.
     */
    private Provider<TeamsRepositoryImp> teamsRepositoryImpProvider;

    private Provider<TeamsRepository> provideTeamsRepositoryProvider;

    /**
     * Unscoped impl provider; the cached MembershipsRepository binding below is what other
     * bindings receive.
     */
    private Provider<MembershipsRepositoryImp> membershipsRepositoryImpProvider;

    private Provider<MembershipsRepository> provideMembershipsRepositoryProvider;

    /**
     * Unscoped impl provider. Its CoachProfilesRepositoryImp instances take the cached
     * MembershipsRepository binding rather than a new impl.
     */
    private Provider<CoachProfilesRepositoryImp> coachProfilesRepositoryImpProvider;

    private Provider<CoachProfilesRepository> provideCoachProfilesRepositoryProvider;

    private Provider<ScheduledCallManager> scheduledCallManagerProvider;

    /**
     * Placeholder for ExperimentClient. Twilio, chat and onboarding take it during the first pass,
     * while the SplitWrapper behind it is built only after the trackers it needs exist.
     */
    private Provider<ExperimentClient> provideExperimentClientProvider;

    private Provider<TwilioActionTrackerImp> twilioActionTrackerImpProvider;

    private Provider<TwilioActionTracker> provideTwilioActionTrackerProvider;

    private Provider<TwilioManagerImp> twilioManagerImpProvider;

    private Provider<TwilioManager> provideTwilioManagerProvider;

    /**
     * Cached VidaNotifications. LoginManager takes this provider, and VidaNotifications takes
     * LoginManager back, one of the cycles bridged by the placeholders.
     */
    private Provider<VidaNotifications> vidaNotificationsProvider;

    /**
     * Cached SocketDataManager, consumed by ServerManager.
     */
    private Provider<SocketDataManager> socketDataManagerProvider;

    private Provider<SocketSendManager> socketSendManagerProvider;

    /**
     * Cached ChatManagerImp. Two interface bindings, ChatManager and ChatTeamsManager, are built
     * from this single provider.
     */
    private Provider<ChatManagerImp> chatManagerImpProvider;

    private Provider<ChatManager> provideChatManagerProvider;

    /**
     * Placeholder for ServerManager, because ServerManager and ChatManager each depend on the
     * other.
     */
    private Provider<ServerManager> serverManagerProvider;

    /**
     * Cached ApolloClient built by the module from ServerManager, so it exists only after the
     * ServerManager placeholder has its delegate.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    /**
     * Unscoped impl provider. The cached VidaApolloClient binding asks it once, so in practice one
     * VidaApolloClientImp exists per component.
     */
    private Provider<VidaApolloClientImp> vidaApolloClientImpProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<AppTrackerImp> appTrackerImpProvider;

    private Provider<AppTracker> provideAppTrackerProvider;

    /**
     * Placeholder for VidaApolloClient, needed by repositories created before
     * VidaApolloClientImp's own dependencies exist.
     */
    private Provider<VidaApolloClient> provideVidaApolloClientProvider;

    private Provider<LoginStorageManagerImp> loginStorageManagerImpProvider;

    private Provider<LoginStorageManager> provideLoginStorageManagerProvider;

    private Provider<PaymentManager> paymentManagerProvider;

    private Provider<OnboardingManagerImp> onboardingManagerImpProvider;

    private Provider<OnboardingManager> provideOnboardingManagerProvider;

    private Provider<TeamsManagerImp> teamsManagerImpProvider;

    private Provider<TeamsManager> provideTeamsManagerProvider;

    private Provider<ProgramInstancesServiceImp> programInstancesServiceImpProvider;

    private Provider<ProgramInstancesService> provideProgramInstancesServiceProvider;

    /**
     * Not cached: each get() calls VidaModule again, and the same holds for
     * provideBrazeEventTracker() and for the inject paths that call the module directly.
     */
    private Provider<BrazeEventTracker> provideBrazeEventTrackerProvider;

    /**
     * Unscoped: each get() builds a new AppPreferences over the cached Context, so the component
     * keeps no single AppPreferences object.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Unscoped: each get() builds a new FcmHelper holding the shared LoginManager.
     */
    private Provider<FcmHelper> fcmHelperProvider;

    private Provider<FacebookEventTracker> facebookEventTrackerProvider;

    private Provider<KochavaEventTracker> kochavaEventTrackerProvider;

    /**
     * Not cached: each get() calls VidaModule again for the TrackerController.
     */
    private Provider<TrackerController> provideSnowplowEventTrackerProvider;

    /**
     * Cached EventTrackerImp; the EventTracker placeholder is filled with a binding built from it.
     */
    private Provider<EventTrackerImp> eventTrackerImpProvider;

    private Provider<PerformanceTrackerImp> performanceTrackerImpProvider;

    /**
     * Placeholder for PerformanceTracker, because VidaApolloClientImp needs it before
     * PerformanceTrackerImp's EventTracker dependency exists.
     */
    private Provider<PerformanceTracker> providePerformanceTrackerProvider;

    private Provider<RestRequestTrackerImp> restRequestTrackerImpProvider;

    private Provider<RestRequestTracker> provideRestRequestTrackerProvider;

    /**
     * Cached; the field and module method names are used as they stand and back both the device
     * experiment client and the SplitWrapper.
     */
    private Provider<SplitStorageManager> provideSplitStorageManageProvider;

    private Provider<DeviceExperimentClientImp> deviceExperimentClientImpProvider;

    private Provider<DeviceExperimentClient> provideDeviceExperimentClientProvider;

    /**
     * Cached SplitWrapper, the source the module uses to produce the ExperimentClient binding.
     */
    private Provider<SplitWrapper> splitWrapperProvider;

    private Provider<ActionHeroServiceImp> actionHeroServiceImpProvider;

    private Provider<ActionHeroService> provideActionHeroServiceProvider;

    private Provider<ActionHeroManagerImp> actionHeroManagerImpProvider;

    private Provider<ActionHeroManager> provideActionHeroManagerProvider;

    /**
     * Cached CustomerTaskManager. It is created in the first pass, and the GoalsStorageManager
     * binding in the second pass depends on it.
     */
    private Provider<CustomerTaskManager> customerTaskManagerProvider;

    private Provider<VitalSnapTrackerImp> vitalSnapTrackerImpProvider;

    private Provider<VitalSnapTracker> provideVitalSnapTrackerProvider;

    private Provider<HistoricalDataPersistenceManagerImp> historicalDataPersistenceManagerImpProvider;

    private Provider<HistoricalDataPersistenceManager> provideHistoricalDataPersistenceManagerProvider;

    private Provider<MetricServiceImp> metricServiceImpProvider;

    private Provider<MetricService> provideMetricServiceProvider;

    private Provider<MetricManagerImp> metricManagerImpProvider;

    private Provider<MetricManager> provideMetricManagerProvider;

    private Provider<HistoricalDataServiceImp> historicalDataServiceImpProvider;

    private Provider<HistoricalDataService> provideHistoricalDataServiceProvider;

    private Provider<HistoricalDataRxManagerImp> historicalDataRxManagerImpProvider;

    private Provider<HistoricalDataRxManager> provideHistoricalDataRxManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AnimationLoaderImp> animationLoaderImpProvider;

    private Provider<AnimationLoader> provideAnimationLoaderProvider;

    private Provider<TaskStorageManagerImp> taskStorageManagerImpProvider;

    private Provider<TaskStorageManager> provideTaskStorageManagerProvider;

    private Provider<TaskManagerImp> taskManagerImpProvider;

    private Provider<TaskManager> provideTaskManagerProvider;

    private Provider<PagePerformanceTrackerImpl> pagePerformanceTrackerImplProvider;

    private Provider<PagePerformanceTracker> providePagePerformanceTrackerProvider;

    private Provider<YourProgramServiceImp> yourProgramServiceImpProvider;

    private Provider<YourProgramService> provideYourProgramServiceProvider;

    private Provider<ProgramsRxManagerImp> programsRxManagerImpProvider;

    private Provider<ProgramsRxManager> provideProgramsRxManagerProvider;

    /**
     * Cached Session from VidaModule, shared by the BLE devices manager and provideSession().
     */
    private Provider<Session> provideSessionProvider;

    /**
     * Cached PassiveBluetoothManager from VidaModule.
     */
    private Provider<PassiveBluetoothManager> providePassiveBluetoothManagerProvider;

    /**
     * Holds an uncached module provider; see the note where it is assigned.
     */
    private Provider<BluetoothPeripheralController> provideBluetoothPeripheralControllerProvider;

    private Provider<BluetoothListenerImp> bluetoothListenerImpProvider;

    private Provider<BluetoothListener> provideBluetoothListenerProvider;

    private Provider<BelnovelBleDevicesManagerImp> belnovelBleDevicesManagerImpProvider;

    private Provider<BelnovelBleDevicesManager> provideBelnovelBleDevicesManagerProvider;

    private Provider<BleTrackerImp> bleTrackerImpProvider;

    private Provider<BleTracker> provideBleTrackerProvider;

    /**
     * Not cached: each DebugStorageImp construction asks the module for SharedPreferences again.
     * Because DebugStorage itself is cached, that happens once per component, when DebugStorage is
     * first requested.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<DebugStorageImp> debugStorageImpProvider;

    private Provider<DebugStorage> provideDebugStorageProvider;

    private Provider<ProductionHabitManager> productionHabitManagerProvider;

    private Provider<HabitManager> provideHabitManagerProvider;

    private Provider<VidaToastHelperImp> vidaToastHelperImpProvider;

    private Provider<VidaToastHelper> provideVidaToastHelperProvider;

    /**
     * Bound to GoalPersistenceManager despite its name; it is a different binding from
     * persistenceManagerProvider, which yields PersistenceManager.
     */
    private Provider<GoalPersistenceManager> providePersistenceManagerProvider;

    /**
     * Cached GoalsStorageManager that needs CustomerTaskManager from the first pass.
     */
    private Provider<GoalsStorageManager> provideGoalsStorageManagerProvider;

    private Provider<BehaviorMetricGroupManagerImp> behaviorMetricGroupManagerImpProvider;

    private Provider<BehaviorMetricGroupManager> provideBehaviorMetricGroupManagerProvider;

    private Provider<InviteCodeTracker> provideInviteCodeTrackerProvider;

    private Provider<PlanStorageManagerImp> planStorageManagerImpProvider;

    private Provider<PlanStorageManager> providePlanStorageManagerProvider;

    private Provider<PlanManagerImp> planManagerImpProvider;

    private Provider<PlanManager> providePlanManagerProvider;

    private Provider<YourProgramManagerImp> yourProgramManagerImpProvider;

    private Provider<YourProgramManager> provideYourProgramManagerProvider;

    private Provider<BrowseContentServiceImp> browseContentServiceImpProvider;

    private Provider<BrowseContentService> provideBrowseContentServiceProvider;

    private Provider<SeeAllBrowseBucketServiceImp> seeAllBrowseBucketServiceImpProvider;

    private Provider<SeeAllBrowseBucketService> provideSeeAllBrowseBucketServiceProvider;

    private Provider<BrowsableTeamServiceImp> browsableTeamServiceImpProvider;

    private Provider<BrowsableTeamService> provideBrowsableTeamServiceProvider;

    private Provider<ContentHomeManagerImp> contentHomeManagerImpProvider;

    private Provider<ContentHomeManager> provideContentHomeManagerProvider;

    /**
     * Cached ChatTeamsManager; the module receives the same cached ChatManagerImp that backs the
     * ChatManager binding.
     */
    private Provider<ChatTeamsManager> provideChatTeamsManagerProvider;

    private Provider<FavoritesRepositoryImp> favoritesRepositoryImpProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<FavoritesHelperImp> favoritesHelperImpProvider;

    private Provider<FavoritesHelper> provideFavoritesHelperProvider;

    private Provider<ContentCardManagerImp> contentCardManagerImpProvider;

    private Provider<ContentCardManager> provideContentCardManagerProvider;

    private Provider<AccountStandingRepositoryImp> accountStandingRepositoryImpProvider;

    private Provider<AccountStandingRepository> provideAccountStandingRepositoryProvider;

    /**
     * Cached ShareVidaManager. Its impl factory is created inline when this field is assigned and
     * is not kept in a field of its own.
     */
    private Provider<ShareVidaManager> provideShareVidaManagerProvider;

    private Provider<ShareVidaTrackerImpl> shareVidaTrackerImplProvider;

    private Provider<ShareVidaTracker> provideShareVidaTrackerProvider;

    private Provider<SubscriptionRepositoryImp> subscriptionRepositoryImpProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    /**
     * Cached TwoFactorManager. Its impl factory is created inline and not stored separately, like
     * the ShareVidaManager and PaymentPlanRepository bindings.
     */
    private Provider<TwoFactorManager> provideTwoFactorManagerProvider;

    private Provider<TagServiceImp> tagServiceImpProvider;

    private Provider<TagService> provideTagServiceProvider;

    private Provider<TagManagerImp> tagManagerImpProvider;

    private Provider<TagManager> provideTagManagerProvider;

    private Provider<VideoScreenTrackerImp> videoScreenTrackerImpProvider;

    private Provider<VideoScreenTracker> provideVideoScreenTrackerProvider;

    private Provider<ProfileTrackerImp> profileTrackerImpProvider;

    private Provider<ProfileTracker> provideProfileTrackerProvider;

    private Provider<DocumentsManagerImp> documentsManagerImpProvider;

    private Provider<DocumentsManager> provideDocumentsManagerProvider;

    private Provider<DocumentFileManagerImp> documentFileManagerImpProvider;

    private Provider<DocumentFileManager> provideDocumentFileManagerProvider;

    /**
     * Cached PaymentPlanRepository whose impl factory is created inline; only the paywall activity
     * injection reads it.
     */
    private Provider<PaymentPlanRepository> providePaymentPlanRepositoryProvider;

    /**
     * Stores vidaModule for the call-time bindings, then runs the two wiring passes in a fixed
     * order.
     */
    private VidaComponentImpl(EventTrackingModule eventTrackingModuleParam,
        VidaModule vidaModuleParam) {
      this.vidaModule = vidaModuleParam;
      // initialize must run first: initialize2 passes fields such as loginManagerProvider,
      // chatManagerImpProvider and customerTaskManagerProvider into new factories, and a field
      // still null at that point would be handed to the factory as null.
      initialize(eventTrackingModuleParam, vidaModuleParam);
      // After this call returns every DelegateFactory has its delegate, so a get() on any field is
      // legal from then on.
      initialize2(eventTrackingModuleParam, vidaModuleParam);
    }

    /**
     * Builds a new CoachManagerImp on every call. Four dependencies are Lazy wrappers over cached
     * providers, so teams, team repository, coach profile and membership singletons are only
     * resolved when CoachManagerImp first calls get() on them, and each resolves to the
     * component-wide instance. The Apollo client is resolved right away.
     */
    private CoachManagerImp coachManagerImp() {
      return new CoachManagerImp(DoubleCheck.lazy(provideTeamsManagerProvider), DoubleCheck.lazy(provideTeamsRepositoryProvider), DoubleCheck.lazy(provideCoachProfilesRepositoryProvider), DoubleCheck.lazy(provideMembershipsRepositoryProvider), provideVidaApolloClientProvider.get());
    }

    /**
     * Builds a new helper on each call around the shared LoginManager. The MessagingActivity
     * injection is its only caller, so each injected activity gets its own helper.
     */
    private TermsAndConditionsHelper termsAndConditionsHelper() {
      return new TermsAndConditionsHelper(loginManagerProvider.get());
    }

    /**
     * Builds a new factory for each VideoPlayerActivity injection from three cached singletons:
     * the application, TeamsManager and StorageHelper.
     */
    private VideoPlayerViewModelFactory videoPlayerViewModelFactory() {
      return new VideoPlayerViewModelFactory(provideVidaApplicationProvider.get(), provideTeamsManagerProvider.get(), provideStorageHelperProvider.get());
    }

    /**
     * First wiring pass. It only creates providers and never calls get(), so no application object
     * is constructed. Statement order matters because each factory captures the current value of
     * the fields it is given; reading a field before it is assigned would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventTrackingModule eventTrackingModuleParam,
        final VidaModule vidaModuleParam) {
      // Cached application instance; most managers below take this provider, and it must be
      // assigned before any of them.
      this.provideVidaApplicationProvider = DoubleCheck.provider(VidaModule_ProvideVidaApplicationFactory.create(vidaModuleParam));
      // Cached Context. The storage chain on the following lines needs it, so it comes before
      // them.
      this.provideApplicationContextProvider = DoubleCheck.provider(VidaModule_ProvideApplicationContextFactory.create(vidaModuleParam));
      // The inner assignment stores a cached UserCache provider in its field while passing it to
      // the Gson factory, so userCacheProvider is set from this statement on even though no
      // separate line assigns it.
      this.provideGsonProvider = DoubleCheck.provider(VidaModule_ProvideGsonFactory.create(vidaModuleParam, userCacheProvider = DoubleCheck.provider(UserCache_Factory.create())));
      this.provideStorageHelperCacheProvider = DoubleCheck.provider(VidaModule_ProvideStorageHelperCacheFactory.create(vidaModuleParam));
      // StorageHelperImp takes the cached Context, Gson and cache map, so the one storage helper
      // serializes with the same Gson instance the rest of the graph uses.
      this.storageHelperImpProvider = DoubleCheck.provider(StorageHelperImp_Factory.create(provideApplicationContextProvider, provideGsonProvider, provideStorageHelperCacheProvider));
      // Both the impl and this interface binding are cached, so VidaModule is given one
      // StorageHelperImp and its returned StorageHelper is reused everywhere.
      this.provideStorageHelperProvider = DoubleCheck.provider(VidaModule_ProvideStorageHelperFactory.create(vidaModuleParam, storageHelperImpProvider));
      // PersistenceManager needs the StorageHelper binding just created, so it has to follow the
      // storage lines.
      this.persistenceManagerProvider = DoubleCheck.provider(PersistenceManager_Factory.create(provideVidaApplicationProvider, provideGsonProvider, provideStorageHelperProvider));
      this.provideGlobalConfigProvider = DoubleCheck.provider(VidaModule_ProvideGlobalConfigFactory.create(vidaModuleParam));
      // Built from StorageHelper, so split overrides go through the same storage helper as
      // everything else.
      this.provideSplitOverrideManagerProvider = DoubleCheck.provider(VidaModule_ProvideSplitOverrideManagerFactory.create(vidaModuleParam, provideStorageHelperProvider));
      // Delegate factories break dependency cycles; their real providers are set further down.
      this.provideEventTrackerProvider = new DelegateFactory<>();
      // LoginManager's sixteen dependencies include DeepLinkManager, and DeepLinkManager needs
      // LoginManager, so a placeholder stands in here until every LoginManager dependency exists.
      this.loginManagerProvider = new DelegateFactory<>();
      // DeepLinkManager captures the LoginManager placeholder rather than a LoginManager; the real
      // object becomes reachable only after the delegate is installed later in this method.
      this.deepLinkManagerProvider = DoubleCheck.provider(DeepLinkManager_Factory.create(persistenceManagerProvider, provideStorageHelperProvider, loginManagerProvider));
      // Placeholder for VidaApolloClient. VidaApolloClientImp depends on AppTracker, AppTracker on
      // LoginManager, and LoginManager through LoginStorageManager on VidaApolloClient again, so
      // the repositories that follow take this forward reference.
      this.provideVidaApolloClientProvider = new DelegateFactory<>();
      // Impl left unscoped on purpose of the binding pattern used throughout: the cached interface
      // binding on the next line asks it once, so one TeamsRepositoryImp exists per component.
      this.teamsRepositoryImpProvider = TeamsRepositoryImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider, provideStorageHelperProvider);
      this.provideTeamsRepositoryProvider = DoubleCheck.provider(VidaModule_ProvideTeamsRepositoryFactory.create(vidaModuleParam, teamsRepositoryImpProvider));
      this.membershipsRepositoryImpProvider = MembershipsRepositoryImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider);
      this.provideMembershipsRepositoryProvider = DoubleCheck.provider(VidaModule_ProvideMembershipsRepositoryFactory.create(vidaModuleParam, membershipsRepositoryImpProvider));
      // CoachProfilesRepositoryImp takes the cached MembershipsRepository interface binding, so
      // coach profiles and memberships share one repository instance.
      this.coachProfilesRepositoryImpProvider = CoachProfilesRepositoryImp_Factory.create(provideVidaApolloClientProvider, provideMembershipsRepositoryProvider);
      this.provideCoachProfilesRepositoryProvider = DoubleCheck.provider(VidaModule_ProvideCoachProfilesRepositoryFactory.create(vidaModuleParam, coachProfilesRepositoryImpProvider));
      // Cached; built from PersistenceManager alone, and shared by Twilio, LoginManager and
      // several activities.
      this.scheduledCallManagerProvider = DoubleCheck.provider(ScheduledCallManager_Factory.create(persistenceManagerProvider));
      // Placeholder for ExperimentClient. The SplitWrapper behind it needs RestRequestTracker,
      // which reaches PerformanceTracker, EventTracker, LoginManager and OnboardingManager, and
      // OnboardingManager takes ExperimentClient, closing a cycle.
      this.provideExperimentClientProvider = new DelegateFactory<>();
      // Receives the still-empty EventTracker placeholder. That is legal because the placeholder
      // is filled before anything can call get() on it.
      this.twilioActionTrackerImpProvider = DoubleCheck.provider(TwilioActionTrackerImp_Factory.create(provideEventTrackerProvider));
      // EventTrackingModule turns the cached impl into the TwilioActionTracker binding, and that
      // result is cached too.
      this.provideTwilioActionTrackerProvider = DoubleCheck.provider(EventTrackingModule_ProvideTwilioActionTrackerFactory.create(eventTrackingModuleParam, twilioActionTrackerImpProvider));
      // TwilioManagerImp takes eight providers; two of them, LoginManager and ExperimentClient,
      // are still placeholders at this point.
      this.twilioManagerImpProvider = DoubleCheck.provider(TwilioManagerImp_Factory.create(provideVidaApplicationProvider, loginManagerProvider, provideTeamsRepositoryProvider, provideCoachProfilesRepositoryProvider, scheduledCallManagerProvider, provideStorageHelperProvider, provideExperimentClientProvider, provideTwilioActionTrackerProvider));
      this.provideTwilioManagerProvider = DoubleCheck.provider(VidaModule_ProvideTwilioManagerFactory.create(vidaModuleParam, twilioManagerImpProvider));
      // VidaNotifications takes the EventTracker and LoginManager placeholders and the cached
      // TwilioManager. LoginManager later takes this provider, which is one of the cycles the
      // placeholders bridge.
      this.vidaNotificationsProvider = DoubleCheck.provider(VidaNotifications_Factory.create(provideVidaApplicationProvider, provideEventTrackerProvider, loginManagerProvider, provideTwilioManagerProvider));
      // SocketDataManager depends on VidaNotifications and TwilioManager, so it must follow both.
      this.socketDataManagerProvider = DoubleCheck.provider(SocketDataManager_Factory.create(provideGsonProvider, provideVidaApplicationProvider, vidaNotificationsProvider, provideTwilioManagerProvider));
      this.socketSendManagerProvider = DoubleCheck.provider(SocketSendManager_Factory.create(loginManagerProvider));
      // ChatManagerImp needs ServerManager and ServerManager needs ChatManager, so one side of
      // that pair has to be a forward reference.
      this.serverManagerProvider = new DelegateFactory<>();
      // ChatManagerImp is cached, and both the ChatManager and ChatTeamsManager bindings are built
      // from this provider, so both module methods receive the same ChatManagerImp.
      this.chatManagerImpProvider = DoubleCheck.provider(ChatManagerImp_Factory.create(provideVidaApplicationProvider, provideGlobalConfigProvider, provideExperimentClientProvider, loginManagerProvider, serverManagerProvider, provideStorageHelperProvider));
      this.provideChatManagerProvider = DoubleCheck.provider(VidaModule_ProvideChatManagerFactory.create(vidaModuleParam, chatManagerImpProvider));
      // Closes the ServerManager and ChatManager cycle. A DelegateFactory accepts a delegate only
      // once; a second setDelegate on the same placeholder throws IllegalStateException.
      DelegateFactory.setDelegate(serverManagerProvider, DoubleCheck.provider(ServerManager_Factory.create(provideVidaApplicationProvider, provideGlobalConfigProvider, socketDataManagerProvider, socketSendManagerProvider, loginManagerProvider, provideGsonProvider, provideChatManagerProvider)));
      // The module builds ApolloClient from ServerManager, reached through the placeholder that
      // received its delegate on the previous line.
      this.provideApolloClientProvider = DoubleCheck.provider(VidaModule_ProvideApolloClientFactory.create(vidaModuleParam, serverManagerProvider));
      // Needed two statements below by VidaApolloClientImp, but PerformanceTrackerImp depends on
      // EventTracker, which has no delegate yet, so this is another forward reference.
      this.providePerformanceTrackerProvider = new DelegateFactory<>();
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(VidaModule_ProvideFirebaseCrashlyticsFactory.create(vidaModuleParam));
      // AppTrackerImp takes the LoginManager placeholder; this is the link through which
      // VidaApolloClientImp eventually reaches LoginManager.
      this.appTrackerImpProvider = DoubleCheck.provider(AppTrackerImp_Factory.create(provideApplicationContextProvider, provideFirebaseCrashlyticsProvider, loginManagerProvider));
      this.provideAppTrackerProvider = DoubleCheck.provider(VidaModule_ProvideAppTrackerFactory.create(vidaModuleParam, appTrackerImpProvider));
      // VidaApolloClientImp takes five providers, two still placeholders (EventTracker and
      // PerformanceTracker). The impl provider is unscoped; only the binding installed on the next
      // line caches.
      this.vidaApolloClientImpProvider = VidaApolloClientImp_Factory.create(provideApolloClientProvider, provideEventTrackerProvider, providePerformanceTrackerProvider, provideAppTrackerProvider, provideGlobalConfigProvider);
      // Fills the Apollo placeholder, so every repository created above now resolves to one cached
      // VidaApolloClient.
      DelegateFactory.setDelegate(provideVidaApolloClientProvider, DoubleCheck.provider(VidaModule_ProvideVidaApolloClientFactory.create(vidaModuleParam, vidaApolloClientImpProvider)));
      // LoginStorageManagerImp takes the VidaApolloClient placeholder just filled; LoginManager in
      // turn takes this binding.
      this.loginStorageManagerImpProvider = DoubleCheck.provider(LoginStorageManagerImp_Factory.create(provideStorageHelperProvider, provideGlobalConfigProvider, deepLinkManagerProvider, provideVidaApolloClientProvider));
      this.provideLoginStorageManagerProvider = DoubleCheck.provider(VidaModule_ProvideLoginStorageManagerFactory.create(vidaModuleParam, loginStorageManagerImpProvider));
      // Cached PaymentManager built from PersistenceManager and the LoginManager placeholder;
      // onboarding, subscriptions and several screens share it.
      this.paymentManagerProvider = DoubleCheck.provider(PaymentManager_Factory.create(persistenceManagerProvider, loginManagerProvider));
      // OnboardingManagerImp takes ExperimentClient, which LoginManager reaches through the
      // onboarding binding and which is still a placeholder here.
      this.onboardingManagerImpProvider = OnboardingManagerImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider, paymentManagerProvider, provideStorageHelperProvider, provideExperimentClientProvider);
      this.provideOnboardingManagerProvider = DoubleCheck.provider(VidaModule_ProvideOnboardingManagerFactory.create(vidaModuleParam, onboardingManagerImpProvider));
      // TeamsManagerImp takes six providers; since both repositories are cached interface
      // bindings, the teams manager shares them with every other consumer.
      this.teamsManagerImpProvider = TeamsManagerImp_Factory.create(provideTeamsRepositoryProvider, loginManagerProvider, provideCoachProfilesRepositoryProvider, provideStorageHelperProvider, provideVidaApolloClientProvider, provideMembershipsRepositoryProvider);
      this.provideTeamsManagerProvider = DoubleCheck.provider(VidaModule_ProvideTeamsManagerFactory.create(vidaModuleParam, teamsManagerImpProvider));
      this.programInstancesServiceImpProvider = ProgramInstancesServiceImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider);
      this.provideProgramInstancesServiceProvider = DoubleCheck.provider(VidaModule_ProvideProgramInstancesServiceFactory.create(vidaModuleParam, programInstancesServiceImpProvider));
      // Unscoped: LoginManager and EventTrackerImp each receive a provider that calls VidaModule
      // on every get().
      this.provideBrazeEventTrackerProvider = VidaModule_ProvideBrazeEventTrackerFactory.create(vidaModuleParam);
      // Unscoped: each get() builds a new AppPreferences; LoginManager and SplitWrapper both
      // receive this provider.
      this.appPreferencesProvider = AppPreferences_Factory.create(provideApplicationContextProvider);
      this.fcmHelperProvider = FcmHelper_Factory.create(loginManagerProvider);
      // Fills the LoginManager placeholder with a cached LoginManager built from sixteen
      // providers. EventTracker is still empty at this point, which is allowed because no get()
      // runs until construction ends.
      DelegateFactory.setDelegate(loginManagerProvider, DoubleCheck.provider(LoginManager_Factory.create(provideEventTrackerProvider, persistenceManagerProvider, provideVidaApplicationProvider, provideLoginStorageManagerProvider, paymentManagerProvider, scheduledCallManagerProvider, deepLinkManagerProvider, vidaNotificationsProvider, provideStorageHelperProvider, provideOnboardingManagerProvider, provideTeamsManagerProvider, provideProgramInstancesServiceProvider, provideBrazeEventTrackerProvider, appPreferencesProvider, provideGlobalConfigProvider, fcmHelperProvider)));
      this.facebookEventTrackerProvider = DoubleCheck.provider(FacebookEventTracker_Factory.create(provideVidaApplicationProvider));
      // KochavaEventTracker takes LoginManager, so it must follow the statement that filled that
      // placeholder for the code to read in dependency order.
      this.kochavaEventTrackerProvider = DoubleCheck.provider(KochavaEventTracker_Factory.create(provideVidaApplicationProvider, loginManagerProvider));
      // Not cached: EventTrackerImp receives a provider that calls VidaModule on every get().
      this.provideSnowplowEventTrackerProvider = VidaModule_ProvideSnowplowEventTrackerFactory.create(vidaModuleParam);
      // Cached EventTrackerImp built from six providers, including the cached FacebookEventTracker
      // and KochavaEventTracker and the two uncached module trackers.
      this.eventTrackerImpProvider = DoubleCheck.provider(EventTrackerImp_Factory.create(provideVidaApplicationProvider, loginManagerProvider, facebookEventTrackerProvider, kochavaEventTrackerProvider, provideBrazeEventTrackerProvider, provideSnowplowEventTrackerProvider));
      // Fills the EventTracker placeholder. Every binding created above with the placeholder, such
      // as the Twilio action tracker and VidaNotifications, now resolves to this cached tracker.
      DelegateFactory.setDelegate(provideEventTrackerProvider, DoubleCheck.provider(EventTrackingModule_ProvideEventTrackerFactory.create(eventTrackingModuleParam, eventTrackerImpProvider)));
      // PerformanceTrackerImp needs EventTracker, so it can only be built after the previous line.
      this.performanceTrackerImpProvider = DoubleCheck.provider(PerformanceTrackerImp_Factory.create(provideEventTrackerProvider));
      // Fills the PerformanceTracker placeholder that VidaApolloClientImp captured earlier.
      DelegateFactory.setDelegate(providePerformanceTrackerProvider, DoubleCheck.provider(EventTrackingModule_ProvidePerformanceTrackerFactory.create(eventTrackingModuleParam, performanceTrackerImpProvider)));
      // RestRequestTrackerImp needs PerformanceTracker and AppTracker, both available now.
      this.restRequestTrackerImpProvider = DoubleCheck.provider(RestRequestTrackerImp_Factory.create(providePerformanceTrackerProvider, provideAppTrackerProvider));
      this.provideRestRequestTrackerProvider = DoubleCheck.provider(EventTrackingModule_ProvideRestRequestTrackerFactory.create(eventTrackingModuleParam, restRequestTrackerImpProvider));
      // Cached split storage binding built from StorageHelper; shared by the device experiment
      // client and SplitWrapper.
      this.provideSplitStorageManageProvider = DoubleCheck.provider(VidaModule_ProvideSplitStorageManageFactory.create(vidaModuleParam, provideStorageHelperProvider));
      // DeviceExperimentClientImp takes five providers, including RestRequestTracker, so it has to
      // follow that tracker.
      this.deviceExperimentClientImpProvider = DoubleCheck.provider(DeviceExperimentClientImp_Factory.create(provideApplicationContextProvider, provideGlobalConfigProvider, provideSplitOverrideManagerProvider, provideRestRequestTrackerProvider, provideSplitStorageManageProvider));
      this.provideDeviceExperimentClientProvider = DoubleCheck.provider(VidaModule_ProvideDeviceExperimentClientFactory.create(vidaModuleParam, deviceExperimentClientImpProvider));
      // SplitWrapper takes eight providers, among them the device experiment client, override
      // manager and split storage; it is cached so the whole app shares one.
      this.splitWrapperProvider = DoubleCheck.provider(SplitWrapper_Factory.create(provideApplicationContextProvider, provideGlobalConfigProvider, persistenceManagerProvider, provideDeviceExperimentClientProvider, provideRestRequestTrackerProvider, provideSplitOverrideManagerProvider, provideSplitStorageManageProvider, appPreferencesProvider));
      // Fills the ExperimentClient placeholder: the module builds ExperimentClient from the cached
      // SplitWrapper, and that result is cached too.
      DelegateFactory.setDelegate(provideExperimentClientProvider, DoubleCheck.provider(VidaModule_ProvideExperimentClientFactory.create(vidaModuleParam, splitWrapperProvider)));
      // ActionHeroServiceImp uses LoginManager and VidaApolloClient, both filled by now.
      this.actionHeroServiceImpProvider = ActionHeroServiceImp_Factory.create(loginManagerProvider, provideVidaApolloClientProvider);
      this.provideActionHeroServiceProvider = DoubleCheck.provider(VidaModule_ProvideActionHeroServiceFactory.create(vidaModuleParam, actionHeroServiceImpProvider));
      // ActionHeroManagerImp depends only on the ActionHeroService binding; the impl is unscoped
      // but the next line caches the interface.
      this.actionHeroManagerImpProvider = ActionHeroManagerImp_Factory.create(provideActionHeroServiceProvider);
      this.provideActionHeroManagerProvider = DoubleCheck.provider(VidaModule_ProvideActionHeroManagerFactory.create(vidaModuleParam, actionHeroManagerImpProvider));
      // CustomerTaskManager needs ExperimentClient and ActionHeroManager, so it follows both.
      this.customerTaskManagerProvider = DoubleCheck.provider(CustomerTaskManager_Factory.create(persistenceManagerProvider, provideExperimentClientProvider, provideActionHeroManagerProvider));
      // Cached VitalSnapTrackerImp over EventTracker; EventTrackingModule wraps it into the
      // VitalSnapTracker binding next.
      this.vitalSnapTrackerImpProvider = DoubleCheck.provider(VitalSnapTrackerImp_Factory.create(provideEventTrackerProvider));
      this.provideVitalSnapTrackerProvider = DoubleCheck.provider(EventTrackingModule_ProvideVitalSnapTrackerFactory.create(eventTrackingModuleParam, vitalSnapTrackerImpProvider));
      // Cached persistence for historical data over StorageHelper; the Rx manager below reads from
      // it.
      this.historicalDataPersistenceManagerImpProvider = DoubleCheck.provider(HistoricalDataPersistenceManagerImp_Factory.create(provideStorageHelperProvider));
      this.provideHistoricalDataPersistenceManagerProvider = DoubleCheck.provider(VidaModule_ProvideHistoricalDataPersistenceManagerFactory.create(vidaModuleParam, historicalDataPersistenceManagerImpProvider));
      // MetricServiceImp needs no providers, so it can be built with no arguments.
      this.metricServiceImpProvider = DoubleCheck.provider(MetricServiceImp_Factory.create());
      this.provideMetricServiceProvider = DoubleCheck.provider(VidaModule_ProvideMetricServiceFactory.create(vidaModuleParam, metricServiceImpProvider));
      // MetricManagerImp takes LoginManager and MetricService; the historical data service and
      // task manager both depend on it.
      this.metricManagerImpProvider = DoubleCheck.provider(MetricManagerImp_Factory.create(loginManagerProvider, provideMetricServiceProvider));
      this.provideMetricManagerProvider = DoubleCheck.provider(VidaModule_ProvideMetricManagerFactory.create(vidaModuleParam, metricManagerImpProvider));
      // HistoricalDataServiceImp needs MetricManager, so the metric lines above must come first.
      this.historicalDataServiceImpProvider = DoubleCheck.provider(HistoricalDataServiceImp_Factory.create(loginManagerProvider, provideVidaApolloClientProvider, provideMetricManagerProvider));
      this.provideHistoricalDataServiceProvider = DoubleCheck.provider(VidaModule_ProvideHistoricalDataServiceFactory.create(vidaModuleParam, historicalDataServiceImpProvider));
      // HistoricalDataRxManagerImp combines persistence, LoginManager, the historical data service
      // and ActionHeroManager; all four exist by now.
      this.historicalDataRxManagerImpProvider = DoubleCheck.provider(HistoricalDataRxManagerImp_Factory.create(provideHistoricalDataPersistenceManagerProvider, loginManagerProvider, provideHistoricalDataServiceProvider, provideActionHeroManagerProvider));
      this.provideHistoricalDataRxManagerProvider = DoubleCheck.provider(VidaModule_ProvideHistoricalDataRxManagerFactory.create(vidaModuleParam, historicalDataRxManagerImpProvider));
      // ImageLoader is cached directly with no interface binding; most screens receive this same
      // object.
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(provideVidaApplicationProvider));
      // Cached AnimationLoaderImp over Context; the module wraps it into AnimationLoader.
      this.animationLoaderImpProvider = DoubleCheck.provider(AnimationLoaderImp_Factory.create(provideApplicationContextProvider));
      this.provideAnimationLoaderProvider = DoubleCheck.provider(VidaModule_ProvideAnimationLoaderFactory.create(vidaModuleParam, animationLoaderImpProvider));
      // TaskStorageManagerImp takes no providers; the impl and interface are both cached.
      this.taskStorageManagerImpProvider = DoubleCheck.provider(TaskStorageManagerImp_Factory.create());
      this.provideTaskStorageManagerProvider = DoubleCheck.provider(VidaModule_ProvideTaskStorageManagerFactory.create(vidaModuleParam, taskStorageManagerImpProvider));
      // TaskManagerImp is unscoped; its interface binding below caches.
      this.taskManagerImpProvider = TaskManagerImp_Factory.create(loginManagerProvider, provideMetricManagerProvider, provideTaskStorageManagerProvider);
      this.provideTaskManagerProvider = DoubleCheck.provider(VidaModule_ProvideTaskManagerFactory.create(vidaModuleParam, taskManagerImpProvider));
      // PagePerformanceTrackerImpl needs PerformanceTracker, whose delegate is already set.
      this.pagePerformanceTrackerImplProvider = DoubleCheck.provider(PagePerformanceTrackerImpl_Factory.create(providePerformanceTrackerProvider));
      this.providePagePerformanceTrackerProvider = DoubleCheck.provider(EventTrackingModule_ProvidePagePerformanceTrackerFactory.create(eventTrackingModuleParam, pagePerformanceTrackerImplProvider));
      // YourProgramServiceImp uses the Apollo client and LoginManager.
      this.yourProgramServiceImpProvider = YourProgramServiceImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider);
      this.provideYourProgramServiceProvider = DoubleCheck.provider(VidaModule_ProvideYourProgramServiceFactory.create(vidaModuleParam, yourProgramServiceImpProvider));
      // ProgramsRxManagerImp takes six providers; all are cached interface bindings or filled
      // placeholders.
      this.programsRxManagerImpProvider = ProgramsRxManagerImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider, provideProgramInstancesServiceProvider, provideYourProgramServiceProvider, provideCoachProfilesRepositoryProvider, provideTeamsRepositoryProvider);
      this.provideProgramsRxManagerProvider = DoubleCheck.provider(VidaModule_ProvideProgramsRxManagerFactory.create(vidaModuleParam, programsRxManagerImpProvider));
      // Cached Session from VidaModule; the BLE devices manager and provideSession() share it.
      this.provideSessionProvider = DoubleCheck.provider(VidaModule_ProvideSessionFactory.create(vidaModuleParam));
      // Cached PassiveBluetoothManager from VidaModule.
      this.providePassiveBluetoothManagerProvider = DoubleCheck.provider(VidaModule_ProvidePassiveBluetoothManagerFactory.create(vidaModuleParam));
      // Not cached: each get(), and each call to provideBluetoothPeripheralController, asks
      // VidaModule again. The cached BelnovelBleDevicesManagerImp keeps the controller it got when
      // it was built.
      this.provideBluetoothPeripheralControllerProvider = VidaModule_ProvideBluetoothPeripheralControllerFactory.create(vidaModuleParam);
    }

    /**
     * Second wiring pass, run after initialize. It reads providers set there, such as the
     * application, StorageHelper, LoginManager, ChatManagerImp and CustomerTaskManager, and
     * likewise calls no get().
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final EventTrackingModule eventTrackingModuleParam,
        final VidaModule vidaModuleParam) {
      // Neither the impl nor the interface binding on the next line is cached.
      // BelnovelBleDevicesManagerImp is cached and keeps the single listener it received at
      // construction.
      this.bluetoothListenerImpProvider = BluetoothListenerImp_Factory.create(provideVidaApplicationProvider, provideStorageHelperProvider);
      this.provideBluetoothListenerProvider = VidaModule_ProvideBluetoothListenerFactory.create(vidaModuleParam, bluetoothListenerImpProvider);
      // Cached BLE devices manager taking six providers. LoginManager is among them; its delegate
      // was set during the first pass, so this provider sees a complete LoginManager binding.
      this.belnovelBleDevicesManagerImpProvider = DoubleCheck.provider(BelnovelBleDevicesManagerImp_Factory.create(provideVidaApplicationProvider, provideSessionProvider, providePassiveBluetoothManagerProvider, provideBluetoothPeripheralControllerProvider, provideBluetoothListenerProvider, loginManagerProvider));
      // The module receives the single cached impl, and its result is cached too.
      this.provideBelnovelBleDevicesManagerProvider = DoubleCheck.provider(VidaModule_ProvideBelnovelBleDevicesManagerFactory.create(vidaModuleParam, belnovelBleDevicesManagerImpProvider));
      // BleTrackerImp is unscoped; the next line caches the BleTracker binding built from it.
      this.bleTrackerImpProvider = BleTrackerImp_Factory.create(provideEventTrackerProvider);
      this.provideBleTrackerProvider = DoubleCheck.provider(VidaModule_ProvideBleTrackerFactory.create(vidaModuleParam, bleTrackerImpProvider));
      // Not cached: every get() calls VidaModule with the cached Context.
      this.provideSharedPreferencesProvider = VidaModule_ProvideSharedPreferencesFactory.create(vidaModuleParam, provideApplicationContextProvider);
      // DebugStorageImp is unscoped; the cached DebugStorage binding asks it once.
      this.debugStorageImpProvider = DebugStorageImp_Factory.create(provideSharedPreferencesProvider);
      // Cached DebugStorage; every BaseFragment and VidaSecureActivity injection receives this
      // object.
      this.provideDebugStorageProvider = DoubleCheck.provider(VidaModule_ProvideDebugStorageFactory.create(vidaModuleParam, debugStorageImpProvider));
      // ProductionHabitManager is unscoped; the cached HabitManager binding on the next line asks
      // it once.
      this.productionHabitManagerProvider = ProductionHabitManager_Factory.create(provideVidaApolloClientProvider, loginManagerProvider);
      this.provideHabitManagerProvider = DoubleCheck.provider(VidaModule_ProvideHabitManagerFactory.create(vidaModuleParam, productionHabitManagerProvider));
      this.vidaToastHelperImpProvider = VidaToastHelperImp_Factory.create(provideApplicationContextProvider);
      // Cached VidaToastHelper built from an unscoped impl over Context.
      this.provideVidaToastHelperProvider = DoubleCheck.provider(VidaModule_ProvideVidaToastHelperFactory.create(vidaModuleParam, vidaToastHelperImpProvider));
      // GoalPersistenceManager binding; VidaModule builds it from StorageHelper, separately from
      // the PersistenceManager binding.
      this.providePersistenceManagerProvider = DoubleCheck.provider(VidaModule_ProvidePersistenceManagerFactory.create(vidaModuleParam, provideStorageHelperProvider));
      // GoalsStorageManager is built by the module from LoginManager, GoalPersistenceManager and
      // CustomerTaskManager. customerTaskManagerProvider was set in the first pass, so it is
      // non-null here.
      this.provideGoalsStorageManagerProvider = DoubleCheck.provider(VidaModule_ProvideGoalsStorageManagerFactory.create(vidaModuleParam, loginManagerProvider, providePersistenceManagerProvider, customerTaskManagerProvider));
      // BehaviorMetricGroupManagerImp needs GoalsStorageManager, so it follows that line.
      this.behaviorMetricGroupManagerImpProvider = BehaviorMetricGroupManagerImp_Factory.create(provideVidaApolloClientProvider, provideGoalsStorageManagerProvider);
      this.provideBehaviorMetricGroupManagerProvider = DoubleCheck.provider(VidaModule_ProvideBehaviorMetricGroupManagerFactory.create(vidaModuleParam, behaviorMetricGroupManagerImpProvider));
      // Cached InviteCodeTracker built by the module from EventTracker.
      this.provideInviteCodeTrackerProvider = DoubleCheck.provider(VidaModule_ProvideInviteCodeTrackerFactory.create(vidaModuleParam, provideEventTrackerProvider));
      // Cached PlanStorageManagerImp over StorageHelper.
      this.planStorageManagerImpProvider = DoubleCheck.provider(PlanStorageManagerImp_Factory.create(provideStorageHelperProvider));
      this.providePlanStorageManagerProvider = DoubleCheck.provider(VidaModule_ProvidePlanStorageManagerFactory.create(vidaModuleParam, planStorageManagerImpProvider));
      // PlanManagerImp takes the plan storage binding and TeamsManager; unscoped impl, cached
      // interface.
      this.planManagerImpProvider = PlanManagerImp_Factory.create(providePlanStorageManagerProvider, provideTeamsManagerProvider);
      this.providePlanManagerProvider = DoubleCheck.provider(VidaModule_ProvidePlanManagerFactory.create(vidaModuleParam, planManagerImpProvider));
      // YourProgramManagerImp depends only on YourProgramService from the first pass.
      this.yourProgramManagerImpProvider = YourProgramManagerImp_Factory.create(provideYourProgramServiceProvider);
      this.provideYourProgramManagerProvider = DoubleCheck.provider(VidaModule_ProvideYourProgramManagerFactory.create(vidaModuleParam, yourProgramManagerImpProvider));
      // BrowseContentServiceImp uses the Apollo client and LoginManager; the interface is cached.
      this.browseContentServiceImpProvider = BrowseContentServiceImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider);
      this.provideBrowseContentServiceProvider = DoubleCheck.provider(VidaModule_ProvideBrowseContentServiceFactory.create(vidaModuleParam, browseContentServiceImpProvider));
      // SeeAllBrowseBucketServiceImp follows the same pattern as the browse service.
      this.seeAllBrowseBucketServiceImpProvider = SeeAllBrowseBucketServiceImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider);
      this.provideSeeAllBrowseBucketServiceProvider = DoubleCheck.provider(VidaModule_ProvideSeeAllBrowseBucketServiceFactory.create(vidaModuleParam, seeAllBrowseBucketServiceImpProvider));
      // BrowsableTeamServiceImp also takes TeamsRepository, so it reads the same repository
      // instance as TeamsManager.
      this.browsableTeamServiceImpProvider = BrowsableTeamServiceImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider, provideTeamsRepositoryProvider);
      this.provideBrowsableTeamServiceProvider = DoubleCheck.provider(VidaModule_ProvideBrowsableTeamServiceFactory.create(vidaModuleParam, browsableTeamServiceImpProvider));
      // ContentHomeManagerImp combines three content services and the Apollo client; all four are
      // cached.
      this.contentHomeManagerImpProvider = ContentHomeManagerImp_Factory.create(provideYourProgramServiceProvider, provideBrowseContentServiceProvider, provideSeeAllBrowseBucketServiceProvider, provideVidaApolloClientProvider);
      this.provideContentHomeManagerProvider = DoubleCheck.provider(VidaModule_ProvideContentHomeManagerFactory.create(vidaModuleParam, contentHomeManagerImpProvider));
      // Built from chatManagerImpProvider, set in the first pass; the module therefore gets the
      // same ChatManagerImp that the ChatManager binding received.
      this.provideChatTeamsManagerProvider = DoubleCheck.provider(VidaModule_ProvideChatTeamsManagerFactory.create(vidaModuleParam, chatManagerImpProvider));
      // FavoritesRepositoryImp depends only on the Apollo client.
      this.favoritesRepositoryImpProvider = FavoritesRepositoryImp_Factory.create(provideVidaApolloClientProvider);
      this.provideFavoritesRepositoryProvider = DoubleCheck.provider(VidaModule_ProvideFavoritesRepositoryFactory.create(vidaModuleParam, favoritesRepositoryImpProvider));
      // FavoritesHelperImp takes the same three content services as ContentHomeManagerImp, so both
      // share those instances.
      this.favoritesHelperImpProvider = FavoritesHelperImp_Factory.create(provideVidaApolloClientProvider, provideYourProgramServiceProvider, provideBrowseContentServiceProvider, provideSeeAllBrowseBucketServiceProvider);
      this.provideFavoritesHelperProvider = DoubleCheck.provider(VidaModule_ProvideFavoritesHelperFactory.create(vidaModuleParam, favoritesHelperImpProvider));
      // ContentCardManagerImp needs ContentHomeManager, created two statements above.
      this.contentCardManagerImpProvider = ContentCardManagerImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider, provideContentHomeManagerProvider);
      this.provideContentCardManagerProvider = DoubleCheck.provider(VidaModule_ProvideContentCardManagerFactory.create(vidaModuleParam, contentCardManagerImpProvider));
      // AccountStandingRepositoryImp depends only on LoginManager.
      this.accountStandingRepositoryImpProvider = AccountStandingRepositoryImp_Factory.create(loginManagerProvider);
      this.provideAccountStandingRepositoryProvider = DoubleCheck.provider(VidaModule_ProvideAccountStandingRepositoryFactory.create(vidaModuleParam, accountStandingRepositoryImpProvider));
      // The impl factory is created inline; only the cached ShareVidaManager binding is stored.
      this.provideShareVidaManagerProvider = DoubleCheck.provider(VidaModule_ProvideShareVidaManagerFactory.create(vidaModuleParam, ShareVidaManagerImpl_Factory.create()));
      // ShareVidaTrackerImpl is unscoped; the cached ShareVidaTracker binding asks it once.
      this.shareVidaTrackerImplProvider = ShareVidaTrackerImpl_Factory.create(provideEventTrackerProvider);
      this.provideShareVidaTrackerProvider = DoubleCheck.provider(VidaModule_ProvideShareVidaTrackerFactory.create(vidaModuleParam, shareVidaTrackerImplProvider));
      // SubscriptionRepositoryImp needs PaymentManager and AccountStandingRepository, both
      // available by now.
      this.subscriptionRepositoryImpProvider = SubscriptionRepositoryImp_Factory.create(paymentManagerProvider, provideAccountStandingRepositoryProvider);
      this.provideSubscriptionRepositoryProvider = DoubleCheck.provider(VidaModule_ProvideSubscriptionRepositoryFactory.create(vidaModuleParam, subscriptionRepositoryImpProvider));
      // The impl factory is created inline and only the cached TwoFactorManager binding is kept;
      // login and two-factor screens share it.
      this.provideTwoFactorManagerProvider = DoubleCheck.provider(VidaModule_ProvideTwoFactorManagerFactory.create(vidaModuleParam, TwoFactorManagerImp_Factory.create()));
      // TagServiceImp depends only on the Apollo client.
      this.tagServiceImpProvider = TagServiceImp_Factory.create(provideVidaApolloClientProvider);
      this.provideTagServiceProvider = DoubleCheck.provider(VidaModule_ProvideTagServiceFactory.create(vidaModuleParam, tagServiceImpProvider));
      // TagManagerImp combines TagService and LoginManager; the interface binding is cached.
      this.tagManagerImpProvider = TagManagerImp_Factory.create(provideTagServiceProvider, loginManagerProvider);
      this.provideTagManagerProvider = DoubleCheck.provider(VidaModule_ProvideTagManagerFactory.create(vidaModuleParam, tagManagerImpProvider));
      // Cached VideoScreenTrackerImp over EventTracker; EventTrackingModule wraps it next.
      this.videoScreenTrackerImpProvider = DoubleCheck.provider(VideoScreenTrackerImp_Factory.create(provideEventTrackerProvider));
      this.provideVideoScreenTrackerProvider = DoubleCheck.provider(EventTrackingModule_ProvideVideoScreenTrackerFactory.create(eventTrackingModuleParam, videoScreenTrackerImpProvider));
      // ProfileTrackerImp is unscoped; the cached ProfileTracker binding asks it once.
      this.profileTrackerImpProvider = ProfileTrackerImp_Factory.create(provideEventTrackerProvider);
      this.provideProfileTrackerProvider = DoubleCheck.provider(VidaModule_ProvideProfileTrackerFactory.create(vidaModuleParam, profileTrackerImpProvider));
      // DocumentsManagerImp uses the Apollo client and LoginManager.
      this.documentsManagerImpProvider = DocumentsManagerImp_Factory.create(provideVidaApolloClientProvider, loginManagerProvider);
      this.provideDocumentsManagerProvider = DoubleCheck.provider(VidaModule_ProvideDocumentsManagerFactory.create(vidaModuleParam, documentsManagerImpProvider));
      // Cached DocumentFileManagerImp over Context; PDFViewerActivity is its only consumer here.
      this.documentFileManagerImpProvider = DoubleCheck.provider(DocumentFileManagerImp_Factory.create(provideApplicationContextProvider));
      this.provideDocumentFileManagerProvider = DoubleCheck.provider(VidaModule_ProvideDocumentFileManagerFactory.create(vidaModuleParam, documentFileManagerImpProvider));
      // Last binding created; after this line the constructor returns with every provider field
      // assigned.
      this.providePaymentPlanRepositoryProvider = DoubleCheck.provider(VidaModule_ProvidePaymentPlanRepositoryFactory.create(vidaModuleParam, PaymentPlanRepositoryImp_Factory.create()));
    }

    /**
     * Nothing is injected for this type; the call returns without touching the argument, and the
     * same holds for the other empty inject overloads.
     */
    @Override
    public void inject(VidaApolloClient vidaApolloClient) {
    }

    @Override
    public void inject(ExperimentClient experimentClient) {
    }

    @Override
    public void inject(StorageHelper storageHelper) {
    }

    @Override
    public void inject(TwilioService twilioService) {
    }

    @Override
    public void inject(TwoFactorStateMachine twoFactorStateMachine) {
    }

    /**
     * Also a no-op: the ApolloClient passed in is left as it is; the component's own ApolloClient
     * comes from its provider field.
     */
    @Override
    public void inject(ApolloClient apolloClient) {
    }

    @Override
    public void inject(MetricPoint metricPoint) {
    }

    /**
     * Sets only the four BaseFragment fields. Overloads are chosen from the static type at the
     * call site, so a ChatFragment passed through a BaseFragment-typed variable reaches this
     * method and gets none of its own fields.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    @Override
    public void inject(ContentCardFragment contentCardFragment) {
      // Routes to the injector that sets the four base fields and six ContentCardFragment fields.
      injectContentCardFragment(contentCardFragment);
    }

    @Override
    public void inject(GenericWebViewActivity genericWebViewActivity) {
      injectGenericWebViewActivity(genericWebViewActivity);
    }

    @Override
    public void inject(GenericWebFragment genericWebFragment) {
      injectGenericWebFragment(genericWebFragment);
    }

    @Override
    public void inject(MessagingActivity messagingActivity) {
      // Routes to the largest injector here, which mixes direct values, Lazy wrappers and freshly
      // built helpers.
      injectMessagingActivity(messagingActivity);
    }

    @Override
    public void inject(ChatImagePreviewActivity chatImagePreviewActivity) {
      injectChatImagePreviewActivity(chatImagePreviewActivity);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
      // Routes to the ChatFragment injector, which sets four base fields and ten of its own.
      injectChatFragment(chatFragment);
    }

    @Override
    public void inject(PasswordRecoveryFragment passwordRecoveryFragment) {
      // Only the four BaseFragment fields are set for this type; it has no fields of its own here.
      injectPasswordRecoveryFragment(passwordRecoveryFragment);
    }

    /**
     * Injects the fragment only; its nested ReferralsBroadcastReceiver has a separate overload and
     * is not injected by this call.
     */
    @Override
    public void inject(ReferralsFragment referralsFragment) {
      injectReferralsFragment(referralsFragment);
    }

    @Override
    public void inject(StartupActivity startupActivity) {
      // Routes to an injector in which every StartupActivity field is a Lazy, so few singletons
      // are built at injection time.
      injectStartupActivity(startupActivity);
    }

    @Override
    public void inject(CoachProfileFragment coachProfileFragment) {
      injectCoachProfileFragment(coachProfileFragment);
    }

    @Override
    public void inject(ProfileFragmentV2 profileFragmentV2) {
      injectProfileFragmentV2(profileFragmentV2);
    }

    @Override
    public void inject(PaywallUpsellChildFragment paywallUpsellChildFragment) {
      injectPaywallUpsellChildFragment(paywallUpsellChildFragment);
    }

    @Override
    public void inject(CareTeamsGroupsSelectionFragment careTeamsGroupsSelectionFragment) {
      injectCareTeamsGroupsSelectionFragment(careTeamsGroupsSelectionFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    /**
     * No members are injected for IntroVideoItem; the call is a no-op.
     */
    @Override
    public void inject(IntroVideoItem introVideoItem) {
    }

    @Override
    public void inject(MetricScreenRouterActivity metricScreenRouterActivity) {
      injectMetricScreenRouterActivity(metricScreenRouterActivity);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(UpdateTrackedMetricActivity updateTrackedMetricActivity) {
      injectUpdateTrackedMetricActivity(updateTrackedMetricActivity);
    }

    @Override
    public void inject(VitalSnapOcrActivity vitalSnapOcrActivity) {
      injectVitalSnapOcrActivity(vitalSnapOcrActivity);
    }

    @Override
    public void inject(VideoPlayerActivity videoPlayerActivity) {
      injectVideoPlayerActivity(videoPlayerActivity);
    }

    @Override
    public void inject(CroppedPhotoViewerActivity croppedPhotoViewerActivity) {
      injectCroppedPhotoViewerActivity(croppedPhotoViewerActivity);
    }

    @Override
    public void inject(TwilioActivity twilioActivity) {
      injectTwilioActivity(twilioActivity);
    }

    /**
     * Sets the four VidaSecureActivity fields only. A subclass passed through a
     * VidaSecureActivity-typed reference lands here and misses its own fields, because the
     * overload is chosen at compile time.
     */
    @Override
    public void inject(VidaSecureActivity vidaSecureActivity) {
      injectVidaSecureActivity(vidaSecureActivity);
    }

    @Override
    public void inject(RecommendedDialog recommendedDialog) {
      injectRecommendedDialog(recommendedDialog);
    }

    @Override
    public void inject(DebugConsoleActivity debugConsoleActivity) {
      injectDebugConsoleActivity(debugConsoleActivity);
    }

    @Override
    public void inject(TwilioConsoleActivity twilioConsoleActivity) {
      injectTwilioConsoleActivity(twilioConsoleActivity);
    }

    @Override
    public void inject(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity) {
      injectActionHeroScreenRouterActivity(actionHeroScreenRouterActivity);
    }

    @Override
    public void inject(ExperimentFragment experimentFragment) {
      injectExperimentFragment(experimentFragment);
    }

    @Override
    public void inject(LocalExperimentsFragment localExperimentsFragment) {
      injectLocalExperimentsFragment(localExperimentsFragment);
    }

    @Override
    public void inject(TwoFactorFragment twoFactorFragment) {
      injectTwoFactorFragment(twoFactorFragment);
    }

    @Override
    public void inject(EligibilitySuccessFragment eligibilitySuccessFragment) {
      injectEligibilitySuccessFragment(eligibilitySuccessFragment);
    }

    @Override
    public void inject(CoachRatingFragment coachRatingFragment) {
      injectCoachRatingFragment(coachRatingFragment);
    }

    @Override
    public void inject(PasswordChangeFragment passwordChangeFragment) {
      injectPasswordChangeFragment(passwordChangeFragment);
    }

    @Override
    public void inject(RedeemCodeFragment redeemCodeFragment) {
      injectRedeemCodeFragment(redeemCodeFragment);
    }

    @Override
    public void inject(ImageFragment imageFragment) {
      injectImageFragment(imageFragment);
    }

    @Override
    public void inject(CategorizedRichCardSelectionFragment categorizedRichCardSelectionFragment) {
      injectCategorizedRichCardSelectionFragment(categorizedRichCardSelectionFragment);
    }

    @Override
    public void inject(RichCardDetailsFragment richCardDetailsFragment) {
      injectRichCardDetailsFragment(richCardDetailsFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(FaceThumbnailImageView faceThumbnailImageView) {
      injectFaceThumbnailImageView(faceThumbnailImageView);
    }

    @Override
    public void inject(SwitchServerDialogFragment switchServerDialogFragment) {
      injectSwitchServerDialogFragment(switchServerDialogFragment);
    }

    @Override
    public void inject(GroupDetailsFragment groupDetailsFragment) {
      injectGroupDetailsFragment(groupDetailsFragment);
    }

    @Override
    public void inject(MyHabitsFragment myHabitsFragment) {
      injectMyHabitsFragment(myHabitsFragment);
    }

    @Override
    public void inject(DocumentsFragment documentsFragment) {
      injectDocumentsFragment(documentsFragment);
    }

    @Override
    public void inject(PDFViewerActivity pdfViewerActivity) {
      injectPDFViewerActivity(pdfViewerActivity);
    }

    @Override
    public void inject(JoinGroupsActivity joinGroupsActivity) {
      injectJoinGroupsActivity(joinGroupsActivity);
    }

    @Override
    public void inject(PrivacyFragment privacyFragment) {
      injectPrivacyFragment(privacyFragment);
    }

    @Override
    public void inject(ChatSettingsFragment chatSettingsFragment) {
      injectChatSettingsFragment(chatSettingsFragment);
    }

    @Override
    public void inject(HelpAndSupportFragment helpAndSupportFragment) {
      injectHelpAndSupportFragment(helpAndSupportFragment);
    }

    /**
     * Routes to the application injector, where all but one field is a Lazy.
     */
    @Override
    public void inject(VidaApplication vidaApplication) {
      injectVidaApplication(vidaApplication);
    }

    @Override
    public void inject(MetricGroupHistoryV2ViewHolder metricGroupHistoryV2ViewHolder) {
      injectMetricGroupHistoryV2ViewHolder(metricGroupHistoryV2ViewHolder);
    }

    @Override
    public void inject(FcmListenerService fcmListenerService) {
      injectFcmListenerService(fcmListenerService);
    }

    @Override
    public void inject(NotificationIntentService notificationIntentService) {
      injectNotificationIntentService(notificationIntentService);
    }

    @Override
    public void inject(BaseApiRequestFields baseApiRequestFields) {
      // Routes to the only injector that sets seven fields on a non-UI request object.
      injectBaseApiRequestFields(baseApiRequestFields);
    }

    @Override
    public void inject(FoodLogMessage foodLogMessage) {
      injectFoodLogMessage(foodLogMessage);
    }

    @Override
    public void inject(CoachProfileTabs coachProfileTabs) {
      injectCoachProfileTabs(coachProfileTabs);
    }

    @Override
    public void inject(ThoughtTrackerJSInterface thoughtTrackerJSInterface) {
      injectThoughtTrackerJSInterface(thoughtTrackerJSInterface);
    }

    @Override
    public void inject(Image image) {
      injectImage(image);
    }

    /**
     * Separate overload for the nested receiver; it receives only the share tracker.
     */
    @Override
    public void inject(ReferralsFragment.ReferralsBroadcastReceiver referralsBroadcastReceiver) {
      injectReferralsBroadcastReceiver(referralsBroadcastReceiver);
    }

    @Override
    public void inject(MealLogIntroductionDialog mealLogIntroductionDialog) {
      injectMealLogIntroductionDialog(mealLogIntroductionDialog);
    }

    @Override
    public void inject(LocaleChangedReceiver localeChangedReceiver) {
      injectLocaleChangedReceiver(localeChangedReceiver);
    }

    @Override
    public void inject(PaywallActivity paywallActivity) {
      injectPaywallActivity(paywallActivity);
    }

    @Override
    public void inject(VidaDialog vidaDialog) {
      injectVidaDialog(vidaDialog);
    }

    @Override
    public void inject(ContentCardActivity contentCardActivity) {
      injectContentCardActivity(contentCardActivity);
    }

    @Override
    public void inject(AddMedicationDialogFragment addMedicationDialogFragment) {
      injectAddMedicationDialogFragment(addMedicationDialogFragment);
    }

    @Override
    public void inject(GenericMetricGroupInputFragment genericMetricGroupInputFragment) {
      injectGenericMetricGroupInputFragment(genericMetricGroupInputFragment);
    }

    @Override
    public void inject(GenericMetricGroupOverviewFragment genericMetricGroupOverviewFragment) {
      injectGenericMetricGroupOverviewFragment(genericMetricGroupOverviewFragment);
    }

    @Override
    public void inject(GenericMetricGroupHistoryFragment genericMetricGroupHistoryFragment) {
      injectGenericMetricGroupHistoryFragment(genericMetricGroupHistoryFragment);
    }

    @Override
    public void inject(MedicationsFragment medicationsFragment) {
      injectMedicationsFragment(medicationsFragment);
    }

    @Override
    public void inject(JoinCallAlertDialog joinCallAlertDialog) {
      injectJoinCallAlertDialog(joinCallAlertDialog);
    }

    @Override
    public void inject(TagsSearchFragment tagsSearchFragment) {
      injectTagsSearchFragment(tagsSearchFragment);
    }

    @Override
    public void inject(JoinRoomErrorFragment joinRoomErrorFragment) {
      injectJoinRoomErrorFragment(joinRoomErrorFragment);
    }

    @Override
    public ContentHomeManager provideContentHomeManager() {
      // Returns the cached ContentHomeManager; repeated calls give the same object for this
      // component.
      return provideContentHomeManagerProvider.get();
    }

    @Override
    public PagePerformanceTracker providePagePerformanceTracker() {
      // Cached page tracker; the same object goes into every BaseFragment as its screen tracker.
      return providePagePerformanceTrackerProvider.get();
    }

    @Override
    public ImageLoader provideImageLoader() {
      // Cached ImageLoader with no interface binding in between.
      return imageLoaderProvider.get();
    }

    @Override
    public BrowseContentService provideBrowseContentService() {
      return provideBrowseContentServiceProvider.get();
    }

    @Override
    public PlanManager providePlanManager() {
      return providePlanManagerProvider.get();
    }

    @Override
    public DebugStorage provideDebugStorage() {
      // Cached DebugStorage; its SharedPreferences were read from the module when it was first
      // built.
      return provideDebugStorageProvider.get();
    }

    @Override
    public GlobalConfig provideGlobalConfig() {
      // Cached GlobalConfig; the module method runs only on the first request.
      return provideGlobalConfigProvider.get();
    }

    @Override
    public VidaApolloClient provideVidaApolloClient() {
      // Resolves through the former placeholder; since construction has finished, this returns the
      // cached VidaApolloClient instead of throwing.
      return provideVidaApolloClientProvider.get();
    }

    @Override
    public TaskManager provideTaskManager() {
      // Cached TaskManager, even though its impl provider alone would build a new one per get().
      return provideTaskManagerProvider.get();
    }

    @Override
    public TagManager provideTagManager() {
      return provideTagManagerProvider.get();
    }

    @Override
    public YourProgramService provideYourProgramService() {
      return provideYourProgramServiceProvider.get();
    }

    @Override
    public VidaApplication provideVidaApplication() {
      return provideVidaApplicationProvider.get();
    }

    @Override
    public EventTracker provideEventTracker() {
      // Cached EventTracker, resolved through the placeholder filled at the end of LoginManager's
      // wiring.
      return provideEventTrackerProvider.get();
    }

    @Override
    public ProgramInstancesService provideProgramInstancesService() {
      return provideProgramInstancesServiceProvider.get();
    }

    @Override
    public AccountStandingRepository provideAccountStandingRepository() {
      // Cached repository; subscription logic and the messaging activity share this instance.
      return provideAccountStandingRepositoryProvider.get();
    }

    @Override
    public AppTracker provideAppTracker() {
      return provideAppTrackerProvider.get();
    }

    @Override
    public PaymentManager providePaymentManager() {
      // Cached PaymentManager shared with LoginManager, subscriptions and the paywall screens.
      return paymentManagerProvider.get();
    }

    @Override
    public StorageHelper provideStorageHelper() {
      // Cached StorageHelper; Lazy injections of StorageHelper elsewhere resolve to this same
      // object.
      return provideStorageHelperProvider.get();
    }

    @Override
    public FavoritesHelper provideFavoritesHelper() {
      return provideFavoritesHelperProvider.get();
    }

    @Override
    public TeamsManager provideTeamsManager() {
      // Cached TeamsManager; many screens and CoachManagerImp's Lazy share this instance.
      return provideTeamsManagerProvider.get();
    }

    @Override
    public BelnovelBleDevicesManager provideBelnovelBleDevicesManager() {
      // Cached BLE devices manager; the first call builds it together with the listener and
      // controller it keeps.
      return provideBelnovelBleDevicesManagerProvider.get();
    }

    @Override
    public BrowsableTeamService provideBrowsableTeamService() {
      return provideBrowsableTeamServiceProvider.get();
    }

    @Override
    public BehaviorMetricGroupManager provideBehaviorMetricGroupManager() {
      return provideBehaviorMetricGroupManagerProvider.get();
    }

    @Override
    public ScheduledCallManager provideScheduledCallManager() {
      // Cached ScheduledCallManager shared with LoginManager and TwilioManager.
      return scheduledCallManagerProvider.get();
    }

    @Override
    public FavoritesRepository provideFavoritesRepository() {
      return provideFavoritesRepositoryProvider.get();
    }

    @Override
    public CoachManager provideCoachManager() {
      // Not cached: every call builds a new CoachManagerImp and passes it to VidaModule's static
      // provider method, so two calls may return different managers.
      return VidaModule_ProvideCoachManagerFactory.provideCoachManager(vidaModule, coachManagerImp());
    }

    @Override
    public MetricManager provideMetricManager() {
      return provideMetricManagerProvider.get();
    }

    @Override
    public ServerManager provideServerManager() {
      // Resolves through the ServerManager placeholder; the first call also builds the socket
      // managers and ChatManager that ServerManager takes.
      return serverManagerProvider.get();
    }

    @Override
    public GoalPersistenceManager provideGoalPersistenceManager() {
      // Returns the GoalPersistenceManager binding, which is separate from
      // providePersistenceManager() despite the field's name.
      return providePersistenceManagerProvider.get();
    }

    @Override
    public YourProgramManager provideYourProgramManager() {
      return provideYourProgramManagerProvider.get();
    }

    @Override
    public AppPreferences provideAppPreferences() {
      // Not cached: builds a new AppPreferences over the cached Context on every call, matching
      // the unscoped appPreferencesProvider.
      return new AppPreferences(provideApplicationContextProvider.get());
    }

    @Override
    public LocalSettings provideLocalSettings() {
      // Not cached: calls the module on every request, using the cached PersistenceManager.
      // CoachRatingFragment and the rating helper each trigger a separate call.
      return VidaModule_ProvideLocalSettingsFactory.provideLocalSettings(vidaModule, persistenceManagerProvider.get());
    }

    @Override
    public TeamsRepository provideTeamsRepository() {
      return provideTeamsRepositoryProvider.get();
    }

    @Override
    public AnimationLoader provideAnimationLoader() {
      return provideAnimationLoaderProvider.get();
    }

    @Override
    public PersistenceManager providePersistenceManager() {
      // Cached PersistenceManager, a different binding from the GoalPersistenceManager one.
      return persistenceManagerProvider.get();
    }

    @Override
    public LoginManager provideLoginManager() {
      // Returns the single LoginManager; the first call also builds its sixteen dependencies that
      // are not yet cached.
      return loginManagerProvider.get();
    }

    @Override
    public MembershipsRepository provideMembershipsRepository() {
      return provideMembershipsRepositoryProvider.get();
    }

    @Override
    public ExperimentClient provideExperimentClient() {
      // Cached ExperimentClient backed by the SplitWrapper; every injected screen shares it.
      return provideExperimentClientProvider.get();
    }

    @Override
    public SeeAllBrowseBucketService provideSeeAllBrowseBucketService() {
      return provideSeeAllBrowseBucketServiceProvider.get();
    }

    @Override
    public VidaToastHelper provideVidaToastHelper() {
      return provideVidaToastHelperProvider.get();
    }

    @Override
    public ProgramsRxManager provideProgramsRxManager() {
      return provideProgramsRxManagerProvider.get();
    }

    @Override
    public InviteCodeTracker provideInviteCodeTracker() {
      // Cached InviteCodeTracker built by the module over EventTracker.
      return provideInviteCodeTrackerProvider.get();
    }

    @Override
    public ActionHeroManager provideActionHeroManager() {
      return provideActionHeroManagerProvider.get();
    }

    @Override
    public RestRequestTracker provideRestRequestTracker() {
      return provideRestRequestTrackerProvider.get();
    }

    @Override
    public OnboardingManager provideOnboardingManager() {
      return provideOnboardingManagerProvider.get();
    }

    @Override
    public Context provideContext() {
      // Cached application Context, the same object StorageHelperImp and the preferences bindings
      // use.
      return provideApplicationContextProvider.get();
    }

    @Override
    public ChatTeamsManager provideChatTeamsManager() {
      // Cached ChatTeamsManager, built from the same ChatManagerImp as the ChatManager binding.
      return provideChatTeamsManagerProvider.get();
    }

    @Override
    public Session provideSession() {
      // Cached Session shared with the BLE devices manager.
      return provideSessionProvider.get();
    }

    @Override
    public CoachProfilesRepository provideCoachProfilesRepository() {
      return provideCoachProfilesRepositoryProvider.get();
    }

    @Override
    public BleTracker provideBleTracker() {
      return provideBleTrackerProvider.get();
    }

    @Override
    public TwilioManager provideTwilioManager() {
      return provideTwilioManagerProvider.get();
    }

    @Override
    public HistoricalDataRxManager provideHistoricalDataRxManager() {
      return provideHistoricalDataRxManagerProvider.get();
    }

    @Override
    public MessagingActivityRatingHelper provideMessagingActivityRatingHelper() {
      // Builds a new MessagingActivityRatingHelper on each call from the shared LoginManager and
      // TeamsManager and a fresh LocalSettings from the module.
      return new MessagingActivityRatingHelper(loginManagerProvider.get(), provideLocalSettings(), provideTeamsManagerProvider.get());
    }

    @Override
    public BrazeEventTracker provideBrazeEventTracker() {
      // Not cached: calls VidaModule on every request, so two calls may return different trackers.
      return VidaModule_ProvideBrazeEventTrackerFactory.provideBrazeEventTracker(vidaModule);
    }

    @Override
    public BluetoothPeripheralController provideBluetoothPeripheralController() {
      // Not cached: calls VidaModule on every request; the BLE devices manager keeps the
      // controller it received when first built.
      return VidaModule_ProvideBluetoothPeripheralControllerFactory.provideBluetoothPeripheralController(vidaModule);
    }

    @Override
    public VitalSnapTracker provideVitalSnapTracker() {
      return provideVitalSnapTrackerProvider.get();
    }

    @Override
    public CustomerTaskManager provideCustomerTaskManager() {
      // Cached CustomerTaskManager; GoalsStorageManager and several screens share it.
      return customerTaskManagerProvider.get();
    }

    @Override
    public PassiveBluetoothManager providePassiveBluetoothManager() {
      return providePassiveBluetoothManagerProvider.get();
    }

    @Override
    public ContentCardManager provideContentCardManager() {
      return provideContentCardManagerProvider.get();
    }

    @Override
    public GoalsStorageManager provideGoalsStorageManager() {
      return provideGoalsStorageManagerProvider.get();
    }

    @Override
    public HabitManager provideHabitManager() {
      // Cached HabitManager from an unscoped ProductionHabitManager factory.
      return provideHabitManagerProvider.get();
    }

    @Override
    public VidaNotifications provideVidaNotifications() {
      // Cached VidaNotifications shared with LoginManager, the FCM service and the video and
      // Twilio activities.
      return vidaNotificationsProvider.get();
    }

    /**
     * Sets the four fields every BaseFragment injection here also begins with: debug storage,
     * experiment client, event tracker and page performance tracker as screen tracker. All four
     * come from cached providers.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment baseFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(baseFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(baseFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(baseFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(baseFragment, providePagePerformanceTrackerProvider.get());
      return baseFragment;
    }

    /**
     * Four base fields first, then ten ChatFragment fields, all resolved immediately rather than
     * through Lazy wrappers.
     */
    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment(ChatFragment chatFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(chatFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(chatFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(chatFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(chatFragment, providePagePerformanceTrackerProvider.get());
      ChatFragment_MembersInjector.injectStorageHelper(chatFragment, provideStorageHelperProvider.get());
      // Same cached page tracker as the screen tracker two lines up, stored a second time under a
      // different field.
      ChatFragment_MembersInjector.injectPerformanceTracker(chatFragment, providePagePerformanceTrackerProvider.get());
      ChatFragment_MembersInjector.injectProgramInstancesService(chatFragment, provideProgramInstancesServiceProvider.get());
      ChatFragment_MembersInjector.injectMembershipsRepository(chatFragment, provideMembershipsRepositoryProvider.get());
      ChatFragment_MembersInjector.injectTeamsManager(chatFragment, provideTeamsManagerProvider.get());
      ChatFragment_MembersInjector.injectCoachProfilesRepository(chatFragment, provideCoachProfilesRepositoryProvider.get());
      ChatFragment_MembersInjector.injectContentCardManager(chatFragment, provideContentCardManagerProvider.get());
      ChatFragment_MembersInjector.injectChatManager(chatFragment, provideChatManagerProvider.get());
      // Resolves through the ServerManager placeholder, which has its delegate because
      // construction is over.
      ChatFragment_MembersInjector.injectServerManager(chatFragment, serverManagerProvider.get());
      ChatFragment_MembersInjector.injectActionHeroManager(chatFragment, provideActionHeroManagerProvider.get());
      return chatFragment;
    }

    /**
     * No BaseFragment or activity fields here, only two cached singletons: notifications and
     * LoginManager.
     */
    @CanIgnoreReturnValue
    private FcmListenerService injectFcmListenerService(FcmListenerService fcmListenerService) {
      FcmListenerService_MembersInjector.injectVidaNotifications(fcmListenerService, vidaNotificationsProvider.get());
      FcmListenerService_MembersInjector.injectLoginManager(fcmListenerService, loginManagerProvider.get());
      return fcmListenerService;
    }

    /**
     * Model object that receives the cached ImageLoader and GlobalConfig; the overload is the only
     * path that sets them.
     */
    @CanIgnoreReturnValue
    private Image injectImage(Image image) {
      Image_MembersInjector.injectImageLoader(image, imageLoaderProvider.get());
      Image_MembersInjector.injectGlobalConfig(image, provideGlobalConfigProvider.get());
      return image;
    }

    /**
     * Four base fields, then LoginManager and ImageLoader.
     */
    @CanIgnoreReturnValue
    private ImageFragment injectImageFragment(ImageFragment imageFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(imageFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(imageFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(imageFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(imageFragment, providePagePerformanceTrackerProvider.get());
      ImageFragment_MembersInjector.injectLoginManager(imageFragment, loginManagerProvider.get());
      ImageFragment_MembersInjector.injectImageLoader(imageFragment, imageLoaderProvider.get());
      return imageFragment;
    }

    /**
     * Four base fields, then ImageLoader and a LocalSettings built on this call.
     */
    @CanIgnoreReturnValue
    private CoachRatingFragment injectCoachRatingFragment(CoachRatingFragment coachRatingFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(coachRatingFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(coachRatingFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(coachRatingFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(coachRatingFragment, providePagePerformanceTrackerProvider.get());
      CoachRatingFragment_MembersInjector.injectImageLoader(coachRatingFragment, imageLoaderProvider.get());
      // provideLocalSettings() calls the module again, so this fragment gets its own LocalSettings
      // rather than a shared one.
      CoachRatingFragment_MembersInjector.injectLocalSettings(coachRatingFragment, provideLocalSettings());
      return coachRatingFragment;
    }

    /**
     * Four VidaSecureActivity fields, then TeamsManager, ScheduledCallManager, CustomerTaskManager
     * and GlobalConfig.
     */
    @CanIgnoreReturnValue
    private ActionHeroScreenRouterActivity injectActionHeroScreenRouterActivity(
        ActionHeroScreenRouterActivity actionHeroScreenRouterActivity) {
      // Each VidaSecureActivity injection here begins with the same four fields in the same order:
      // experiment client, debug storage, LoginManager, TwilioManager.
      VidaSecureActivity_MembersInjector.injectExperimentClient(actionHeroScreenRouterActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(actionHeroScreenRouterActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(actionHeroScreenRouterActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(actionHeroScreenRouterActivity, provideTwilioManagerProvider.get());
      ActionHeroScreenRouterActivity_MembersInjector.injectTeamsManager(actionHeroScreenRouterActivity, provideTeamsManagerProvider.get());
      ActionHeroScreenRouterActivity_MembersInjector.injectScheduledCallManager(actionHeroScreenRouterActivity, scheduledCallManagerProvider.get());
      ActionHeroScreenRouterActivity_MembersInjector.injectCustomerTaskManager(actionHeroScreenRouterActivity, customerTaskManagerProvider.get());
      ActionHeroScreenRouterActivity_MembersInjector.injectGlobalConfig(actionHeroScreenRouterActivity, provideGlobalConfigProvider.get());
      return actionHeroScreenRouterActivity;
    }

    /**
     * Four base fields, then MetricManager and CustomerTaskManager.
     */
    @CanIgnoreReturnValue
    private MetricScreenRouterActivity injectMetricScreenRouterActivity(
        MetricScreenRouterActivity metricScreenRouterActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(metricScreenRouterActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(metricScreenRouterActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(metricScreenRouterActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(metricScreenRouterActivity, provideTwilioManagerProvider.get());
      MetricScreenRouterActivity_MembersInjector.injectMetricManager(metricScreenRouterActivity, provideMetricManagerProvider.get());
      MetricScreenRouterActivity_MembersInjector.injectCustomerTaskManager(metricScreenRouterActivity, customerTaskManagerProvider.get());
      return metricScreenRouterActivity;
    }

    /**
     * Four base fields, then LoginManager.
     */
    @CanIgnoreReturnValue
    private GenericWebFragment injectGenericWebFragment(GenericWebFragment genericWebFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(genericWebFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(genericWebFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(genericWebFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(genericWebFragment, providePagePerformanceTrackerProvider.get());
      GenericWebFragment_MembersInjector.injectLoginManager(genericWebFragment, loginManagerProvider.get());
      return genericWebFragment;
    }

    /**
     * Four VidaSecureActivity fields, then twenty-five MessagingActivity fields. Six of them are
     * Lazy, so their singletons are only resolved on first use; the rating and terms helpers are
     * new objects built for this activity; and BrazeEventTracker comes straight from the module.
     */
    @CanIgnoreReturnValue
    private MessagingActivity injectMessagingActivity(MessagingActivity messagingActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(messagingActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(messagingActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(messagingActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(messagingActivity, provideTwilioManagerProvider.get());
      MessagingActivity_MembersInjector.injectDeepLinkManager(messagingActivity, deepLinkManagerProvider.get());
      MessagingActivity_MembersInjector.injectEventTracker(messagingActivity, provideEventTrackerProvider.get());
      MessagingActivity_MembersInjector.injectPaymentManager(messagingActivity, paymentManagerProvider.get());
      MessagingActivity_MembersInjector.injectServerManager(messagingActivity, serverManagerProvider.get());
      MessagingActivity_MembersInjector.injectTeamsManager(messagingActivity, provideTeamsManagerProvider.get());
      MessagingActivity_MembersInjector.injectChatTeamsManager(messagingActivity, provideChatTeamsManagerProvider.get());
      MessagingActivity_MembersInjector.injectTeamsRepository(messagingActivity, provideTeamsRepositoryProvider.get());
      MessagingActivity_MembersInjector.injectMembershipsRepository(messagingActivity, provideMembershipsRepositoryProvider.get());
      // The ExperimentClient goes into a second field as well; both hold the one cached instance.
      MessagingActivity_MembersInjector.injectExperimentClient(messagingActivity, provideExperimentClientProvider.get());
      MessagingActivity_MembersInjector.injectScheduledCallManager(messagingActivity, scheduledCallManagerProvider.get());
      MessagingActivity_MembersInjector.injectCustomerTaskManager(messagingActivity, customerTaskManagerProvider.get());
      // Built fresh for this activity, together with a new LocalSettings from the module.
      MessagingActivity_MembersInjector.injectMessagingActivityRatingHelper(messagingActivity, provideMessagingActivityRatingHelper());
      MessagingActivity_MembersInjector.injectImageLoader(messagingActivity, imageLoaderProvider.get());
      MessagingActivity_MembersInjector.injectSplitOverrideManager(messagingActivity, provideSplitOverrideManagerProvider.get());
      MessagingActivity_MembersInjector.injectToastHelper(messagingActivity, provideVidaToastHelperProvider.get());
      // A new TermsAndConditionsHelper per activity, sharing the component's LoginManager.
      MessagingActivity_MembersInjector.injectTermsAndConditionsHelper(messagingActivity, termsAndConditionsHelper());
      // Lazy: the historical data chain behind this manager is not built until the activity first
      // calls get(); that Lazy then returns the cached manager every time.
      MessagingActivity_MembersInjector.injectHistoricalDataRxManager(messagingActivity, DoubleCheck.lazy(provideHistoricalDataRxManagerProvider));
      MessagingActivity_MembersInjector.injectYourProgramService(messagingActivity, DoubleCheck.lazy(provideYourProgramServiceProvider));
      MessagingActivity_MembersInjector.injectBrowseContentService(messagingActivity, DoubleCheck.lazy(provideBrowseContentServiceProvider));
      MessagingActivity_MembersInjector.injectStorageHelper(messagingActivity, DoubleCheck.lazy(provideStorageHelperProvider));
      // Resolved immediately, unlike the Lazy fields around it.
      MessagingActivity_MembersInjector.injectAccountStandingRepository(messagingActivity, provideAccountStandingRepositoryProvider.get());
      MessagingActivity_MembersInjector.injectVidaApplication(messagingActivity, DoubleCheck.lazy(provideVidaApplicationProvider));
      MessagingActivity_MembersInjector.injectChatManager(messagingActivity, DoubleCheck.lazy(provideChatManagerProvider));
      // Calls VidaModule directly at injection time, so this activity keeps whatever tracker that
      // call returned.
      MessagingActivity_MembersInjector.injectBrazeTracker(messagingActivity, VidaModule_ProvideBrazeEventTrackerFactory.provideBrazeEventTracker(vidaModule));
      MessagingActivity_MembersInjector.injectActionHeroManager(messagingActivity, provideActionHeroManagerProvider.get());
      return messagingActivity;
    }

    /**
     * Four base fields, then five of its own, including ShareVidaManager and ShareVidaTracker.
     */
    @CanIgnoreReturnValue
    private ReferralsFragment injectReferralsFragment(ReferralsFragment referralsFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(referralsFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(referralsFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(referralsFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(referralsFragment, providePagePerformanceTrackerProvider.get());
      ReferralsFragment_MembersInjector.injectImageLoader(referralsFragment, imageLoaderProvider.get());
      ReferralsFragment_MembersInjector.injectShareVidaManager(referralsFragment, provideShareVidaManagerProvider.get());
      ReferralsFragment_MembersInjector.injectActionTracker(referralsFragment, provideShareVidaTrackerProvider.get());
      ReferralsFragment_MembersInjector.injectLoginManager(referralsFragment, loginManagerProvider.get());
      // Calls VidaModule directly; the tracker is not cached by the component.
      ReferralsFragment_MembersInjector.injectBrazeTracker(referralsFragment, VidaModule_ProvideBrazeEventTrackerFactory.provideBrazeEventTracker(vidaModule));
      return referralsFragment;
    }

    /**
     * Four VidaSecureActivity fields resolved at once, then seven StartupActivity fields that are
     * all Lazy, so the deep link, teams and program singletons are built only when the activity
     * reaches for them.
     */
    @CanIgnoreReturnValue
    private StartupActivity injectStartupActivity(StartupActivity startupActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(startupActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(startupActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(startupActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(startupActivity, provideTwilioManagerProvider.get());
      // The Braze provider is uncached, so this Lazy wraps it and keeps the first tracker the
      // module returns; later get() calls on this Lazy give that same object.
      StartupActivity_MembersInjector.injectBrazeTracker(startupActivity, DoubleCheck.lazy(provideBrazeEventTrackerProvider));
      StartupActivity_MembersInjector.injectEventTracker(startupActivity, DoubleCheck.lazy(provideEventTrackerProvider));
      StartupActivity_MembersInjector.injectDeepLinkManager(startupActivity, DoubleCheck.lazy(deepLinkManagerProvider));
      StartupActivity_MembersInjector.injectStorageHelper(startupActivity, DoubleCheck.lazy(provideStorageHelperProvider));
      StartupActivity_MembersInjector.injectTeamsManager(startupActivity, DoubleCheck.lazy(provideTeamsManagerProvider));
      StartupActivity_MembersInjector.injectProgramInstancesService(startupActivity, DoubleCheck.lazy(provideProgramInstancesServiceProvider));
      StartupActivity_MembersInjector.injectVidaApplication(startupActivity, DoubleCheck.lazy(provideVidaApplicationProvider));
      return startupActivity;
    }

    /**
     * Four base fields, then ImageLoader and CoachProfilesRepository.
     */
    @CanIgnoreReturnValue
    private CoachProfileFragment injectCoachProfileFragment(CoachProfileFragment coachProfileFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(coachProfileFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(coachProfileFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(coachProfileFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(coachProfileFragment, providePagePerformanceTrackerProvider.get());
      CoachProfileFragment_MembersInjector.injectImageLoader(coachProfileFragment, imageLoaderProvider.get());
      CoachProfileFragment_MembersInjector.injectCoachProfilesRepository(coachProfileFragment, provideCoachProfilesRepositoryProvider.get());
      return coachProfileFragment;
    }

    /**
     * Four base fields, then five ProfileFragmentV2 fields including PlanManager and HabitManager.
     */
    @CanIgnoreReturnValue
    private ProfileFragmentV2 injectProfileFragmentV2(ProfileFragmentV2 profileFragmentV2) {
      BaseFragment_MembersInjector.injectDebugStorage(profileFragmentV2, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(profileFragmentV2, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(profileFragmentV2, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(profileFragmentV2, providePagePerformanceTrackerProvider.get());
      ProfileFragmentV2_MembersInjector.injectLoginManager(profileFragmentV2, loginManagerProvider.get());
      ProfileFragmentV2_MembersInjector.injectImageLoader(profileFragmentV2, imageLoaderProvider.get());
      ProfileFragmentV2_MembersInjector.injectPlanManager(profileFragmentV2, providePlanManagerProvider.get());
      ProfileFragmentV2_MembersInjector.injectHabitManager(profileFragmentV2, provideHabitManagerProvider.get());
      ProfileFragmentV2_MembersInjector.injectProfileTracker(profileFragmentV2, provideProfileTrackerProvider.get());
      return profileFragmentV2;
    }

    /**
     * Four base fields, then ImageLoader, PaymentManager, GlobalConfig and SubscriptionRepository.
     */
    @CanIgnoreReturnValue
    private PaywallUpsellChildFragment injectPaywallUpsellChildFragment(
        PaywallUpsellChildFragment paywallUpsellChildFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(paywallUpsellChildFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(paywallUpsellChildFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(paywallUpsellChildFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(paywallUpsellChildFragment, providePagePerformanceTrackerProvider.get());
      PaywallUpsellChildFragment_MembersInjector.injectImageLoader(paywallUpsellChildFragment, imageLoaderProvider.get());
      PaywallUpsellChildFragment_MembersInjector.injectPaymentManager(paywallUpsellChildFragment, paymentManagerProvider.get());
      PaywallUpsellChildFragment_MembersInjector.injectGlobalConfig(paywallUpsellChildFragment, provideGlobalConfigProvider.get());
      PaywallUpsellChildFragment_MembersInjector.injectSubscriptionRepository(paywallUpsellChildFragment, provideSubscriptionRepositoryProvider.get());
      return paywallUpsellChildFragment;
    }

    /**
     * Four base fields, then ImageLoader, TeamsManager, TeamsRepository and ChatManager.
     */
    @CanIgnoreReturnValue
    private CareTeamsGroupsSelectionFragment injectCareTeamsGroupsSelectionFragment(
        CareTeamsGroupsSelectionFragment careTeamsGroupsSelectionFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(careTeamsGroupsSelectionFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(careTeamsGroupsSelectionFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(careTeamsGroupsSelectionFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(careTeamsGroupsSelectionFragment, providePagePerformanceTrackerProvider.get());
      CareTeamsGroupsSelectionFragment_MembersInjector.injectImageLoader(careTeamsGroupsSelectionFragment, imageLoaderProvider.get());
      CareTeamsGroupsSelectionFragment_MembersInjector.injectTeamsManager(careTeamsGroupsSelectionFragment, provideTeamsManagerProvider.get());
      CareTeamsGroupsSelectionFragment_MembersInjector.injectTeamsRepository(careTeamsGroupsSelectionFragment, provideTeamsRepositoryProvider.get());
      CareTeamsGroupsSelectionFragment_MembersInjector.injectChatManager(careTeamsGroupsSelectionFragment, provideChatManagerProvider.get());
      return careTeamsGroupsSelectionFragment;
    }

    /**
     * Four base fields, then GlobalConfig, LoginManager and the cached TwoFactorManager it shares
     * with TwoFactorFragment.
     */
    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(loginFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(loginFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(loginFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(loginFragment, providePagePerformanceTrackerProvider.get());
      LoginFragment_MembersInjector.injectGlobalConfig(loginFragment, provideGlobalConfigProvider.get());
      LoginFragment_MembersInjector.injectLoginManager(loginFragment, loginManagerProvider.get());
      LoginFragment_MembersInjector.injectTwoFactorManager(loginFragment, provideTwoFactorManagerProvider.get());
      return loginFragment;
    }

    /**
     * Four base fields, then CustomerTaskManager, MetricManager and ImageLoader.
     */
    @CanIgnoreReturnValue
    private MedicationsFragment injectMedicationsFragment(MedicationsFragment medicationsFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(medicationsFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(medicationsFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(medicationsFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(medicationsFragment, providePagePerformanceTrackerProvider.get());
      MedicationsFragment_MembersInjector.injectCustomerTaskManager(medicationsFragment, customerTaskManagerProvider.get());
      MedicationsFragment_MembersInjector.injectMetricManager(medicationsFragment, provideMetricManagerProvider.get());
      MedicationsFragment_MembersInjector.injectImageLoader(medicationsFragment, imageLoaderProvider.get());
      return medicationsFragment;
    }

    /**
     * Only three fields of its own; none of the BaseFragment fields are written by this injector.
     */
    @CanIgnoreReturnValue
    private AddMedicationDialogFragment injectAddMedicationDialogFragment(
        AddMedicationDialogFragment addMedicationDialogFragment) {
      AddMedicationDialogFragment_MembersInjector.injectImageLoader(addMedicationDialogFragment, imageLoaderProvider.get());
      AddMedicationDialogFragment_MembersInjector.injectCustomerTaskManager(addMedicationDialogFragment, customerTaskManagerProvider.get());
      AddMedicationDialogFragment_MembersInjector.injectEventTracker(addMedicationDialogFragment, provideEventTrackerProvider.get());
      return addMedicationDialogFragment;
    }

    /**
     * Sets seven fields on a request object, all taken from cached providers, so every injected
     * request shares the same ServerManager, LoginManager and trackers.
     */
    @CanIgnoreReturnValue
    private BaseApiRequestFields injectBaseApiRequestFields(BaseApiRequestFields baseApiRequestFields) {
      BaseApiRequestFields_MembersInjector.injectServerManager(baseApiRequestFields, serverManagerProvider.get());
      BaseApiRequestFields_MembersInjector.injectLoginManager(baseApiRequestFields, loginManagerProvider.get());
      BaseApiRequestFields_MembersInjector.injectContext(baseApiRequestFields, provideApplicationContextProvider.get());
      BaseApiRequestFields_MembersInjector.injectEventTracker(baseApiRequestFields, provideEventTrackerProvider.get());
      BaseApiRequestFields_MembersInjector.injectTracker(baseApiRequestFields, provideRestRequestTrackerProvider.get());
      BaseApiRequestFields_MembersInjector.injectExperimentClient(baseApiRequestFields, provideExperimentClientProvider.get());
      BaseApiRequestFields_MembersInjector.injectAppTracker(baseApiRequestFields, provideAppTrackerProvider.get());
      return baseApiRequestFields;
    }

    /**
     * Four base fields, then ImageLoader.
     */
    @CanIgnoreReturnValue
    private CategorizedRichCardSelectionFragment injectCategorizedRichCardSelectionFragment(
        CategorizedRichCardSelectionFragment categorizedRichCardSelectionFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(categorizedRichCardSelectionFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(categorizedRichCardSelectionFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(categorizedRichCardSelectionFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(categorizedRichCardSelectionFragment, providePagePerformanceTrackerProvider.get());
      CategorizedRichCardSelectionFragment_MembersInjector.injectImageLoader(categorizedRichCardSelectionFragment, imageLoaderProvider.get());
      return categorizedRichCardSelectionFragment;
    }

    /**
     * Four VidaSecureActivity fields, then ChatManager and ContentCardManager.
     */
    @CanIgnoreReturnValue
    private ChatImagePreviewActivity injectChatImagePreviewActivity(
        ChatImagePreviewActivity chatImagePreviewActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(chatImagePreviewActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(chatImagePreviewActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(chatImagePreviewActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(chatImagePreviewActivity, provideTwilioManagerProvider.get());
      ChatImagePreviewActivity_MembersInjector.injectChatManager(chatImagePreviewActivity, provideChatManagerProvider.get());
      ChatImagePreviewActivity_MembersInjector.injectContentCardManager(chatImagePreviewActivity, provideContentCardManagerProvider.get());
      return chatImagePreviewActivity;
    }

    /**
     * Four base fields, then StorageHelper.
     */
    @CanIgnoreReturnValue
    private ChatSettingsFragment injectChatSettingsFragment(ChatSettingsFragment chatSettingsFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(chatSettingsFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(chatSettingsFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(chatSettingsFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(chatSettingsFragment, providePagePerformanceTrackerProvider.get());
      ChatSettingsFragment_MembersInjector.injectStorageHelper(chatSettingsFragment, provideStorageHelperProvider.get());
      return chatSettingsFragment;
    }

    /**
     * Four VidaSecureActivity fields, then EventTracker.
     */
    @CanIgnoreReturnValue
    private ContentCardActivity injectContentCardActivity(ContentCardActivity contentCardActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(contentCardActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(contentCardActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(contentCardActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(contentCardActivity, provideTwilioManagerProvider.get());
      ContentCardActivity_MembersInjector.injectEventTracker(contentCardActivity, provideEventTrackerProvider.get());
      return contentCardActivity;
    }

    /**
     * Four base fields, then six ContentCardFragment fields covering login, images, content cards,
     * action hero and favorites.
     */
    @CanIgnoreReturnValue
    private ContentCardFragment injectContentCardFragment(ContentCardFragment contentCardFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(contentCardFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(contentCardFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(contentCardFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(contentCardFragment, providePagePerformanceTrackerProvider.get());
      ContentCardFragment_MembersInjector.injectLoginManager(contentCardFragment, loginManagerProvider.get());
      ContentCardFragment_MembersInjector.injectImageLoader(contentCardFragment, imageLoaderProvider.get());
      ContentCardFragment_MembersInjector.injectContentCardManager(contentCardFragment, provideContentCardManagerProvider.get());
      ContentCardFragment_MembersInjector.injectActionHeroManager(contentCardFragment, provideActionHeroManagerProvider.get());
      ContentCardFragment_MembersInjector.injectFavoritesHelper(contentCardFragment, provideFavoritesHelperProvider.get());
      ContentCardFragment_MembersInjector.injectFavoritesRepository(contentCardFragment, provideFavoritesRepositoryProvider.get());
      return contentCardFragment;
    }

    /**
     * Four VidaSecureActivity fields, then GlobalConfig and TeamsManager.
     */
    @CanIgnoreReturnValue
    private DebugConsoleActivity injectDebugConsoleActivity(DebugConsoleActivity debugConsoleActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(debugConsoleActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(debugConsoleActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(debugConsoleActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(debugConsoleActivity, provideTwilioManagerProvider.get());
      DebugConsoleActivity_MembersInjector.injectGlobalConfig(debugConsoleActivity, provideGlobalConfigProvider.get());
      DebugConsoleActivity_MembersInjector.injectTeamsManager(debugConsoleActivity, provideTeamsManagerProvider.get());
      return debugConsoleActivity;
    }

    /**
     * Four base fields, then DocumentsManager.
     */
    @CanIgnoreReturnValue
    private DocumentsFragment injectDocumentsFragment(DocumentsFragment documentsFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(documentsFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(documentsFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(documentsFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(documentsFragment, providePagePerformanceTrackerProvider.get());
      DocumentsFragment_MembersInjector.injectDocumentManager(documentsFragment, provideDocumentsManagerProvider.get());
      return documentsFragment;
    }

    /**
     * Four base fields, then LoginManager and ImageLoader.
     */
    @CanIgnoreReturnValue
    private EligibilitySuccessFragment injectEligibilitySuccessFragment(
        EligibilitySuccessFragment eligibilitySuccessFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(eligibilitySuccessFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(eligibilitySuccessFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(eligibilitySuccessFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(eligibilitySuccessFragment, providePagePerformanceTrackerProvider.get());
      EligibilitySuccessFragment_MembersInjector.injectLoginManager(eligibilitySuccessFragment, loginManagerProvider.get());
      EligibilitySuccessFragment_MembersInjector.injectImageLoader(eligibilitySuccessFragment, imageLoaderProvider.get());
      return eligibilitySuccessFragment;
    }

    /**
     * Four base fields, then SplitOverrideManager, the same instance the SplitWrapper uses.
     */
    @CanIgnoreReturnValue
    private ExperimentFragment injectExperimentFragment(ExperimentFragment experimentFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(experimentFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(experimentFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(experimentFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(experimentFragment, providePagePerformanceTrackerProvider.get());
      ExperimentFragment_MembersInjector.injectSplitOverrideManager(experimentFragment, provideSplitOverrideManagerProvider.get());
      return experimentFragment;
    }

    /**
     * Four base fields, then MetricManager and HistoricalDataRxManager, both resolved immediately.
     */
    @CanIgnoreReturnValue
    private GenericMetricGroupHistoryFragment injectGenericMetricGroupHistoryFragment(
        GenericMetricGroupHistoryFragment genericMetricGroupHistoryFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(genericMetricGroupHistoryFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(genericMetricGroupHistoryFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(genericMetricGroupHistoryFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(genericMetricGroupHistoryFragment, providePagePerformanceTrackerProvider.get());
      GenericMetricGroupHistoryFragment_MembersInjector.injectMetricManager(genericMetricGroupHistoryFragment, provideMetricManagerProvider.get());
      GenericMetricGroupHistoryFragment_MembersInjector.injectHistoricalDataRxManager(genericMetricGroupHistoryFragment, provideHistoricalDataRxManagerProvider.get());
      return genericMetricGroupHistoryFragment;
    }

    /**
     * Four base fields, then six fields covering metrics, storage, login, historical data, images
     * and teams.
     */
    @CanIgnoreReturnValue
    private GenericMetricGroupInputFragment injectGenericMetricGroupInputFragment(
        GenericMetricGroupInputFragment genericMetricGroupInputFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(genericMetricGroupInputFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(genericMetricGroupInputFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(genericMetricGroupInputFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(genericMetricGroupInputFragment, providePagePerformanceTrackerProvider.get());
      GenericMetricGroupInputFragment_MembersInjector.injectMetricManager(genericMetricGroupInputFragment, provideMetricManagerProvider.get());
      GenericMetricGroupInputFragment_MembersInjector.injectStorageHelper(genericMetricGroupInputFragment, provideStorageHelperProvider.get());
      GenericMetricGroupInputFragment_MembersInjector.injectLoginManager(genericMetricGroupInputFragment, loginManagerProvider.get());
      GenericMetricGroupInputFragment_MembersInjector.injectHistoricalDataRxManager(genericMetricGroupInputFragment, provideHistoricalDataRxManagerProvider.get());
      GenericMetricGroupInputFragment_MembersInjector.injectImageLoader(genericMetricGroupInputFragment, imageLoaderProvider.get());
      GenericMetricGroupInputFragment_MembersInjector.injectTeamsManager(genericMetricGroupInputFragment, provideTeamsManagerProvider.get());
      return genericMetricGroupInputFragment;
    }

    /**
     * Four base fields, then MetricManager and ImageLoader.
     */
    @CanIgnoreReturnValue
    private GenericMetricGroupOverviewFragment injectGenericMetricGroupOverviewFragment(
        GenericMetricGroupOverviewFragment genericMetricGroupOverviewFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(genericMetricGroupOverviewFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(genericMetricGroupOverviewFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(genericMetricGroupOverviewFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(genericMetricGroupOverviewFragment, providePagePerformanceTrackerProvider.get());
      GenericMetricGroupOverviewFragment_MembersInjector.injectMetricManager(genericMetricGroupOverviewFragment, provideMetricManagerProvider.get());
      GenericMetricGroupOverviewFragment_MembersInjector.injectImageLoader(genericMetricGroupOverviewFragment, imageLoaderProvider.get());
      return genericMetricGroupOverviewFragment;
    }

    /**
     * Four VidaSecureActivity fields, then TeamsManager.
     */
    @CanIgnoreReturnValue
    private GenericWebViewActivity injectGenericWebViewActivity(GenericWebViewActivity genericWebViewActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(genericWebViewActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(genericWebViewActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(genericWebViewActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(genericWebViewActivity, provideTwilioManagerProvider.get());
      GenericWebViewActivity_MembersInjector.injectTeamsManager(genericWebViewActivity, provideTeamsManagerProvider.get());
      return genericWebViewActivity;
    }

    /**
     * Four base fields, then TeamsManager, MembershipsRepository and LoginManager.
     */
    @CanIgnoreReturnValue
    private GroupDetailsFragment injectGroupDetailsFragment(GroupDetailsFragment groupDetailsFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(groupDetailsFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(groupDetailsFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(groupDetailsFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(groupDetailsFragment, providePagePerformanceTrackerProvider.get());
      GroupDetailsFragment_MembersInjector.injectTeamsManager(groupDetailsFragment, provideTeamsManagerProvider.get());
      GroupDetailsFragment_MembersInjector.injectMembershipsRepository(groupDetailsFragment, provideMembershipsRepositoryProvider.get());
      GroupDetailsFragment_MembersInjector.injectLoginManager(groupDetailsFragment, loginManagerProvider.get());
      return groupDetailsFragment;
    }

    /**
     * Four base fields, then StorageHelper.
     */
    @CanIgnoreReturnValue
    private HelpAndSupportFragment injectHelpAndSupportFragment(HelpAndSupportFragment helpAndSupportFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(helpAndSupportFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(helpAndSupportFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(helpAndSupportFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(helpAndSupportFragment, providePagePerformanceTrackerProvider.get());
      HelpAndSupportFragment_MembersInjector.injectStorageHelper(helpAndSupportFragment, provideStorageHelperProvider.get());
      return helpAndSupportFragment;
    }

    /**
     * Four VidaSecureActivity fields, then BrowsableTeamService and EventTracker.
     */
    @CanIgnoreReturnValue
    private JoinGroupsActivity injectJoinGroupsActivity(JoinGroupsActivity joinGroupsActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(joinGroupsActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(joinGroupsActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(joinGroupsActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(joinGroupsActivity, provideTwilioManagerProvider.get());
      JoinGroupsActivity_MembersInjector.injectBrowsableTeamService(joinGroupsActivity, provideBrowsableTeamServiceProvider.get());
      JoinGroupsActivity_MembersInjector.injectEventTracker(joinGroupsActivity, provideEventTrackerProvider.get());
      return joinGroupsActivity;
    }

    /**
     * Four base fields, then TwilioManager.
     */
    @CanIgnoreReturnValue
    private JoinRoomErrorFragment injectJoinRoomErrorFragment(JoinRoomErrorFragment joinRoomErrorFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(joinRoomErrorFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(joinRoomErrorFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(joinRoomErrorFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(joinRoomErrorFragment, providePagePerformanceTrackerProvider.get());
      JoinRoomErrorFragment_MembersInjector.injectTwilioManager(joinRoomErrorFragment, provideTwilioManagerProvider.get());
      return joinRoomErrorFragment;
    }

    /**
     * Four base fields, then TagManager.
     */
    @CanIgnoreReturnValue
    private TagsSearchFragment injectTagsSearchFragment(TagsSearchFragment tagsSearchFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(tagsSearchFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(tagsSearchFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(tagsSearchFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(tagsSearchFragment, providePagePerformanceTrackerProvider.get());
      TagsSearchFragment_MembersInjector.injectTagManager(tagsSearchFragment, provideTagManagerProvider.get());
      return tagsSearchFragment;
    }

    /**
     * Four base fields, then SplitOverrideManager.
     */
    @CanIgnoreReturnValue
    private LocalExperimentsFragment injectLocalExperimentsFragment(
        LocalExperimentsFragment localExperimentsFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(localExperimentsFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(localExperimentsFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(localExperimentsFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(localExperimentsFragment, providePagePerformanceTrackerProvider.get());
      LocalExperimentsFragment_MembersInjector.injectSplitOverrideManager(localExperimentsFragment, provideSplitOverrideManagerProvider.get());
      return localExperimentsFragment;
    }

    /**
     * A broadcast receiver, so no base fields: it gets LoginManager and the application.
     */
    @CanIgnoreReturnValue
    private LocaleChangedReceiver injectLocaleChangedReceiver(LocaleChangedReceiver localeChangedReceiver) {
      LocaleChangedReceiver_MembersInjector.injectLoginManager(localeChangedReceiver, loginManagerProvider.get());
      LocaleChangedReceiver_MembersInjector.injectVidaApplication(localeChangedReceiver, provideVidaApplicationProvider.get());
      return localeChangedReceiver;
    }

    /**
     * Four VidaSecureActivity fields, then the application, GlobalConfig and StorageHelper.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(loginActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(loginActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(loginActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(loginActivity, provideTwilioManagerProvider.get());
      LoginActivity_MembersInjector.injectVidaApplication(loginActivity, provideVidaApplicationProvider.get());
      LoginActivity_MembersInjector.injectGlobalConfig(loginActivity, provideGlobalConfigProvider.get());
      LoginActivity_MembersInjector.injectStorageHelper(loginActivity, provideStorageHelperProvider.get());
      return loginActivity;
    }

    /**
     * Four base fields, then ImageLoader, ProfileTracker and HabitManager.
     */
    @CanIgnoreReturnValue
    private MyHabitsFragment injectMyHabitsFragment(MyHabitsFragment myHabitsFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(myHabitsFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(myHabitsFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(myHabitsFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(myHabitsFragment, providePagePerformanceTrackerProvider.get());
      MyHabitsFragment_MembersInjector.injectImageLoader(myHabitsFragment, imageLoaderProvider.get());
      MyHabitsFragment_MembersInjector.injectProfileTracker(myHabitsFragment, provideProfileTrackerProvider.get());
      MyHabitsFragment_MembersInjector.injectHabitManager(myHabitsFragment, provideHabitManagerProvider.get());
      return myHabitsFragment;
    }

    /**
     * A service, so no base fields: it gets VidaNotifications and TwilioManager.
     */
    @CanIgnoreReturnValue
    private NotificationIntentService injectNotificationIntentService(
        NotificationIntentService notificationIntentService) {
      NotificationIntentService_MembersInjector.injectVidaNotifications(notificationIntentService, vidaNotificationsProvider.get());
      NotificationIntentService_MembersInjector.injectTwilioManager(notificationIntentService, provideTwilioManagerProvider.get());
      return notificationIntentService;
    }

    /**
     * Four VidaSecureActivity fields, then DocumentFileManager.
     */
    @CanIgnoreReturnValue
    private PDFViewerActivity injectPDFViewerActivity(PDFViewerActivity pdfViewerActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(pdfViewerActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(pdfViewerActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(pdfViewerActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(pdfViewerActivity, provideTwilioManagerProvider.get());
      PDFViewerActivity_MembersInjector.injectDocumentFileManager(pdfViewerActivity, provideDocumentFileManagerProvider.get());
      return pdfViewerActivity;
    }

    /**
     * Four base fields, then LoginManager.
     */
    @CanIgnoreReturnValue
    private PasswordChangeFragment injectPasswordChangeFragment(PasswordChangeFragment passwordChangeFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(passwordChangeFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(passwordChangeFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(passwordChangeFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(passwordChangeFragment, providePagePerformanceTrackerProvider.get());
      PasswordChangeFragment_MembersInjector.injectLoginManager(passwordChangeFragment, loginManagerProvider.get());
      return passwordChangeFragment;
    }

    /**
     * Only the four BaseFragment fields are written; there is no PasswordRecoveryFragment injector
     * call.
     */
    @CanIgnoreReturnValue
    private PasswordRecoveryFragment injectPasswordRecoveryFragment(
        PasswordRecoveryFragment passwordRecoveryFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(passwordRecoveryFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(passwordRecoveryFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(passwordRecoveryFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(passwordRecoveryFragment, providePagePerformanceTrackerProvider.get());
      return passwordRecoveryFragment;
    }

    /**
     * Four VidaSecureActivity fields, then DeepLinkManager, PaymentManager and
     * PaymentPlanRepository.
     */
    @CanIgnoreReturnValue
    private PaywallActivity injectPaywallActivity(PaywallActivity paywallActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(paywallActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(paywallActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(paywallActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(paywallActivity, provideTwilioManagerProvider.get());
      PaywallActivity_MembersInjector.injectDeepLinkManager(paywallActivity, deepLinkManagerProvider.get());
      PaywallActivity_MembersInjector.injectPaymentManager(paywallActivity, paymentManagerProvider.get());
      PaywallActivity_MembersInjector.injectPaymentPlanRepository(paywallActivity, providePaymentPlanRepositoryProvider.get());
      return paywallActivity;
    }

    /**
     * Four base fields, then LoginManager.
     */
    @CanIgnoreReturnValue
    private PrivacyFragment injectPrivacyFragment(PrivacyFragment privacyFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(privacyFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(privacyFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(privacyFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(privacyFragment, providePagePerformanceTrackerProvider.get());
      PrivacyFragment_MembersInjector.injectLoginManager(privacyFragment, loginManagerProvider.get());
      return privacyFragment;
    }

    /**
     * Four base fields, then PaymentManager.
     */
    @CanIgnoreReturnValue
    private RedeemCodeFragment injectRedeemCodeFragment(RedeemCodeFragment redeemCodeFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(redeemCodeFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(redeemCodeFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(redeemCodeFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(redeemCodeFragment, providePagePerformanceTrackerProvider.get());
      RedeemCodeFragment_MembersInjector.injectPaymentManager(redeemCodeFragment, paymentManagerProvider.get());
      return redeemCodeFragment;
    }

    /**
     * Four base fields, then ImageLoader and VidaToastHelper.
     */
    @CanIgnoreReturnValue
    private RichCardDetailsFragment injectRichCardDetailsFragment(RichCardDetailsFragment richCardDetailsFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(richCardDetailsFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(richCardDetailsFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(richCardDetailsFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(richCardDetailsFragment, providePagePerformanceTrackerProvider.get());
      RichCardDetailsFragment_MembersInjector.injectImageLoader(richCardDetailsFragment, imageLoaderProvider.get());
      RichCardDetailsFragment_MembersInjector.injectToastHelper(richCardDetailsFragment, provideVidaToastHelperProvider.get());
      return richCardDetailsFragment;
    }

    /**
     * Four base fields, then seven SettingsFragment fields, all from cached providers.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(settingsFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(settingsFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(settingsFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(settingsFragment, providePagePerformanceTrackerProvider.get());
      SettingsFragment_MembersInjector.injectImageLoader(settingsFragment, imageLoaderProvider.get());
      SettingsFragment_MembersInjector.injectGlobalConfig(settingsFragment, provideGlobalConfigProvider.get());
      SettingsFragment_MembersInjector.injectLoginManager(settingsFragment, loginManagerProvider.get());
      SettingsFragment_MembersInjector.injectPaymentManager(settingsFragment, paymentManagerProvider.get());
      SettingsFragment_MembersInjector.injectSplitOverrideManager(settingsFragment, provideSplitOverrideManagerProvider.get());
      SettingsFragment_MembersInjector.injectTeamsManager(settingsFragment, provideTeamsManagerProvider.get());
      SettingsFragment_MembersInjector.injectStorageHelper(settingsFragment, provideStorageHelperProvider.get());
      return settingsFragment;
    }

    /**
     * A dialog that gets only GlobalConfig and LoginManager; no base fields.
     */
    @CanIgnoreReturnValue
    private SwitchServerDialogFragment injectSwitchServerDialogFragment(
        SwitchServerDialogFragment switchServerDialogFragment) {
      SwitchServerDialogFragment_MembersInjector.injectGlobalConfig(switchServerDialogFragment, provideGlobalConfigProvider.get());
      SwitchServerDialogFragment_MembersInjector.injectLoginManager(switchServerDialogFragment, loginManagerProvider.get());
      return switchServerDialogFragment;
    }

    /**
     * Gets Gson, HistoricalDataRxManager and MetricManager, so the first injection can build the
     * historical data chain.
     */
    @CanIgnoreReturnValue
    private ThoughtTrackerJSInterface injectThoughtTrackerJSInterface(
        ThoughtTrackerJSInterface thoughtTrackerJSInterface) {
      ThoughtTrackerJSInterface_MembersInjector.injectGson(thoughtTrackerJSInterface, provideGsonProvider.get());
      ThoughtTrackerJSInterface_MembersInjector.injectHistoricalDataRxManager(thoughtTrackerJSInterface, provideHistoricalDataRxManagerProvider.get());
      ThoughtTrackerJSInterface_MembersInjector.injectMetricManager(thoughtTrackerJSInterface, provideMetricManagerProvider.get());
      return thoughtTrackerJSInterface;
    }

    /**
     * Four VidaSecureActivity fields, then five TwilioActivity fields including VidaNotifications
     * and EventTracker.
     */
    @CanIgnoreReturnValue
    private TwilioActivity injectTwilioActivity(TwilioActivity twilioActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(twilioActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(twilioActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(twilioActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(twilioActivity, provideTwilioManagerProvider.get());
      TwilioActivity_MembersInjector.injectVidaApplication(twilioActivity, provideVidaApplicationProvider.get());
      TwilioActivity_MembersInjector.injectImageLoader(twilioActivity, imageLoaderProvider.get());
      TwilioActivity_MembersInjector.injectCoachProfilesRepository(twilioActivity, provideCoachProfilesRepositoryProvider.get());
      TwilioActivity_MembersInjector.injectVidaNotifications(twilioActivity, vidaNotificationsProvider.get());
      TwilioActivity_MembersInjector.injectEventTracker(twilioActivity, provideEventTrackerProvider.get());
      return twilioActivity;
    }

    /**
     * Four VidaSecureActivity fields, then GlobalConfig, TeamsManager and ScheduledCallManager.
     */
    @CanIgnoreReturnValue
    private TwilioConsoleActivity injectTwilioConsoleActivity(TwilioConsoleActivity twilioConsoleActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(twilioConsoleActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(twilioConsoleActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(twilioConsoleActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(twilioConsoleActivity, provideTwilioManagerProvider.get());
      TwilioConsoleActivity_MembersInjector.injectGlobalConfig(twilioConsoleActivity, provideGlobalConfigProvider.get());
      TwilioConsoleActivity_MembersInjector.injectTeamsManager(twilioConsoleActivity, provideTeamsManagerProvider.get());
      TwilioConsoleActivity_MembersInjector.injectScheduledCallManager(twilioConsoleActivity, scheduledCallManagerProvider.get());
      return twilioConsoleActivity;
    }

    /**
     * Four base fields, then VidaToastHelper and TwoFactorManager.
     */
    @CanIgnoreReturnValue
    private TwoFactorFragment injectTwoFactorFragment(TwoFactorFragment twoFactorFragment) {
      BaseFragment_MembersInjector.injectDebugStorage(twoFactorFragment, provideDebugStorageProvider.get());
      BaseFragment_MembersInjector.injectExperimentClient(twoFactorFragment, provideExperimentClientProvider.get());
      BaseFragment_MembersInjector.injectEventTracker(twoFactorFragment, provideEventTrackerProvider.get());
      BaseFragment_MembersInjector.injectScreenTracker(twoFactorFragment, providePagePerformanceTrackerProvider.get());
      TwoFactorFragment_MembersInjector.injectVidaToastHelper(twoFactorFragment, provideVidaToastHelperProvider.get());
      TwoFactorFragment_MembersInjector.injectTwoFactorManager(twoFactorFragment, provideTwoFactorManagerProvider.get());
      return twoFactorFragment;
    }

    /**
     * Four VidaSecureActivity fields, then EventTracker and MetricManager.
     */
    @CanIgnoreReturnValue
    private UpdateTrackedMetricActivity injectUpdateTrackedMetricActivity(
        UpdateTrackedMetricActivity updateTrackedMetricActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(updateTrackedMetricActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(updateTrackedMetricActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(updateTrackedMetricActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(updateTrackedMetricActivity, provideTwilioManagerProvider.get());
      UpdateTrackedMetricActivity_MembersInjector.injectEventTracker(updateTrackedMetricActivity, provideEventTrackerProvider.get());
      UpdateTrackedMetricActivity_MembersInjector.injectMetricManager(updateTrackedMetricActivity, provideMetricManagerProvider.get());
      return updateTrackedMetricActivity;
    }

    /**
     * Ten of the eleven fields are Lazy wrappers, so injecting the application builds almost
     * nothing up front; each Lazy resolves its singleton on first get().
     */
    @CanIgnoreReturnValue
    private VidaApplication injectVidaApplication(VidaApplication vidaApplication) {
      VidaApplication_MembersInjector.injectStorageHelper(vidaApplication, DoubleCheck.lazy(provideStorageHelperProvider));
      VidaApplication_MembersInjector.injectEventTracker(vidaApplication, DoubleCheck.lazy(provideEventTrackerProvider));
      VidaApplication_MembersInjector.injectPerformanceTracker(vidaApplication, DoubleCheck.lazy(providePagePerformanceTrackerProvider));
      VidaApplication_MembersInjector.injectVidaNotifications(vidaApplication, DoubleCheck.lazy(vidaNotificationsProvider));
      // The Braze provider is uncached, so this Lazy keeps the first tracker the module returns.
      VidaApplication_MembersInjector.injectBrazeTracker(vidaApplication, DoubleCheck.lazy(provideBrazeEventTrackerProvider));
      VidaApplication_MembersInjector.injectTeamsManager(vidaApplication, DoubleCheck.lazy(provideTeamsManagerProvider));
      VidaApplication_MembersInjector.injectLoginManager(vidaApplication, DoubleCheck.lazy(loginManagerProvider));
      VidaApplication_MembersInjector.injectAppTracker(vidaApplication, DoubleCheck.lazy(provideAppTrackerProvider));
      VidaApplication_MembersInjector.injectGlobalConfig(vidaApplication, DoubleCheck.lazy(provideGlobalConfigProvider));
      // The one eager field: this get() builds the SplitWrapper-backed ExperimentClient during
      // injection, and with it whatever it needs that is not yet cached, including trackers and
      // LoginManager.
      VidaApplication_MembersInjector.injectExperimentClient(vidaApplication, provideExperimentClientProvider.get());
      VidaApplication_MembersInjector.injectChatManager(vidaApplication, DoubleCheck.lazy(provideChatManagerProvider));
      return vidaApplication;
    }

    /**
     * Writes the four VidaSecureActivity fields only.
     */
    @CanIgnoreReturnValue
    private VidaSecureActivity injectVidaSecureActivity(VidaSecureActivity vidaSecureActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(vidaSecureActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(vidaSecureActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(vidaSecureActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(vidaSecureActivity, provideTwilioManagerProvider.get());
      return vidaSecureActivity;
    }

    /**
     * Four VidaSecureActivity fields, then six VideoPlayerActivity fields, the last a view model
     * factory built for this activity.
     */
    @CanIgnoreReturnValue
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(videoPlayerActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(videoPlayerActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(videoPlayerActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(videoPlayerActivity, provideTwilioManagerProvider.get());
      VideoPlayerActivity_MembersInjector.injectVideoScreenTracker(videoPlayerActivity, provideVideoScreenTrackerProvider.get());
      VideoPlayerActivity_MembersInjector.injectMetricManager(videoPlayerActivity, provideMetricManagerProvider.get());
      VideoPlayerActivity_MembersInjector.injectHistoricalDataRxManager(videoPlayerActivity, provideHistoricalDataRxManagerProvider.get());
      VideoPlayerActivity_MembersInjector.injectVidaNotifications(videoPlayerActivity, vidaNotificationsProvider.get());
      VideoPlayerActivity_MembersInjector.injectImageLoader(videoPlayerActivity, imageLoaderProvider.get());
      // A new factory per activity, built from cached singletons.
      VideoPlayerActivity_MembersInjector.injectVideoPlayerViewModelFactory(videoPlayerActivity, videoPlayerViewModelFactory());
      return videoPlayerActivity;
    }

    /**
     * Four VidaSecureActivity fields, then ImageLoader.
     */
    @CanIgnoreReturnValue
    private CroppedPhotoViewerActivity injectCroppedPhotoViewerActivity(
        CroppedPhotoViewerActivity croppedPhotoViewerActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(croppedPhotoViewerActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(croppedPhotoViewerActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(croppedPhotoViewerActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(croppedPhotoViewerActivity, provideTwilioManagerProvider.get());
      CroppedPhotoViewerActivity_MembersInjector.injectImageLoader(croppedPhotoViewerActivity, imageLoaderProvider.get());
      return croppedPhotoViewerActivity;
    }

    /**
     * Four VidaSecureActivity fields, then EventTracker, VitalSnapTracker and ImageLoader.
     */
    @CanIgnoreReturnValue
    private VitalSnapOcrActivity injectVitalSnapOcrActivity(VitalSnapOcrActivity vitalSnapOcrActivity) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(vitalSnapOcrActivity, provideExperimentClientProvider.get());
      VidaSecureActivity_MembersInjector.injectDebugStorage(vitalSnapOcrActivity, provideDebugStorageProvider.get());
      VidaSecureActivity_MembersInjector.injectLoginManager(vitalSnapOcrActivity, loginManagerProvider.get());
      VidaSecureActivity_MembersInjector.injectTwilioManager(vitalSnapOcrActivity, provideTwilioManagerProvider.get());
      VitalSnapOcrActivity_MembersInjector.injectEventTracker(vitalSnapOcrActivity, provideEventTrackerProvider.get());
      VitalSnapOcrActivity_MembersInjector.injectVitalSnapTracker(vitalSnapOcrActivity, provideVitalSnapTrackerProvider.get());
      VitalSnapOcrActivity_MembersInjector.injectImageLoader(vitalSnapOcrActivity, imageLoaderProvider.get());
      return vitalSnapOcrActivity;
    }

    /**
     * A view class that receives only EventTracker.
     */
    @CanIgnoreReturnValue
    private CoachProfileTabs injectCoachProfileTabs(CoachProfileTabs coachProfileTabs) {
      CoachProfileTabs_MembersInjector.injectEventTracker(coachProfileTabs, provideEventTrackerProvider.get());
      return coachProfileTabs;
    }

    /**
     * A view class that receives only ImageLoader.
     */
    @CanIgnoreReturnValue
    private FaceThumbnailImageView injectFaceThumbnailImageView(FaceThumbnailImageView faceThumbnailImageView) {
      FaceThumbnailImageView_MembersInjector.injectImageLoader(faceThumbnailImageView, imageLoaderProvider.get());
      return faceThumbnailImageView;
    }

    /**
     * Model object that receives only LoginManager.
     */
    @CanIgnoreReturnValue
    private FoodLogMessage injectFoodLogMessage(FoodLogMessage foodLogMessage) {
      FoodLogMessage_MembersInjector.injectLoginManager(foodLogMessage, loginManagerProvider.get());
      return foodLogMessage;
    }

    /**
     * Dialog that receives only TwilioManager.
     */
    @CanIgnoreReturnValue
    private JoinCallAlertDialog injectJoinCallAlertDialog(JoinCallAlertDialog joinCallAlertDialog) {
      JoinCallAlertDialog_MembersInjector.injectTwilioManager(joinCallAlertDialog, provideTwilioManagerProvider.get());
      return joinCallAlertDialog;
    }

    /**
     * Dialog that receives only StorageHelper.
     */
    @CanIgnoreReturnValue
    private MealLogIntroductionDialog injectMealLogIntroductionDialog(
        MealLogIntroductionDialog mealLogIntroductionDialog) {
      MealLogIntroductionDialog_MembersInjector.injectStorageHelper(mealLogIntroductionDialog, provideStorageHelperProvider.get());
      return mealLogIntroductionDialog;
    }

    /**
     * View holder that receives only ImageLoader; each holder injected gets the same cached
     * loader.
     */
    @CanIgnoreReturnValue
    private MetricGroupHistoryV2ViewHolder injectMetricGroupHistoryV2ViewHolder(
        MetricGroupHistoryV2ViewHolder metricGroupHistoryV2ViewHolder) {
      MetricGroupHistoryV2ViewHolder_MembersInjector.injectImageLoader(metricGroupHistoryV2ViewHolder, imageLoaderProvider.get());
      return metricGroupHistoryV2ViewHolder;
    }

    /**
     * Dialog that receives only ImageLoader.
     */
    @CanIgnoreReturnValue
    private RecommendedDialog injectRecommendedDialog(RecommendedDialog recommendedDialog) {
      RecommendedDialog_MembersInjector.injectImageLoader(recommendedDialog, imageLoaderProvider.get());
      return recommendedDialog;
    }

    /**
     * Nested receiver that gets the same cached ShareVidaTracker as its enclosing
     * ReferralsFragment.
     */
    @CanIgnoreReturnValue
    private ReferralsFragment.ReferralsBroadcastReceiver injectReferralsBroadcastReceiver(
        ReferralsFragment.ReferralsBroadcastReceiver referralsBroadcastReceiver) {
      ReferralsFragment_ReferralsBroadcastReceiver_MembersInjector.injectActionTracker(referralsBroadcastReceiver, provideShareVidaTrackerProvider.get());
      return referralsBroadcastReceiver;
    }

    /**
     * Dialog that receives only EventTracker.
     */
    @CanIgnoreReturnValue
    private VidaDialog injectVidaDialog(VidaDialog vidaDialog) {
      VidaDialog_MembersInjector.injectEventTracker(vidaDialog, provideEventTrackerProvider.get());
      return vidaDialog;
    }
  }
}
