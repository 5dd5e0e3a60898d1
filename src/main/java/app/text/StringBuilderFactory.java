package app.text;

/**
 * Builds the messages of BinderMapper's errors.
 */
public class StringBuilderFactory {
  public static String build(String prefix, Object tag) {
    return prefix + tag;
  }
}
