package com.fentevia.client.behavior_home.view

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.fentevia.client.behavior_home.BehaviorHomeComponent
import com.fentevia.client.behavior_home.view_model.BehaviorHomeContainerViewModel
import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityBehaviorHomeContainerBinding

import javax.inject.Inject

/**
 * Stays open only when the intent carries a behavior home link target with a urn; otherwise it
 * finishes right after the base class is set up.
 */
class BehaviorHomeContainerActivity : VidaSecureActivity() {

    @Inject
    lateinit var viewModel: BehaviorHomeContainerViewModel

    private var component : BehaviorHomeComponent? = null
    private lateinit var binding: ActivityBehaviorHomeContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val linkTarget = intent?.getParcelableExtra<LinkTarget.BehaviorHome>("key_link_target")
        val newComponent = linkTarget?.urn?.let { urn -> Injector.getNewBehaviorHomeComponent(urn) }
        // Without a behavior home link target there is nothing to show
        if (newComponent == null) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        // The component is kept in a field so it lives as long as the activity.
        component = newComponent
        // Injection runs before super.onCreate, so viewModel is already set when the base class's
        // onCreate runs.
        newComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Paired with dispose in onDestroy.
        viewModel.subscribe()
        binding = ActivityBehaviorHomeContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.behaviorHomeActivityToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        if (::viewModel.isInitialized) viewModel.dispose()
        super.onDestroy()
    }

    override fun getToolbar(): Toolbar = binding.behaviorHomeActivityToolbar
}
