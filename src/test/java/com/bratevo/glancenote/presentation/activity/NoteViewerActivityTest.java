/*
 * Robolectric tests that drive NoteViewerActivity through its options menu and dialogs, then check
 * what it shows, starts and writes. Each test gets a fresh activity built from a markdown note.
 * select clicks a menu item, presses a dialog button when one is named, and then idles the main
 * looper so that posted work runs before the assertions.
 */
package com.bratevo.glancenote.presentation.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.bratevo.glancenote.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import model.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NoteViewerActivityTest {

    /**
     * A heading plus bold text, so the markdown check passes and the title becomes "Shop".
     */
    static final String MARKDOWN = "# Shop\n\n**milk**";

    NoteViewerActivity activity = open(MARKDOWN);

    static NoteViewerActivity open(String content) {
        return Robolectric.buildActivity(NoteViewerActivity.class,
                NoteViewerActivity.createIntent(RuntimeEnvironment.getApplication(), new Note(content))).setup().get();
    }

    /**
     * A button of 0 means the item opens no dialog; any other value is an AlertDialog button
     * constant.
     */
    void select(int id, int button) {
        shadowOf(activity).clickMenuItem(id);
        if (button != 0) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsMarkdownOrPlainTextWithDisplaySettings() {
        assertEquals("Shop", activity.getTitle());
        // Markdown content shows the web view, with the plain scroll view hidden, and the bold
        // text is rendered as strong.
        assertEquals(View.GONE, activity.scrollView.getVisibility());
        assertTrue(shadowOf(activity.markdownView).getLastLoadDataWithBaseURL().data.contains("<strong>milk"));

        // commit writes synchronously, so the next activity opened reads auto links on and a size
        // of 40.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("auto_link", true).putString("text_size", "40").commit();
        NoteViewerActivity plain = open("Hi");
        assertEquals(View.GONE, plain.markdownView.getVisibility());
        assertEquals("Hi", plain.plainTextView.getText().toString());
        // The size is read as raw pixels, so 40 stays 40 whatever the screen density.
        assertEquals(40f, plain.plainTextView.getTextSize(), 0f);
        assertNotEquals(0, plain.plainTextView.getAutoLinkMask());

        // Creating the activity from an intent without a note must fail with this exact message.
        Intent noNote = new Intent(plain, NoteViewerActivity.class);
        assertEquals("invalid note id.", assertThrows(UnsupportedOperationException.class,
                () -> Robolectric.buildActivity(NoteViewerActivity.class, noNote).setup()).getMessage());
    }

    @Test
    public void togglesViewAndMarkdownOnlyItems() {
        // Toggling with item 12 switches to the plain scroll view and hides items 0 and 15.
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(15).isVisible());
        select(12, 0);
        assertEquals(View.VISIBLE, activity.scrollView.getVisibility());
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(0).isVisible());
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(15).isVisible());
    }

    @Test
    public void editOpensEditorAtOffsetAndFinishes() {
        // The offset of 7 must reach the editor through the intent and be applied once the looper
        // has run the posted scroll.
        activity.markdownView.scrollTo(0, 7);
        select(11, 0);
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        NoteEditorActivity editor = Robolectric.buildActivity(NoteEditorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText editText = editor.findViewById(R.id.editText);
        assertEquals(MARKDOWN, editText.getText().toString());
        assertEquals(7, editText.getScrollY());
        assertEquals("Shop", editor.getTitle());
        // All four editor fields must have been injected.
        assertFalse(Arrays.asList(editor.editorStore, editor.editorHelper, editor.editorSaver, editor.editorLoader)
                .contains(null));

        NoteViewerActivity plain = open("Hi");
        // A long click on plain text is a second route into the same editor component.
        plain.plainTextView.performLongClick();
        assertTrue(plain.isFinishing());
        assertEquals(intent.getComponent(), shadowOf(plain).getNextStartedActivity().getComponent());
    }

    @Test
    public void sharesContentAsPlainText() {
        select(13, 0);
        // The started activity is a chooser that wraps the send intent as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        assertEquals(MARKDOWN, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exportWritesNoteOnOkOnlyAndReloads() throws Exception {
        File file = new File(activity.getExternalFilesDir(null), "Shop.txt");
        // Cancel must write nothing. The title is cleared before OK, so seeing "Shop" again shows
        // the activity reloaded after the export.
        select(14, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(file.exists());
        activity.setTitle("");
        select(14, AlertDialog.BUTTON_POSITIVE);
        assertEquals(MARKDOWN, Files.readString(file.toPath()));
        assertEquals("Shop", activity.getTitle());
    }

    @Test
    public void printRunsAndReloads() {
        // The cleared title coming back as "Shop" shows the activity reloaded after printing.
        activity.setTitle("");
        select(15, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Shop", activity.getTitle());
    }
}
