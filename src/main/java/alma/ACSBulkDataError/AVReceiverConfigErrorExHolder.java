/*
 * Streamable wrapper for AVReceiverConfigErrorEx as an out or inout argument; _type, _read and
 * _write all delegate to AVReceiverConfigErrorExHelper.
 */
package alma.ACSBulkDataError;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AVReceiverConfigErrorExHolder implements Streamable
{
	public AVReceiverConfigErrorEx value = null;
	public AVReceiverConfigErrorExHolder () {}
	public AVReceiverConfigErrorExHolder (AVReceiverConfigErrorEx initial) {
		value = initial;
	}
	public TypeCode _type () {
		return AVReceiverConfigErrorExHelper.type();
	}
	public void _read (InputStream _in) {
		value = AVReceiverConfigErrorExHelper.read(_in);
	}
	/**
	 * If value is still null, write throws NullPointerException when it accesses errorTrace.
	 */
	public void _write (OutputStream _out) {
		AVReceiverConfigErrorExHelper.write(_out, value);
	}
}
