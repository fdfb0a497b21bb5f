/*
 * Streamable holder for AVObjectNotFoundEx, used where CORBA passes the exception as an out or
 * inout value; each Streamable method just delegates to AVObjectNotFoundExHelper.
 */
package alma.ACSBulkDataError;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AVObjectNotFoundExHolder implements Streamable
{
	public AVObjectNotFoundEx value;

	public AVObjectNotFoundExHolder()
	{
	}

	public AVObjectNotFoundExHolder(AVObjectNotFoundEx value)
	{
		this.value = value;
	}

	// for Streamable
	public TypeCode _type()
	{
		return AVObjectNotFoundExHelper.type();
	}

	// for Streamable
	public void _read(InputStream input)
	{
		// Overwrites value with a newly read exception; a mismatched id leaves value unchanged
		// because the helper throws MARSHAL first.
		this.value = AVObjectNotFoundExHelper.read(input);
	}

	// for Streamable
	public void _write(OutputStream output)
	{
		AVObjectNotFoundExHelper.write(output, this.value);
	}
}
