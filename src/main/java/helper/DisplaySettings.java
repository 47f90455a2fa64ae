/*
 * Reads display preferences from the default shared preferences through the static application
 * context.
 */
package helper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bratevo.glancenote.App;

public class DisplaySettings {

    public static boolean isAutoLinkEnabled() {
        return preferences().getBoolean("auto_link", false);
    }

    /**
     * The plain text's size in raw pixels.
     */
    public static float getTextSize() {
        // The size is stored as a string. With nothing stored it is 32, and a non-numeric value
        // throws NumberFormatException.
        return Float.parseFloat(preferences().getString("text_size", "32"));
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }
}
