/*
 * Maps an integer type code to one value from a fixed set of registry flags, returned as a Long,
 * Integer, Boolean or String. The same code also picks a platform-support check. The code is set
 * through a constructor and read again on every call. Three static helpers sit alongside and share
 * no state with the instance: one waits on and pops a shared timeout queue, one returns the
 * default module scope, and one parses an HTTP or ICY status line into a ResponseStatus.
 */
package app.bootstrap;

import android.os.Build;

import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.G4_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z4_2;

import http.ResponseStatus;
import platform.DalvikPlatform;
import platform.PlatformSupport;
import protocol.HttpProtocol;
import qualifier.ModuleQualifiers;
import scope.ModuleScope;
import text.StringUtils;
import timeout.TimeoutNode;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * Reads the flag value selected by {@code type} from the typed flag registry; also holds
 * a few unrelated static helpers.
 */
public final class FlagValueProvider implements ValueSupplier {

    /**
     * Selects both the flag that get() returns and the branch that isPlatformSupported() takes. It
     * is public and not final, so a change takes effect on the next call.
     */
    public int type;

    /**
     * Returns the next expired node, the head itself when the queue stayed idle long enough,
     * or {@code null} after waiting.
     */
    public static TimeoutNode awaitTimeout() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        Y7.f_2.y(head);
        TimeoutNode node = head.next;

        // With an empty queue, it waits up to idleTimeoutMillis and then re-reads head. It returns
        // head only if the queue is still empty and at least idleTimeoutNanos really elapsed. An
        // early wake-up or a newly added node yields null, and the caller must call again.
        if (node == null) {
            long start = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            head = TimeoutNode.head;
            Y7.f_2.y(head);
            if (head.next == null && System.nanoTime() - start >= TimeoutNode.idleTimeoutNanos) {
                return TimeoutNode.head;
            }
            return null;
        }

        // If the deadline is still ahead, for example with 5,000,000 ns left, it waits that long
        // and returns null without removing anything. The caller then re-checks whatever node is
        // first at that point.
        long waitNanos = node.deadline - System.nanoTime();
        if (waitNanos > 0) {
            TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }

        // Once the deadline is reached, it unlinks the node that follows head and clears the
        // node's next link so it no longer points into the queue.
        head = TimeoutNode.head;
        Y7.f_2.y(head);
        head.next = node.next;
        node.next = null;
        return node;
    }

    public static ModuleScope getPlatform() {
        return ModuleQualifiers.defaultScope;
    }

    /**
     * Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY ", followed by a three-digit code and, optionally,
     * a space and a reason phrase. Anything else throws a ProtocolException carrying the whole
     * line. For example, "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not Found".
     */
    public static ResponseStatus parseStatusLine(String statusLine) throws ProtocolException {
        Y7.f_2.D("statusLine", statusLine);

        HttpProtocol protocol;
        int codeStart;
        // The version digit sits at index 7 and a space must follow at index 8, so the code starts
        // at 9. "HTTP/1.2 200" fails the version check, and "HTTP/1.1" alone fails the length
        // check.
        if (StringUtils.startsWith(statusLine, "HTTP/1.", false)) {
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int minorVersion = statusLine.charAt(7) - '0';
            if (minorVersion == 0) {
                protocol = HttpProtocol.HTTP_1_0;
            } else if (minorVersion != 1) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            } else {
                protocol = HttpProtocol.HTTP_1_1;
            }
            codeStart = 9;
        } else if (StringUtils.startsWith(statusLine, "ICY ", false)) {
            protocol = HttpProtocol.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }

        // At least three characters must remain for the code. "HTTP/1.1 20" has length 11 but
        // needs 12, so it falls through to the final throw.
        if (statusLine.length() >= codeStart + 3) {
            try {
                String codeText = statusLine.substring(codeStart, codeStart + 3);
                Y7.f_2.C("this as java.lang.String\u2026ing(startIndex, endIndex)", codeText);
                int code = Integer.parseInt(codeText);
                String message = "";
                // A line ending right after the code, such as "HTTP/1.1 204", keeps the empty
                // message. Otherwise a space must separate the code from the message.
                if (statusLine.length() > codeStart + 3) {
                    if (statusLine.charAt(codeStart + 3) != ' ') {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                    message = statusLine.substring(codeStart + 4);
                    Y7.f_2.C("this as java.lang.String).substring(startIndex)", message);
                }
                return new ResponseStatus(protocol, code, message);
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        }
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }

    public FlagValueProvider(int type) {
        this.type = type;
    }

    @Override
    public Object get() {
        // Each case first calls get() on one holder object, then reads one entry through a() and
        // casts it, and only the cast result is returned. The default branch serves every code
        // above 28 and every negative code.
        switch (type) {
            case 0:
                w3_2.z.get();
                return (Long) y3_2.v.a();
            case 1:
                U3_2.z.get();
                return (Boolean) W3_2.b.a();
            case 2:
                w3_2.z.get();
                return (Long) y3_2.w.a();
            case 3:
                w3_2.z.get();
                return (Long) y3_2.H.a();
            case 4:
                U3_2.z.get();
                return (Boolean) W3_2.a.a();
            case 5:
                w3_2.z.get();
                // Cases that return an int narrow the Long entry with a plain cast. A stored 500L
                // comes back boxed as Integer 500, so callers must cast these results to Integer,
                // not Long.
                return (int) ((Long) y3_2.j.a()).longValue();
            case 6:
                t4_2.z.get();
                return (Long) v4_2.d.a();
            case 7:
                t4_2.z.get();
                return (int) ((Long) v4_2.c.a()).longValue();
            case 8:
                w3_2.z.get();
                return (Long) y3_2.d.a();
            case 9:
                w3_2.z.get();
                return (int) ((Long) y3_2.l.a()).longValue();
            case 10:
                w3_2.z.get();
                return (int) ((Long) y3_2.k.a()).longValue();
            case 11:
                w3_2.z.get();
                return (String) y3_2.D.a();
            case 12:
                w3_2.z.get();
                return (String) y3_2.f.a();
            case 13:
                w3_2.z.get();
                return (String) y3_2.u.a();
            case 14:
                V3_2.z.get();
                return (Boolean) X3_2.b.a();
            case 15:
                V3_2.z.get();
                return (Boolean) X3_2.a.a();
            case 16:
                w3_2.z.get();
                return (String) y3_2.e.a();
            case 17:
                s4_2.z.get();
                return (Boolean) u4_2.c.a();
            case 18:
                P3_2.z.get();
                return (Boolean) R3_2.b.a();
            case 19:
                E4_2.z.get();
                return (Boolean) G4_2.a.a();
            case 20:
                w3_2.z.get();
                return (int) ((Long) y3_2.K.a()).longValue();
            case 21:
                w3_2.z.get();
                return (String) y3_2.y.a();
            case 22:
                z4_2.z.get();
                return (Boolean) B4_2.d.a();
            case 23:
                w3_2.z.get();
                return (int) ((Long) y3_2.O.a()).longValue();
            case 24:
                w3_2.z.get();
                return (int) ((Long) y3_2.S.a()).longValue();
            case 25:
                z4_2.z.get();
                return (Boolean) B4_2.c.a();
            case 26:
                w3_2.z.get();
                return (int) ((Long) y3_2.M.a()).longValue();
            case 27:
                O3_2.z.get();
                return (Boolean) Q3_2.b.a();
            case 28:
                w3_2.z.get();
                return (int) ((Long) y3_2.J.a()).longValue();
            default:
                g4_2.z.get();
                return (Boolean) i4_2.c.a();
        }
    }

    /**
     * Code 6 returns the PlatformSupport.supported flag. Every other code passes "Dalvik" and the
     * java.vm.name property to Y7.f_2.g, and also requires an API level of at least 29.
     */
    public boolean isPlatformSupported() {
        switch (type) {
            case 6:
                return PlatformSupport.supported;
            default: {
                DalvikPlatform platform = DalvikPlatform.INSTANCE;
                return Y7.f_2.g("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
            }
        }
    }

    /** Types other than 1-13 and 15 fall back to 0; the second argument only selects this overload. */
    public FlagValueProvider(int type, int marker) {
        // For example, (15, 0) keeps 15, while (14, 0) and (20, 0) both become 0.
        this((type >= 1 && type <= 13) || type == 15 ? type : 0);
    }
}
