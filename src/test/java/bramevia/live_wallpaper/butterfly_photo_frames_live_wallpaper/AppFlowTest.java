/*
 * These tests walk the app's screens in Robolectric without real screen switches. Each screen is
 * built directly, views are clicked, and the intent each screen would start is read back through
 * its shadow. The tests cover the start screen, the pager of frames, the editor it opens, and the
 * exit screen with its store links. The frame test depends on static fields on BackgroundSelection
 * that a click sets and that SecondClass reads when it is built, so the click must come before the
 * editor is set up.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start, frame choice, exit screen, and back from the editor. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    @Test
    public void startButtonOpensFramesAndBackOpensExitScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.start).performClick();
        assertEquals(BackgroundSelection.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Back on the start screen opens Close_App with the EXIT flag set and finishes the start
        // screen itself.
        main.onBackPressed();
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(Close_App.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("EXIT", false));
        assertTrue(main.isFinishing());
    }

    @Test
    public void choosingAFrameOpensTheEditorWithThatFrame() {
        // The start screen is set up first, as it would be at app start, before the selection
        // screen is built on its own.
        Robolectric.setupActivity(MainActivity.class);
        BackgroundSelection selection = Robolectric.setupActivity(BackgroundSelection.class);
        ViewPager pager = (ViewPager) selection.findViewById(R.id.pager);
        assertEquals(7, pager.getAdapter().getCount());
        // Idling the main looper after moving to page 3 lets the pager settle and attach the pages
        // around that position, which the loop below searches.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View f12 = null;
        // Only attached pages are searched. The last page whose listener is
        // OpenSecondActivityClickListener is kept, and if none has one, f12 stays null and the
        // click below throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (shadowOf(pager.getChildAt(i)).getOnClickListener() instanceof OpenSecondActivityClickListener) {
                f12 = pager.getChildAt(i);
            }
        }
        f12.performClick();
        assertEquals(SecondClass.class.getName(),
                shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
        assertTrue(selection.isFinishing());

        // No intent is passed to the editor, so it can only learn the choice from the static
        // fields set by the click.
        SecondClass editor = Robolectric.setupActivity(SecondClass.class);
        assertEquals(12, BackgroundSelection.selectedBackground);
        assertSame(BackgroundSelection.backgroundBitmap,
                ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap());
        // Only level button 12 is shown for this frame, and its listener is the matching
        // ResetImageClickListener12.
        assertEquals(View.VISIBLE, editor.levelButton12.getVisibility());
        assertEquals(View.INVISIBLE, editor.levelButton1.getVisibility());
        assertTrue(shadowOf(editor.levelButton12).getOnClickListener() instanceof ResetImageClickListener12);

        editor.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitScreenLinksToEachAppAndGoesBackOrExits() {
        Close_App app = Robolectric.buildActivity(Close_App.class,
                new Intent().putExtra("EXIT", true)).setup().get();
        // Each app has two views, so index i maps to apps[i / 2]. For example, i = 3
        // (birthday_cards_alt) gives apps[1].
        int[] links = {R.id.flower_frames, R.id.flower_frames_alt, R.id.birthday_cards, R.id.birthday_cards_alt,
                R.id.caller_name, R.id.caller_name_alt, R.id.flashlight, R.id.flashlight_alt,
                R.id.location_tracker, R.id.location_tracker_alt, R.id.sim_info, R.id.sim_info_alt};
        String[] apps = {"flower_photo_frames_hd_new", "make_birthday_cards_with_photo",
                "smart_caller_name_announcer", "smart_flashlight_onclap", "cell_phone_location_tracker",
                "mobile_sim_and_location_info"};
        for (int i = 0; i < links.length; i++) {
            app.findViewById(links[i]).performClick();
            Intent view = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("market://details?id=com.example." + apps[i / 2], view.getData().toString());
        }
        app.findViewById(R.id.open_main).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Returning to the start screen leaves the exit screen alive, while the exit button
        // finishes it.
        assertFalse(app.isFinishing());
        app.findViewById(R.id.exit).performClick();
        assertTrue(app.isFinishing());
    }
}
