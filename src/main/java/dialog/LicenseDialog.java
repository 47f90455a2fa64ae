/*
 * Dialog builder that shows the license text under the license title, with one OK button that only
 * closes it.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.bratevo.glancenote.R;

public class LicenseDialog extends AlertDialog.Builder {

    public LicenseDialog(Context context) {
        super(context);
        setTitle(R.string.pref_license);
        setMessage(R.string.license_text);
        setPositiveButton(android.R.string.ok, null);
    }
}
