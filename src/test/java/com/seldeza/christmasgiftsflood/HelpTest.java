/*
 * Checks the help screens: the pager opened by Home's help button with its three image pages, the
 * first run path that shows the pager before a game, and the Help activity's images and captions.
 */
package com.seldeza.christmasgiftsflood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpTest extends AppTestCase {

    static int drawableOf(ImageView image) {
        // Falls back to the background when the view has no drawable, and returns the resource id
        // the shown drawable was made from.
        return shadowOf(image.getDrawable() != null ? image.getDrawable() : image.getBackground())
                .getCreatedFromResId();
    }

    @Test
    public void helpPagesSwipeWithTheIndicatorAndCloseToHome() {
        firstRunDone();
        Home home = home().get();
        home.help.performClick();
        HelpViewPager help = follow(home, HelpViewPager.class).get();
        assertEquals(3, help.mPager.getAdapter().getCount());
        int[] images = { R.drawable.demo1, R.drawable.demo2, R.drawable.demo3 };
        for (int page = 0; page < 3; page++) {
            help.mPager.setCurrentItem(page);
            // Lets the pager settle on the page before its fragment is looked up.
            idle(1000);
            ViewGroup shown = (ViewGroup) help.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView();
            assertEquals(images[page], drawableOf((ImageView) shown.getChildAt(0)));
        }
        // Moving the indicator moves the pager with it.
        help.mIndicator.setCurrentItem(0);
        assertEquals(0, help.mPager.getCurrentItem());
        help.findViewById(R.id.helpCloseBtn).performClick();
        assertTrue(help.isFinishing());
        assertNull(shadowOf(help).getNextStartedActivity());
    }

    @Test
    public void firstRunShowsTheHelpBeforeTheGameOnce() {
        // No firstRunDone here: on the first run the small practice button opens the help, and
        // closing it goes on to the 8 wide, difficulty 1 game; the second time the game opens
        // directly.
        Home home = home().get();
        home.practiceMode.performClick();
        home.small.performClick();
        HelpViewPager help = follow(home, HelpViewPager.class).get();
        help.findViewById(R.id.helpCloseBtn).performClick();
        MainActivity game = follow(help, MainActivity.class).get();
        assertEquals(8, game.width);
        assertEquals(1, game.difficulty);
        home = home().get();
        home.practiceMode.performClick();
        home.small.performClick();
        follow(home, MainActivity.class);
    }

    @Test
    public void helpScreenShowsThreeBoardsAndFourCaptions() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Help.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        Help help = Robolectric.buildActivity(Help.class, open).setup().get();
        RelativeLayout rl = (RelativeLayout) help.findViewById(R.id.Relative3);
        int images = 0, captions = 0;
        for (int i = 0; i < rl.getChildCount(); i++) {
            if (rl.getChildAt(i) instanceof ImageView)
                assertEquals(R.drawable.demo1 + images++, drawableOf((ImageView) rl.getChildAt(i)));
            if (rl.getChildAt(i) instanceof TextView)
                captions++;
        }
        assertEquals(3, images);
        assertEquals(4, captions);
    }
}
