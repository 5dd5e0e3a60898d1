// Stand-in for the 7moor customer-service chat SDK, which no registry serves.
package ui.drawable.options;

/**
 * Stand-in for the 7moor chat SDK's start options (the SDK is not served): the log switch.
 */
public class MoorOptions {
    public boolean enabled;
}
