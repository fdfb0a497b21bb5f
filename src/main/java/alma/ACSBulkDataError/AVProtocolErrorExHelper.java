/*
 * Converts AVProtocolErrorEx between its Java form and the wire format, which is the repository id
 * string followed by an ErrorTrace. write produces this layout and read consumes and checks it.
 * insert and extract wrap these methods for Any values, and the Holder calls them directly. type()
 * builds a TypeCode describing the same layout lazily, once per class loader, so it must stay in
 * step with read and write.
 */
package alma.ACSBulkDataError;

import alma.ACSErr.ACSErrTypeHelper;
import alma.ACSErr.CompletionCodeHelper;
import alma.ACSErr.CompletionTypeHelper;
import alma.ACSErr.ErrorCodeHelper;
import alma.ACSErr.ErrorLinkedListHelper;
import alma.ACSErr.ErrorTrace;
import alma.ACSErr.ErrorTraceHelper;
import alma.ACSErr.NameValueHelper;
import alma.ACSErr.NameValueSeqHelper;
import alma.ACSErr.SeverityHelper;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class AVProtocolErrorExHelper
{
	/**
	 * Shared between threads; volatile makes the value published inside the synchronized block
	 * visible to the unlocked first check.
	 */
	private static volatile TypeCode _type;
	public static TypeCode type ()
	{
		if (_type == null) {
           synchronized (AVProtocolErrorExHelper.class) {
	        // Checked again under the class lock, because another thread may have built the
	        // TypeCode between the first check and taking the lock.
	        if (_type == null) {
                // ErrorTrace is described member by member in stream order, from file through
                // previousError; previousError's recursive TypeCode points back to the enclosing
                // ErrorTrace id, because a struct cannot contain itself directly.
                _type = ORB.init().create_exception_tc (AVProtocolErrorExHelper.id(),"AVProtocolErrorEx", new StructMember[] { new StructMember("errorTrace",ORB.init().create_struct_tc(ErrorTraceHelper.id(),"ErrorTrace", new StructMember[] { new StructMember("file",ORB.init().create_string_tc(0),null),new StructMember("lineNum",ORB.init().get_primitive_tc(TCKind.tk_long),null),new StructMember("routine",ORB.init().create_string_tc(0),null),new StructMember("host",ORB.init().create_string_tc(0),null),new StructMember("process",ORB.init().create_string_tc(0),null),new StructMember("thread",ORB.init().create_string_tc(0),null),new StructMember("timeStamp",ORB.init().get_primitive_tc(TCKind.tk_ulonglong),null),new StructMember("sourceObject",ORB.init().create_string_tc(0),null),new StructMember("errorType",ORB.init().create_alias_tc(ACSErrTypeHelper.id(),"ACSErrType",ORB.init().create_alias_tc(CompletionTypeHelper.id(),"CompletionType",ORB.init().get_primitive_tc(TCKind.tk_ulong))),null),new StructMember("errorCode",ORB.init().create_alias_tc(ErrorCodeHelper.id(),"ErrorCode",ORB.init().create_alias_tc(CompletionCodeHelper.id(),"CompletionCode",ORB.init().get_primitive_tc(TCKind.tk_ulong))),null),new StructMember("severity",ORB.init().create_enum_tc(SeverityHelper.id(),"Severity",new String[] { "Error", "Critical", "Alert", "Emergency" }),null),new StructMember("shortDescription",ORB.init().create_string_tc(0),null),new StructMember("data",ORB.init().create_alias_tc(NameValueSeqHelper.id(),"NameValueSeq",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(NameValueHelper.id(),"NameValue", new StructMember[] { new StructMember("name",ORB.init().create_string_tc(0),null),new StructMember("value",ORB.init().create_string_tc(0),null) }))),null),new StructMember("previousError",ORB.init().create_alias_tc(ErrorLinkedListHelper.id(),"ErrorLinkedList",ORB.init().create_sequence_tc(0,ORB.init().create_recursive_tc("IDL:alma/ACSErr/ErrorTrace:1.0"))),null) }),null) });
				} // if
             } // synchronized
		 } // if
		 return _type;
	}
	public static void insert (Any a, AVProtocolErrorEx that)
	{
		a.type (type ());
		write (a.create_output_stream (), that);
	}
	public static AVProtocolErrorEx extract (Any a)
	{
		InputStream in = a.create_input_stream ();
		// Closing happens in finally, so the stream is released whether read returns or throws.
		try {
			return read (in);
		} finally {
			try {
			in.close();
			} catch (IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
		}
	}
	public static String id ()
	{
		return "IDL:alma/ACSBulkDataError/AVProtocolErrorEx:1.0";
	}
	public static AVProtocolErrorEx read (InputStream in)
	{
		// Any other id, even a valid ACS exception id, is rejected with a MARSHAL that carries the
		// id that was found.
		String _id = in.read_string();
		if (!_id.equals(id()))
			throw new MARSHAL("wrong id: " + _id);
		ErrorTrace trace = ErrorTraceHelper.read(in);
		return new AVProtocolErrorEx(_id, trace);
	}
	public static void write (OutputStream out, AVProtocolErrorEx _e)
	{
		// Only the id and the trace are written; a reason given to the two-argument constructor is
		// not sent, and read sets the id as the reason instead.
		out.write_string(id());
		alma.ACSErr.ErrorTraceHelper.write(out,_e.errorTrace);
	}
}
