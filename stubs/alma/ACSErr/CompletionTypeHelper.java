/*
 * Replacement for the alma.ACSErr class CompletionTypeHelper, written for this library: only the
 * repository ID, which the alma.ACSBulkDataError helpers name in their TypeCodes.
 */
package alma.ACSErr;

public abstract class CompletionTypeHelper
{
  public static String id ()
  {
    return "IDL:alma/ACSErr/CompletionType:1.0";
  }
}
