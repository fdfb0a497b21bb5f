/*
 * Replacement for the alma.ACSErr class ACSErrTypeHelper, written for this library: only the
 * repository ID, which the alma.ACSBulkDataError helpers name in their TypeCodes.
 */
package alma.ACSErr;

public abstract class ACSErrTypeHelper
{
  public static String id ()
  {
    return "IDL:alma/ACSErr/ACSErrType:1.0";
  }
}
