/*
 * Inflates activity_server_lost and binds errorReconnect_button, the one child it requires, found
 * beneath the root. Each inflate overload ends in bind, which throws a NullPointerException
 * carrying the button's resource name when the lookup returns null, so every instance holds a real
 * button.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ps.crypto.app.R;

/**
 * Binding for activity_server_lost: a ConstraintLayout root whose only looked-up child is the
 * reconnect button.
 */
public final class ActivityServerLostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton errorReconnectButton;

    private ActivityServerLostBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton errorReconnectButton) {
        this.rootView = rootView;
        this.errorReconnectButton = errorReconnectButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServerLostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServerLostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by a separate addView after a detached inflate, so parent
        // must not be null when it is true.
        View root = inflater.inflate(R.layout.activity_server_lost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServerLostBinding bind(@NonNull View rootView) {
        // The single lookup means a break from the block always points at errorReconnect_button.
        int id;
        missingId: {
            id = R.id.errorReconnect_button;
            MaterialButton errorReconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (errorReconnectButton == null) {
                break missingId;
            }

            // Requires the inflated root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ActivityServerLostBinding((ConstraintLayout) rootView, errorReconnectButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
