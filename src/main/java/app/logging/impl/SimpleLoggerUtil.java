/*
 * Static helpers that write diagnostics to standard error, with the info line prefixed by "SLF4J:
 * ". Also holds a SecurityManager subclass whose one change is making the caller class stack
 * public.
 */
package app.logging.impl;

public final class SimpleLoggerUtil {
  public static final class CallerSecurityManager extends SecurityManager {
    @Override public Class<?>[] getClassContext() {
      return super.getClassContext();
    }
  }
  public static boolean initialized=false;
  public static CallerSecurityManager fallbackLogger=null;
  public static final void printInfo(String m) {
    System.err.println("SLF4J: "+m);
  }
  public static final void printException(String m,Throwable t) {
    System.err.println(m);
    System.err.println("Reported exception:");
    t.printStackTrace();
  }
}
