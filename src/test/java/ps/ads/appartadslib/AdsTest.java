/*
 * Robolectric tests of the ad library: each builds an Ads from an Ads.Builder whose keys and
 * priorities Gson reads from JSON, runs the main looper, then checks the views added, the log
 * lines and what the callbacks recorded. The two callback objects append to one events list, so an
 * assertion on that list fixes the exact order of init, show, open and credit reports across all
 * networks. build() always idles the looper after building, so work started at build has run
 * before the test calls a start or open method.
 */
package ps.ads.appartadslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pollfish.Pollfish;
import com.offertoro.sdk.sdk.OffersInit;
import com.tapjoy.Tapjoy;

import ai.bitlabs.sdk.BitLabs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import ps.ads.appartadslib.callbacks.IPartnersCredited;
import ps.ads.appartadslib.config.ConfigAdsKeys;
import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.ads.appartadslib.native_.YandexNative;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and an empty
     * events list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /** What AdsCallBack and IPartnersCredited were told, in order. */
    private final List<String> events = new ArrayList<>();
    /**
     * The recorded strings carry type before giver, e.g. "shown unity banner", which is the form
     * the assertions compare against.
     */
    private final AdsCallBack adsCallBack = new AdsCallBack() {
        public void onInitSuccess(String type, String giver) { events.add("init " + giver); }
        public void onInitFail(String type, String giver, String exception) { events.add("init failed " + giver); }
        public void onShowInfo(String type, String giver) { events.add("shown " + type + " " + giver); }
    };
    private final IPartnersCredited partnersCredited = new IPartnersCredited() {
        // Credits are appended as doubles, so a credit of 7 is recorded as "credit 7.0 POLLFISH".
        public void getCredit(double credits, double totalCredits, PartnersNetwork partner) { events.add("credit " + credits + " " + partner); }
        public void isPartnerOpen(boolean isOpen, String partner) { events.add("open " + isOpen + " " + partner); }
    };

    @Before
    public void oneLogTree() {
        // Clearing every Timber tree before each test keeps a tree left from an earlier test from
        // logging each message again and doubling the counts logged() returns.
        Timber.uprootAll();
    }

    /** Read by Gson, as the app reads 106/adsConfigKeys.json: every key and id set but those named, which are empty. */
    private static ConfigAdsKeys keys(String... empty) {
        JsonObject json = new JsonObject();
        // Every declared field of ConfigAdsKeys gets a distinct non-empty value, e.g. field
        // yandexBanner becomes "id-yandexBanner".
        for (Field field : ConfigAdsKeys.class.getDeclaredFields()) json.addProperty(field.getName(), "id-" + field.getName());
        // addProperty replaces the value set above, so only the named keys end up empty.
        for (String name : empty) json.addProperty(name, "");
        return new Gson().fromJson(json, ConfigAdsKeys.class);
    }

    /** The priorities named (name, level, ...); the others 0, never tried. */
    private static ConfigAdsPriority priority(Object... namesAndLevels) {
        JsonObject json = new JsonObject();
        // The arguments are read in pairs, so an odd count throws out of bounds and a level that
        // is not an Integer fails the cast.
        for (int i = 0; i < namesAndLevels.length; i += 2) json.addProperty((String) namesAndLevels[i], (Integer) namesAndLevels[i + 1]);
        return new Gson().fromJson(json, ConfigAdsPriority.class);
    }

    private Ads build(Ads.Builder builder) {
        Ads ads = builder.build(activity, adsCallBack, "user@example.com", false);
        idle();
        return ads;
    }

    /** Runs what is due on the main looper, at most 200 tasks, so a chain that never ends shows up. */
    private static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // runOneTask runs a single task; the bound of 200 ends the loop even if each task posts
        // another.
        for (int i = 0; i < 200 && !looper.isIdle(); i++) looper.runOneTask();
    }

    private static long logged(String message) {
        // A message counts only on an exact match, so "dismiss" does not match a longer line that
        // merely contains it.
        return ShadowLog.getLogs().stream().filter(log -> message.equals(log.msg)).count();
    }

    @Test
    public void bannerOfAnEmptyIdFallsBackToTheNextPriorityAndShowsItsPlaceholder() {
        // The Yandex banner id is empty, so the level 1 attempt has nothing to load and the banner
        // is expected from Unity at level 2.
        Ads.Builder builder = new Ads.Builder(keys("yandexBanner"), priority("bannerPriorityYandex", 1, "bannerPriorityUnity", 2));
        builder.initYandex();
        builder.initUnity();
        LinearLayout layout = new LinearLayout(activity);

        build(builder).startBanner(layout);
        idle();

        assertEquals(1, layout.getChildCount());
        assertEquals("Unity", ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("shown unity banner"), events);
    }

    @Test
    public void interstitialLoadsWithItsOwnIdShowsAndCloses() {
        // Only the banner id is empty, so the interstitial keeps its own Yandex id and must show
        // once, then log "dismiss" once on closing.
        Ads.Builder builder = new Ads.Builder(keys("yandexBanner"), priority("fullScreenPriorityYandex", 1));
        builder.initYandex();

        build(builder).startFullScreen();
        idle();

        assertEquals(Arrays.asList("shown yandex fullscreen"), events);
        assertEquals(1, logged("dismiss"));
    }

    @Test
    public void rewardedAdAfterAFailedNetworkCallsRewardDoneOnce() {
        // Pangle at level 1 has an empty reward id, so Yandex at level 2 must serve the reward and
        // the reward action must run exactly once.
        Ads.Builder builder = new Ads.Builder(keys("pangleReward"), priority("rewardPriorityPangle", 1, "rewardPriorityYandex", 2));
        builder.initPangle();
        builder.initYandex();
        int[] rewards = {0};

        build(builder).startRewards(() -> rewards[0]++);
        idle();

        assertEquals(1, rewards[0]);
        assertEquals(Arrays.asList("shown yandex reward"), events);
    }

    @Test
    public void nativeFallsBackPastAFailureAndAnEmptyLevelKeepingTheSmallSize() {
        // Yandex at level 1 has an empty native id and level 2 is unset, so AdMob at level 3 is
        // reached; the small template must stay visible and the medium one hidden.
        Ads.Builder builder = new Ads.Builder(keys("yandexNative"), priority("nativePriorityYandex", 1, "nativePriorityAdMob", 3));
        builder.initYandex();
        builder.initAdMob();
        FrameLayout frame = new FrameLayout(activity);

        build(builder).startNative(frame, true);
        idle();

        View small = frame.findViewById(R.id.my_template_small);
        assertEquals("AdMob", ((TextView) small).getText().toString());
        assertEquals(View.VISIBLE, small.getVisibility());
        assertEquals(View.GONE, frame.findViewById(R.id.my_template_medium).getVisibility());
    }

    @Test
    public void appOpenAfterAnEmptyLevelShowsPangleOnce() {
        // Level 1 is unset for app open, so Pangle at level 2 must be tried and must log its show
        // exactly once.
        Ads.Builder builder = new Ads.Builder(keys(), priority("appOpenPriorityPangle", 2));
        builder.initPangle();

        build(builder).startAppOpen();
        idle();

        assertEquals(1, logged("Pangle show AppOpenAds"));
    }

    @Test
    public void pollfishSurveyCreditReachesTheWallOpenedAfterBuild() {
        Ads.Builder builder = new Ads.Builder(keys(), priority());
        builder.initPollfish();
        Pollfish.setStandInReward(5); // comes with the first survey, before any wall is open: not credited
        Ads ads = build(builder);

        Pollfish.setStandInReward(7);
        // Only the reward of 7 that arrives after the wall is opened may be credited; the 5 from
        // build time must not appear.
        ads.openPollFish(partnersCredited, false);
        idle();

        assertEquals(Arrays.asList("open true pollfish", "credit 7.0 POLLFISH"), events);
    }

    @Test
    public void wallsOpenAndPassACreditOnceOnlyWhenTheClientCredits() {
        Ads.Builder builder = new Ads.Builder(keys(), priority());
        builder.initOfferToro();
        builder.initBitlabs();
        builder.initTapJoy();
        Ads ads = build(builder);

        OffersInit.setStandInCredits(3);
        ads.openOffertoro(partnersCredited, false);
        BitLabs.setStandInReward(2);
        ads.openBitlabs(partnersCredited, false);
        Tapjoy.setStandInBalance(30);
        // The first TapJoy open passes true and the second false; six seconds of looper time let
        // each answer arrive before the next step.
        ads.openTapJoy(partnersCredited, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ads.openTapJoy(partnersCredited, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // Both TapJoy opens are reported, but only the open made with false is followed by a
        // credit of the balance.
        assertEquals(Arrays.asList("init Tapjoy", "open true offertoro", "credit 3.0 OFFERTORO", "credit 2.0 BITLABS", "open true bitlabs",
                "open true tapjoy", "open true tapjoy", "credit 30.0 TAPJOY"), events);
        // Of the networks initialised here, the builder lists one entry in getAds().
        assertEquals(1, builder.getAds().size());
    }

    @Test
    public void appodealShowsAnInterstitialThatLoadsAfterTheRequestAndReportsEachShow() {
        Ads.Builder builder = new Ads.Builder(keys(), priority("fullScreenPriorityAdAppodeal", 1, "nativePriorityAppodeal", 1, "rewardPriorityAppodeal", 1));
        builder.initAppodeal();
        // Built without idling, so Appodeal's first load has not yet answered when the
        // interstitial is requested.
        Ads ads = builder.build(activity, adsCallBack, "user@example.com", false);
        FrameLayout frame = new FrameLayout(activity);
        int[] rewards = {0};

        ads.startFullScreen(); // before Appodeal answered its first load
        idle();
        ads.startNative(frame, true);
        ads.startRewards(() -> rewards[0]++); // a video loaded at build
        idle();

        // The "shown" log is expected once, while the callbacks still report both the interstitial
        // and the reward show.
        assertEquals(1, logged("shown"));
        assertEquals(Arrays.asList("shown appodeal fullscreen", "shown appodeal reward"), events);
        assertEquals(1, rewards[0]);
        assertEquals(1, frame.getChildCount());
        assertEquals("Appodeal", ((TextView) frame.getChildAt(0)).getText().toString());
    }

    @Test
    public void yandexNativeLoadedAgainKeepsOneViewInItsFrame() {
        FrameLayout frame = new FrameLayout(activity);
        int[] loads = {0};
        YandexNative yandex = new YandexNative(activity, "native-id", frame, new YandexNative.NativeListener() {
            public void nativeSuccess() { loads[0]++; }
            public void nativeFail() { }
        });

        yandex.load();
        idle();
        // A second load into the same frame must still leave exactly one child view, though the
        // listener hears of both loads.
        yandex.load();
        idle();

        assertEquals(2, loads[0]);
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void tapJoyWallOpenedTwiceCreditsTheBalanceOnce() {
        Ads.Builder builder = new Ads.Builder(keys(), priority());
        builder.initTapJoy();
        Ads ads = build(builder);

        Tapjoy.setStandInBalance(30);
        ads.openTapJoy(partnersCredited, false);
        // Both opens are requested before the six seconds run, so two overlapping requests must
        // still give a single credit.
        ads.openTapJoy(partnersCredited, false); // before TapJoy answered the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(1, events.stream().filter("credit 30.0 TAPJOY"::equals).count());
    }

    @Test
    public void adsBuiltTwiceShareOneLooperThread() {
        build(new Ads.Builder(keys(), priority()));
        build(new Ads.Builder(keys(), priority()));

        // Two builds must leave exactly one live thread named "Ads".
        assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().equals("Ads")).count());
    }
}
