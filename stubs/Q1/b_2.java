/** Stand-in for the ads SDK's OnInitializationCompleteListener. */
package Q1;

public interface b_2 {

  void a();
}
