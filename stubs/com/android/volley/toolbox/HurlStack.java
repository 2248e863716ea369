/** Stand-in for Volley's HurlStack: opens a GET over HttpURLConnection. */
package com.android.volley.toolbox;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HurlStack {

  public HttpURLConnection createConnection(String url) throws IOException {
    return (HttpURLConnection) new URL(url).openConnection();
  }
}
