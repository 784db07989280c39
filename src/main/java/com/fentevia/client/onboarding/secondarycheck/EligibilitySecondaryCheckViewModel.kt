/*
 * Drives the second eligibility check screen from UI event streams. Text from four fields is
 * trimmed and combined into one form, and the button is enabled when the fields of the chosen
 * option, name or employee ID, are filled and the birthday parses. Radio clicks switch the option
 * through a BehaviorSubject. subscribe must run for any click to take effect, and a bottom click
 * sends the latest form to EligibilityContainerViewModel for the selected partner. The employee ID
 * label follows the selected partner's display name.
 */
package com.fentevia.client.onboarding.secondarycheck

import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.onboarding.EligibilityContainerViewModel
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.client.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * The second eligibility attempt: the member checks again either with name and birthday
 * ([VisibleViews.USER_INFO]) or with employee ID and birthday ([VisibleViews.EMPLOYEE_INFO]). The
 * bottom button submits the visible option to the container view model for the selected partner.
 */
class EligibilitySecondaryCheckViewModel(
    private val employeeIdHint: String,
    private val firstNameChanges: Observable<String>,
    private val lastNameChanges: Observable<String>,
    private val birthdayChanges: Observable<String>,
    private val birthdayDateFormat: String,
    private val employeeIdChanges: Observable<String>,
    private val userInfoRadioClicks: Observable<Unit>,
    private val employeeIdRadioClicks: Observable<Unit>,
    private val bottomButtonClicks: Observable<Unit>,
    private val eligibilityContainerViewModel: EligibilityContainerViewModel,
    private val loginManager: LoginManager
) : BaseViewModel {

    companion object {
        enum class VisibleViews { USER_INFO, EMPLOYEE_INFO }
    }

    private class Form(
        val firstName: String,
        val lastName: String,
        val birthday: LocalDate?,
        val employeeId: String,
    )

    private val disposable = CompositeDisposable()

    /**
     * Starts at USER_INFO so visibleViews has a value before any radio click, which lets
     * combineLatest and withLatestFrom below use it at once.
     */
    private val visibleViewsSubject = BehaviorSubject.createDefault(VisibleViews.USER_INFO)

    /** The option shown: name and birthday first, employee ID after its radio button is picked. */
    val visibleViews: Observable<VisibleViews> = visibleViewsSubject.hide()

    /** What the selected partner calls its employee ID, or the hint when it names none. */
    val employeeIdFieldName: Observable<String> = eligibilityContainerViewModel.selectedPartner
        .map { it.employeeIdDisplayName?.takeIf { name -> name.isNotBlank() } ?: employeeIdHint }
        .startWith(employeeIdHint)
        .distinctUntilChanged()

    /** The birthday last picked in the date picker, kept for reopening it. */
    var selectedDate: LocalDate? = null

    /**
     * Each text stream starts with an empty string, so the form emits before the user types
     * anything. replay(1).autoConnect shares one combined subscription between the button state
     * and the click handler, and hands the latest form to later subscribers. Trimming makes
     * whitespace-only input count as empty.
     */
    private val form: Observable<Form> = Observables.combineLatest(
        firstNameChanges.startWith(""),
        lastNameChanges.startWith(""),
        birthdayChanges.startWith(""),
        employeeIdChanges.startWith("")
    ) { first, last, birthday, employeeId ->
        Form(first.trim(), last.trim(), parseBirthday(birthday), employeeId.trim())
    }.replay(1).autoConnect()

    /** The button is enabled once the visible option's fields are all filled. */
    val enterButtonEnabled: Observable<Boolean> =
        Observables.combineLatest(form, visibleViews) { form, views -> isComplete(form, views) }
            .distinctUntilChanged()

    /**
     * Radio clicks only switch the visible option. A bottom click takes the latest form and
     * option, both of which already hold values thanks to startWith and the subject's default, so
     * withLatestFrom drops no clicks.
     */
    override fun subscribe() {
        disposable.addAll(
            userInfoRadioClicks.subscribeBy(
                onError = { logError(it) },
                onNext = { visibleViewsSubject.onNext(VisibleViews.USER_INFO) }
            ),
            employeeIdRadioClicks.subscribeBy(
                onError = { logError(it) },
                onNext = { visibleViewsSubject.onNext(VisibleViews.EMPLOYEE_INFO) }
            ),
            bottomButtonClicks
                .withLatestFrom(form, visibleViews)
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { (_, form, views) -> submit(form, views) }
                )
        )
    }

    /**
     * clear disposes the click subscriptions but leaves the container usable, so subscribe can run
     * again later.
     */
    override fun dispose() {
        disposable.clear()
    }

    /**
     * Returns without doing anything when no partner is selected, the birthday is missing or the
     * visible fields are incomplete, so a click with incomplete input submits nothing.
     */
    private fun submit(form: Form, views: VisibleViews) {
        val partner: Partner = eligibilityContainerViewModel.getSelectedPartnerValue() ?: return
        val birthday = form.birthday ?: return
        if (!isComplete(form, views)) return
        when (views) {
            VisibleViews.USER_INFO ->
                eligibilityContainerViewModel.submitUserInfo(partner, form.firstName, form.lastName, birthday)
            VisibleViews.EMPLOYEE_INFO ->
                eligibilityContainerViewModel.submitEmployeeId(partner, form.employeeId, birthday)
        }
    }

    /**
     * Example: USER_INFO with both names filled but an unparsable birthday is incomplete, while
     * EMPLOYEE_INFO ignores the names entirely.
     */
    private fun isComplete(form: Form, views: VisibleViews) = form.birthday != null && when (views) {
        VisibleViews.USER_INFO -> form.firstName.isNotEmpty() && form.lastName.isNotEmpty()
        VisibleViews.EMPLOYEE_INFO -> form.employeeId.isNotEmpty()
    }

    /**
     * Blank text gives null. Text that does not match birthdayDateFormat, or an invalid pattern,
     * makes Joda throw IllegalArgumentException, which is also turned into null. With pattern
     * MM/dd/yyyy, the text 02/30/1990 names no real day and yields null.
     */
    private fun parseBirthday(text: String): LocalDate? = try {
        if (text.isBlank()) null else DateTimeFormat.forPattern(birthdayDateFormat).parseLocalDate(text)
    } catch (e: IllegalArgumentException) {
        null
    }
}
