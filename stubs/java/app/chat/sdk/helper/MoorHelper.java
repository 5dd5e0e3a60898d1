// Stand-in for the 7moor customer-service chat SDK, which no registry serves.
package app.chat.sdk.helper;

import android.app.Activity;

import ui.drawable.options.MoorOptions;

/**
 * Stand-in for the 7moor chat SDK's start helper (the SDK is not served): what the chat session
 * is started with. The Me tab builds it through Builder; MainActivity reads it when the
 * permission screen answers.
 */
public class MoorHelper {
    public static String packageName;

    public Activity activity;
    public boolean logEnabled;
    public String accessKey;
    public String userName;
    public String userId;

    /**
     * The second argument is unused (the call site passes null).
     */
    public MoorHelper(Builder builder, Object unused) {
        accessKey = builder.accessId;
        userName = builder.userName;
        userId = builder.userId;
        logEnabled = builder.options != null && builder.options.enabled;
    }

    public static class Builder {
        public String accessId;
        public String userName;
        public String userId;
        public MoorOptions options;
    }
}
