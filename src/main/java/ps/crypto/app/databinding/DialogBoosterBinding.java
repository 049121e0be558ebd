/*
 * Binds the booster dialog layout: a ConstraintLayout holding a MaterialButton, a title TextView,
 * a body TextView and an ImageView used as the close control. Instances come only from bind,
 * called directly or through either inflate overload. bind fills all four fields or throws, so no
 * field is ever null.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ps.crypto.app.R;

public final class DialogBoosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton boostButton;

  @NonNull
  public final TextView boostDialogTextTextView;

  @NonNull
  public final TextView boostDialogTitleTextView;

  @NonNull
  public final ImageView closeBoostDialogButton;

  /**
   * Stores the references that bind found without checking them again. The parameter order matches
   * the lookup order in bind.
   */
  private DialogBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton boostButton, @NonNull TextView boostDialogTextTextView,
      @NonNull TextView boostDialogTitleTextView, @NonNull ImageView closeBoostDialogButton) {
    this.rootView = rootView;
    this.boostButton = boostButton;
    this.boostDialogTextTextView = boostDialogTextTextView;
    this.boostDialogTitleTextView = boostDialogTitleTextView;
    this.closeBoostDialogButton = closeBoostDialogButton;
  }

  /**
   * Returns the same ConstraintLayout that was inflated or passed to bind, typed more narrowly
   * than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root. With true it would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order boost_button, text, title, close button, so the first missing view
    // in that order is the one reported.
    missingId: {
      id = R.id.boost_button;
      MaterialButton boostButton = ViewBindings.findChildViewById(rootView, id);
      if (boostButton == null) {
        break missingId;
      }

      id = R.id.boostDialog_text_textView;
      TextView boostDialogTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (boostDialogTextTextView == null) {
        break missingId;
      }

      id = R.id.boostDialog_title_textView;
      TextView boostDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (boostDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.closeBoostDialog_button;
      ImageView closeBoostDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBoostDialogButton == null) {
        break missingId;
      }

      return new DialogBoosterBinding((ConstraintLayout) rootView, boostButton,
          boostDialogTextTextView, boostDialogTitleTextView, closeBoostDialogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
