/*
 * A plain holder for one selectable language: a display name, a code, a further lang string and an
 * int flag image. All four are set in the constructor and can be changed through setters.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model;

public class LanguageModel {

    /**
     * These fields are package-private, so classes in this package can read them without the
     * getters.
     */
    String language_name, language_code, lang;
    int flag_image;

    public LanguageModel(String language_name, String language_code, String lang, int flag_image) {
        this.language_name = language_name;
        this.language_code = language_code;
        this.lang = lang;
        this.flag_image = flag_image;

    }

    public int getFlag_image() {
        return flag_image;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public void setFlag_image(int flag_image) {
        this.flag_image = flag_image;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }

}
