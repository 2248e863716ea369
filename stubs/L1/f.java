/** Stand-in for the ads SDK's AdRequest, built from its options. */
package L1;

import listeners.AdsListener;

public class f {

  public f(AdsListener options) {
  }
}
