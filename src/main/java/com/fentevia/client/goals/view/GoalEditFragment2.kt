/*
 * Fragment that serves as the passive view of an MVP pair for editing a goal's target amount or
 * deleting the goal. It inflates the goal-edit layout and caches its widgets. It then renders
 * whatever the presenter pushes through the GoalEditMVP2.View callbacks: title, icon, time frame,
 * target input, validation errors, progress and results. Typing a target, tapping update or
 * delete, and confirming the delete dialog are all forwarded straight back to the presenter.
 * setPresenter must be called before onCreateView for start() to run, and before the view is
 * destroyed because stop() is called without a check.
 */
package com.fentevia.client.goals.view

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.goals.model.Goal2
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

/**
 * Screen for editing a goal's target amount, or deleting the goal.
 */
class GoalEditFragment2 : Fragment(), GoalEditMVP2.View {

    companion object {
        /**
         * Passed to VideoPlayerActivity as the page key when the tutorial video is opened.
         */
        const val PAGE_KEY = "vida2_client_goal_edit"
        val LOG_TAG = GoalEditFragment2::class.qualifiedName
        /**
         * Takes no arguments; all goal data reaches the fragment later through the presenter's
         * view callbacks rather than fragment arguments.
         */
        fun newInstance(): GoalEditFragment2 {
            return GoalEditFragment2()
        }
    }

    /**
     * Filled by the goal component in onAttach and used to load the goal icon.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var vidaApplication: VidaApplication

    /**
     * Set only through setPresenter; because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: GoalEditMVP2.Presenter

    private lateinit var titleTextView: TextView
    private lateinit var subtitleTextView: TextView
    private lateinit var goalIconView: CircleImageView
    private lateinit var videoTutorialTextView: TextView
    private lateinit var timeFrameTextView: TextView
    /**
     * Container of the included input layout; the TextInputLayout and its edit text are looked up
     * inside it using their generic ids.
     */
    private lateinit var editGoalTextInputLayoutRootView: View
    private lateinit var commitmentMessageTextView: TextView
    private lateinit var updateButton: Button
    /**
     * Non-null only while an update or delete progress dialog is showing; turnOffProgressDialog
     * dismisses it and resets it to null.
     */
    private var progressDialog: VProgressDialog? = null

    private lateinit var deleteButton: Button
    private lateinit var editGoalTextInputLayout: TextInputLayout
    private lateinit var editGoalEditText: TextInputEditText

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so imageLoader is ready before any view callback
        // can use it.
        Injector.getGoalComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_goal_edit2, container, false)
        titleTextView = rootView.findViewById(R.id.goal_edit_title_text_view)
        subtitleTextView = rootView.findViewById(R.id.goal_edit_subtitle_text_view)
        goalIconView = rootView.findViewById(R.id.goal_edit_icon_circle_image_view)
        videoTutorialTextView = rootView.findViewById(R.id.goal_edit_video_tutorial_text_view)
        timeFrameTextView = rootView.findViewById(R.id.goal_edit_time_frame_text_view)
        commitmentMessageTextView = rootView.findViewById(R.id.goal_edit_footer_commitment_text_view)
        editGoalTextInputLayoutRootView = rootView.findViewById(R.id.goal_edit_text_input_layout)
        updateButton = rootView.findViewById(R.id.goal_edit_update_button)
        deleteButton = rootView.findViewById(R.id.goal_edit_delete_button)
        editGoalTextInputLayout = editGoalTextInputLayoutRootView.findViewById(R.id.text_input_layout)
        editGoalEditText = editGoalTextInputLayoutRootView.findViewById(R.id.text_input_edit_text)

        // Start Presenter after view is created
        if (::presenter.isInitialized) {
            presenter.start()
        }
        return rootView
    }

    override fun onDestroyView() {
        // There is no isInitialized check here, so a presenter must have been set by the time the
        // view is destroyed.
        presenter.stop()
        super.onDestroyView()
    }

    override fun showDeleteButton() {
        // Only wires the click handler and does not change visibility; the keyboard is dismissed
        // before the presenter is told, and the dismissal is skipped when detached.
        deleteButton.setOnClickListener {
            activity?.let {
                it.dismissKeyboard()
            }
            presenter.deleteGoalClicked()
        }
    }

    override fun showDeleteGoalConfirmationDialog() {
        activity?.let {
            val builder = UserAlert.Builder(it)
            builder.setTitle(it.getString(R.string.goal_delete_confirmation_dialog_title))
            builder.setMessage(it.getString(R.string.goal_delete_confirmation_dialog_message))
            // Only the positive button reports back; the empty negative lambda just closes the
            // dialog.
            builder.setPositiveButton(it.getString(R.string.yes)) { _, _ ->
                presenter.deleteGoalDialogYesClicked()
            }

            builder.setNegativeButton(it.getString(R.string.no)) { _, _ -> }
            builder.create().show()
        }
    }

    override fun showDeleteGoalResult(isSuccess: Boolean) {
        if (isSuccess) {
            val snackbar = Snackbar.make(titleTextView,
                    getString(R.string.goal_delete_success_dialog),
                    Snackbar.LENGTH_LONG)
            snackbar.show()
        } else {
            // On failure a Toast is shown only while an activity is attached; otherwise no message
            // appears.
            activity?.let {
                Toast.makeText(it.applicationContext,
                        getString(R.string.goal_delete_failure_dialog),
                        Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showEditGoalTextInput(value: String, goal: Goal2) {
        goal.let {
            val displayAggregate = it.goalTemplate.metric.displayAggregateType
            val displayName = it.goalTemplate.metric.name

            // A DAY aggregate uses the singular format with name and units; any other aggregate
            // adds its enum name, lowercased with the default locale, as a third argument.
            val hintMessage = if (displayAggregate == DisplayAggregateType.DAY) {
                // Singular case, i.e "How Many Steps Do you Want To Aim For?"
                getString(R.string.target_amount_text_hint_format, displayName,
                        it.goalTemplate.metric.displayUnits)
            } else {
                // Plural case, i.e. "How Many Combos Do You Want Aim For Per Day?"
                getString(R.string.target_amount_text_hint_format_plural, displayName,
                        it.goalTemplate.metric.displayUnits,
                        displayAggregate.name.lowercase(Locale.getDefault()))
            }
            editGoalTextInputLayout.hint = hintMessage
            val editText = editGoalTextInputLayout.editText
            // Number class with the decimal flag accepts digits and a decimal point but no sign.
            editText?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // The initial value is set before the watcher is added, so it is not reported to the
            // presenter as an edit.
            editGoalEditText.setText(value)

            val listener = OnTextChangedListener { _: EditText, text: String ->
                presenter.setUpdatedTargetGoalAmount(text)
            }
            val watcher = TextWatcherAdapter(editGoalEditText, listener)
            // After this, every text change sends the full current text to
            // presenter.setUpdatedTargetGoalAmount.
            editGoalEditText.addTextChangedListener(watcher)
        }
    }

    override fun showProgramTimeFrame(timeFrame: Int?) {
        // A null timeFrame selects the end-of-program text; a value such as 12 fills the
        // week-count format with 12. When detached, context is null and the view's text is
        // cleared.
        val timeFrameText = context?.let {
            timeFrame?.let { it1 -> it.getString(R.string.goal_num_of_week_program, it1) }
                ?: it.getString(R.string.end_of_program_goal)
        }
        timeFrameTextView.text =
            timeFrameText
    }

    override fun showTitleAndDescriptionText(goal: Goal2) {
        titleTextView.text = goal.goalTemplate.title
        val imageUrl = goal.goalTemplate.icon.url
        imageLoader.load(imageUrl, goalIconView)
        val mediaResource = goal.goalTemplate.videoUrl
        // With no video URL the link uses GONE, so it takes no layout space.
        if (mediaResource != null) {
            videoTutorialTextView.visibility = View.VISIBLE
            videoTutorialTextView.setOnClickListener {
                // requireContext is evaluated at click time, when the fragment is expected to be
                // attached.
                val intent =
                    VideoPlayerActivity.createIntent(
                        requireContext(), mediaResource, PAGE_KEY, VideoScreenTracker.VideoType.GOAL_INTRO
                    )
                startActivity(intent)
            }
        } else {
            videoTutorialTextView.visibility = View.GONE
        }
    }

    override fun showUpdateButton() {
        updateButton.setOnClickListener {
            activity?.let {
                it.dismissKeyboard()
            }
            presenter.updateGoalClicked()
        }
    }

    override fun showUpdateGoalResult(isSuccess: Boolean) {
        if (isSuccess) {
            val snackbar = Snackbar.make(titleTextView,
                    getString(R.string.goal_update_success_dialog),
                    Snackbar.LENGTH_LONG)
            snackbar.show()
        } else {
            activity?.let {
                Toast.makeText(it.applicationContext,
                        getString(R.string.goal_update_failure_dialog),
                        Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun turnOffProgressDialog() {
        // The safe call makes this a no-op when no dialog is showing, and clearing the field makes
        // repeated calls harmless.
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun turnOnDeletingGoalProgressDialog() {
        activity?.let {
            val updateMessage = getString(R.string.goal_deleting_dialog)
            // When no activity is attached, no dialog is created and progressDialog keeps its
            // previous value.
            progressDialog = UserAlert.showProgress(it, updateMessage)
        }
    }

    override fun turnOnUpdatingGoalProgressDialog() {
        activity?.let {
            val updateMessage = getString(R.string.goal_updating_dialog)
            progressDialog = UserAlert.showProgress(it, updateMessage)
        }
    }

    override fun updateFooterCommitmentMessage(value: String, units: String) {
        // When detached, context is null and the footer falls back to an empty string.
        val tempString = context?.let {
            it.getString(R.string.commitment_message, value, units)
        }
        commitmentMessageTextView.text = tempString ?: ""
    }

    override fun updateGoalTargetValue(hasError: Boolean, value: String?, goal: Goal2) {
        goal.let { goal2 ->
            value?.let {
                // An error is shown only when the presenter flags one for non-empty text; empty
                // text clears the error, as does a null value via the run branch below.
                if (hasError && value.isNotEmpty()) {
                    goal2.goalTemplate.let { goalTemplate ->
                        val maxValue = goalTemplate.maxValue
                        val minValue = goalTemplate.minValue

                        // The message is chosen by which bounds exist. For example, min 1000 and
                        // max 20000 give the between format with 1000.0, 20000.0 and the units;
                        // only a max gives the below format; otherwise the above format uses
                        // minValue!!, which throws if both bounds are null.
                        if (maxValue != null && minValue != null) {
                            editGoalTextInputLayout.error = getString(R.string.goal_amount_error_between_format,
                                    minValue.toDouble(), maxValue.toDouble(), goal2.goalTemplate.metric.displayUnits)
                        } else if (maxValue != null) {
                            editGoalTextInputLayout.error = getString(R.string.goal_amount_error_below_format,
                                    maxValue.toDouble(),
                                    goal2.goalTemplate.metric.displayUnits)
                        } else {
                            editGoalTextInputLayout.error = getString(R.string.goal_amount_error_above_format,
                                    minValue!!.toDouble(),
                                    goal2.goalTemplate.metric.displayUnits)
                        }
                    }
                } else {
                    editGoalTextInputLayout.error = null
                }
            } ?: run {
                editGoalTextInputLayout.error = null
            }
        }
    }

    override fun setPresenter(presenter: GoalEditMVP2.Presenter) {
        this.presenter = presenter
    }

    /**
     * Returns the same string the delete success snackbar shows, so the presenter can reuse that
     * text.
     */
    override fun getDeleteSuccessMessage(): String {
        return getString(R.string.goal_delete_success_dialog)
    }
}
