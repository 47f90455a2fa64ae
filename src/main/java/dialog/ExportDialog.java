/*
 * The file goes into the app's external files folder, and its name appears in the message before
 * the user confirms. On OK the content is written and an Event is posted on the default EventBus.
 * A write failure is only logged and posts nothing.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.bratevo.glancenote.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import logging.Logger;

import model.Note;

import org.greenrobot.eventbus.EventBus;

import util.StringUtils;

/**
 * Asks before writing the note of the activity's intent to a UTF-8 text file named from its title.
 */
public class ExportDialog extends AlertDialog.Builder {

    public static class Event {
    }

    public ExportDialog(Activity activity) {
        super(activity);
        Note note = (Note) activity.getIntent().getSerializableExtra("INTENT_EXTRA_NOTE");
        // Characters not allowed in file names become underscores, so the title "a/b" gives
        // "a_b.txt"; an empty title gives ".txt".
        String name = StringUtils.formatTitle(note.getContent()).replaceAll("[\\\\/:*?\"<>|]", "_") + ".txt";
        File file = new File(activity.getExternalFilesDir(null), name);
        setMessage(activity.getString(R.string.export_message, name));
        setPositiveButton(android.R.string.ok, (dialog, which) -> export(note, file));
        setNegativeButton(android.R.string.cancel, null);
    }

    private static void export(Note note, File file) {
        // FileOutputStream replaces any earlier file with the same name.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(note.getContent().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.error(e);
            return;
        }
        // Reached only after both the write and the close succeed.
        EventBus.getDefault().post(new Event());
    }
}
