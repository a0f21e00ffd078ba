/*
 * Reacts to an expired AsyncTimeout according to kind. It cancels a StreamAllocation, cancels an
 * HTTP/2 stream and probes its connection with a ping, or closes a socket, casting target to the
 * type that kind implies. throwIfTimedOut turns a timeout that has fired into an exception for
 * callers that check after their I/O.
 */
package net.melroro;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;

import net.http2.ErrorCode;
import net.http2.Http2Connection;
import net.http2.Http2Stream;
import net.http2.NamedRunnable;

import net.io.AsyncTimeout;
import net.io.Internal;

public final class ConnectionTimeout
  extends AsyncTimeout
{
  // 0: stream allocation, 1: HTTP/2 stream, anything else: socket
  public final int kind;
  public final Object target;
  
  public ConnectionTimeout(int kind, Object target)
  {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final InterruptedIOException newTimeoutException(IOException cause)
  {
    InterruptedIOException exception;
    // Kinds 1 and 2 report a SocketTimeoutException that carries the I/O cause when one is given;
    // every other kind, including 0, uses the base class's exception.
    switch (kind)
    {
    default: 
      return super.newTimeoutException(cause);
    case 2: 
      exception = new SocketTimeoutException("timeout");
      if (cause != null) {
        exception.initCause(cause);
      }
      break;
    case 1: 
      exception = new SocketTimeoutException("timeout");
      if (cause != null) {
        exception.initCause(cause);
      }
      break;
    }
    return exception;
  }
  
  @Override
  public final void timedOut()
  {
    switch (kind)
    {
    case 0:
      ((StreamAllocation)target).cancel();
      return;
    case 1:
    {
      ((Http2Stream)target).closeLater(ErrorCode.CANCEL);
      Http2Connection connection = ((Http2Stream)target).connection;
      synchronized (connection)
      {
        long received = connection.pongsReceived;
        long sent = connection.pingsSent;
        if (received < sent) {
          return;
        }
        connection.pingsSent = (sent + 1L);
        connection.pongDeadlineNanos = (System.nanoTime() + 1000000000L);
      }
      try
      {
        // The ping is written on the connection's writer executor, not on this timeout thread. A
        // task the executor rejects, as a shut-down executor does, is dropped.
        connection.writerExecutor.execute(new NamedRunnable(connection, "OkHttp %s ping", new Object[] { connection.connectionName }, 0));
      }
      catch (RejectedExecutionException ignored) {}
      return;
    }
    default:
    {
      Socket socket = (Socket)target;
      try
      {
        socket.close();
      }
      catch (Exception exception)
      {
        Internal.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, exception);
      }
      catch (AssertionError error)
      {
        // Only an AssertionError that has a cause and a message containing "getsockname failed" is
        // logged like a failed close; any other is rethrown.
        if ((error.getCause() == null) || (error.getMessage() == null) || (!error.getMessage().contains("getsockname failed"))) {
          throw error;
        }
        Internal.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, error);
      }
      return;
    }
    }
  }
  
  public final void throwIfTimedOut()
  {
    try
    {
      // exit() reports whether the timeout fired. The resulting exception is caught by the catch
      // below and rethrown unchecked, so this method declares no checked exception.
      if (exit()) {
        throw newTimeoutException(null);
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyRethrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so the throwable passes through unchanged.
    throw (T) thrown;
  }
}
