/*
 * Shows one chat image full screen with pinch zoom and lets the user share it. newInstance stores
 * the Image as JSON in the fragment arguments, onCreate reads it back, and onCreateView loads it
 * into the zoomable view. The share menu item builds a send intent: a local image is attached
 * directly, while a remote one is read from the app's image cache, scaled to the view, saved to
 * the media store and attached by that Uri. The image must be read in onCreate before onCreateView
 * runs, and the view must exist before sharing, because scaling is sized to it.
 */
package com.fentevia.healthcoach.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.manager.ImageScaling;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.model.Image;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.model.gson.Serializer;
import com.fentevia.client.view.BaseMessagingFragment;
import com.fentevia.healthcoach.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ImageFragment extends BaseMessagingFragment<ViewBinding> {
    private static final String TAG = "ImageFragment";
    private static final String IMAGE_KEY = "image";
    private static final Serializer<Image> IMAGE_SERIALIZER = GsonUtil.staticSerializer(Image.class);
    @Inject LoginManager loginManager;
    @Inject ImageLoader imageLoader;
    private Image image;
    private ImageViewTouch imageView;

    public ImageFragment() {
        super(null, true);
    }

    /**
     * Builds an ACTION_SEND intent for any image type; if the cached file is missing or cannot be
     * decoded, the intent carries no EXTRA_STREAM at all.
     */
    private Intent createShareIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        if (image.isLocal()) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, image.getLocalImage());
        } else {
            // This method only looks up the cached file; nothing here writes it, so share depends
            // on the file already being present.
            File imageFile = getCachedImageFile(image);
            if (imageFile.isFile()) {
                try {
                    Bitmap bitmap = imageLoader.getScaledBitmap(Uri.fromFile(imageFile),
                            ImageScaling.forImageView(imageView));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, getImageUri(getActivity(), bitmap));
                } catch (Exception | OutOfMemoryError error) {
                    VLog.w(TAG, "Failed to load image", error);
                }
            }
        }
        return shareIntent;
    }

    private File getCachedImageFile(@NonNull Image image) {
        // Cache path is cacheDir/images/ followed by the hash and extension joined with no
        // separator; mkdirs creates the folder if it is not there yet.
        File authenticatedImages = new File(requireContext().getCacheDir(), "images");
        authenticatedImages.mkdirs();
        return new File(authenticatedImages, image.getHash() + image.getExt());
    }

    public static ImageFragment newInstance(Image image) {
        // The Image travels as a JSON string so the Bundle can hold it and the fragment can be
        // rebuilt from its arguments.
        String imageJson = IMAGE_SERIALIZER.write(image);
        Bundle args = new Bundle();
        args.putString(IMAGE_KEY, imageJson);
        ImageFragment imageFragment = new ImageFragment();
        imageFragment.setArguments(args);
        return imageFragment;
    }

    @Override
    @NotNull
    public String getFeature() {
        return "chat";
    }

    @Override
    @NotNull
    public String getScreen() {
        return "image";
    }

    public Uri getImageUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage returns null when the media store cannot save the bitmap, in which case
        // Uri.EMPTY is attached instead.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "image.jpg", null);
        if (path != null) {
            return Uri.parse(path);
        } else {
            return Uri.EMPTY;
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super so the fields are set when the base class runs its own
        // attach logic.
        Injector.getVidaComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Injector.getVidaComponent().inject(this);
        super.onCreate(savedInstanceState);
        // With no arguments, image stays null and is passed on as null to the loader and share
        // code.
        if (getArguments() != null) {
            image = IMAGE_SERIALIZER.read(getArguments().getString(IMAGE_KEY));
        }
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateMenu(menu, inflater);
        // Clearing first drops any items added earlier, so only the sharing menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_sharing_fragment_light_theme, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        imageView = view.findViewById(R.id.fullscreen_image_view);
        imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // The same default photo serves as both placeholder and error image.
        imageLoader.load(image, imageView, R.drawable.photo_default, R.drawable.photo_default);
        return view;
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = createShareIntent();
            String share = getResources().getString(R.string.share_content);
            shareIntent = Intent.createChooser(shareIntent, share);
            // Exclusion of components is only honoured from API 24; it keeps this app's messaging
            // screen out of the share chooser.
            if (isAtLeastApi24()) {
                ComponentName messagingActivity = new ComponentName(getActivity(), MessagingActivity.class);
                shareIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, new ComponentName[] { messagingActivity });
            }
            startActivity(shareIntent);
            return true;
        }
        // Items other than share are handled by the base class.
        return super.onMenuItemSelected(item);
    }
}
