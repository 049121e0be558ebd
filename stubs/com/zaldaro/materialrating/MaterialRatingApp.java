// Working replacement for the rating dialog com.zaldaro.materialrating.MaterialRatingApp (not served by any registry; its R is in src/main).
package com.zaldaro.materialrating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

/**
 * Asks for a star rating. Rating marks RATE_IS_DONE in the given preferences; at least minStars
 * stars opens the app's store page, fewer stars asks for feedback, which is mailed to the email.
 */
public class MaterialRatingApp extends DialogFragment {
    public static final String RATE_IS_DONE = "rate_is_done";
    public static final String COUNTER_MIN = "counter_min";
    private static final String PREFS = "prefs", EMAIL = "email", MIN_STARS = "min_stars";

    public MaterialRatingApp() {
    }

    /** The activity is the caller's host; the dialog uses its own context once shown. */
    public MaterialRatingApp(Activity activity, String prefsName, String email, int minStars) {
        Bundle arguments = new Bundle();
        arguments.putString(PREFS, prefsName);
        arguments.putString(EMAIL, email);
        arguments.putInt(MIN_STARS, minStars);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        View rating = inflater.inflate(R.layout.lib_rate_dialog_rating_app, root, true);
        RatingBar stars = rating.findViewById(R.id.rtb);
        Button rate = rating.findViewById(R.id.lib_rate_button);
        rate.setEnabled(false);
        stars.setOnRatingBarChangeListener((bar, value, fromUser) -> rate.setEnabled(value > 0));
        rate.setOnClickListener(v -> {
            requireContext().getSharedPreferences(requireArguments().getString(PREFS), Context.MODE_PRIVATE)
                    .edit().putBoolean(RATE_IS_DONE, true).apply();
            if (stars.getRating() >= requireArguments().getInt(MIN_STARS)) {
                open(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireContext().getPackageName())));
                dismiss();
            } else {
                root.removeAllViews();
                askFeedback(inflater.inflate(R.layout.lib_rate_dialog_feedback_app, root, true));
            }
        });
        return root;
    }

    private void askFeedback(View feedback) {
        EditText text = feedback.findViewById(R.id.et_feedback);
        feedback.findViewById(R.id.lib_feedback_button).setOnClickListener(v -> {
            Intent mail = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + requireArguments().getString(EMAIL)));
            mail.putExtra(Intent.EXTRA_SUBJECT, requireContext().getApplicationInfo()
                    .loadLabel(requireContext().getPackageManager()).toString());
            mail.putExtra(Intent.EXTRA_TEXT, text.getText().toString());
            open(mail);
            Toast.makeText(requireContext(), R.string.lib_rate_thanks_feedback, Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }

    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No store or mail app on this device: the rating is kept all the same.
        }
    }
}
