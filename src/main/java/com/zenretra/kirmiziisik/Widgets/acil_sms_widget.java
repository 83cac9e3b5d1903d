/*
 * One-button widget: each update attaches a broadcast with the action
 * automaticWidgetSyncButtonClick to the button. onReceive turns that broadcast into a MainActivity
 * launch with the fromwidged extra set to AcilSms, then refreshes every instance. Other broadcasts
 * reach only super.onReceive, which dispatches standard widget events such as updates to onUpdate.
 */
package com.zenretra.kirmiziisik.Widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.zenretra.kirmiziisik.activities.MainActivity;

import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Acil sms gönderme widget
 */
public class acil_sms_widget extends AppWidgetProvider{

	protected static PendingIntent createPendingIntent(Context context,
                                                       String action) {
		Intent intent = new Intent(context, acil_sms_widget.class);
		intent.setAction(action);
		// Request code 0 and a single fixed action mean all instances share one PendingIntent. The
		// immutable flag is added from API 23, where it first exists.
		return PendingIntent.getBroadcast(context, 0, intent,
				Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0 : PendingIntent.FLAG_IMMUTABLE);

	}

	@Override
	public void onDisabled(Context context) {
	}

	@Override
	public void onEnabled(Context context) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);

		// The action must match the one createPendingIntent sets in updateWidget, or taps do
		// nothing.
		if (("automaticWidgetSyncButtonClick").equals(intent.getAction())) {
			AppWidgetManager appWidgetManager = AppWidgetManager
					.getInstance(context);
			ComponentName watchWidget = new ComponentName(context,
					acil_sms_widget.class);

			Intent setIntentForLinkedCangelog;

			setIntentForLinkedCangelog = new Intent(context, MainActivity.class);
			setIntentForLinkedCangelog.putExtra("fromwidged", "AcilSms");
			// NEW_TASK is required to start an activity from a receiver context.
			setIntentForLinkedCangelog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(setIntentForLinkedCangelog);
			// Every instance is rebuilt with its click intent, so later taps still work.
			onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(watchWidget));
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		// Perform this loop procedure for each Widget that belongs to this
		// provider
		for (int appWidgetId : appWidgetIds) {
			// updateWidget builds the views for this id and pushes them to the manager.
			updateWidget(context, appWidgetManager, appWidgetId);

		}
	}

	static void updateWidget(Context context, AppWidgetManager appWidgetManager,
			int appWidgetId) {
		context.getString(StringResources.appwidget_text);

		final RemoteViews views = new RemoteViews(context.getPackageName(),
				LayoutIds.acil_sms_widget);

		// The click is the only thing set on these views, so each rebuild just rewires the button.
		views.setOnClickPendingIntent(ViewIds.widged_acil_sms_button,
				createPendingIntent(context, "automaticWidgetSyncButtonClick"));

		// Instruct the widget manager to update the widget
		appWidgetManager.updateAppWidget(appWidgetId, views);

	}

}
