/*
 * Clears the host activity's overlay once the view's MediaPlayer finishes preparing, so the
 * overlay does not outlast preparation; if the view has no activity, nothing happens.
 */
package app.session;

import android.media.MediaPlayer;

import app.ui.host.FragmentHostActivity;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

/** Releases the host overlay once the player is prepared. */
public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SessionAudioPlayerView playerView;

    public AudioPreparedListener(SessionAudioPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        SessionAudioPlayerView view = playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
        FragmentHostActivity activity = view.activity;
        if (activity != null) {
            activity.releaseOverlay();
        }
    }
}
