/*
 * Keeps only the Application in a field and otherwise adds nothing to SharedViewModel.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;

public class TransactionErrorDialogViewModel extends SharedViewModel {
    private Application applicationContext;

    public TransactionErrorDialogViewModel(Application application) {
        super(application);
        this.applicationContext = application;
    }
}
