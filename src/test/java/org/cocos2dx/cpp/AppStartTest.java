/*
 * Checks, under Robolectric, that the manifest starts the game as expected. The application is
 * MiAppApplication with appInfo set. The launch intent resolves to AppActivity. Starting
 * AppActivity points PATH at voice.3gp in the files directory.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsTheApplicationAndTheLauncherActivityFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MiAppApplication);
        assertEquals("com.tencent.pygame.phzhj.mi", app.getPackageName());
        assertNotNull(MiAppApplication.appInfo);

        // Resolved from the manifest's launcher entry; it is null if no activity declares MAIN and
        // LAUNCHER.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(AppActivity.class, launch).setup();
        assertEquals(new File(app.getFilesDir(), "voice.3gp").getAbsolutePath(), AppActivity.PATH);
    }
}
