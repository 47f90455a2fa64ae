package usecase;

import android.os.Handler;
import android.os.Looper;

public class UseCaseExecutor {

    public static UseCase.Result read(UseCase useCase, Object param) {
        return useCase.execute(param);
    }

    public static void write(UseCase useCase, Object param) {
        useCase.execute(param);
    }

    /**
     * Runs the use case after the current UI event, so that it sees the values the event stores.
     */
    public static void sync(UseCase useCase) {
        new Handler(Looper.getMainLooper()).post(() -> useCase.execute(null));
    }
}
