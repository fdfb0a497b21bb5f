/*
 * CORBA user exception carrying one ACS ErrorTrace in a public field.
 */
package alma.ACSBulkDataError;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class AVObjectNotFoundEx extends UserException
{
	private static final long serialVersionUID = 1L;
	
	public ErrorTrace errorTrace;
	
	/**
	 * The message is the repository id; errorTrace stays null.
	 */
	public AVObjectNotFoundEx() {
		super(AVObjectNotFoundExHelper.id());
	}
	
	/**
	 * Used by AVObjectNotFoundExHelper.read, which passes the checked repository id as reason.
	 */
	public AVObjectNotFoundEx(final String reason, final ErrorTrace errorTrace) {
    super(reason);
    this.errorTrace = errorTrace;
  }

	// create the exception with the repository id and the given error trace
	public AVObjectNotFoundEx(ErrorTrace errorTrace) {
		super(AVObjectNotFoundExHelper.id());
		this.errorTrace = errorTrace;
	}
	
}
