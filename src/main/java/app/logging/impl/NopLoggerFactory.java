/*
 * Ignores the requested name and always returns the shared no-op logger, which discards every
 * message.
 */
package app.logging.impl;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

import org.slf4j.helpers.NOPLogger;

public class NopLoggerFactory implements ILoggerFactory {
  @Override public Logger getLogger(String name) {
    return NOPLogger.NOP_LOGGER;
  }
}
