package overlay;

import android.content.Intent;

import com.her.agent.FloatingService;

/** A tap on the floating ball: kind 1 brings the app back; any other kind reopens the panel. */
public final class BubbleAction implements Runnable {
    public final int kind;
    public final FloatingService service;

    public BubbleAction(int kind, FloatingService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            Intent intent = this.service.getPackageManager().getLaunchIntentForPackage(this.service.getPackageName());
            if (intent != null) this.service.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } else {
            this.service.showPanel();
        }
    }
}
