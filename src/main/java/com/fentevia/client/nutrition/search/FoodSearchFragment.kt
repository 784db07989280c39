package com.fentevia.client.nutrition.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.navigate
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.nutrition.barcode.BarcodeScannerWrapper
import com.fentevia.client.nutrition.barcode.BarcodeScanningActivity
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.FoodSearchItemType
import com.fentevia.client.nutrition.model.NLPSearchItemHolderModel
import com.fentevia.client.nutrition.model.NutritionImageSearchItemHolderModel
import com.fentevia.client.nutrition.model.NutritionSearchItemHeaderHolderModel
import com.fentevia.client.nutrition.model.NutritionSearchItemHolderModel
import com.fentevia.client.nutrition.model.ShowMoreButtonHolderModel
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.HeaderItemDecoration
import com.fentevia.client.util.HeaderLayout
import com.fentevia.client.util.PhotoUtil
import com.fentevia.client.util.RequestDataUserMap
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.ErrorHolderModel
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentNutritionFoodSearchBinding
import com.fentevia.healthcoach.shared.ActivityForResultWithDataLauncher
import com.fentevia.healthcoach.shared.PhotoSourceActivityResultData
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@StabilityInferred(parameters = 0)
class FoodSearchFragment :
    ScreenTrackingFragment<FragmentNutritionFoodSearchBinding>(FragmentNutritionFoodSearchBinding::inflate),
    EasyPermissions.PermissionCallbacks {
    override val feature = "nutrition"
    override val screen = "nutrition_search"

    private lateinit var recyclerAdapter: DynamicRecyclerAdapter
    private lateinit var viewModel: FoodSearchViewModel

    private val foodItemSelectionSubject = PublishSubject.create<Pair<FoodSearchItemType, List<FoodSearchItem>>>()
    private val showMoreClickSubject = PublishSubject.create<Unit>()

    private val barcodesImageUriSubject = PublishSubject.create<Pair<Context, Uri>>()
    private val barcodeSubject = PublishSubject.create<List<String>>()

    val args: FoodSearchFragmentArgs by navArgs()

    /**
     * The dialog is created on first access. It stays null if no context exists at that moment,
     * and every call on it is then skipped.
     */
    private val loadingDialog: VidaSpinnerDialog? by lazy {
        context?.let {
            VidaSpinnerDialog(it)
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var nutritionManager: NutritionManager

    @Inject
    lateinit var barcodeScannerWrapper: BarcodeScannerWrapper

    @Inject
    lateinit var storageHelper: StorageHelper

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any
        // base-class code that runs during attach.
        Injector.getNutritionComponent().inject(this)
        super.onAttach(context)
        // The adapter is built in onAttach, not onCreateView, so it survives view recreation while
        // the fragment stays attached.
        recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.foodSearchList.apply {
            adapter = recyclerAdapter
            addItemDecoration(HeaderItemDecoration(this) {
                // The decoration can ask about a position of -1 or one past the list, so the
                // bounds check must run before indexing holderModelList. Only HeaderLayout rows
                // count as headers.
                it > -1 && it < recyclerAdapter.holderModelList.size && recyclerAdapter.holderModelList[it] is HeaderLayout
            })
        }
        binding.foodSearchToolbar.apply {
            title = args.mealType.getDisplayName(requireContext())
            setNavigationOnClickListener {
                dismissKeyboard()
                findNavController().popBackStack()
            }
        }

        setupViewModel()

        binding.foodSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text is sent as an empty string, so clearing the field through the cancel
                // button also reaches the view model.
                viewModel.searchTextChanged(s?.toString().orEmpty())
            }
        })
        binding.foodSearchInput.setOnTouchListener { _, motionEvent -> viewModel.searchBoxClicked(motionEvent) }
        binding.barcodeImage.setOnClickListener { viewModel.barcodeClicked() }
        binding.mealImage.setOnClickListener { viewModel.mealImageClicked() }
        binding.cancelButton.setOnClickListener { binding.foodSearchInput.setText("") }
        binding.foodSearchList.setOnTouchListener { _, motionEvent -> viewModel.listTouched(motionEvent) }

        return binding.root
    }

    override fun onDestroyView() {
        binding.foodSearchList.dispose()
        // Hiding the dialog here keeps it from outliving the view it was shown over.
        loadingDialog?.hideDialog()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        dismissKeyboard()
        super.onPause()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Once a permission is permanently denied, the system prompt can no longer appear, so the
        // user is sent to app settings instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setRationale(R.string.camera_permission_settings)
                .build()
                .show()
        } else {
            when (requestCode) {
                // 101 is the request code used by requestPermissionsForCamera. Choosing Retry asks
                // again with that same code.
                101 -> {
                    val msg = getString(R.string.camera_permission_requires)
                    UserAlert.Builder(context)
                        .setTitle(R.string.permission_denied)
                        .setMessage(msg)
                        .setPositiveButton(R.string.im_sure) { _, _ ->

                        }
                        .setNegativeButton(R.string.retry) { _, _ ->
                            requestPermissionsForCamera()
                        }.show()
                }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            // A granted camera permission finishes the barcode flow that startBarcode began when
            // permission was missing.
            101 -> startBarcodeScanningActivity()
            200 -> {
                context?.let { ctx ->
                    PhotoUtil.pickedCamera(ctx, getTarget(this@FoodSearchFragment), Bundle(), false)
                }
            }
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarding the result lets EasyPermissions route it to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // These subscriptions are registered on each resume into onResumeDisposables.
        onResumeDisposables.addAll(
            viewModel.modalState.observeChangesOnMainThread()
                .subscribeBy(
                    onError = ::logError,
                    onNext = ::handleModalState
                ),

            viewModel.startBarcode
                .subscribeBy(
                    onError = ::logError,
                    onNext = {
                        if (hasRequiredPermissionsForCamera()) {
                            // With permission already held, scanning starts at once. Otherwise it
                            // starts from onPermissionsGranted after the user allows it.
                            startBarcodeScanningActivity()
                        } else {
                            requestPermissionsForCamera()
                        }
                    }
                ),

            viewModel.photoPicker
                .subscribeBy(
                    onError = ::logError,
                    onNext = {
                        val action = FoodSearchFragmentDirections
                            .actionFoodSearchFragmentToMealImageConfirmFragment(null, "", args.mealType, args.date)
                        navigate(action)
                    }
                ),

            viewModel.keyboardState.observeChangesOnMainThread()
                .subscribeBy(
                    onError = ::logError,
                    onNext = ::updateKeyboardState
                )
        )
    }

    private fun hasRequiredPermissionsForCamera(): Boolean {
        return context?.let { EasyPermissions.hasPermissions(it, Manifest.permission.CAMERA) } ?: false
    }

    private fun requestPermissionsForCamera() {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.photo_source_camera_permission_justification),
            101,
            Manifest.permission.CAMERA
        )
    }

    private fun setupViewModel() {
        // The view model outlives the view. It is created once per fragment instance, and
        // onDestroyView disposes it. Each new view calls subscribe() again on the same instance.
        if (!this::viewModel.isInitialized) {
            viewModel = FoodSearchViewModel.create(
                nutritionManager = nutritionManager,
                showMoreClickSubject = showMoreClickSubject.hide(),
                foodSelectionSubject = foodItemSelectionSubject,
                barcodesImageUriSubject = barcodesImageUriSubject,
                barcodeScannerWrapper = barcodeScannerWrapper,
                barcodeSubject = barcodeSubject,
                storageHelper = storageHelper
            )
        }
        // The loading layout stays visible until the first modal state other than None arrives;
        // handleModalState hides it.
        binding.loadingLayout.root.visibility = View.VISIBLE
        viewModel.subscribe()
    }

    private fun openImagePreview(foodSearchItem: FoodSearchItem, mealType: MealType, imageView: View? = null, transitionName: String) {
        // Shared-element extras are only built when there is an image view to animate from.
        val extras = imageView?.let { FragmentNavigatorExtras(it to transitionName) }
        val action = FoodSearchFragmentDirections
            .actionFoodSearchFragmentToMealImageConfirmFragment(null, transitionName, mealType, args.date)
            .setFoodSearchItem(foodSearchItem)
        navigate(action, extras = extras)
    }

    private fun handleModalState(modalState: FoodSearchViewModel.ModalState) {
        // Any real state means the first load has finished, so the full-screen loading layout is
        // hidden for good.
        if (modalState != FoodSearchViewModel.ModalState.None) {
            binding.loadingLayout.root.visibility = View.GONE
        }
        when (modalState) {
            is FoodSearchViewModel.ModalState.SearchStatus -> {
                loadingDialog?.hideDialog()
                val holderModel = TextViewHolderModel(
                    text = getString(R.string.food_logger_search_status),
                    gravity = View.TEXT_ALIGNMENT_CENTER,
                    paddingTop = resources.getDimensionPixelOffset(R.dimen.vida_xs),
                    paddingBottom = resources.getDimensionPixelOffset(R.dimen.vida_s),
                    textAppearance = R.style.Font_Body_Regular
                )

                recyclerAdapter.updateHolderModels(listOf(holderModel))
            }
            is FoodSearchViewModel.ModalState.SearchResultLoading -> {
                loadingDialog?.showDialog()
            }
            is FoodSearchViewModel.ModalState.EmptySearchResult -> {
                loadingDialog?.hideDialog()
                val holderModel = TextViewHolderModel(
                    text = getString(R.string.food_logger_search_empty_result),
                    gravity = View.TEXT_ALIGNMENT_CENTER,
                    paddingTop = resources.getDimensionPixelOffset(R.dimen.vida_xs),
                    paddingBottom = resources.getDimensionPixelOffset(R.dimen.vida_s),
                    textAppearance = R.style.Font_Subtitle_Default
                )

                recyclerAdapter.updateHolderModels(listOf(holderModel))
            }
            is FoodSearchViewModel.ModalState.LoadSearchResult -> {
                loadingDialog?.hideDialog()
                // Results are grouped by type order. groupBy keeps the order in which each order
                // value first appears, so sections show in the order the view model emitted them.
                // For example, [COMMON a, COMMON b, GROUPED_MEAL c] becomes: COMMON header, a, b,
                // optional show-more, GROUPED_MEAL header, one NLP row holding c.
                val recyclerData = modalState.foodItems
                    .groupBy { it.type.order }
                    .filter { it.value.isNotEmpty() }
                    .map {
                        val collection = listOf<BaseViewHolderModel>(
                            NutritionSearchItemHeaderHolderModel(FoodSearchItemType.fromOrder(it.key))
                        ) + when (it.key) {
                            // All grouped-meal items go into a single row, and selecting it emits
                            // the whole list as one selection.
                            FoodSearchItemType.GROUPED_MEAL.order -> listOf(
                                NLPSearchItemHolderModel(
                                    foodItems = it.value,
                                    searchQuery = modalState.searchQuery
                                ) {
                                    foodItemSelectionSubject.onNext(
                                        Pair(FoodSearchItemType.GROUPED_MEAL, it)
                                    )
                                }
                            )

                            else -> it.value.map { foodItem ->
                                if (foodItem.type == FoodSearchItemType.FREQUENTLY_LOGGED_IMAGE) {
                                    NutritionImageSearchItemHolderModel(
                                        imageLoader = imageLoader,
                                        foodSearchItem = foodItem,
                                        mealType = args.mealType
                                    ) { foodSearchItem, imageView, mealType ->
                                        dismissKeyboard()
                                        openImagePreview(foodSearchItem, mealType, imageView, imageView.transitionName)
                                    }
                                } else {
                                    // Each selection from this branch emits a one-item list tagged
                                    // COMMON, whatever the item's own type.
                                    NutritionSearchItemHolderModel(foodItem, modalState.searchQuery) {
                                        foodItemSelectionSubject.onNext(Pair(FoodSearchItemType.COMMON, listOf(it)))
                                    }
                                }
                            }
                        }

                        // The show-more button is only ever appended after the COMMON section, and
                        // only when the view model says it is visible.
                        if (it.key == FoodSearchItemType.COMMON.order && modalState.showMoreButtonVisibility) {
                            collection + listOf(ShowMoreButtonHolderModel {
                                showMoreClickSubject.onNext(Unit)
                            })
                        } else {
                            collection
                        }
                    }.flatMap { it }

                recyclerAdapter.updateHolderModels(recyclerData)

                // The list jumps back to the top so a new result set starts at its first section.
                if (recyclerAdapter.itemCount > 0) {
                    binding.foodSearchList.scrollToPosition(0)
                }
            }
            is FoodSearchViewModel.ModalState.NetworkFailure -> {
                loadingDialog?.hideDialog()
                recyclerAdapter.updateHolderModels(
                    listOf(
                        ErrorHolderModel(modalState.error) {
                            viewModel.tryAgain()
                        }
                    )
                )
                // On a network failure, the error row replaces all results, and its retry action
                // calls tryAgain on the view model.
                dismissKeyboard()
                logError(modalState.error)
            }
            is FoodSearchViewModel.ModalState.BarcodeFailure -> {
                loadingDialog?.hideDialog()
                val msg = getString(R.string.food_search_barcode_scan_failed)
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
            is FoodSearchViewModel.ModalState.ShowConfirmation -> navigateSafely {
                val action = FoodSearchFragmentDirections
                    .actionFoodSearchFragmentToFoodSearchConfirmationFragment(
                        args.mealType,
                        modalState.selectedFoodItems.second.toTypedArray(),
                        args.date,
                        modalState.selectedFoodItems.first
                    )
                findNavController().navigate(action)
            }
            is FoodSearchViewModel.ModalState.ShowIntroductionPopup -> {
                navigate(R.id.action_foodSearchFragment_to_introduction_popup)
            }
            FoodSearchViewModel.ModalState.None -> {
            }
        }
    }

    private fun updateKeyboardState(keyboardState: Boolean) {
        // When the keyboard state turns false, the keyboard is also dismissed. The cancel button
        // shows only while it is true, and the barcode and meal image buttons show only while it
        // is false.
        val resultVisibility = if (keyboardState) View.VISIBLE else {
            dismissKeyboard()
            View.GONE
        }

        val imagesVisibility = if (keyboardState) View.GONE else View.VISIBLE
        binding.cancelButton.visibility = resultVisibility
        binding.mealImage.visibility = imagesVisibility
        binding.barcodeImage.visibility = imagesVisibility
    }

    private fun getTarget(fragment: FoodSearchFragment) =
        object : ActivityForResultWithDataLauncher {

            override fun startActivityForResultWithData(intent: Intent, resultData: RequestDataUserMap.ActivityResultData?) {
                // prepActivityResultData stores resultData and returns the request code that
                // onActivityResult later uses to look it up.
                fragment.startActivityForResult(intent, RequestDataUserMap.prepActivityResultData(resultData))
            }
        }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            BARCODE_REQUEST_CODE -> {
                // A barcode result is forwarded whatever the result code, but only when the intent
                // carries the "Barcode Result" string array. A missing intent or a missing extra
                // is ignored.
                data?.getStringArrayExtra("Barcode Result")?.let { barcode ->
                    barcodeSubject.onNext(barcode.toList())
                }
            }
            else -> {
                // Other request codes are resolved through RequestDataUserMap. Only an OK photo
                // result with a non-null URI, received while the fragment still has a context, is
                // sent on for barcode detection.
                when (val data = RequestDataUserMap.retrieveActivityResultData(requestCode)) {
                    is PhotoSourceActivityResultData -> {
                        if (resultCode == Activity.RESULT_OK) {
                            val imageUri = data.imageUri
                            context?.let { context ->
                                if (imageUri != null) {
                                    barcodesImageUriSubject.onNext(Pair(context, imageUri))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun startBarcodeScanningActivity() {
        val intent = Intent(context, BarcodeScanningActivity::class.java)
        startActivityForResult(intent, BARCODE_REQUEST_CODE)
    }

    companion object {

        private const val BARCODE_REQUEST_CODE = 1

        private val LOG_TAG = FoodSearchFragment::class.java.name
    }
}
