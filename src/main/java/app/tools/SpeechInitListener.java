package app.tools;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Speaks the given text through the shared TextToSpeech instance once the engine reports it is
 * ready.
 */
public final class SpeechInitListener
implements TextToSpeech.OnInitListener {
    public final String text;

    public SpeechInitListener(String string) {
        this.text = string;
    }

    @Override
    public final void onInit(int n) {
        // Status 0 is TextToSpeech.SUCCESS; on any other status nothing is spoken.
        if (n == 0) {
            TextToSpeech textToSpeech = SystemActions.tts;
            if (textToSpeech != null) {
                textToSpeech.setLanguage(Locale.getDefault());
            }
            if ((textToSpeech = SystemActions.tts) != null) {
                // Queue mode 0 flushes the queue, so this replaces any speech still playing.
                textToSpeech.speak(StringsKt.take(this.text, 600), 0, null, "her");
            }
        }
    }
}
