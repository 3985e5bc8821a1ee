package com.her.agent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** Reads the screen as a person would: its texts, fields and buttons, in order; and taps by text. */
public final class Screen {
    private Screen() {}

    /** Runs what is posted to the main looper, such as a re-render after a state write. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (the network runs on other threads). */
    public static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String text(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, out);
        return out.toString();
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("[输入: ").append(field.getText().length() > 0 ? field.getText() : field.getHint() == null ? "" : field.getHint()).append("]\n");
        } else if (view instanceof CompoundButton) {
            out.append("[").append(((CompoundButton) view).isChecked() ? "开" : "关").append("]\n");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) out.append(view.isClickable() || view instanceof Button ? "[" + text + "]" : text).append("\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.isClickable()) {
                StringBuilder label = new StringBuilder();
                for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), label);
                out.append("[").append(label.toString().trim().replace("\n", " ")).append("]\n");
                return;
            }
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out);
        }
    }

    /** The views showing exactly this text, in order. */
    public static List<TextView> find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** The visible views of a type on screen, in order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        all(root, type, found);
        return found;
    }

    private static <T extends View> void all(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** Types text into the i-th field on screen (counted from the end when negative), then lets the screen re-render. */
    public static void type(View root, int i, String text) {
        List<EditText> fields = all(root, EditText.class);
        fields.get(i < 0 ? fields.size() + i : i).setText(text);
        idle();
    }

    /** Flips the i-th switch on screen. */
    public static void toggle(View root, int i) {
        all(root, CompoundButton.class).get(i).performClick();
        idle();
    }

    /** Moves the i-th slider on screen by hand to a fraction of its range. */
    public static void slide(View root, int i, double fraction) {
        SeekBar bar = all(root, SeekBar.class).get(i);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, (int) Math.round(fraction * bar.getMax()), true);
        idle();
    }

    /** Taps the first view showing text (or its nearest clickable parent), then lets the screen re-render. */
    public static void tap(View root, String text) {
        tap(root, text, 0);
    }

    /** Taps the n-th view showing text, counted from the end when n is negative (-1: the last, as in a dialog). */
    public static void tap(View root, String text, int n) {
        List<TextView> found = find(root, text);
        if (found.isEmpty()) throw new AssertionError("no \"" + text + "\" on screen:\n" + text(root));
        View view = found.get(n < 0 ? found.size() + n : n);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }
}
