/*
 * Widget that shows a user-chosen icon and app name from AppPreferences; a tap on the icon opens
 * MainActivity through a broadcast back to this provider. updateWidget builds the layout, sets a
 * default title and wires the click. It then lets applyIconAndText override the icon and title
 * from the stored choice before pushing the views. The static preferences field is set in
 * updateWidget and onUpdate before applyIconAndText reads it.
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

import app.resources3.AppPreferences;
import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

public class FakeAppIconWidget extends AppWidgetProvider {
	/**
	 * Null until the first update assigns it, and applyIconAndText depends on it being set.
	 */
	public static AppPreferences preferences;

	protected static PendingIntent createPendingIntent(Context context,
			String action) {
		Intent intent = new Intent(context, FakeAppIconWidget.class);
		intent.setAction(action);
		// With request code 0 and a single fixed action, every instance shares one PendingIntent.
		// The immutable flag is added from API 23.
		return PendingIntent.getBroadcast(context, 0, intent,
				Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0 : PendingIntent.FLAG_IMMUTABLE);

	}

	/**
	 * An empty stored icon gives the book icon and a fixed title. A key from iv_sahte_icon1 to
	 * iv_sahte_icon5 picks one of five drawables, and any other key leaves the layout's image. A
	 * non-empty stored name then replaces the title in every case, so icon iv_sahte_icon3 with an
	 * empty name shows the flower under the default title. Both stored values must be non-null,
	 * since equals is called on them.
	 */
	private static void applyIconAndText(RemoteViews views) {
		String sahteWidgetIcon = preferences.getSahteWidgetIcon();
		String sahteWidgetAppName = preferences.getSahteWidgetAppName();
		if (!sahteWidgetIcon.equals("")) {
			if (sahteWidgetIcon.equals("iv_sahte_icon1")) {
				views.setImageViewResource(ViewIds.widged_sahte_icon_button,
						DrawableResources.bookicon);
			} else if (sahteWidgetIcon.equals("iv_sahte_icon2")) {
				views.setImageViewResource(ViewIds.widged_sahte_icon_button,
						DrawableResources.excercise_icon);
			} else if (sahteWidgetIcon.equals("iv_sahte_icon3")) {
				views.setImageViewResource(ViewIds.widged_sahte_icon_button,
						DrawableResources.flower_icon);
			} else if (sahteWidgetIcon.equals("iv_sahte_icon4")) {
				views.setImageViewResource(ViewIds.widged_sahte_icon_button,
						DrawableResources.shop_icon);
			} else if (sahteWidgetIcon.equals("iv_sahte_icon5")) {
				views.setImageViewResource(ViewIds.widged_sahte_icon_button,
						DrawableResources.umbrella_icon);
			}
		} else {
			views.setTextViewText(ViewIds.appwidget_text,"Kirmizi Isik");
			views.setImageViewResource(ViewIds.widged_sahte_icon_button,
					DrawableResources.bookicon);
		}
		if (!sahteWidgetAppName.equals("")) {
			views.setTextViewText(ViewIds.appwidget_text, sahteWidgetAppName);
		}
	}

	static void updateWidget(Context context, AppWidgetManager appWidgetManager,
			int appWidgetId) {
		context.getString(StringResources.appwidget_text);

		final RemoteViews views = new RemoteViews(context.getPackageName(),
				LayoutIds.fake_app_icon_widget);
		// This title stays only when applyIconAndText finds a non-empty, unknown icon key and an
		// empty name.
		views.setTextViewText(ViewIds.appwidget_text,"Kırmızı Işık");

		preferences = AppPreferences.getInstance(context);
		views.setOnClickPendingIntent(ViewIds.widged_sahte_icon_button,
				createPendingIntent(context, "iconclicked"));

		// Runs after the defaults and the click wiring, so the stored choice overrides them before
		// the views are pushed.
		applyIconAndText(views);
		// Instruct the widget manager to update the widget
		appWidgetManager.updateAppWidget(appWidgetId, views);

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

		// A tap opens MainActivity. Every broadcast, tap or not, then refreshes all instances with
		// the stored icon, name and click intent.
		if (("iconclicked").equals(intent.getAction())) {
			Intent setIntentForLinkedCangelog = new Intent(context,
					MainActivity.class);
			setIntentForLinkedCangelog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(setIntentForLinkedCangelog);
		}

		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		ComponentName watchWidget = new ComponentName(context,
				FakeAppIconWidget.class);
		onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(watchWidget));

	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		for (int appWidgetId : appWidgetIds) {
			// Each instance is rebuilt and pushed with the current stored icon and name.
			updateWidget(context, appWidgetManager, appWidgetId);

		}

		final RemoteViews views = new RemoteViews(context.getPackageName(),
				LayoutIds.fake_app_icon_widget);
		preferences = AppPreferences.getInstance(context);
		applyIconAndText(views);
	}

}
