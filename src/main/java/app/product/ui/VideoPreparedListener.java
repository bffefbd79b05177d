/*
 * When the media player is prepared, it mutes the player, hands it to the callback, turns looping
 * off and then starts the StoryVideoView.
 */
package app.product.ui;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function1;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Function1 onPrepared;
    public final StoryVideoView player;
    
    public VideoPreparedListener(Function1 onPrepared, StoryVideoView player) {
        super();
        this.onPrepared = onPrepared;
        this.player = player;
    }
    
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Muting happens before the callback runs, so the callback receives a silent player and
        // can change the volume before playback starts.
        mediaPlayer.setVolume(0.0f, 0.0f);
        this.onPrepared.invoke(mediaPlayer);
        // Runs after the callback, so any looping the callback enabled is turned off again before
        // start is called.
        mediaPlayer.setLooping(false);
        this.player.start();
    }
}
