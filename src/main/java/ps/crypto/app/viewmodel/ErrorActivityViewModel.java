/*
 * Passes the Application straight to SharedViewModel and declares no other members.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class ErrorActivityViewModel extends SharedViewModel {
    public ErrorActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
