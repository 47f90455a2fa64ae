/*
 * Confirmation dialog that, on OK, deletes everything under the app's cache folder but keeps the
 * folder itself. It then posts an Event on the default EventBus for listeners to react to.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.bratevo.glancenote.R;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ClearCacheDialog extends AlertDialog.Builder {

    public static class Event {
    }

    public ClearCacheDialog(Context context) {
        super(context);
        setTitle(R.string.pref_clear_cache);
        setPositiveButton(android.R.string.ok, (dialog, which) -> {
            deleteContents(context.getCacheDir());
            EventBus.getDefault().post(new Event());
        });
        setNegativeButton(android.R.string.cancel, null);
    }

    /**
     * Works depth-first, so each folder is emptied before delete runs on it. listFiles returns
     * null for a plain file, which ends the recursion.
     */
    private static void deleteContents(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
