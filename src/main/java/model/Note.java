/*
 * Immutable note text, Serializable so it can travel as an intent extra.
 */
package model;

import java.io.Serializable;

public class Note implements Serializable {

    private final String content;

    public Note(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
