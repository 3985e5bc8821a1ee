/*
 * Runs as a foreground service that keeps one panel window over other apps through the
 * WindowManager. onStartCommand posts the required notification, sets the static state flag and
 * fetches the window manager, so showPanel and attachTouchHandler work only after the first start.
 * The fields hold the attached overlay and its layout params. showPanel swaps in a new panel at
 * the old position and arms a delayed collapse on the main-thread handler, which onDestroy cancels
 * before detaching the overlay.
 */
package com.her.agent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import overlay.BubbleAction;
import app.ui.chat.CollapseToBubble;

/**
 * The floating ball: a foreground service showing a small panel over other apps. 收起 collapses it
 * into a draggable bubble (CollapseToBubble), which goes back to the app when tapped; the
 * panel also collapses by itself after a while.
 */
public class FloatingService extends Service {
    /** 1 while the service runs, 0 otherwise. */
    public static int state;

    public WindowManager windowManager;
    /**
     * Bound to the main looper so the collapse timer runs on the UI thread, where window views are
     * changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask;
    public View overlayView;
    public View panelRoot;
    public EditText panelInput;
    public boolean bubbleMode;
    /**
     * Shared with attachTouchHandler, which moves x and y while dragging; showPanel reads them to
     * open the next panel where the last overlay was.
     */
    public WindowManager.LayoutParams overlayParams;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notifications = getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(new NotificationChannel("her_floating", "Her 悬浮窗", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, "her_floating").setContentTitle("her 悬浮窗")
                .setContentText("点小球回到 App").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        startForeground(1, notification);
        state = 1;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // A repeated start keeps the existing overlay instead of adding a second window.
        if (overlayView == null) showPanel();
        return START_STICKY;
    }

    /** Shows the panel in place of the bubble; it collapses by itself after 15 s. */
    public void showPanel() {
        if (overlayView != null) windowManager.removeView(overlayView);
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.parseColor("#F3EDF7"));
        panel.setPadding(dp(12), dp(12), dp(12), dp(12));
        TextView title = new TextView(this);
        title.setText("her");
        panel.addView(title);
        panelInput = new EditText(this);
        panelInput.setHint("问点什么…");
        panel.addView(panelInput);
        Button open = new Button(this);
        open.setText("打开 App");
        open.setOnClickListener(v -> new BubbleAction(1, this).run());
        panel.addView(open);
        Button collapse = new Button(this);
        collapse.setText("收起");
        CollapseToBubble collapser = new CollapseToBubble(this);
        collapse.setOnClickListener(collapser);
        panel.addView(collapse);
        // TYPE_APPLICATION_OVERLAY needs the draw-over-apps permission; FLAG_NOT_TOUCH_MODAL
        // passes touches outside the 240 dp panel to the app behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(dp(240), WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // Without an earlier overlay, the panel starts 12 dp from the left and 120 dp from the
        // top; at density 2.0 that is x 24, y 240 pixels.
        params.x = overlayParams != null ? overlayParams.x : dp(12);
        params.y = overlayParams != null ? overlayParams.y : dp(120);
        windowManager.addView(panel, params);
        overlayView = panel;
        panelRoot = panel;
        overlayParams = params;
        bubbleMode = false;
        // The timer calls the same collapser as the 收起 button, with the panel as the clicked view.
        pendingTask = () -> collapser.onClick(panel);
        handler.postDelayed(pendingTask, 15000);
    }

    public int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Drags view with the finger; a touch that barely moves is a tap, which runs onTap. */
    public void attachTouchHandler(View view, WindowManager.LayoutParams params, Runnable onTap) {
        float[] start = new float[4];
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    start[0] = event.getRawX();
                    start[1] = event.getRawY();
                    start[2] = params.x;
                    start[3] = params.y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The window moves by the finger's offset: down at raw (100, 500) with the
                    // window at (24, 240), then a move to (130, 480), puts it at (54, 220).
                    params.x = (int) (start[2] + event.getRawX() - start[0]);
                    params.y = (int) (start[3] + event.getRawY() - start[1]);
                    windowManager.updateViewLayout(view, params);
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only the distance between down and up counts, under 6 dp on both axes, so a
                    // drag that ends near its start also runs onTap.
                    if (Math.abs(event.getRawX() - start[0]) < dp(6) && Math.abs(event.getRawY() - start[1]) < dp(6)) onTap.run();
                    return true;
                default:
                    return false;
            }
        });
        // The touch listener consumes down and up, so finger touches never reach the view's own
        // click handling; this listener serves performClick calls instead.
        view.setOnClickListener(v -> onTap.run());
    }

    @Override
    public void onDestroy() {
        // Cancels the pending auto-collapse so it does not fire after the overlay is gone.
        handler.removeCallbacks(pendingTask);
        if (overlayView != null) windowManager.removeView(overlayView);
        overlayView = null;
        state = 0;
        super.onDestroy();
    }
}
