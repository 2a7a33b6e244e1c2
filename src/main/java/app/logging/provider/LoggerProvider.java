/*
 * Exposes one shared instance whose factory is a NopLoggerFactory, together with that factory's
 * class name and a version string.
 */
package app.logging.provider;

import app.logging.impl.NopLoggerFactory;
import org.slf4j.ILoggerFactory;

public class LoggerProvider {
  public static final LoggerProvider instance=new LoggerProvider();
  public static String version="1.6.99";
  public static final String factoryClassName=NopLoggerFactory.class.getName();
  public final ILoggerFactory loggerFactory=new NopLoggerFactory();
}
