/*
 * Handles a MediaPlayer error for a SessionAudioPlayerView. It releases the overlay first, then
 * compares the player's position with its duration. Only when the two differ does
 * AudioPlayerRunnable kind 2 run on the UI thread to show the error and pause or rebuild the
 * player.
 */
package app.session;

import android.media.MediaPlayer;

import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

/** Releases the overlay on a player error and, unless playback had reached the end, reports the error on the UI thread. */
public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final SessionAudioPlayerView playerView;

    public AudioErrorListener(SessionAudioPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        SessionAudioPlayerView view = playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
        SessionActivity sessionActivity = view.activity;
        if (sessionActivity != null) {
            sessionActivity.releaseOverlay();
        }
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        Integer currentPosition = mediaPlayer != null ? Integer.valueOf(mediaPlayer.getCurrentPosition()) : null;
        MediaPlayer mediaPlayer2 = view.getMediaPlayer();
        // areEqual compares the boxed values, so two nulls count as equal: with no player,
        // stoppedEarly is false and nothing is reported. Example: position 12000 and duration
        // 60000 give true; 60000 and 60000 give false.
        boolean stoppedEarly = !kotlin.jvm.internal.Intrinsics.areEqual(currentPosition, mediaPlayer2 != null ? Integer.valueOf(mediaPlayer2.getDuration()) : null);
        if (stoppedEarly && sessionActivity != null) {
            sessionActivity.runOnUiThread(new AudioPlayerRunnable(view, 2));
        }
        // Returning true tells MediaPlayer the error is handled, so its OnCompletionListener is
        // not called afterwards.
        return true;
    }
}
