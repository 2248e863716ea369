/** Stand-in for Volley's DiskBasedCache: keeps each answer's body in a file named after its URL. */
package com.android.volley.toolbox;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import x2.h_2;

public class DiskBasedCache {

  public final h_2 folder;

  public DiskBasedCache(h_2 folder) {
    this.folder = folder;
  }

  private File file(String url) {
    return new File(folder.c(), URLEncoder.encode(url, StandardCharsets.UTF_8));
  }

  /** The stored body, or null. */
  public synchronized byte[] get(String url) {
    try {
      return Files.readAllBytes(file(url).toPath());
    } catch (IOException e) {
      return null;
    }
  }

  public synchronized void put(String url, byte[] body) throws IOException {
    File file = file(url);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), body);
  }
}
