/*
 * Starts the app the way the launcher does and checks that Splash hands over to Home only while it
 * is shown.
 */
package com.seldeza.christmasgiftsflood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start; README's start command: it saves the screen reached as target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensSplashThenHomeMenu() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seldeza.christmasgiftsflood");
        // The package's launch intent points at Splash.
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        idle(1000);
        Home home = follow(splash, Home.class).get();
        idle(1000);
        // Home has set the game typeface by the time it has settled.
        assertNotNull(GeneralSettings.getInstanse().getGameTypeface());
        for (View button : new View[] { home.logo, home.singlePlayer, home.multiPlayer,
                home.practiceMode, home.help, home.rateApp, home.googlePlus }) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid out size under the configured screen qualifiers.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument 100 has no effect; the target directory
            // must already exist for the file to open.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void splashOpensHomeOnlyWhileShownAndThenLeaves() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // Paused and stopped before its delay runs out, Splash opens nothing.
        splash.pause().stop();
        idle(1000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Shown again, Splash opens Home after the delay and finishes itself.
        splash.restart().resume();
        idle(1000);
        follow(splash.get(), Home.class);
        assertTrue(splash.get().isFinishing());
    }
}
