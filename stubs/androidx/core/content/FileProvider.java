/**
 * Stand-in for AndroidX's FileProvider: serves the files under the roots that its
 * FILE_PROVIDER_PATHS meta-data names (external-files-path only) as content://authority/root/path.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This stub does not override attachInfo, so it lacks the library's checks that the provider is
 * not exported and grants URI permissions.
 */
public class FileProvider extends ContentProvider {

  /** An authority and its named roots. */
  public static final class SimplePathStrategy {

    public final String mAuthority;

    public final HashMap<String, File> mRoots = new HashMap<>();

    public SimplePathStrategy(String authority) {
      mAuthority = authority;
    }

    /** Whether path is rootPath itself or lies under it. */
    public static boolean belongsToRoot(String path, String rootPath) {
      return (path + "/").startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
    }
  }

  /**
   * This stub parses the meta-data again on every call, whereas the library caches one strategy
   * per authority.
   */
  public static SimplePathStrategy getPathStrategy(Context context, String authority) throws IOException {
    SimplePathStrategy strategy = new SimplePathStrategy(authority);
    XmlResourceParser parser = context.getPackageManager()
        .resolveContentProvider(authority, PackageManager.GET_META_DATA)
        .loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
    try {
      for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
        if (type == XmlPullParser.START_TAG && parser.getName().equals("external-files-path")) {
          File root = new File(context.getExternalFilesDir(null), parser.getAttributeValue(null, "path"));
          strategy.mRoots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
        }
      }
    } catch (XmlPullParserException e) {
      throw new IOException(e);
    }
    return strategy;
  }

  /** The file that uri names: its first segment is the root's name, the rest the path under it. */
  private File file(Uri uri) {
    String name = uri.getPathSegments().get(0);
    try {
      File root = getPathStrategy(getContext(), uri.getAuthority()).mRoots.get(name);
      File file = new File(root, uri.getPath().substring(name.length() + 2)).getCanonicalFile();
      // This stub throws IllegalArgumentException for a path that escapes its root, whereas the
      // library throws SecurityException.
      if (root == null || !SimplePathStrategy.belongsToRoot(file.getPath(), root.getPath())) {
        throw new IllegalArgumentException("No configured root contains " + uri);
      }
      return file;
    } catch (IOException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    File file = file(uri);
    // This stub always returns both columns, whatever the projection asks for. The library returns
    // only the columns requested.
    MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
    cursor.addRow(new Object[] {file.getName(), file.length()});
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    String name = file(uri).getName();
    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
    return type != null ? type : "application/octet-stream";
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No inserts");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No updates");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return file(uri).delete() ? 1 : 0;
  }
}
