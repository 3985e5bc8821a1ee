/* Stand-in: the Material 3 Slider as a SeekBar over the range in 1000 steps; a move hands the new value on. */
package material;

import android.widget.SeekBar;
import ui.ModifierCompanion;

public final class SliderKt {
    private SliderKt() {}

    public static void slider(float value, kotlin.jvm.functions.Function1 onValueChange, kotlin.ranges.ClosedFloatingPointRange range,
            runtime.Composer composer) {
        float start = (Float) range.getStart();
        float end = (Float) range.getEndInclusive();
        SeekBar bar = new SeekBar(composer.context);
        bar.setMax(1000);
        // Progress is quantized to 1000 steps, so a value snaps to multiples of (end - start) /
        // 1000; Material 3's Slider is continuous when no steps are given.
        bar.setProgress(Math.round((value - start) / (end - start) * 1000));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) onValueChange.invoke(start + (end - start) * progress / 1000f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        composer.emit(bar, ModifierCompanion.INSTANCE.fill(true, false));
    }
}
