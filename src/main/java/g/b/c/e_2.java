/*
 * Argument exception with a message; f_2 throws it when a class already has a serializer.
 */
package g.b.c;

public final class e_2
  extends IllegalArgumentException
{
  public e_2(String message)
  {
    super(message);
  }
}
