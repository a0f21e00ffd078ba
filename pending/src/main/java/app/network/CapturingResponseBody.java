/*
 * Wraps a response body so that reads from its source pass through an ErrorCapturingSource, which
 * stores any IOException in readFailure. Length, media type and close go straight to the delegate.
 */
package app.network;

import java.io.IOException;
import java.util.logging.Logger;

import http.MediaType;
import http.ResponseBody;
import streams.BufferedSource;
import streams.RealBufferedSource;
import streams.Streams;

public final class CapturingResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final RealBufferedSource bufferedSource;

    /**
     * Holds the last I/O failure seen while reading source(). It stays null until a read fails,
     * and a later failure replaces it.
     */
    public IOException readFailure;

    public CapturingResponseBody(ResponseBody delegate) {
        this.delegate = delegate;

        ErrorCapturingSource errorCapturing = new ErrorCapturingSource(this, delegate.source());

        Logger logger = Streams.logger;
        bufferedSource = new RealBufferedSource(errorCapturing);
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        return bufferedSource;
    }

    @Override
    public void close() {
        delegate.close();
    }
}
