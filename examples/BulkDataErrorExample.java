/*
 * A caller of the bulk-data errors: raises an AVStartSendErrorEx carrying an ErrorTrace, marshals
 * it onto a CORBA stream and reads it back, carries it in an Any, and prints what came back.
 */
import alma.ACSBulkDataError.AVStartSendErrorEx;
import alma.ACSBulkDataError.AVStartSendErrorExHelper;
import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;
import alma.ACSErr.Severity;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

public class BulkDataErrorExample
{
  public static void main (String[] args)
  {
    // ORB.init receives args, so ORB options given on the command line apply; the ORB supplies
    // both the output stream and the Any used below.
    ORB orb = ORB.init (args, null);
    ErrorTrace cause = new ErrorTrace ("Sender.cpp", 88, "openStream", "localhost", "bulkSender",
        "main", 134000000000000000L, "BulkSender", 3, 12, Severity.Critical,
        "stream could not be opened", new NameValue[0], new ErrorTrace[0]);
    // The outer trace links cause through previousError and carries one NameValue, so data[0] and
    // previousError[0] printed at the end have an element to read.
    ErrorTrace trace = new ErrorTrace ("Sender.cpp", 142, "startSend", "localhost", "bulkSender",
        "main", 134000000000000001L, "BulkSender", 3, 7, Severity.Error, "start send failed",
        new NameValue[] {new NameValue ("flow", "Flow0")}, new ErrorTrace[] {cause});
    try
    {
      throw new AVStartSendErrorEx (trace);
    }
    catch (AVStartSendErrorEx raised)
    {
      OutputStream out = orb.create_output_stream ();
      // write sends the repository ID before the trace, and read refuses any other ID with
      // MARSHAL, so both steps must use the same helper.
      AVStartSendErrorExHelper.write (out, raised);
      // The input stream comes from the same output stream, so read consumes exactly the bytes
      // just written.
      AVStartSendErrorEx decoded = AVStartSendErrorExHelper.read (out.create_input_stream ());

      Any any = orb.create_any ();
      AVStartSendErrorExHelper.insert (any, decoded);
      // extract closes the Any's input stream itself, on success and on failure.
      AVStartSendErrorEx extracted = AVStartSendErrorExHelper.extract (any);

      System.out.println ("message:        " + extracted.getMessage ());
      System.out.println ("description:    " + extracted.errorTrace.shortDescription);
      System.out.println ("data:           " + extracted.errorTrace.data[0].name + " = "
          + extracted.errorTrace.data[0].value);
      System.out.println ("previous error: "
          + extracted.errorTrace.previousError[0].shortDescription);
    }
  }
}
