/*
 * Builds and shows a list of reward entries in a RecyclerView: a daily bonus, an invite-ten bonus
 * and quests read from the local database, filtered against the user's completed quest codes. The
 * adapter calls back into this fragment through four callback objects. Daily and invite taps
 * credit the user's value on the server through the shared view model and open a blurred reward
 * dialog. A quest tap only records the quest. The next onStop starts a countdown, its finish marks
 * the quest done and credits it, and the following onResume shows the reward dialog. The flags
 * questIsOpen and questIsOver and the static quest field carry that sequence across the lifecycle
 * calls.
 */
package ps.crypto.app.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import jp.wasabeef.blurry.Blurry;

import ps.crypto.app.R;
import ps.crypto.app.adapter.TaskFragmentRecyclerAdapter;
import ps.crypto.app.callbacks.IDailyQuest;
import ps.crypto.app.callbacks.IInviteTen;
import ps.crypto.app.callbacks.IQuestTimer;
import ps.crypto.app.callbacks.IShowRecyclerIsEmpty;
import ps.crypto.app.databinding.FragmentTaskBinding;
import ps.crypto.app.lifecyleobservers.TaskFragmentObserver;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.IntConfigModel;
import ps.crypto.app.models.ListOfQuestModel;
import ps.crypto.app.models.offerandquest.BonusElement;
import ps.crypto.app.models.offerandquest.EnumBonusElementType;
import ps.crypto.app.ui.BaseActivity;
import ps.crypto.app.ui.dialogs.ReceivedDialog;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.viewmodel.TaskFragmentViewModel;
import ps.db.dbhelper.DBHelper;

import timber.log.Timber;

public class TaskFragment extends Fragment {
    private FragmentTaskBinding binding;
    private SharedPreferences sharedPreferences;
    private TaskFragmentRecyclerAdapter adapter;
    private String email;

    /**
     * Starts empty. recyclerSet replaces it with the stored quest list, drops filtered entries and
     * prepends the DAILY and INVITE entries, so it is exactly what the adapter shows.
     */
    private ArrayList<BonusElement> offersElements = new ArrayList<>();
    private IntConfigModel intConfig;
    /**
     * Set when the daily reward is claimed, so that rebuilding the list in this instance does not
     * offer the daily entry again even if the user's daily timestamp has not changed yet.
     */
    private boolean dailyHide;
    /**
     * Created in onStop and cancelled in onResume, so a quest is credited only if the user stays
     * away for the whole configured period.
     */
    private CountDownTimer localQuestTimer;
    /**
     * Static, so its value is shared by every instance of this fragment. It holds the last quest
     * opened from the list and is read by onStop and onResume.
     */
    public static BonusElement quest;
    private int questPosition;
    /**
     * Set by the timer's onFinish, then read and cleared in onResume.
     */
    private boolean questIsOver;
    /**
     * Set by the adapter's quest callback and cleared in onStop, which starts the timer only once
     * per opening.
     */
    private boolean questIsOpen;
    private TaskFragmentViewModel mTaskFragmentViewModel;
    private ReceivedDialog receivedDialog;

    private void initViewModels(){
        // Scoped to the activity, so the view model and the app states set on it are shared with
        // anything else that gets it from the same activity.
        mTaskFragmentViewModel = new ViewModelProvider(requireActivity()).get(TaskFragmentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance is not kept; it is created only for what its constructor does with this
        // fragment.
        new TaskFragmentObserver(this);
        binding = FragmentTaskBinding.inflate(inflater, container, false);
        initViewModels();
        // Null when no such entity is stored. inviteTen checks this before reading the bonus
        // amount.
        intConfig = DBHelper.Companion.getEntity("int_config", IntConfigModel.class);
        sharedPreferences = requireContext().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
        email = sharedPreferences.getString(AppConstants.EMAIL, "");
        return binding.getRoot();
    }
    /***********************************************************************************************************
                                                    Receive dialog
     ***********************************************************************************************************/
    private IShowRecyclerIsEmpty emptyRecyclerCallBack = new IShowRecyclerIsEmpty() {
        @Override
        public void recyclerIsEmpty(boolean empty) {
            // Only the empty case changes visibility; false leaves the views as they are.
            if(empty){
                binding.recyclerIsEmptyTextImageView.setVisibility(View.VISIBLE);
                binding.recyclerIsEmptyTitleTextView.setVisibility(View.VISIBLE);
                binding.recyclerIsEmptyTextTextView.setVisibility(View.VISIBLE);
                binding.taskFragmentRecyclerView.setVisibility(View.INVISIBLE);
            }
        }
    };

    private IQuestTimer questTimer = new IQuestTimer() {
        @Override
        public void startQuestTimer(BonusElement quest, int position) {
            // Kept in the static field so onStop can start the countdown for this quest.
            TaskFragment.quest = quest;
            questPosition = position;
            questIsOpen = true;
        }
    };

    private IDailyQuest dailyQuest = new IDailyQuest() {
        @Override
        public void dailyQuest() {
            mTaskFragmentViewModel.updateDaily(String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode()));
            // Sends an absolute total, not a delta: the user's current value plus the configured
            // daily amount.
            mTaskFragmentViewModel.addNewValueToServer(((BaseActivity) getActivity()).getUserModel().getValue() + intConfig.getDaily(), ((BaseActivity) getActivity()).getUserModel().getRefCode());
            dailyHide = true;
            mTaskFragmentViewModel.setAppState(AppState.SET_BAG_WITH_DAILY);
            openReceiveDialog(intConfig.getDaily());
        }
    };

    private IInviteTen inviteTen = new IInviteTen() {
        @Override
        public void inviteTen() {
            if(intConfig != null){
                mTaskFragmentViewModel.addNewValueToServer(((BaseActivity) getActivity()).getUserModel().getValue() + intConfig.getReferalsTen(), ((BaseActivity) getActivity()).getUserModel().getRefCode());
                mTaskFragmentViewModel.updateTen(String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode()));
                openReceiveDialog(intConfig.getReferalsTen());
                mTaskFragmentViewModel.setAppState(AppState.SET_BAG_WITH_INVITE);
            } else {
                mTaskFragmentViewModel.setAppState(AppState.DB_NOT_EXIST_TARGET_ENTITY);
            }
        }
    };
    private void openReceiveDialog(int i){
        // Prevents stacking a second dialog while one is still attached.
        if (receivedDialog == null || !receivedDialog.isAdded()) {
            receivedDialog = ReceivedDialog.newInstance(i);
            Timber.i("Daily_Open");
            View rootView = requireActivity().findViewById(R.id.main_constraintLayout);
            // Blurs the activity's main layout behind the dialog at full resolution, sampling 1,
            // with a 100 ms animation.
            Blurry.with(requireContext()).sampling(1).async().animate(100).onto((ViewGroup) rootView);
            receivedDialog.show(requireActivity().getSupportFragmentManager(), "ReceiveDialogFragment");
        }
    }
    /***********************************************************************************************************
                                                    Text init
     ***********************************************************************************************************/
    private void checkPlugText(){
        // imp2 holds HTML text. When it is empty, the view keeps its layout visibility.
        if(!((BaseActivity) getActivity()).getStringConfig().getImp2().equals("")){
            binding.plugTextTextView.setVisibility(View.VISIBLE);
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24. Older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.plugTextTextView.setText(Html.fromHtml(((BaseActivity) getActivity()).getStringConfig().getImp2(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.plugTextTextView.setText(Html.fromHtml(((BaseActivity) getActivity()).getStringConfig().getImp2()));
            }
            // Makes links in the HTML text clickable.
            binding.plugTextTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /***********************************************************************************************************
                                                    RecyclerView
     ***********************************************************************************************************/

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.taskFragmentRecyclerView.setLayoutManager(layoutManager);
        checkPlugText();
        recyclerSet();

        binding.recyclerIsEmptyTitleTextView.setText(requireActivity().getResources().getString(R.string.task_fragment_recycler_empty_title));
        binding.recyclerIsEmptyTextTextView.setText(requireActivity().getResources().getString(R.string.task_fragment_recycler_empty_text));
    }

    private void recyclerSet(){
        ListOfQuestModel listOfQuestModel = DBHelper.Companion.getEntity("quest", ListOfQuestModel.class);
        // On a missing or empty list, offersElements keeps its previous contents, which start
        // empty, and the failure is reported as an app state.
        if(listOfQuestModel != null && listOfQuestModel.getQuests() != null && !listOfQuestModel.getQuests().isEmpty()){
            offersElements = (ArrayList<BonusElement>) listOfQuestModel.getQuests();
        } else {
            mTaskFragmentViewModel.setAppState(AppState.QUEST_GETTING_FAIL);
        }
        adapter = new TaskFragmentRecyclerAdapter();
        // Milliseconds since the last daily claim, measured against the server's date rather than
        // the device clock.
        long  daily = ((BaseActivity) getActivity()).getUserModel().getCurrentServerDate().getTime() - ((BaseActivity) getActivity()).getUserModel().getDaily().getTime();


        // Iterate over a copy so elements can be removed from the original list
        ArrayList<BonusElement> copyElements = new ArrayList<>(offersElements);
        for(BonusElement el : copyElements){
            // Drops the "test" entry and any non-repeatable quest whose code is in the user's
            // space-separated quest string. For example, with the string "a b", a non-repeatable
            // "b" is removed while a repeatable "a" stays.
            if(el.getCode().equals("test") ||
                    (Arrays.asList(((BaseActivity) getActivity()).getUserModel().getQuest().split(" ")).contains(el.getCode()) && !el.isRepeat())){
                Timber.d("Element removed */*/*/* %s", el.getCode());
                offersElements.remove(el);
            } else {
                el.setElementType(EnumBonusElementType.TASK);
            }
        }

        // A ten value of 1 hides the invite entry. Any other value inserts it at the top.
        if(!tenIsNotAvailable()){
            offersElements.add(0, new BonusElement(EnumBonusElementType.INVITE));
        }

        // Daily bonus is offered once more than 24 hours have passed since the last one
        if(!dailyHide && daily > 86400000L){
            offersElements.add(0, new BonusElement(EnumBonusElementType.DAILY));
        }

        if (adapter != null) {
            Timber.i("Fragment Resume and refresh recycler");
            int adapterNumberOfRef = ((BaseActivity) getActivity()).getUserModel().getReferals();
            // The adapter gets the referral code and the referral count together with the four
            // callbacks it uses to report back here.
            adapter.setRecycler(String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode()), offersElements, adapterNumberOfRef, emptyRecyclerCallBack, questTimer, dailyQuest, inviteTen);
            binding.taskFragmentRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        // If the user comes back before the countdown ends, the credit is dropped. questIsOpen is
        // already false, so no timer starts again until the quest is reopened.
        if(localQuestTimer != null){
            localQuestTimer.cancel();
        }
        // Only quests with a positive reward reach the dialog. A zero-value quest still has
        // questIsOver left set.
        if(questIsOver && quest != null && quest.getNumber() > 0){
            openReceiveDialog((int) quest.getNumber());
            mTaskFragmentViewModel.setAppState(AppState.SET_BAG_WITH_QUEST);
            questIsOver = false;
            if(!quest.isRepeat()){
                // Uses the position recorded when the quest was opened. Repeatable quests stay in
                // the list.
                adapter.removeItemFromRecycler(questPosition);
            }
        }
        super.onResume();
    }

    private boolean tenIsNotAvailable(){
        if (((BaseActivity) getActivity()).getUserModel().getTen() == 1) {
            return true;
        } else {
            return false;
        }
    }

    private void startQuestTimer(String questCode, long questValue) {
        // The length comes from the activity's int config. Ticks every second are only logged.
        localQuestTimer = new CountDownTimer(((BaseActivity) getActivity()).getIntConfig().getBaseUnnactivityMillis(), 1000) {
            @Override
            public void onTick(long l) {
                Timber.e("Quest timer tick ---- %s", l);
            }

            @Override
            public void onFinish() {
                // The timer can outlive the fragment's activity. In that case nothing is recorded
                // and questIsOver stays false.
                if(getActivity() == null){
                    return;
                }
                // Records the quest code as done, passing the user's current quest string and
                // referral code.
                mTaskFragmentViewModel.finishQuestTimerAction(questCode, ((BaseActivity) getActivity()).getUserModel().getQuest(), String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode()));
                // A zero reward sends no credit, yet the quest is still recorded and questIsOver
                // is still set.
                if(questValue != 0){
                    mTaskFragmentViewModel.addNewValueToServer(((BaseActivity) getActivity()).getUserModel().getValue() + questValue, ((BaseActivity) getActivity()).getUserModel().getRefCode());
                }
                Timber.e("valueAdded to server");
                questIsOver = true;
            }
        }.start();
    }

    @Override
    public void onStop() {
        // Starts the countdown only if a quest was opened since the last stop. For example, the
        // user taps a quest, leaves the app to do it, and the timer starts here.
        if(questIsOpen){
            questIsOpen = false;
            startQuestTimer(quest.getCode(), quest.getNumber());
        }
        super.onStop();
    }
}
