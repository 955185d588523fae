/*
 * Plays the file at AppActivity.PATH through one lazily created shared MediaPlayer; destroy
 * releases it and clears the singleton.
 */
package org.cocos2dx.Audio;

import android.media.MediaPlayer;

import java.io.File;

import org.cocos2dx.cpp.AppActivity;

public class PlayAudio {
    private File file = new File(AppActivity.PATH);
    private MediaPlayer mPlayer = new MediaPlayer();
    private static PlayAudio playAudio;
    
    public static PlayAudio getInstance() {
    	if (null == playAudio) {
    		playAudio = new PlayAudio();
    	}
    	return playAudio;
    }

	public void start() {
		try {
			if (file.exists()) {
				// Reset lets a used player take a new source, so start can replay.
				mPlayer.reset();
				mPlayer.setDataSource(AppActivity.PATH);
				mPlayer.prepare();
				mPlayer.start();
			}
		} catch (Exception e) {

		}
	}

	public void stop() {
		try {
			mPlayer.stop();
		} catch (Exception e) {

		}
	}
	
	public void destroy(){
		mPlayer.release();
	    mPlayer = null;
	    playAudio = null;
	}
}
