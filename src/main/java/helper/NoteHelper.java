/*
 * Decides whether a note's text looks like markdown by searching for any one of several markers.
 * Also keeps a lazily created shared instance that holds listeners in the order they were added.
 */
package helper;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import model.Note;

public class NoteHelper {

    /**
     * A heading, list item or quote at the start of a line; emphasis; a link; or code.
     */
    private static final Pattern MARKDOWN = Pattern.compile(
            "^[ \\t]*(#{1,6}[ \\t]|[-*+][ \\t]|\\d+\\.[ \\t]|>)"
                    + "|(?<!\\w)(\\*{1,2}|_{1,2})[^\\s*_][^\\n]*?\\2(?!\\w)"
                    + "|\\[[^\\]\\n]+\\]\\([^)\\s]+\\)"
                    + "|`",
            Pattern.MULTILINE);

    /**
     * Created on the first getInstance call; the context argument plays no part in creating it.
     */
    private static NoteHelper instance;

    private final List<Object> listeners = new ArrayList<>();

    public static NoteHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NoteHelper();
        }
        return instance;
    }

    public static boolean isMarkdown(Note note) {
        // find accepts a match anywhere in the text. "3 * 4 = 12" fails because a space follows
        // the star, while "so *very* good" matches the emphasis branch. MULTILINE lets ^ test
        // every line start.
        return MARKDOWN.matcher(note.getContent()).find();
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
