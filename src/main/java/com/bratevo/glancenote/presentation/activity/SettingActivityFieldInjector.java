/*
 * Static setters that assign the account loader, mail address saver, password saver, unlock flag
 * and auto-sync setter to SettingActivity's package-private fields. SettingActivity reads
 * unlockFlag in onCreate and the others in later callbacks, so each must be assigned before the
 * callback that uses it runs.
 */
package com.bratevo.glancenote.presentation.activity;

import usecase.AccountLoader;
import usecase.AutoSyncSetter;
import usecase.MailAddressSaver;
import usecase.PasswordSaver;
import usecase.UnlockFlag;

public abstract class SettingActivityFieldInjector {
  public static void injectMailAddressSaver(SettingActivity target, MailAddressSaver mailAddressSaver) {
    target.mailAddressSaver = mailAddressSaver;
  }

  public static void injectAccountLoader(SettingActivity target, AccountLoader accountLoader) {
    target.accountLoader = accountLoader;
  }

  public static void injectUnlockFlag(SettingActivity target, UnlockFlag unlockFlag) {
    target.unlockFlag = unlockFlag;
  }

  public static void injectPasswordSaver(SettingActivity target, PasswordSaver passwordSaver) {
    target.passwordSaver = passwordSaver;
  }

  public static void injectAutoSyncSetter(SettingActivity target, AutoSyncSetter autoSyncSetter) {
    target.autoSyncSetter = autoSyncSetter;
  }
}
