/*
 * Holds no state; App.inject gives each MainActivity a new one.
 */
package usecase;

public class NoteListStore {
}
