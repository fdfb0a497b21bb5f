/*
 * Replacement for the alma.ACSErr class ErrorLinkedListHelper, written for this library: only the
 * repository ID, which the alma.ACSBulkDataError helpers name in their TypeCodes.
 */
package alma.ACSErr;

public abstract class ErrorLinkedListHelper
{
  public static String id ()
  {
    return "IDL:alma/ACSErr/ErrorLinkedList:1.0";
  }
}
