/*
 * Throws as a direct Throwable subclass, so catch blocks for Exception do not catch it; it carries
 * only its message.
 */
package app.errors;

public final class NoStackTraceException extends Throwable {
   private static final long serialVersionUID = -4649703670690200604L;

   // Skips capturing the stack trace.
   @Override
   public final Throwable fillInStackTrace() {
      return this;
   }

   public NoStackTraceException(String detailMessage) {
      super(detailMessage);
   }
}
