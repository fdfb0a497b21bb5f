/*
 * CORBA user exception for a bulk data callback error that holds one ErrorTrace, which
 * AVCallbackErrorExHelper writes after the repository ID.
 */
package alma.ACSBulkDataError;

public final class AVCallbackErrorEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public AVCallbackErrorEx ()
  {
    super(AVCallbackErrorExHelper.id());
  } // ctor

  public AVCallbackErrorEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public AVCallbackErrorEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(AVCallbackErrorExHelper.id());
    errorTrace = _errorTrace;
  } // ctor


} // class AVCallbackErrorEx
