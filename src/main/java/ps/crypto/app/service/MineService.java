/*
 * Runs a foreground Android service that grows a shared counter on a timer and shows its progress
 * in an ongoing notification. A start intent sets the random tick range, posts the sendUpdatesToUI
 * runnable and builds the notification. Each tick calls updateMinedValue, which adds a fixed step
 * until the counter reaches the claim threshold from LocalInstance, then resets the counter and
 * bumps mineCount. The counter lives in a static MutableLiveData that UI code can observe. It is
 * loaded from private SharedPreferences in onCreate and saved back on stop, task removal and
 * destruction, while the static isMining flag decides whether a tick reschedules itself.
 */
package ps.crypto.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import java.security.SecureRandom;

import ps.crypto.app.R;
import ps.crypto.app.ui.ErrorActivity;
import ps.crypto.app.ui.SplashScreenActivity;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.utils.MyApp;
import ps.crypto.app.utils.VersionConstants;

import timber.log.Timber;

public class MineService extends Service {
    public static Boolean errorMustShow = false;

    /**
     * Set true by the start action and on task removal, and false by the stop action;
     * checkItsAlive stops the service only while it is true.
     */
    public static boolean isMiningStarted = true;

    public static final String CHANNEL_ID = "ForegroundServiceChannel";

    public static final String ACTION_PAUSE = "ACTION_PAUSE";
    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";

    /**
     * Built during service construction on the main thread, so every tick runs there; this matters
     * because MutableLiveData.setValue must be called on the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * Static, so the counter outlives any one service instance and UI code can read it without
     * binding. It holds no value until onCreate sets one, and incrementMinedValue unboxes it, so
     * an increment before that throws NullPointerException.
     */
    private static MutableLiveData<Long> mineValue = new MutableLiveData<>();

    public static final String COUNT = "count";

    private NotificationManager manager;
    private NotificationCompat.BigTextStyle bigTextStyle;
    private NotificationCompat.Builder builder;

    private PowerManager.WakeLock wakeLock;

    private SecureRandom secureRandom = new SecureRandom();
    /**
     * Tick delay range in milliseconds, taken from the start intent; delay is the wait before the
     * next tick and is redrawn on each tick that adds to the counter.
     */
    private int baseCounterDelay;
    private int minCounterDelay;
    private int delay = 0;

    /**
     * Counts how often the counter has reached the threshold and been reset, since the class
     * loaded or since setMineCountZero was last called.
     */
    private static int mineCount;

    /**
     * Captured so the anonymous runnable can reach resources through the service.
     */
    Context context = this;

    public static MutableLiveData<Long> getMinedValue() {
        return mineValue;
    }

    public static int getMineCount() {
        return mineCount;
    }

    public static void setMineCountZero() {
        mineCount = 0;
    }

    /**
     * Adds to the current value in place; it must run on the main thread because it uses setValue.
     */
    public static void incrementMinedValue(long value) {
        mineValue.setValue(mineValue.getValue() + value);
    }

    public static void zeroingMineValue() {
        mineValue.setValue(0L);
    }

    public static void setMinedValue(long value) {
        mineValue.setValue(value);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may turn off, so the handler's
        // delayed ticks keep firing.
        wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK |
                PowerManager.ON_AFTER_RELEASE, "ps.litecoin.app");
        // Acquired without a timeout and released by the stop action or when the service ends.
        wakeLock.acquire();

        // Restores the counter saved by an earlier stop or destroy, starting from 0 if nothing was
        // saved, before any start intent can post a tick.
        SharedPreferences preferences = this.getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
        long savedMineValue = preferences.getLong("saveMineValue", 0);
        Timber.e("savedMinedValue =-=-= %s", savedMineValue);
        setMinedValue(savedMineValue);
        Timber.d("My foreground service onCreate().");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent changes nothing, and the method just returns.
        if (intent != null) {
            baseCounterDelay = intent.getIntExtra("baseCounterDelay", 5000);
            minCounterDelay = intent.getIntExtra("minCounterDelay", 1000);
            // nextInt needs a positive bound, so baseCounterDelay must exceed minCounterDelay.
            // With the defaults of 5000 and 1000, this draws nextInt(4000) + 1000, giving a first
            // delay from 1000 to 4999 ms.
            delay = secureRandom.nextInt(baseCounterDelay - minCounterDelay) + minCounterDelay;
            createNotificationChannel();

            String action = intent.getAction();
            // Switching on a String throws NullPointerException when the action is null, so every
            // intent sent here must carry an action.
            switch (action) {
                case ACTION_START_FOREGROUND_SERVICE:
                    // The tick is posted before the notification is built, but it runs later on
                    // the same looper, so builder and bigTextStyle are set by then.
                    handler.postDelayed(sendUpdatesToUI, delay);
                    isMining = true;
                    startForegroundService();
                    isMiningStarted = true;
                    break;
                case ACTION_PAUSE:
                    Toast.makeText(getApplicationContext(), "You click Pause button.", Toast.LENGTH_LONG).show();
                    break;
                case ACTION_STOP_FOREGROUND_SERVICE:
                    Timber.d("stop service");
                    // Releasing a wake lock that is not held throws, hence the isHeld check; only
                    // onCreate acquires the lock, so a later start action does not take it again.
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    isMining = false;
                    handler.removeCallbacks(sendUpdatesToUI);
                    stopForegroundService();
                    isMiningStarted = false;
                    break;
                default:
                    break;
            }
        }
        // START_NOT_STICKY tells the system not to recreate the service after killing it, so
        // ticking resumes only when a new start intent arrives.
        return START_NOT_STICKY;
    }

    private void createNotificationChannel() {
        // The manager is fetched on every API level because updateNotify uses it, but the channel
        // itself exists only from Android 8.0 on.
        manager = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    private void updateNotify() {
        // Integer maths: first is value*100 divided by the threshold, and second is the remainder.
        // With a threshold of 1000 and a value of 250, 25000 / 1000 gives 25 and 25000 % 1000
        // gives 0, so 25.0 is passed to the string resource; a threshold of 0 throws
        // ArithmeticException.
        String first = String.valueOf((int) (getMinedValue().getValue() * 100) / LocalInstance.getInstance().getIntConfig().getClaimThreshold());
        String second = String.valueOf((int) (getMinedValue().getValue() * 100) % LocalInstance.getInstance().getIntConfig().getClaimThreshold());

        bigTextStyle.bigText(String.format(getResources().getString(R.string.mine_service_progress), first + "." + second));
        builder.setStyle(bigTextStyle);
        // Uses id 1, the id given to startForeground, so this replaces the foreground notification
        // rather than adding a second one.
        manager.notify(1, builder.build());
    }


    /**
     * Each run first advances the counter, which may itself stop the service. Once isMining is
     * false the run returns without rescheduling, and that is how every stop path ends the chain.
     */
    private Runnable sendUpdatesToUI = new Runnable() {
        @Override
        public void run() {
            updateMinedValue();
            if (!isMining) {
                return;
            }
            // Formats value / threshold * 100 as a float and keeps its first two characters; a
            // value of 250 against 1000 gives 25.0 and so 25.
            Timber.d("value -- %s", String.valueOf(getMinedValue().getValue() / (float) LocalInstance.getInstance().getIntConfig().getClaimThreshold() * 100).substring(0, 2));
            bigTextStyle.bigText(String.format(context.getResources().getString(R.string.mine_service_progress),
                    String.valueOf(getMinedValue().getValue() / (float) LocalInstance.getInstance().getIntConfig().getClaimThreshold() * 100).substring(0, 2)));
            builder.setStyle(bigTextStyle);
            // From Android 7.0 on, the existing notification is updated through the manager; on
            // older versions startForegroundService rebuilds the builder and posts it again
            // through startForeground.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                updateNotify();
            } else {
                startForegroundService();
            }
            // Reposts with delay, which updateMinedValue has just redrawn if it added to the
            // counter.
            handler.postDelayed(this, delay);
        }
    };

    /**
     * Creates a fresh builder and style on each call, which the runnable and updateNotify then
     * reuse.
     */
    private void startForegroundService() {
        Timber.e("Start foreground service.");

        Intent mainActivityIntent = new Intent(this, SplashScreenActivity.class);

        PendingIntent pendingIntent;

        // From Android 12 on, a PendingIntent must declare whether it is mutable, so
        // FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, 0);
        }

        builder = new NotificationCompat.Builder(this, CHANNEL_ID);

        bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(getResources().getString(R.string.app_name));
        String first = String.valueOf((int) (getMinedValue().getValue() * 100) / LocalInstance.getInstance().getIntConfig().getClaimThreshold());
        String second = String.valueOf((int) (getMinedValue().getValue() * 100) % LocalInstance.getInstance().getIntConfig().getClaimThreshold());
        bigTextStyle.bigText(String.format(getResources().getString(R.string.mine_service_progress), first + "." + second));
        builder.setStyle(bigTextStyle);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_service_icon);
        builder.setColor(ContextCompat.getColor(context, R.color.service_icon_color));
        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_service_icon);
        builder.setLargeIcon(largeIconBitmap);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Ongoing with auto-cancel off means the notification can't be swiped away or cleared by a
        // tap, and setOnlyAlertOnce keeps the frequent updates silent after the first.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setOnlyAlertOnce(true);
        builder.setContentIntent(pendingIntent);

        startForeground(1, builder.build());
    }

    /**
     * Reschedules itself first, every 1000 ms on a new Handler for the calling thread, so once
     * started it repeats for as long as the process lives. When MyApp.getAppContext() returns null
     * while isMiningStarted is true, it stops ticking and stops the service.
     */
    private void checkItsAlive() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkItsAlive();

                if (MyApp.getAppContext() == null) {
                    Timber.e("dead");
                } else {
                    Timber.e("alive");
                }
                Timber.e("live&&&&& %s", MyApp.getAppContext());
                if (MyApp.getAppContext() == null) {
                    if (isMiningStarted) {
                        isMining = false;
                        handler.removeCallbacks(sendUpdatesToUI);
                        stopForegroundService();
                    }
                }
            }
        }, 1000);
    }

    /**
     * Removes the notification, saves the counter, then asks the service to stop; stopSelf leads
     * to onDestroy, which saves once more. apply updates the in-memory preferences at once and
     * writes to disk later, so the getLong just after it already sees the new value.
     */
    private void stopForegroundService() {
        Timber.e("Stop foreground service.");
        stopForeground(true);

        SharedPreferences preferences = this.getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("saveMineValue", getMinedValue().getValue());
        editor.apply();

        long valueSaved = preferences.getLong("saveMineValue", 0);
        Timber.e("value Saved =-=-=-= %s", valueSaved);

        stopSelf();
        handler.removeCallbacks(sendUpdatesToUI);
    }

    /**
     * Runs when the app's task is removed, for example swiped from recents. The counter is saved
     * here and again inside stopForegroundService, and isMiningStarted ends up true, whereas the
     * stop action leaves it false.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        SharedPreferences preferences = this.getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Timber.e("onTaskRemoved");
        super.onTaskRemoved(rootIntent);
        editor.putLong("saveMineValue", getMinedValue().getValue());
        editor.apply();
        stopForegroundService();
        isMiningStarted = true;
    }

    /**
     * Picks the next tick delay from the power level, then adds one step; the switch shifts both
     * ends of the range that nextInt draws from. With the defaults 5000 and 1000, power 0 gives
     * 8000 and 1000, a delay of 1000 to 7999 ms, while power 10 gives 4600 and 500, so 500 to 4599
     * ms. A power outside 0 to 10 keeps the base range.
     */
    private void updateMinedValue() {
        int power;
        if (isNetworkAvailable()) {
            // Only a value below the threshold is incremented; at or above it, the counter is
            // reset to 0 and one completed cycle is counted.
            if (getMinedValue().getValue() < LocalInstance.getInstance().getIntConfig().getClaimThreshold()) {
                power = LocalInstance.getInstance().getUser().getPower();
                int currentDelay = baseCounterDelay;
                int currentMinDelay = minCounterDelay;
                switch (power) {
                    case 0:
                        currentDelay += 3000;
                        break;
                    case 1:
                        currentDelay += 2600;
                        break;
                    case 2:
                        currentDelay += 2200;
                        break;
                    case 3:
                        currentDelay += 1800;
                        break;
                    case 4:
                        currentDelay += 1200;
                        break;
                    case 5:
                        currentDelay += 1000;
                        break;
                    case 6:
                        currentDelay += 800;
                        currentMinDelay -= 100;
                        break;
                    case 7:
                        currentDelay += 400;
                        currentMinDelay -= 200;
                        break;
                    case 8:
                        currentMinDelay -= 300;
                        break;
                    case 9:
                        currentDelay -= 200;
                        currentMinDelay -= 400;
                        break;
                    case 10:
                        currentDelay -= 400;
                        currentMinDelay -= 500;
                        break;
                }
                delay = secureRandom.nextInt(currentDelay - currentMinDelay) + currentMinDelay;
                Timber.e("Delay =-=-=-= %s  baseDelay-=-=-=- %s minDelay -=-=-=- %s  ++++ %s", delay, currentDelay, currentMinDelay, baseCounterDelay / VersionConstants.divider);
                incrementMinedValue(VersionConstants.incrementValue);
            } else {
                // This branch keeps the previous delay, since only the increment branch redraws
                // it.
                zeroingMineValue();
                mineCount++;
                Timber.i("mineCount - %s", mineCount);
            }
        } else {
            Timber.i("No internet now");

            //start ErrorActivity
            startActivity(new Intent(getApplicationContext(), ErrorActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            isMining = false;
            stopForegroundService();
        }
    }

    /**
     * True only when an active network exists and reports itself connected; it does not test
     * whether any server is reachable.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Saves the counter once more and drops any pending tick, so progress is persisted even when
     * the system destroys the service without the stop action; the wake lock is released only if
     * still held.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isMining = false;
        SharedPreferences preferences = this.getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("saveMineValue", getMinedValue().getValue());
        editor.apply();
        Timber.e("Service destroy");
        handler.removeCallbacks(sendUpdatesToUI);
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
    /**
     * Static flag that each tick reads after updating the counter to decide whether to reschedule;
     * the start action sets it true, and the stop action, the offline path, checkItsAlive and
     * onDestroy set it false.
     */
    public static boolean isMining;
}
