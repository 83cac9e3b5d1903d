package app.resources3;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleContextWrapper {

    public static final LocaleContextWrapper INSTANCE = new LocaleContextWrapper();

    private LocaleContextWrapper() {}

    // Returns a context using the stored language, or the given one when none is set.
    public final Context wrap(Context base) {
        // The stored language is read on every call, so a change applies to the next wrapped
        // context.
        AppPreferences preferences = AppPreferences.getInstance(base);
        String language = preferences.getPreferredLanguage();
        boolean isEmpty = language == null || language.length() == 0;

        if (isEmpty) {
            return base;
        }

        Locale locale = new Locale(language);
        // This changes the process-wide default locale, which also affects code outside this
        // context.
        Locale.setDefault(locale);

        // A copy of the base configuration is changed, so the base resources keep their own.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);

        return base.createConfigurationContext(config);
    }
}
