/*
 * Replacement for the alma.ACSErr class CompletionCodeHelper, written for this library: only the
 * repository ID, which the alma.ACSBulkDataError helpers name in their TypeCodes.
 */
package alma.ACSErr;

public abstract class CompletionCodeHelper
{
  public static String id ()
  {
    return "IDL:alma/ACSErr/CompletionCode:1.0";
  }
}
