/*
 * CORBA user exception that wraps one ACS ErrorTrace, with AVStartSendErrorExHelper.id() as its
 * default reason.
 */
package alma.ACSBulkDataError;

public final class AVStartSendErrorEx extends org.omg.CORBA.UserException
{
  public alma.ACSErr.ErrorTrace errorTrace = null;
  private static final long serialVersionUID = 1L;

  /**
   * Uses the repository ID as the reason, and leaves errorTrace null.
   */
  public AVStartSendErrorEx ()
  {
    super(AVStartSendErrorExHelper.id());
  } // ctor

  /**
   * Here the reason is whatever the caller passes, not necessarily the repository ID.
   */
  public AVStartSendErrorEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public AVStartSendErrorEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(AVStartSendErrorExHelper.id());
    errorTrace = _errorTrace;
  } // ctor


}
