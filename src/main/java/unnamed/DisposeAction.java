/*
 * Single dispose callback whose kind picks one of fourteen cleanup routines, each casting the
 * shared target to its own type. The routines release a launcher, dismiss dialogs, detach a view
 * from its window, cancel a job and finish an action mode, close a lease, detach listeners, or
 * clear and reset fields. Each case returns at once, so exactly one routine runs per call.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class DisposeAction implements ze1 {
    public final byte kind;
    public final Object target;

    public DisposeAction(Object targetObj, byte kind) {
        this.kind = kind;
        this.target = targetObj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                h6 h6Launcher = ((d6) this.target).a;
                if (h6Launcher != null) {
                    h6Launcher.b();
                } else {
                    ip1.n("Launcher has not been initialized");
                }
                return;
            }
            case 1: {
                sd1 sd1Dialog = (sd1) this.target;
                // The dialog is dismissed first, then d0.e() runs.
                sd1Dialog.dismiss();
                sd1Dialog.d0.e();
                return;
            }
            case 2: {
                h64 h64Dialog = (h64) this.target;
                h64Dialog.e();
                // The view's tag under that id is cleared before it is removed from the window
                // manager o0 at once.
                h64Dialog.setTag(2131362026, null);
                h64Dialog.o0.removeViewImmediate(h64Dialog);
                return;
            }
            case 3: {
                ok okVerification = (ok) this.target;
                m25 m25Listener = okVerification.e;
                y01 y01Job = m25Listener.h;
                // Job h, if present, is stopped with f() before a() runs on the listener.
                if (y01Job != null) {
                    y01Job.f();
                }
                m25Listener.a();
                ActionMode actionModeAction = okVerification.h;
                if (actionModeAction != null) {
                    actionModeAction.finish();
                }
                // Dropping h means a later dispose finds no action mode to finish.
                okVerification.h = null;
                return;
            }
            case 4: {
                s10 s10Lease = (s10) ((t10) this.target).c.getValue();
                // c's current value may be null, which means there is nothing to close.
                if (s10Lease != null) {
                    s10Lease.close();
                }
                return;
            }
            case 5: {
                ((hm5) this.target).onDispose();
                return;
            }
            case 6: {
                ((la5) this.target).b.d(null);
                return;
            }
            case 7: {
                ((rg5) this.target).m();
                return;
            }
            case 8: {
                pr1 anchorPos = (pr1) this.target;
                View viewPanel = anchorPos.L;
                // H records whether the global layout listener is registered, so it is removed
                // once and the flag reset; the attach listener is always removed.
                if (anchorPos.H) {
                    viewPanel.getViewTreeObserver().removeOnGlobalLayoutListener(anchorPos);
                    anchorPos.H = false;
                }
                viewPanel.removeOnAttachStateChangeListener(anchorPos);
                return;
            }
            case 9: {
                ((gy2) this.target).d = null;
                return;
            }
            case 10: {
                vy2 singleLine = (vy2) this.target;
                uu1 singleLinePart2 = singleLine.c;
                if (singleLinePart2 != null) {
                    // The node's b flag is cleared before the link c is dropped.
                    singleLinePart2.b = false;
                }
                singleLine.c = null;
                return;
            }
            case 11: {
                ry2 clipFix = (ry2) this.target;
                // f is set and d zeroed before c() runs, so c() sees the reset state.
                clipFix.f = true;
                clipFix.d = 0;
                clipFix.c();
                return;
            }
            case 12: {
                nd3 section = (nd3) this.target;
                section.dismiss();
                section.e0.e();
                return;
            }
            // Kinds 13 and above land here and call B(null).
            default: {
                ((rr4) ((qu0) this.target)).B(null);
                return;
            }
        }
    }
}
