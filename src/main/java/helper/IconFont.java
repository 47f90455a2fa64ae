/*
 * Describes the bundled icon font to Iconify: its font file and its single icon. App.onCreate
 * registers it.
 */
package helper;

import com.joanzapata.iconify.IconFontDescriptor;

public class IconFont implements IconFontDescriptor {

    public enum Icon implements com.joanzapata.iconify.Icon {
        my_markdown;

        @Override
        public String key() {
            // Iconify keys use hyphens, so my_markdown is looked up as "my-markdown".
            return name().replace('_', '-');
        }

        @Override
        public char character() {
            return '\u2193';
        }
    }

    @Override
    public String ttfFileName() {
        return "iconfont.ttf";
    }

    @Override
    public com.joanzapata.iconify.Icon[] characters() {
        return Icon.values();
    }
}
