/*
 * Confirmation dialog that, on OK, prints the activity's markdown WebView through the system
 * PrintManager. It uses the activity title as both job name and document name, then posts an Event
 * on the default EventBus.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.print.PrintManager;
import android.webkit.WebView;

import com.bratevo.glancenote.R;

import org.greenrobot.eventbus.EventBus;

public class PrintDialog extends AlertDialog.Builder {

    public static class Event {
    }

    public PrintDialog(Activity activity) {
        super(activity);
        setTitle(R.string.menu_print);
        setPositiveButton(android.R.string.ok, (dialog, which) -> {
            String title = activity.getTitle().toString();
            // The activity must hold a WebView with this id. The title is read when OK is pressed,
            // not when the dialog is built.
            WebView webView = activity.findViewById(R.id.markdownView);
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            printManager.print(title, webView.createPrintDocumentAdapter(title), null);
            EventBus.getDefault().post(new Event());
        });
        setNegativeButton(android.R.string.cancel, null);
    }
}
