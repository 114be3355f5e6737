/*
 * Chooses and stores the app language and turns it into Locale objects for resources and the
 * Zendesk chat. changeLocale syncs Lokalise, sets its locale and saves the code in the default
 * shared preferences. loadLocale reads the code back and returns a Context whose configuration
 * uses it. Codes carry the region after an underscore, and both the Lokalise and the Locale paths
 * split on it.
 */
package com.telrotra.android.core.common.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.core.os.ConfigurationCompat;

import com.lokalise.sdk.Lokalise;

import java.util.Locale;

public class LokaliseManager {
	private final static String LANGUAGE_KEY = "language_key";
	// Codes use "_" instead of "-"
	public static final String LANGUAGE_ENGLISH_USA = "en";
	public static final String LANGUAGE_ENGLISH_CANADA = "en_CA";
	public static final String LANGUAGE_ENGLISH_AUSTRALIA = "en_AU";
	public static final String LANGUAGE_ENGLISH_UK = "en_GB";
	public static final String LANGUAGE_FRENCH_CANADA = "fr_CA";
	public static final String LANGUAGE_SPANISH = "es";
	public static final String LANGUAGE_LATIN_AMERICA = "es_419";
	public static final String SERVER_CODE_LATIN_AMERICA = "es_XL";
	public static final String LANGUAGE_PORTUGUESE = "pt_PT";
	public static final String SUPPORT_PORTUGUESE_CODE = "pt";
	public static final String LANGUAGE_GERMAN = "de";
	public static final String LANGUAGE_ITALIAN = "it";
	public static final String LANGUAGE_CHINESE = "zh";
	public static final String LANGUAGE_RUSSIAN = "ru";
	public static final String LANGUAGE_FRANCE = "fr";
	public static final String LANGUAGE_SERBIAN = "sr";

	/**
	 * <p>Sets the Lokalise locale and saves the chosen language</p>
	 */
	public static void changeLocale(Context context, String languageCode) {
		//First, call updateTranslations() to keep the actual translations in sync
		Lokalise.updateTranslations();

		//Second, update the app's locales according to the passed code

		// Codes with a region are split into language and region
		if (languageCode.contains("_")) {
			// The code must not be null; "en_CA" becomes setLocale("en", "CA"), and any parts
			// after a second underscore are ignored.
			String[] languages = extractLanguageWithRegion(languageCode);
			Lokalise.setLocale(languages[0], languages[1]);
		} else {
			Lokalise.setLocale(languageCode);
		}
		// Keep the selected locale
		saveLanguage(context, languageCode);
	}

	public static Context loadLocale(Context context) {
		String language = getLanguage(context);
		// The Locale constructor lowercases its argument, so a saved "en_CA" turns into "en_ca"
		// here; createProperLocale then splits it and uppercases the region back to "en_CA".
		Locale myLocale = createProperLocale(new Locale(language).toString());
		// Also replaces the JVM default locale, which affects every later Locale.getDefault()
		// call.
		Locale.setDefault(myLocale);
		Resources res = context.getResources();
		final Configuration conf = new Configuration(res.getConfiguration());
		conf.setLocale(myLocale);
		// Only the returned Context uses the new locale; the passed context is left unchanged.
		return context.createConfigurationContext(conf);
	}


	public static String getLanguage(Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Falls back to English if the system locale can't be read
		String deviceLang = "en";
		try {
			deviceLang = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
		} catch (Exception ignored) {
		}

		// A saved language wins; otherwise the language of the system's first locale is used, or
		// "en" if reading it throws.
		return preferences.getString(LANGUAGE_KEY, deviceLang);
	}

	private static void saveLanguage(Context context, String languageCode) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// commit() writes synchronously, so the code is saved before changeLocale returns.
		preferences.edit().putString(LANGUAGE_KEY, languageCode).commit();
	}

	private static Locale serbianLatinLocale() {
		return new Locale.Builder().setLanguage("sr").setRegion("RS").setScript("Latn").build();
	}

	public static Locale getPhoneLocale(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("telrotra_pref_file", Context.MODE_PRIVATE);
		String language = preferences.getString("telrotra_pref_primary_language", null);
		// Unset values and values containing "{" fall back to the default locale's language.
		if (language == null || language.contains("{")) {
			language = Locale.getDefault().getLanguage();
		}
		return new Locale(language);
	}

	public static Locale getZendeskLocale(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("telrotra_pref_file", Context.MODE_PRIVATE);
		String language = preferences.getString("telrotra_pref_primary_language", null);
		if (language == null || language.contains("{")) {
			language = Locale.getDefault().getLanguage();
		}

		// "es_419" maps to "es"; "en", "en_AU" and "en_CA" map to "en-US"; "fr_CA" maps to "fr";
		// "zh" maps to "zh-hk"; any other code, "en_GB" included, is used as is.
		switch (language) {
			case LANGUAGE_LATIN_AMERICA:
				return new Locale("es");
			case LANGUAGE_ENGLISH_USA:

			case LANGUAGE_ENGLISH_AUSTRALIA:

			case LANGUAGE_ENGLISH_CANADA:
				return new Locale("en-US");
			case LANGUAGE_FRENCH_CANADA:
				return new Locale("fr");
			case LANGUAGE_CHINESE:
				// Support Chinese
				return new Locale("zh-hk");
		}
		return new Locale(language);
	}

	private static Locale createProperLocale(String language) {
		Locale locale;
		if (language.contains("_")) {
			String[] languages = extractLanguageWithRegion(language);
			// Uppercasing has no effect on digits, so "es_419" gives language "es" with region
			// "419".
			locale = new Locale(languages[0], languages[1].toUpperCase());
		} else {
			locale = new Locale(language);
		}
		return locale;
	}

	private static String[] extractLanguageWithRegion(String languageCode) {
		return languageCode.split("_");
	}
}
