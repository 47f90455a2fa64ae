/*
 * Static setters that each assign one dependency to a package-private field of MainActivity: the
 * note list store, search helper, note repository, sync manager and theme helper. The class keeps
 * no state of its own. Each setter overwrites any earlier value without checks, so passing null
 * clears that field.
 */
package com.bratevo.glancenote.presentation.activity;

import usecase.NoteListStore;
import usecase.NoteRepository;
import usecase.SearchHelper;
import usecase.SyncManager;
import usecase.ThemeHelper;

public abstract class MainActivityFieldInjector {
  public static void injectNoteListStore(MainActivity target, NoteListStore noteListStore) {
    target.noteListStore = noteListStore;
  }

  public static void injectSearchHelper(MainActivity target, SearchHelper searchHelper) {
    target.searchHelper = searchHelper;
  }

  public static void injectNoteRepository(MainActivity target, NoteRepository noteRepository) {
    target.noteRepository = noteRepository;
  }

  public static void injectSyncManager(MainActivity target, SyncManager syncManager) {
    target.syncManager = syncManager;
  }

  public static void injectThemeHelper(MainActivity target, ThemeHelper themeHelper) {
    target.themeHelper = themeHelper;
  }
}
