/*
 * Drives the wallet tab of the main activity under Robolectric against the test server. A value
 * put in the "WALLET" preference beforehand must show in the field. Two rejected inputs must each
 * raise the toast and the alert and leave the preference unchanged. The accepted input must
 * replace the stored value and hide the alert. The AppRunner is closed after each test.
 */
package ps.crypto.app.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WalletFragmentTest {
    /**
     * Serves both as the accepted input and, with one trailing space appended, as a rejected one,
     * so the check must match the whole text without trimming it.
     */
    static final String ADDRESS = "LaBcDeFgHiJkMnPqRsTuVwXyZ123456789";

    private final AppRunner app = new AppRunner();

    @After
    public void close() {
        app.close();
    }

    @Test
    public void savesAnAddressOfThePatternAndRefusesAnythingElseWithTheAlert() {
        String email = "wallet@example.org";
        String saved = "MaBcDeFgHiJkMnPqRsTuVwXyZ12345678";
        AppRunner.server().createUser(email, "password1", "Wallet", 0);
        // commit writes synchronously, so the value is in the preferences before Tabs.main creates
        // the activity on the next line.
        Tabs.prefs().edit().putString("WALLET", saved).commit();
        MainActivity main = Tabs.main(app, email);
        View wallet = Tabs.tab(app, main, 3, WalletFragment.class).requireView();
        EditText field = wallet.findViewById(R.id.wallet_editText);
        View alert = wallet.findViewById(R.id.walletAlert_textView);
        // The field must be filled from the preference before any click.
        assertEquals(saved, field.getText().toString());

        // On each rejected input the preference must still hold the earlier value, so a refused
        // input never overwrites it.
        for (String wrong : new String[] {"0x52908400098527886E0F7030069857D2E4169EE7", ADDRESS + " "}) {
            field.setText(wrong);
            wallet.findViewById(R.id.enterWallet_button).performClick();
            assertEquals("Incorrect wallet address", Tabs.toast());
            assertEquals(View.VISIBLE, alert.getVisibility());
            assertEquals(saved, Tabs.prefs().getString("WALLET", ""));
        }

        field.setText(ADDRESS);
        wallet.findViewById(R.id.enterWallet_button).performClick();
        assertEquals("Wallet saved", Tabs.toast());
        // A valid save hides the alert again after the refusals above made it visible.
        assertEquals(View.GONE, alert.getVisibility());
        assertEquals(ADDRESS, Tabs.prefs().getString("WALLET", ""));
    }
}
