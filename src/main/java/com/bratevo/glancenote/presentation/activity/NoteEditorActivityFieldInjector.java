/*
 * Static setters that assign the editor store, helper, saver and loader to package-private fields
 * of NoteEditorActivity, one dependency per method. A setter called twice keeps the last value,
 * and null is stored as given.
 */
package com.bratevo.glancenote.presentation.activity;

import usecase.EditorHelper;
import usecase.EditorLoader;
import usecase.EditorSaver;
import usecase.EditorStore;

public abstract class NoteEditorActivityFieldInjector {
  public static void injectEditorStore(NoteEditorActivity target, EditorStore editorStore) {
    target.editorStore = editorStore;
  }

  public static void injectEditorHelper(NoteEditorActivity target, EditorHelper editorHelper) {
    target.editorHelper = editorHelper;
  }

  public static void injectEditorSaver(NoteEditorActivity target, EditorSaver editorSaver) {
    target.editorSaver = editorSaver;
  }

  public static void injectEditorLoader(NoteEditorActivity target, EditorLoader editorLoader) {
    target.editorLoader = editorLoader;
  }
}
