/*
 * Binds the reward dialog layout: a ConstraintLayout root with a title TextView, a body TextView,
 * an ImageView used as a close control and a MaterialButton. Both inflate overloads end in bind,
 * which resolves the four children in order and throws a NullPointerException naming the first id
 * it cannot find. Once built, the binding only exposes these references and never changes them.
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

public final class DialogBitlabsRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bitlabsRewardDialogTextTextView;

  @NonNull
  public final TextView bitlabsRewardDialogTitleTextView;

  /**
   * This is an ImageView rather than a button, but it still responds to clicks once a listener is
   * set, since any View accepts an OnClickListener.
   */
  @NonNull
  public final ImageView closeBitlabsRewardDialogButton;

  @NonNull
  public final MaterialButton getBitlabsRewardButton;

  private DialogBitlabsRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bitlabsRewardDialogTextTextView,
      @NonNull TextView bitlabsRewardDialogTitleTextView,
      @NonNull ImageView closeBitlabsRewardDialogButton,
      @NonNull MaterialButton getBitlabsRewardButton) {
    this.rootView = rootView;
    this.bitlabsRewardDialogTextTextView = bitlabsRewardDialogTextTextView;
    this.bitlabsRewardDialogTitleTextView = bitlabsRewardDialogTitleTextView;
    this.closeBitlabsRewardDialogButton = closeBitlabsRewardDialogButton;
    this.getBitlabsRewardButton = getBitlabsRewardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBitlabsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView is called, and
   * a null parent throws.
   */
  @NonNull
  public static DialogBitlabsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bitlabs_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBitlabsRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The text view is looked up before the title, following field order, so a layout missing both
    // reports the text id.
    missingId: {
      id = R.id.bitlabsRewardDialog_text_textView;
      TextView bitlabsRewardDialogTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (bitlabsRewardDialogTextTextView == null) {
        break missingId;
      }

      id = R.id.bitlabsRewardDialog_title_textView;
      TextView bitlabsRewardDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bitlabsRewardDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.closeBitlabsRewardDialog_button;
      ImageView closeBitlabsRewardDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBitlabsRewardDialogButton == null) {
        break missingId;
      }

      id = R.id.getBitlabsReward_button;
      MaterialButton getBitlabsRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (getBitlabsRewardButton == null) {
        break missingId;
      }

      // Every child has been found by this point, so the only remaining failure is the cast of a
      // root that is not a ConstraintLayout.
      return new DialogBitlabsRewardBinding((ConstraintLayout) rootView,
          bitlabsRewardDialogTextTextView, bitlabsRewardDialogTitleTextView,
          closeBitlabsRewardDialogButton, getBitlabsRewardButton);
    }
    // Turns the failing id into its resource name, so a missing button gives a name ending in
    // "id/getBitlabsReward_button" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
