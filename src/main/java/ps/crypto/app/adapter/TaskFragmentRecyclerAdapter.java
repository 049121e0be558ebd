/*
 * Shows a list of bonus offers as rows of three kinds, all built from one row layout: a daily
 * bonus, an invite-ten-friends reward and ordinary tasks that open a link. setRecycler supplies
 * the list, the referral count and the callbacks that holders call on click, and it has to run
 * before the RecyclerView reads the count. getItemViewType maps each element's type to a view
 * type, onCreateViewHolder picks the holder class for it and onBindViewHolder fills that holder.
 * Daily rows, and invite rows once claimed, remove themselves from the shared list and notify the
 * adapter. Whenever the list is seen empty, the empty-state callback is told.
 */
package ps.crypto.app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import ps.crypto.app.R;
import ps.crypto.app.callbacks.IDailyQuest;
import ps.crypto.app.callbacks.IInviteTen;
import ps.crypto.app.callbacks.IQuestTimer;
import ps.crypto.app.callbacks.IShowRecyclerIsEmpty;
import ps.crypto.app.databinding.TaskRowLayoutBinding;
import ps.crypto.app.models.offerandquest.BonusElement;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.utils.VersionConstants;

import timber.log.Timber;

public class TaskFragmentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held exactly as passed to setRecycler, so removals made here also change the caller's list.
     */
    private ArrayList<BonusElement> offersElements;
    /**
     * View type codes; getItemViewType compares element types against DAILY and INVITE only, so
     * any other element type becomes TASK.
     */
    private static final int DAILY = 0;
    private static final int INVITE = 1;
    private static final int TASK = 2;
    private String userId;
    /**
     * Number of invited friends; 10 or more switches the invite row from sharing to claiming the
     * reward.
     */
    private int referralCounter;
    private IShowRecyclerIsEmpty recyclerIsEmptyCallBack;
    private IInviteTen inviteTen;
    private IQuestTimer questTimer;
    private IDailyQuest dailyQuest;


    /**
     * Replaces the list, the count and the callbacks together, then rebinds every row;
     * getItemCount may call the empty-state callback, so that callback must be set by the time the
     * count is read.
     */
    public void setRecycler(String userId, ArrayList<BonusElement> offersElements, int referralCounter, IShowRecyclerIsEmpty recyclerIsEmptyCallBack, IQuestTimer questTimer, IDailyQuest dailyQuest, IInviteTen inviteTen) {
        this.offersElements = offersElements;
        this.userId = userId;
        this.referralCounter = referralCounter;
        this.recyclerIsEmptyCallBack = recyclerIsEmptyCallBack;
        this.inviteTen = inviteTen;
        this.questTimer = questTimer;
        this.dailyQuest = dailyQuest;
        notifyDataSetChanged();
    }

    /**
     * The range change makes every row after the removed one rebind, which refreshes the positions
     * their click listeners captured at bind time; e.g. removing row 2 of 6 rebinds rows 2 through
     * 4 of the now five-row list.
     */
    public void removeItemFromRecycler(int position) {
        offersElements.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, offersElements.size());
    }

    @NonNull

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All three kinds inflate task_row_layout; only the holder class, and so the binding
        // logic, differs.
        switch (viewType) {
            case DAILY:
                return new DailyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_row_layout, parent, false));
            case INVITE:
                return new InviteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_row_layout, parent, false));
            default:
                return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_row_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switching on the holder's own type keeps each cast in line with the class
        // onCreateViewHolder made for it.
        switch (holder.getItemViewType()) {
            case DAILY:
                ((DailyViewHolder) holder).onBind("Daily", position);
                break;
            case INVITE:
                ((InviteViewHolder) holder).onBind("Invite", position);
                break;
            case TASK:
                ((TaskViewHolder) holder).onBind(offersElements.get(position).getTitle(), position);
                break;
        }
        // The entry animation is set on every bind, so recycled rows animate again when they
        // scroll back in.
        holder.itemView.setAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.anim_for_recycler));
    }

    @Override
    public int getItemCount() {
        // Reading the count also fires the empty-state callback whenever it is zero; it is never
        // called with false here.
        int count = offersElements.size();
        if (count == 0) {
            recyclerIsEmptyCallBack.recyclerIsEmpty(true);
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // Element type 0 gives DAILY, 1 gives INVITE, and any other value, e.g. 5, gives TASK.
        switch (offersElements.get(position).getElementType()) {
            case DAILY:
                return DAILY;
            case INVITE:
                return INVITE;
            default:
                return TASK;
        }
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        private TaskRowLayoutBinding binding;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TaskRowLayoutBinding.bind(itemView);
        }

        public void onBind(String title, final int position) {
            // The counter is hidden on task rows; only the invite row fills it.
            binding.taskCounterTextView.setVisibility(View.GONE);

            binding.taskTitleTextView.setText(offersElements.get(position).getTitle());
            binding.taskTextTextView.setText(offersElements.get(position).getText());

            // Coins are the raw number divided by VersionConstants.divider; the "0" pattern with
            // up to five fraction digits prints 3.0 as "3" and 2.5 as "2.5".
            float units = offersElements.get(position).getNumber();
            float coins = units / VersionConstants.divider;
            DecimalFormat decimalFormat = new DecimalFormat("0");
            decimalFormat.setMaximumFractionDigits(5);

            // A zero reward hides the reward label instead of showing a value of 0.
            if (offersElements.get(position).getNumber()!=0) {
                binding.rewardValueTextView.setVisibility(View.VISIBLE);
                binding.rewardValueTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.task_row_reward_value_text), decimalFormat.format(coins)));
            } else {
                binding.rewardValueTextView.setVisibility(View.GONE);

            }
            // The whole row and the button run the same handling, using the position captured at
            // this bind.
            binding.getRoot().setOnClickListener(v -> {
                clickLogic(position);
            });

            binding.executeButtonTextView.setOnClickListener((v) -> {
                clickLogic(position);
            });
        }

        /**
         * Opens the element's URL in a viewing app, then starts the quest timer for that element.
         * If parsing or launching throws either caught exception, the click returns and no timer
         * starts. The row is not removed here.
         */
        private void clickLogic(int position) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            try {
                i.setData(Uri.parse(offersElements.get(position).getUrl()));
                itemView.getContext().startActivity(i);
            } catch (NullPointerException | ActivityNotFoundException e) {
                return;
            }

            questTimer.startQuestTimer(offersElements.get(position), position);

            if (getItemCount() == 0) {
                recyclerIsEmptyCallBack.recyclerIsEmpty(true);
            }
        }

    }

    class DailyViewHolder extends RecyclerView.ViewHolder {

        private TaskRowLayoutBinding binding;

        public DailyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TaskRowLayoutBinding.bind(itemView);
        }

        /**
         * Title, text and reward come from string resources and the config's daily value, not from
         * the element. The row and button are re-enabled because a recycled holder may have been
         * disabled by an earlier click.
         */
        public void onBind(String title, final int position) {

            binding.taskTitleTextView.setText(itemView.getContext().getResources().getString(R.string.task_fragment_item_in_recycler_daily_bonus_title));

            binding.taskTextTextView.setText(itemView.getContext().getResources().getString(R.string.task_fragment_item_in_recycler_daily_bonus_text));

            binding.taskCounterTextView.setVisibility(View.GONE);
            binding.taskConstraintLayout.setEnabled(true);
            binding.executeButtonTextView.setEnabled(true);

            // Converted to coins and formatted the same way as task rewards.
            float units = LocalInstance.getInstance().getIntConfig().getDaily();
            float coins = units / VersionConstants.divider;
            DecimalFormat decimalFormat = new DecimalFormat("0");
            decimalFormat.setMaximumFractionDigits(5);

            Timber.i("Daily reward - %s", decimalFormat.format(coins));

            binding.rewardValueTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.task_row_reward_value_text), decimalFormat.format(coins)));

            binding.getRoot().setOnClickListener(v -> {

                clickLogic(position);
            });

            binding.executeButtonTextView.setOnClickListener((v) -> {
                clickLogic(position);
            });
        }

        /**
         * Disables the row and button, reports the claim through dailyQuest, then drops the row
         * from the list with the same notifications as removeItemFromRecycler.
         */
        private void clickLogic(int position) {
            Timber.i("Daily Click");
            binding.taskConstraintLayout.setEnabled(false);
            binding.executeButtonTextView.setEnabled(false);


            dailyQuest.dailyQuest();

            offersElements.remove(position);

            notifyItemRemoved(position);
            notifyItemRangeChanged(position, offersElements.size());
            if (getItemCount() == 0) {
                recyclerIsEmptyCallBack.recyclerIsEmpty(true);
            }
        }
    }




    class InviteViewHolder extends RecyclerView.ViewHolder {

        private TaskRowLayoutBinding binding;

        public InviteViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TaskRowLayoutBinding.bind(itemView);
        }

        /**
         * The counter reads e.g. 7 out of 10; under 10 the button invites, and at 10 or more it
         * offers the reward.
         */
        public void onBind(String title, final int position) {
            binding.taskCounterTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.second_fragment_adapter_counter_text), String.valueOf(referralCounter), "10"));
            if (referralCounter < 10) {
                binding.executeButtonTextView.setText(itemView.getContext().getResources().getString(R.string.task_fragment_item_in_recycler_invite_button_text_invite));
            } else {
                binding.executeButtonTextView.setText(itemView.getContext().getResources().getString(R.string.task_fragment_item_in_recycler_invite_button_text_get_reward));
            }
            Timber.i("Invite");
            binding.taskConstraintLayout.setEnabled(true);
            binding.executeButtonTextView.setEnabled(true);
            binding.taskTitleTextView.setText(itemView.getContext().getResources().getString(R.string.task_fragment_item_in_recycler_invite_title_text));
            // INVISIBLE keeps the text's space in the layout, unlike GONE.
            binding.taskTextTextView.setVisibility(View.INVISIBLE);
            // The reward is the config's ten-referral value, converted like the other rows.
            float units = LocalInstance.getInstance().getIntConfig().getReferalsTen();
            float coins = units / VersionConstants.divider;
            DecimalFormat decimalFormat = new DecimalFormat("0");
            decimalFormat.setMaximumFractionDigits(5);
            binding.rewardValueTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.task_row_reward_value_text), decimalFormat.format(coins)));

            binding.getRoot().setOnClickListener(v -> {

                clickLogic(position);
            });

            binding.executeButtonTextView.setOnClickListener((v) -> {
                clickLogic(position);
            });
        }

        /**
         * Below 10 referrals a click only opens the share sheet and the row stays. At 10 or more
         * it disables the row, reports the claim through inviteTen and removes the row.
         */
        private void clickLogic(int position) {
            Timber.i("Invite button Click");

            if (referralCounter < 10) {
                shareIntent(userId, itemView.getContext());
            } else {
                binding.taskConstraintLayout.setEnabled(false);
                binding.executeButtonTextView.setEnabled(false);
                inviteTen.inviteTen();

                offersElements.remove(position);

                notifyItemRemoved(position);
                notifyItemRangeChanged(position, offersElements.size());
            }
            if (getItemCount() == 0) {
                recyclerIsEmptyCallBack.recyclerIsEmpty(true);
            }


        }


    }

    /**
     * Builds a plain-text send intent whose text is the share string formatted with the user id,
     * followed by a store link, and shows it in a chooser. Any exception is logged and swallowed,
     * so a failed share leaves the row unchanged.
     */
    private void shareIntent(String userId, Context context) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "CryptoReborn");
            String shareMessage = String.format(context.getResources().getString(R.string.share_fragment_share_intent_text), userId);
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=ps.litecoin.app";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            context.startActivity(Intent.createChooser(sendIntent, context.getResources().getString(R.string.share_fragment_share_intent_title)));
        } catch (Exception e) {
            Timber.e("ShareIntent Error - %s", e);
        }
    }
}
