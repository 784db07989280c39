/*
 * Shows the goal-creation screen as a passive view that a GoalCreateMvp2 presenter drives. The
 * presenter arrives through setPresenter and calls the show and update methods with a GoalTemplate
 * to fill in the title, icon, hints, time frame, error text and save state. User input flows back
 * the other way: each edit in the two numeric fields goes to the presenter's amount setters, and
 * the save button calls saveGoalClicked. The presenter is started in onCreateView only if it has
 * already been set, and it is stopped in onDestroyView.
 */
package com.fentevia.client.goals.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.goals.model.GoalTemplate
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.DisplayAggregateType
import com.fentevia.client.view.OnTextChangedListener
import com.fentevia.client.view.TextWatcherAdapter
import com.fentevia.client.view.VProgressDialog
import com.fentevia.client.view.view.VideoPlayerActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import javax.inject.Inject

class GoalCreateFragment2 : Fragment(), GoalCreateMvp2.View {

    /**
     * Holds the dialog shown while a save is in progress, or null when none is showing.
     */
    private var progressDialog: VProgressDialog? = null

    private lateinit var createGoalButton: Button
    /**
     * Both included roots contain a child with the same id, text_input_layout, so each input
     * layout must be looked up inside its own root.
     */
    private lateinit var newInputTextLayoutRootView: View
    private lateinit var targetInputTextLayoutRootView: View
    private lateinit var titleTextView: TextView
    private lateinit var timeFrameTextView: TextView
    private lateinit var subtitleTextView: TextView
    private lateinit var commitmentMessageTextView: TextView
    private lateinit var videoTutorialTextView: TextView
    private lateinit var startInputLayout: TextInputLayout
    private lateinit var targetInputLayout: TextInputLayout
    private lateinit var goalIconView: CircleImageView
    /**
     * Set only through setPresenter. The lifecycle methods check isInitialized, but the text
     * listeners and the save click read it directly.
     */
    private lateinit var presenter: GoalCreateMvp2.Presenter

    @Inject lateinit var vidaApplication: VidaApplication
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var imageLoader: ImageLoader

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before any later
        // lifecycle callback uses them.
        Injector.getGoalComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * The lint suppression covers the repeated R.id.text_input_layout lookups below, which are
     * scoped to different parent views.
     */
    @SuppressLint("CutPasteId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_goal_create2, container, false)
            .apply {

                createGoalButton = findViewById(R.id.goal_create_set_goal_button)

                newInputTextLayoutRootView = findViewById(R.id.goal_create_new_goal_text_input_layout)
                targetInputTextLayoutRootView = findViewById(R.id.goal_create_target_goal_text_input_layout)

                titleTextView = findViewById(R.id.goal_create_title_text_view)
                subtitleTextView = findViewById(R.id.goal_create_subtitle_text_view)
                goalIconView = findViewById(R.id.goal_create_icon_circle_image_view)
                videoTutorialTextView = findViewById(R.id.goal_create_video_tutorial_text_view)
                timeFrameTextView = findViewById(R.id.goal_create_time_frame_text_view)

                commitmentMessageTextView = findViewById(R.id.goal_create_footer_commitment_text_view)

                // Scoped to the new-value root, so this resolves to the start field rather than
                // the target field.
                startInputLayout = newInputTextLayoutRootView.findViewById(R.id.text_input_layout)

                targetInputLayout = targetInputTextLayoutRootView.findViewById(R.id.text_input_layout)

            }

        // start() runs only after every view above is assigned, so any show or update call it
        // triggers finds the lateinit views ready.
        if (::presenter.isInitialized) {
            presenter.start()
        }

        return view
    }

    override fun onDestroyView() {
        // Stops the presenter here, in step with the start call in onCreateView.
        if (::presenter.isInitialized) {
            presenter.stop()
        }
        super.onDestroyView()
    }

    override fun getSuccessMessage(goalTitle: String): String {
        return getString(R.string.goal_save_success_dialog, goalTitle)
    }

    /**
     * On success the user is fetched again and the host is told the recommendation is completed,
     * but only when the host is a GoalsActivity. The snackbar is anchored to the title view. On
     * failure only a toast is shown.
     */
    override fun showCreateGoalResult(isSuccess: Boolean, goalTitle: String) {
        if (isSuccess) {
            this.loginManager.fetchUser()
            (activity as? GoalsActivity)?.setActionRecCompleted()
            Snackbar.make(this.titleTextView, getString(R.string.goal_save_success_dialog, goalTitle), Snackbar.LENGTH_LONG).show()
        } else {
            showFailureToast()
        }
    }

    /**
     * Builds the hint from the lowercased metric name and units. DAY uses the singular format, and
     * any other aggregate type adds its display text through the plural format.
     */
    override fun showCurrentStartTextInputLayout(goalTemplate: GoalTemplate) {
        val displayType = goalTemplate.metric.displayAggregateType
        val displayUnits = goalTemplate.metric.displayUnits
        val metricName = goalTemplate.metric.name.lowercase(Locale.getDefault())
        val hintMessage = if (displayType == DisplayAggregateType.DAY) {
            getString(R.string.start_amount_text_hint_format, metricName, displayUnits)
        } else {
            getString(R.string.start_amount_text_hint_format_plural, metricName, displayUnits, getString(displayType.displayText()))
        }
        startInputLayout.hint = hintMessage
        startInputLayout.editText?.apply {
            // Decimal numeric entry. Next keeps the keyboard open here, while the target field
            // uses Done.
            this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            this.imeOptions = EditorInfo.IME_ACTION_NEXT
            // Every text change is forwarded raw to the presenter, which owns parsing and
            // validation.
            this.addTextChangedListener(TextWatcherAdapter(startInputLayout.editText, OnTextChangedListener{ _, newText -> presenter.setCurrentGoalAmount(newText) }))
        }
    }

    override fun showFailureToast() {
        // The toast needs an attached activity and is skipped once the fragment is detached.
        activity?.let {
            Toast.makeText(it.applicationContext, getString(R.string.goal_save_failure_dialog), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showProgramTimeFrame(timeFrame: Int?) {
        // A null time frame shows the end-of-program text, and a number such as 8 is formatted
        // into the weeks string. If the fragment has no context, the text is cleared to null.
        timeFrameTextView.text = context?.run {
            timeFrame?.let {
                getString(R.string.goal_num_of_week_program, it) ?: getString(R.string.end_of_program_goal)
            } ?: getString(R.string.end_of_program_goal)
        }
    }

    /**
     * true opens a progress dialog when an activity is present and keeps a reference to it; false
     * dismisses it.
     */
    override fun showProgressDialog(isSaving: Boolean) {
        if (isSaving) {
            activity?.let {
                val  message = getString(R.string.goal_saving_dialog)
                progressDialog = UserAlert.showProgress(it, message)
            }
        } else {
            dismissProgressDialog()
        }
    }

    override fun showTargetTextInputLayout(goalTemplate: GoalTemplate) {
        val displayType = goalTemplate.metric.displayAggregateType
        val displayUnits = goalTemplate.metric.displayUnits
        val metricName = goalTemplate.metric.name.lowercase(Locale.getDefault())
        // Same hint rule as the start field, using the target format strings.
        val hintMessage = if (goalTemplate.metric.displayAggregateType == DisplayAggregateType.DAY) {
            getString(R.string.target_amount_text_hint_format, metricName, displayUnits)
        } else {
            getString(R.string.target_amount_text_hint_format_plural, metricName, displayUnits, getString(displayType.displayText()))
        }
        targetInputLayout.hint = hintMessage
        targetInputLayout.editText?.apply {
            this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            this.imeOptions = EditorInfo.IME_ACTION_DONE
            this.addTextChangedListener(TextWatcherAdapter(targetInputLayout.editText, OnTextChangedListener{ _, newText -> presenter.setTargetGoalAmount(newText) }))
        }
    }

    override fun showTitleAndSubtitle(goalTemplate: GoalTemplate) {
        titleTextView.text = goalTemplate.title

        // The icon is loaded asynchronously by imageLoader into the circular view.
        imageLoader.load(goalTemplate.icon.url, goalIconView)

        // The tutorial link is shown and clickable only when the template has a video URL;
        // otherwise it is hidden with GONE, so it takes no space.
        goalTemplate.videoUrl?.let { videoUrl ->
            videoTutorialTextView.visibility = View.VISIBLE
            videoTutorialTextView.setOnClickListener {
                // The context is read at click time, which is after the view exists, so
                // requireContext is expected to succeed.
                val context = requireContext()
                val intent = VideoPlayerActivity.createIntent(
                    context = context,
                    videoUrl = videoUrl,
                    screenName = "vida2_client_goal_edit",
                    videoType = VideoScreenTracker.VideoType.GOAL_INTRO
                )
                startActivity(intent)
            }
        } ?: run {
            videoTutorialTextView.visibility = View.GONE
        }
    }

    override fun updateFooterCommitmentMessage(value: String, units: String) {
        // Falls back to an empty message when the fragment has no context.
        val commitmentMessage = context?.getString(R.string.commitment_message, value, units) ?: ""
        commitmentMessageTextView.text = commitmentMessage
    }

    override fun updateGoalNewValue(hasError: Boolean, value: String, goalTemplate: GoalTemplate) {
        // An error appears only when the presenter flags one and the value is neither empty nor
        // the literal text "null". Any other case clears the error.
        if (hasError && value.isNotEmpty() && value != "null") {
            // The message depends on which bounds exist. With min 1 and max 10, the between format
            // receives 1.0 and 10.0 plus the units. With only a max, the below format is used. The
            // last branch reads minValue, so it expects at least a minimum whenever an error is
            // flagged.
            if(goalTemplate.maxValue != null && goalTemplate.minValue != null) {
                startInputLayout.error =
                    getString(R.string.goal_amount_error_between_format, goalTemplate.minValue!!.toDouble(), goalTemplate.maxValue!!.toDouble(), goalTemplate.metric.displayUnits)
            }else if(goalTemplate.maxValue != null) {
                startInputLayout.error =
                    getString(R.string.goal_amount_error_below_format, goalTemplate.maxValue!!.toDouble(), goalTemplate.metric.displayUnits)
            }else {
                startInputLayout.error =
                    getString(R.string.goal_amount_error_above_format, goalTemplate.minValue!!.toDouble(), goalTemplate.metric.displayUnits)
            }
        } else {
            startInputLayout.error = null
        }
    }

    override fun updateGoalTargetValue(hasError: Boolean, value: String, goalTemplate: GoalTemplate) {
        // Same error rule as updateGoalNewValue, applied to the target field.
        if (hasError && value.isNotEmpty() && value != "null") {
            if(goalTemplate.maxValue != null && goalTemplate.minValue != null) {
                targetInputLayout.error =
                    getString(R.string.goal_amount_error_between_format, goalTemplate.minValue!!.toDouble(), goalTemplate.maxValue!!.toDouble(), goalTemplate.metric.displayUnits)
            }else if(goalTemplate.maxValue != null) {
                targetInputLayout.error =
                    getString(R.string.goal_amount_error_below_format, goalTemplate.maxValue!!.toDouble(), goalTemplate.metric.displayUnits)
            }else {
                targetInputLayout.error =
                    getString(R.string.goal_amount_error_above_format, goalTemplate.minValue!!.toDouble(), goalTemplate.metric.displayUnits)
            }
        } else {
            targetInputLayout.error = null
        }
    }

    /**
     * Must be called before onCreateView for the presenter to be started there.
     */
    override fun setPresenter(presenter: GoalCreateMvp2.Presenter) {
        this.presenter = presenter
    }

    override fun enableCreateGoalButton(enabled: Boolean) {
        // Only the enabled state is set here; the click action is installed separately by
        // showSaveButton.
        createGoalButton.isEnabled = enabled
    }

    override fun showSaveButton() {
        // The keyboard is dismissed before the presenter is told to save.
        createGoalButton.setOnClickListener {
            activity?.dismissKeyboard()
            presenter.saveGoalClicked()
        }
    }

    /**
     * Clearing the reference makes further calls do nothing.
     */
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    companion object {
        /**
         * Nullable because qualifiedName is null for local or anonymous classes.
         */
        val LOG_TAG: String? = GoalCreateFragment2::class.qualifiedName
        const val PAGE_KEY = "vida2_client_goal_create"

        /**
         * Takes no arguments; the presenter is supplied later through setPresenter.
         */
        fun newInstance(): GoalCreateFragment2 = GoalCreateFragment2()
    }
}
