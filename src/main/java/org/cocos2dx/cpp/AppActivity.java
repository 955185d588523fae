/*
 * Activity whose creation sets the shared voice file path, under the app's private files
 * directory, before any recording or playback code reads it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;

public class AppActivity extends Activity {
	/**
	 * The voice message file: RecordAudio writes it and PlayAudio reads it. Set when the activity
	 * is created, so it stays null until then.
	 */
	public static String PATH;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PATH = new File(getFilesDir(), "voice.3gp").getAbsolutePath();
	}
}
