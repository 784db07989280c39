package com.fentevia.client.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fentevia.client.extensions.updateNullableText
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentOnboardingContentContainerBinding

/**
 * Base class for onboarding screens with a header (title, subtitle, detail), a content area and a
 * bottom button.
 *
 * @param <VB> [ViewBinding] of the onboarding content container
 * @constructor constructor with inflater lambda
 */
abstract class OnboardingHeaderFragment<VB : ViewBinding>(
  private val contentViewInflate: ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null
) : ScreenTrackingFragment<FragmentOnboardingContentContainerBinding>(
  FragmentOnboardingContentContainerBinding::inflate
) {
  /**
   * Stays null when no content inflater was passed, so contentBinding then throws.
   */
  private var internalBinding: VB? = null

  /**
   * Some views require a [ViewGroup.context]. Use this handle the access of the binding instances
   * to your views while the fragment is attached
   */
  val contentBinding: VB
    get() = internalBinding ?: error("Accessing view outside of view lifecycle")

  open val shouldShowSkipButton: Boolean
    get() = false
  open val onSkipClickListener: (() -> Unit)?
    get() = null

  /**
   * When the skip button is shown, menu.clear() drops items added by earlier providers, so only
   * the skip menu remains.
   */
  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    super.onCreateMenu(menu, menuInflater)
    if (shouldShowSkipButton) {
      menu.clear()
      menuInflater.inflate(R.menu.menu_onboarding_header, menu)
    }
  }

  open fun getTitle(context: Context): String? = null

  open fun getSubtitle(context: Context): String? = null

  open fun getDetail(context: Context): String? = null

  /**
   * Hides the bottom button by default.
   * @param button to be set up
   */
  open fun setUpBottomButton(context: Context, button: Button) {
    button.visibility = View.GONE
  }

  @CallSuper
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return super.onCreateView(inflater, container, savedInstanceState).also {
      // Runs after super has inflated the container binding, because the content is attached into
      // its onboardingContent group.
      internalBinding = contentViewInflate?.invoke(inflater, binding.onboardingContent, true)
    }
  }

  @CallSuper
  override fun onDestroyView() {
    internalBinding = null
    super.onDestroyView()
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
    if (menuItem.itemId == R.id.action_skip) {
      // Consumes the click even when no skip listener is set.
      onSkipClickListener?.invoke()
      true
    } else super.onMenuItemSelected(menuItem)

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      // topBarsColor is a color resource; the background is left unchanged when it is null.
      topBarsColor?.also { colorRes ->
        onboardingContainerConstraintLayout.setBackgroundColor(
          ContextCompat.getColor(requireContext(), colorRes)
        )
      }

      onboardingHeaderTitle.updateNullableText(getTitle(requireContext()))
      onboardingHeaderSubtitle.updateNullableText(getSubtitle(requireContext()))
      onboardingHeaderDetail.updateNullableText(getDetail(requireContext()))
      // Subclasses override this to show the button; by default it is hidden.
      setUpBottomButton(requireContext(), onboardingBottomButton)
    }
  }
}
