/*
 * Shows a single image with a title in the toolbar. createIntent packs the title and the image's
 * Uri into extras. onCreate injects dependencies, inflates the view binding and reads those extras
 * back, then hands the Uri to the injected ImageLoader. If no Uri arrived, the screen closes at
 * once. A tap on the toolbar's navigation routes to onBackPressed.
 */
package com.fentevia.client.view.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.setupToolbarView
import com.fentevia.client.global.Injector
import com.fentevia.client.model.Image
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.CroppedPhotoViewerBinding
import javax.inject.Inject

class CroppedPhotoViewerActivity : VidaSecureActivity() {

    companion object {
        private val IMAGE_URI_KEY = "IMAGE_URI_KEY"
        private val TITLE_KEY = "TITLE_KEY"

        /**
         * A null title is stored as is and turns into an empty string when onCreate reads it back.
         */
        fun createIntent(context: Context, title: String? = null, image: Image): Intent {
            val intent = Intent(context, CroppedPhotoViewerActivity::class.java)

            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(IMAGE_URI_KEY, image.uri)

            return intent
        }
    }

    private lateinit var binding: CroppedPhotoViewerBinding

    @Inject lateinit var imageLoader: ImageLoader

    /**
     * binding is lateinit, so calling this before onCreate has inflated it throws.
     */
    override fun getToolbar(): Toolbar = binding.croppedPhotoToolbar

    /**
     * This must run after binding is inflated, because it reads the toolbar from it.
     */
    private fun setupToolbar() {
        // Toolbar navigation goes back
        setupToolbarView(binding.croppedPhotoToolbar, hasBackButton = false)
        binding.croppedPhotoToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that imageLoader is filled before the rest of onCreate uses it.
        Injector.getVidaComponent().inject(this)

        super.onCreate(savedInstanceState)

        // Enable content transitions
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        // The window feature request above has to come before setContentView, because Android
        // rejects feature requests once content has been added.
        binding = CroppedPhotoViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Retrieve title and uri for the image
        val title = intent?.getStringExtra(TITLE_KEY) ?: ""
        val photoUri = intent?.getParcelableExtra<Uri>(IMAGE_URI_KEY)

        // Without a Uri there is nothing to load, so the activity finishes right away instead of
        // showing an empty screen.
        if (null != photoUri) {
            // Load image
            binding.croppedPhotoToolbar.title = title

            setupToolbar()

            imageLoader.load(photoUri, binding.croppedPhotoImage)
        } else {
            finish()
        }
    }

}
