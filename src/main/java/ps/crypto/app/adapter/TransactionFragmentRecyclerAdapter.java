/*
 * Shows a withdrawal history as a title row followed by either placeholder rows or one row per
 * transaction. Position 0 is the title, and every later position maps to list index position minus
 * one, which is why the count is the list size plus one. The first list entry alone decides
 * whether later rows are placeholders or transactions. setRecycler or updateItem must supply the
 * list before the count is read.
 */
package ps.crypto.app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import ps.crypto.app.R;
import ps.crypto.app.databinding.TransactionEmptyRowLayoutBinding;
import ps.crypto.app.databinding.TransactionRowLayoutBinding;
import ps.crypto.app.databinding.TransactionTitleRowLayoutBinding;
import ps.crypto.app.models.TransactionModel;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.utils.VersionConstants;

import timber.log.Timber;

public class TransactionFragmentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows after the title read this list at index position minus one.
     */
    private List<TransactionModel> transaction;

    private static final int TITLE = 0;
    public static final int EMPTY = 1;
    private static final int TRANSACTION = 2;

    /**
     * Keeps the caller's list as given and rebinds every row.
     */
    public void setRecycler(List<TransactionModel> transaction) {
        this.transaction = transaction;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout, matched by its own binding class.
        switch (viewType) {
            case TITLE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_title_row_layout, parent, false));
            case EMPTY:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_empty_row_layout, parent, false));
            default:
                return new TransactionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_row_layout, parent, false));
        }
    }

    /**
     * Replaces the whole list with one entry, so the count becomes 2, then rebinds every row.
     */
    public void updateItem(TransactionModel transaction) {
        this.transaction = new ArrayList<>();
        this.transaction.add(transaction);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast matches the holder that onCreateViewHolder made for that view type.
        switch (holder.getItemViewType()) {
            case TITLE:
                ((TitleViewHolder) holder).onBind("Title", position);
                break;
            case EMPTY:
                ((EmptyViewHolder) holder).onBind("Title", position);
                break;
            case TRANSACTION:
                ((TransactionViewHolder) holder).onBind("Title", position);
                break;
        }
        holder.itemView.setAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.anim_for_recycler));
    }

    @Override
    public int getItemCount() {
        // E.g. 3 transactions give 4 rows: the title at 0 and entries 0 to 2 at positions 1 to 3.
        Timber.i("Transaction size -- %s", transaction.size() + 1);
        return transaction.size() + 1;
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        private TransactionTitleRowLayoutBinding binding;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TransactionTitleRowLayoutBinding.bind(itemView);
        }

        public void onBind(String title, final int position) {

            binding.transactionHistoryTextView.setText(itemView.getContext().getResources().getString(R.string.transaction_fragment_transaction_history_title_text));
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        private TransactionEmptyRowLayoutBinding binding;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TransactionEmptyRowLayoutBinding.bind(itemView);
        }

        public void onBind(String title, final int position) {

            binding.transactionHistoryTextView.setText(itemView.getContext().getResources().getString(R.string.transaction_fragment_transaction_empty_text));
        }
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {

        private TransactionRowLayoutBinding binding;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TransactionRowLayoutBinding.bind(itemView);
        }

        public void onBind(String title, final int position) {
            // Row 0 is the title, so list entries are shifted by one
            Timber.i("Transaction Date -- %s", transaction.get(position - 1).getDate());
            // The date text is read from this preferences store under
            // AppConstants.TRANSACTION_DATE, with "" when absent, so every transaction row shows
            // the same stored value; the model's date is only logged.
            SharedPreferences sharedPreferences = itemView.getContext().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
            binding.transactionDateTextView.setText(sharedPreferences.getString(AppConstants.TRANSACTION_DATE, ""));
            binding.transactionStatusTextView.setText(transactionStatusReturner(transaction.get(position - 1).getStatus(), itemView.getContext()));

            // Coins are raw units divided by VersionConstants.divider, then multiplied by
            // VersionConstants.incrementer, and printed with up to five decimals; e.g. a result of
            // 1.25 shows "1.25" and 4.0 shows "4".
            float units = transaction.get(position - 1).getValue();
            float coins = units / VersionConstants.divider;
            coins = coins * VersionConstants.incrementer;
            DecimalFormat decimalFormat = new DecimalFormat("0");
            decimalFormat.setMaximumFractionDigits(5);
            binding.transactionValueTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.transaction_fragment_transaction_value), decimalFormat.format(coins)));
        }
    }

    /**
     * Maps status codes 0 to 4 to their own strings; any other value, including a negative one,
     * falls to the anticipation string.
     */
    private String transactionStatusReturner(int status, Context context) {
        switch (status) {
            case 0:
                return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_in_progress);
            case 1:
                return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_transaction_success);
            case 2:
                return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_transaction_is_start);
            case 3:
                return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_transaction_error);
            case 4:
                return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_banana_ending);
            default:
                return context.getResources().getString(R.string.transaction_fragment_withdrawal_status_anticipation);
        }
    }

    /**
     * E.g. after updateItem with an entry whose id is "Empty", the count is 2, giving TITLE at 0
     * and EMPTY at 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position != 0) {
            // Only the first entry is checked: a null list, a null first entry, a null id or the
            // id "Empty" makes every row after the title EMPTY, and otherwise every such row is a
            // TRANSACTION.
            if (transaction == null || transaction.get(0) == null || transaction.get(0).getId() == null || transaction.get(0).getId().equals("Empty")) {
                return EMPTY;
            } else {
                return TRANSACTION;
            }

        } else {
            return TITLE;
        }
    }
}
