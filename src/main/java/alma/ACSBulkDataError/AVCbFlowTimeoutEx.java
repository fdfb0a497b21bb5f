/*
 * CORBA user exception for a bulk data callback flow timeout that carries one ErrorTrace,
 * identified by AVCbFlowTimeoutExHelper's repository ID.
 */
package alma.ACSBulkDataError;

public final class AVCbFlowTimeoutEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public AVCbFlowTimeoutEx ()
  {
    // The repository ID serves as the message, and errorTrace is left null.
    super(AVCbFlowTimeoutExHelper.id());
  } // ctor

  public AVCbFlowTimeoutEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public AVCbFlowTimeoutEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(AVCbFlowTimeoutExHelper.id());
    errorTrace = _errorTrace;
  } // ctor


} // class AVCbFlowTimeoutEx
