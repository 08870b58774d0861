package dalnolor.ovulation.calendar.pregnancy.model;

/**
 * One row of the language list: display name, language code (as stored in "check_language") and
 * flag image resource.
 */
public class LanguageModel {
    private String languageName;
    private String languageCode;
    private int flagImage;

    public LanguageModel(String languageName, String languageCode, int flagImage) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.flagImage = flagImage;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getFlagImage() {
        return flagImage;
    }
}
