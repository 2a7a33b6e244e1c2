package app.logging.impl;

import app.logging.Logger2;
import app.logging.LoggerFactory;

import org.slf4j.helpers.NOPLogger;

public class NopLoggerFactory implements LoggerFactory {
  /**
   * The name is ignored, and every caller gets the same shared NOP logger instance.
   */
  @Override public Logger2 getLogger(String name) {
    return NOPLogger.NOP_LOGGER;
  }
}
