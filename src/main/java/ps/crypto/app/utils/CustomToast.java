/*
 * Shows a short toast with the app's own view: it inflates custom_toast, sets the message on its
 * text view and gives that view to a Toast of LENGTH_SHORT.
 */
package ps.crypto.app.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import ps.crypto.app.databinding.CustomToastBinding;

/**
 * Shows a message in the app's own toast layout (custom_toast).
 */
public class CustomToast {

    public static void createCustomToast(Context context, String text) {
        CustomToastBinding binding = CustomToastBinding.inflate(LayoutInflater.from(context));
        binding.txtvw.setText(text);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
