/*
 * Hands out one SubstituteLogger per name, created on first request and cached. All of them share
 * one event queue and take the postInitialization flag as it stands when each is created.
 */
package app.logging.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.event.SubstituteLoggingEvent;

public class LoggerContext implements ILoggerFactory {
  public final LinkedBlockingQueue<SubstituteLoggingEvent> eventQueue=new LinkedBlockingQueue<>();
  public boolean postInitialization=false;
  public final Map<String,SubstituteLogger> loggers=new HashMap<>();
  /**
   * Synchronized so two threads asking for the same new name cannot both create and store a
   * logger.
   */
  @Override public synchronized Logger getLogger(String name) {
    SubstituteLogger logger=loggers.get(name);
    if (logger==null) {
      logger=new SubstituteLogger(name,eventQueue,postInitialization);
      loggers.put(name,logger);
    }
    return logger;
  }
}
