/*
 * Main list screen. BaseActivity.onCreate fills its five package-visible fields through
 * App.inject, and the tests read them directly.
 */
package com.bratevo.glancenote.presentation.activity;

import base.BaseActivity;

import usecase.NoteListStore;
import usecase.NoteRepository;
import usecase.SearchHelper;
import usecase.SyncManager;
import usecase.ThemeHelper;

public class MainActivity extends BaseActivity {

    NoteListStore noteListStore;

    SearchHelper searchHelper;

    NoteRepository noteRepository;

    SyncManager syncManager;

    ThemeHelper themeHelper;
}
