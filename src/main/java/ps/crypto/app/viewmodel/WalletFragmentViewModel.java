/*
 * A view model that adds nothing to SharedViewModel except keeping the Application it was built
 * with.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;

public class WalletFragmentViewModel extends SharedViewModel {
    private Application applicationContext;

    public WalletFragmentViewModel(Application application) {
        super(application);
        applicationContext = application;
    }
}
