/*
 * Streamable holder that lets an AVPaceDataErrorEx pass as a CORBA out or inout argument,
 * delegating its TypeCode, reading and writing to AVPaceDataErrorExHelper; _read replaces value
 * with a freshly read instance.
 */
package alma.ACSBulkDataError;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AVPaceDataErrorExHolder implements Streamable
{
	public AVPaceDataErrorEx value = null;
	public AVPaceDataErrorExHolder () {}
	public AVPaceDataErrorExHolder (AVPaceDataErrorEx initial) {
		value = initial;
	}
	public TypeCode _type () {
		return AVPaceDataErrorExHelper.type();
	}
	public void _read (InputStream _in) {
		value = AVPaceDataErrorExHelper.read(_in);
	}
	public void _write (OutputStream _out) {
		AVPaceDataErrorExHelper.write(_out, value);
	}
}
