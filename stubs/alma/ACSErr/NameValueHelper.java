/*
 * Replacement for the alma.ACSErr class NameValueHelper, written for this library: only the
 * repository ID, which the alma.ACSBulkDataError helpers name in their TypeCodes.
 */
package alma.ACSErr;

public abstract class NameValueHelper
{
  public static String id ()
  {
    return "IDL:alma/ACSErr/NameValue:1.0";
  }
}
