/*
 * Wraps an open ce session and its listeners behind a reference-counted ki3 lease. The constructor
 * launches a job in the given scope and keeps it in the lease's f field until the first acquire
 * cancels it. It also launches a j5 job bound to this object. acquire hands out bj3 holders until
 * the lease is closed. replaceJob swaps the active y46 and either gives it a holder or returns the
 * holder at once. close shuts the lease before the session.
 */
package unnamed;

import java.util.Set;

public final class ActiveCamera {
    public y46 activeJob;
    public final ce session;
    public final Set listeners;
    public final ki3 lease;

    public ActiveCamera(ce session, Set listeners, n11 scope, t83 onClosed) {
        this.session = session;
        this.listeners = listeners;
        g3 closeAction = new g3(onClosed, this, (byte) 2);
        ki3 newLease = new ki3();
        newLease.d = scope;
        newLease.e = closeAction;
        newLease.c = new Object();
        // f is written under lock c, the same lock acquire takes, so acquire sees either no job or
        // the fully stored one.
        synchronized (newLease.c) {
            newLease.f = pt7.e(scope, null, null, new ta6(newLease, null, (byte) 0), 3);
        }
        this.lease = newLease;
        pt7.e(scope, null, null, new j5(this, null, (byte) 0), 3);
    }

    // Returns null once the lease is closed; the first holder cancels the pending close job.
    public final bj3 acquire() {
        ki3 current = this.lease;
        synchronized (current.c) {
            if (current.b) {
                return null;
            }
            // Field a counts holders; only the step from 0 to 1 cancels f, and later acquires just
            // raise the count.
            int count = current.a + 1;
            current.a = count;
            if (count == 1) {
                op2 pendingClose = (x35) current.f;
                if (pendingClose != null) {
                    pendingClose.k(null);
                }
                current.f = null;
            }
        }
        return new bj3(current);
    }

    public final Object awaitReady(yz0 continuation) {
        Object result = n48.b(this.session.t, new i5(2, null, (byte) 1), continuation);
        // If n48.b suspends, the suspension marker is passed up; otherwise zr5.a is returned in
        // place of the block's own result.
        return result == o11.COROUTINE_SUSPENDED ? result : zr5.a;
    }

    public final void close() {
        this.lease.c();
        this.session.a();
    }

    public final zr5 replaceJob(y46 job, bj3 jobLease) {
        y46 previous = this.activeJob;
        this.activeJob = job;
        // The old job gets a(null) only after activeJob already points at the new one.
        if (previous != null) {
            previous.a(null);
        }
        t45 sessionContext = this.session.t;
        synchronized (job.e) {
            // A job already marked f gets no new work, and its holder is given back straight away.
            if (job.f) {
                jobLease.b();
            } else {
                // Otherwise the job's scope c launches an i03 with the session context, and the
                // job keeps the holder in l.
                job.k = pt7.e(job.c, null, null, new i03(sessionContext, job, null, (byte) 24), 3);
                job.l = jobLease;
            }
        }
        return zr5.a;
    }

    @Override
    public final String toString() {
        String cameraId = String.valueOf(xe0.b(this.session.a));
        int hashCode = hashCode();
        nw7.a(16);
        // The hash is printed in base 16.
        String hashText = Integer.toString(hashCode, 16);
        return "ActiveCamera(cameraId=" + cameraId + ")@" + hashText;
    }
}
