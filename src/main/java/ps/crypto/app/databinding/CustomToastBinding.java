/*
 * Binds a small layout whose ConstraintLayout root contains a single TextView, txtvw, and exposes
 * the root a second time as customToastLayout. Both inflate overloads end in bind, which checks
 * only that one child.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ps.crypto.app.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customToastLayout;

  @NonNull
  public final TextView txtvw;

  private CustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customToastLayout, @NonNull TextView txtvw) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.txtvw = txtvw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is taken as customToastLayout, with no lookup or null check, because
      // findChildViewById searches only below rootView. As a result, this field and getRoot()
      // return the same object. A root that is not a ConstraintLayout throws ClassCastException
      // here, before txtvw is checked.
      ConstraintLayout customToastLayout = (ConstraintLayout) rootView;

      id = R.id.txtvw;
      // txtvw is the only view whose absence can reach the exception below.
      TextView txtvw = ViewBindings.findChildViewById(rootView, id);
      if (txtvw == null) {
        break missingId;
      }

      return new CustomToastBinding((ConstraintLayout) rootView, customToastLayout, txtvw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
