/*
 * Adds nothing to SharedViewModel except a field that keeps the Application given to its
 * constructor.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class BoosterDialogViewModel extends SharedViewModel {

    private Application applicationContext;

    public BoosterDialogViewModel(@NonNull Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }
}
