// Stand-in for the 7moor customer-service chat SDK, which no registry serves.
package com.moor.imkf.utils;

/**
 * Stand-in for the 7moor chat SDK's log switch (the SDK is not served).
 */
public class LogUtils {
    public static boolean sLogSwitch;
}
