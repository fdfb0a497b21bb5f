/*
 * CORBA user exception for a bulk data CDB timeout, carrying one ErrorTrace that
 * AVCDBTimeoutErrorExHelper marshals after the repository ID.
 */
package alma.ACSBulkDataError;

public final class AVCDBTimeoutErrorEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public AVCDBTimeoutErrorEx ()
  {
    // The repository ID becomes the message; errorTrace stays null.
    super(AVCDBTimeoutErrorExHelper.id());
  } // ctor

  public AVCDBTimeoutErrorEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public AVCDBTimeoutErrorEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(AVCDBTimeoutErrorExHelper.id());
    errorTrace = _errorTrace;
  } // ctor


} // class AVCDBTimeoutErrorEx
