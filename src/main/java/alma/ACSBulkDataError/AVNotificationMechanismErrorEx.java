/*
 * CORBA user exception for a bulk data notification mechanism error, carrying one ACS ErrorTrace
 * in a public field.
 */
package alma.ACSBulkDataError;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class AVNotificationMechanismErrorEx extends UserException
{
	private static final long serialVersionUID = 1L;
	
	public ErrorTrace errorTrace;
	
	/**
	 * The message is the repository id; errorTrace stays null.
	 */
	public AVNotificationMechanismErrorEx() {
		super(AVNotificationMechanismErrorExHelper.id());
	}
	
	/**
	 * Used by AVNotificationMechanismErrorExHelper.read, which passes the checked repository id as
	 * reason.
	 */
	public AVNotificationMechanismErrorEx(final String reason, final ErrorTrace errorTrace) {
    super(reason);
    this.errorTrace = errorTrace;
  }

	// create the exception with the repository id and the given error trace
	public AVNotificationMechanismErrorEx(ErrorTrace errorTrace) {
		super(AVNotificationMechanismErrorExHelper.id());
		this.errorTrace = errorTrace;
	}
	
}
