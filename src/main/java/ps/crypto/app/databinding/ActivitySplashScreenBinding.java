/*
 * Binds the splash screen layout: a ConstraintLayout root holding a title TextView, an ImageView
 * and a RotateLoading spinner. Both inflate overloads create the tree and call bind, which
 * resolves the three children and throws a NullPointerException naming the first one that is
 * absent.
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

import com.victor.loading.rotate.RotateLoading;

import ps.crypto.app.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as RotateLoading, so the layout must declare that class, or a subclass, under this id,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RotateLoading rotateloading;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appNameTextView, @NonNull ImageView imageView2,
      @NonNull RotateLoading rotateloading) {
    this.rootView = rootView;
    this.appNameTextView = appNameTextView;
    this.imageView2 = imageView2;
    this.rotateloading = rotateloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the addView below, so
    // that bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order appName_textView, imageView2, rotateloading, which is also the
    // order in which missing views get reported.
    missingId: {
      id = R.id.appName_textView;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, appNameTextView,
          imageView2, rotateloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
