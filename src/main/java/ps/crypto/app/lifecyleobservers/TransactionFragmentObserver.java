package ps.crypto.app.lifecyleobservers;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import timber.log.Timber;

/**
 * Logs the lifecycle events of the Transaction and Wallet tabs; registers itself on the owner it is given.
 */
public class TransactionFragmentObserver implements LifecycleEventObserver {

    public TransactionFragmentObserver(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Timber.d("%s - %s", source.getClass().getSimpleName(), event);
    }
}
