/*
 * Holds no state; App.inject gives each NoteEditorActivity a new one.
 */
package usecase;

public class EditorLoader {
}
