/*
 * Replacement for the alma.ACSErr class NameValueSeqHelper, written for this library: only the
 * repository ID, which the alma.ACSBulkDataError helpers name in their TypeCodes.
 */
package alma.ACSErr;

public abstract class NameValueSeqHelper
{
  public static String id ()
  {
    return "IDL:alma/ACSErr/NameValueSeq:1.0";
  }
}
