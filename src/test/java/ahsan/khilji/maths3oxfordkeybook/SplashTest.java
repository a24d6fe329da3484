/*
 * Robolectric tests for the splash screen. They check that the launcher opens it, and that a tap
 * disables the button, shows a dialog that cannot be cancelled and, once the wait ends, opens the
 * chapter list. The wait runs on the paused executor and only finishes when a test calls runAll
 * and then idles the main looper.
 */
package ahsan.khilji.maths3oxfordkeybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /** Runs the splash's five-second wait only when a test lets it. */
    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void holdTheWait() {
        // JUnit makes a new instance for each test, so each test routes AsyncTask work to its own
        // fresh executor before any activity is built.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @Test
    public void launcherIntentStartsSplashWithItsButtonAndAdSlot() {
        Application app = RuntimeEnvironment.getApplication();
        // Reading the launcher intent from the package manager checks the manifest entry, not just
        // that Splash can be built.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        Button button = splash.findViewById(R.id.click_imageBtn);
        assertTrue(button.isEnabled());
        assertEquals("Start", button.getText().toString());
        assertTrue(splash.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void tapWaitsFiveSecondsBehindTheDialogThenOpensTheChapterList() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        Button button = splash.findViewById(R.id.click_imageBtn);

        tap(button);
        assertFalse(button.isEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // The button is now disabled, so this second tap is ignored and no second dialog appears.
        tap(button);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        executor.runAll();
        // Order matters: runAll finishes the background wait, and only the idle runs its
        // main-thread completion, which closes the dialog and starts the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        controller.pause().stop().restart().start().resume();
        assertTrue(button.isEnabled());
    }

    @Test
    public void recreatingTheScreenDuringTheWaitClosesItsDialogAndStillOpensTheChapterList() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        tap(splash.findViewById(R.id.click_imageBtn));
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Recreating destroys the old activity and must take its dialog down. The pending wait
        // still completes and starts MainActivity from the old instance, which is why splash is
        // queried below.
        controller.recreate();
        assertFalse(dialog.isShowing());
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger's tap, which, unlike performClick, a disabled button ignores. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // A view runs its click from a message posted after ACTION_UP, so the looper must idle
        // before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
