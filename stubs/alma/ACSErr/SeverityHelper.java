/*
 * Replacement for the alma.ACSErr class SeverityHelper, written for this library: only the
 * repository ID, which the alma.ACSBulkDataError helpers name in their TypeCodes.
 */
package alma.ACSErr;

public abstract class SeverityHelper
{
  public static String id ()
  {
    return "IDL:alma/ACSErr/Severity:1.0";
  }
}
