/*
 * Runs shell commands in a new process. clearAppData builds a "pm clear" command for the given
 * package.
 */
package com.brarovo.server.evnoro.utils;

import java.io.IOException;

public class ProcessUtils {
    public static Process clearAppData(String packageName) {
        return execCommand("pm clear " + packageName);
    }

    public static Process execCommand(String command) {
        // The result stays null if exec throws an IOException, so callers must check for null. The
        // process is started but never waited on.
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return process;
    }
}
