/*
 * Wraps a view's click listener or an AdapterView's item listener so that a click first runs the
 * listener already in place and then logs the click with its element path. The factories build the
 * wrappers. Each wrapper captures the existing listener when it is built and sends every click to
 * logClickEvent, which passes the logging as a Runnable to FacebookSdk.p().execute.
 */
package app.tracking;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.FacebookSdk;

import app.views.ViewUtils;

public abstract class ViewClickTracker {

    public static ViewClickListener createViewClickListener(View view, String elementPath) {
        return new ViewClickListener(view, elementPath);
    }

    public static ItemClickListener createItemClickListener(AdapterView view, String elementPath) {
        return new ItemClickListener(view, elementPath);
    }


    // Logs the click on the SDK's executor instead of the UI thread.
    private static void logClickEvent(final View view, final String elementPath) {
        FacebookSdk.p().execute(new Runnable() {
            @Override
            public void run() {
                // The context and FacebookSdk.f() are read inside run, when the task executes, not
                // at click time.
                Context applicationContext = FacebookSdk.e();
                    ClickEventLogger.logClick(FacebookSdk.f(), view, elementPath, applicationContext);

            }
        });
    }

    public static class ViewClickListener implements View.OnClickListener {

        private View.OnClickListener delegate;
        private String elementPath;
        /**
         * Stays false when the constructor got a null view; delegate and elementPath then stay
         * null, yet onClick still logs with a null path.
         */
        private boolean attached=false;

        public boolean getAttached(){
            return attached;
        }

        public ViewClickListener(View view, String elementPath) {

            if(view==null){
                return;
            }

            // Captured once; a listener set on the view later is not seen by this wrapper.
            delegate = ViewUtils.getExistingOnClickListener(view);
            this.elementPath = elementPath;
            attached=true;

        }

        @Override
        public void onClick(View view) {

            // The original handler runs before logging, so an exception from it skips the log.
            if (delegate != null) {
                delegate.onClick(view);
            }

            logClickEvent(view, elementPath);
        }
    }



    public static class ItemClickListener implements AdapterView.OnItemClickListener {

        private AdapterView.OnItemClickListener delegate;
        private String elementPath;
        private boolean attached=false;

        public boolean getAttached(){
            return attached;
        }


        public ItemClickListener(AdapterView view, String elementPath) {

            if(view==null){
                return;
            }

            delegate = view.getOnItemClickListener();
            this.elementPath = elementPath;
            attached=true;

        }

        @Override
        public void onItemClick(AdapterView adapterView, View v, int i, long l) {

            if (delegate != null) {
                delegate.onItemClick(adapterView, v, i, l);
            }

            // Logs the clicked row view v, not the AdapterView.
            logClickEvent(v, elementPath);
        }
    }


}
