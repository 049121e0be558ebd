/*
 * Wraps the sign-in screen layout, whose root is a MotionLayout, and holds a typed reference to
 * each of its 31 required child views. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the new tree to bind, or by calling bind directly on a tree that
 * already exists. bind looks up every id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id, so an instance exists only with all
 * fields filled. After construction the object is read-only, and callers reach the views through
 * its public final fields and getRoot.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ps.crypto.app.R;

/**
 * Instances come only from bind, because the constructor is private. The fields hold references to
 * the views in the inflated tree, so changes made through a field affect the displayed views.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * bind casts the passed view to MotionLayout only after all child lookups succeed, so binding a
   * tree whose root is another type ends in a ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView appLogoImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Despite its EditText-style name, this holds the TextInputLayout wrapper, so typed text is
   * reached through its getEditText(). passwordEditText, recoveryEmailEditText and the three
   * reg*EditText layout fields are the same kind.
   */
  @NonNull
  public final TextInputLayout emailEditText;

  /**
   * Unlike emailEditText, this is the inner TextInputEditText itself, so getText() works on it
   * directly. sigInPasswordEditText and repeatRegPasswordEditText are also inner fields.
   */
  @NonNull
  public final TextInputEditText emailRecoveryEditTExt;

  @NonNull
  public final TextView forgetPasswordTextView;

  @NonNull
  public final MaterialButton goRegButton;

  @NonNull
  public final ImageButton googleSignInButton;

  @NonNull
  public final TextView haveAccTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView noAccTextView;

  @NonNull
  public final TextInputLayout passwordEditText;

  @NonNull
  public final MaterialButton recoveryBackButton;

  @NonNull
  public final MaterialButton recoveryButton;

  @NonNull
  public final ConstraintLayout recoveryConstraint;

  @NonNull
  public final ConstraintLayout recoveryConstraintLayout;

  @NonNull
  public final TextInputLayout recoveryEmailEditText;

  @NonNull
  public final TextView recoveryTextTextView;

  @NonNull
  public final TextView recoveryTitleTextView;

  @NonNull
  public final ConstraintLayout regConstraint;

  @NonNull
  public final ConstraintLayout regConstraintLayout;

  @NonNull
  public final TextInputLayout regEmailEditText;

  @NonNull
  public final TextInputLayout regPasswordEditText;

  @NonNull
  public final TextInputLayout regRepeatPasswordEditText;

  @NonNull
  public final MaterialButton registrationButton;

  @NonNull
  public final TextView registrationTitleTextView;

  @NonNull
  public final TextInputEditText repeatRegPasswordEditText;

  @NonNull
  public final ConstraintLayout sigInConstraint;

  @NonNull
  public final TextInputEditText sigInPasswordEditText;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextView signInTitleTextView;

  @NonNull
  public final TextView textView;

  /**
   * Takes the views in the same order that bind finds them and stores each reference unchanged. It
   * does no null checks, because bind has already rejected any missing view.
   */
  private ActivitySignInBinding(@NonNull MotionLayout rootView, @NonNull ImageView appLogoImageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputLayout emailEditText,
      @NonNull TextInputEditText emailRecoveryEditTExt, @NonNull TextView forgetPasswordTextView,
      @NonNull MaterialButton goRegButton, @NonNull ImageButton googleSignInButton,
      @NonNull TextView haveAccTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView noAccTextView, @NonNull TextInputLayout passwordEditText,
      @NonNull MaterialButton recoveryBackButton, @NonNull MaterialButton recoveryButton,
      @NonNull ConstraintLayout recoveryConstraint,
      @NonNull ConstraintLayout recoveryConstraintLayout,
      @NonNull TextInputLayout recoveryEmailEditText, @NonNull TextView recoveryTextTextView,
      @NonNull TextView recoveryTitleTextView, @NonNull ConstraintLayout regConstraint,
      @NonNull ConstraintLayout regConstraintLayout, @NonNull TextInputLayout regEmailEditText,
      @NonNull TextInputLayout regPasswordEditText,
      @NonNull TextInputLayout regRepeatPasswordEditText,
      @NonNull MaterialButton registrationButton, @NonNull TextView registrationTitleTextView,
      @NonNull TextInputEditText repeatRegPasswordEditText,
      @NonNull ConstraintLayout sigInConstraint,
      @NonNull TextInputEditText sigInPasswordEditText, @NonNull MaterialButton signInButton,
      @NonNull TextView signInTitleTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.appLogoImageView = appLogoImageView;
    this.constraintLayout = constraintLayout;
    this.emailEditText = emailEditText;
    this.emailRecoveryEditTExt = emailRecoveryEditTExt;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.goRegButton = goRegButton;
    this.googleSignInButton = googleSignInButton;
    this.haveAccTextView = haveAccTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.noAccTextView = noAccTextView;
    this.passwordEditText = passwordEditText;
    this.recoveryBackButton = recoveryBackButton;
    this.recoveryButton = recoveryButton;
    this.recoveryConstraint = recoveryConstraint;
    this.recoveryConstraintLayout = recoveryConstraintLayout;
    this.recoveryEmailEditText = recoveryEmailEditText;
    this.recoveryTextTextView = recoveryTextTextView;
    this.recoveryTitleTextView = recoveryTitleTextView;
    this.regConstraint = regConstraint;
    this.regConstraintLayout = regConstraintLayout;
    this.regEmailEditText = regEmailEditText;
    this.regPasswordEditText = regPasswordEditText;
    this.regRepeatPasswordEditText = regRepeatPasswordEditText;
    this.registrationButton = registrationButton;
    this.registrationTitleTextView = registrationTitleTextView;
    this.repeatRegPasswordEditText = repeatRegPasswordEditText;
    this.sigInConstraint = sigInConstraint;
    this.sigInPasswordEditText = sigInPasswordEditText;
    this.signInButton = signInButton;
    this.signInTitleTextView = signInTitleTextView;
    this.textView = textView;
  }

  /**
   * Returns the root typed as MotionLayout, narrower than the View that ViewBinding declares, so
   * callers can use MotionLayout methods without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root element are not turned into layout
   * parameters.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the parent is
   * then used to add the root view.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachment is requested. The parent only
    // supplies layout parameters here, and the explicit addView below does the attaching. With
    // true, inflate would return the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view is missing, the exception is thrown with
      // the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. Each lookup uses ViewBindings.findChildViewById,
   * which searches the children of rootView rather than rootView itself. A view found under the
   * right id but of a different type fails with a ClassCastException when assigned to its typed
   * local.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set just before each lookup, so at every break it already holds the id that failed.
    // This keeps id definitely assigned for the code after the block.
    missingId: {
      id = R.id.appLogo_imageView;
      // The lookups run in field order starting here, so when several views are missing, only the
      // first in this sequence is reported. Adding it to the layout may then reveal the next one.
      ImageView appLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.email_editText;
      TextInputLayout emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailRecovery_editTExt;
      TextInputEditText emailRecoveryEditTExt = ViewBindings.findChildViewById(rootView, id);
      if (emailRecoveryEditTExt == null) {
        break missingId;
      }

      id = R.id.forgetPassword_textView;
      TextView forgetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTextView == null) {
        break missingId;
      }

      id = R.id.goReg_button;
      MaterialButton goRegButton = ViewBindings.findChildViewById(rootView, id);
      if (goRegButton == null) {
        break missingId;
      }

      id = R.id.googleSignIn_button;
      ImageButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.haveAcc_textView;
      TextView haveAccTextView = ViewBindings.findChildViewById(rootView, id);
      if (haveAccTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.noAcc_textView;
      TextView noAccTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAccTextView == null) {
        break missingId;
      }

      id = R.id.password_editText;
      TextInputLayout passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.recoveryBack_button;
      MaterialButton recoveryBackButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackButton == null) {
        break missingId;
      }

      id = R.id.recovery_button;
      MaterialButton recoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryButton == null) {
        break missingId;
      }

      id = R.id.recovery_constraint;
      ConstraintLayout recoveryConstraint = ViewBindings.findChildViewById(rootView, id);
      if (recoveryConstraint == null) {
        break missingId;
      }

      id = R.id.recovery_constraintLayout;
      ConstraintLayout recoveryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoveryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.recoveryEmail_editText;
      TextInputLayout recoveryEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (recoveryEmailEditText == null) {
        break missingId;
      }

      id = R.id.recoveryText_textView;
      TextView recoveryTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (recoveryTextTextView == null) {
        break missingId;
      }

      id = R.id.recoveryTitle_textView;
      TextView recoveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recoveryTitleTextView == null) {
        break missingId;
      }

      id = R.id.reg_constraint;
      ConstraintLayout regConstraint = ViewBindings.findChildViewById(rootView, id);
      if (regConstraint == null) {
        break missingId;
      }

      id = R.id.reg_constraintLayout;
      ConstraintLayout regConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (regConstraintLayout == null) {
        break missingId;
      }

      id = R.id.regEmail_editText;
      TextInputLayout regEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (regEmailEditText == null) {
        break missingId;
      }

      id = R.id.regPassword_editText;
      TextInputLayout regPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (regPasswordEditText == null) {
        break missingId;
      }

      id = R.id.regRepeatPassword_editText;
      TextInputLayout regRepeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (regRepeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.registration_button;
      MaterialButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.registrationTitle_textView;
      TextView registrationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitleTextView == null) {
        break missingId;
      }

      id = R.id.repeatRegPassword_editText;
      // Found by its own id, separate from regRepeatPassword_editText above, which is a
      // TextInputLayout. The two are distinct lookups, and both must succeed.
      TextInputEditText repeatRegPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatRegPasswordEditText == null) {
        break missingId;
      }

      id = R.id.sigIn_constraint;
      ConstraintLayout sigInConstraint = ViewBindings.findChildViewById(rootView, id);
      if (sigInConstraint == null) {
        break missingId;
      }

      id = R.id.sigInPassword_editText;
      TextInputEditText sigInPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (sigInPasswordEditText == null) {
        break missingId;
      }

      id = R.id.signIn_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInTitle_textView;
      TextView signInTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTitleTextView == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 31 ids resolved.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found. A tree with all the ids but
      // a different root type therefore throws ClassCastException, not the missing-view error.
      return new ActivitySignInBinding((MotionLayout) rootView, appLogoImageView, constraintLayout,
          emailEditText, emailRecoveryEditTExt, forgetPasswordTextView, goRegButton,
          googleSignInButton, haveAccTextView, loadingProgressBar, noAccTextView, passwordEditText,
          recoveryBackButton, recoveryButton, recoveryConstraint, recoveryConstraintLayout,
          recoveryEmailEditText, recoveryTextTextView, recoveryTitleTextView, regConstraint,
          regConstraintLayout, regEmailEditText, regPasswordEditText, regRepeatPasswordEditText,
          registrationButton, registrationTitleTextView, repeatRegPasswordEditText,
          sigInConstraint, sigInPasswordEditText, signInButton, signInTitleTextView, textView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a failed loadingProgressBar lookup gives a name ending in "id/loadingProgressBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object. The
    // message is the only clue to which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
