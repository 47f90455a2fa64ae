/*
 * Settings screen built from the preferences XML that shows the saved mail address and a masked
 * password, saves edits to them through use cases, and opens dialogs or other screens for the
 * remaining entries. onCreate wires the listeners and removes the unlock entry when the unlock
 * flag is false; onStart reloads the account into the two summaries. It registers with EventBus
 * only while resumed, to toast when the clear-cache dialog reports completion. Its use-case fields
 * are package-private and assigned through SettingActivityFieldInjector.
 */
package com.bratevo.glancenote.presentation.activity;

import usecase.AccountLoader;
import usecase.AutoSyncSetter;
import usecase.MailAddressSaver;
import usecase.PasswordSaver;
import usecase.UnlockFlag;
import usecase.UseCaseExecutor;

import util.StringUtils;
import helper.Navigator;
import helper.NoteHelper;
import dialog.AboutDialog;
import dialog.ClearCacheDialog;
import dialog.LicenseDialog;
import ui.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import base.BasePreferenceActivity;

import com.bratevo.glancenote.R;

import logging.Logger;

import model.Account;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BasePreferenceActivity implements Preference.OnPreferenceClickListener,
        Preference.OnPreferenceChangeListener {

    AccountLoader accountLoader;

    MailAddressSaver mailAddressSaver;

    PasswordSaver passwordSaver;

    UnlockFlag unlockFlag;
    AutoSyncSetter autoSyncSetter;

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    /**
     * Shows the address as the summary, turning null or empty into an empty summary.
     */
    private void showMailAddress(String mailAddress) {
        findPreference("mailaddress").setSummary(StringUtils.isEmpty(mailAddress) ? "" : mailAddress);
    }

    /**
     * Never shows the password itself: any non-empty value becomes the same eight-star mask, so a
     * 4- and a 20-character password look alike.
     */
    private void showPassword(String password) {
        findPreference("password").setSummary(StringUtils.isEmpty(password) ? "" : "********");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        NoteHelper.getInstance(this).addListener(this);
        // Reads the flag synchronously; the casts require the use case to return an
        // UnlockFlag.Result whose value is a non-null Boolean.
        boolean unlocked = (Boolean) ((UnlockFlag.Result) UseCaseExecutor.read(unlockFlag, null)).value;

        // Edited and toggled entries report through onPreferenceChange; action-only entries
        // through onPreferenceClick.
        findPreference("mailaddress").setOnPreferenceChangeListener(this);
        findPreference("password").setOnPreferenceChangeListener(this);

        findPreference("clear_cache").setOnPreferenceClickListener(this);
        findPreference("about").setOnPreferenceClickListener(this);
        findPreference("license").setOnPreferenceClickListener(this);
        findPreference("privacy_policy").setOnPreferenceClickListener(this);

        PreferenceScreen unlock = (PreferenceScreen) findPreference("unlock");
        unlock.setOnPreferenceClickListener(this);

        findPreference("auto_sync").setOnPreferenceChangeListener(this);
        findPreference("list_action").setOnPreferenceChangeListener(this);
        findPreference("pull_to_refresh").setOnPreferenceChangeListener(this);
        findPreference("list_item_simplify").setOnPreferenceChangeListener(this);

        // When locked, the unlock entry is removed from the about category, so its click branch
        // cannot be reached.
        if (!unlocked) {
            PreferenceCategory aboutCategory = (PreferenceCategory) getPreferenceScreen().findPreference("category_about");
            aboutCategory.removePreference(unlock);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearCacheDialog.Event event) {
        ToastUtils.showToast(R.string.cache_cleared);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if ("mailaddress".equals(preference.getKey())) {
            // The summary is updated before the address is written.
            showMailAddress(newValue.toString());
            UseCaseExecutor.write(mailAddressSaver, newValue.toString());
        } else if ("password".equals(preference.getKey())) {
            ((EditTextPreference) preference).setText("");// 表示は ********
            UseCaseExecutor.write(passwordSaver, newValue.toString());
            showPassword(newValue.toString());
            return false;
        } else if ("auto_sync".equals(preference.getKey())) {
            // Runs the setter without newValue, and before the framework stores the changed value,
            // which happens only after this method returns true.
            UseCaseExecutor.sync(autoSyncSetter);
        }
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // Each key opens its dialog or screen; returning false leaves the click to the default
        // preference handling.
        if ("clear_cache".equals(preference.getKey())) {
            new ClearCacheDialog(this).show();
        } else if ("about".equals(preference.getKey())) {
            new AboutDialog(this).show();
        } else if ("license".equals(preference.getKey())) {
            new LicenseDialog(this).show();
        } else if ("privacy_policy".equals(preference.getKey())) {
            Navigator.openPrivacyPolicy(this);
        } else if ("unlock".equals(preference.getKey())) {
            Navigator.openUnlock(this);
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Any failure loading the account, including a null result, is logged and falls back
            // to empty summaries.
            Account account = (Account) UseCaseExecutor.read(accountLoader, null).value;
            showMailAddress(account.mailAddress);
            showPassword(account.password);
        } catch (Exception e) {
            Logger.error(e);
            showMailAddress(null);
            showPassword(null);
        }

    }

    @Override
    protected void onStop() {
        // Only delegates to the base class.
        super.onStop();
    }
}
