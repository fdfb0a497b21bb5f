/*
 * Streamable holder for an AVCDBTimeoutErrorEx used as an out or inout parameter; marshalling and
 * TypeCode come from AVCDBTimeoutErrorExHelper.
 */
package alma.ACSBulkDataError;

public final class AVCDBTimeoutErrorExHolder implements org.omg.CORBA.portable.Streamable
{
  public AVCDBTimeoutErrorEx value = null;

  public AVCDBTimeoutErrorExHolder ()
  {
  }

  public AVCDBTimeoutErrorExHolder (AVCDBTimeoutErrorEx initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // If the stream carries a different repository ID, MARSHAL is thrown and value is not
    // replaced.
    value = AVCDBTimeoutErrorExHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AVCDBTimeoutErrorExHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AVCDBTimeoutErrorExHelper.type ();
  }

}
