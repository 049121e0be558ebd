/*
 * Adds no behavior to SharedViewModel beyond keeping the Application passed to its constructor.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;

public class AlertActivityViewModel extends SharedViewModel {
    private Application applicationContext;

    public AlertActivityViewModel(Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }
}
