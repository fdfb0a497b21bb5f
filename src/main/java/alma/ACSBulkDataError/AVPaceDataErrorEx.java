/*
 * CORBA user exception holding a single public ACS ErrorTrace.
 */
package alma.ACSBulkDataError;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class AVPaceDataErrorEx extends UserException
{
	private static final long serialVersionUID = 1L;
	
	public ErrorTrace errorTrace;
	
	/**
	 * errorTrace stays null; the message comes from AVPaceDataErrorExHelper.id().
	 */
	public AVPaceDataErrorEx() {
		super(AVPaceDataErrorExHelper.id());
	}
	
	/**
	 * Takes any reason as the message, unlike the other constructors, which use the helper's id.
	 */
	public AVPaceDataErrorEx(final String reason, final ErrorTrace errorTrace) {
    super(reason);
    this.errorTrace = errorTrace;
  }

	// create the exception with the repository id and the given error trace
	public AVPaceDataErrorEx(ErrorTrace errorTrace) {
		super(AVPaceDataErrorExHelper.id());
		this.errorTrace = errorTrace;
	}
	
}
