/*
 * Forwards each logging call it overrides to whatever resolveLogger picks at that moment: a set
 * delegate, a no-op logger once initialization is over, or a recorder that queues events. Name,
 * queue and flag are stored in its own fields and also passed to the library superclass, and the
 * methods here read its own copies. Equality and hash code depend only on the name, so two
 * instances with the same name act as the same map key.
 */
package app.logging.impl;

import java.lang.reflect.Method;
import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.event.EventRecodingLogger;
import org.slf4j.event.LoggingEvent;
import org.slf4j.event.SubstituteLoggingEvent;

import org.slf4j.helpers.NOPLogger;

public class SubstituteLogger extends org.slf4j.helpers.SubstituteLogger implements Logger {
  public final boolean postInitialization;
  public final String name;
  /**
   * Volatile so a delegate assigned on one thread is seen by the next log call on any thread;
   * while it is null, calls go to the no-op or recording logger.
   */
  public volatile Logger delegate;
  /**
   * Boxed so that null means hasLogMethod has not checked yet; after the first check it holds the
   * cached true or false.
   */
  public Boolean delegateHasLogMethod;
  public EventRecodingLogger recordingLogger;
  public Queue<SubstituteLoggingEvent> eventQueue;
  public Method logMethod;
  public SubstituteLogger(final String name, Queue<SubstituteLoggingEvent> eventQueue,
      final boolean postInitialization) {
    super(name, eventQueue, postInitialization);
    this.name = name;
    this.eventQueue = eventQueue;
    this.postInitialization = postInitialization;
  }
  /**
   *  Returns the delegate if set, a NOP logger after initialization, and otherwise a logger that
   *  records events into the queue.
   */
  public Logger resolveLogger() {
    if (delegate!=null) {
      return delegate;
    }
    if (postInitialization) {
      return NOPLogger.NOP_LOGGER;
    }
    // Created lazily once and then reused, so every event recorded before initialization goes
    // through one recorder into the shared queue.
    if (recordingLogger==null) {
      recordingLogger=new EventRecodingLogger(this,eventQueue);
    }
    return recordingLogger;
  }
  @Override public void debug(String msg) {
    resolveLogger().debug(msg);
  }
  @Override public boolean equals(Object o) {
    if (this==o) return true;
    // Needs an exact class match, not instanceof, so an instance of a subclass never equals one of
    // this class.
    if (o==null||SubstituteLogger.class!=o.getClass()) return false;
    SubstituteLogger that=(SubstituteLogger)o;
    if (!name.equals(that.name)) return false;
    return true;
  }
  @Override public void error(String msg,Object arg) {
    resolveLogger().error(msg,arg);
  }
  @Override public String getName() {
    return name;
  }
  /**
   * Uses only the name, to agree with equals.
   */
  @Override public int hashCode() {
    return name.hashCode();
  }
  /**
   * Checks once whether the delegate's class has a public log(LoggingEvent) method, and caches
   * both the answer and the Method. The delegate must be set before the first call, because
   * getClass is called on it.
   */
  public boolean hasLogMethod() {
    if (delegateHasLogMethod!=null) {
      return delegateHasLogMethod;
    }
    try {
      // getMethod finds only public methods, inherited ones included. If none is found, logMethod
      // stays unchanged and false is cached.
      logMethod=delegate.getClass().getMethod("log",LoggingEvent.class);
      delegateHasLogMethod=true;
    } catch (NoSuchMethodException e) {
      // ignored
      delegateHasLogMethod=false;
    }
    return delegateHasLogMethod;
  }
  @Override public void trace(String msg) {
    resolveLogger().trace(msg);
  }
  @Override public void warn(String msg) {
    resolveLogger().warn(msg);
  }
  @Override public void debug(String msg,Object arg) {
    resolveLogger().debug(msg,arg);
  }
  @Override public void error(String msg,Object arg1,Object arg2) {
    resolveLogger().error(msg,arg1,arg2);
  }
  @Override public void trace(String msg,Object arg) {
    resolveLogger().trace(msg,arg);
  }
  @Override public void warn(String msg,Object arg) {
    resolveLogger().warn(msg,arg);
  }
  @Override public void debug(String msg,Object arg1,Object arg2) {
    resolveLogger().debug(msg,arg1,arg2);
  }
  @Override public void error(String msg,Throwable t) {
    resolveLogger().error(msg,t);
  }
  @Override public void warn(String msg,Object arg1,Object arg2) {
    resolveLogger().warn(msg,arg1,arg2);
  }
  @Override public void debug(String msg,Object... args) {
    resolveLogger().debug(msg,args);
  }
  @Override public void warn(String msg,Throwable t) {
    resolveLogger().warn(msg,t);
  }
  @Override public void debug(String msg,Throwable t) {
    resolveLogger().debug(msg,t);
  }
}
