/*
 * Drives the mining screen's boost and bonus countdowns and the server calls that start and end a
 * boost. updateBoostTimer asks the server for a boost, and on success refreshes the user and
 * starts the boost countdown. When that countdown finishes it calls zeroingUserPower, which resets
 * power on the server. The bonus countdown is separate: it publishes its remaining time to
 * bonusTime and reports BONUS_TIMER_IS_OVER when done. Both timers live in static MutableVariables
 * fields, so at most one of each runs across all instances of this class.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.TimeUnit;

import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.ResultModel;
import ps.crypto.app.utils.MutableVariables;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MineFragmentViewModel extends SharedViewModel {
    private Application applicationContext;
    /**
     * Static, so every instance and every observer shares the same bonus countdown text.
     */
    private static MutableLiveData<String> bonusTime = new MutableLiveData<>();

    public MineFragmentViewModel(Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }

    /**
     * Outcomes go out through setAppState: UPDATE_USER_POWER_SUCCESS only when the response is 2xx
     * with a body and email is non-empty, otherwise UPDATE_USER_POWER_FAIL.
     */
    public void updateBoostTimer(int boostType, final int userPower, final String email, final String refCode, final long timerTime) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.updateBoostTimer(refCode, boostType, userPower, new Callback<ResultModel>() {
            @Override
            public void onResponse(final Call<ResultModel> call, final Response<ResultModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // An empty email reports failure and does not start the countdown, even though
                    // the server call itself succeeded.
                    if (!email.equals("")){
                        // getUserForDb runs both before and after the timer starts and the success
                        // state is set.
                        getUserForDb(email);
                        startTimer(timerTime, userPower, email, refCode);
                        setAppState(AppState.UPDATE_USER_POWER_SUCCESS);
                        getUserForDb(email);
                        Timber.i("Update BoostTimer success");
                    } else {
                        setAppState(AppState.UPDATE_USER_POWER_FAIL);
                        Timber.e("Update BoostTimer fail - email is null");
                    }
                } else {
                    setAppState(AppState.UPDATE_USER_POWER_FAIL);
                    Timber.e("Update BoostTimer fail - body is null");
                }
            }

            @Override
            public void onFailure(final Call<ResultModel> call, Throwable t) {
                setAppState(AppState.UPDATE_USER_POWER_FAIL);
                Timber.e("Update BoostTimer fail - %s", t.toString());
            }
        });
    }

    /**
     * Counts timerTime milliseconds down in one-second ticks, writes the remaining time as H:MM:SS
     * through setCurrentTimerTime, and zeroes the user's power at the end.
     */
    public void startTimer(long timerTime, final int userPower, final String email, final String refCode) {
        // Cancelling the previous timer first keeps an older countdown from ticking on or firing
        // its onFinish after a restart.
        if (MutableVariables.boostTimer != null) {
            MutableVariables.boostTimer.cancel();
        }
        Timber.d("func inTimerStart -- %s", userPower);
        MutableVariables.boostTimer = new CountDownTimer(timerTime, 1000) {
            public void onTick(long millisUntilFinished) {
                //Here you can get the time left till timer is finished
                long millis = millisUntilFinished;
                String minNullOrNot;
                String secondNullOrNot;
                // Minutes within the hour are zero-padded to two digits; for example 3,725,000 ms
                // gives 62 % 60 = 2, which becomes "02".
                if (Integer.parseInt(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1))) < 10){
                    minNullOrNot = "0"+ TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1);
                } else {
                    minNullOrNot = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1));
                }
                // Seconds within the minute get the same padding: 3,725 s % 60 = 5 becomes "05".
                if (Integer.parseInt(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1) % TimeUnit.MINUTES.toSeconds(1))) < 10){
                    secondNullOrNot = "0"+TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1) % TimeUnit.MINUTES.toSeconds(1);
                } else {
                    secondNullOrNot = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1) % TimeUnit.MINUTES.toSeconds(1));
                }
                // Hours are not padded or wrapped, so 3,725,000 ms shows as "1:02:05" and
                // 36,000,000 ms as "10:00:00".
                setCurrentTimerTime(String.valueOf(TimeUnit.MILLISECONDS.toHours(millis))
                        + ":" + minNullOrNot
                        + ":" + secondNullOrNot);
                Timber.d(" inTimerStart -- %s", userPower);
            }

            // zeroingUserPower is started before the display is reset to "0:00:00"; its result
            // arrives later through setAppState.
            public void onFinish() {
                Timber.e("Timer Finished");
                zeroingUserPower(refCode, email);
                setCurrentTimerTime("0:00:00");
            }
        }.start();
    }

    /**
     * Success needs a 2xx status and getSuccess() == 1; the user is then reloaded by email before
     * ZEROING_USER_POWER_SUCCESS is set.
     */
    public void zeroingUserPower(final String refCode, final String email) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.zeroingPower(refCode, new Callback<ResultModel>() {
            @Override
            public void onResponse(final Call<ResultModel> call, final Response<ResultModel> response) {
                // The body is dereferenced without a null check.
                if (response.isSuccessful() && response.body().getSuccess() == 1) {
                    getUserForDb(email);
                    setAppState(AppState.ZEROING_USER_POWER_SUCCESS);
                } else {
                    setAppState(AppState.ZEROING_USER_POWER_FAIL);
                }
            }

            @Override
            public void onFailure(final Call<ResultModel> call, Throwable t) {
                setAppState(AppState.ZEROING_USER_POWER_FAIL);
            }
        });
    }

    /**
     * Sends the bonus value for the referral code; a rejected response and a transport failure
     * both report NETWORK_ERROR.
     */
    public void updateBonusButtonTimer(String refCode, int bonus) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.updateExtraBonus(refCode, bonus, new Callback<ResultModel>() {
            @Override
            public void onResponse(final Call<ResultModel> call, final Response<ResultModel> response) {
                if (response.isSuccessful() && response.body().getSuccess() == 1) {
                    setAppState(AppState.UPDATE_BONUS_SUCCESS);
                    Timber.i("UPDATE_BONUS_SUCCESS");
                } else {
                    Timber.i("UPDATE_BONUS_Fail body is null");
                    setAppState(AppState.NETWORK_ERROR);
                }
            }

            @Override
            public void onFailure(final Call<ResultModel> call, Throwable t) {
                Timber.i("UPDATE_BONUS_Fail");
                setAppState(AppState.NETWORK_ERROR);
            }
        });
    }

    /**
     * Returns the shared static LiveData, so it also carries the values set by other instances.
     */
    public MutableLiveData<String> getBonusTime() {
        return bonusTime;
    }

    /**
     * setValue must run on the main thread; the ticks call it from the thread that started the
     * timer.
     */
    public void setBonusTime(String newBonusTime) {
        bonusTime.setValue(newBonusTime);
    }

    /**
     * Uses the same H:MM:SS formatting as startTimer, but writes to bonusTime and does no server
     * call when it ends.
     */
    public void startBonusTimer(long bonusBoostTime) {
        if (MutableVariables.bonusBoostTimer != null) {
            MutableVariables.bonusBoostTimer.cancel();
        }

        // Replaces any bonus timer already running, after the cancel above.
        MutableVariables.bonusBoostTimer = new CountDownTimer(bonusBoostTime, 1000) {
            public void onTick(long millisUntilFinished) {
                //Here you can get the time left till timer is finished
                long millis = millisUntilFinished;
                String minNullOrNot;
                String secondNullOrNot;
                if (Integer.parseInt(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1))) < 10){
                    minNullOrNot = "0"+ TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1);
                } else {
                    minNullOrNot = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1));
                }
                if (Integer.parseInt(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1) % TimeUnit.MINUTES.toSeconds(1))) < 10){
                    secondNullOrNot = "0"+TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1) % TimeUnit.MINUTES.toSeconds(1);
                } else {
                    secondNullOrNot = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1) % TimeUnit.MINUTES.toSeconds(1));
                }
                Timber.i("BonusTime Every second");
                setBonusTime(String.valueOf(TimeUnit.MILLISECONDS.toHours(millis))
                        + ":" + minNullOrNot
                        + ":" + secondNullOrNot);
            }

            // The text is reset to "0:00:00" before BONUS_TIMER_IS_OVER is reported, so observers
            // of the state see the final text.
            public void onFinish() {
                Timber.e("Timer Finished");
                setBonusTime("0:00:00");
                setAppState(AppState.BONUS_TIMER_IS_OVER);
            }
        }.start();
    }
}
