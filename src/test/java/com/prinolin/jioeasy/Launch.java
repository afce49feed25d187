/*
 * Drives the app under Robolectric from its launcher intent and prints the visible text of each
 * screen, following the comma-separated taps given in the taps property. launchScreen and start
 * build an activity through setup() and then drain the main looper. tap clicks a view or presses
 * back, then drains the looper again. After each tap, launch asks the shadow for the next started
 * intent to move on to the next screen. print walks the decor view tree and sorts the TextViews by
 * their position on screen. ScreensTest reuses launchScreen, start and tap.
 */
package com.prinolin.jioeasy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Starts the app as the launcher does and prints each screen: the activity's name, then the text
 * of every TextView shown, top to bottom. -Dtaps=a,b,... clicks the views with those ids in turn
 * (back presses the system back key). Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h8000dp")
public class Launch {

    @Test
    public void launch() {
        ActivityController<? extends Activity> screen = launchScreen();
        print(screen.get());
        String taps = System.getProperty("taps", "");
        // An empty property gives no taps at all, rather than one tap on an empty name.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            tap(screen.get(), tap.trim());
            // The shadow keeps the intent that the tap started, and this read takes it; it is null
            // when the tap opened nothing.
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            // A screen that finished itself, on back or after opening another, is taken through
            // pause, stop and destroy; the screen variable still refers to it until a next intent
            // replaces it.
            if (screen.get().isFinishing()) {
                screen.pause().stop().destroy();
            }
            if (next != null) {
                screen = start(next);
                print(screen.get());
            }
        }
    }

    /** Starts the activity of the manifest's launcher intent. */
    static ActivityController<? extends Activity> launchScreen() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that the intent names, as Android would, and lets its screen settle. */
    static ActivityController<? extends Activity> start(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The intent must name an explicit component, because its class name is loaded
            // directly; an unknown class surfaces as an IllegalStateException.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // setup() runs create, start, postCreate, resume and visible; the idle that follows runs
        // anything those steps posted to the main looper.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(controller.get().getMainLooper()).idle();
        return controller;
    }

    /** Clicks the view with that id, or presses the system back key for "back". */
    static void tap(Activity activity, String name) {
        if (name.equals("back")) {
            // Both key-down and key-up are sent, because Activity acts on back only at key-up,
            // after tracking the key-down.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            // An unknown id name resolves to 0, so findViewById returns null and the click throws.
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
        }
        // Draining the looper lets work posted by the click, such as starting or finishing an
        // activity, run before the caller checks for it.
        shadowOf(activity.getMainLooper()).idle();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        List<TextView> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        // Views are sorted by top, then by left, giving reading order: two views at y=100 print
        // the left one first.
        shown.sort(Comparator.comparingInt((TextView v) -> top(v)).thenComparingInt(Launch::left));
        for (TextView view : shown) {
            System.out.println(view.getText());
        }
    }

    private static void collect(View view, List<TextView> shown) {
        // Buttons count too, since they are TextViews. isShown needs the view and all its
        // ancestors to be visible, so text inside a hidden group is skipped.
        if (view instanceof TextView && view.isShown()) {
            shown.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        // getLocationOnScreen fills the array with x first, then y.
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }
}
