/** Stand-in for FileProvider's path strategy: an authority and its named roots. */
package H;

import java.io.File;
import java.util.HashMap;

public final class e_2 {

  public final String a;

  public final HashMap<String, File> b = new HashMap<>();

  public e_2(String authority) {
    a = authority;
  }

  /** Whether path is rootPath itself or lies under it. */
  public static boolean a(String path, String rootPath) {
    return (path + "/").startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
  }
}
