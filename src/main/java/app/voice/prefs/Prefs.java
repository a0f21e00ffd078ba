package app.voice.prefs;

/** A preferences holder (PrefsStore). */
public interface Prefs {
}
