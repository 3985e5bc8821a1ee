/*
 * Click handler that turns the floating service's panel overlay into a small round bubble. It
 * removes the current overlay view, clears the panel references and sets bubbleMode. It then adds
 * a gradient circle at the panel's last position with a touch handler attached. All state lives in
 * fields of the FloatingService, and nothing happens when it has no window manager.
 */
package app.ui.chat;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.TextView;

import com.her.agent.FloatingService;

import overlay.BubbleAction;
import kotlin.ResultKt;

public final class CollapseToBubble implements View.OnClickListener {
    public final FloatingService service;

    public CollapseToBubble(FloatingService service) {
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        FloatingService service = this.service;
        ViewManager wm = service.windowManager;
        if (wm != null) {
            // Drops any queued run of pendingTask before the overlay is replaced.
            service.handler.removeCallbacks(service.pendingTask);
            View overlay = service.overlayView;
            if (overlay != null) {
                try {
                    // A failed removal is caught and ignored, so the panel fields are still
                    // cleared and the bubble is still created.
                    wm.removeView(overlay);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            service.overlayView = null;
            service.panelRoot = null;
            service.panelInput = null;
            service.bubbleMode = true;
            // Collapse into a round draggable bubble
            int size = service.dp(52.0F);
            TextView bubble = new TextView(service);
            bubble.setText("h");
            bubble.setGravity(Gravity.CENTER);
            bubble.setTextColor(-1);
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
            bubble.setTypeface(bubble.getTypeface(), Typeface.BOLD);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColors(new int[]{Color.parseColor("#6C5CE7"), Color.parseColor("#3B2E7E")});
            bg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            bubble.setBackground(bg);
            // FLAG_NOT_FOCUSABLE keeps key input going to the windows beneath. TRANSLUCENT gives
            // the window a surface with alpha, so the area outside the oval stays see-through.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = 8388659;
            WindowManager.LayoutParams previous = service.overlayParams;
            // Reusing the previous overlay's x and y places the bubble where the panel was;
            // without previous params it falls back to the default offsets.
            params.x = previous != null ? previous.x : service.dp(12.0F);
            params.y = previous != null ? previous.y : service.dp(120.0F);
            service.attachTouchHandler(bubble, params, new BubbleAction(1, service));
            try {
                // An addView failure is also caught, and overlayView and overlayParams below are
                // still set to the bubble and its params.
                wm.addView(bubble, params);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            service.overlayView = bubble;
            service.overlayParams = params;
        }
    }
}
