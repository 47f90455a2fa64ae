package usecase;

import android.content.Context;

/**
 * Gives the stored unlock flag, false when none is stored. Nothing in the app sets it.
 */
public class UnlockFlag implements UseCase {

    private final Context context;

    public UnlockFlag(Context context) {
        this.context = context;
    }

    @Override
    public Result execute(Object param) {
        return new Result(context.getSharedPreferences("unlock", Context.MODE_PRIVATE).getBoolean("unlocked", false));
    }
}
