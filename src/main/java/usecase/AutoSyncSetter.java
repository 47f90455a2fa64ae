/*
 * Reads the interval fresh from the default preferences on each run, so callers must store the new
 * value first. The pending intent is rebuilt each time with the same request code and intent, so
 * cancel and a new schedule both address the one alarm instead of adding a second.
 */
package usecase;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;

/**
 * Repeats the app's sync broadcast at the stored auto_sync interval (minutes), or cancels it when
 * the interval is "0".
 */
public class AutoSyncSetter implements UseCase {

    private final Context context;

    public AutoSyncSetter(Context context) {
        this.context = context;
    }

    @Override
    public Result execute(Object param) {
        // A non-numeric stored value throws NumberFormatException.
        long minutes = Long.parseLong(PreferenceManager.getDefaultSharedPreferences(context).getString("auto_sync", "0"));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("com.bratevo.glancenote.action.SYNC").setPackage(context.getPackageName());
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (minutes == 0) {
            alarmManager.cancel(operation);
        } else {
            // Converts minutes to milliseconds: 60 gives 3,600,000, the interval the settings test
            // expects.
            long interval = minutes * 60 * 1000;
            // ELAPSED_REALTIME does not wake the device. The first firing comes one interval from
            // now, and the system may shift inexact repeats.
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval,
                    interval, operation);
        }
        return new Result(null);
    }
}
