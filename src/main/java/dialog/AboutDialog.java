/*
 * Dialog builder that shows the app name as its title and the installed version name as its
 * message.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import com.bratevo.glancenote.R;

import logging.Logger;

public class AboutDialog extends AlertDialog.Builder {

    public AboutDialog(Context context) {
        super(context);
        setTitle(R.string.app_name);
        try {
            // If the lookup of its own package fails, the error is logged and the dialog appears
            // with no message.
            setMessage(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(e);
        }
        setPositiveButton(android.R.string.ok, null);
    }
}
