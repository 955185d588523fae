/*
 * Records microphone audio into the file at AppActivity.PATH with one shared MediaRecorder, capped
 * at 10 seconds, and reports the length in whole seconds. The start field carries the state: a
 * timestamp while recording, 0 after a failed start, -1 once stopped. Amplitude polling runs only
 * if setOnAmplitudeListener was called before recordStart, which then posts r to the handler after
 * 500 ms.
 */
package org.cocos2dx.Audio;

import android.media.MediaRecorder;
import android.os.Handler;

import org.cocos2dx.cpp.AppActivity;

public class RecordAudio {

    private static RecordAudio recordAudio;
    private MediaRecorder mRecorder = new MediaRecorder();
    private long start;
    private int duration;
    private Handler handler;
    private AmplitudeListener listener;

    public static RecordAudio getInstance() {
        if (null == recordAudio) {
            recordAudio = new RecordAudio();
        }
        return recordAudio;
    }

    public void setOnAmplitudeListener(AmplitudeListener listener) {
        this.listener = listener;
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread.
        handler = new Handler();
    }

    interface AmplitudeListener {
		void tickAmplitude(MediaRecorder mRecorder, Handler handler, Runnable r);
    }

    /**
     * Hands the listener itself so tickAmplitude can re-post it for the next reading.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            if (null != listener) {
                listener.tickAmplitude(mRecorder, handler, this);
            }
        }
    };

    public RecordAudio() {
		mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
			@Override
			public void onInfo(MediaRecorder mr, int what, int extra) {
				if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
					recordStop();
				}
			}
		});
	}

    public void destroy() {
        mRecorder.release();
        mRecorder = null;
        recordAudio = null;
    }

    public void recordStart() {
        mRecorder.reset();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setOutputFile(AppActivity.PATH);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setMaxDuration(10 * 1000);
        try {
            start = System.currentTimeMillis();
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // A failed prepare or start leaves 0, which makes recordStop report a duration of -1.
            start = 0;
        }
        if (null != handler) {
            handler.postDelayed(r, 500);
        }
    }

    public void recordStop() {
        if (-1 == start) {
            // Already stopped (the 10 s cap stops it first): keep the duration measured then.
            return;
        }
        if (0 == start) {
            duration = -1;
        } else {
            // Whole seconds, truncated: 3700 ms gives 3, and 400 ms gives 0, lifted to 1 below.
            duration = (int) ((System.currentTimeMillis() - start) / 1000L);
            if (duration < 1) {
                duration = 1;
            }
            start = -1;
        }
        if (null != handler) {
            handler.removeCallbacks(r);
        }
        try {
            mRecorder.stop();
        } catch (Exception e) {

        }
    }
    
    /**
     * 0 before any stop, -1 after a failed start, otherwise at least 1.
     */
    public int getDuration() {
        return duration;
    }
}
