/*
 * CORBA user exception that carries one ACS ErrorTrace. AVSetReceiverErrorExHelper converts it to
 * and from the wire form.
 */
package alma.ACSBulkDataError;

public final class AVSetReceiverErrorEx extends org.omg.CORBA.UserException
{
  public alma.ACSErr.ErrorTrace errorTrace = null;
  private static final long serialVersionUID = 1L;

  /**
   * The reason is set to the repository ID, and errorTrace is left null.
   */
  public AVSetReceiverErrorEx ()
  {
    super(AVSetReceiverErrorExHelper.id());
  } // ctor

  /**
   * AVSetReceiverErrorExHelper.read uses this form, passing the repository ID it has just checked
   * as the reason.
   */
  public AVSetReceiverErrorEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public AVSetReceiverErrorEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(AVSetReceiverErrorExHelper.id());
    errorTrace = _errorTrace;
  } // ctor


}
