/*
 * Tests, under Robolectric's simulated Android, how RecordAudio and PlayAudio record to and play
 * the file at AppActivity.PATH. Before each test the activity is started so that PATH is set, and
 * the fake player learns about that file. After each test both singletons are destroyed, so no
 * recorder, player or pending callback carries over. The amplitude listener captures each
 * recorder, and the shadow's create listener captures each player.
 */
package org.cocos2dx.Audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceMessageTest {
    /**
     * Gets the recorder passed to each amplitude tick, so ticks.get(0) is how tests reach the
     * MediaRecorder.
     */
    private final List<MediaRecorder> ticks = new ArrayList<>();
    /**
     * Holds every MediaPlayer created during the test, in creation order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void startApp() {
        // Runs onCreate, which sets PATH, so it must come before addMediaInfo, which is keyed on
        // that path.
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Gives the shadow player a 3000 ms clip with no preparation delay for PATH.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppActivity.PATH),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void releaseInstances() {
        RecordAudio.getInstance().destroy();
        PlayAudio.getInstance().destroy();
    }

    private RecordAudio recordWithTicks() {
        RecordAudio record = RecordAudio.getInstance();
        // Records the recorder and reposts the runnable 500 ms later, so ticks repeat on the main
        // looper for as long as the test idles it.
        record.setOnAmplitudeListener((recorder, handler, r) -> {
            ticks.add(recorder);
            handler.postDelayed(r, 500);
        });
        record.recordStart();
        return record;
    }

    private void idle(long millis) {
        // Advances the paused main looper's clock and runs the tasks due by then; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void writeVoiceFile() throws IOException {
        try (FileOutputStream out = new FileOutputStream(AppActivity.PATH)) {
            // Three arbitrary bytes: the tests need the file to exist, not to hold valid audio.
            out.write(new byte[] {1, 2, 3});
        }
    }

    @Test
    public void recordsTheMicrophoneAndGivesWholeSeconds() throws InterruptedException {
        RecordAudio record = recordWithTicks();
        // The first tick comes at 500 ms, so ticks.get(0) exists only after this.
        idle(500);
        ShadowMediaRecorder recorder = shadowOf(ticks.get(0));
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.THREE_GPP, recorder.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AAC, recorder.getAudioEncoder());
        assertEquals(10000, recorder.getMaxDuration());
        assertEquals(AppActivity.PATH, recorder.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        record.recordStop();
        // Whole seconds: a stop soon after the start gives 1, and a stop after the 2.5 s real
        // sleep below gives 2.
        assertEquals(1, record.getDuration());
        assertTrue(recorder.getState() != ShadowMediaRecorder.STATE_RECORDING);

        record.recordStart();
        // Uses a real sleep rather than idle, so the expected 2 depends on wall-clock time.
        Thread.sleep(2500);
        record.recordStop();
        assertEquals(2, record.getDuration());
    }

    @Test
    public void stopWithoutAStartedRecordingGivesMinusOne() {
        RecordAudio record = RecordAudio.getInstance();
        record.recordStop();
        // -1 marks that no recording was started.
        assertEquals(-1, record.getDuration());
    }

    @Test
    public void reachingTheCapStopsTheRecording() throws InterruptedException {
        RecordAudio record = recordWithTicks();
        idle(500);
        MediaRecorder recorder = ticks.get(0);
        // Fires the max-duration event by hand, as the recorder would at the 10 s cap; the
        // listener must stop the recording.
        shadowOf(recorder).getInfoListener()
                .onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        assertTrue(shadowOf(recorder).getState() != ShadowMediaRecorder.STATE_RECORDING);
        assertEquals(1, record.getDuration());

        Thread.sleep(2000);
        record.recordStop();
        // The cap already ended the recording, so this later stop leaves the duration at 1 and
        // ignores the 2 s sleep.
        assertEquals(1, record.getDuration());
    }

    @Test
    public void amplitudeTicksFrom500msUntilStop() {
        RecordAudio record = recordWithTicks();
        // Nothing at 499 ms, one tick at exactly 500 ms, then one every further 500 ms.
        idle(499);
        assertEquals(0, ticks.size());
        idle(1);
        assertEquals(1, ticks.size());
        idle(500);
        assertEquals(2, ticks.size());
        record.recordStop();
        // No new ticks while idling after stop, so stopping must cancel the pending tick.
        idle(2000);
        assertEquals(2, ticks.size());
    }

    @Test
    public void playsTheVoiceFileAndStops() throws IOException {
        writeVoiceFile();
        PlayAudio play = PlayAudio.getInstance();
        play.start();
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(AppActivity.PATH), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        play.stop();
        assertEquals(ShadowMediaPlayer.State.STOPPED, player.getState());
    }

    @Test
    public void startDoesNothingWithoutTheVoiceFile() {
        // No file is written, so a player is created but gets no data source and never plays.
        PlayAudio.getInstance().start();
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertNull(player.getDataSource());
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void recordsAndPlaysAgainAfterDestroy() throws IOException {
        // Destroys fresh instances first; getInstance afterwards must still build working ones.
        RecordAudio.getInstance().destroy();
        PlayAudio.getInstance().destroy();

        recordWithTicks();
        idle(500);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(ticks.get(0)).getState());

        writeVoiceFile();
        PlayAudio.getInstance().start();
        // The second player made in this test, so start after destroy used a new player.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
    }
}
