/*
 * Stores its String param under the account store's mail address key.
 */
package usecase;

import android.content.Context;

public class MailAddressSaver extends AccountValueSaver {

    public MailAddressSaver(Context context) {
        super(context, AccountLoader.MAIL_ADDRESS);
    }
}
