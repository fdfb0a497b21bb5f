/*
 * Replacement for the alma.ACSErr class NameValue, written for this library: one name and value
 * pair of an ErrorTrace's data.
 */
package alma.ACSErr;

public final class NameValue
{
  public String name;
  public String value;

  public NameValue (String name, String value)
  {
    this.name = name;
    this.value = value;
  }
}
