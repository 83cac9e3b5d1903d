/*
 * Keeps the app's settings in one private SharedPreferences file, reached through a shared
 * instance made on first use or by direct construction. Setters write one key through a single
 * Editor made at construction and commit it before returning, while getters read the same keys
 * with fixed defaults. The survey list is stored as Gson JSON under one key: initSurveyList seeds
 * it, the add and remove methods read, change and rewrite the whole list, and the is...SurveysDone
 * checks ask whether every id of a group has left it. Two first-launch checks clear their own flag
 * on the first read, and setPreferredLanguage also switches the process locale.
 */
package app.resources3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.zenretra.kirmiziisik.model.FollowerUser;
import com.zenretra.kirmiziisik.model.SurveyListSharedPreference;
import com.zenretra.kirmiziisik.sensor.SensorService;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class AppPreferences {
    /**
     * Set on the first getInstance call; later calls return it and ignore their context argument,
     * so the first caller's context is the one all callers share.
     */
    private static AppPreferences instance = null;
    Context context;
    SharedPreferences prefs;
    /**
     * One editor is reused by every writer in this class.
     */
    SharedPreferences.Editor editor;
    public static AppPreferences getInstance(Context _context) {
        if (instance == null) {
            instance = new AppPreferences(_context);
        }
        return instance;
    }

    public AppPreferences(Context context){
        this.context = context;
        String PREF_NAME = "kirmiziisik";
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * <p>
     * If it is first time user launches app, it will return true and not again.
     * </p>
     * @return firstTime Returns boolean
     */
    public boolean isFirstTimeMain() {
        // A missing key counts as first launch; writing false means only the first call returns
        // true, so successive calls give true, false, false.
        boolean firstTime = prefs.getBoolean("firstTimeMain", true);
        if (firstTime) {
            editor.putBoolean("firstTimeMain", false);
            editor.commit();
            editor.apply();
            return true;
        }
        return false;
    }

    public boolean isKvkkConfirmed() {
        return prefs.getBoolean("kvkk_confirmed", false);
    }

    public boolean isSahteEnabled() {
        // Reads as enabled until setSahteEnabled stores a value.
        return prefs.getBoolean("issahte", true);
    }

    public boolean isShakeEnabled(){
        // Whenever shake is off, this reader also sets SensorService.shakeDisabled to true. Nothing
        // in this class sets it back.
        boolean isshake = prefs.getBoolean("isshake",false);
        if (!isshake)
            SensorService.shakeDisabled = true;
        return isshake;
    }

    public boolean isSwipeEnabled(){
       return prefs.getBoolean("isSwipe",false);
    }

    public boolean isTouchEventDisabled(){
        return prefs.getBoolean("_disable_touch_event", false);
    }

    /**
     * Parses the whole stored JSON on each call. It expects initSurveyList to have stored a list
     * first, because Gson turns an empty string into null. An id counts as not in the list once
     * removeFromSurveyList has taken it out.
     */
    public boolean isNotInSurveyList(String key) {
        Gson gson = new Gson();
        String surveyList = prefs.getString("surveyList", "");
        SurveyListSharedPreference obj = gson.fromJson(surveyList, SurveyListSharedPreference.class);
        return !obj.list.contains(key);
    }

    public void setActiveSal(boolean val) {
        editor.putBoolean("isactivesal", val);
        editor.commit();
    }

    public void setAlarmEnabled(boolean val) {
        editor.putBoolean("isalarm", val);
        editor.commit();
    }

    public void setAppLogo(String string) {
        editor.putString("appLogo", string);
        editor.commit();
    }

    public void setAppOpeningCount(int i) {
        editor.putInt("APP_OPENING_COUNT", i);
        editor.commit();
    }

    /**
     * A null user is stored as the empty string, which getUser parses back to null.
     */
    public void putUser(String key, FollowerUser obj) {
        Gson gson = new Gson();
        String jsonObject = "";
        if (obj != null) {
            jsonObject = gson.toJson(obj);
        }
        editor.putString(key, jsonObject);
        editor.commit();
    }

    public void setFirst(boolean val) {
        editor.putBoolean("isFirst", val);
        editor.commit();
    }

    public void setFirstGender(boolean val) {
        editor.putBoolean("isFirstGender", val);
        editor.commit();
    }

    public void setFirstKlav(boolean val) {
        editor.putBoolean("isFirstKlav", val);
        editor.commit();
    }

    public void setRestartPending(boolean val) {
        editor.putBoolean("restartPending", val);
        editor.commit();
    }

    public void setSahteEnabled(boolean sahte) {
        editor.putBoolean("issahte", sahte);
        editor.commit();
    }

    public void setShakeEnabled(boolean shake) {
        editor.putBoolean("isshake", shake);
        editor.commit();
    }

    public void setSwipeEnabled(boolean isSwipe){
        editor.putBoolean("isSwipe", isSwipe);
        editor.commit();
    }

    public void setKvkkConfirmed(boolean val) {
        editor.putBoolean("kvkk_confirmed", val);
        editor.commit();
    }

    /**
     * <p>
     * Changes applications's language.
     * </p>
     * @param language Locale language of the application(for example "en", "tr").
     */
    public void setLocale(String language) {
        // The locale is built from a language code alone, so "tr" gives a Locale with no country.
        // Setting the default changes later locale-aware formatting in the process, and
        // updateConfiguration makes this context's resources resolve strings in the new language.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public void setOperator(String operator) {
        editor.putString("operator", operator);
        editor.commit();
    }

    public void setOpinionPopupShownDate(String date) {
        editor.putString("OPINION_POPUP_SHOWN_DATE", date);
        editor.commit();
    }

    /**
     * Applies the locale at once, then stores the code so getPreferredLanguage can return it
     * later; that getter returns null until this has been called.
     */
    public void setPreferredLanguage(String language) {
        setLocale(language);
        editor.putString("PREFERRED_LANGUAGE", language);
        editor.commit();
    }

    public void setSensorVal(String sensorVal) {
        editor.putString("sensorVal", sensorVal);
        editor.commit();
    }

    public void setSms(String sms) {
        editor.putString("sms", sms);
        editor.commit();
    }

    public void setSurveyCompleted(boolean val) {
        editor.putBoolean("SURVEY_COMPLETED", val);
        editor.commit();
    }

    public void initSurveyList() {

        String preferences = prefs.getString("surveyList", "");
        // Seeds only when no list is stored, so later calls keep the removals already made.
        if (preferences.equals("")) {
            Gson gson = new Gson();
            SurveyListSharedPreference obj = new SurveyListSharedPreference();
            // Holds 21 ids in five groups: three d, four e, four p, four f and six sa. These match
            // the groups tested by the is...SurveysDone methods.
            obj.list = Arrays.asList("d1", "d2", "d3", "e1", "e2", "e3", "e4", "p1", "p2", "p3", "p4", "f1", "f2", "f3", "f4", "sa1", "sa2", "sa3", "sa4", "sa5", "sa6");
            String jsonObject = gson.toJson(obj);
            editor.putString("surveyList", jsonObject);
            editor.commit();
        }
    }

    /**
     * Read-modify-write of the whole list under one key; how duplicates are treated is decided by
     * SurveyListSharedPreference.addToList.
     */
    public void addToSurveyList(String s) {
        Gson gson = new Gson();
        String surveyList = prefs.getString("surveyList", "");
        SurveyListSharedPreference obj = gson.fromJson(surveyList, SurveyListSharedPreference.class);
        obj.addToList(s);
        String jsonObject = new Gson().toJson(obj);

        editor.putString("surveyList", jsonObject);
        editor.commit();
    }

    public void setSurveyPopupShown(boolean val) {
        editor.putBoolean("SURVEY_POPUP_SHOWN", val);
        editor.commit();
    }

    public void setVibrationEnabled(boolean val) {
        editor.putBoolean("isvibration", val);
        editor.commit();
    }

    public void clearUser() {
        editor.remove("user");
        editor.commit();
    }
    /**
     * Same read-modify-write as addToSurveyList. Once an id is removed, isNotInSurveyList returns
     * true for it, which is how a survey counts as done.
     */
    public void removeFromSurveyList(String s) {
        Gson gson = new Gson();
        String surveyList = prefs.getString("surveyList", "");
        SurveyListSharedPreference obj = gson.fromJson(surveyList, SurveyListSharedPreference.class);
        obj.removeFromList(s);
        String jsonObject = new Gson().toJson(obj);

        editor.putString("surveyList", jsonObject);
        editor.commit();
    }

    /**
     * Returns the result of commit: true when the removal reached storage, false when the write
     * failed.
     */
    public boolean removeKey(String key) {
        editor.remove(key);
        if (editor.commit()) {
            return true;
        }
        return false;
    }

    public String getAppLogo() {
        return prefs.getString("appLogo", "");
    }

    public int getAppOpeningCount() {
        return prefs.getInt("APP_OPENING_COUNT", 0);
    }

    /**
     * The argument is a SimpleDateFormat pattern, not a date. For example, "yyyy-MM-dd" gives
     * today's date in the default locale and time zone, and an invalid pattern throws
     * IllegalArgumentException.
     */
    public String formatCurrentDate(String date) {
        SimpleDateFormat df = new SimpleDateFormat(date);
        return df.format(Calendar.getInstance().getTime());
    }

    /**
     * True only when all three d ids are gone; each check parses the stored JSON again.
     */
    public boolean isDSurveysDone() {
        return isNotInSurveyList("d1") && isNotInSurveyList("d2") && isNotInSurveyList("d3");
    }

    public boolean isESurveysDone() {
        return isNotInSurveyList("e1") && isNotInSurveyList("e2") && isNotInSurveyList("e3") && isNotInSurveyList("e4");
    }

    public FollowerUser getUser(String key) {
        Gson gson = new Gson();
        // A missing key reads as the empty string, which Gson parses to null, so a cleared or
        // never-stored user returns null.
        String data = prefs.getString(key, "");
        return gson.fromJson(data, FollowerUser.class);
    }

    /**
     * The chat user id of this install, made on first use.
     */
    public String getChatUserId() {
        // The null default tells a missing id apart from a stored one. The first call makes a
        // random UUID and stores it, so later calls return the same id until the key is removed.
        String id = prefs.getString("chatUserId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            editor.putString("chatUserId", id);
            editor.commit();
        }
        return id;
    }

    public String getGender() {
        // Falls back to "FR_female" when unset; no method in this class writes the gender key.
        return prefs.getString("gender", "FR_female");
    }

    public String getOpinionPopupShownDate() {
        return prefs.getString("OPINION_POPUP_SHOWN_DATE", null);
    }

    public boolean isSaSurveysDone() {
        return isNotInSurveyList("sa1") && isNotInSurveyList("sa2") && isNotInSurveyList("sa3") && isNotInSurveyList("sa4") && isNotInSurveyList("sa5") && isNotInSurveyList("sa6");
    }

    public boolean isFSurveysDone() {
        return isNotInSurveyList("f1") && isNotInSurveyList("f2") && isNotInSurveyList("f3") && isNotInSurveyList("f4");
    }

    public String getPreferredLanguage() {
        return prefs.getString("PREFERRED_LANGUAGE", null);
    }

    public boolean isPSurveysDone() {
        return isNotInSurveyList("p1") && isNotInSurveyList("p2") && isNotInSurveyList("p3") && isNotInSurveyList("p4");
    }

    public String getSahteWidgetAppName() {
        return prefs.getString("sahtewidgetappname", "");
    }

    public String getSahteWidgetIcon() {
        return prefs.getString("sahtewidgeticon", "");
    }

    public String getSensorVal() {
        // The value is kept as a string, with "0" as the default.
        return prefs.getString("sensorVal", "0");
    }

    public String getSms() {
        // The default comes from a string resource resolved in the current configuration, so it
        // follows setLocale until setSms stores a message.
        return prefs.getString("sms", context.getResources().getString(StringResources.sms_message_default));
    }

    public boolean isSurveyCompleted() {
        return prefs.getBoolean("SURVEY_COMPLETED", false);
    }

    public SurveyListSharedPreference getSurveyList() {
        Gson gson = new Gson();
        String json = prefs.getString("surveyList", "");
        // Returns null when the list was never seeded, because the empty-string default parses to
        // null.
        SurveyListSharedPreference upcomingSurveys = gson.fromJson(json, SurveyListSharedPreference.class);
        return upcomingSurveys;
    }

    public boolean isSurveyPopupShown() {
        return prefs.getBoolean("SURVEY_POPUP_SHOWN", false);
    }

    public boolean isRestartPending() {
        return prefs.getBoolean("restartPending", false);
    }

    public boolean isDontShowAgain() {
        return prefs.getBoolean("_dontshowagain", false);
    }

    public boolean isFirst() {
        // Reads true until setFirst stores false; reading does not change it, unlike isFirstTime.
        return prefs.getBoolean("isFirst", true);
    }

    public boolean isFirstKlav() {
        // Defaults to true until setFirstKlav writes a value.
        return prefs.getBoolean("isFirstKlav", true);
    }

    public boolean isFirstTime() {
        // Same one-shot pattern as isFirstTimeMain but under its own key, so the two first-launch
        // flags clear independently of each other.
        boolean firstTime = prefs.getBoolean("firstTime", true);
        if (firstTime) {
            editor.putBoolean("firstTime", false);
            editor.commit();
            editor.apply();
            return true;
        }
        return false;
    }

}
