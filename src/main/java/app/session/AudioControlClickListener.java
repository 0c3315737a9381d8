/*
 * Handles the three audio buttons of a SessionAudioPlayerView. A play click can do one of three
 * things, chosen by the view's playing and autoPlay flags: pause, load the page's media URL on a
 * background AudioSourceTask, or resume the player that is already prepared. The seek buttons move
 * playback by a fixed step in either direction. Only the play branch checks the host activity; it
 * does nothing while that activity's overlay count is above zero.
 */
package app.session;

import com.cyletix.lasting.R;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.task.BackgroundTask;
import app.ui.host.FragmentHostActivity;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;
import com.garvovel.core.domain.model.Page;

/** Click handlers of {@link SessionAudioPlayerView}: kind 0 toggles play/pause, kind 1 seeks back, the rest seek forward. */
public final class AudioControlClickListener implements View.OnClickListener {
    public final int kind;
    public final SessionAudioPlayerView playerView;

    public AudioControlClickListener(SessionAudioPlayerView playerView, int kind) {
        this.kind = kind;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View v) {
        SessionAudioPlayerView view = playerView;
        switch (kind) {
            case 0 -> { // play/pause toggle, loading the page's audio when the player needs a new source
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                FragmentHostActivity activity = view.activity;
                // A null activity or any positive overlay count makes the play click a no-op;
                // seeking is not gated this way.
                if (activity != null && activity.overlayCount <= 0) {
                    if (view.playing) {
                        view.pause();
                    } else if (view.page != null && activity.overlayCount <= 0) {
                        AppCompatImageView playPauseImage = view.playPauseImage;
                        if (playPauseImage != null) {
                            playPauseImage.setImageResource(R.drawable.pause);
                        }
                        view.setSeekButtonsEnabled(true);
                        view.playing = true;
                        // When autoPlay is true the player has no usable source yet, either on
                        // first play or after completion or a reset, so the media URL is loaded.
                        // When it is false, AudioSourceTask has already prepared the player and
                        // playback only resumes.
                        if (view.autoPlay) {
                            activity.setOverlayVisible(false);
                            BackgroundTask task = new AudioSourceTask(view);
                            String[] urls = new String[1];
                            Page page = view.page;
                            // This re-reads page after the non-null check above, so the throw
                            // covers only a field that changed in between.
                            if (page == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("page");
                                throw null;
                            }
                            // The task gets exactly one URL. AudioSourceTask treats a null entry
                            // as a failure and then runs AudioPlayerRunnable kind 1.
                            urls[0] = page.getMediaUrl();
                            task.execute(urls);
                        } else {
                            MediaPlayer mediaPlayer = view.mediaPlayer;
                            // start is skipped if the player is already playing, so a repeated
                            // resume does not disturb it.
                            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                                MediaPlayer mediaPlayer2 = view.mediaPlayer;
                                if (mediaPlayer2 != null) {
                                    mediaPlayer2.start();
                                }
                            }
                            View playView = view.playLayout;
                            if (playView != null) {
                                // Posting timeHandler on the play layout's queue starts the time
                                // display refresh on the UI thread.
                                playView.post(view.timeHandler);
                            }
                        }
                    }
                }
            }
            case 1 -> { // seek back by 15
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                // The sign of the step gives the direction; the unit is whatever seekBy uses.
                view.seekBy(-15);
            }
            default -> { // seek forward by 15
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                view.seekBy(15);
            }
        }
    }
}
