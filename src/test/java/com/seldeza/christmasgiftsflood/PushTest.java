/*
 * Sends Parse push broadcasts to the app and follows what they open: a received push posts a
 * notification whose intent opens Splash, and Splash then passes on to Home, which shows a web
 * dialog for an https url but not for an ftp or empty one.
 */
package com.seldeza.christmasgiftsflood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestCase {

    Application app = RuntimeEnvironment.getApplication();

    void push(String action, String data) {
        app.sendBroadcast(new Intent(action).putExtra("com.parse.Data", data));
        // Runs the receiver before the test reads what it did.
        idle(0);
    }

    /** Splash as the intent opens it, then Home after its delay. */
    static Home splashThenHome(Intent open) {
        Splash splash = Robolectric.buildActivity(Splash.class, open).setup().get();
        // Splash moves on to Home within a second.
        idle(1000);
        return follow(splash, Home.class).get();
    }

    Intent notificationIntent(String url) {
        push("com.parse.push.intent.RECEIVE", "{\"url\":\"" + url + "\",\"msg\":\"Hello\"}");
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(Receiver.NOTIFICATION_ID);
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The intent saved in the notification's pending intent is what tapping the notification
        // would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushWithAUrlIsShownInHomesWebDialog() {
        Intent open = notificationIntent("https://example.org/x");
        assertEquals("CATCH", open.getAction());
        assertEquals(Splash.class.getName(), open.getComponent().getClassName());
        splashThenHome(open);
        WebView web = (WebView) ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertEquals("https://example.org/x", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pushWithAUrlThatIsNotWebShowsNoDialog() {
        splashThenHome(notificationIntent("ftp://example.org/x"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushWithAnEmptyUrlOpensHomeWithoutADialog() {
        push("com.parse.push.intent.RECEIVE", "{\"url\":\"\",\"msg\":\"Hello\"}");
        // With an empty url the test takes the activity the receiver started, which carries no
        // action.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNull(open.getAction());
        splashThenHome(open);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void openedPushOpensSplashWithTextThenHome() {
        push("com.parse.push.intent.OPEN", "{\"msg\":\"Hello\"}");
        Intent open = shadowOf(app).getNextStartedActivity();
        // An opened push starts Splash with the TEXT action, and Home then shows no dialog.
        assertEquals("TEXT", open.getAction());
        splashThenHome(open);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
