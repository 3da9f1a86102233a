package unnamed;

import android.os.CancellationSignal;

import com.zenronix.app.data.autofill.processor.AutofillProcessorImpl;

public final class CancelAction implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                AutofillProcessorImpl.handleCancellation((AutofillProcessorImpl) this.target);
                return;
            case 1:
                ((x35) this.target).k(null);
                return;
            default:
                rg5 session = (rg5) this.target;
                if (session != null) {
                    q03 listener = session.d;
                    if (listener != null) {
                        listener.e(bi5.b);
                    }
                    q03 listenerAgain = session.d;
                    if (listenerAgain != null) {
                        listenerAgain.f(bi5.b);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
