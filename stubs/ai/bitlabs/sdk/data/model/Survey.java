// Stand-in for BitLabs (ai.bitlabs.sdk): a survey.
package ai.bitlabs.sdk.data.model;

import android.app.Activity;

public class Survey {
    public void open(Activity activity) {
    }
}
