package com.zenretra.kirmiziisik.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenretra.kirmiziisik.activities.ShareYourOpinionActivity;

/**
 * Receives the reminder alarm to share an opinion and opens the share-opinion screen.
 */
public class ShareOpinionAlarmReceiver extends BroadcastReceiver {

    /**
     * Cancels the reminder alarm; nothing happens when none is set.
     */
    public static void cancelAlarm(Context context) {
        // Matches the alarm's PendingIntent by receiver intent and request code 0, so the alarm
        // must be set with that same intent and code.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(PendingIntent.getBroadcast(context, 0,
                new Intent(context, ShareOpinionAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // NEW_TASK is required when starting an activity from a receiver's context.
        context.startActivity(new Intent(context, ShareYourOpinionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
