/*
 * Hosts the tag search screen. The companion builds the launch intent, which may carry an array of
 * already selected tags. onCreate injects dependencies, inflates the layout, sets up the toolbar
 * and places a TagsSearchFragment in the container, but only on a fresh start.
 */
package com.fentevia.client.tagging.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.extensions.setupToolbarView
import com.fentevia.client.global.Injector
import com.fentevia.client.tagging.model.Tag
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityTagsSearchBinding

class TagsSearchActivity : VidaSecureActivity() {

    companion object {
        const val RESULT_TAGS_KEY = "RESULT_TAGS_KEY"
        const val SELECTED_TAGS_KEY = "SELECTED_TAGS_KEY"

        /**
         * Creates the intent that starts TagsSearchActivity, with the selected tags as an extra
         */
        @JvmStatic
        fun newInstance(context: Context, selectedTags: Array<Tag>? = null): Intent {
            return Intent(context, TagsSearchActivity::class.java).apply {
                // When selectedTags is null no extra is put, so SELECTED_TAGS_KEY may be absent
                // from the intent.
                selectedTags?.let {
                    putExtra(SELECTED_TAGS_KEY, it)
                }
            }
        }
    }

    /**
     * Set in onCreate, and getToolbar reads it, so calling getToolbar before the layout is
     * inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTagsSearchBinding

    override fun getToolbar(): Toolbar? = binding.searchTagsToolbar

    private fun setupToolbar() {
        setSupportActionBar(binding.searchTagsToolbar)
        setupToolbarView(binding.searchTagsToolbar, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before the superclass's
        // creation steps.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityTagsSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // On recreation the fragment manager restores the existing fragment, and replacing it here
        // would discard its state.
        if (savedInstanceState == null) {
            val newFragment = TagsSearchFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
                    .replace(R.id.search_tags_fragment_container, newFragment,
                            TagsSearchFragment.FRAGMENT_TAG)
            transaction.commit()
        }

    }

}
