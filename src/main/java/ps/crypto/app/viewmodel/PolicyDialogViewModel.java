/*
 * A SharedViewModel subclass that passes its Application to the superclass constructor and also
 * keeps that Application in a private field.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class PolicyDialogViewModel extends SharedViewModel{

    private Application applicationContext;

    public PolicyDialogViewModel(@NonNull Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }
}
