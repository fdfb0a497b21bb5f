/*
 * Holder used when AVProtocolErrorEx travels as a CORBA out or inout parameter; all marshalling
 * goes through AVProtocolErrorExHelper, and value stays null until it is set or read.
 */
package alma.ACSBulkDataError;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AVProtocolErrorExHolder implements Streamable
{
	public AVProtocolErrorEx value = null;
	public AVProtocolErrorExHolder () {}
	public AVProtocolErrorExHolder (AVProtocolErrorEx initial) {
		value = initial;
	}
	public TypeCode _type () {
		return AVProtocolErrorExHelper.type();
	}
	public void _read (InputStream _in) {
		value = AVProtocolErrorExHelper.read(_in);
	}
	public void _write (OutputStream _out) {
		AVProtocolErrorExHelper.write(_out, value);
	}
}
