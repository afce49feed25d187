/*
 * Checks the three screens, starting from the launcher intent. On the start screen it checks the
 * card list, the two links and the banner. Topup and Jiophone must open from their links and
 * return to MainActivity through both their back icon and the system back key. A last test checks
 * when each screen loads and shows its interstitial. The tests lean on Launch to start screens,
 * tap and drain the main looper, and on the InterstitialAd and AdView classes shown here. With the
 * tall w411dp-h8000dp screen every card fits, so getChildCount counts all the packs, not just
 * those on view.
 */
package com.prinolin.jioeasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The jobs of shared/JOBS.md, from the manifest's launch intent on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h8000dp")
public class ScreensTest {

    @Test
    public void startScreenListsItsEighteenPacksWithLinksAndBanner() {
        Activity main = Launch.launchScreen().get();
        assertTrue(main instanceof MainActivity);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(18, list.getChildCount());
        // Titles and details are compared in full, spaces and line breaks included; checking the
        // first and last cards pins the list's order.
        assertCard(list, 0, "Rs. 98+10 \n\n Validity \n 28 days", "MRP 98 + 10 (Top Up Voucher -IUC),\nPack Validity (Days) - 28 Days \n Data at high speed - 2GB \nVoice - Truly Unlimited, \nJio to Non-Jio - 124 IUC Minutes, SMS - 300");
        assertCard(list, 17, "Rs. 251 \n\n Validity \n 51 Days", "4G Data Booster Pack \n\nMRP. 251, Pack Validity - 51 Days \nData at high speed - 102GB (2GB/Day)");
        assertTrue(detail(list, 7).startsWith("MRP. 249,"));
        assertTrue(detail(list, 9).startsWith("MRP. 599,"));
        assertTrue(main.findViewById(R.id.top_up).isShown());
        assertTrue(main.findViewById(R.id.jio_phone).isShown());
        assertBannerLoaded(main);
    }

    @Test
    public void topUpOpensTheVouchersAndBothBacksReturnToTheStartScreen() {
        checkPackScreen("top_up", Topup.class, 6, "topup_Back");
    }

    @Test
    public void jioPhoneOpensItsPacksAndBothBacksReturnToTheStartScreen() {
        checkPackScreen("jio_phone", Jiophone.class, 10, "jiophone_Back");
    }

    @Test
    public void eachScreenShowsItsInterstitialEveryFiveSecondsUntilItPauses() throws Exception {
        // All three screens run at once; Topup and Jiophone are built directly here, not reached
        // through their links.
        ActivityController<?>[] screens = {Launch.launchScreen(), Robolectric.buildActivity(Topup.class).setup(),
                Robolectric.buildActivity(Jiophone.class).setup()};
        InterstitialAd[] before = new InterstitialAd[screens.length];
        // The waits are real sleeps, so this test takes more than sixteen seconds.
        Thread.sleep(5500);
        for (int i = 0; i < screens.length; i++) {
            // Each screen's own myAd is called to begin a load; until the looper runs, that load
            // stays in the loading state.
            before[i] = startLoad(screens[i].get());
            assertTrue(before[i].isLoading());
        }
        // Idling fills the pending loads and runs whatever the screens have due; getting the same
        // object back shows that a load already under way is not replaced.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < screens.length; i++) {
            assertSame("a load still under way is kept", before[i], interstitial(screens[i].get()));
            assertTrue(before[i].isLoaded());
        }
        // After five more seconds, each loaded ad must have been shown, which clears isLoaded, and
        // a fresh one must be loaded in its place.
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < screens.length; i++) {
            InterstitialAd next = interstitial(screens[i].get());
            assertFalse("shown", before[i].isLoaded());
            assertNotSame(before[i], next);
            assertTrue(next.isLoaded());
            // Each screen is paused once checked, so the last wait must leave its interstitial
            // untouched.
            screens[i].pause();
            before[i] = next;
        }
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < screens.length; i++) {
            assertSame(before[i], interstitial(screens[i].get()));
        }
    }

    private void checkPackScreen(String link, Class<? extends Activity> type, int cards, String backIcon) {
        Activity screen = open(link, type);
        assertEquals(cards, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildCount());
        assertBannerLoaded(screen);

        // The back icon is tried first; then, on a fresh copy of the screen, the system back key.
        // Both must finish the screen and start MainActivity.
        Launch.tap(screen, backIcon);
        assertTrue(screen.isFinishing());
        follow(screen, MainActivity.class);

        screen = open(link, type);
        Launch.tap(screen, "back");
        assertTrue(screen.isFinishing());
        follow(screen, MainActivity.class);
    }

    /** Launches the app, clicks the link and starts the screen that it opened. */
    private static Activity open(String link, Class<? extends Activity> type) {
        Activity main = Launch.launchScreen().get();
        Launch.tap(main, link);
        // The link must finish the start screen as well as start the next one.
        assertTrue(main.isFinishing());
        return follow(main, type);
    }

    /** Checks the class of the activity that this one started last, and starts it. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        // A null intent here means nothing was started, and the test fails with a
        // NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Launch.start(next).get();
    }

    /**
     * Reads each screen's mInterstitialAd field directly; any activity other than the first two is
     * cast to Jiophone.
     */
    private static InterstitialAd interstitial(Activity screen) {
        if (screen instanceof MainActivity) {
            return ((MainActivity) screen).mInterstitialAd;
        }
        return screen instanceof Topup ? ((Topup) screen).mInterstitialAd : ((Jiophone) screen).mInterstitialAd;
    }

    /** Starts a new interstitial load through the screen's own myAd(). */
    private static InterstitialAd startLoad(Activity screen) {
        if (screen instanceof MainActivity) {
            ((MainActivity) screen).myAd();
        } else if (screen instanceof Topup) {
            ((Topup) screen).myAd();
        } else {
            ((Jiophone) screen).myAd();
        }
        // The field is read after myAd, so this returns whatever ad the call left there.
        return interstitial(screen);
    }

    private static void assertCard(RecyclerView list, int index, String title, String detail) {
        assertEquals(title, ((TextView) list.getChildAt(index).findViewById(R.id.title)).getText().toString());
        assertEquals(detail, detail(list, index));
    }

    private static String detail(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.detail)).getText().toString();
    }

    private static void assertBannerLoaded(Activity screen) {
        View banner = screen.findViewById(R.id.adView);
        // AdView gets a ColorDrawable background only through loadAd, which is how a loaded banner
        // is told apart from one never loaded.
        assertTrue(banner.isShown() && banner.getBackground() instanceof ColorDrawable);
    }
}
