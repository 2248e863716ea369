/** Stand-in for Volley's HurlStack: opens a GET over HttpURLConnection. */
package b3;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class e_2 {

  public HttpURLConnection a(String url) throws IOException {
    return (HttpURLConnection) new URL(url).openConnection();
  }
}
