/*
 * Static entry points that start other screens: the editor through
 * NoteEditorActivity.createIntent, a share chooser for the note text, and the browser for two URLs
 * kept as string resources.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bratevo.glancenote.R;
import com.bratevo.glancenote.presentation.activity.NoteEditorActivity;

import model.Note;

public class Navigator {

    public static void openEditor(Activity activity, Note note, int scrollY) {
        activity.startActivity(NoteEditorActivity.createIntent(activity, note, scrollY));
    }

    public static void shareNote(Context context, Note note) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, note.getContent());
        // The chooser has no title and lists any app that accepts text/plain.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void openPrivacyPolicy(Context context) {
        openUrl(context, R.string.privacy_policy_url);
    }

    public static void openUnlock(Context context) {
        openUrl(context, R.string.unlock_url);
    }

    private static void openUrl(Context context, int urlResId) {
        // Sends ACTION_VIEW with the parsed resource string as data. The settings tests check for
        // exactly this intent shape.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlResId))));
    }
}
