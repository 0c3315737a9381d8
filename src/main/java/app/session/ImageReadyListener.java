package app.session;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.ContextUtils;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Glide request listener for a {@link PageFragment}'s image. When the resource is ready and the
 * activity is still usable, the drawable is handed to the fragment on the UI thread and
 * {@code true} is returned. A failed load releases the host overlay.
 */
public final class ImageReadyListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final PageFragment owner;

    public ImageReadyListener(PageFragment owner) {this.owner = owner;}

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Only hands the drawable over while the fragment's activity passes this check; otherwise
        // false lets Glide handle the resource itself.
        if (ContextUtils.isContextValid(owner.getActivity())) {
            owner.requireActivity().runOnUiThread(() -> owner.onImageReady(drawable));
            return true;
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // Any load failure must release the overlay, or the host would stay blocked.
        owner.releaseHostOverlay();
        return false;
    }
}
