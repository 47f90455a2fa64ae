/*
 * Editor screen that shows a note passed as a serialized intent extra and restores the vertical
 * offset the user had been reading at. createIntent packs the note and the offset under the keys
 * onCreate reads. BaseActivity injects the four use-case fields before this onCreate goes on.
 */
package com.bratevo.glancenote.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import base.BaseActivity;

import com.bratevo.glancenote.R;

import model.Note;

import usecase.EditorHelper;
import usecase.EditorLoader;
import usecase.EditorSaver;
import usecase.EditorStore;

import util.StringUtils;

public class NoteEditorActivity extends BaseActivity {

    EditorStore editorStore;

    EditorHelper editorHelper;

    EditorSaver editorSaver;

    EditorLoader editorLoader;

    /**
     * ExportDialog reads the note through the same key string, so the keys must be changed
     * together.
     */
    public static Intent createIntent(Context context, Note note, int scrollY) {
        return new Intent(context, NoteEditorActivity.class).putExtra("INTENT_EXTRA_NOTE", note)
                .putExtra("INTENT_EXTRA_SCROLL_Y", scrollY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because it runs the injection that fills the fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_editor);
        // The note extra is required; the title and text both come from it, and a missing offset
        // falls back to 0.
        Note note = (Note) getIntent().getSerializableExtra("INTENT_EXTRA_NOTE");
        setTitle(StringUtils.formatTitle(note.getContent()));
        EditText editText = findViewById(R.id.editText);
        editText.setText(note.getContent());
        // Posted so that the offset is applied once the text has been laid out.
        int scrollY = getIntent().getIntExtra("INTENT_EXTRA_SCROLL_Y", 0);
        editText.post(() -> editText.scrollTo(0, scrollY));
    }
}
