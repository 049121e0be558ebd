/*
 * Binds the fragment_task layout to six typed child views under a FrameLayout root: a title, a
 * RecyclerView, plugText_textView, and three views whose ids describe an empty-list state. inflate
 * creates the tree and calls bind, which finds each view by id. bind throws a NullPointerException
 * naming the first absent view; otherwise it returns an immutable binding.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ps.crypto.app.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView plugTextTextView;

  /**
   * Typed as an ImageView even though its id contains Text.
   */
  @NonNull
  public final ImageView recyclerIsEmptyTextImageView;

  @NonNull
  public final TextView recyclerIsEmptyTextTextView;

  @NonNull
  public final TextView recyclerIsEmptyTitleTextView;

  /**
   * Only the view reference is held here; nothing in this binding sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView taskFragmentRecyclerView;

  @NonNull
  public final TextView taskFragmentTitleTextView;

  /**
   * Private, and bind is its only caller; the arguments there must follow this order, because four
   * parameters are TextViews.
   */
  private FragmentTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView plugTextTextView,
      @NonNull ImageView recyclerIsEmptyTextImageView,
      @NonNull TextView recyclerIsEmptyTextTextView,
      @NonNull TextView recyclerIsEmptyTitleTextView,
      @NonNull RecyclerView taskFragmentRecyclerView, @NonNull TextView taskFragmentTitleTextView) {
    this.rootView = rootView;
    this.plugTextTextView = plugTextTextView;
    this.recyclerIsEmptyTextImageView = recyclerIsEmptyTextImageView;
    this.recyclerIsEmptyTextTextView = recyclerIsEmptyTextTextView;
    this.recyclerIsEmptyTitleTextView = recyclerIsEmptyTitleTextView;
    this.taskFragmentRecyclerView = taskFragmentRecyclerView;
    this.taskFragmentTitleTextView = taskFragmentTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout root and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup; if taskFragment_recyclerView is absent, four lookups pass, the
    // fifth breaks, and the message names that id.
    missingId: {
      id = R.id.plugText_textView;
      TextView plugTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (plugTextTextView == null) {
        break missingId;
      }

      id = R.id.recyclerIsEmptyText_imageView;
      ImageView recyclerIsEmptyTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIsEmptyTextImageView == null) {
        break missingId;
      }

      id = R.id.recyclerIsEmptyText_textView;
      TextView recyclerIsEmptyTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIsEmptyTextTextView == null) {
        break missingId;
      }

      id = R.id.recyclerIsEmptyTitle_textView;
      TextView recyclerIsEmptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIsEmptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.taskFragment_recyclerView;
      RecyclerView taskFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskFragmentTitle_textView;
      TextView taskFragmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskFragmentTitleTextView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups pass, so a wrong root type fails with
      // a ClassCastException here.
      return new FragmentTaskBinding((FrameLayout) rootView, plugTextTextView,
          recyclerIsEmptyTextImageView, recyclerIsEmptyTextTextView, recyclerIsEmptyTitleTextView,
          taskFragmentRecyclerView, taskFragmentTitleTextView);
    }
    // The resource name, in package:id/entry form, keeps the error readable instead of showing a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
