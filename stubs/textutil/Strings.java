/** Stand-in for a library's string helper: joins its parts. */
package textutil;

public final class Strings {

  private Strings() {}

  public static String concat(String... parts) {
    StringBuilder builder = new StringBuilder();
    for (String part : parts) {
      builder.append(part);
    }
    return builder.toString();
  }
}
