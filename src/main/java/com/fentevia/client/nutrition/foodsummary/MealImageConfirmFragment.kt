/*
 * Shows a meal photo with an editable caption and either logs it as a new entry or, when the
 * navigation arguments carry an existing food log item, edits or deletes that entry. Caption edits
 * go into a BehaviorSubject that the view model reads trimmed, and the view model's streams drive
 * photo-control visibility, the log button's enabled state, the displayed image and the outcome of
 * logging. Injection in onAttach must finish before onCreate builds the view model from the
 * injected managers. Visibility and enablement streams are added to the start disposables, and the
 * log and image streams to the resume disposables.
 */
package com.fentevia.client.nutrition.foodsummary

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.extensions.getDisplayMetrics
import com.fentevia.client.extensions.navigate
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.showKeyboard
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Image
import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.NutritionContainerViewModel
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TextWatcherAdapter
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentMealImageConfirmBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class MealImageConfirmFragment : ScreenTrackingFragment<FragmentMealImageConfirmBinding>(FragmentMealImageConfirmBinding::inflate) {

    override val feature = "nutrition"
    override val screen = "image_confirm"

    @Inject
    lateinit var nutritionManager: NutritionManager

    @Inject
    lateinit var toastHelper: VidaToastHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: MealImageConfirmViewModel

    @Inject
    lateinit var containerViewModel: NutritionContainerViewModel

    /**
     * Created on first access; if the context is null at that moment, lazy caches the null and
     * every spinner call after that does nothing.
     */
    private val spinnerDialog: VidaSpinnerDialog? by lazy { context?.let(::VidaSpinnerDialog) }

    private lateinit var captionObservable: BehaviorSubject<String>

    private val args: MealImageConfirmFragmentArgs by navArgs()
    /**
     * True only when an existing log item was passed in, which switches the title, the menu and
     * the button label to edit mode.
     */
    private val isPreview get() = args.foodLogItem != null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every injected field is set by the time
        // onCreate uses them.
        Injector.getNutritionComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.image_shared_element_transition)

        // Seeding the subject with the existing caption, or an empty string, means any subscriber
        // receives a current value at once.
        captionObservable = BehaviorSubject.createDefault(args.foodLogItem?.text ?: "")

        // The view model receives the live caption trimmed and, separately, the trimmed original
        // text of the log item, or an empty string for a new entry.
        viewModel = MealImageConfirmViewModel(
            containerViewModel,
            captionObservable.map { it.trim() },
            args.foodLogItem,
            args.foodSearchItem,
            args.mealType,
            args.date,
            args.foodLogItem?.text?.trim() ?: "",
            nutritionManager,
            requireContext()
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        // Only in edit mode is the menu replaced with the one holding the delete action; otherwise
        // the base menu is left unchanged.
        if (isPreview) {
            menu.clear()
            menuInflater.inflate(R.menu.menu_food_details_fragment, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // When a support toolbar activity is present, setupViews replaces this listener with one
        // wrapped in navigateSafely.
        binding.mealImageConfirmToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        // Disposes the view model and hides any visible spinner before the view goes, so no dialog
        // outlives the screen.
        viewModel.dispose()
        spinnerDialog?.hideDialog()
        super.onDestroyView()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_delete_food -> showAlertDialog()
        }
        // Delete shows a confirmation first, and the item is still passed on to the base class.
        return super.onMenuItemSelected(menuItem)
    }

    override fun onPause() {
        dismissKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The keyboard opens on every resume; onPause dismisses it.
        binding.photoLogText.showKeyboard()

        // Only the log result is switched to the main thread here; image results arrive on
        // whatever thread the view model emits them.
        onResumeDisposables.addAll(
            viewModel.logMealImage.observeOnMainThread().subscribeBy(onError = ::logError, onNext = ::handleLogSuccess),
            viewModel.imageContainerObservable.subscribeBy(onError = ::logError, onNext = ::handleImageResult)
        )
    }

    override fun onStop() {
        binding.mealImageConfirmToolbar.removeMenuProvider(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        binding.mealImageConfirmToolbar.addMenuProvider(this)

        onStartDisposables.addAll(
            viewModel.addPhotoIsVisible.observeChangesOnMainThread().subscribeBy(::logError) {
                // A true value shows the add-photo controls and hides delete, and false does the
                // reverse; isInvisible keeps the space of each hidden view in the layout.
                binding.cameraIcon.isInvisible = !it
                binding.addPhoto.isInvisible = !it
                binding.deletePhotoButton.isInvisible = it
            },
            viewModel.buttonStateEnabled.observeChangesOnMainThread().subscribeBy(::logError) {
                binding.mealImageConfirmLog.isEnabled = it
            }
        )
    }

    private fun handleImageResult(imageContainer: ImageContainer) {
        setMealImage(imageContainer.get())
    }

    private fun setMealImage(image: Image?) {
        with(binding.mealImageConfirmImage) {
            if (image != null) {
                imageLoader.load(image, this)
                // A loaded image has no border, and an empty frame gets a one-dp border: a density
                // of 2.75 gives 2 px after toInt truncates, and 0 when there is no context.
                setBorderWidth(0)
            } else {
                setImageDrawable(null)
                setBorderWidth(context?.getDisplayMetrics()?.density?.times(1)?.toInt() ?: 0)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        // The title is cleared here but set again just below, so the lasting effect of this block
        // is the safer back navigation.
        supportToolbarActivity?.apply {
            binding.mealImageConfirmToolbar.title = ""
            binding.mealImageConfirmToolbar.setNavigationOnClickListener {
                navigateSafely { findNavController().popBackStack() }
            }
        }

        binding.mealImageConfirmToolbar.title = if (isPreview) {
            getString(R.string.format_edit_meal, args.mealType.getDisplayName(requireContext()))
        } else {
            args.mealType.getDisplayName(requireContext())
        }

        // The existing log's image URL wins over the search item's photo URL; with neither, the
        // image view is cleared and bordered.
        setMealImage(
            (args.foodLogItem?.image?.url ?: args.foodSearchItem?.photoUrl)?.let { Image.createRemote(it) }
        )
        // The caption is prefilled before the text watcher is attached, so this setText does not
        // reach the caption subject.
        binding.photoLogText.setText(args.foodLogItem?.text ?: args.foodSearchItem?.foodName)

        binding.mealImageConfirmImage.transitionName = args.transitionName

        // Every edit pushes the trimmed text, so the caption "Salad " arrives as "Salad".
        binding.photoLogText.addTextChangedListener(
            TextWatcherAdapter(binding.photoLogText) { _, text -> text?.let { captionObservable.onNext(it.trim()) } }
        )
        // Keep the caption field in view when it is touched
        binding.photoLogText.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Posting defers the scroll until after the current layout pass, and returning
                // false lets the text field still handle the touch itself.
                binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
            }
            false
        }
        // Pushes the prefilled text that the watcher missed; it is pushed untrimmed, but the view
        // model's mapped stream trims it.
        binding.photoLogText.text?.also { captionObservable.onNext(it.toString()) }

        binding.addPhoto.setOnClickListener {
            navigate(MealImageConfirmFragmentDirections.actionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment())
        }
        binding.cameraIcon.setOnClickListener {
            navigate(MealImageConfirmFragmentDirections.actionMealImageConfirmFragmentToPhotoSourceBottomSheetFragment())
        }
        // Removing the photo needs confirmation; the negative button does nothing.
        binding.deletePhotoButton.setOnClickListener { view ->
            UserAlert.Builder(view.context)
                .setMessage(getString(R.string.delete_food_image_prompt))
                .setNegativeButton(getString(R.string.no_cancel)) { _, _ -> }
                .setPositiveButton(getString(R.string.yes_delete)) { _, _ ->
                    viewModel.deleteImage()
                }
                .showSafely()
        }
        binding.mealImageConfirmLog.text = if (viewModel.isPreview) {
            getString(R.string.update_button)
        } else {
            getString(R.string.log_button)
        }
        binding.mealImageConfirmLog.setOnClickListener {
            viewModel.logButtonClicked()
        }

        // Runs on each onCreateView, after all views and listeners are in place.
        viewModel.subscribe()
    }

    private fun showAlertDialog() {
        context?.let {
            UserAlert.Builder(it)
                .setMessage(R.string.food_logger_food_delete_confirmation_message)
                .setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.deleteClicked()
                }.setNegativeButton(R.string.no, null).showSafely()
        }
    }

    private fun handleLogSuccess(result: Result<Boolean>) {
        // The first branch hides the spinner, stores the boolean on the shared container view
        // model and returns to the summary; the second shows the spinner; the third hides it, logs
        // the error and shows a retry toast.
        result.bind({
            spinnerDialog?.hideDialog()
            containerViewModel.isItemLogged = it
            navigateSafely {
                // False keeps the nutrition summary on the back stack and pops only the screens
                // above it.
                findNavController().popBackStack(R.id.nutritionSummaryFragment, false)
            }
        }, {
            spinnerDialog?.showDialog()
        }, {
            spinnerDialog?.hideDialog()
            logError(it)
            toastHelper.showToast(R.string.error_has_occurred_retry, Toast.LENGTH_SHORT)
        })
    }

    private fun logError(throwable: Throwable) {
        // Every stream error in this fragment goes through here, tagged with the class name.
        VLog.error(LOG_TAG, "Stream Error :$throwable", throwable)
    }

    companion object {
        private val LOG_TAG = MealImageConfirmFragment::class.java.name
    }
}
