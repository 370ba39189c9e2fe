/*
 * Starts sh -c exit and blocks until the shell ends.
 */
package com.guide.app.activity;

/**
 * Checks that the device's shell starts. MainActivity runs this on Android 9 and below and goes
 * on when it throws.
 */
public class ShellHelper {

    public static void setup() throws Exception {
        // The exit status is ignored, so only a failed start or an interrupted wait throws.
        Runtime.getRuntime().exec(new String[]{"sh", "-c", "exit"}).waitFor();
    }
}
