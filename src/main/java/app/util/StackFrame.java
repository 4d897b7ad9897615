/*
 * One frame of a call stack, which can hand back the frame of its caller.
 */
package app.util;

public interface StackFrame {

    StackTraceElement getStackTraceElement();

    StackFrame getCallerFrame();

}
