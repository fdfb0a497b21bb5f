/*
 * CORBA user exception for bulk data errors that carries one alma.ACSErr.ErrorTrace, marshalled
 * after its repository ID by ACSBulkDataErrorExHelper.
 */
package alma.ACSBulkDataError;

public final class ACSBulkDataErrorEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  /**
   * Left null by the no-argument constructor; the helper's write hands it to
   * ErrorTraceHelper.write unchanged.
   */
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public ACSBulkDataErrorEx ()
  {
    super(ACSBulkDataErrorExHelper.id());
  } // ctor

  public ACSBulkDataErrorEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public ACSBulkDataErrorEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(ACSBulkDataErrorExHelper.id());
    errorTrace = _errorTrace;
  } // ctor


} // class ACSBulkDataErrorEx
