/*
 * Streamable holder for AVOpenReceiverErrorEx that reads, writes and types the held value purely
 * through AVOpenReceiverErrorExHelper.
 */
package alma.ACSBulkDataError;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AVOpenReceiverErrorExHolder implements Streamable
{
	public AVOpenReceiverErrorEx value;

	public AVOpenReceiverErrorExHolder()
	{
	}

	public AVOpenReceiverErrorExHolder(AVOpenReceiverErrorEx value)
	{
		this.value = value;
	}

	// for Streamable
	public TypeCode _type()
	{
		return AVOpenReceiverErrorExHelper.type();
	}

	// for Streamable
	public void _read(InputStream input)
	{
		// Replaces value only on success; the helper throws MARSHAL on a wrong id before
		// assignment, so the old value remains.
		this.value = AVOpenReceiverErrorExHelper.read(input);
	}

	// for Streamable
	public void _write(OutputStream output)
	{
		AVOpenReceiverErrorExHelper.write(output, this.value);
	}
}
