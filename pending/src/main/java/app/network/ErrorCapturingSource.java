/*
 * Forwards reads to a buffered source and records each I/O failure on the owning
 * CapturingResponseBody before it propagates. The failure stays visible on the owner after the
 * caller has handled the exception.
 */
package app.network;

import java.io.IOException;

import streams.Buffer;
import streams.BufferedSource;
import streams.ForwardingSource;

public final class ErrorCapturingSource extends ForwardingSource {
    public final CapturingResponseBody owner;

    public ErrorCapturingSource(CapturingResponseBody owner, BufferedSource delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            // A successful read returns the delegate's byte count unchanged. Non-IO exceptions
            // pass through without being recorded.
            return delegate.read(sink, byteCount);
        } catch (Exception e) {
            // Remember I/O failures on the owning body, then rethrow unchanged.
            if (e instanceof IOException) {
                owner.readFailure = (IOException) e;
            }
            throw e;
        }
    }
}
