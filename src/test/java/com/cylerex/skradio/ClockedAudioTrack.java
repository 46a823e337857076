package com.cylerex.skradio;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * An AudioTrack that plays what was written at its sample rate as the clock moves, while playing,
 * as a device's does. Robolectric's counts each written frame as played at once, so a station's
 * stream would be over as soon as it is loaded. Registered for every test in robolectric.properties.
 */
@Implements(AudioTrack.class)
public class ClockedAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    /**
     * Frames counted as played so far; since holds the clock time of the last update, or -1 while
     * not playing.
     */
    private long played;
    private long since = -1;

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        if (since >= 0) {
            long now = SystemClock.elapsedRealtime();
            // Moves on by elapsed ms times the sample rate over 1000, but never past what was
            // written. For example, 500 ms at 44100 Hz gives 22050 frames.
            played = Math.min(super.getPlaybackHeadPosition(), played + (now - since) * track.getSampleRate() / 1000);
            since = now;
        }
        // The cap also holds while paused, when played is not moved on.
        return (int) Math.min(played, super.getPlaybackHeadPosition());
    }

    @Override
    @Implementation
    protected void play() {
        super.play();
        since = SystemClock.elapsedRealtime();
    }

    @Implementation
    protected void pause() {
        // Brings played up to the moment of the pause before the clock stops counting.
        getPlaybackHeadPosition();
        since = -1;
        // Calls AudioTrack's own pause on the real object.
        Shadow.directlyOn(track, AudioTrack.class, "pause");
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        // Flushed data is never played, so the count starts again from zero.
        played = 0;
    }
}
