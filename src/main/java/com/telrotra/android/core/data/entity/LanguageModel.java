/*
 * Lists the selectable app languages, each pairing a string resource for its display name, a flag
 * drawable and a locale code. The codes mix bare languages such as "en" with language-region forms
 * joined by an underscore, such as "en_GB" and "es_419".
 */
package com.telrotra.android.core.data.entity;

import com.telrotra.android.core.R;

public enum LanguageModel {

    LANGUAGE_ENGLISH_USA(R.string.english, R.drawable.ic_flag_usa, "en"),
    LANGUAGE_ENGLISH_UK(R.string.english_uk, R.drawable.ic_flag_uk, "en_GB"),
    LANGUAGE_ITALIAN(R.string.italian, R.drawable.ic_flag_italy, "it"),
    LANGUAGE_SERBIAN(R.string.serbian, R.drawable.ic_flag_serbian, "sr"),
    LANGUAGE_SPANISH(R.string.spanish, R.drawable.ic_flag_spain, "es"),
    LANGUAGE_GERMAN(R.string.german, R.drawable.ic_flag_german, "de"),
    LANGUAGE_PORTUGUESE(R.string.portuguese, R.drawable.ic_flag_portugal, "pt_PT"),
    LANGUAGE_FRENCH(R.string.french, R.drawable.ic_flag_france, "fr"),
    LANGUAGE_LATIN_AMERICA(R.string.spanish_latin_america, R.drawable.ic_flag_latin_america, "es_419"),
    LANGUAGE_ENGLISH_CANADA(R.string.english_canada, R.drawable.ic_flag_canada, "en_CA"),
    LANGUAGE_FRENCH_CANADA(R.string.french_canada, R.drawable.ic_flag_canada_france, "fr_CA"),
    LANGUAGE_RUSSIA(R.string.russian, R.drawable.ic_flag_russian, "ru"),
    LANGUAGE_CHINA(R.string.chinese, R.drawable.ic_flag_china, "zh"),
    LANGUAGE_ENGLISH_AUSTRALIA(R.string.english_australia, R.drawable.ic_flag_australia, "en_AU");

    private int name, flagImage;
    private String languageCode;

    LanguageModel(int name, int flagImage, String languageCode) {
        this.name = name;
        this.flagImage = flagImage;
        this.languageCode = languageCode;
    }

    public int getName() {
        return name;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change the value for every
     * user of that constant for the rest of the process; nothing here restores the declared
     * values.
     */
    public void setName(int name) {
        this.name = name;
    }

    public int getFlagImage() {
        return flagImage;
    }

    public void setFlagImage(int flagImage) {
        this.flagImage = flagImage;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
