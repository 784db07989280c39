/*
 * Injects ten dependencies into an ActionHeroScreenRouterActivity. The providers are stored at
 * construction in a fixed order and only queried inside injectMembers, which reads each provider
 * once and assigns the result. The experiment client and debug storage go through
 * ActivityMembersInjector. The other eight are written directly by this class's static setters,
 * each of which can also be called alone to replace one dependency.
 */
package com.fentevia.client.now.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.CustomerTaskManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.ScheduledCallManager;
import com.fentevia.client.manager.SurveyResponseManager;
import com.fentevia.client.manager.TeamManager;
import com.fentevia.client.manager.UserProgramHelper;
import com.fentevia.client.model.LocalSettings;
import com.fentevia.healthcoach.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionHeroScreenRouterActivity_MembersInjector implements MembersInjector<ActionHeroScreenRouterActivity> {
    private final Provider<CustomerTaskManager> customerTaskManagerProvider;
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<GlobalConfig> globalConfigProvider;
    private final Provider<LocalSettings> localSettingsProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<ScheduledCallManager> scheduledCallManagerProvider;
    private final Provider<SurveyResponseManager> surveyResponseManagerProvider;
    private final Provider<TeamManager> teamManagerProvider;
    private final Provider<UserProgramHelper> userProgramHelperProvider;

    /**
     * The ten providers arrive by position in this order: experiment client, debug storage, survey
     * response, team, scheduled call, customer task, local settings, user program helper, global
     * config, login manager. Create uses the same order, which differs from the alphabetical field
     * list, so any new dependency must be added at the same position in both.
     */
    public ActionHeroScreenRouterActivity_MembersInjector(Provider<ExperimentClient> provider, Provider<DebugStorage> provider2, Provider<SurveyResponseManager> provider3, Provider<TeamManager> provider4, Provider<ScheduledCallManager> provider5, Provider<CustomerTaskManager> provider6, Provider<LocalSettings> provider7, Provider<UserProgramHelper> provider8, Provider<GlobalConfig> provider9, Provider<LoginManager> provider10) {
        this.experimentClientProvider = provider;
        this.debugStorageProvider = provider2;
        this.surveyResponseManagerProvider = provider3;
        this.teamManagerProvider = provider4;
        this.scheduledCallManagerProvider = provider5;
        this.customerTaskManagerProvider = provider6;
        this.localSettingsProvider = provider7;
        this.userProgramHelperProvider = provider8;
        this.globalConfigProvider = provider9;
        this.loginManagerProvider = provider10;
    }

    /**
     * This static factory has the same positional contract as the constructor and adds no checks
     * or caching, so two calls yield two separate injectors that share the given providers.
     */
    public static MembersInjector<ActionHeroScreenRouterActivity> create(Provider<ExperimentClient> experimentClientProvider, Provider<DebugStorage> debugStorageProvider, Provider<SurveyResponseManager> surveyResponseManagerProvider, Provider<TeamManager> teamManagerProvider, Provider<ScheduledCallManager> scheduledCallManagerProvider, Provider<CustomerTaskManager> customerTaskManagerProvider, Provider<LocalSettings> localSettingsProvider, Provider<UserProgramHelper> userProgramHelperProvider, Provider<GlobalConfig> globalConfigProvider, Provider<LoginManager> loginManagerProvider) {
        return new ActionHeroScreenRouterActivity_MembersInjector(experimentClientProvider, debugStorageProvider, surveyResponseManagerProvider, teamManagerProvider, scheduledCallManagerProvider, customerTaskManagerProvider, localSettingsProvider, userProgramHelperProvider, globalConfigProvider, loginManagerProvider);
    }

    /**
     * Each static setter assigns a field of the activity directly with no null check, so a null
     * argument leaves that field null for later code to hit.
     */
    public static void injectCustomerTaskManager(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity, CustomerTaskManager customerTaskManager) {
        actionHeroScreenRouterActivity.customerTaskManager = customerTaskManager;
    }

    public static void injectGlobalConfig(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity, GlobalConfig globalConfig) {
        actionHeroScreenRouterActivity.globalConfig = globalConfig;
    }

    public static void injectLocalSettings(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity, LocalSettings localSettings) {
        actionHeroScreenRouterActivity.localSettings = localSettings;
    }

    public static void injectLoginManager(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity, LoginManager loginManager) {
        actionHeroScreenRouterActivity.loginManager = loginManager;
    }

    public static void injectScheduledCallManager(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity, ScheduledCallManager scheduledCallManager) {
        actionHeroScreenRouterActivity.scheduledCallManager = scheduledCallManager;
    }

    public static void injectSurveyResponseManager(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity, SurveyResponseManager surveyResponseManager) {
        actionHeroScreenRouterActivity.surveyResponseManager = surveyResponseManager;
    }

    public static void injectTeamManager(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity, TeamManager teamManager) {
        actionHeroScreenRouterActivity.teamManager = teamManager;
    }

    public static void injectUserProgramHelper(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity, UserProgramHelper userProgramHelper) {
        actionHeroScreenRouterActivity.userProgramHelper = userProgramHelper;
    }

    /**
     * Assignments follow the constructor order, so the two values passed to
     * ActivityMembersInjector are set before the activity's own fields. If a provider throws in
     * get, the sequence stops and later fields stay unset.
     */
    public void injectMembers(ActionHeroScreenRouterActivity actionHeroScreenRouterActivity) {
        // The overload of ActivityMembersInjector.inject is chosen by the static type of the
        // second argument: here the experiment client, and on the next line the debug storage.
        ActivityMembersInjector.inject(actionHeroScreenRouterActivity, this.experimentClientProvider.get());
        ActivityMembersInjector.inject(actionHeroScreenRouterActivity, this.debugStorageProvider.get());
        // From here on, the activity's own fields are set through this class's static setters,
        // with one provider read per field.
        injectSurveyResponseManager(actionHeroScreenRouterActivity, this.surveyResponseManagerProvider.get());
        injectTeamManager(actionHeroScreenRouterActivity, this.teamManagerProvider.get());
        injectScheduledCallManager(actionHeroScreenRouterActivity, this.scheduledCallManagerProvider.get());
        injectCustomerTaskManager(actionHeroScreenRouterActivity, this.customerTaskManagerProvider.get());
        injectLocalSettings(actionHeroScreenRouterActivity, this.localSettingsProvider.get());
        injectUserProgramHelper(actionHeroScreenRouterActivity, this.userProgramHelperProvider.get());
        injectGlobalConfig(actionHeroScreenRouterActivity, this.globalConfigProvider.get());
        injectLoginManager(actionHeroScreenRouterActivity, this.loginManagerProvider.get());
    }
}
