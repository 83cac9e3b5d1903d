/*
 * Home-screen widget with three contact slots. Each update writes stored follower names into the
 * slot labels and wires each slot image to a broadcast back to this provider. onReceive turns
 * those three actions into a MainActivity launch whose fromwidged extra is AcilArama1, AcilArama2
 * or AcilArama3, then reruns onUpdate for every instance. The static preferences field is shared
 * by the helpers and is set before setFollowerNames reads it.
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
import com.zenretra.kirmiziisik.model.FollowerUser;

import app.resources3.AppPreferences;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/*
 * Acil Arama widget
 */
public class AcilAramaWidget extends AppWidgetProvider {

	/**
	 * Null until the first update assigns it, and setFollowerNames depends on it being set.
	 */
	public static AppPreferences preferences;


    /**
     * Each of the three users is fetched by its key, and when present its name fills the matching
     * text view. An absent user leaves that label as the layout defines it.
     */
    private static void setFollowerNames(RemoteViews views) {
        if (preferences.getUser("follewer1") != null) {
            FollowerUser user1 = preferences.getUser("follewer1");
            views.setTextViewText(ViewIds.bilgidetayBasTextView, user1.getName());
        }
        if (preferences.getUser("follower2") != null) {
            FollowerUser user2 = preferences.getUser("follower2");
            views.setTextViewText(ViewIds.textView32, user2.getName());
        }
        if (preferences.getUser("follower3") != null) {
            FollowerUser user3 = preferences.getUser("follower3");
            views.setTextViewText(ViewIds.textView3, user3.getName());
        }
    }

    static void updateWidget(Context context, AppWidgetManager appWidgetManager,
                             int appWidgetId) {
        context.getString(StringResources.appwidget_text);

        final RemoteViews views = new RemoteViews(context.getPackageName(),
                LayoutIds.acil_arama_widget);

        preferences = AppPreferences.getInstance(context);
        setFollowerNames(views);
        // The action string is the only thing onReceive uses to tell the three slots apart.
        views.setOnClickPendingIntent(ViewIds.kisibirImageView,
                createPendingIntent(context, "emergencyCallFirstClicked"));
        views.setOnClickPendingIntent(ViewIds.kisiikiImageView,
                createPendingIntent(context, "emergencyCallSecondClicked"));
        views.setOnClickPendingIntent(ViewIds.kisiucImageView,
                createPendingIntent(context, "emergencyCallThirdClicked"));

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    protected static PendingIntent createPendingIntent(Context context,
                                                       String action) {
        Intent intent = new Intent(context, AcilAramaWidget.class);
        intent.setAction(action);
        // The three intents share request code 0 but differ in action, and action takes part in
        // intent matching, so each slot gets its own PendingIntent. FLAG_IMMUTABLE is added from
        // API 23, where it first exists.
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
        // super.onReceive still dispatches standard widget broadcasts, such as update requests, to
        // onUpdate before the slot actions are checked.
        super.onReceive(context, intent);

        AppWidgetManager appWidgetManager = AppWidgetManager
                .getInstance(context);
        ComponentName watchWidget;

        watchWidget = new ComponentName(context, AcilAramaWidget.class);

        Intent setIntentForLinkedCangelog;

        // The first slot action maps to AcilArama1, the second to AcilArama2 and the third to
        // AcilArama3. Any other action returns below without launching or refreshing.
        if (("emergencyCallFirstClicked").equals(intent.getAction())) {

            setIntentForLinkedCangelog = new Intent(context, MainActivity.class);
            setIntentForLinkedCangelog.putExtra("fromwidged",
                    "AcilArama1");

        } else if (("emergencyCallSecondClicked").equals(intent.getAction())) {
            setIntentForLinkedCangelog = new Intent(context, MainActivity.class);
            setIntentForLinkedCangelog.putExtra("fromwidged",
                    "AcilArama2");

        } else if (("emergencyCallThirdClicked").equals(intent.getAction())) {
            setIntentForLinkedCangelog = new Intent(context, MainActivity.class);
            setIntentForLinkedCangelog.putExtra("fromwidged",
                    "AcilArama3");

        } else
            return;

        // NEW_TASK is required because a receiver's context is not an activity.
        setIntentForLinkedCangelog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(setIntentForLinkedCangelog);
        // Every instance is rebuilt with its names and click intents, so later taps still work.
        onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(watchWidget));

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

        final RemoteViews views = new RemoteViews(context.getPackageName(),
                LayoutIds.acil_arama_widget);

        preferences = AppPreferences.getInstance(context);
        setFollowerNames(views);
    }


}
