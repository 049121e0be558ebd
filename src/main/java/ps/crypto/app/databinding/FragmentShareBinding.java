/*
 * Binds the fragment_share layout to thirteen typed child views under a FrameLayout root. inflate
 * builds the view tree and passes it to bind, which looks up each child by id in a fixed order.
 * bind stops at the first missing child and throws a NullPointerException naming it; otherwise it
 * builds an immutable binding through the private constructor. getRoot returns the FrameLayout
 * under which the fields were found.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ps.crypto.app.R;

/**
 * All fields are final and set once, so each binding matches exactly one view tree.
 */
public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView, not a button type, despite its name; the same holds for shareButtonImageView, so
   * clicks are handled through View listeners.
   */
  @NonNull
  public final ImageView copyButtonImageView;

  @NonNull
  public final MaterialButton getReferralsButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView invocationReferralsTextView;

  @NonNull
  public final TextView plugTextTextView;

  /**
   * The only editable field in this binding; the other text fields are plain TextViews, including
   * referralsTitleEditTextTextview despite its name.
   */
  @NonNull
  public final EditText refCodeEditText;

  @NonNull
  public final TextView referralCodeTitleTextView;

  @NonNull
  public final ConstraintLayout referralPanel;

  @NonNull
  public final TextView referralsTitleEditTextTextview;

  @NonNull
  public final MaterialButton setReferralsButton;

  @NonNull
  public final ImageView shareButtonImageView;

  @NonNull
  public final TextView shareFragmentTitleTextView;

  /**
   * The id userRefferalCode_textView uses this spelling, and the field follows it.
   */
  @NonNull
  public final TextView userRefferalCodeTextView;

  /**
   * Private and reached only from bind once all thirteen views exist; several neighbouring
   * parameters share a type, so the argument order in bind must match this list.
   */
  private FragmentShareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView copyButtonImageView, @NonNull MaterialButton getReferralsButton,
      @NonNull ImageView imageView, @NonNull TextView invocationReferralsTextView,
      @NonNull TextView plugTextTextView, @NonNull EditText refCodeEditText,
      @NonNull TextView referralCodeTitleTextView, @NonNull ConstraintLayout referralPanel,
      @NonNull TextView referralsTitleEditTextTextview,
      @NonNull MaterialButton setReferralsButton, @NonNull ImageView shareButtonImageView,
      @NonNull TextView shareFragmentTitleTextView, @NonNull TextView userRefferalCodeTextView) {
    this.rootView = rootView;
    this.copyButtonImageView = copyButtonImageView;
    this.getReferralsButton = getReferralsButton;
    this.imageView = imageView;
    this.invocationReferralsTextView = invocationReferralsTextView;
    this.plugTextTextView = plugTextTextView;
    this.refCodeEditText = refCodeEditText;
    this.referralCodeTitleTextView = referralCodeTitleTextView;
    this.referralPanel = referralPanel;
    this.referralsTitleEditTextTextview = referralsTitleEditTextTextview;
    this.setReferralsButton = setReferralsButton;
    this.shareButtonImageView = shareButtonImageView;
    this.shareFragmentTitleTextView = shareFragmentTitleTextView;
    this.userRefferalCodeTextView = userRefferalCodeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; parent, when given,
    // only supplies layout params, and the add happens next through addView.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // A true attachToParent with a null parent fails at addView, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search, so after a break it holds the id of the view not found;
    // e.g. with refCode_editText absent, the first five lookups succeed and the sixth breaks with
    // id equal to R.id.refCode_editText.
    missingId: {
      id = R.id.copyButton_imageView;
      ImageView copyButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyButtonImageView == null) {
        break missingId;
      }

      id = R.id.getReferrals_button;
      MaterialButton getReferralsButton = ViewBindings.findChildViewById(rootView, id);
      if (getReferralsButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.invocationReferrals_textView;
      TextView invocationReferralsTextView = ViewBindings.findChildViewById(rootView, id);
      if (invocationReferralsTextView == null) {
        break missingId;
      }

      id = R.id.plugText_textView;
      TextView plugTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (plugTextTextView == null) {
        break missingId;
      }

      id = R.id.refCode_editText;
      EditText refCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (refCodeEditText == null) {
        break missingId;
      }

      id = R.id.referralCodeTitle_textView;
      TextView referralCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.referralPanel;
      ConstraintLayout referralPanel = ViewBindings.findChildViewById(rootView, id);
      if (referralPanel == null) {
        break missingId;
      }

      id = R.id.referralsTitleEditText_textview;
      TextView referralsTitleEditTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (referralsTitleEditTextTextview == null) {
        break missingId;
      }

      id = R.id.setReferrals_button;
      MaterialButton setReferralsButton = ViewBindings.findChildViewById(rootView, id);
      if (setReferralsButton == null) {
        break missingId;
      }

      id = R.id.shareButton_imageView;
      ImageView shareButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonImageView == null) {
        break missingId;
      }

      id = R.id.shareFragmentTitle_textView;
      TextView shareFragmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareFragmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.userRefferalCode_textView;
      TextView userRefferalCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRefferalCodeTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup, so a root of another type
      // fails with a ClassCastException rather than the missing-view error.
      return new FragmentShareBinding((FrameLayout) rootView, copyButtonImageView, getReferralsButton,
          imageView, invocationReferralsTextView, plugTextTextView, refCodeEditText,
          referralCodeTitleTextView, referralPanel, referralsTitleEditTextTextview,
          setReferralsButton, shareButtonImageView, shareFragmentTitleTextView,
          userRefferalCodeTextView);
    }
    // getResourceName gives the full package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
