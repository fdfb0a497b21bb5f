/*
 * CORBA user exception whose only state is a public ACS ErrorTrace, marshalled by
 * AVOpenReceiverErrorExHelper.
 */
package alma.ACSBulkDataError;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class AVOpenReceiverErrorEx extends UserException
{
	private static final long serialVersionUID = 1L;
	
	public ErrorTrace errorTrace;
	
	/**
	 * Leaves errorTrace null; the message is the repository id.
	 */
	public AVOpenReceiverErrorEx() {
		super(AVOpenReceiverErrorExHelper.id());
	}
	
	/**
	 * Takes an arbitrary reason as the message; the helper's read supplies the checked id here.
	 */
	public AVOpenReceiverErrorEx(final String reason, final ErrorTrace errorTrace) {
    super(reason);
    this.errorTrace = errorTrace;
  }

	// create the exception with the repository id and the given error trace
	public AVOpenReceiverErrorEx(ErrorTrace errorTrace) {
		super(AVOpenReceiverErrorExHelper.id());
		this.errorTrace = errorTrace;
	}
	
}
