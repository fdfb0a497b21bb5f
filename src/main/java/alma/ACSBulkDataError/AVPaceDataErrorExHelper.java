/*
 * Marshals the CORBA user exception AVPaceDataErrorEx, whose only state is an ACS ErrorTrace, to
 * and from streams and Any values. The wire layout is the repository id string followed by the
 * trace. write produces this layout and read consumes it, and insert, extract and the Holder class
 * all go through these two methods. type() builds the matching TypeCode once and shares it in a
 * static field, so read, write and type must change together.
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

abstract public class AVPaceDataErrorExHelper
{
	/**
	 * Cached TypeCode; volatile so a thread that finds it non-null without the lock also sees the
	 * fully built object.
	 */
	private static volatile TypeCode _type;
	public static TypeCode type ()
	{
		// Double-checked locking: the outer test skips the lock once the TypeCode is built, and
		// the inner test stops two threads that both saw null from building it twice.
		if (_type == null) {
           synchronized (AVPaceDataErrorExHelper.class) {
	        if (_type == null) {
                // The exception TypeCode has the single member errorTrace, spelled out in full:
                // unbounded strings (bound 0), a four-label Severity enum, and previousError as an
                // unbounded sequence that refers back to ErrorTrace by repository id through a
                // recursive TypeCode, so a trace can hold a chain of earlier traces.
                _type = ORB.init().create_exception_tc (AVPaceDataErrorExHelper.id(),"AVPaceDataErrorEx", new StructMember[] { new StructMember("errorTrace",ORB.init().create_struct_tc(ErrorTraceHelper.id(),"ErrorTrace", new StructMember[] { new StructMember("file",ORB.init().create_string_tc(0),null),new StructMember("lineNum",ORB.init().get_primitive_tc(TCKind.tk_long),null),new StructMember("routine",ORB.init().create_string_tc(0),null),new StructMember("host",ORB.init().create_string_tc(0),null),new StructMember("process",ORB.init().create_string_tc(0),null),new StructMember("thread",ORB.init().create_string_tc(0),null),new StructMember("timeStamp",ORB.init().get_primitive_tc(TCKind.tk_ulonglong),null),new StructMember("sourceObject",ORB.init().create_string_tc(0),null),new StructMember("errorType",ORB.init().create_alias_tc(ACSErrTypeHelper.id(),"ACSErrType",ORB.init().create_alias_tc(CompletionTypeHelper.id(),"CompletionType",ORB.init().get_primitive_tc(TCKind.tk_ulong))),null),new StructMember("errorCode",ORB.init().create_alias_tc(ErrorCodeHelper.id(),"ErrorCode",ORB.init().create_alias_tc(CompletionCodeHelper.id(),"CompletionCode",ORB.init().get_primitive_tc(TCKind.tk_ulong))),null),new StructMember("severity",ORB.init().create_enum_tc(SeverityHelper.id(),"Severity",new String[] { "Error", "Critical", "Alert", "Emergency" }),null),new StructMember("shortDescription",ORB.init().create_string_tc(0),null),new StructMember("data",ORB.init().create_alias_tc(NameValueSeqHelper.id(),"NameValueSeq",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(NameValueHelper.id(),"NameValue", new StructMember[] { new StructMember("name",ORB.init().create_string_tc(0),null),new StructMember("value",ORB.init().create_string_tc(0),null) }))),null),new StructMember("previousError",ORB.init().create_alias_tc(ErrorLinkedListHelper.id(),"ErrorLinkedList",ORB.init().create_sequence_tc(0,ORB.init().create_recursive_tc("IDL:alma/ACSErr/ErrorTrace:1.0"))),null) }),null) });
				} // if
             } // synchronized
		 } // if
		 return _type;
	}
	public static void insert (Any a, AVPaceDataErrorEx that)
	{
		a.type (type ());
		write (a.create_output_stream (), that);
	}
	public static AVPaceDataErrorEx extract (Any a)
	{
		InputStream in = a.create_input_stream ();
		// The finally block closes the stream even when read throws MARSHAL; an IOException from
		// close is rethrown as an unchecked RuntimeException, and if read had also failed, this
		// replaces read's exception.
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
		return "IDL:alma/ACSBulkDataError/AVPaceDataErrorEx:1.0";
	}
	public static AVPaceDataErrorEx read (InputStream in)
	{
		// The id must come first and match exactly; a stream holding another exception, such as
		// AVProtocolErrorEx, fails here with MARSHAL before any trace is read.
		String _id = in.read_string();
		if (!_id.equals(id()))
			throw new MARSHAL("wrong id: " + _id);
		ErrorTrace trace = ErrorTraceHelper.read(in);
		// The id read from the stream becomes the reason, so getMessage() returns the repository
		// id.
		return new AVPaceDataErrorEx(_id, trace);
	}
	public static void write (OutputStream out, AVPaceDataErrorEx _e)
	{
		// Field order mirrors read: id string, then trace; a null _e throws NullPointerException
		// when errorTrace is accessed.
		out.write_string(id());
		alma.ACSErr.ErrorTraceHelper.write(out,_e.errorTrace);
	}
}
