/*
 * Holds the app's Dagger graph. initialize builds the root VidaComponent from the application and
 * GlobalConfig, and every other component here is built on top of that root, so initialize has to
 * run before any builder is used. Scoped feature components are kept in AtomicReference fields and
 * handed out through ensureComponent; several of them are subcomponents of the shared
 * MessagingComponent, and initialize clears all of those references. The getNew factories build a
 * fresh component on each call, and only the behavior-home and questionnaire factories record
 * their result in a field. Property forms with distinct JVM names mirror several getters for
 * Kotlin callers.
 */
package com.fentevia.client.global

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.behavior_home.BehaviorHomeComponent
import com.fentevia.client.behavior_home.BehaviorHomeModule
import com.fentevia.client.behavior_home.DaggerBehaviorHomeComponent
import com.fentevia.client.coachmatching.CoachMatchingComponent
import com.fentevia.client.coachmatching.CoachMatchingModule
import com.fentevia.client.coachmatching.DaggerCoachMatchingComponent
import com.fentevia.client.connectDevicesApps.ConnectDevicesAppsComponent
import com.fentevia.client.connectDevicesApps.ConnectDevicesAppsModule
import com.fentevia.client.connectDevicesApps.DaggerConnectDevicesAppsComponent
import com.fentevia.client.contenthome.ContentHomeComponent
import com.fentevia.client.eventtracking.EventTrackingModule
import com.fentevia.client.extensions.ensureComponent
import com.fentevia.client.goals.GoalComponent
import com.fentevia.client.goals.GoalModule
import com.fentevia.client.habit.AddHabitComponent
import com.fentevia.client.habit.AddHabitModule
import com.fentevia.client.habit.DaggerHabitComponent
import com.fentevia.client.habit.EditHabitComponent
import com.fentevia.client.habit.EditHabitModule
import com.fentevia.client.habit.HabitComponent
import com.fentevia.client.habit.HabitDetailsComponent
import com.fentevia.client.habit.HabitDetailsModule
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.home.DaggerHomeTabComponent
import com.fentevia.client.home.HomeTabComponent
import com.fentevia.client.home.HomeTabModule
import com.fentevia.client.journey.JourneyComponent
import com.fentevia.client.journey.JourneyModule
import com.fentevia.client.messaging.DaggerMessagingComponent
import com.fentevia.client.messaging.MessagingComponent
import com.fentevia.client.messaging.MessagingModule
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.nutrition.DaggerNutritionComponent
import com.fentevia.client.nutrition.NutritionComponent
import com.fentevia.client.onboarding.DaggerEligibilityComponent
import com.fentevia.client.onboarding.EligibilityComponent
import com.fentevia.client.programs.DaggerNewProgramsComponent
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.NewProgramsModule
import com.fentevia.client.programs.ProgramComponent
import com.fentevia.client.programs.ProgramModule
import com.fentevia.client.programs.model.AddProgramFlowType
import com.fentevia.client.questionnaire.DaggerNewQuestionnaireComponent
import com.fentevia.client.questionnaire.NewQuestionnaireComponent
import com.fentevia.client.questionnaire.NewQuestionnaireModule
import com.fentevia.client.registration.DaggerRegistrationComponent
import com.fentevia.client.registration.RegistrationComponent
import com.fentevia.client.registration.RegistrationModule
import com.fentevia.client.schedule_consultation.DaggerScheduleConsultationComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationComponent
import com.fentevia.client.schedule_consultation.ScheduleConsultationModule
import com.fentevia.client.belnovel.DaggerBelnovelComponent
import com.fentevia.client.belnovel.BelnovelComponent
import com.fentevia.client.belnovel.BelnovelModule
import com.fentevia.client.belnovel.ble.BleComponent
import com.fentevia.client.belnovel.ble.BleModule
import com.fentevia.client.belnovel.ble.DaggerBleComponent
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.client.verification.DaggerUserVerificationComponent
import com.fentevia.client.verification.UserVerificationComponent
import com.fentevia.client.verification.UserVerificationModule
import com.fentevia.healthcoach.VidaApplication
import java.util.concurrent.atomic.AtomicReference

@SuppressLint("StaticFieldLeak")
@StabilityInferred(parameters = 0)
object Injector {
    /**
     * The JVM getter is renamed because its default name, getVidaComponent, would clash with the
     * explicit getVidaComponent function below. The private setter leaves initialize as the only
     * writer. Being lateinit, reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("vidaComponentInstance")
    lateinit var vidaComponent: VidaComponent
        private set

    /** Scoped Dagger components **/
    private val messagingComponent: AtomicReference<MessagingComponent> = AtomicReference()
    private val coachMatchingComponent: AtomicReference<CoachMatchingComponent> = AtomicReference()
    private val goalComponentRef: AtomicReference<GoalComponent> = AtomicReference()
    private val contentHomeComponentRef: AtomicReference<ContentHomeComponent> = AtomicReference()
    private val journeyComponentRef: AtomicReference<JourneyComponent> = AtomicReference()
    private val programComponent: AtomicReference<ProgramComponent> = AtomicReference()
    private val registrationComponent: AtomicReference<RegistrationComponent> = AtomicReference()
    private val homeTabComponent: AtomicReference<HomeTabComponent> = AtomicReference()
    private val habitComponent: AtomicReference<HabitComponent> = AtomicReference()
    private val eligibilityComponent: AtomicReference<EligibilityComponent> = AtomicReference()
    private val nutritionComponentRef: AtomicReference<NutritionComponent> = AtomicReference()
    private val behaviorHomeComponentRef: AtomicReference<BehaviorHomeComponent> = AtomicReference()
    private val questionnaireComponentRef: AtomicReference<NewQuestionnaireComponent> = AtomicReference()

    /** Unscoped Dagger components **/
    fun getNewAddHabitComponent(): AddHabitComponent {
        // This is built as a child of the shared HabitComponent, so each call yields a new
        // AddHabitComponent while whatever the habit scope holds stays shared. The call goes
        // through getHabitComponent, which may build that parent.
        return getHabitComponent()
            .addHabitBuilder()
            .addHabitModule(AddHabitModule())
            .build()
    }

    /**
     * Each call builds a new component for the given metric group URN and overwrites
     * behaviorHomeComponentRef, so getBehaviorHomeComponent returns whichever was built last. For
     * example, calls with URN A and then URN B leave the B component stored.
     */
    fun getNewBehaviorHomeComponent(behaviorMetricGroupUrn: UniqueResourceName): BehaviorHomeComponent {
        val component = DaggerBehaviorHomeComponent.builder()
            .vidaComponent(getVidaComponent())
            .behaviorHomeModule(BehaviorHomeModule(behaviorMetricGroupUrn))
            .build()
        this.behaviorHomeComponentRef.set(component)
        return component
    }

    /**
     * This is not stored anywhere: every call returns a separate BleComponent whose only
     * dependency is the root component.
     */
    fun getNewBleComponent(): BleComponent {
        val component =  DaggerBleComponent.builder()
            .vidaComponent(getVidaComponent())
            .bleModule(BleModule())
            .build()

            return component
    }

    fun getNewConnectDevicesAppsComponent(): ConnectDevicesAppsComponent {
        val component = DaggerConnectDevicesAppsComponent.builder()
            .vidaComponent(getVidaComponent())
            .connectDevicesAppsModule(ConnectDevicesAppsModule())
            .build()

        return component
    }

    /**
     * Edits an existing habit identified by habitUrn, and habit may be null. routine and
     * contextualIdentifier are always passed as null, which sets this path apart from
     * getNewEditRecommendedHabitComponent.
     */
    fun getNewEditHabitComponent(habitUrn: String, habit: Habit?, shouldFinishWithResult: Boolean): EditHabitComponent {
        return getHabitComponent()
            .editHabitBuilder()
            .editHabitModule(EditHabitModule(
                habitUrn = habitUrn,
                habit = habit,
                shouldFinishWithResult = shouldFinishWithResult,
                routine = null,
                contextualIdentifier = null
            ))
            .build()
    }

    /**
     * Builds the edit flow for a recommended habit. No URN or habit exists yet, so both are null,
     * and shouldFinishWithResult is fixed to false. The routine and contextual identifier carry
     * the data instead.
     */
    fun getNewEditRecommendedHabitComponent(
        routine: LocalRoutine,
        contextualIdentifier: LocalContextualIdentifier
    ): EditHabitComponent {
        return getHabitComponent()
            .editHabitBuilder()
            .editHabitModule(EditHabitModule(
                habitUrn = null,
                habit = null,
                shouldFinishWithResult = false,
                routine = routine,
                contextualIdentifier = contextualIdentifier
            ))
            .build()
    }

    /**
     * The habitUrn becomes part of HabitDetailsModule; like the add and edit components, this one
     * hangs off the shared HabitComponent.
     */
    fun getNewHabitDetailsComponent(habitUrn: String): HabitDetailsComponent {
        return getHabitComponent()
            .habitDetailsBuilder()
            .habitDetailsModule(HabitDetailsModule(habitUrn))
            .build()
    }

    /**
     * payingOrg may be null and is passed through unchanged, together with the flow type and the
     * skipScreening flag. The result is not kept in programComponent, which belongs to
     * getProgramComponent.
     */
    fun getNewProgramsComponent(addProgramFlowType: AddProgramFlowType, payingOrg: PayingOrganization?, skipScreening: Boolean): NewProgramsComponent {
        val component = DaggerNewProgramsComponent.builder()
            .vidaComponent(getVidaComponent())
            .newProgramsModule(NewProgramsModule(addProgramFlowType, payingOrg, skipScreening))
            .build()

        return component
    }

    fun getNewQuestionnaireComponent(): NewQuestionnaireComponent {
        val component = DaggerNewQuestionnaireComponent.builder()
            .vidaComponent(getVidaComponent())
            .newQuestionnaireModule(NewQuestionnaireModule())
            .build()
        // Storing the fresh component in questionnaireComponentRef places it in the same reference
        // that getQuestionnaireComponent passes to ensureComponent and that questionnaireComponent
        // reads through.
        questionnaireComponentRef.set(component)
        return component
    }

    /**
     * Uses the same builder setup as getRegistrationComponent, but the result is not written to
     * registrationComponent, so each call produces an independent instance.
     */
    fun getNewRegistrationComponent(): RegistrationComponent {
        val component =  DaggerRegistrationComponent.builder()
            .registrationModule(RegistrationModule())
            .vidaComponent(getVidaComponent())
            .build()

        return component
    }

    /**
     * Every parameter has a default, so a bare call gives a module with every nullable value null
     * and all three flags false. For example, getNewScheduleConsultationComponent(coachUuid =
     * "c1", isFromOnboarding = true) builds a module with coachUuid "c1", isFromOnboarding true
     * and every other value at its default. The parameter scheduleCall feeds the module's
     * scheduledCall.
     */
    fun getNewScheduleConsultationComponent(
        scheduleCall: ScheduledCall? = null,
        isInitialCall: Boolean? = null,
        coachUuid: String? = null,
        callUri: String? = null,
        isFromOnboarding: Boolean = false,
        shouldShowCoachIntro: Boolean = false,
        shouldShowRecommendedTimes: Boolean = false,
        programTitle: String? = null,
    ): ScheduleConsultationComponent {
        val component = DaggerScheduleConsultationComponent.builder()
            .vidaComponent(getVidaComponent())
            .scheduleConsultationModule(
                ScheduleConsultationModule(
                    scheduledCall = scheduleCall,
                    isInitialCall = isInitialCall,
                    coachUuid = coachUuid,
                    callUri = callUri,
                    isFromOnboarding = isFromOnboarding,
                    shouldShowCoachIntro = shouldShowCoachIntro,
                    shouldShowRecommendedTimes = shouldShowRecommendedTimes,
                    programTitle = programTitle
                )
            )
            .build()

        return component
    }

    fun getNewUserVerificationComponent(): UserVerificationComponent {
        val component =  DaggerUserVerificationComponent.builder()
            .userVerificationModule(UserVerificationModule())
            .vidaComponent(getVidaComponent())
            .build()
        return component
    }

    /**
     * The device type is the only input the module receives; every call builds a new component and
     * nothing is cached.
     */
    fun getNewBelnovelComponent(vitalSnapDeviceType: VitalSnapDeviceType): BelnovelComponent {
        val component = DaggerBelnovelComponent.builder()
            .vidaComponent(getVidaComponent())
            .belnovelModule(BelnovelModule(vitalSnapDeviceType))
            .build()
        return component
    }

    /**
     * Creates an instance of [VidaComponent] and resets all the scoped components.
     */
    fun initialize(application: VidaApplication, globalConfig: GlobalConfig): VidaComponent {
        val vidaModule = VidaModule(application, globalConfig)
        val eventTrackingModule = EventTrackingModule() // TODO add interface
        // The root is assigned before the references are cleared, so any scoped component rebuilt
        // after a clear is built on the new root rather than the previous one.
        vidaComponent = DaggerVidaComponent.builder()
            .eventTrackingModule(eventTrackingModule)
            .vidaModule(vidaModule)
            .build()
        // Clearing every scoped reference drops the components built against the previous
        // VidaComponent. This includes the behavior-home and questionnaire references that the
        // getNew factories fill. resetNutritionComponent does the same for a single reference.
        messagingComponent.set(null)
        coachMatchingComponent.set(null)
        goalComponentRef.set(null)
        contentHomeComponentRef.set(null)
        journeyComponentRef.set(null)
        programComponent.set(null)
        registrationComponent.set(null)
        homeTabComponent.set(null)
        habitComponent.set(null)
        eligibilityComponent.set(null)
        nutritionComponentRef.set(null)
        behaviorHomeComponentRef.set(null)
        questionnaireComponentRef.set(null)

        return vidaComponent
    }

    @JvmStatic
    fun getVidaComponent(): VidaComponent = vidaComponent

    /**
     * Unlike the other scoped getters, this only reads the reference and never builds one. It
     * returns null until getNewBehaviorHomeComponent has run since startup or the last initialize.
     */
    fun getBehaviorHomeComponent(): BehaviorHomeComponent? = behaviorHomeComponentRef.get()

    // The components in property form, as Kotlin callers write them; the JVM names keep them apart
    // from the getters.

    @get:JvmName("behaviorHomeComponentValue")
    val behaviorHomeComponent: BehaviorHomeComponent?
        get() = getBehaviorHomeComponent()

    /**
     * These properties are non-null because their getters build on demand, whereas
     * behaviorHomeComponent above stays nullable because its getter only reads.
     */
    @get:JvmName("contentHomeComponentValue")
    val contentHomeComponent: ContentHomeComponent
        get() = getContentHomeComponent()

    @get:JvmName("goalComponentValue")
    val goalComponent: GoalComponent
        get() = getGoalComponent()

    @get:JvmName("journeyComponentValue")
    val journeyComponent: JourneyComponent
        get() = getJourneyComponent()

    @get:JvmName("nutritionComponentValue")
    val nutritionComponent: NutritionComponent
        get() = getNutritionComponent()

    @get:JvmName("questionnaireComponentValue")
    val questionnaireComponent: NewQuestionnaireComponent
        get() = getQuestionnaireComponent()

    /** Scoped Dagger components **/

    fun getCoachMatchingComponent(): CoachMatchingComponent {
        // Reads the vidaComponent field directly rather than through getVidaComponent; both give
        // the same root, and both throw before initialize.
        return coachMatchingComponent.ensureComponent {
            DaggerCoachMatchingComponent.builder()
                .coachMatchingModule(CoachMatchingModule())
                .vidaComponent(vidaComponent)
                .build()
        }
    }

    fun getContentHomeComponent(): ContentHomeComponent {
        return contentHomeComponentRef.ensureComponent {
            // Content home is a subcomponent of MessagingComponent, so building it goes through
            // getMessagingComponent first. It takes JourneyModule, the same module that
            // getJourneyComponent supplies.
            getMessagingComponent()
                .contentHomeComponentBuilder()
                .journeyModule(JourneyModule())
                .build()
        }
    }

    fun getEligibilityComponent(): EligibilityComponent {
        // Needs only the root component; no module instance is passed to its builder.
        return eligibilityComponent.ensureComponent {
            DaggerEligibilityComponent.builder()
                .vidaComponent(getVidaComponent())
                .build()
        }
    }

    fun getGoalComponent(): GoalComponent {
        // Goal is another MessagingComponent child. Goal, journey, content home and program
        // components are all built from whatever getMessagingComponent returns.
        return goalComponentRef.ensureComponent {
            getMessagingComponent()
                .goalComponentBuilder()
                .goalModule(GoalModule())
                .build()
        }
    }

    fun getHabitComponent(): HabitComponent {
        // This is the parent of the add, edit and details habit components built by the getNew
        // habit factories, and it takes nothing but the root.
        return habitComponent.ensureComponent {
            DaggerHabitComponent.builder()
                .vidaComponent(getVidaComponent())
                .build()
        }
    }

    fun getHomeTabComponent(): HomeTabComponent {
        // Home tab takes the messaging component as an explicit dependency next to the root, so
        // building it may also build the MessagingComponent.
        return homeTabComponent.ensureComponent {
            DaggerHomeTabComponent.builder()
                .vidaComponent(getVidaComponent())
                .messagingComponent(getMessagingComponent())
                .homeTabModule(HomeTabModule())
                .build()
        }
    }

    fun getJourneyComponent(): JourneyComponent {
        return journeyComponentRef.ensureComponent {
            getMessagingComponent()
                .journeyComponentBuilder()
                .journeyModule(JourneyModule())
                .build()
        }
    }

    fun getMessagingComponent(): MessagingComponent {
        // Messaging sits between the root and four subcomponents. ProgramModule is installed here,
        // and the program subcomponent builder below adds no module of its own.
        return messagingComponent.ensureComponent {
            DaggerMessagingComponent.builder()
                .programModule(ProgramModule())
                .messagingModule(MessagingModule())
                .vidaComponent(getVidaComponent())
                .build()
        }
    }

    fun getNutritionComponent(): NutritionComponent {
        return nutritionComponentRef.ensureComponent {
            DaggerNutritionComponent.builder()
                .vidaComponent(
                    getVidaComponent()
                )
                .build()
        }
    }

    fun resetNutritionComponent() {
        // Clears only the nutrition reference and leaves every other scoped component in place.
        // The next getNutritionComponent call passes an empty reference to ensureComponent.
        nutritionComponentRef.set(null)
    }

    fun getProgramComponent(): ProgramComponent {
        return programComponent.ensureComponent {
            // Built purely from the messaging subcomponent builder, relying on the ProgramModule
            // installed in MessagingComponent.
            getMessagingComponent()
                .programComponentBuilder()
                .build()
        }
    }

    fun getRegistrationComponent(): RegistrationComponent {
        // This is the stored counterpart of getNewRegistrationComponent. The module is set before
        // the root here, and Dagger builders accept their setters in any order.
        return registrationComponent.ensureComponent {
            DaggerRegistrationComponent.builder()
                .registrationModule(RegistrationModule())
                .vidaComponent(getVidaComponent())
                .build()
        }
    }

    fun getQuestionnaireComponent(): NewQuestionnaireComponent {
        // If getNewQuestionnaireComponent has already filled questionnaireComponentRef since the
        // last initialize, the reference is not empty when ensureComponent receives it.
        return questionnaireComponentRef.ensureComponent {
            DaggerNewQuestionnaireComponent.builder()
                .vidaComponent(getVidaComponent())
                .newQuestionnaireModule(NewQuestionnaireModule())
                .build()
        }
    }
}
