/*
 * Stores its String param under the account store's password key.
 */
package usecase;

import android.content.Context;

public class PasswordSaver extends AccountValueSaver {

    public PasswordSaver(Context context) {
        super(context, AccountLoader.PASSWORD);
    }
}
