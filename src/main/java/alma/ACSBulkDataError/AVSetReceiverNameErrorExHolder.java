package alma.ACSBulkDataError;

/**
 * Streamable holder that allows an AVSetReceiverNameErrorEx to be used as an out or inout CORBA
 * argument. Every operation is delegated to AVSetReceiverNameErrorExHelper.
 */
public final class AVSetReceiverNameErrorExHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is supplied through the constructor or assigned by _read.
   */
  public AVSetReceiverNameErrorEx value = null;

  public AVSetReceiverNameErrorExHolder ()
  {
  }

  public AVSetReceiverNameErrorExHolder (AVSetReceiverNameErrorEx initialValue)
  {
    value = initialValue;
  }

  /**
   * Decodes a new exception from the stream and stores it, discarding any previous value.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AVSetReceiverNameErrorExHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AVSetReceiverNameErrorExHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AVSetReceiverNameErrorExHelper.type ();
  }

}
