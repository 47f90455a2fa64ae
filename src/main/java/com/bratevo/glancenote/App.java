/*
 * Keeps the application context in a static field for helpers that have no Context, registers the
 * icon font with Iconify at start, and fills the use-case fields of three activity types. The base
 * activities call inject before super.onCreate. Inject picks a branch by the activity's runtime
 * type and builds fresh objects on every call, so two screens never share an instance. Activities
 * of any other type are left untouched.
 */
package com.bratevo.glancenote;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bratevo.glancenote.presentation.activity.*;
import com.joanzapata.iconify.Iconify;

import helper.IconFont;
import usecase.*;

public class App extends Application {

    /**
     * Null until onCreate runs, so getContext returns null to any caller that comes earlier.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Iconify.with(new IconFont());
    }

    /**
     * The settings branch gives each use case this Application as its Context, which lives longer
     * than the activity; the editor and list branches build their objects with no arguments.
     */
    public void inject(Activity activity) {
        if (activity instanceof SettingActivity) {
            SettingActivity target = (SettingActivity) activity;
            SettingActivityFieldInjector.injectAccountLoader(target, new AccountLoader(this));
            SettingActivityFieldInjector.injectMailAddressSaver(target, new MailAddressSaver(this));
            SettingActivityFieldInjector.injectPasswordSaver(target, new PasswordSaver(this));
            SettingActivityFieldInjector.injectUnlockFlag(target, new UnlockFlag(this));
            SettingActivityFieldInjector.injectAutoSyncSetter(target, new AutoSyncSetter(this));
        } else if (activity instanceof NoteEditorActivity) {
            NoteEditorActivity target = (NoteEditorActivity) activity;
            NoteEditorActivityFieldInjector.injectEditorStore(target, new EditorStore());
            NoteEditorActivityFieldInjector.injectEditorHelper(target, new EditorHelper());
            NoteEditorActivityFieldInjector.injectEditorSaver(target, new EditorSaver());
            NoteEditorActivityFieldInjector.injectEditorLoader(target, new EditorLoader());
        } else if (activity instanceof MainActivity) {
            MainActivity target = (MainActivity) activity;
            MainActivityFieldInjector.injectNoteListStore(target, new NoteListStore());
            MainActivityFieldInjector.injectSearchHelper(target, new SearchHelper());
            MainActivityFieldInjector.injectNoteRepository(target, new NoteRepository());
            MainActivityFieldInjector.injectSyncManager(target, new SyncManager());
            MainActivityFieldInjector.injectThemeHelper(target, new ThemeHelper());
        }
    }
}
