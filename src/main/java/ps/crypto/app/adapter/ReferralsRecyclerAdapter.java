/*
 * Feeds a RecyclerView a list of referral names under one fixed header row. setRecycler stores the
 * list and refreshes the view, and it must run before the view asks for getItemCount, which
 * returns the list size plus one. getItemViewType maps position 0 to the header and every other
 * position to a referral row. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts to the matching holder, fills it and attaches a row animation. Referral
 * rows read list entry position minus one, so list index and adapter position stay one apart.
 */
package ps.crypto.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;

import ps.crypto.app.R;
import ps.crypto.app.databinding.ReferralsReferalRowLayoutBinding;
import ps.crypto.app.databinding.ReferralsTitleRowLayoutBinding;
import ps.crypto.app.models.RefNameModel;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.utils.VersionConstants;

import timber.log.Timber;

public class ReferralsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as given; null until setRecycler runs, and getItemCount dereferences it.
     */
    private List<RefNameModel> refNameModels;

    /**
     * View types returned by getItemViewType; TITLE is used only at position 0.
     */
    private static final int TITLE = 0;
    private static final int REFERRAL = 1;


    /**
     * Replaces the whole list and redraws every row; the log line reads the first entry, so it is
     * skipped for an empty list.
     */
    public void setRecycler(List<RefNameModel> refNameModels) {
        this.refNameModels = refNameModels;
        notifyDataSetChanged();
        if (!refNameModels.isEmpty()) {
            Timber.i("Transaction Date On Set Recycler View Holder -- %s", refNameModels.get(0));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TITLE gets the referral row layout, matching the two values
        // getItemViewType can return.
        if (viewType == TITLE){
            return new ReferralsTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.referrals_title_row_layout, parent, false));
        }
        else {
            return new ReferralsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.referrals_referal_row_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Switching on the holder's own view type keeps each cast in step with the holder
        // onCreateViewHolder built; neither onBind reads the string argument.
        switch (holder.getItemViewType()){
            case TITLE:
                ((ReferralsTitleViewHolder) holder).onBind("Title", position);
                break;
            case REFERRAL:
                ((ReferralsViewHolder) holder).onBind("Title", position);
                break;
        }

        // Set on the row each time it is bound, including when a recycled view is reused for
        // another position.
        Animation animationRow = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.anim_for_recycler);
        holder.itemView.setAnimation(animationRow);

    }

    @Override
    public int getItemCount() {
        // one extra row for the title
        Timber.i("Transaction size -- %s", refNameModels.size() + 1);
        // An empty list gives 1, so only the header shows; a list of 3 gives 4, covering positions
        // 0 to 3.
        return refNameModels.size() + 1;
    }

    /**
     * Codes 0 to 4 each map to their own string; any other value, including negatives, falls to
     * the default text.
     */
    private String transactionStatusReturner(int status, Context context){
        switch (status){
            case 0: return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_in_progress);
            case 1: return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_transaction_success);
            case 2: return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_transaction_is_start);
            case 3: return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_transaction_error);
            case 4: return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_banana_ending);
            default: return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_anticipation);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (position){
            case 0: return TITLE;
            default: return REFERRAL;
        }
    }

    class ReferralsViewHolder extends RecyclerView.ViewHolder{

        private ReferralsReferalRowLayoutBinding binding;

        public ReferralsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ReferralsReferalRowLayoutBinding.bind(itemView);
        }

        public void onBind(String data, int position){

            // Position 1 is the first referral, so one is subtracted; position 3 shows list entry
            // 2.
            binding.refEmailTextView.setText(refNameModels.get(position - 1).getName());
            // Casting to float before dividing avoids integer division: if the config held 150 and
            // divider were 100, the value would be 1.5 rather than 1.
            float referralValue = (float) LocalInstance.getInstance().getIntConfig().getReferals().intValue() / VersionConstants.divider;
            // Pattern "0" forces at least one integer digit and no grouping; with up to five
            // optional fraction digits, 1.5 prints as 1.5, 2.0 as 2, and 1.234567 rounds to
            // 1.23457.
            DecimalFormat df = new DecimalFormat("0");
            df.setMaximumFractionDigits(5);
            binding.refSumTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.referrals_dialog_referral_value_text), df.format(referralValue)));
            // Shows the 1-based row number, which equals the adapter position because the header
            // takes position 0.
            binding.refNumberTextView.setText(String.valueOf(position));

        }
    }

    class ReferralsTitleViewHolder extends RecyclerView.ViewHolder{
        private ReferralsTitleRowLayoutBinding binding;
        public ReferralsTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ReferralsTitleRowLayoutBinding.bind(itemView);
        }

        public void onBind(String data, int position){
            // Header labels come straight from string resources; the referral list is not read
            // here.
            binding.refEmailTextView.setText(R.string.refferals_dialog_email_text);
            binding.refSumTextView.setText(R.string.referrals_dialog_sum_text);
        }
    }
}
