/*
 * Runs when the player reaches the end of a track. It marks the wrapped SessionAudioPlayerView for
 * a fresh load, stops and resets that view's player, disables seeking, then asks the host activity
 * to move to the next page. These are the same view fields that the click and runnable classes of
 * this package read and write.
 */
package app.session;

import android.media.MediaPlayer;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

/** Resets playback and advances to the next page when the audio ends. */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SessionAudioPlayerView playerView;

    public AudioCompletionListener(SessionAudioPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        SessionAudioPlayerView view = playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
        // Setting autoPlay to true makes the next play click load the page's audio through
        // AudioSourceTask instead of resuming, because reset below drops the loaded source.
        view.autoPlay = true;
        view.playing = false;
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = view.getMediaPlayer();
        if (mediaPlayer2 != null) {
            mediaPlayer2.reset();
        }
        view.setSeekButtonsEnabled(false);
        BaseSessionActivity baseSessionActivity = view.activity;
        if (baseSessionActivity != null) {
            baseSessionActivity.advancePage();
        }
    }
}
