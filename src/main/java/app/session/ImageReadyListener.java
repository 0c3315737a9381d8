package app.session;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Glide request listener for a {@link PageFragment}'s image. When the resource is ready and the
 * activity is still usable, the drawable is handed to the fragment on the UI thread and
 * {@code true} is returned. A failed load releases the host overlay.
 */
public final class ImageReadyListener implements W1.g_2 {
    public final PageFragment owner;

    public ImageReadyListener(PageFragment owner) {this.owner = owner;}

    @Override
    public final boolean a(Object resource, Object model, X1.e_2 target, H1.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        // Only hands the drawable over while the fragment's activity passes this check; otherwise
        // false lets Glide handle the resource itself.
        if (com.bumptech.glide.c_2.w0(owner.p0())) {
            owner.p0().runOnUiThread(() -> owner.onImageReady(drawable));
            return true;
        }
        return false;
    }

    @Override
    public final void f(GlideException e, X1.e_2 target) {
        // Any load failure must release the overlay, or the host would stay blocked.
        owner.releaseHostOverlay();
    }
}
