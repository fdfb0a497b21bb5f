/*
 * CORBA user exception whose only state is one ACS ErrorTrace.
 */
package alma.ACSBulkDataError;

final public class AVSendFrameErrorEx
    extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public alma.ACSErr.ErrorTrace errorTrace;
	/**
	 * The message is the id from AVSendFrameErrorExHelper, and errorTrace stays null until it is
	 * assigned.
	 */
	public AVSendFrameErrorEx () {
		super(AVSendFrameErrorExHelper.id());

    } // ctor

	public AVSendFrameErrorEx (String reason, alma.ACSErr.ErrorTrace _errorTrace) {
		super(reason);
        errorTrace = _errorTrace; 
    } // ctor

	public AVSendFrameErrorEx (alma.ACSErr.ErrorTrace _errorTrace) {
		super(AVSendFrameErrorExHelper.id());
        errorTrace = _errorTrace; 
    } // ctor

} // class AVSendFrameErrorEx
