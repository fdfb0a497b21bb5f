/*
 * CORBA user exception that carries one ACS ErrorTrace; AVReceiverConfigErrorExHelper reads and
 * writes it.
 */
package alma.ACSBulkDataError;

final public class AVReceiverConfigErrorEx
    extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public alma.ACSErr.ErrorTrace errorTrace;
	public AVReceiverConfigErrorEx () {
		super(AVReceiverConfigErrorExHelper.id());

    } // ctor

	/**
	 * Unlike the other constructors, this one uses the given reason as the message; read passes
	 * the repository id here.
	 */
	public AVReceiverConfigErrorEx (String reason, alma.ACSErr.ErrorTrace _errorTrace) {
		super(reason);
        errorTrace = _errorTrace; 
    } // ctor

	public AVReceiverConfigErrorEx (alma.ACSErr.ErrorTrace _errorTrace) {
		super(AVReceiverConfigErrorExHelper.id());
        errorTrace = _errorTrace; 
    } // ctor

} // class AVReceiverConfigErrorEx
