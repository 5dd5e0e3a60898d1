// Stand-in for the 7moor customer-service chat SDK, which no registry serves.
package app.chat.sdk;

/**
 * Stand-in for the 7moor chat SDK's texts (the SDK is not served).
 */
public class MoorStrings {
    public static final String notnetwork = "网络不可用，请检查网络";
}
