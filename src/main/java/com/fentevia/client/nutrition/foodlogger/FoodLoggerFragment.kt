/*
 * Runs the screen for logging a new food entry or editing an existing one. User input reaches
 * FoodLogInputViewModel in two ways: click and text streams taken from the binding, and four
 * subjects. The time, meal type and image subjects are BehaviorSubjects, and a PublishSubject
 * carries tag changes. Its output streams are then drawn back onto the views. The call order
 * matters: onAttach injects dependencies, reads the arguments, builds the dialogs and seeds the
 * subjects; onCreateView builds the view model and restores saved state; onResume subscribes the
 * output streams, and onPause clears them. Picker choices, photo results and tag search results
 * all return through the subjects, so the view model stays the single place that combines them.
 */
package com.fentevia.client.nutrition.foodlogger

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.setupToolbarView
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.TagManager
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.Image
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionContainerViewModel
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.nutrition.NutritionTracker
import com.fentevia.client.nutrition.foodlogger.FoodLogInputViewModel.ModalState
import com.fentevia.client.nutrition.view.MealTypeBottomSheetDialog
import com.fentevia.client.tagging.model.SelectableTag
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.tagging.view.SelectableTagHolderModel
import com.fentevia.client.tagging.view.TagsSearchActivity
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.RequestDataUserMap
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view.CroppedPhotoViewerActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentNutritionFoodLoggerBinding
import com.fentevia.healthcoach.messaging.PhotoSourceBottomSheetFragment
import com.fentevia.healthcoach.shared.ActivityForResultWithDataLauncher
import com.fentevia.healthcoach.shared.PhotoActivityResultData
import com.fentevia.healthcoach.shared.PhotoActivityResultData.ImageSource

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Implements ActivityForResultWithDataLauncher so the photo source sheet can launch the camera or
 * gallery through startActivityForResultWithData, with the outcome coming back to onActivityResult
 * here.
 */
class FoodLoggerFragment : ScreenTrackingFragment<FragmentNutritionFoodLoggerBinding>(FragmentNutritionFoodLoggerBinding::inflate), ActivityForResultWithDataLauncher {

    /**
     * Read only in handleFoodLogResult, to decide whether a completion result is set on the host
     * activity.
     */
    @Inject
    lateinit var containerState: NutritionContainerViewModel

    @Inject
    lateinit var nutritionManager: NutritionManager

    @Inject
    lateinit var nutritionTracker: NutritionTracker

    @Inject
    lateinit var tagManager: TagManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Built in onAttach and shared with the tags list; each success from mealTags hands it a fresh
     * collection of tag holder models.
     */
    internal lateinit var recyclerAdapter: DynamicRecyclerAdapter

    private lateinit var viewModel: FoodLogInputViewModel
    private lateinit var mealTypeDialog: MealTypeBottomSheetDialog
    private lateinit var timeDialog: TimePickerDialog

    /**
     * Holds only the subscriptions made in onResume; onPause calls clear rather than dispose so
     * the same container can be refilled on the next resume.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * BehaviorSubjects replay their latest value, which is what lets the values seeded in onAttach
     * reach a view model that is only built later in onCreateView; timeSubject.value is also read
     * back when the time picker opens.
     */
    private val timeSubject: BehaviorSubject<LocalTime> = BehaviorSubject.create()
    private val mealTypeSubject: BehaviorSubject<MealType> = BehaviorSubject.create()
    private val imageSubject: BehaviorSubject<Image> = BehaviorSubject.create()
    /**
     * No replay here: tag chips and tag search results push changes as they happen, and anything
     * emitted before the view model subscribes is lost.
     */
    internal val tagsChangeEvent: PublishSubject<List<SelectableTag>> = PublishSubject.create()

    /**
     * Stays null when the fragment has no arguments, e.g. via newInstance; then the date is today,
     * the meal type is BREAKFAST and no item is edited.
     */
    private var args: FoodLoggerFragmentArgs? = null
    /**
     * Non-null means edit mode, which selects the edit menu and seeds time and image from the
     * item.
     */
    private var editingFoodLogItem: FoodLogItem? = null

    override val feature: String = "nutrition"
    override val screen: String = "add_item"
    override val trackingName: String = "android"

    /**
     * Created on first access and cached by lazy, including a null result if the fragment had no
     * context at that moment.
     */
    internal val loadingSpinner: VidaSpinnerDialog? by lazy {
        context?.let {
            VidaSpinnerDialog(it)
        }
    }

    /*
    * Lifecycle Methods
    * */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        setupViewModel()
        setupViews()
        // setupViewModel must run before setupViews, because setupViews reads
        // viewModel.foodLogItem; restoreState runs last, on the finished view model, and gets an
        // empty Bundle when nothing was saved.
        viewModel.restoreState(savedInstanceState?.getBundle(KEY_FOOD_LOGGER_STATE) ?: Bundle())
        return binding.root
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the views still exist; the view model is disposed after the
        // superclass tears the view down.
        hideKeyboard()
        super.onDestroyView()
        viewModel.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // All view model state is nested under one key, and onCreateView reads it back from there.
        outState.putBundle(KEY_FOOD_LOGGER_STATE, viewModel.saveState())
        super.onSaveInstanceState(outState)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach and before any injected field below is touched.
        Injector.getNutritionComponent().inject(this)
        super.onAttach(context)

        arguments?.let { args = FoodLoggerFragmentArgs.fromBundle(it) }
        
        recyclerAdapter = DynamicRecyclerAdapter(eventTracker)

        // Starts as the current time; if an item is being edited, it is overwritten with the
        // item's time before being pushed into timeSubject.
        var timeOfDay: LocalTime = DateUtil.getLocalTimeNow()
        // The picker is built with the attach-time hour and minute in 12-hour mode;
        // SHOW_TIME_PICKER re-syncs it with updateTime before each show, so this starting value
        // matters little.
        timeDialog = TimePickerDialog(context,
                TimePickerDialog.OnTimeSetListener { _: TimePicker, selectHour: Int, selectMinute: Int ->
                    timeSubject.onNext(LocalTime(selectHour, selectMinute))
                }, timeOfDay.hourOfDay, timeOfDay.minuteOfHour, false)

        // The chosen meal type goes into mealTypeSubject, which the view model turns into the
        // mealType stream that sets the toolbar title.
        mealTypeDialog = MealTypeBottomSheetDialog(context) { mealType ->
            mealTypeSubject.onNext(mealType)
        }

        // Undoes the 180° rotation applied when the meal type sheet opens, however the sheet is
        // closed.
        mealTypeDialog.setOnDismissListener { binding.foodLoggerToolbarTitleIcon.animate().rotation(0f).start() }

        editingFoodLogItem = args?.foodLogItem
        if (editingFoodLogItem != null) {
            // Rebuild the menu so the edit variant gets inflated
            activity?.invalidateOptionsMenu()
        }
        editingFoodLogItem?.time?.let { timeOfDay = it }
        // Example: editing an item logged at 08:30 seeds 08:30; a new entry seeds the current
        // time.
        timeSubject.onNext(timeOfDay)
        // An image is seeded only when the edited item has one, so for a new entry imageSubject
        // stays empty until a photo is chosen.
        editingFoodLogItem?.image?.let { imageSubject.onNext(it) }
        // The meal type comes from the arguments, not from the edited item, and falls back to
        // BREAKFAST.
        mealTypeSubject.onNext(args?.mealType ?: MealType.BREAKFAST)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu would never be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu first so items aren't duplicated when invalidateOptionsMenu rebuilds it.
        menu.clear()
        if (editingFoodLogItem != null) {
            inflater.inflate(R.menu.menu_food_log_edit_input_fragment, menu)
        } else {
            inflater.inflate(R.menu.menu_food_logger_fragment, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
        // Runs after the new menu items exist, so the view model can react to the rebuilt menu.
        viewModel.invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions are rebuilt on every resume, which pairs with compositeDisposable.clear()
        // in onPause.
        setupUiHandlers()

        // The render signal is sent only after the UI handlers are attached.
        screenDidRender.onNext(true)
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    /*
    * Setup Methods
    **/

    private fun setupToolbar() {
        val toolbar = binding.foodLoggerToolbar

        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            // The up arrow is disabled; navigation is handled by the listener set below.
            it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        activity?.let {
            it.setupToolbarView(toolbar, false)
        }

        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupViewModel() {
        // Defaults to today's date when no arguments were passed.
        val date = args?.date ?: LocalDate()
        val teamResourceUri = args?.teamResourceUri
        // Taps on the title text and on its arrow icon merge into one stream, so both act the
        // same.
        val titleClicks = Observable.mergeArray(binding.foodLoggerToolbarTitle.clicks(), binding.foodLoggerToolbarTitleIcon.clicks())
        val addPhotoClicks = Observable.mergeArray(binding.foodLogInputImage.clicks(), binding.foodLogInputAddPhotoImage.clicks())
        val descriptionDidChange = binding.foodLogInputDescriptionEditText.textChanges()

        // Arguments are positional and must match the constructor order; apply { subscribe() }
        // starts the view model's input processing as soon as it is built.
        viewModel =  FoodLogInputViewModel(
                date,
                teamResourceUri,
                args?.foodLogItem,
                tagManager,
                nutritionManager,
                titleClicks,
                addPhotoClicks,
                binding.foodLogInputTimeLayout.clicks(),
                binding.foodLogInputAddTagButton.clicks(),
                descriptionDidChange,
                binding.foodLoggerToolbar.itemClicks(),
                timeSubject,
                mealTypeSubject,
                imageSubject,
                tagsChangeEvent,
            binding.foodLogInputExpandImage.clicks()
        ).apply { subscribe() }
    }

    private fun setupViews() {
        // In edit mode the arrow next to the meal type title is hidden.
        binding.foodLoggerToolbarTitleIcon.visibility = if (viewModel.foodLogItem != null) View.GONE else View.VISIBLE
        binding.foodLogInputTags.apply {
            // The list starts with an empty collection before the layout manager and adapter are
            // attached; mealTags fills it later.
            recyclerAdapter.addHolderModelCollection(emptyList())
            layoutManager = FlexboxLayoutManager(context)
            adapter = recyclerAdapter
        }
        // Prefill food description view with item text
        args?.foodLogItem?.text?.let {
            binding.foodLogInputDescriptionEditText.setText(it)
        }
        // Placeholder drawable shown when the entry has no photo.
        val foregroundWhiteListDrawable = R.drawable.food_products_outline_white_background
        args?.foodLogItem?.image?.let {
            // Existing photo: drop the container foreground, show the expand button, hide the
            // add-photo prompt, then load the photo and darken it with an overlay_dark tint in
            // SRC_ATOP mode. The image stream in setupUiHandlers applies the same styling.
            binding.foodLogInputImageContainer.foreground = null
            binding.foodLogInputExpandImage.visibility = View.VISIBLE
            binding.foodLogInputAddPhotoImage.visibility = View.GONE

            imageLoader.load(it, binding.foodLogInputImage)
            binding.foodLogInputImage.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, R.color.overlay_dark))
            binding.foodLogInputImage.imageTintMode = PorterDuff.Mode.SRC_ATOP
        } ?: run {
            // Taken only when the edited item has no image or nothing is being edited.
            binding.foodLogInputImage.setImageResource(foregroundWhiteListDrawable)
            binding.foodLogInputExpandImage.visibility = View.GONE
        }
    }

    private fun setupUiHandlers() {
        // Every stream is observed on the main thread because each handler touches views.
        // logButton toggles the log menu item; localTime and mealType set the time label and
        // title; image repeats the photo styling from setupViews. If logFood errors, the form is
        // restored so the analyzing overlay doesn't stay up. itemDeleted shows the spinner on
        // empty (in progress), and on success hides it and navigates up.
        compositeDisposable.addAll(
                viewModel.modalState
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = { logError(it) },
                                onNext = { modal ->
                                    when (modal) {
                                        ModalState.SHOW_BOTTOM_SHEET_MEAL_TYPE -> {
                                            // The arrow flips to 180° while the sheet is open; the
                                            // dismiss listener set in onAttach turns it back to 0.
                                            binding.foodLoggerToolbarTitleIcon.animate().rotation(180f).start()
                                            mealTypeDialog.show()
                                        }
                                        ModalState.SHOW_BOTTOM_SHEET_IMAGE_SOURCE -> {
                                            // Any earlier fragment tagged "dialog" is removed
                                            // first so only one photo source sheet exists;
                                            // addToBackStack lets Back dismiss it. This fragment
                                            // is passed in as the launcher.
                                            fragmentManager?.let {
                                                val ft = it.beginTransaction()
                                                val prev = it.findFragmentByTag("dialog")
                                                prev?.let { ft.remove(it) }
                                                ft.addToBackStack(null)
                                                PhotoSourceBottomSheetFragment.newInstance(this@FoodLoggerFragment, false, dataAddedToResult = Bundle()).show(ft, "dialog")
                                            }
                                        }
                                        ModalState.SHOW_TIME_PICKER -> {
                                            // Uses the latest time from the subject, or the
                                            // current time if there is none, because the dialog
                                            // was built with the time at attach.
                                            val time = timeSubject.value ?: DateUtil.getLocalTimeNow()
                                            timeDialog.updateTime(time.hourOfDay, time.minuteOfHour)
                                            timeDialog.show()
                                        }
                                        ModalState.SHOW_SEARCH_TAGS -> {
                                            // The click is tracked before the search opens; the
                                            // chosen tags come back in onActivityResult under
                                            // TAGS_REQUEST_CODE.
                                            nutritionTracker.trackAddTagButtonClick(feature)
                                            context?.let {
                                                startActivityForResult(TagsSearchActivity.newInstance(it), TAGS_REQUEST_CODE)
                                            }
                                        }
                                    }
                                }),
                viewModel.logButton
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {logError(it)},
                                onNext = {setLogMenuEnabled(it)}
                        ),
                viewModel.localTime
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {logError(it)},
                                onNext = {
                                    binding.foodLogInputTime.text = DateUtil.TimeDisplayFormat.timeDisplayString(it)
                                }
                        ),
                viewModel.mealType
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {logError(it)},
                                onNext = {
                                    binding.foodLoggerToolbarTitle.text = it.getDisplayName(binding.root.context)
                                }
                        ),
                viewModel.image
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {logError(it)},
                                onNext = {
                                    binding.foodLogInputImageContainer.foreground = null
                                    imageLoader.load(it, binding.foodLogInputImage)
                                    binding.foodLogInputImage.imageTintList = ColorStateList.valueOf(
                                            ContextCompat.getColor(binding.root.context, R.color.overlay_dark))
                                    binding.foodLogInputImage.imageTintMode = PorterDuff.Mode.SRC_ATOP

                                    binding.foodLogInputExpandImage.visibility = View.VISIBLE
                                    binding.foodLogInputAddPhotoImage.visibility = View.GONE
                                }
                        ),
                viewModel.mealTags
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = { logError(it) },
                                onNext = { updateMealTags(it) }
                        ),
                viewModel.logFood
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {
                                    binding.foodLogInputAnalyzingMealOverlay.visibility = View.GONE
                                    binding.foodLogInputViewsContainer.visibility = View.VISIBLE
                                    logError(it)
                                },
                                onNext = { handleFoodLogResult(it) }
                        ),
                viewModel.itemDeleted
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = { logError(it) },
                                onNext = { result ->
                                    result.bind(
                                            success = {
                                                loadingSpinner?.hideDialog()
                                                findNavController().navigateUp()
                                            },
                                            empty = {
                                                loadingSpinner?.showDialog()
                                            },
                                            failure = { error ->
                                                loadingSpinner?.hideDialog()
                                                logError(error)
                                            }
                                    )
                                }
                        ),
                viewModel.showExpandedImage
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {logError(it)},
                                onNext = {
                                    activity?.let { activity ->

                                        val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                                activity, binding.foodLogInputImage, "food_image")
                                        // Passes the edited item's text (null for a new entry) and
                                        // the emitted value; the shared "food_image" element name
                                        // drives the scene transition from the thumbnail.
                                        val intent = CroppedPhotoViewerActivity.createIntent(
                                                activity, viewModel.foodLogItem?.text, it)
                                        startActivity(intent, transitionOptions.toBundle())
                                    }
                                }
                        ))

    }

    /*
    * Result Handlers
    **/

    private fun handleFoodLogResult(result: Result<FoodLogItem>) {
        // Three outcomes. Empty means logging is in progress: the keyboard is hidden and the
        // analyzing overlay replaces the form. Success navigates up, and when launched from the
        // Now tab it first sets RESULT_OK with a COMPLETE status on the host activity. Failure
        // restores the form and shows a toast.
        result.bind(
                success = {
                    if (containerState.launchedFromNowTab) {
                        activity?.let { fragmentActivity ->
                            val result = Intent().putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
                            fragmentActivity.setResult(Activity.RESULT_OK, result)
                        }
                    }
                    findNavController().navigateUp()
                },
                empty = {
                    hideKeyboard()
                    binding.foodLogInputAnalyzingMealOverlay.visibility = View.VISIBLE
                    binding.foodLogInputViewsContainer.visibility = View.GONE
                },
                failure = { err ->
                    binding.foodLogInputAnalyzingMealOverlay.visibility = View.GONE
                    binding.foodLogInputViewsContainer.visibility = View.VISIBLE
                    AndroidUtil.showToast(context, R.string.food_logging_failed)
                }
        )
    }

    /**
     * Only the success and failure branches are given. Each entry becomes a chip carrying its
     * selection flag and the shared tagsChangeEvent, so chip toggles feed back into the view
     * model. Example: {Salad: true, Dessert: false} gives two chips, with only Salad selected.
     */
    private fun updateMealTags(mealTags: Result<Map<Tag, Boolean>>) {
        mealTags.bind(
            success = { tags ->
                recyclerAdapter.addHolderModelCollection(
                        tags.map { (tag, isSelected) ->
                            SelectableTagHolderModel(SelectableTag(tag, isSelected), tagsChangeEvent)
                        })
            },
            failure = { logError(it) }
        )
    }

    /*
    * Activity results
    */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Photo taking / gallery results
        val result = RequestDataUserMap.retrieveActivityResultData(requestCode)
        // Photo requests store their data under the request code, so the code alone finds it
        // again. A camera photo is read from the stored photoUri and a gallery pick from the
        // returned intent's data; any other source yields nothing.
        if (result is PhotoActivityResultData && resultCode == Activity.RESULT_OK) {
            val imageUri = when (result.imageSource) {
                ImageSource.CAMERA -> result.photoUri
                ImageSource.GALLERY -> data?.data
                else -> null
            }

            imageUri?.let {
                // The square-cropped local image goes into imageSubject and returns through the
                // view model's image stream to update the thumbnail.
                val image = Image.createLocalWithSquareCrop(it, true)
                imageSubject.onNext(image)
            }
        }
        if (requestCode == TAGS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Entries that are null or not Tag are dropped. Example: an array holding two Tags
            // gives two SelectableTags, both marked selected. If the extra is missing, nothing is
            // emitted.
            val tags = data?.getParcelableArrayExtra("RESULT_TAGS_KEY")?.mapNotNull { it?.takeIf { it is Tag } }
            val selectables = tags?.map { it as Tag }?.map { SelectableTag(it, true) }
            selectables?.let { tagsChangeEvent.onNext(it) }
        }
    }

    override fun startActivityForResultWithData(intent: Intent, resultData: RequestDataUserMap.ActivityResultData?) {
        // turn data into request code, store off the data, and launch the activity
        startActivityForResult(intent, RequestDataUserMap.prepActivityResultData(resultData))
    }
    
    /*
    * Etc
    **/

    private fun setLogMenuEnabled(isEnabled: Boolean) {
        // Does nothing when the menu or the action_log_food item is absent.
        binding.foodLoggerToolbar.menu?.findItem(R.id.action_log_food)?.isEnabled = isEnabled
    }

    private fun logError(error: Throwable) {
        // The shared error handler for every stream; errors are logged with the class name as tag.
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }

    companion object {
        fun newInstance(): FoodLoggerFragment {
            // Builds the fragment with no arguments, so every default described for args applies.
            return FoodLoggerFragment()
        }
        private val LOG_TAG = FoodLoggerFragment::class.simpleName
        private const val KEY_FOOD_LOGGER_STATE = "KEY_FOOD_LOGGER_STATE"
        /**
         * Identifies the tag search result in onActivityResult, separately from the photo request
         * codes produced by RequestDataUserMap.
         */
        private val TAGS_REQUEST_CODE = 100
    }

}
