package com.cylerex.skradio.Activities;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * An AudioTrack that plays at the pace of the clock, as a device's does. Robolectric's counts each
 * written frame as played at once, so a station's stream is over as soon as it is loaded, before a
 * user could press stop.
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack real;
    private long playedMs;
    private long startedAt = -1;

    @Override
    @Implementation
    protected void play() {
        super.play();
        startedAt = SystemClock.elapsedRealtime();
    }

    @Implementation
    protected void pause() {
        if (startedAt >= 0) {
            playedMs += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
        Shadow.directlyOn(real, AudioTrack.class, "pause");
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        playedMs = 0;
        if (startedAt >= 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        long ms = playedMs + (startedAt >= 0 ? SystemClock.elapsedRealtime() - startedAt : 0);
        return (int) Math.min(super.getPlaybackHeadPosition(), ms * real.getSampleRate() / 1000);
    }
}
