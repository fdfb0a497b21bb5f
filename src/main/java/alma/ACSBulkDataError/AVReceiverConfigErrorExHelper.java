/*
 * Reads and writes AVReceiverConfigErrorEx on CORBA streams, always as the repository id string
 * followed by the ErrorTrace payload. insert and extract go through write and read to put the
 * exception into an Any or take it out. type() supplies the matching TypeCode, which is built on
 * first use and then shared by all threads. Every path that marshals the exception, including
 * AVReceiverConfigErrorExHolder, ends in read or write.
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

abstract public class AVReceiverConfigErrorExHelper
{
	/**
	 * Null until the first type() call; volatile for the double-checked locking below.
	 */
	private static volatile TypeCode _type;
	public static TypeCode type ()
	{
		if (_type == null) {
           synchronized (AVReceiverConfigErrorExHelper.class) {
	        if (_type == null) {
                // Built through ORB.init(), the singleton ORB used as a TypeCode factory; every
                // string and sequence has bound 0, meaning unbounded, and previousError nests
                // further ErrorTrace values through a recursive reference to the ErrorTrace
                // repository id.
                _type = ORB.init().create_exception_tc (AVReceiverConfigErrorExHelper.id(),"AVReceiverConfigErrorEx", new StructMember[] { new StructMember("errorTrace",ORB.init().create_struct_tc(ErrorTraceHelper.id(),"ErrorTrace", new StructMember[] { new StructMember("file",ORB.init().create_string_tc(0),null),new StructMember("lineNum",ORB.init().get_primitive_tc(TCKind.tk_long),null),new StructMember("routine",ORB.init().create_string_tc(0),null),new StructMember("host",ORB.init().create_string_tc(0),null),new StructMember("process",ORB.init().create_string_tc(0),null),new StructMember("thread",ORB.init().create_string_tc(0),null),new StructMember("timeStamp",ORB.init().get_primitive_tc(TCKind.tk_ulonglong),null),new StructMember("sourceObject",ORB.init().create_string_tc(0),null),new StructMember("errorType",ORB.init().create_alias_tc(ACSErrTypeHelper.id(),"ACSErrType",ORB.init().create_alias_tc(CompletionTypeHelper.id(),"CompletionType",ORB.init().get_primitive_tc(TCKind.tk_ulong))),null),new StructMember("errorCode",ORB.init().create_alias_tc(ErrorCodeHelper.id(),"ErrorCode",ORB.init().create_alias_tc(CompletionCodeHelper.id(),"CompletionCode",ORB.init().get_primitive_tc(TCKind.tk_ulong))),null),new StructMember("severity",ORB.init().create_enum_tc(SeverityHelper.id(),"Severity",new String[] { "Error", "Critical", "Alert", "Emergency" }),null),new StructMember("shortDescription",ORB.init().create_string_tc(0),null),new StructMember("data",ORB.init().create_alias_tc(NameValueSeqHelper.id(),"NameValueSeq",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(NameValueHelper.id(),"NameValue", new StructMember[] { new StructMember("name",ORB.init().create_string_tc(0),null),new StructMember("value",ORB.init().create_string_tc(0),null) }))),null),new StructMember("previousError",ORB.init().create_alias_tc(ErrorLinkedListHelper.id(),"ErrorLinkedList",ORB.init().create_sequence_tc(0,ORB.init().create_recursive_tc("IDL:alma/ACSErr/ErrorTrace:1.0"))),null) }),null) });
				} // if
             } // synchronized
		 } // if
		 return _type;
	}
	public static void insert (Any a, AVReceiverConfigErrorEx that)
	{
		a.type (type ());
		write (a.create_output_stream (), that);
	}
	public static AVReceiverConfigErrorEx extract (Any a)
	{
		// Reads from a new input stream over the Any and always closes it; a failing close
		// surfaces as a RuntimeException.
		InputStream in = a.create_input_stream ();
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
		// This string is both the TypeCode id and the tag that read checks, so changing it stops
		// exchange with peers that use a different value.
		return "IDL:alma/ACSBulkDataError/AVReceiverConfigErrorEx:1.0";
	}
	public static AVReceiverConfigErrorEx read (InputStream in)
	{
		// Reading the tag first makes a mismatched payload fail at once with MARSHAL, before it
		// can be parsed as a trace.
		String _id = in.read_string();
		if (!_id.equals(id()))
			throw new MARSHAL("wrong id: " + _id);
		ErrorTrace trace = ErrorTraceHelper.read(in);
		return new AVReceiverConfigErrorEx(_id, trace);
	}
	public static void write (OutputStream out, AVReceiverConfigErrorEx _e)
	{
		// Must match read exactly: the tag, then the trace, and nothing else.
		out.write_string(id());
		alma.ACSErr.ErrorTraceHelper.write(out,_e.errorTrace);
	}
}
