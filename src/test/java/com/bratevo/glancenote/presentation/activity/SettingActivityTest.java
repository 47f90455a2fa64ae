/*
 * Robolectric tests for the settings screen. Each click or dialog answer is followed by idling the
 * main looper, so posted work such as the deferred sync has run before the assertions. Values go
 * through the real preference widgets, and open builds a new activity to check what a fresh start
 * reads back from storage.
 */
package com.bratevo.glancenote.presentation.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.preference.*;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    final Context context = RuntimeEnvironment.getApplication();

    SettingActivity activity = open();

    SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class, SettingActivity.createIntent(context)).setup().get();
    }

    void click(String key) {
        activity.findPreference(key).performClick(activity.getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A negative item is an AlertDialog button constant and is pressed directly; zero or more is
     * the index of an entry in a list dialog.
     */
    static ShadowAlertDialog answer(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (item < 0) {
            dialog.getButton(item).performClick();
        } else {
            shadowOf(dialog).clickOnItem(item);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dialog);
    }

    /**
     * Opens the edit dialog, types the value and confirms, as a user would.
     */
    void enter(String key, String value) {
        click(key);
        ((EditTextPreference) activity.findPreference(key)).getEditText().setText(value);
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    static String summary(SettingActivity activity, String key) {
        return activity.findPreference(key).getSummary().toString();
    }

    void assertViewed(String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + url, intent.getAction() + " " + intent.getDataString());
    }

    /**
     * Writes the flag that UnlockFlag reads, then reopens the screen so the new activity sees it.
     */
    void unlock() {
        context.getSharedPreferences("unlock", 0).edit().putBoolean("unlocked", true).commit();
        activity = open();
    }

    @Test
    public void opensInjectedWithUnlockEntryOnlyWhenUnlocked() {
        assertFalse(Arrays.asList(activity.accountLoader, activity.mailAddressSaver, activity.passwordSaver,
                activity.unlockFlag, activity.autoSyncSetter).contains(null));
        // A fresh install shows empty summaries for both account entries.
        assertEquals("", summary(activity, "mailaddress") + summary(activity, "password"));
        assertNull(activity.findPreference("unlock"));
        unlock();
        assertNotNull(activity.findPreference("unlock"));

        // Also covers MainActivity, which App.inject reaches through its last branch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(Arrays.asList(main.noteListStore, main.searchHelper, main.noteRepository, main.syncManager,
                main.themeHelper).contains(null));
    }

    @Test
    public void mailAddressIsSavedAndShownOnNextStart() {
        enter("mailaddress", "me@example.com");
        assertEquals("me@example.com", summary(open(), "mailaddress"));
    }

    @Test
    public void passwordIsSavedMaskedAndNotKeptInField() {
        enter("password", "secret");
        // The password is stored but the field is left empty, and the next start shows a fixed
        // mask as the summary.
        assertEquals("", ((EditTextPreference) activity.findPreference("password")).getText());
        assertEquals("********", summary(open(), "password"));
    }

    @Test
    public void autoSyncIntervalSetsAndCancelsAlarm() {
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        click("auto_sync");
        // Item 2 schedules an hourly repeat of 3,600,000 ms; item 0 leaves no alarm scheduled,
        // which is the cancel path.
        answer(2);
        assertEquals(3600000, alarms.getNextScheduledAlarm().getIntervalMs());
        click("auto_sync");
        answer(0);
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void clearCacheEmptiesCacheFolderAndToasts() throws Exception {
        File folder = new File(context.getCacheDir(), "images");
        assertTrue(folder.mkdir() && new File(folder, "a.png").createNewFile());
        click("clear_cache");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The subfolder and its file must both be gone, not only emptied.
        assertEquals(0, context.getCacheDir().list().length);
        assertEquals("Cache cleared.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsVersionAndLicenseShowsLibraries() {
        click("about");
        // The version name comes from the build, and the license text must name each library in
        // this order.
        assertEquals("1.0", answer(AlertDialog.BUTTON_POSITIVE).getMessage());
        click("license");
        assertTrue(answer(AlertDialog.BUTTON_POSITIVE).getMessage().toString()
                .matches("(?s).*ButterKnife.*Iconify.*EventBus.*commonmark.*"));
    }

    @Test
    public void privacyPolicyAndUnlockOpenTheirPages() {
        // The unlock entry exists only once the flag is set, so the test unlocks first.
        unlock();
        click("privacy_policy");
        assertViewed("https://example.com/privacy");
        click("unlock");
        assertViewed("https://example.com/unlock");
    }

    @Test
    public void listAndCheckBoxChangesAreStored() {
        click("list_action");
        // Item 1 of the list action choice is stored as "edit". One click on each check box leaves
        // both stored as true.
        answer(1);
        click("pull_to_refresh");
        click("list_item_simplify");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals("edit", preferences.getString("list_action", null));
        assertTrue(preferences.getBoolean("pull_to_refresh", false) && preferences.getBoolean("list_item_simplify", false));
    }
}
