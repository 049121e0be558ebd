/*
 * Binds the task_row_layout layout, which represents one task row with a title, text, counter,
 * reward value and an execute button. inflate creates the row and passes it to bind. bind finds
 * the five child views by id and takes the root itself as taskConstraintLayout. The first child it
 * cannot find is reported by resource name.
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

import com.google.android.material.button.MaterialButton;

import ps.crypto.app.R;

public final class TaskRowLayoutBinding implements ViewBinding {
    /**
     * Row root; bind passes it again as taskConstraintLayout, so both fields refer to the same
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as MaterialButton because bind receives it from the lookup as that type.
     */
    @NonNull
    public final MaterialButton executeButtonTextView;

    @NonNull
    public final TextView rewardValueTextView;

    /**
     * Same view as the root, not a nested layout.
     */
    @NonNull
    public final ConstraintLayout taskConstraintLayout;

    @NonNull
    public final TextView taskCounterTextView;

    @NonNull
    public final TextView taskTextTextView;

    @NonNull
    public final TextView taskTitleTextView;

    /**
     * Private; bind is its only caller, and it hands the same root in as both the first and the
     * fourth argument.
     */
    private TaskRowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton executeButtonTextView,
            @NonNull TextView rewardValueTextView, @NonNull ConstraintLayout taskConstraintLayout,
            @NonNull TextView taskCounterTextView, @NonNull TextView taskTextTextView,
            @NonNull TextView taskTitleTextView) {
        this.rootView = rootView;
        this.executeButtonTextView = executeButtonTextView;
        this.rewardValueTextView = rewardValueTextView;
        this.taskConstraintLayout = taskConstraintLayout;
        this.taskCounterTextView = taskCounterTextView;
        this.taskTextTextView = taskTextTextView;
        this.taskTitleTextView = taskTitleTextView;
    }

    /**
     * Returns the root that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static TaskRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root and not parent.
        View root = inflater.inflate(R.layout.task_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskRowLayoutBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by resource name.
        int id;
        // Any null lookup breaks out with id left at that lookup's id. Only a row with all five
        // children reaches the constructor.
        missingId: {
            id = R.id.executeButton_textView;
            MaterialButton executeButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (executeButtonTextView == null) {
                break missingId;
            }

            id = R.id.rewardValue_textView;
            TextView rewardValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardValueTextView == null) {
                break missingId;
            }

            // The root is cast in the middle of the lookups rather than looked up. This sets no
            // id, so id still holds R.id.rewardValue_textView, but a failure here is a
            // ClassCastException and id is not reported.
            ConstraintLayout taskConstraintLayout = (ConstraintLayout) rootView;

            // Example: if taskCounter_textView is missing, the button and reward checks and the
            // root cast have already passed, and the error names taskCounter_textView.
            id = R.id.taskCounter_textView;
            TextView taskCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (taskCounterTextView == null) {
                break missingId;
            }

            id = R.id.taskText_textView;
            TextView taskTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (taskTextTextView == null) {
                break missingId;
            }

            id = R.id.taskTitle_textView;
            TextView taskTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (taskTitleTextView == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter. The earlier cast has
            // already succeeded, so this one cannot fail.
            return new TaskRowLayoutBinding((ConstraintLayout) rootView, executeButtonTextView, rewardValueTextView,
                    taskConstraintLayout, taskCounterTextView, taskTextTextView, taskTitleTextView);
        }
        // Converts the id of the first missing child into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
