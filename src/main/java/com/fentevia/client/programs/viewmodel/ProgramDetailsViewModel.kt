/*
 * Backs a program details screen. On subscribe it loads the program's behaviors and customer
 * testimonials by urn from the manager and pushes each result into a behavior subject that callers
 * see only as a read-only observable. Creating a program instance is handed to a
 * ProgramCreationViewModel that shares this class's creation and coach-matching subjects, so its
 * outcomes surface through this class's observables. Call subscribe before expecting data, and
 * dispose to drop both loads and the delegate.
 */
package com.fentevia.client.programs.viewmodel

import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.habit.model.Program
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.CustomerTestimonial
import com.fentevia.client.programs.model.ProgramsContainerState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class ProgramDetailsViewModel
(
    internal val program: Program,
    private val manager: ProgramsRxManager,
    private val programsContainerState: ProgramsContainerState,
    // When true, a program instance is created as soon as the view model subscribes
    private val shouldCreateInstance: Boolean)
    : BaseViewModel
{
    companion object
    {
        private val LOG_TAG = ProgramDetailsViewModel::class.java.simpleName
    }

    // A BehaviorSubject replays its latest result, so a view that subscribes after a load has
    // finished still receives it.
    private val programBehaviorsSubject = BehaviorSubject.create<Result<List<Behavior>>>()
    private val customerTestimonialsSubject = BehaviorSubject.create<Result<List<CustomerTestimonial>>>()
    private val compositeDisposable = CompositeDisposable()

    private val createProgramInstanceSubject = BehaviorSubject.create<Result<Unit>>()
    private val showCoachMatchingSubject = BehaviorSubject.create<Unit>()

    // hide() keeps callers from casting these back to subjects and pushing their own values.
    internal val programBehaviors = programBehaviorsSubject.hide()
    internal val customerTestimonials = customerTestimonialsSubject.hide()
    internal val createProgramInstance = createProgramInstanceSubject.hide()
    internal val showCoachMatching = showCoachMatchingSubject.hide()

    // These three flags are copied once at construction, so later changes to
    // programsContainerState do not reach them.
    internal val showPhqGadSurvey: Boolean = programsContainerState.showPostProgramSelectionPhqGadSurvey
    internal val showStateSelection: Boolean = programsContainerState.showStateSelection
    internal val isAdditionalProgram: Boolean = programsContainerState.addProgramFlowType.isAddingProgram()

    // The delegate is given this class's subjects, so the coach-matching and creation results it
    // emits appear on showCoachMatching and createProgramInstance.
    private val programCreationVM = ProgramCreationViewModel(program, programsContainerState.addProgramFlowType, manager,
            showCoachMatchingSubject, createProgramInstanceSubject)

    fun createProgramInstanceWithCoach(coachUuid: String)
    {
        programCreationVM.createProgramInstanceWithCoach(coachUuid)
    }


    override fun dispose()
    {
        programCreationVM.dispose()
        // clear() disposes the current loads but keeps the container usable, so a later subscribe
        // can add new ones.
        compositeDisposable.clear()
    }


    fun programDetailsOnClick()
    {
        // If either a state selection or the PHQ/GAD survey is still pending, creation moves to a
        // later screen instead of running here.
        if (showStateSelection || showPhqGadSurvey)
        {
            programsContainerState.navigateToDeferredProgramCreationScreen(program)
        }
        else
        {
            programCreationVM.createProgramInstance(program)
        }
    }


    override fun subscribe()
    {
        val behaviorsDisposable = manager.getBehaviorsForProgram(program.urn)
                .subscribeBy(onError = this::logError, onNext = programBehaviorsSubject::onNext)
        val testimonialsDisposable = manager.getTestimonialsForProgram(program.urn)
                .subscribeBy(onError = this::logError, onNext = customerTestimonialsSubject::onNext)

        compositeDisposable.addAll(behaviorsDisposable, testimonialsDisposable)
        // The delegate is subscribed before the optional creation call below, so its streams are
        // already set up when creation starts.
        programCreationVM.subscribe()
        if (shouldCreateInstance)
        {
            programCreationVM.createProgramInstance(program)
        }
    }


    internal fun logError(error: Throwable)
    {
        VLog.e(LOG_TAG, "Stream error: $error", error)
    }


    // The getters return the same hidden observables and flags as the internal properties above.
    fun getCreateProgramInstance(): Observable<Result<Unit>>
    {
        return createProgramInstance
    }


    fun getCustomerTestimonials(): Observable<Result<List<CustomerTestimonial>>>
    {
        return customerTestimonials
    }


    fun getProgram(): Program
    {
        return program
    }


    fun getProgramBehaviors(): Observable<Result<List<Behavior>>>
    {
        return programBehaviors
    }


    fun getShowCoachMatching(): Observable<Unit>
    {
        return showCoachMatching
    }


    fun getShowPhqGadSurvey(): Boolean
    {
        return showPhqGadSurvey
    }


    fun getShowStateSelection(): Boolean
    {
        return showStateSelection
    }


    fun isAdditionalProgram(): Boolean
    {
        return isAdditionalProgram
    }


    fun seeMoreOptionsOnClick()
    {
        programsContainerState.onSeeMoreOptions()
    }
}
