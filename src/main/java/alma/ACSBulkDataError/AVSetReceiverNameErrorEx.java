/*
 * CORBA user exception carrying a single ACS ErrorTrace. AVSetReceiverNameErrorExHelper handles
 * its wire conversion.
 */
package alma.ACSBulkDataError;

public final class AVSetReceiverNameErrorEx extends org.omg.CORBA.UserException
{
  public alma.ACSErr.ErrorTrace errorTrace = null;
  private static final long serialVersionUID = 1L;

  /**
   * The repository ID serves as the reason, and errorTrace stays null.
   */
  public AVSetReceiverNameErrorEx ()
  {
    super(AVSetReceiverNameErrorExHelper.id());
  } // ctor

  /**
   * Called by AVSetReceiverNameErrorExHelper.read, which supplies the repository ID it has already
   * verified as the reason.
   */
  public AVSetReceiverNameErrorEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public AVSetReceiverNameErrorEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(AVSetReceiverNameErrorExHelper.id());
    errorTrace = _errorTrace;
  } // ctor


}
