/*
 * Sends quest progress for a user to the server. finishQuestTimerAction builds the space-separated
 * list of finished quests and passes it to updateQuest, while updateTen and updateDaily each send
 * a single update for a refCode. Every callback only logs: the response is never inspected and no
 * state is set, so callers get no result.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;

import java.util.Arrays;

import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TaskFragmentViewModel extends SharedViewModel {
    private Application applicationContext;

    public TaskFragmentViewModel(Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }

    /**
     * finishQuests is a space-separated list, and quest is appended only if it is not already one
     * of its tokens. Example: "q1 q2" with "q3" sends "q1 q2 q3"; with "q2" it sends "q1 q2"
     * unchanged, but still sends it. A null list sends just quest. userId is passed on as
     * updateQuest's refCode.
     */
    public void finishQuestTimerAction(String quest, String finishQuests, String userId) {
        if (finishQuests != null) {

            Timber.e("Quest already finished ---- %s", Arrays.asList(finishQuests.split(" ")).contains(quest));
            if (!Arrays.asList(finishQuests.split(" ")).contains(quest)) {
                updateQuest(userId, finishQuests + " " + quest);
            } else {
                updateQuest(userId, finishQuests);
            }
        } else {
            updateQuest(userId, quest);
        }
    }

    private void updateQuest(String refCode, String updatedFinishQuests) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.updateQuest(refCode, updatedFinishQuests, new Callback<UserModel>() {
            // Retrofit calls onResponse for any HTTP reply, error codes included, so "Success" is
            // logged even for a rejected update.
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                Timber.e("Update Quest Success");
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                Timber.e("Update Quest Fail");
            }
        });
    }

    public void updateTen(String refCode) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.updateTen(refCode, new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                Timber.e("Update Ten Success");
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                Timber.e("Update Ten Fail");
            }
        });
    }

    public void updateDaily(String refCode) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.updateDaily(refCode, new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                Timber.e("Update Daily Success");
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                Timber.e("Update Daily Fail");
            }
        });
    }
}
