/*
 * Streamable holder for an AVCallbackErrorEx passed out or inout over CORBA; every operation
 * delegates to AVCallbackErrorExHelper.
 */
package alma.ACSBulkDataError;

public final class AVCallbackErrorExHolder implements org.omg.CORBA.portable.Streamable
{
  public AVCallbackErrorEx value = null;

  public AVCallbackErrorExHolder ()
  {
  }

  public AVCallbackErrorExHolder (AVCallbackErrorEx initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // A mismatched repository ID makes read throw MARSHAL, and value keeps its previous content.
    value = AVCallbackErrorExHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AVCallbackErrorExHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AVCallbackErrorExHelper.type ();
  }

}
