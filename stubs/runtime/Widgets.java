/*
 * Stand-in: the views of the Compose widgets (Material 3 and foundation), which can't be had here.
 * Each widget becomes a plain Android View in the node being built: Text a TextView, buttons and
 * clickable surfaces clickable layouts that call the project's onClick, the text field an EditText
 * that calls onValueChange, Switch a Switch, a menu or animated block a column shown only while open
 * or visible, icons a word (their description) or a small solid square.
 */
package runtime;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import text.TextStyle;
import material.Typography;
import material.LocalTypography;
import material.ColorScheme;
import material.LocalColorScheme;
import icons.ImageVector;
import ui.ViewModifier;
import ui.ModifierCompanion;

public final class Widgets {
    /** The scope handed to content that has one and doesn't use it (column, box, animated, item scopes). */
    public static final Object SCOPE = new Object();

    private Widgets() {}

    /** The ARGB of a Compose sRGB Color, which keeps it in the high 32 bits. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static void text(Composer c, String text, Object modifier, long color, int overflow, int maxLines, TextStyle style) {
        TextView view = new TextView(c.context);
        view.setText(text);
        TextStyle s = style != null ? style : ((Typography) c.consume(LocalTypography.CURRENT)).bodyMedium;
        long textColor = color != 0 ? color : s.color != 0 ? s.color : ((ColorScheme) c.consume(LocalColorScheme.CURRENT)).onSurface;
        view.setTextColor(argb(textColor));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.fontSize);
        if (s.bold || s.monospace) view.setTypeface(s.monospace ? Typeface.MONOSPACE : Typeface.DEFAULT, s.bold ? Typeface.BOLD : Typeface.NORMAL);
        if (maxLines > 0) view.setMaxLines(maxLines);
        if (overflow == 2) view.setEllipsize(TextUtils.TruncateAt.END);
        c.emit(view, modifier);
    }

    /** An icon is its description as a word, or without one a small solid square in its tint. */
    public static void icon(Composer c, ImageVector vector, String description, Object modifier, long tint) {
        long color = tint != 0 ? tint : ((ColorScheme) c.consume(LocalColorScheme.CURRENT)).onSurface;
        if (description != null) {
            TextView word = new TextView(c.context);
            word.setText(description);
            word.setTextColor(argb(color));
            c.emit(word, modifier);
            return;
        }
        View square = new View(c.context);
        square.setBackgroundColor(argb(color));
        ViewModifier mod = ViewModifier.of(modifier);
        c.emit(square, mod.width < 0 && mod.height < 0 ? mod.size(16, 16) : mod);
    }

    /** A layout around content; clickable when onClick is given, filled when background is not 0. */
    public static void container(Composer c, Composer.Layout layout, Object modifier, Object onClick, long background, Runnable content) {
        ViewGroup group = layout.create(c.context);
        if (background != 0) group.setBackgroundColor(argb(background));
        if (onClick != null) {
            group.setClickable(true);
            group.setOnClickListener(v -> Clicks.click((Function0<?>) onClick));
        }
        c.beginNode(layout, group, modifier);
        content.run();
        c.endNode();
    }

    /** Composes content that takes (composer, changed). */
    public static void content(Object content, Composer c) {
        if (content != null) ((Function2) content).invoke(c, 0);
    }

    /** Composes content that takes (scope, composer, changed). */
    public static void scopedContent(Object content, Object scope, Composer c) {
        if (content != null) ((Function3) content).invoke(scope, c, 0);
    }

    /** A button: a clickable row around its label; a filled one has the primary container colour. */
    public static void button(Composer c, Object onClick, Object modifier, Object content, boolean filled) {
        long background = filled ? ((ColorScheme) c.consume(LocalColorScheme.CURRENT)).primaryContainer : 0;
        container(c, Composer.ROW, ViewModifier.of(modifier).padding(12, 8, 12, 8), onClick, background,
                () -> scopedContent(content, layout.RowScopeInstance.INSTANCE, c));
    }

    public static void iconButton(Composer c, Object onClick, Object modifier, Object content) {
        container(c, Composer.BOX, ViewModifier.of(modifier).padding(6, 6, 6, 6), onClick, 0, () -> content(content, c));
    }

    public static void switchControl(Composer c, boolean checked, Function1<Object, ?> onCheckedChange, Object modifier) {
        Switch view = new Switch(c.context);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        c.emit(view, modifier);
    }

    /** An editable text; each edit that changes the value goes to onValueChange. */
    public static EditText textField(Composer c, String value, Function1<Object, ?> onValueChange, Object modifier, int maxLines, boolean password) {
        EditText view = new EditText(c.context);
        view.setText(value);
        view.setTextColor(argb(((ColorScheme) c.consume(LocalColorScheme.CURRENT)).onSurface));
        view.setHintTextColor(argb(((ColorScheme) c.consume(LocalColorScheme.CURRENT)).onSurfaceVariant));
        if (maxLines > 0) view.setMaxLines(maxLines);
        if (password) view.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(value)) onValueChange.invoke(s.toString());
            }
        });
        c.emit(view, modifier);
        return view;
    }

    /** A menu shows its items in a column while expanded; back dismisses it. */
    public static void dropdownMenu(Composer c, boolean expanded, Function0<?> onDismissRequest, Object modifier, Object content) {
        if (!expanded) return;
        c.backHandler(true, onDismissRequest);
        container(c, Composer.COLUMN, modifier, null, ((ColorScheme) c.consume(LocalColorScheme.CURRENT)).surfaceVariant, () -> scopedContent(content, SCOPE, c));
    }

    public static void topAppBar(Composer c, Object title, Object navigationIcon, Object actions, Object colors) {
        long background = colors instanceof Long ? (Long) colors : 0;
        container(c, Composer.ROW, ModifierCompanion.INSTANCE.fill(true, false), null, background, () -> {
            content(navigationIcon, c);
            container(c, Composer.BOX, ModifierCompanion.INSTANCE.weight(1), null, 0, () -> content(title, c));
            scopedContent(actions, layout.RowScopeInstance.INSTANCE, c);
        });
    }

    public static void animatedVisibility(Composer c, boolean visible, Object modifier, Object content) {
        if (visible) container(c, Composer.COLUMN, modifier, null, 0, () -> scopedContent(content, SCOPE, c));
    }

    public static void spacer(Composer c, Object modifier) {
        c.emit(new View(c.context), modifier);
    }
}
