/*
 * Speaks stored text once the text-to-speech engine reports that it has started.
 */
package app.tools;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class SpeechInitListener
implements TextToSpeech.OnInitListener {
    /**
     * The text to speak; only its first 600 characters are used.
     */
    public final String text;

    public SpeechInitListener(String text) {
        this.text = text;
    }

    @Override
    public final void onInit(int status) {
        // On any status other than TextToSpeech.SUCCESS nothing is spoken.
        if (status == TextToSpeech.SUCCESS) {
            // SystemActions.tts is a shared static engine, and it may still be null here.
            TextToSpeech textToSpeech = SystemActions.tts;
            if (textToSpeech != null) {
                textToSpeech.setLanguage(Locale.getDefault());
            }
            // The static field is read again rather than reusing the local. The speech gets the
            // utterance id "her".
            if ((textToSpeech = SystemActions.tts) != null) {
                // QUEUE_FLUSH replaces any speech still playing.
                textToSpeech.speak(StringsKt.take(this.text, 600), TextToSpeech.QUEUE_FLUSH, null, "her");
            }
        }
    }
}
