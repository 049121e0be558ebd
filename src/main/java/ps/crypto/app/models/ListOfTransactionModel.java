/*
 * Pairs a success flag with a transaction list that Gson reads from the
 * bitcoin_free_new_tranzactions key. The constructor sets only the list, so success stays 0.
 */
package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListOfTransactionModel {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("bitcoin_free_new_tranzactions")
    @Expose
    private ArrayList<TransactionModel> transactions;

    public int getSuccess() {
        return success;
    }

    public ListOfTransactionModel(ArrayList<TransactionModel> list){
        this.transactions = list;
    }

    /**
     * Returns the list reference itself, so changes made by the caller show in this object.
     */
    public ArrayList<TransactionModel> getTransactions() {
        return transactions;
    }

}
