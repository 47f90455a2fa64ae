package usecase;

import android.content.Context;
import android.content.SharedPreferences;

import model.Account;

/**
 * Gives the stored account, or null when none is stored.
 */
public class AccountLoader implements UseCase {

    static final String MAIL_ADDRESS = "mail_address";

    static final String PASSWORD = "password";

    private final Context context;

    public AccountLoader(Context context) {
        this.context = context;
    }

    /**
     * The account's own preferences file, apart from the settings screen's keys.
     */
    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    @Override
    public Result execute(Object param) {
        SharedPreferences store = store(context);
        if (!store.contains(MAIL_ADDRESS) && !store.contains(PASSWORD)) {
            return new Result(null);
        }
        Account account = new Account();
        account.mailAddress = store.getString(MAIL_ADDRESS, null);
        account.password = store.getString(PASSWORD, null);
        return new Result(account);
    }
}
