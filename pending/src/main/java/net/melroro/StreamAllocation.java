/*
 * Tracks one call's claim on a pooled RealConnection and decides when that claim ends. State
 * changes happen under the ConnectionPool lock, and sockets are closed or calls cancelled after
 * the lock is left. streamFinished marks the request and response halves done, and streamFailed
 * marks the allocation released. Both then go through maybeReleaseConnection, which calls
 * deallocate to drop this allocation from the connection's list and possibly evict the connection
 * from the pool.
 */
package net.melroro;

import scope.ViewScope;

import consent.Environment;

import net.client.EventListener;
import net.client.OkHttpClient;
import net.client.Route;
import net.client.RouteSelector;

import net.util.Util;

import net.codec.Call;

import net.exchange.Exchange;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

public final class StreamAllocation
{
  public Object callStackTrace;
  public final OkHttpClient client;
  public RealConnection connection;
  public final ConnectionPool connectionPool;
  public Exchange codec;
  public RouteSelector routeSelection;
  public boolean canceled;
  public final Route address;
  public final EventListener eventListener;
  public boolean released;
  public boolean requestDone;
  public boolean responseDone;
  public RealStream stream;
  /**
   * Kind 0 makes timedOut call cancel on this allocation.
   */
  public final ConnectionTimeout timeout = new ConnectionTimeout(0, this);
  public boolean timeoutEnabled;

  public StreamAllocation(OkHttpClient client, Route address)
  {
    this.client = client;
    Environment environment = Environment.instance;
    ViewScope poolHolder = client.connectionPoolHolder;
    environment.getClass();
    connectionPool = ((ConnectionPool)poolHolder.delegate);
    this.address = address;
    eventListener = (EventListener)client.eventListenerHolder.listener;
    timeout.timeout(0L, TimeUnit.MILLISECONDS);
  }

  public final void cancel()
  {
    Exchange exchange;
    RealConnection toClose;
    synchronized (connectionPool)
    {
      canceled = true;
      exchange = codec;
      RealStream currentStream = stream;
      if (currentStream == null || (toClose = currentStream.connection) == null) {
        toClose = connection;
      }
    }
    // A live exchange is cancelled through its call. Otherwise the raw socket of the connection
    // captured under the lock is closed, with the stream's connection taking priority over the
    // allocation's own.
    if (exchange != null) {
      ((Call)exchange.call).cancel();
    } else if (toClose != null) {
      Util.closeQuietly(toClose.rawSocket);
    }
  }

  public final void clearCodec()
  {
    synchronized (connectionPool)
    {
      if (released) {
        throw new IllegalStateException();
      }
      codec = null;
    }
  }

  public final IOException streamFinished(Exchange exchange, boolean requestFinished, boolean responseFinished, IOException e)
  {
    boolean release;
    synchronized (connectionPool)
    {
      Exchange current = codec;
      // A report from an exchange that is no longer current is ignored, and e is returned
      // unchanged.
      if (exchange != current) {
        return e;
      }
      release = true;
      boolean changed;
      if (requestFinished)
      {
        changed = !requestDone;
        requestDone = true;
      }
      else
      {
        changed = false;
      }
      if (responseFinished)
      {
        if (!responseDone) {
          changed = true;
        }
        responseDone = true;
      }
      // changed is true only when this call flipped a flag, so a repeated report cannot count a
      // success twice. Example: a call with requestFinished sets only requestDone, so nothing is
      // released. A later call with responseFinished sets responseDone; both flags are then true
      // and changed is true, so the success count rises, the codec is cleared and a release is
      // attempted.
      if ((requestDone) && (responseDone) && (changed))
      {
        current.connection().successCount++;
        codec = null;
      }
      else
      {
        release = false;
      }
    }
    return release ? maybeReleaseConnection(e, false) : e;
  }

  public final boolean isCanceled()
  {
    synchronized (connectionPool)
    {
      return canceled;
    }
  }

  public final IOException maybeReleaseConnection(IOException e, boolean force)
  {
    RealConnection releasedConnection;
    Socket socket;
    boolean callFailed;
    boolean callEnd;
    synchronized (connectionPool)
    {
      if ((force) && (codec != null)) {
        throw new IllegalStateException("cannot release connection while it is in use");
      }
      releasedConnection = connection;
      // The connection is given up only when no codec remains and either force is set or the
      // allocation was released. deallocate then returns a socket to close, or null.
      // releasedConnection stays non-null only when this step cleared connection.
      socket = (releasedConnection != null) && (codec == null) && ((force) || (released)) ? deallocate() : null;
      if (connection != null) {
        releasedConnection = null;
      }
      callFailed = false;
      callEnd = (released) && (codec == null);
    }
    
    Util.closeQuietly(socket);
    if (releasedConnection != null) {
      eventListener.getClass();
    }
    
    if (callEnd)
    {
      if (e != null) {
        callFailed = true;
      }
      // At call end, a timeout that has already fired replaces e with an InterruptedIOException
      // whose cause is the original error. The method returns that replacement for the caller to
      // throw or report.
      if ((!timeoutEnabled) && (timeout.exit()))
      {
        InterruptedIOException timeoutException = new InterruptedIOException("timeout");
        if (e != null) {
          timeoutException.initCause(e);
        }
        e = timeoutException;
      }
      if (callFailed) {
        eventListener.getClass();
      } else {
        eventListener.getClass();
      }
    }
    return e;
  }

  public final IOException streamFailed(IOException e)
  {
    synchronized (connectionPool)
    {
      released = true;
    }
    return maybeReleaseConnection(e, false);
  }

  public final Socket deallocate()
  {
    // Precondition: connection is non-null and the pool lock is held. This allocation's entry is
    // matched by the identity of its referent, so cleared weak references never match; if no entry
    // matches, an exception is thrown.
    int size = connection.allocations.size();
    int j = -1;
    int i = 0;
    for (;;)
    {
      if (i >= size)
      {
        break;
      }
      else if (((Reference)connection.allocations.get(i)).get() == this)
      {
        j = i;
        break;
      }
      else i++;
    }
    if (j == -1) {
      throw new IllegalStateException();
    }
    
    RealConnection releasedConnection = connection;
    releasedConnection.allocations.remove(j);
    connection = null;
    if (releasedConnection.allocations.isEmpty())
    {
      releasedConnection.idleAtNanos = System.nanoTime();
      ConnectionPool pool = connectionPool;
      pool.getClass();
      // With no allocations left, the connection counts as idle from now. If it accepts no new
      // streams or the pool keeps no idle connections, it is evicted and its socket is returned
      // for closing; otherwise threads waiting on the pool are woken.
      if ((releasedConnection.noNewStreams) || (pool.maxIdleConnections == 0))
      {
        pool.connections.remove(releasedConnection);
        return releasedConnection.socket;
      }
      pool.notifyAll();
    }
    return null;
  }
}
