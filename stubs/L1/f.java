/** Stand-in for the ads SDK's AdRequest, built from its options. */
package L1;

import F0.m_2;

public class f {

  public f(m_2 options) {
  }
}
