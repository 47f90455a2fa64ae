/*
 * Runs the application's injection on each preference screen before super.onCreate, so its fields
 * are set before any setup reads them.
 */
package base;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.bratevo.glancenote.App;

public class BasePreferenceActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((App) getApplication()).inject(this);
        super.onCreate(savedInstanceState);
    }
}
