package usecase;

import android.content.Context;

/**
 * Stores its param, a String, under one key of the account store.
 */
abstract class AccountValueSaver implements UseCase {

    private final Context context;

    private final String key;

    AccountValueSaver(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public Result execute(Object param) {
        AccountLoader.store(context).edit().putString(key, (String) param).apply();
        return new Result(null);
    }
}
