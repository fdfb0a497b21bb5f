/*
 * Streamable holder for an AVCbFlowTimeoutEx passed out or inout over CORBA; every operation
 * delegates to AVCbFlowTimeoutExHelper.
 */
package alma.ACSBulkDataError;

public final class AVCbFlowTimeoutExHolder implements org.omg.CORBA.portable.Streamable
{
  public AVCbFlowTimeoutEx value = null;

  public AVCbFlowTimeoutExHolder ()
  {
  }

  public AVCbFlowTimeoutExHolder (AVCbFlowTimeoutEx initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // A mismatched repository ID makes read throw MARSHAL, and value keeps its previous content.
    value = AVCbFlowTimeoutExHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AVCbFlowTimeoutExHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AVCbFlowTimeoutExHelper.type ();
  }

}
