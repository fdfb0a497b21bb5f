/*
 * Replacement for the alma.ACSErr class ErrorCodeHelper, written for this library: only the
 * repository ID, which the alma.ACSBulkDataError helpers name in their TypeCodes.
 */
package alma.ACSErr;

public abstract class ErrorCodeHelper
{
  public static String id ()
  {
    return "IDL:alma/ACSErr/ErrorCode:1.0";
  }
}
