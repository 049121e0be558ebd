/*
 * Binds the fragment_mine layout to typed view references. The two inflate methods build the view
 * tree and pass its root to bind. bind looks up each required child by id and hands them all to
 * the private constructor. Every instance therefore comes from bind, and every public field is set
 * once and is non-null. A missing child stops the lookups and raises a NullPointerException naming
 * that id. The root must itself be a MotionLayout, and it is also exposed as
 * spotlightConstraintLayout.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ps.crypto.app.R;

/**
 * All fields are final and assigned exactly once in the constructor, so a binding always reflects
 * the single view tree it was built from; a newly inflated layout needs a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated layout root; it is the same object as spotlightConstraintLayout, because bind
   * passes rootView for both.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Child views found by id under the root; each field name follows its layout id with the
   * underscore dropped, e.g. bitLabs_button becomes bitLabsButton.
   */
  @NonNull
  public final MaterialButton bitLabsButton;

  @NonNull
  public final TextView boostDescriptionTextView;

  @NonNull
  public final TextView boostValueTextView;

  @NonNull
  public final MaterialButton boosterButton;

  @NonNull
  public final ConstraintLayout bottomGroupConstraint;

  @NonNull
  public final TextView connectionStatusTextView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * One of ten percent labels, twenty through two hundred in steps of twenty; bind looks them up
   * in alphabetical rather than numeric order, so when several are missing the error names the
   * first one in that order.
   */
  @NonNull
  public final TextView eightyPercentTextView;

  @NonNull
  public final MaterialButton extraBonusButton;

  @NonNull
  public final TextView fortyPercentTextView;

  @NonNull
  public final TextView hundredEightyPercentTextView;

  @NonNull
  public final TextView hundredFortyPercentTextView;

  @NonNull
  public final TextView hundredPercentTextView;

  @NonNull
  public final TextView hundredSixtyPercentTextView;

  @NonNull
  public final TextView hundredTwentyPercentTextView;

  @NonNull
  public final TextView miningProgressTextView;

  @NonNull
  public final MaterialButton offerToroButton;

  @NonNull
  public final TextView plugTextTextView;

  @NonNull
  public final MaterialButton pollfishButton;

  @NonNull
  public final LottieAnimationView serverAnimation;

  @NonNull
  public final TextView sixtyPercentTextView;

  /**
   * Not a separate child: bind stores the root cast to MotionLayout here, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final MotionLayout spotlightConstraintLayout;

  /**
   * Typed as a LottieAnimationView despite its name, so only View and Lottie methods are available
   * on it, not MaterialButton ones.
   */
  @NonNull
  public final LottieAnimationView startMineButton;

  @NonNull
  public final ConstraintLayout statusPanelConstraintLayout;

  @NonNull
  public final MaterialButton stopMiningButton;

  @NonNull
  public final MaterialButton tapJoyButton;

  @NonNull
  public final TextView timerTextTextView;

  /**
   * Its id ends in lowercase textview, unlike the other _textView ids, and the field keeps that
   * spelling.
   */
  @NonNull
  public final TextView timerTimeTextview;

  @NonNull
  public final TextView twentyPercentTextView;

  @NonNull
  public final TextView twoHundredPercentTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; many parameters
   * share a type, so the argument order at the call in bind must match this list exactly, or views
   * would be swapped without a compile error.
   */
  private FragmentMineBinding(@NonNull MotionLayout rootView, @NonNull MaterialButton bitLabsButton,
      @NonNull TextView boostDescriptionTextView, @NonNull TextView boostValueTextView,
      @NonNull MaterialButton boosterButton, @NonNull ConstraintLayout bottomGroupConstraint,
      @NonNull TextView connectionStatusTextView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView eightyPercentTextView, @NonNull MaterialButton extraBonusButton,
      @NonNull TextView fortyPercentTextView, @NonNull TextView hundredEightyPercentTextView,
      @NonNull TextView hundredFortyPercentTextView, @NonNull TextView hundredPercentTextView,
      @NonNull TextView hundredSixtyPercentTextView,
      @NonNull TextView hundredTwentyPercentTextView, @NonNull TextView miningProgressTextView,
      @NonNull MaterialButton offerToroButton, @NonNull TextView plugTextTextView,
      @NonNull MaterialButton pollfishButton, @NonNull LottieAnimationView serverAnimation,
      @NonNull TextView sixtyPercentTextView, @NonNull MotionLayout spotlightConstraintLayout,
      @NonNull LottieAnimationView startMineButton,
      @NonNull ConstraintLayout statusPanelConstraintLayout,
      @NonNull MaterialButton stopMiningButton, @NonNull MaterialButton tapJoyButton,
      @NonNull TextView timerTextTextView, @NonNull TextView timerTimeTextview,
      @NonNull TextView twentyPercentTextView, @NonNull TextView twoHundredPercentTextView) {
    this.rootView = rootView;
    this.bitLabsButton = bitLabsButton;
    this.boostDescriptionTextView = boostDescriptionTextView;
    this.boostValueTextView = boostValueTextView;
    this.boosterButton = boosterButton;
    this.bottomGroupConstraint = bottomGroupConstraint;
    this.connectionStatusTextView = connectionStatusTextView;
    this.constraintLayout2 = constraintLayout2;
    this.eightyPercentTextView = eightyPercentTextView;
    this.extraBonusButton = extraBonusButton;
    this.fortyPercentTextView = fortyPercentTextView;
    this.hundredEightyPercentTextView = hundredEightyPercentTextView;
    this.hundredFortyPercentTextView = hundredFortyPercentTextView;
    this.hundredPercentTextView = hundredPercentTextView;
    this.hundredSixtyPercentTextView = hundredSixtyPercentTextView;
    this.hundredTwentyPercentTextView = hundredTwentyPercentTextView;
    this.miningProgressTextView = miningProgressTextView;
    this.offerToroButton = offerToroButton;
    this.plugTextTextView = plugTextTextView;
    this.pollfishButton = pollfishButton;
    this.serverAnimation = serverAnimation;
    this.sixtyPercentTextView = sixtyPercentTextView;
    this.spotlightConstraintLayout = spotlightConstraintLayout;
    this.startMineButton = startMineButton;
    this.statusPanelConstraintLayout = statusPanelConstraintLayout;
    this.stopMiningButton = stopMiningButton;
    this.tapJoyButton = tapJoyButton;
    this.timerTextTextView = timerTextTextView;
    this.timerTimeTextview = timerTimeTextview;
    this.twentyPercentTextView = twentyPercentTextView;
    this.twoHundredPercentTextView = twoHundredPercentTextView;
  }

  /**
   * Narrows the ViewBinding return type from View to MotionLayout, so callers can use the motion
   * API without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to turn them into layout
   * params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than parent; parent only supplies layout params, and the add happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Use this when the view tree already exists apart from inflate; rootView must be a MotionLayout
   * and must contain every id below, or the method throws.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so at a break id still names the view not found; e.g. if
    // boostValue_textView is absent, the first two lookups succeed, the third returns null, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.bitLabs_button;
      // findChildViewById searches the views under rootView; null means no descendant has this id,
      // and a view with this id but a different type fails the assignment with a
      // ClassCastException.
      MaterialButton bitLabsButton = ViewBindings.findChildViewById(rootView, id);
      if (bitLabsButton == null) {
        break missingId;
      }

      id = R.id.boostDescription_textView;
      TextView boostDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (boostDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.boostValue_textView;
      TextView boostValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (boostValueTextView == null) {
        break missingId;
      }

      id = R.id.booster_button;
      MaterialButton boosterButton = ViewBindings.findChildViewById(rootView, id);
      if (boosterButton == null) {
        break missingId;
      }

      id = R.id.bottomGroup_constraint;
      ConstraintLayout bottomGroupConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroupConstraint == null) {
        break missingId;
      }

      id = R.id.connectionStatus_textView;
      TextView connectionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.eightyPercent_textView;
      TextView eightyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (eightyPercentTextView == null) {
        break missingId;
      }

      id = R.id.extraBonus_button;
      MaterialButton extraBonusButton = ViewBindings.findChildViewById(rootView, id);
      if (extraBonusButton == null) {
        break missingId;
      }

      id = R.id.fortyPercent_textView;
      TextView fortyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (fortyPercentTextView == null) {
        break missingId;
      }

      id = R.id.hundredEightyPercent_textView;
      TextView hundredEightyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (hundredEightyPercentTextView == null) {
        break missingId;
      }

      id = R.id.hundredFortyPercent_textView;
      TextView hundredFortyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (hundredFortyPercentTextView == null) {
        break missingId;
      }

      id = R.id.hundredPercent_textView;
      TextView hundredPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (hundredPercentTextView == null) {
        break missingId;
      }

      id = R.id.hundredSixtyPercent_textView;
      TextView hundredSixtyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (hundredSixtyPercentTextView == null) {
        break missingId;
      }

      id = R.id.hundredTwentyPercent_textView;
      TextView hundredTwentyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (hundredTwentyPercentTextView == null) {
        break missingId;
      }

      id = R.id.miningProgress_textView;
      TextView miningProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (miningProgressTextView == null) {
        break missingId;
      }

      id = R.id.offerToro_button;
      MaterialButton offerToroButton = ViewBindings.findChildViewById(rootView, id);
      if (offerToroButton == null) {
        break missingId;
      }

      // The same plugText_textView id is also bound by the share and task bindings, each within
      // its own layout.
      id = R.id.plugText_textView;
      TextView plugTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (plugTextTextView == null) {
        break missingId;
      }

      id = R.id.pollfish_button;
      MaterialButton pollfishButton = ViewBindings.findChildViewById(rootView, id);
      if (pollfishButton == null) {
        break missingId;
      }

      id = R.id.server_animation;
      LottieAnimationView serverAnimation = ViewBindings.findChildViewById(rootView, id);
      if (serverAnimation == null) {
        break missingId;
      }

      id = R.id.sixtyPercent_textView;
      TextView sixtyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixtyPercentTextView == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a MotionLayout throws
      // ClassCastException at this point, after the twenty-one earlier lookups have passed.
      MotionLayout spotlightConstraintLayout = (MotionLayout) rootView;

      id = R.id.startMine_button;
      LottieAnimationView startMineButton = ViewBindings.findChildViewById(rootView, id);
      if (startMineButton == null) {
        break missingId;
      }

      id = R.id.statusPanel_constraintLayout;
      ConstraintLayout statusPanelConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.stopMining_button;
      MaterialButton stopMiningButton = ViewBindings.findChildViewById(rootView, id);
      if (stopMiningButton == null) {
        break missingId;
      }

      id = R.id.tapJoy_button;
      MaterialButton tapJoyButton = ViewBindings.findChildViewById(rootView, id);
      if (tapJoyButton == null) {
        break missingId;
      }

      id = R.id.timerText_textView;
      TextView timerTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextTextView == null) {
        break missingId;
      }

      id = R.id.timerTime_textview;
      TextView timerTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerTimeTextview == null) {
        break missingId;
      }

      id = R.id.twentyPercent_textView;
      TextView twentyPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (twentyPercentTextView == null) {
        break missingId;
      }

      id = R.id.twoHundredPercent_textView;
      TextView twoHundredPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoHundredPercentTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups found a view; rootView is cast again for the
      // root field, so root and spotlightConstraintLayout both refer to one MotionLayout.
      return new FragmentMineBinding((MotionLayout) rootView, bitLabsButton, boostDescriptionTextView,
          boostValueTextView, boosterButton, bottomGroupConstraint, connectionStatusTextView,
          constraintLayout2, eightyPercentTextView, extraBonusButton, fortyPercentTextView,
          hundredEightyPercentTextView, hundredFortyPercentTextView, hundredPercentTextView,
          hundredSixtyPercentTextView, hundredTwentyPercentTextView, miningProgressTextView,
          offerToroButton, plugTextTextView, pollfishButton, serverAnimation,
          sixtyPercentTextView, spotlightConstraintLayout, startMineButton,
          statusPanelConstraintLayout, stopMiningButton, tapJoyButton, timerTextTextView,
          timerTimeTextview, twentyPercentTextView, twoHundredPercentTextView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException; for an absent boostValue_textView,
    // the message would end in :id/boostValue_textView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
