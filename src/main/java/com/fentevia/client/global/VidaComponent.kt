/*
 * Declares the app-wide Dagger graph, built from VidaModule under the @Singleton scope. It has two
 * groups of methods: one fills the @Inject members of objects created elsewhere, the other exposes
 * bindings to components that list this one as a dependency. A caller that owns an instance calls
 * the inject overload for its exact type, and the injected members are set when that call returns.
 * Bindings scoped @Singleton are made once per component instance and are shared by both groups,
 * so that sharing holds only among users of the same built component.
 */
package com.fentevia.client.global

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.belnovel.mobile.Session
import com.belnovel.mobile.ble.BluetoothPeripheralController
import com.belnovel.mobile.ble.PassiveBluetoothManager
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.behavior_home.view.ThoughtTrackerJSInterface
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import com.fentevia.client.belnovel.ble.model.BleTracker
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapOcrActivity
import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.contenthome.server.BrowseContentService
import com.fentevia.client.contenthome.server.ContentHomeManager
import com.fentevia.client.contenthome.server.FavoritesHelper
import com.fentevia.client.contenthome.server.FavoritesRepository
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketService
import com.fentevia.client.contenthome.server.YourProgramManager
import com.fentevia.client.contenthome.server.YourProgramService
import com.fentevia.client.customertasks.medication.AddMedicationDialogFragment
import com.fentevia.client.customertasks.medication.MedicationsFragment
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.customertasks.server.TaskManager
import com.fentevia.client.customertasks.view.IntroVideoItem
import com.fentevia.client.debug.DebugConsoleActivity
import com.fentevia.client.debug.DebugStorage
import com.fentevia.client.debug.TwilioConsoleActivity
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.documents.view.DocumentsFragment
import com.fentevia.client.documents.view.PDFViewerActivity
import com.fentevia.client.eventtracking.BrazeEventTracker
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.global.performancetracking.AppTracker
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.global.performancetracking.RestRequestTracker
import com.fentevia.client.goals.server.GoalPersistenceManager
import com.fentevia.client.goals.server.GoalsStorageManager
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.view.MyHabitsFragment
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.home.view.ActionHeroScreenRouterActivity
import com.fentevia.client.home.view.RecommendedDialog
import com.fentevia.client.invitecode.model.InviteCodeTracker
import com.fentevia.client.journey.repository.PlanManager
import com.fentevia.client.localexperiments.view.LocalExperimentsFragment
import com.fentevia.client.manager.BehaviorMetricGroupManager
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.PersistenceManager
import com.fentevia.client.manager.ServerManager
import com.fentevia.client.manager.TagManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.client.metrics.view.GenericMetricGroupHistoryFragment
import com.fentevia.client.metrics.view.GenericMetricGroupInputFragment
import com.fentevia.client.metrics.view.GenericMetricGroupOverviewFragment
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.client.model.FoodLogMessage
import com.fentevia.client.model.Image
import com.fentevia.client.model.LocalSettings
import com.fentevia.client.nutrition.search.MealLogIntroductionDialog
import com.fentevia.client.onboarding.OnboardingManager
import com.fentevia.client.onboarding.eligibilitysuccess.EligibilitySuccessFragment
import com.fentevia.client.paywall.server.AccountStandingRepository
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.paywall.view.PaywallActivity
import com.fentevia.client.paywall.view.PaywallUpsellChildFragment
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.privacy.view.ChatSettingsFragment
import com.fentevia.client.privacy.view.PrivacyFragment
import com.fentevia.client.profile.view.ProfileFragmentV2
import com.fentevia.client.programs.manager.ProgramInstancesService
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.schedule_consultation.view.JoinRoomErrorFragment
import com.fentevia.client.server.BaseApiRequestFields
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.client.settings.view.SettingsFragment
import com.fentevia.client.support.view.HelpAndSupportFragment
import com.fentevia.client.tagging.view.TagsSearchFragment
import com.fentevia.client.teams.ChatTeamsManager
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.client.templatefragments.richcard.view.CategorizedRichCardSelectionFragment
import com.fentevia.client.templatefragments.richcard.view.RichCardDetailsFragment
import com.fentevia.client.tracking.view.UpdateTrackedMetricActivity
import com.fentevia.client.twilio.TwilioActivity
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.twilio.TwilioService
import com.fentevia.client.twofactor.model.TwoFactorStateMachine
import com.fentevia.client.twofactor.view.TwoFactorFragment
import com.fentevia.client.util.AnimationLoader
import com.fentevia.client.util.AppPreferences
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.view.BaseFragment
import com.fentevia.client.view.CoachProfileTabs
import com.fentevia.client.view.FaceThumbnailImageView
import com.fentevia.client.view.GenericWebFragment
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.ReferralsFragment
import com.fentevia.client.view.VidaDialog
import com.fentevia.client.view.view.ContentCardActivity
import com.fentevia.client.view.view.CroppedPhotoViewerActivity
import com.fentevia.client.view.view.VideoPlayerActivity
import com.fentevia.client.view.view_holders.MetricGroupHistoryV2ViewHolder
import com.fentevia.healthcoach.StartupActivity
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.fcm.FcmListenerService
import com.fentevia.healthcoach.localization.LocaleChangedReceiver
import com.fentevia.healthcoach.login.LoginActivity
import com.fentevia.healthcoach.login.LoginFragment
import com.fentevia.healthcoach.login.PasswordRecoveryFragment
import com.fentevia.healthcoach.messaging.CareTeamsGroupsSelectionFragment
import com.fentevia.healthcoach.messaging.CoachProfileFragment
import com.fentevia.healthcoach.messaging.CoachRatingFragment
import com.fentevia.healthcoach.messaging.ContentCardFragment
import com.fentevia.healthcoach.messaging.ExperimentFragment
import com.fentevia.healthcoach.messaging.GroupDetailsFragment
import com.fentevia.healthcoach.messaging.ImageFragment
import com.fentevia.healthcoach.messaging.JoinCallAlertDialog
import com.fentevia.healthcoach.messaging.JoinGroupsActivity
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.MessagingActivityRatingHelper
import com.fentevia.healthcoach.messaging.PasswordChangeFragment
import com.fentevia.healthcoach.messaging.RedeemCodeFragment
import com.fentevia.healthcoach.messaging.chat.ChatFragment
import com.fentevia.healthcoach.messaging.chat.ChatImagePreviewActivity
import com.fentevia.healthcoach.messaging.server.BrowsableTeamService
import com.fentevia.healthcoach.notification.NotificationIntentService
import com.fentevia.healthcoach.notification.VidaNotifications
import com.fentevia.healthcoach.qa.SwitchServerDialogFragment
import dagger.Component
import javax.inject.Singleton

/**
 * The app-wide graph: what it injects into the screens, services and receivers, and what it
 * provides to the feature components that depend on it. DaggerVidaComponent is its generated form.
 */
@Singleton
@Component(modules = [VidaModule::class])
interface VidaComponent {
    fun inject(vidaApolloClient: VidaApolloClient)
    fun inject(experimentClient: ExperimentClient)
    fun inject(storageHelper: StorageHelper)
    /**
     * Android makes a new service instance after an earlier one is destroyed, so each instance
     * needs this call of its own before it reads its injected members.
     */
    fun inject(twilioService: TwilioService)
    fun inject(twoFactorStateMachine: TwoFactorStateMachine)
    fun inject(apolloClient: ApolloClient)
    /**
     * A MetricPoint made with its constructor has no injected members until it is passed here. The
     * same holds for TwoFactorStateMachine, BaseApiRequestFields, FoodLogMessage and Image.
     */
    fun inject(metricPoint: MetricPoint)
    fun inject(baseFragment: BaseFragment)
    fun inject(contentCardFragment: ContentCardFragment)
    fun inject(genericWebViewActivity: GenericWebViewActivity)
    fun inject(genericWebFragment: GenericWebFragment)
    fun inject(messagingActivity: MessagingActivity)
    fun inject(chatImagePreviewActivity: ChatImagePreviewActivity)
    fun inject(chatFragment: ChatFragment)
    fun inject(passwordRecoveryFragment: PasswordRecoveryFragment)
    fun inject(referralsFragment: ReferralsFragment)
    /**
     * The Android framework instantiates activities and services, not this graph, so they are
     * filled through these methods rather than through constructor injection.
     */
    fun inject(startupActivity: StartupActivity)
    fun inject(coachProfileFragment: CoachProfileFragment)
    fun inject(profileFragmentV2: ProfileFragmentV2)
    fun inject(paywallUpsellChildFragment: PaywallUpsellChildFragment)
    fun inject(careTeamsGroupsSelectionFragment: CareTeamsGroupsSelectionFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(introVideoItem: IntroVideoItem)
    fun inject(metricScreenRouterActivity: MetricScreenRouterActivity)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(updateTrackedMetricActivity: UpdateTrackedMetricActivity)
    fun inject(vitalSnapOcrActivity: VitalSnapOcrActivity)
    fun inject(videoPlayerActivity: VideoPlayerActivity)
    fun inject(croppedPhotoViewerActivity: CroppedPhotoViewerActivity)
    fun inject(twilioActivity: TwilioActivity)
    fun inject(vidaSecureActivity: VidaSecureActivity)
    fun inject(recommendedDialog: RecommendedDialog)
    fun inject(debugConsoleActivity: DebugConsoleActivity)
    fun inject(twilioConsoleActivity: TwilioConsoleActivity)
    fun inject(actionHeroScreenRouterActivity: ActionHeroScreenRouterActivity)
    fun inject(experimentFragment: ExperimentFragment)
    fun inject(localExperimentsFragment: LocalExperimentsFragment)
    fun inject(twoFactorFragment: TwoFactorFragment)
    fun inject(eligibilitySuccessFragment: EligibilitySuccessFragment)
    fun inject(coachRatingFragment: CoachRatingFragment)
    fun inject(passwordChangeFragment: PasswordChangeFragment)
    fun inject(redeemCodeFragment: RedeemCodeFragment)
    fun inject(imageFragment: ImageFragment)
    fun inject(categorizedRichCardSelectionFragment: CategorizedRichCardSelectionFragment)
    fun inject(richCardDetailsFragment: RichCardDetailsFragment)
    fun inject(loginActivity: LoginActivity)
    /**
     * A view created by layout inflation has no injected members until this overload is called on
     * it, so any use of them before that call finds them unset.
     */
    fun inject(faceThumbnailImageView: FaceThumbnailImageView)
    fun inject(switchServerDialogFragment: SwitchServerDialogFragment)
    fun inject(groupDetailsFragment: GroupDetailsFragment)
    fun inject(myHabitsFragment: MyHabitsFragment)
    fun inject(documentsFragment: DocumentsFragment)
    fun inject(pdfViewerActivity: PDFViewerActivity)
    fun inject(joinGroupsActivity: JoinGroupsActivity)
    fun inject(privacyFragment: PrivacyFragment)
    fun inject(chatSettingsFragment: ChatSettingsFragment)
    fun inject(helpAndSupportFragment: HelpAndSupportFragment)
    fun inject(vidaApplication: VidaApplication)
    /**
     * An adapter creates view holders and then recycles them. Each new holder needs this call,
     * while a reused holder keeps the members it already got.
     */
    fun inject(metricGroupHistoryV2ViewHolder: MetricGroupHistoryV2ViewHolder)
    fun inject(fcmListenerService: FcmListenerService)
    fun inject(notificationIntentService: NotificationIntentService)
    fun inject(baseApiRequestFields: BaseApiRequestFields)
    fun inject(foodLogMessage: FoodLogMessage)
    fun inject(coachProfileTabs: CoachProfileTabs)
    fun inject(thoughtTrackerJSInterface: ThoughtTrackerJSInterface)
    fun inject(image: Image)
    /**
     * A nested class needs an overload with its qualified type; injecting the enclosing
     * ReferralsFragment does not reach the receiver's members.
     */
    fun inject(referralsBroadcastReceiver: ReferralsFragment.ReferralsBroadcastReceiver)
    fun inject(mealLogIntroductionDialog: MealLogIntroductionDialog)
    fun inject(localeChangedReceiver: LocaleChangedReceiver)
    fun inject(paywallActivity: PaywallActivity)
    fun inject(vidaDialog: VidaDialog)
    fun inject(contentCardActivity: ContentCardActivity)
    fun inject(addMedicationDialogFragment: AddMedicationDialogFragment)
    fun inject(genericMetricGroupInputFragment: GenericMetricGroupInputFragment)
    fun inject(genericMetricGroupOverviewFragment: GenericMetricGroupOverviewFragment)
    fun inject(genericMetricGroupHistoryFragment: GenericMetricGroupHistoryFragment)
    fun inject(medicationsFragment: MedicationsFragment)
    fun inject(joinCallAlertDialog: JoinCallAlertDialog)
    fun inject(tagsSearchFragment: TagsSearchFragment)
    fun inject(joinRoomErrorFragment: JoinRoomErrorFragment)

    /**
     * A component that names this one in its dependencies can see only the bindings exposed by
     * these provision methods. A type bound in VidaModule but missing from this list is
     * unavailable there, and every method listed needs a binding or the graph does not build.
     */
    fun provideContentHomeManager(): ContentHomeManager
    fun providePagePerformanceTracker(): PagePerformanceTracker
    fun provideImageLoader(): ImageLoader
    fun provideBrowseContentService(): BrowseContentService
    fun providePlanManager(): PlanManager
    fun provideDebugStorage(): DebugStorage
    /**
     * GlobalConfig keeps the current server in a field that setTunnelBaseUrl and updateServerInfo
     * replace. Code that reads addresses from it sees a server switch only when it holds the same
     * instance that was updated.
     */
    fun provideGlobalConfig(): GlobalConfig
    fun provideVidaApolloClient(): VidaApolloClient
    fun provideTaskManager(): TaskManager
    fun provideTagManager(): TagManager
    fun provideYourProgramService(): YourProgramService
    fun provideVidaApplication(): VidaApplication
    /**
     * Dagger matches bindings by exact type, so this method and provideBrazeEventTracker are
     * separate entries. A dependent component asking for one does not get it through the other.
     */
    fun provideEventTracker(): EventTracker
    fun provideProgramInstancesService(): ProgramInstancesService
    fun provideAccountStandingRepository(): AccountStandingRepository
    fun provideAppTracker(): AppTracker
    fun providePaymentManager(): PaymentManager
    fun provideStorageHelper(): StorageHelper
    fun provideFavoritesHelper(): FavoritesHelper
    fun provideTeamsManager(): TeamsManager
    fun provideBelnovelBleDevicesManager(): BelnovelBleDevicesManager
    fun provideBrowsableTeamService(): BrowsableTeamService
    fun provideBehaviorMetricGroupManager(): BehaviorMetricGroupManager
    fun provideScheduledCallManager(): ScheduledCallManager
    fun provideFavoritesRepository(): FavoritesRepository
    fun provideCoachManager(): CoachManager
    fun provideMetricManager(): MetricManager
    fun provideServerManager(): ServerManager
    fun provideGoalPersistenceManager(): GoalPersistenceManager
    fun provideYourProgramManager(): YourProgramManager
    fun provideAppPreferences(): AppPreferences
    fun provideLocalSettings(): LocalSettings
    fun provideTeamsRepository(): TeamsRepository
    fun provideAnimationLoader(): AnimationLoader
    fun providePersistenceManager(): PersistenceManager
    fun provideLoginManager(): LoginManager
    fun provideMembershipsRepository(): MembershipsRepository
    fun provideExperimentClient(): ExperimentClient
    fun provideSeeAllBrowseBucketService(): SeeAllBrowseBucketService
    fun provideVidaToastHelper(): VidaToastHelper
    fun provideProgramsRxManager(): ProgramsRxManager
    fun provideInviteCodeTracker(): InviteCodeTracker
    fun provideActionHeroManager(): ActionHeroManager
    fun provideRestRequestTracker(): RestRequestTracker
    fun provideOnboardingManager(): OnboardingManager
    /**
     * The Context is exposed without a qualifier, so the graph can hold only one unqualified
     * Context binding; a second one would be a duplicate-binding error.
     */
    fun provideContext(): Context
    fun provideChatTeamsManager(): ChatTeamsManager
    fun provideSession(): Session
    fun provideCoachProfilesRepository(): CoachProfilesRepository
    fun provideBleTracker(): BleTracker
    fun provideTwilioManager(): TwilioManager
    fun provideHistoricalDataRxManager(): HistoricalDataRxManager
    fun provideMessagingActivityRatingHelper(): MessagingActivityRatingHelper
    fun provideBrazeEventTracker(): BrazeEventTracker
    fun provideBluetoothPeripheralController(): BluetoothPeripheralController
    fun provideVitalSnapTracker(): VitalSnapTracker
    fun provideCustomerTaskManager(): CustomerTaskManager
    fun providePassiveBluetoothManager(): PassiveBluetoothManager
    fun provideContentCardManager(): ContentCardManager
    fun provideGoalsStorageManager(): GoalsStorageManager
    fun provideHabitManager(): HabitManager
    /**
     * Provision methods are plain getters, so code holding the built component can call them
     * directly and gets the same scoping that dependent components get.
     */
    fun provideVidaNotifications(): VidaNotifications
}
