/*
 * Streamable holder for AVNotificationMechanismErrorEx; _type, _read and _write all delegate to
 * AVNotificationMechanismErrorExHelper, so it shares that class's TypeCode and wire layout.
 */
package alma.ACSBulkDataError;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AVNotificationMechanismErrorExHolder implements Streamable
{
	/**
	 * Null after the no-argument constructor; _write with a null value throws NullPointerException
	 * in the helper's write.
	 */
	public AVNotificationMechanismErrorEx value;

	public AVNotificationMechanismErrorExHolder()
	{
	}

	public AVNotificationMechanismErrorExHolder(AVNotificationMechanismErrorEx value)
	{
		this.value = value;
	}

	// for Streamable
	public TypeCode _type()
	{
		return AVNotificationMechanismErrorExHelper.type();
	}

	// for Streamable
	public void _read(InputStream input)
	{
		this.value = AVNotificationMechanismErrorExHelper.read(input);
	}

	// for Streamable
	public void _write(OutputStream output)
	{
		AVNotificationMechanismErrorExHelper.write(output, this.value);
	}
}
