/*
 * CORBA user exception whose only payload is an ACS ErrorTrace; AVProtocolErrorExHelper marshals
 * it.
 */
package alma.ACSBulkDataError;

final public class AVProtocolErrorEx
    extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public alma.ACSErr.ErrorTrace errorTrace;
	/**
	 * Leaves errorTrace null and uses the repository id as the message.
	 */
	public AVProtocolErrorEx () {
		super(AVProtocolErrorExHelper.id());

    } // ctor

	public AVProtocolErrorEx (String reason, alma.ACSErr.ErrorTrace _errorTrace) {
		super(reason);
        errorTrace = _errorTrace; 
    } // ctor

	public AVProtocolErrorEx (alma.ACSErr.ErrorTrace _errorTrace) {
		super(AVProtocolErrorExHelper.id());
        errorTrace = _errorTrace; 
    } // ctor

} // class AVProtocolErrorEx
