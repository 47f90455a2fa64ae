/*
 * Plain JVM tests, with no Robolectric runner, for the markdown detector and the title rule.
 */
package helper;

import static org.junit.Assert.*;

import model.Note;

import org.junit.Test;

import util.StringUtils;

public class NoteRulesTest {

    @Test
    public void markdownIsToldFromPlainProse() {
        for (String markdown : new String[] {"## Plan", "- milk", " 1. first", "> quote", "so *very* good",
                "a __bold__ word", "[docs](https://example.com)", "run `ls`"}) {
            assertTrue(markdown, NoteHelper.isMarkdown(new Note(markdown)));
        }
        // These are near misses: a star followed by a space, underscores inside a word, # with no
        // space after it, brackets with no link, and a hyphen followed by a digit.
        for (String plain : new String[] {"A plain note.", "3 * 4 = 12", "snake_case_name", "#tag", "[aside]", "-5 C"}) {
            assertFalse(plain, NoteHelper.isMarkdown(new Note(plain)));
        }
    }

    @Test
    public void titleIsFirstNonBlankLineWithoutHeadingMarks() {
        // Blank lines are skipped, and the three hash marks and surrounding spaces are dropped;
        // blank or null content gives "".
        assertEquals("Plan", StringUtils.formatTitle("\n  \n### Plan  \nbody"));
        assertEquals("", StringUtils.formatTitle(" \n\t\n"));
        assertEquals("", StringUtils.formatTitle(null));
    }
}
