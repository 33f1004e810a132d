/*
 * Base for verify screens that show a 30-second countdown driven by broadcasts from
 * CountDownService. startTimer clears the finished flag on App, shows the full time and starts the
 * service. While the screen is resumed, a receiver turns tick broadcasts into mm:ss text and the
 * finish broadcast into onTimerFinished. Because the receiver exists only between onResume and
 * onPause, onResume rechecks App's flag. Subclasses supply the counter label and the text shown
 * once the timer ends.
 */
package com.welvevan.presentation.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import app.App;

import com.welvevan.R;
import com.welvevan.domain.services.CountDownService;

public abstract class BaseRegisterVerifyActivity extends BaseActivity {

  @BindView(R.id.counter)
  TextView counter;

  @Inject
  App appProvider;

  private final BroadcastReceiver countDownReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null || intent.getAction() == null) return;
      switch (intent.getAction()) {
        case "com.welvevan.ACTION_TICK":
          // A tick without the Millis extra shows 00:00.
          final long millis = intent.getLongExtra("Millis", 0);
          showRemainingTime(millis);
          break;
        case "com.welvevan.ACTION_FINISH":
          onTimerFinished();
          break;
      }
    }
  };

  @Override
  public void onBackPressed() {
    // Stopping the service on back means no more ticks are broadcast once the screen is left.
    stopService(new Intent(BaseRegisterVerifyActivity.this, CountDownService.class));
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    unregisterReceiver(countDownReceiver);
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.welvevan.ACTION_TICK");
    filter.addAction("com.welvevan.ACTION_FINISH");
    registerReceiver(countDownReceiver, filter);
    // Broadcasts sent while paused are not received, so the finished state is read again from App.
    if (appProvider.isTimerFinished()) onTimerFinished();
  }

  void onTimerFinished() {
    counter.setClickable(true);
    counter.setTextColor(getResources().getColor(R.color.colorAccent));
    counter.setText(getHaventRecieveText());
  }

  protected abstract String getHaventRecieveText();

  protected void showRemainingTime(long millis) {
    // For example, 75000 ms gives 75 s, so 75 % 3600 / 60 = 1 minute and 75 % 60 = 15 seconds,
    // shown as "01:15"; hours are dropped by the % 3600.
    long seconds = millis / 1000;
    long minutes = seconds % 3600L / 60L;
    seconds = seconds % 60;

    String time = String.format("%02d:%02d", minutes, seconds);
    counter.setText(String.format("%s: %s", getCounterText(), time));
  }

  protected abstract String getCounterText();

  protected void startTimer() {
    // The counter stays unclickable and black until onTimerFinished restores it; the first text is
    // drawn at once instead of waiting for the first tick.
    counter.setClickable(false);
    counter.setTextColor(getResources().getColor(R.color.black));
    showRemainingTime(30000L);
    appProvider.setTimerFinished(false);
    startService(CountDownService.newIntent(BaseRegisterVerifyActivity.this,
      30000L));
  }
}
