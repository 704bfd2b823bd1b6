/*
 * Drives the app by hand: main runs Host as a Robolectric test and exits with 0 only if it
 * succeeds. Host starts the launcher activity, then reads one command per input line and applies
 * it to the top screen. After each command, step lets time pass on the main looper, builds every
 * activity the app asked to start, destroys those that are finishing and prints the visible texts
 * and image ids of the new top screen. The screens list is the shared stack: launch appends, step
 * removes, and its last entry is the screen that commands act on.
 */
package com.ralrevel.c4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app from its launcher under Robolectric, as a device would, and prints each
 * screen. Standard input acts as the user: "tap X", "back", "wait N" (minutes).
 */
public class Start {

    /**
     * Running Host through JUnit lets the Robolectric runner set up the Android environment, which
     * exists only inside run.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Host.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {

        /**
         * In launch order; the last entry is the top screen.
         */
        private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

        @Test
        public void run() throws Exception {
            // Resolves the launcher activity through the package manager instead of naming it;
            // get(0) throws if none is declared.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            launch(RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0).get(0).activityInfo.name, launcher);
            // Zero time prints the first screen; five more seconds let the splash's delayed start
            // run and the next screen appear.
            step(Duration.ZERO);
            step(Duration.ofSeconds(5));
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            // Ends at the end of input or once every screen has finished.
            while (!screens.isEmpty() && (line = in.readLine()) != null) {
                System.out.println("> " + line);
                Activity top = screens.get(screens.size() - 1).get();
                if (line.startsWith("tap ")) {
                    // Matches the text after "tap " against visible texts or resource entry names.
                    View view = find(top.getWindow().getDecorView(), line.substring(4).trim());
                    if (view == null) {
                        System.out.println("(nothing to tap: " + line.substring(4).trim() + ")");
                    } else if (view.getParent() instanceof AdapterView) {
                        AdapterView<?> grid = (AdapterView<?>) view.getParent();
                        int position = grid.getPositionForView(view);
                        grid.performItemClick(view, position, grid.getItemIdAtPosition(position));
                    } else {
                        view.performClick();
                    }
                } else if (line.equals("back")) {
                    top.onBackPressed();
                } else if (line.startsWith("wait ")) {
                    // A non-numeric count throws and ends the run; continue skips the extra five
                    // seconds, so "wait 15" passes exactly fifteen minutes.
                    step(Duration.ofMinutes(Long.parseLong(line.substring(5).trim())));
                    continue;
                }
                // Every other line, unknown ones included, is followed by five seconds so clicks
                // can start screens and ad answers arrive.
                step(Duration.ofSeconds(5));
            }
        }

        private void launch(String name, Intent intent) throws Exception {
            // asSubclass throws at once if the name is not an Activity.
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            screens.add(Robolectric.buildActivity(type, intent).setup());
        }

        /** Lets time pass, starts what the app started, drops what finished, prints the screen. */
        private void step(Duration time) throws Exception {
            shadowOf(Looper.getMainLooper()).idleFor(time);
            Intent next;
            // Each new screen gets five seconds of its own, so a screen that starts another in
            // turn is drained by the same loop.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                launch(next.getComponent().getClassName(), next);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            }
            // Loops over a copy because screens is changed inside the loop.
            for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
                if (screen.get().isFinishing()) {
                    // Runs the finishing screen's remaining lifecycle so its onDestroy work
                    // happens.
                    screen.pause().stop().destroy();
                    screens.remove(screen);
                }
            }
            if (screens.isEmpty()) {
                System.out.println("(no activity left)");
                return;
            }
            Activity top = screens.get(screens.size() - 1).get();
            System.out.println("== " + top.getClass().getSimpleName());
            print(top.getWindow().getDecorView());
        }

        private void print(View view) {
            // A hidden view hides its whole subtree, so nothing under it is printed.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
                System.out.println("  [" + view.getResources().getResourceEntryName(view.getId()) + "]");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        private View find(View view, String name) {
            if (!view.isShown()) {
                return null;
            }
            // Depth-first, first match wins; getId() > 0 skips views without an id, which return
            // NO_ID, -1.
            if (view instanceof TextView && name.contentEquals(((TextView) view).getText())
                    || view.getId() > 0 && name.equals(view.getResources().getResourceEntryName(view.getId()))) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), name);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
