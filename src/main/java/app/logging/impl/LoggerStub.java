/*
 * Holds no state or behaviour beyond a no-argument constructor.
 */
package app.logging.impl;

public class LoggerStub {
  public LoggerStub() {
    super();
  }
}
