/*
 * Read-only screen for one note passed in the launching Intent, shown either as rendered Markdown
 * or as plain text inside a scroll view. onStart reloads the note and picks the mode, and the show
 * methods swap which view is visible and rebuild the options menu, whose rules read that same
 * visibility. Export and print dialogs post EventBus events that reload the note; these are
 * received only between onResume and onPause. A long press or the edit item opens the editor at
 * the current scroll offset and closes this screen.
 */
package com.bratevo.glancenote.presentation.activity;

import util.StringUtils;
import helper.DisplaySettings;
import helper.IconFont;
import helper.Navigator;
import helper.NoteHelper;
import dialog.ExportDialog;
import dialog.PrintDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.bratevo.glancenote.R;
import com.bratevo.glancenote.presentation.view.CustomAdView;
import com.bratevo.glancenote.presentation.view.MarkdownView;
import com.joanzapata.iconify.IconDrawable;

import logging.Logger;

import model.Note;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteViewerActivity extends BaseActivity {

    private enum ViewMode {PLAIN, MARKDOWN}

    /**
     * Null until the first refreshNote; once set, refreshNote reuses it instead of detecting
     * Markdown again.
     */
    private ViewMode viewMode;

    @BindView(R.id.plainTextView)
    TextView plainTextView;

    @BindView(R.id.markdownView)
    MarkdownView markdownView;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.customAdView)
    CustomAdView customAdView;

    private Note note;

    /**
     * Puts the whole note in as a Serializable extra under the key that getNoteFromIntent reads,
     * so the two key strings must match.
     */
    public static Intent createIntent(Context context, Note note) {
        Intent intent = new Intent(context, NoteViewerActivity.class);
        intent.putExtra("INTENT_EXTRA_NOTE", note);
        return intent;
    }

    /**
     * Throws when the extra is missing or not a Note, since the other methods all assume note is
     * set.
     */
    private Note getNoteFromIntent() {
        Serializable serializable = getIntent().getSerializableExtra("INTENT_EXTRA_NOTE");
        if (!(serializable instanceof Note)) {
            throw new UnsupportedOperationException("invalid note id.");
        }
        return (Note) serializable;
    }

    /**
     * Reads the offset from whichever container is on screen: the Markdown view scrolls itself,
     * while plain text scrolls inside scrollView.
     */
    private int getScrollPosition() {
        View visibleView;
        if (isMarkdownVisible()) {
            visibleView = markdownView;
        } else {
            visibleView = scrollView;
        }
        return visibleView.getScrollY();
    }

    private boolean isMarkdownVisible() {
        return markdownView.getVisibility() == View.VISIBLE;
    }

    private void renderMarkdown() {
        // Errors while loading the content are logged and shown as a short toast instead of ending
        // the activity.
        try {
            markdownView.loadMarkdown(note.getContent());
        } catch (Exception e) {
            Logger.error(e, "note表示失敗");
            Toast.makeText(this, R.string.note_not_display, Toast.LENGTH_SHORT).show();
        }
    }

    private void renderPlainText() {
        // The link mask is set before setText so links are found in the new text; it is only ever
        // added here, never cleared.
        if (DisplaySettings.isAutoLinkEnabled()) {
            plainTextView.setAutoLinkMask(Linkify.ALL);
        }
        // The size from DisplaySettings is applied as raw pixels, not scaled units.
        plainTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplaySettings.getTextSize());
        plainTextView.setText(note.getContent());
    }

    private void refreshNote() {
        // Reads the note from the Intent again on each call, so event-triggered refreshes redraw
        // from that same extra.
        note = getNoteFromIntent();
        setTitle(StringUtils.formatTitle(note.getContent()));

        // Detects the mode only the first time; for example, after the user toggles a Markdown
        // note to PLAIN, a later onStart keeps PLAIN.
        if (viewMode == null) {
            viewMode = NoteHelper.isMarkdown(note) ? ViewMode.MARKDOWN : ViewMode.PLAIN;
        }

        if (viewMode == ViewMode.MARKDOWN) {
            showMarkdownView();
        } else {
            showPlainView();
        }
    }

    /**
     * Sets the mode field, renders, and asks for a menu rebuild; onPrepareOptionsMenu decides
     * items from view visibility, not from viewMode.
     */
    private void showMarkdownView() {
        viewMode = ViewMode.MARKDOWN;
        renderMarkdown();
        invalidateOptionsMenu();
        scrollView.setVisibility(View.GONE);
        markdownView.setVisibility(View.VISIBLE);
    }

    private void showPlainView() {
        viewMode = ViewMode.PLAIN;
        renderPlainText();
        invalidateOptionsMenu();
        markdownView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Decides from actual visibility, so it agrees with viewMode as long as each mode change goes
     * through the two show methods.
     */
    private void toggleView() {
        if (isMarkdownVisible()) {
            showPlainView();
        } else {
            showMarkdownView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_viewer);
        // Only inflates and binds views; the note is first loaded in onStart, so anything that
        // touches note relies on onStart having run.
        ButterKnife.bind(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Item 0 is a disabled Markdown badge kept in the action bar; its visibility and that of
        // print (15) follow the mode in onPrepareOptionsMenu. IDs 11 to 15 are the ones handled in
        // onOptionsItemSelected.
        IconDrawable markdownIcon = new IconDrawable(this, IconFont.Icon.my_markdown)
                .colorRes(R.color.white).sizeRes(R.dimen.font_size_tiny);
        menu.add(0, 0, 0, null).setIcon(markdownIcon).setEnabled(false).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 11, 1, R.string.menu_note_editor).setIcon(android.R.drawable.ic_menu_edit);
        menu.add(0, 13, 1, R.string.menu_share_note).setIcon(android.R.drawable.ic_menu_share);
        menu.add(0, 12, 1, R.string.menu_toggle_view_mode).setIcon(android.R.drawable.ic_menu_view);
        menu.add(0, 15, 1, R.string.menu_print).setIcon(android.R.drawable.ic_menu_gallery);
        menu.add(0, 14, 1, R.string.menu_export).setIcon(android.R.drawable.ic_menu_zoom);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the ad and Markdown views before the base teardown.
        customAdView.destroy();
        markdownView.release();
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExportDialog.Event event) {
        refreshNote();
    }

    @OnLongClick({R.id.markdownView, R.id.plainTextView})
    boolean onLongClick(View view) {
        // Gives a 20 ms vibration as feedback when the vibrator service is available.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(20);
        }
        // Passes the current scroll offset so the editor can open at the same place, then closes
        // the viewer.
        Navigator.openEditor(this, note, getScrollPosition());
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, handled here or not, also goes to the base class, whose result is returned.
        switch (item.getItemId()) {
            case 11:
                Navigator.openEditor(this, note, getScrollPosition());
                finish();
                break;
            case 12:
                toggleView();
                break;
            case 13:
                Navigator.shareNote(this, note);
                break;
            case 14:
                new ExportDialog(this).show();
                break;
            case 15:
                new PrintDialog(this).show();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Pairs with the register in onResume, so dialog events reach this screen only while it is
        // resumed.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The badge and the print item are shown only while Markdown is visible.
        menu.findItem(0).setVisible(isMarkdownVisible());
        menu.findItem(15).setVisible(isMarkdownVisible());
        return super.onPrepareOptionsMenu(menu);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrintDialog.Event event) {
        // Reloads and re-renders the note when the print dialog reports back.
        refreshNote();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        customAdView.loadAd();
        // Runs each time the screen becomes visible, for example when returning from another
        // activity.
        refreshNote();
    }
}
