/*
 * A Glide request listener that copies the ready drawable into one fixed image view.
 */
package imaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Puts a loaded image into its view (on the view's thread) once a submitted Glide request is
 * ready; a failed load leaves the placeholder the view already shows.
 */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final ImageView imageView;

    public ImageLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry out its usual failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posting queues the update on the view's message queue, so it runs on the UI thread.
        // Returning false still lets Glide deliver the resource to the target as well.
        imageView.post(() -> imageView.setImageDrawable(resource));
        return false;
    }
}
